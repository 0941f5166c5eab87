package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the revenue fragment's text views and routes clicks on the two estimated-income views to
 * the fragment's onViewClicked.
 */
public class EstimatedRevenueFragment_ViewBinding implements Unbinder {
  private EstimatedRevenueFragment target;

  /**
   * Kept so unbind can detach the click listener; the target's own field is cleared first.
   */
  private View tvStatementEstimatedIncomeView;

  private View tvMonthEstimatedIncomeView;

  @UiThread
  public EstimatedRevenueFragment_ViewBinding(final EstimatedRevenueFragment target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the inflated layout or has the wrong
    // type.
    target.tvTotalRevenueName = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue_name, "field 'tvTotalRevenueName'", TextView.class);
    target.tvTotalRevenue = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue, "field 'tvTotalRevenue'", TextView.class);
    target.tvRebateIncomeName = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income_name, "field 'tvRebateIncomeName'", TextView.class);
    target.tvRebateIncome = Utils.findRequiredViewAsType(source, R.id.tv_rebate_income, "field 'tvRebateIncome'", TextView.class);
    target.tvStatisticsData = Utils.findRequiredViewAsType(source, R.id.tv_statistics_data, "field 'tvStatisticsData'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_statement_estimated_income, "field 'tvStatementEstimatedIncome' and method 'onViewClicked'");
    target.tvStatementEstimatedIncome = Utils.castView(view, R.id.tv_statement_estimated_income, "field 'tvStatementEstimatedIncome'", TextView.class);
    tvStatementEstimatedIncomeView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so
    // onViewClicked is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share this handler, so onViewClicked has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvMonthAmountName = Utils.findRequiredViewAsType(source, R.id.tv_month_amount_name, "field 'tvMonthAmountName'", TextView.class);
    target.tvMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_amount, "field 'tvMonthAmount'", TextView.class);
    target.tvNextMonthAmountName = Utils.findRequiredViewAsType(source, R.id.tv_next_month_amount_name, "field 'tvNextMonthAmountName'", TextView.class);
    target.tvNextMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_next_month_amount, "field 'tvNextMonthAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month_estimated_income, "field 'tvMonthEstimatedIncome' and method 'onViewClicked'");
    target.tvMonthEstimatedIncome = Utils.castView(view, R.id.tv_month_estimated_income, "field 'tvMonthEstimatedIncome'", TextView.class);
    tvMonthEstimatedIncomeView = view;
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
    EstimatedRevenueFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target is not held after unbinding.
    this.target = null;

    target.tvTotalRevenueName = null;
    target.tvTotalRevenue = null;
    target.tvRebateIncomeName = null;
    target.tvRebateIncome = null;
    target.tvStatisticsData = null;
    target.tvStatementEstimatedIncome = null;
    target.tvMonthAmountName = null;
    target.tvMonthAmount = null;
    target.tvNextMonthAmountName = null;
    target.tvNextMonthAmount = null;
    target.tvMonthEstimatedIncome = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    tvStatementEstimatedIncomeView.setOnClickListener(null);
    tvStatementEstimatedIncomeView = null;
    tvMonthEstimatedIncomeView.setOnClickListener(null);
    tvMonthEstimatedIncomeView = null;
  }
}
