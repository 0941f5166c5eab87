/*
 * Connects PhysicalExaminationActivity to its layout. The two-argument constructor looks up each
 * required view by id under a root view, casts it and stores it in the activity's field. For four
 * of those views it also installs a click listener that forwards to the activity's onViewClicked.
 * unbind reverses this: it nulls every field it filled, detaches the four listeners and drops its
 * own reference to the activity. The constructor must run before the activity touches any bound
 * field, and unbind may succeed only once per binding.
 */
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

public class PhysicalExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private PhysicalExaminationActivity target;

  /**
   * Each of the four clickable views is kept in a field only so unbind can remove its listener
   * later.
   */
  private View rlBackClickView;

  private View btnUsageDetailsClickView;

  private View rlPointSelectClickView;

  private View btnSubmitClickView;

  @UiThread
  public PhysicalExaminationActivity_ViewBinding(PhysicalExaminationActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationActivity_ViewBinding(final PhysicalExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so a layout that changes this
    // view's type fails here at bind time rather than later.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the UI thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same onViewClicked and pass the clicked view, so the
        // activity must tell them apart by the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvRemainingTimes = Utils.findRequiredViewAsType(source, R.id.tv_remaining_times, "field 'tvRemainingTimes'", TextView.class);
    target.tvFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_frequency_value, "field 'tvFrequencyValue'", TextView.class);
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_usage_details, "field 'btnUsageDetails' and method 'onViewClicked'");
    target.btnUsageDetails = Utils.castView(view, R.id.btn_usage_details, "field 'btnUsageDetails'", Button.class);
    btnUsageDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFrequencyCount = Utils.findRequiredViewAsType(source, R.id.tv_frequency_count, "field 'tvFrequencyCount'", TextView.class);
    target.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tvTotalTimes'", TextView.class);
    target.llRemainingTimes = Utils.findRequiredViewAsType(source, R.id.ll_remaining_times, "field 'llRemainingTimes'", LinearLayout.class);
    target.tvNotUsedCount = Utils.findRequiredViewAsType(source, R.id.tv_not_used_count, "field 'tvNotUsedCount'", TextView.class);
    target.tvNotUsed = Utils.findRequiredViewAsType(source, R.id.tv_not_used, "field 'tvNotUsed'", TextView.class);
    target.llNotUsed = Utils.findRequiredViewAsType(source, R.id.ll_not_used, "field 'llNotUsed'", LinearLayout.class);
    target.tvUsedCount = Utils.findRequiredViewAsType(source, R.id.tv_used_count, "field 'tvUsedCount'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.llUsed = Utils.findRequiredViewAsType(source, R.id.ll_used, "field 'llUsed'", LinearLayout.class);
    target.rlCenterVip = Utils.findRequiredViewAsType(source, R.id.rl_center_vip, "field 'rlCenterVip'", RelativeLayout.class);
    target.tvFrequencyDescription = Utils.findRequiredViewAsType(source, R.id.tv_frequency_description, "field 'tvFrequencyDescription'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.btnExperienceRecord = Utils.findRequiredViewAsType(source, R.id.btn_experience_record, "field 'btnExperienceRecord'", Button.class);
    target.rvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'rvRechargeList'", RecyclerView.class);
    target.tvContentIncluded = Utils.findRequiredViewAsType(source, R.id.tv_content_included, "field 'tvContentIncluded'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.tvReadAgree = Utils.findRequiredViewAsType(source, R.id.tv_read_agree, "field 'tvReadAgree'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_point_select, "field 'rlPointSelect' and method 'onViewClicked'");
    target.rlPointSelect = Utils.castView(view, R.id.rl_point_select, "field 'rlPointSelect'", RelativeLayout.class);
    rlPointSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above still holds if a later line fails.
    this.target = null;

    // Nulling each field lets the activity outlive its views without keeping them reachable.
    target.rlBack = null;
    target.rlTopBar = null;
    target.tvLine = null;
    target.tvRemainingTimes = null;
    target.tvFrequencyValue = null;
    target.tvTermValidity = null;
    target.btnUsageDetails = null;
    target.tvFrequencyCount = null;
    target.tvTotalTimes = null;
    target.llRemainingTimes = null;
    target.tvNotUsedCount = null;
    target.tvNotUsed = null;
    target.llNotUsed = null;
    target.tvUsedCount = null;
    target.tvUsed = null;
    target.llUsed = null;
    target.rlCenterVip = null;
    target.tvFrequencyDescription = null;
    target.tvCount = null;
    target.btnExperienceRecord = null;
    target.rvRechargeList = null;
    target.tvContentIncluded = null;
    target.tvInstructions = null;
    target.tvReadAgree = null;
    target.ivSelect = null;
    target.rlPointSelect = null;
    target.rlAgreement = null;
    target.btnSubmit = null;

    // Removing the listeners breaks the link from each view back to its anonymous listener, which
    // holds the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnUsageDetailsClickView.setOnClickListener(null);
    btnUsageDetailsClickView = null;
    rlPointSelectClickView.setOnClickListener(null);
    rlPointSelectClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
