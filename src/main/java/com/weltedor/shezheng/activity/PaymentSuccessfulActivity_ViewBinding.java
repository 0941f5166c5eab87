// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PaymentSuccessfulActivity_ViewBinding implements Unbinder {
  private PaymentSuccessfulActivity target;

  private View view2131298106;

  private View view2131296438;

  private View view2131296341;

  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(PaymentSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(final PaymentSuccessfulActivity target,
      View source) {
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
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    target.tvPaymentResults = Utils.findRequiredViewAsType(source, R.id.tv_payment_results, "field 'tvPaymentResults'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvExperienceCount = Utils.findRequiredViewAsType(source, R.id.tv_experience_count, "field 'tvExperienceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_order, "field 'btnSeeOrder' and method 'onViewClicked'");
    target.btnSeeOrder = Utils.castView(view, R.id.btn_see_order, "field 'btnSeeOrder'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onViewClicked'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    view2131296341 = view;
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
    PaymentSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivPayIcon = null;
    target.tvPaymentResults = null;
    target.tvPayMoney = null;
    target.tvExperienceCount = null;
    target.btnSeeOrder = null;
    target.btnBackHome = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
