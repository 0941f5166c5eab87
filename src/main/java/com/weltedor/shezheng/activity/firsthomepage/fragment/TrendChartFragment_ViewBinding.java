/*
 * Connects a TrendChartFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by id inside source, casts it to its field type and stores it on
 * the fragment. It also attaches click listeners to five views and keeps them in this object's own
 * fields. unbind() must run at most once after construction: it nulls the fragment's view fields,
 * then detaches those five listeners.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.R;

public class TrendChartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks it for null to reject a second
   * call.
   */
  private TrendChartFragment target;

  /**
   * These five fields hold the clickable views: date text, AI monitor button, normal button,
   * "more" layout and report button. unbind() uses them to remove the listeners.
   */
  private View view2131297100;

  private View view2131296441;

  private View view2131296523;

  private View view2131298234;

  private View view2131296572;

  /**
   * Runs on the UI thread. Each id looked up below must exist in source with a compatible type, or
   * the lookup throws and binding stops partway.
   */
  @UiThread
  public TrendChartFragment_ViewBinding(final TrendChartFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the lookup's error message. The local view is reused for
    // each clickable view so its listener can be set after the cast.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
    // This is the same view that was cast into tvDate above. It is kept so unbind() can
    // clear its listener after the field is nulled.
    view2131297100 = view;
    // All five listeners call the same onViewClicked, so the fragment must tell the clicks apart
    // by the id of p0. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // get no listener and need no field in this class.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_char, "field 'barChar'", BarChart.class);
    target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measure_result, "field 'tvMeasureResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ai_monitor, "field 'btnAiMonitor' and method 'onViewClicked'");
    target.btnAiMonitor = Utils.castView(view, R.id.btn_ai_monitor, "field 'btnAiMonitor'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normal, "field 'btnNormal' and method 'onViewClicked'");
    target.btnNormal = Utils.castView(view, R.id.btn_normal, "field 'btnNormal'", Button.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131298234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'tvHighValue'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'tvLowValue'", TextView.class);
    // The four arrow layouts and four text layouts below get no listener, so unbind() only nulls
    // them.
    target.llDownArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_one, "field 'llDownArrowOne'", LinearLayout.class);
    target.llDownArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_two, "field 'llDownArrowTwo'", LinearLayout.class);
    target.llDownArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_three, "field 'llDownArrowThree'", LinearLayout.class);
    target.llDownArrowFour = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_four, "field 'llDownArrowFour'", LinearLayout.class);
    target.llLowText = Utils.findRequiredViewAsType(source, R.id.ll_low_text, "field 'llLowText'", LinearLayout.class);
    target.llNormalText = Utils.findRequiredViewAsType(source, R.id.ll_normal_text, "field 'llNormalText'", LinearLayout.class);
    target.llNormalHighText = Utils.findRequiredViewAsType(source, R.id.ll_normal_high_text, "field 'llNormalHighText'", LinearLayout.class);
    target.llHighText = Utils.findRequiredViewAsType(source, R.id.ll_high_text, "field 'llHighText'", LinearLayout.class);
    target.tvGetResult = Utils.findRequiredViewAsType(source, R.id.tv_get_result, "field 'tvGetResult'", TextView.class);
    // Report button, the last of the five views wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_see_report, "field 'btnSeeReport' and method 'onViewClicked'");
    target.btnSeeReport = Utils.castView(view, R.id.btn_see_report, "field 'btnSeeReport'", Button.class);
    view2131296572 = view;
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
    // The local copy keeps the fragment reachable for the clearing below after the field is set to
    // null. With that null field, a repeated unbind() throws before touching any view.
    TrendChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views, so stale views are not
    // kept through the fragment.
    target.tvDate = null;
    target.ivDownArrow = null;
    target.lineChar = null;
    target.barChar = null;
    target.tvMeasureResult = null;
    target.btnAiMonitor = null;
    target.btnNormal = null;
    target.rlMore = null;
    target.tvDateTime = null;
    target.tvHighValue = null;
    target.tvLowValue = null;
    target.llDownArrowOne = null;
    target.llDownArrowTwo = null;
    target.llDownArrowThree = null;
    target.llDownArrowFour = null;
    target.llLowText = null;
    target.llNormalText = null;
    target.llNormalHighText = null;
    target.llHighText = null;
    target.tvGetResult = null;
    target.btnSeeReport = null;

    // These fields were set in the constructor, and the guard above stops a second pass, so each
    // one is non-null here. Each listener holds the fragment, so detaching it ends that link.
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131298234.setOnClickListener(null);
    view2131298234 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
