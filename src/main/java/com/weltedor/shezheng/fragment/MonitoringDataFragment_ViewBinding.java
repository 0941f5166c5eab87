/*
 * Connects MonitoringDataFragment's view fields to the views of its inflated layout, and routes
 * clicks on four of those views to the fragment's click handler. The constructor finds each view
 * by resource id inside the given source view and writes it straight into a field of the target.
 * The four clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. Every click reaches target.onViewClicked with the clicked view, so one
 * handler serves all four. unbind may be called only once after construction, and it clears both
 * the fragment's fields and the listeners.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class MonitoringDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; once this is null, the binding counts as already
   * cleared.
   */
  private MonitoringDataFragment target;

  /**
   * These four View fields keep the raw clickable views so that unbind can remove their listeners
   * after the fragment's own fields are nulled. They are set only in the constructor.
   */
  private View viewLlSelectSeason;

  private View viewLlSeeResult;

  private View viewBtnAiDevice;

  private View viewBtnInput;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing from source or the view
   * has another class, and the quoted text names the field in that error. Lookups run in order, so
   * a failure leaves every field assigned before it still set.
   */
  @UiThread
  public MonitoringDataFragment_ViewBinding(final MonitoringDataFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. The view is found as a plain View, cast for the
    // typed field, stored for unbind, then given a listener.
    View view;
    target.tvSlelectSeason = Utils.findRequiredViewAsType(source, R.id.tv_slelect_season, "field 'tvSlelectSeason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onViewClicked'");
    target.llSelectSeason = Utils.castView(view, R.id.ll_select_season, "field 'llSelectSeason'", LinearLayout.class);
    viewLlSelectSeason = view;
    // DebouncingOnClickListener ignores further clicks until the main thread gets back to a posted
    // reset, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which lets the fragment tell the four click sources apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one step, and nothing about them is kept in
    // this object.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_char, "field 'barChar'", BarChart.class);
    target.tvBarLineNone = Utils.findRequiredViewAsType(source, R.id.tv_bar_line_none, "field 'tvBarLineNone'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlValueLayout = Utils.findRequiredViewAsType(source, R.id.rl_value_layout, "field 'rlValueLayout'", RelativeLayout.class);
    // The Du, Value and Name views come in three sets: unprefixed, Three and Two, each under its
    // own RelativeLayout. The Two set has only Low and Higth views, with no Normal view.
    target.tvLowDu = Utils.findRequiredViewAsType(source, R.id.tv_low_du, "field 'tvLowDu'", TextView.class);
    target.tvNormalDu = Utils.findRequiredViewAsType(source, R.id.tv_normal_du, "field 'tvNormalDu'", TextView.class);
    target.tvHigthDu = Utils.findRequiredViewAsType(source, R.id.tv_higth_du, "field 'tvHigthDu'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'tvLowValue'", TextView.class);
    target.tvNormolValue = Utils.findRequiredViewAsType(source, R.id.tv_normol_value, "field 'tvNormolValue'", TextView.class);
    target.tvHigthValue = Utils.findRequiredViewAsType(source, R.id.tv_higth_value, "field 'tvHigthValue'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvLowName = Utils.findRequiredViewAsType(source, R.id.tv_low_name, "field 'tvLowName'", TextView.class);
    target.tvNormalName = Utils.findRequiredViewAsType(source, R.id.tv_normal_name, "field 'tvNormalName'", TextView.class);
    target.tvHigthName = Utils.findRequiredViewAsType(source, R.id.tv_higth_name, "field 'tvHigthName'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvThreeLowDu = Utils.findRequiredViewAsType(source, R.id.tv_three_low_du, "field 'tvThreeLowDu'", TextView.class);
    target.tvThreeNormalDu = Utils.findRequiredViewAsType(source, R.id.tv_three_normal_du, "field 'tvThreeNormalDu'", TextView.class);
    target.tvThreeHigthDu = Utils.findRequiredViewAsType(source, R.id.tv_three_higth_du, "field 'tvThreeHigthDu'", TextView.class);
    target.tvThreeLowValue = Utils.findRequiredViewAsType(source, R.id.tv_three_low_value, "field 'tvThreeLowValue'", TextView.class);
    target.tvThreeNormolValue = Utils.findRequiredViewAsType(source, R.id.tv_three_normol_value, "field 'tvThreeNormolValue'", TextView.class);
    target.tvThreeHigthValue = Utils.findRequiredViewAsType(source, R.id.tv_three_higth_value, "field 'tvThreeHigthValue'", TextView.class);
    target.rlThreeLayout = Utils.findRequiredViewAsType(source, R.id.rl_three_layout, "field 'rlThreeLayout'", RelativeLayout.class);
    target.tvThreeLowName = Utils.findRequiredViewAsType(source, R.id.tv_three_low_name, "field 'tvThreeLowName'", TextView.class);
    target.tvThreeNormalName = Utils.findRequiredViewAsType(source, R.id.tv_three_normal_name, "field 'tvThreeNormalName'", TextView.class);
    target.tvThreeHigthName = Utils.findRequiredViewAsType(source, R.id.tv_three_higth_name, "field 'tvThreeHigthName'", TextView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.tvTwoLowDu = Utils.findRequiredViewAsType(source, R.id.tv_two_low_du, "field 'tvTwoLowDu'", TextView.class);
    target.tvTwoHigthDu = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_du, "field 'tvTwoHigthDu'", TextView.class);
    target.tvTwoLowValue = Utils.findRequiredViewAsType(source, R.id.tv_two_low_value, "field 'tvTwoLowValue'", TextView.class);
    target.tvTwoHigthValue = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_value, "field 'tvTwoHigthValue'", TextView.class);
    target.rlTwoLayout = Utils.findRequiredViewAsType(source, R.id.rl_two_layout, "field 'rlTwoLayout'", RelativeLayout.class);
    target.tvTwoLowName = Utils.findRequiredViewAsType(source, R.id.tv_two_low_name, "field 'tvTwoLowName'", TextView.class);
    target.tvTwoHigthName = Utils.findRequiredViewAsType(source, R.id.tv_two_higth_name, "field 'tvTwoHigthName'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvTestResult = Utils.findRequiredViewAsType(source, R.id.tv_test_result, "field 'tvTestResult'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // The second clickable view follows the same steps as llSelectSeason: find, cast, keep for
    // unbind, attach listener.
    view = Utils.findRequiredView(source, R.id.ll_see_result, "field 'llSeeResult' and method 'onViewClicked'");
    target.llSeeResult = Utils.castView(view, R.id.ll_see_result, "field 'llSeeResult'", LinearLayout.class);
    viewLlSeeResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", RelativeLayout.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.nsContext = Utils.findRequiredViewAsType(source, R.id.ns_context, "field 'nsContext'", NestedScrollView.class);
    // The button is found as a plain View first, so the same reference can be kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.btn_ai_device, "field 'btnAiDevice' and method 'onViewClicked'");
    target.btnAiDevice = Utils.castView(view, R.id.btn_ai_device, "field 'btnAiDevice'", Button.class);
    viewBtnAiDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onViewClicked'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    viewBtnInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second unbind
    // call therefore hits the null check and throws instead of clearing twice.
    MonitoringDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is being
    // torn down. After this point, fragment code reading these fields sees null.
    target.tvSlelectSeason = null;
    target.llSelectSeason = null;
    target.lineChar = null;
    target.barChar = null;
    target.tvBarLineNone = null;
    target.llLayout = null;
    target.tvResult = null;
    target.tvNoData = null;
    target.tvValue = null;
    target.tvName = null;
    target.tvDate = null;
    target.rlValueLayout = null;
    target.tvLowDu = null;
    target.tvNormalDu = null;
    target.tvHigthDu = null;
    target.tvLowValue = null;
    target.tvNormolValue = null;
    target.tvHigthValue = null;
    target.rlLayout = null;
    target.tvLowName = null;
    target.tvNormalName = null;
    target.tvHigthName = null;
    target.rlOne = null;
    target.tvThreeLowDu = null;
    target.tvThreeNormalDu = null;
    target.tvThreeHigthDu = null;
    target.tvThreeLowValue = null;
    target.tvThreeNormolValue = null;
    target.tvThreeHigthValue = null;
    target.rlThreeLayout = null;
    target.tvThreeLowName = null;
    target.tvThreeNormalName = null;
    target.tvThreeHigthName = null;
    target.rlThree = null;
    target.tvTwoLowDu = null;
    target.tvTwoHigthDu = null;
    target.tvTwoLowValue = null;
    target.tvTwoHigthValue = null;
    target.rlTwoLayout = null;
    target.tvTwoLowName = null;
    target.tvTwoHigthName = null;
    target.rlTwo = null;
    target.tvTestResult = null;
    target.llResult = null;
    target.llSeeResult = null;
    target.llXq = null;
    target.rlCircle = null;
    target.ivCircle = null;
    target.rlData = null;
    target.nsContext = null;
    target.btnAiDevice = null;
    target.btnInput = null;
    target.llNone = null;

    // Each listener captures the target, so the listener is removed from its view and the view
    // reference is dropped as well. All four view fields are non-null here because the constructor
    // sets each of them.
    viewLlSelectSeason.setOnClickListener(null);
    viewLlSelectSeason = null;
    viewLlSeeResult.setOnClickListener(null);
    viewLlSeeResult = null;
    viewBtnAiDevice.setOnClickListener(null);
    viewBtnAiDevice = null;
    viewBtnInput.setOnClickListener(null);
    viewBtnInput = null;
  }
}
