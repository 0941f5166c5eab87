// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewZhiNengJianCeActivity_ViewBinding implements Unbinder {
  private NewZhiNengJianCeActivity target;

  private View view2131298106;

  private View view2131298048;

  private View view2131297768;

  private View view2131298393;

  private View view2131297260;

  private View view2131298724;

  private View view2131298759;

  private View view2131297000;

  @UiThread
  public NewZhiNengJianCeActivity_ViewBinding(NewZhiNengJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewZhiNengJianCeActivity_ViewBinding(final NewZhiNengJianCeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghcsz, "field 'tvGhcsz' and method 'onViewClicked'");
    target.tvGhcsz = Utils.castView(view, R.id.tv_ghcsz, "field 'tvGhcsz'", TextView.class);
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGh = Utils.findRequiredViewAsType(source, R.id.ll_gh, "field 'llGh'", LinearLayout.class);
    target.tvBjcllsjl = Utils.findRequiredViewAsType(source, R.id.tv_bjcllsjl, "field 'tvBjcllsjl'", TextView.class);
    target.llShebeiXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_shebei_xiangqing, "field 'llShebeiXiangqing'", LinearLayout.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llYouData = Utils.findRequiredViewAsType(source, R.id.ll_you_data, "field 'llYouData'", LinearLayout.class);
    target.rcShebeiList = Utils.findRequiredViewAsType(source, R.id.rc_shebei_list, "field 'rcShebeiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_sb, "field 'tvAddSb' and method 'onViewClicked'");
    target.tvAddSb = Utils.castView(view, R.id.tv_add_sb, "field 'tvAddSb'", TextView.class);
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdjc, "field 'tvSdjc' and method 'onViewClicked'");
    target.tvSdjc = Utils.castView(view, R.id.tv_sdjc, "field 'tvSdjc'", TextView.class);
    view2131298393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanze_user, "field 'tvXuanzeUser' and method 'onViewClicked'");
    target.tvXuanzeUser = Utils.castView(view, R.id.tv_xuanze_user, "field 'tvXuanzeUser'", TextView.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yycs, "field 'tvYycs' and method 'onViewClicked'");
    target.tvYycs = Utils.castView(view, R.id.tv_yycs, "field 'tvYycs'", TextView.class);
    view2131298759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBgType = Utils.findRequiredViewAsType(source, R.id.tv_bg_type, "field 'tvBgType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewZhiNengJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvGhcsz = null;
    target.llGh = null;
    target.tvBjcllsjl = null;
    target.llShebeiXiangqing = null;
    target.tvSnCode = null;
    target.tvData = null;
    target.llNoData = null;
    target.llYouData = null;
    target.rcShebeiList = null;
    target.tvAddSb = null;
    target.tvSdjc = null;
    target.tvVip = null;
    target.llUserName = null;
    target.tvXuanzeUser = null;
    target.tvTitleType = null;
    target.tvYycs = null;
    target.llAll = null;
    target.tvBgType = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131298759.setOnClickListener(null);
    view2131298759 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
