// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AiDeviceBindingActivity_ViewBinding implements Unbinder {
  private AiDeviceBindingActivity target;

  private View view2131298106;

  private View view2131298440;

  private View view2131296390;

  private View view2131296418;

  private View view2131296346;

  @UiThread
  public AiDeviceBindingActivity_ViewBinding(AiDeviceBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiDeviceBindingActivity_ViewBinding(final AiDeviceBindingActivity target, View source) {
    this.target = target;

    View view;
    target.tvBingSuccess = Utils.findRequiredViewAsType(source, R.id.tv_bing_success, "field 'tvBingSuccess'", TextView.class);
    target.ivBloodPressure = Utils.findRequiredViewAsType(source, R.id.iv_blood_pressure, "field 'ivBloodPressure'", ImageView.class);
    target.tvBingFail = Utils.findRequiredViewAsType(source, R.id.tv_bing_fail, "field 'tvBingFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebinding, "field 'btnRebinding' and method 'onViewClicked'");
    target.btnRebinding = Utils.castView(view, R.id.btn_rebinding, "field 'btnRebinding'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBingSuccess = Utils.findRequiredViewAsType(source, R.id.ll_bing_success, "field 'llBingSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bing, "field 'btnBing' and method 'onViewClicked'");
    target.btnBing = Utils.castView(view, R.id.btn_bing, "field 'btnBing'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
    target.llBingFail = Utils.findRequiredViewAsType(source, R.id.ll_bing_fail, "field 'llBingFail'", LinearLayout.class);
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiDeviceBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBingSuccess = null;
    target.ivBloodPressure = null;
    target.tvBingFail = null;
    target.rlBack = null;
    target.tvSignOut = null;
    target.tvTitle = null;
    target.tvSnCode = null;
    target.btnOk = null;
    target.btnRebinding = null;
    target.llBingSuccess = null;
    target.btnBing = null;
    target.tvTips = null;
    target.ivMobile = null;
    target.llBingFail = null;
    target.llNormalLayout = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
