/*
 * Links each view field of AiHeartRateFragment to the view with the matching id under a given
 * root, and clears the links again. The constructor stores the fragment, then looks up eighteen
 * views; unbind forgets the fragment and nulls the same eighteen fields, so both methods must list
 * the same fields whenever one changes.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.R;

public class AiHeartRateFragment_ViewBinding implements Unbinder {
  private AiHeartRateFragment target;

  /**
   * Runs on the UI thread. Each lookup checks both presence and class: a missing id or a view of
   * the wrong type, such as line_char not being a LineChart, raises an exception and leaves later
   * fields unassigned.
   */
  @UiThread
  public AiHeartRateFragment_ViewBinding(AiHeartRateFragment target, View source) {
    this.target = target;

    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvSelectUser = Utils.findRequiredViewAsType(source, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    target.ivDownSelect = Utils.findRequiredViewAsType(source, R.id.iv_down_select, "field 'ivDownSelect'", ImageView.class);
    target.ivPieChart = Utils.findRequiredViewAsType(source, R.id.iv_pie_chart, "field 'ivPieChart'", ImageView.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSearchBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_search_bluetooth, "field 'tvSearchBluetooth'", TextView.class);
    target.ivSyncData = Utils.findRequiredViewAsType(source, R.id.iv_sync_data, "field 'ivSyncData'", ImageView.class);
    target.tvDataInterpret = Utils.findRequiredViewAsType(source, R.id.tv_data_interpret, "field 'tvDataInterpret'", TextView.class);
    target.tvDataDetails = Utils.findRequiredViewAsType(source, R.id.tv_data_details, "field 'tvDataDetails'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHistoryData = Utils.findRequiredViewAsType(source, R.id.tv_history_data, "field 'tvHistoryData'", TextView.class);
    target.tvHistoryDetails = Utils.findRequiredViewAsType(source, R.id.tv_history_details, "field 'tvHistoryDetails'", TextView.class);
    target.ivHistoryRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_history_right_arrow, "field 'ivHistoryRightArrow'", ImageView.class);
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_char, "field 'barChar'", BarChart.class);
  }

  /**
   * Subclasses overriding this must call it, and it can succeed only once per binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    AiHeartRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second call fails the null check above and
    // throws, rather than resetting fields of a fragment already released.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected even if the
    // fragment object is kept.
    target.tvDateTime = null;
    target.tvSelectUser = null;
    target.ivDownSelect = null;
    target.ivPieChart = null;
    target.tvMeasureValue = null;
    target.tvCompany = null;
    target.tvSearchBluetooth = null;
    target.ivSyncData = null;
    target.tvDataInterpret = null;
    target.tvDataDetails = null;
    target.ivRightArrow = null;
    target.rlTop = null;
    target.tvResult = null;
    target.tvHistoryData = null;
    target.tvHistoryDetails = null;
    target.ivHistoryRightArrow = null;
    target.lineChar = null;
    target.barChar = null;
  }
}
