/*
 * Binds the views of an IntegralWithdrawalActivity's layout to the activity's fields and sends
 * clicks on seven of them to its onViewClicked method. The constructor looks up each required view
 * under a source view, casts it to the field's type, and for each clickable view also keeps it in
 * a private field and installs a DebouncingOnClickListener. unbind later clears the activity's
 * fields and detaches those listeners. Binding and unbinding are meant for the UI thread, and
 * unbind works once per binding.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class IntegralWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null means the bindings have already been
   * cleared.
   */
  private IntegralWithdrawalActivity target;

  /**
   * Each of these seven fields holds a clickable view so unbind can remove its listener without
   * looking the view up again.
   */
  private View view7f0904a4;

  private View view7f0906a3;

  private View view7f090304;

  private View view7f0906be;

  private View view7f09030b;

  private View view7f090706;

  private View view7f090301;

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(IntegralWithdrawalActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(final IntegralWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error names if the id is missing from the layout or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0904a4 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a private
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_estimated_revenue, "field 'tvEstimatedRevenue' and method 'onViewClicked'");
    target.tvEstimatedRevenue = Utils.castView(view, R.id.tv_estimated_revenue, "field 'tvEstimatedRevenue'", TextView.class);
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_history, "field 'btnWithdrawalHistory' and method 'onViewClicked'");
    target.btnWithdrawalHistory = Utils.castView(view, R.id.btn_withdrawal_history, "field 'btnWithdrawalHistory'", Button.class);
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill, "field 'btnBill' and method 'onViewClicked'");
    target.btnBill = Utils.castView(view, R.id.btn_bill, "field 'btnBill'", Button.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllGold = Utils.findRequiredViewAsType(source, R.id.tv_all_gold, "field 'tvAllGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_withdrawal, "field 'btnAllWithdrawal' and method 'onViewClicked'");
    target.btnAllWithdrawal = Utils.castView(view, R.id.btn_all_withdrawal, "field 'btnAllWithdrawal'", Button.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdrawalDescribe = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_describe, "field 'tvWithdrawalDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCenterLayout = Utils.findRequiredViewAsType(source, R.id.rl_center_layout, "field 'rlCenterLayout'", RelativeLayout.class);
    // The five input fields are bound only as fields; none of them gets a listener here.
    target.edtReplaceCardId = Utils.findRequiredViewAsType(source, R.id.edt_replace_card_id, "field 'edtReplaceCardId'", EditText.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.edtRealCardCode = Utils.findRequiredViewAsType(source, R.id.edt_real_card_code, "field 'edtRealCardCode'", EditText.class);
    target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
    target.edtMsgCode = Utils.findRequiredViewAsType(source, R.id.edt_msg_code, "field 'edtMsgCode'", EditText.class);
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    target.rlInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_info_layout, "field 'rlInfoLayout'", RelativeLayout.class);
    // Last of the seven clickable views; all of them share the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_cash_withdrawal_weChat, "field 'btnCashWithdrawalWeChat' and method 'onViewClicked'");
    target.btnCashWithdrawalWeChat = Utils.castView(view, R.id.btn_cash_withdrawal_weChat, "field 'btnCashWithdrawalWeChat'", Button.class);
    view7f090301 = view;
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
    IntegralWithdrawalActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity, even though the local copy is
    // still used below.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvEstimatedRevenue = null;
    target.rlStatusBar = null;
    target.tvWithdrawalAmount = null;
    target.btnWithdrawalHistory = null;
    target.btnBill = null;
    target.tvAllGold = null;
    target.btnAllWithdrawal = null;
    target.tvWithdrawalDescribe = null;
    target.tvRules = null;
    target.rlCenterLayout = null;
    target.edtReplaceCardId = null;
    target.edtRealName = null;
    target.edtRealCardCode = null;
    target.edtPhoneCode = null;
    target.edtMsgCode = null;
    target.tvGetCaptcha = null;
    target.rlInfoLayout = null;
    target.btnCashWithdrawalWeChat = null;

    // Removing the listeners drops the anonymous listener objects, which capture the activity,
    // from the views.
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
