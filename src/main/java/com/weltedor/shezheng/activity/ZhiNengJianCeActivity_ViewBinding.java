// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZhiNengJianCeActivity_ViewBinding implements Unbinder {
  private ZhiNengJianCeActivity target;

  private View view2131296451;

  private View view2131298106;

  private View view2131298048;

  private View view2131298393;

  private View view2131298759;

  private View view2131297821;

  private View view2131298663;

  private View view2131296441;

  @UiThread
  public ZhiNengJianCeActivity_ViewBinding(ZhiNengJianCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiNengJianCeActivity_ViewBinding(final ZhiNengJianCeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tianjia_shebei, "field 'btnTianjiaShebei' and method 'onViewClicked'");
    target.btnTianjiaShebei = Utils.castView(view, R.id.btn_tianjia_shebei, "field 'btnTianjiaShebei'", TextView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_sdjc, "field 'tvSdjc' and method 'onViewClicked'");
    target.tvSdjc = Utils.castView(view, R.id.tv_sdjc, "field 'tvSdjc'", TextView.class);
    view2131298393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yycs, "field 'tvYycs' and method 'onViewClicked'");
    target.tvYycs = Utils.castView(view, R.id.tv_yycs, "field 'tvYycs'", TextView.class);
    view2131298759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bjcllsjl, "field 'tvBjcllsjl' and method 'onViewClicked'");
    target.tvBjcllsjl = Utils.castView(view, R.id.tv_bjcllsjl, "field 'tvBjcllsjl'", TextView.class);
    view2131297821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoren = Utils.findRequiredViewAsType(source, R.id.iv_moren, "field 'ivMoren'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvMname = Utils.findRequiredViewAsType(source, R.id.tv_mname, "field 'tvMname'", TextView.class);
    target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.rcShebeiList = Utils.findRequiredViewAsType(source, R.id.rc_shebei_list, "field 'rcShebeiList'", RecyclerView.class);
    target.llShebeiXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_shebei_xiangqing, "field 'llShebeiXiangqing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sousuo_lanya, "field 'btnSousuoLanya' and method 'onViewClicked'");
    target.btnSousuoLanya = Utils.castView(view, R.id.btn_sousuo_lanya, "field 'btnSousuoLanya'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.llYouData = Utils.findRequiredViewAsType(source, R.id.ll_you_data, "field 'llYouData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiNengJianCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTianjiaShebei = null;
    target.rlBack = null;
    target.tvGhcsz = null;
    target.tvSdjc = null;
    target.tvYycs = null;
    target.tvBjcllsjl = null;
    target.tvVip = null;
    target.ivMoren = null;
    target.llNoData = null;
    target.tvMname = null;
    target.rlDevice = null;
    target.tvSnCode = null;
    target.rcShebeiList = null;
    target.llShebeiXiangqing = null;
    target.btnSousuoLanya = null;
    target.tvTitleType = null;
    target.llYouData = null;

    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
    view2131298759.setOnClickListener(null);
    view2131298759 = null;
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
