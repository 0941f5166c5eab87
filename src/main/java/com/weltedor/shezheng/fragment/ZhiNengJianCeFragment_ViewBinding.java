// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ZhiNengJianCeFragment_ViewBinding implements Unbinder {
  private ZhiNengJianCeFragment target;

  private View view2131298758;

  private View view2131298440;

  private View view2131298158;

  private View view2131298491;

  private View view2131298663;

  private View view2131296451;

  private View view2131297028;

  @UiThread
  public ZhiNengJianCeFragment_ViewBinding(final ZhiNengJianCeFragment target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMname = Utils.findRequiredViewAsType(source, R.id.tv_mname, "field 'tvMname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyin, "field 'tvYuyin' and method 'onViewClicked'");
    target.tvYuyin = Utils.castView(view, R.id.tv_yuyin, "field 'tvYuyin'", TextView.class);
    view2131298758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoudong, "field 'tvShoudong' and method 'onViewClicked'");
    target.tvShoudong = Utils.castView(view, R.id.tv_shoudong, "field 'tvShoudong'", TextView.class);
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lishi, "field 'tvLishi' and method 'onViewClicked'");
    target.tvLishi = Utils.castView(view, R.id.tv_lishi, "field 'tvLishi'", TextView.class);
    view2131298158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131298491 = view;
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
    target.llShebeiXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_shebei_xiangqing, "field 'llShebeiXiangqing'", LinearLayout.class);
    target.llTishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'llTishi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tianjia_shebei, "field 'btnTianjiaShebei' and method 'onViewClicked'");
    target.btnTianjiaShebei = Utils.castView(view, R.id.btn_tianjia_shebei, "field 'btnTianjiaShebei'", Button.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llYouData = Utils.findRequiredViewAsType(source, R.id.ll_you_data, "field 'llYouData'", LinearLayout.class);
    target.rcShebeiList = Utils.findRequiredViewAsType(source, R.id.rc_shebei_list, "field 'rcShebeiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_shebei, "field 'llChoiceShebei' and method 'onViewClicked'");
    target.llChoiceShebei = Utils.castView(view, R.id.ll_choice_shebei, "field 'llChoiceShebei'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiNengJianCeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlDevice = null;
    target.tvName = null;
    target.tvMname = null;
    target.tvYuyin = null;
    target.tvShoudong = null;
    target.tvSnCode = null;
    target.tvLishi = null;
    target.tvStart = null;
    target.tvVip = null;
    target.llShebeiXiangqing = null;
    target.llTishi = null;
    target.btnTianjiaShebei = null;
    target.llNoData = null;
    target.llYouData = null;
    target.rcShebeiList = null;
    target.llChoiceShebei = null;

    view2131298758.setOnClickListener(null);
    view2131298758 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
    view2131298158.setOnClickListener(null);
    view2131298158 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
