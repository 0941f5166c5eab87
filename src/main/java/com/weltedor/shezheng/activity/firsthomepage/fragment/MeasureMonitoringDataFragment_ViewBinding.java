/*
 * Wires MeasureMonitoringDataFragment to its inflated layout. The constructor looks up each view
 * by resource id under the given root, casts it to the declared widget type and stores it straight
 * into the fragment's fields. It also attaches debounced click listeners to the date-selection row
 * and the report button, and both forward to the fragment's onViewClicked. unbind reverses this by
 * nulling each fragment field and detaching the two listeners. The constructor must run before the
 * fragment reads any bound field, and unbind may run only once; a second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep the returned instance and call
 * unbind when its view tree is discarded; the only state held here is the target and the two
 * click-bearing views.
 */
public class MeasureMonitoringDataFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind, which uses null as
     * the marker that bindings were already cleared.
     */
    private MeasureMonitoringDataFragment target;

    /**
     * Raw handle to the date-selection row, kept apart from target.rlSelectDate because unbind
     * nulls the fragment's field before it detaches the listener and so needs its own reference.
     */
    private View rlSelectDateView;
    /**
     * Same role for the report button: the handle unbind uses to remove the click listener after
     * target.btnSeeReport has already been cleared.
     */
    private View btnSeeReportView;

    /**
     * Runs on the main thread because it reads views and installs listeners; source must be a view
     * whose subtree contains every id looked up below.
     */
    @UiThread
    public MeasureMonitoringDataFragment_ViewBinding(final MeasureMonitoringDataFragment target, View source) {
        // Each assignment below goes straight into the fragment, one at a time, so if a lookup
        // throws, the fields set before it stay set and the later ones keep their previous values.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; a
        // missing id or a view of another type throws IllegalStateException, and the quoted string
        // names the field in that message, so it should track the field's name.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
        // Reused for both clickable views, each of which needs its uncast View kept both as the
        // listener host and as the handle unbind later uses.
        View view;
        // Found and cast in two steps rather than one because the plain View is needed below for
        // the listener; the description names both the field and the click method, so a missing id
        // reports both bindings.
        view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
        target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
        rlSelectDateView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the
        // main thread has run, so a fast double tap on the row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view itself, so onViewClicked has to tell the row from the
                // report button by id; this anonymous listener captures the fragment, keeping it
                // reachable from the view until unbind detaches it.
                target.onViewClicked(clickedView);
            }
        });
        // MPAndroidChart views; the ids line_char and bar_char must be a LineChart and a BarChart
        // in the layout, otherwise the cast fails here at bind time rather than when the fragment
        // first draws a chart.
        target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
        target.barChar = Utils.findRequiredViewAsType(source, R.id.bar_char, "field 'barChar'", BarChart.class);
        // From here to tvGetResult every lookup is a plain required binding with no listener; only
        // the two views with stored handles respond to clicks through this class.
        target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measure_result, "field 'tvMeasureResult'", TextView.class);
        target.tvAiMonitor = Utils.findRequiredViewAsType(source, R.id.tv_ai_monitor, "field 'tvAiMonitor'", TextView.class);
        target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'tvHighValue'", TextView.class);
        target.tvHighName = Utils.findRequiredViewAsType(source, R.id.tv_high_name, "field 'tvHighName'", TextView.class);
        target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'tvLowValue'", TextView.class);
        target.tvLowName = Utils.findRequiredViewAsType(source, R.id.tv_low_name, "field 'tvLowName'", TextView.class);
        // Containers such as rlBloodValueLayout and rlOtherLayout are bound alongside the text
        // views inside them, giving the fragment a handle on each group as a whole as well as on
        // its parts.
        target.rlBloodValueLayout = Utils.findRequiredViewAsType(source, R.id.rl_blood_value_layout, "field 'rlBloodValueLayout'", RelativeLayout.class);
        target.tvOtherMeasureName = Utils.findRequiredViewAsType(source, R.id.tv_other_measure_name, "field 'tvOtherMeasureName'", TextView.class);
        target.tvOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_other_value, "field 'tvOtherValue'", TextView.class);
        target.tvOtherUnit = Utils.findRequiredViewAsType(source, R.id.tv_other_unit, "field 'tvOtherUnit'", TextView.class);
        target.rlOtherLayout = Utils.findRequiredViewAsType(source, R.id.rl_other_layout, "field 'rlOtherLayout'", RelativeLayout.class);
        target.tvOtherTypeMeasureName = Utils.findRequiredViewAsType(source, R.id.tv_other_type_measure_name, "field 'tvOtherTypeMeasureName'", TextView.class);
        // The systolic block runs through llSystolicLayout: three arrow layouts named llDownArrow,
        // low, normal and high value texts, three label layouts and the container, ten views in
        // all.
        target.llDownArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_one, "field 'llDownArrowOne'", LinearLayout.class);
        target.llDownArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_two, "field 'llDownArrowTwo'", LinearLayout.class);
        target.llDownArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_down_arrow_three, "field 'llDownArrowThree'", LinearLayout.class);
        target.tvSystolicLowValue = Utils.findRequiredViewAsType(source, R.id.tv_systolic_low_value, "field 'tvSystolicLowValue'", TextView.class);
        target.tvSystolicNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_systolic_normal_value, "field 'tvSystolicNormalValue'", TextView.class);
        target.tvSystolicHighValue = Utils.findRequiredViewAsType(source, R.id.tv_systolic_high_value, "field 'tvSystolicHighValue'", TextView.class);
        target.llLowText = Utils.findRequiredViewAsType(source, R.id.ll_low_text, "field 'llLowText'", LinearLayout.class);
        target.llNormalText = Utils.findRequiredViewAsType(source, R.id.ll_normal_text, "field 'llNormalText'", LinearLayout.class);
        target.llHighText = Utils.findRequiredViewAsType(source, R.id.ll_high_text, "field 'llHighText'", LinearLayout.class);
        target.llSystolicLayout = Utils.findRequiredViewAsType(source, R.id.ll_systolic_layout, "field 'llSystolicLayout'", LinearLayout.class);
        // The four, five and six groups follow one pattern: per segment an arrow layout, a value
        // text and a label text, plus the enclosing layout, so they bind 13, 16 and 19 views;
        // adding a segment means three lines here and three matching nulls in unbind.
        target.llProgressFourArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_progress_four_arrow_one, "field 'llProgressFourArrowOne'", LinearLayout.class);
        target.llProgressFourArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_progress_four_arrow_two, "field 'llProgressFourArrowTwo'", LinearLayout.class);
        target.llProgressFourArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_progress_four_arrow_three, "field 'llProgressFourArrowThree'", LinearLayout.class);
        target.llProgressFourArrowFour = Utils.findRequiredViewAsType(source, R.id.ll_progress_four_arrow_four, "field 'llProgressFourArrowFour'", LinearLayout.class);
        target.tvProgressFourOneValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_one_value, "field 'tvProgressFourOneValue'", TextView.class);
        target.tvProgressFourTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_two_value, "field 'tvProgressFourTwoValue'", TextView.class);
        target.tvProgressFourThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_three_value, "field 'tvProgressFourThreeValue'", TextView.class);
        target.tvProgressFourFourValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_four_value, "field 'tvProgressFourFourValue'", TextView.class);
        target.tvProgressFourOneText = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_one_text, "field 'tvProgressFourOneText'", TextView.class);
        target.tvProgressFourTwoText = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_two_text, "field 'tvProgressFourTwoText'", TextView.class);
        target.tvProgressFourThreeText = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_three_text, "field 'tvProgressFourThreeText'", TextView.class);
        target.tvProgressFourFourText = Utils.findRequiredViewAsType(source, R.id.tv_progress_four_four_text, "field 'tvProgressFourFourText'", TextView.class);
        target.llProgressFourLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_four_layout, "field 'llProgressFourLayout'", LinearLayout.class);
        target.llProgressFiveArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_arrow_one, "field 'llProgressFiveArrowOne'", LinearLayout.class);
        target.llProgressFiveArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_arrow_two, "field 'llProgressFiveArrowTwo'", LinearLayout.class);
        target.llProgressFiveArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_arrow_three, "field 'llProgressFiveArrowThree'", LinearLayout.class);
        target.llProgressFiveArrowFour = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_arrow_four, "field 'llProgressFiveArrowFour'", LinearLayout.class);
        target.llProgressFiveArrowFive = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_arrow_five, "field 'llProgressFiveArrowFive'", LinearLayout.class);
        target.tvProgressFiveOneValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_one_value, "field 'tvProgressFiveOneValue'", TextView.class);
        target.tvProgressFiveTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_two_value, "field 'tvProgressFiveTwoValue'", TextView.class);
        target.tvProgressFiveThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_three_value, "field 'tvProgressFiveThreeValue'", TextView.class);
        target.tvProgressFiveFourValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_four_value, "field 'tvProgressFiveFourValue'", TextView.class);
        target.tvProgressFiveFiveValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_five_value, "field 'tvProgressFiveFiveValue'", TextView.class);
        target.tvProgressFiveOneText = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_one_text, "field 'tvProgressFiveOneText'", TextView.class);
        target.tvProgressFiveTwoText = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_two_text, "field 'tvProgressFiveTwoText'", TextView.class);
        target.tvProgressFiveThreeText = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_three_text, "field 'tvProgressFiveThreeText'", TextView.class);
        target.tvProgressFiveFourText = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_four_text, "field 'tvProgressFiveFourText'", TextView.class);
        target.tvProgressFiveFiveText = Utils.findRequiredViewAsType(source, R.id.tv_progress_five_five_text, "field 'tvProgressFiveFiveText'", TextView.class);
        target.llProgressFiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_five_layout, "field 'llProgressFiveLayout'", LinearLayout.class);
        target.llProgressSixArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_one, "field 'llProgressSixArrowOne'", LinearLayout.class);
        target.llProgressSixArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_two, "field 'llProgressSixArrowTwo'", LinearLayout.class);
        target.llProgressSixArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_three, "field 'llProgressSixArrowThree'", LinearLayout.class);
        target.llProgressSixArrowFour = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_four, "field 'llProgressSixArrowFour'", LinearLayout.class);
        target.llProgressSixArrowFive = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_five, "field 'llProgressSixArrowFive'", LinearLayout.class);
        target.llProgressSixArrowSix = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_arrow_six, "field 'llProgressSixArrowSix'", LinearLayout.class);
        target.tvProgressSixOneValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_one_value, "field 'tvProgressSixOneValue'", TextView.class);
        target.tvProgressSixTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_two_value, "field 'tvProgressSixTwoValue'", TextView.class);
        target.tvProgressSixThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_three_value, "field 'tvProgressSixThreeValue'", TextView.class);
        target.tvProgressSixFourValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_four_value, "field 'tvProgressSixFourValue'", TextView.class);
        target.tvProgressSixFiveValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_five_value, "field 'tvProgressSixFiveValue'", TextView.class);
        target.tvProgressSixSixValue = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_six_value, "field 'tvProgressSixSixValue'", TextView.class);
        target.tvProgressSixOneText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_one_text, "field 'tvProgressSixOneText'", TextView.class);
        target.tvProgressSixTwoText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_two_text, "field 'tvProgressSixTwoText'", TextView.class);
        target.tvProgressSixThreeText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_three_text, "field 'tvProgressSixThreeText'", TextView.class);
        target.tvProgressSixFourText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_four_text, "field 'tvProgressSixFourText'", TextView.class);
        target.tvProgressSixFiveText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_five_text, "field 'tvProgressSixFiveText'", TextView.class);
        target.tvProgressSixSixText = Utils.findRequiredViewAsType(source, R.id.tv_progress_six_six_text, "field 'tvProgressSixSixText'", TextView.class);
        target.llProgressSixLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_six_layout, "field 'llProgressSixLayout'", LinearLayout.class);
        // The diastolic block mirrors the systolic one: three arrows, low, normal and high value
        // texts, three label layouts and llDiastolicLayout, ten views in the same order.
        target.llDiastolicArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_arrow_one, "field 'llDiastolicArrowOne'", LinearLayout.class);
        target.llDiastolicArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_arrow_two, "field 'llDiastolicArrowTwo'", LinearLayout.class);
        target.llDiastolicArrowThree = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_arrow_three, "field 'llDiastolicArrowThree'", LinearLayout.class);
        target.tvDiastolicLowValue = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_low_value, "field 'tvDiastolicLowValue'", TextView.class);
        target.tvDiastolicNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_normal_value, "field 'tvDiastolicNormalValue'", TextView.class);
        target.tvDiastolicHighValue = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_high_value, "field 'tvDiastolicHighValue'", TextView.class);
        target.llDiastolicLowText = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_low_text, "field 'llDiastolicLowText'", LinearLayout.class);
        target.llDiastolicNormalText = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_normal_text, "field 'llDiastolicNormalText'", LinearLayout.class);
        target.llDiastolicHighText = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_high_text, "field 'llDiastolicHighText'", LinearLayout.class);
        target.llDiastolicLayout = Utils.findRequiredViewAsType(source, R.id.ll_diastolic_layout, "field 'llDiastolicLayout'", LinearLayout.class);
        // This group pairs two arrows with a low and a high value, one describe text and one label
        // layout for each side, all inside llSysDiaTwoLayout.
        target.llTwoArrowOne = Utils.findRequiredViewAsType(source, R.id.ll_two_arrow_one, "field 'llTwoArrowOne'", LinearLayout.class);
        target.llTwoArrowTwo = Utils.findRequiredViewAsType(source, R.id.ll_two_arrow_two, "field 'llTwoArrowTwo'", LinearLayout.class);
        target.tvTwoLowValue = Utils.findRequiredViewAsType(source, R.id.tv_two_low_value, "field 'tvTwoLowValue'", TextView.class);
        target.tvTwoHighValue = Utils.findRequiredViewAsType(source, R.id.tv_two_high_value, "field 'tvTwoHighValue'", TextView.class);
        target.tvTwoOneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_two_one_describe, "field 'tvTwoOneDescribe'", TextView.class);
        target.llTwoLowText = Utils.findRequiredViewAsType(source, R.id.ll_two_low_text, "field 'llTwoLowText'", LinearLayout.class);
        target.tvTwoTwoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_two_two_describe, "field 'tvTwoTwoDescribe'", TextView.class);
        target.llTwoHighText = Utils.findRequiredViewAsType(source, R.id.ll_two_high_text, "field 'llTwoHighText'", LinearLayout.class);
        target.llSysDiaTwoLayout = Utils.findRequiredViewAsType(source, R.id.ll_sys_dia_two_layout, "field 'llSysDiaTwoLayout'", LinearLayout.class);
        // tvGetResult is the last plain binding; a lookup failure anywhere above stops the
        // constructor before the report button gets its listener.
        target.tvGetResult = Utils.findRequiredViewAsType(source, R.id.tv_get_result, "field 'tvGetResult'", TextView.class);
        // Bound the same way as the date row, and its listener calls the same onViewClicked; as
        // the last lookup, a layout missing btn_see_report still leaves every earlier field
        // assigned.
        view = Utils.findRequiredView(source, R.id.btn_see_report, "field 'btnSeeReport' and method 'onViewClicked'");
        target.btnSeeReport = Utils.castView(view, R.id.btn_see_report, "field 'btnSeeReport'", Button.class);
        btnSeeReportView = view;
        // The debounce flag in DebouncingOnClickListener is shared by all such listeners, so
        // tapping the row and this button in the same frame runs only the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The same target method receives both clicks, with this button's view as the
                // argument.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the rest of the method still
        // reaches the fragment.
        MeasureMonitoringDataFragment target = this.target;
        // A null target means unbind already ran; the repeat call fails with this message instead
        // of a NullPointerException on the nulled view handles further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is nulled, so even if a later step threw, another call would
        // still be reported as already cleared.
        this.target = null;

        // Each of the 98 fields set in the constructor is nulled here in the same order; a field
        // added there without a matching line here keeps its view reachable from the fragment
        // after unbind.
        target.tvDate = null;
        target.ivDownArrow = null;
        target.rlSelectDate = null;
        target.lineChar = null;
        target.barChar = null;
        target.tvMeasureResult = null;
        target.tvAiMonitor = null;
        target.tvDiseaseName = null;
        target.tvDateTime = null;
        target.tvHighValue = null;
        target.tvHighName = null;
        target.tvLowValue = null;
        target.tvLowName = null;
        target.rlBloodValueLayout = null;
        target.tvOtherMeasureName = null;
        target.tvOtherValue = null;
        target.tvOtherUnit = null;
        target.rlOtherLayout = null;
        target.tvOtherTypeMeasureName = null;
        target.llDownArrowOne = null;
        target.llDownArrowTwo = null;
        target.llDownArrowThree = null;
        target.tvSystolicLowValue = null;
        target.tvSystolicNormalValue = null;
        target.tvSystolicHighValue = null;
        target.llLowText = null;
        target.llNormalText = null;
        target.llHighText = null;
        target.llSystolicLayout = null;
        target.llProgressFourArrowOne = null;
        target.llProgressFourArrowTwo = null;
        target.llProgressFourArrowThree = null;
        target.llProgressFourArrowFour = null;
        target.tvProgressFourOneValue = null;
        target.tvProgressFourTwoValue = null;
        target.tvProgressFourThreeValue = null;
        target.tvProgressFourFourValue = null;
        target.tvProgressFourOneText = null;
        target.tvProgressFourTwoText = null;
        target.tvProgressFourThreeText = null;
        target.tvProgressFourFourText = null;
        target.llProgressFourLayout = null;
        target.llProgressFiveArrowOne = null;
        target.llProgressFiveArrowTwo = null;
        target.llProgressFiveArrowThree = null;
        target.llProgressFiveArrowFour = null;
        target.llProgressFiveArrowFive = null;
        target.tvProgressFiveOneValue = null;
        target.tvProgressFiveTwoValue = null;
        target.tvProgressFiveThreeValue = null;
        target.tvProgressFiveFourValue = null;
        target.tvProgressFiveFiveValue = null;
        target.tvProgressFiveOneText = null;
        target.tvProgressFiveTwoText = null;
        target.tvProgressFiveThreeText = null;
        target.tvProgressFiveFourText = null;
        target.tvProgressFiveFiveText = null;
        target.llProgressFiveLayout = null;
        target.llProgressSixArrowOne = null;
        target.llProgressSixArrowTwo = null;
        target.llProgressSixArrowThree = null;
        target.llProgressSixArrowFour = null;
        target.llProgressSixArrowFive = null;
        target.llProgressSixArrowSix = null;
        target.tvProgressSixOneValue = null;
        target.tvProgressSixTwoValue = null;
        target.tvProgressSixThreeValue = null;
        target.tvProgressSixFourValue = null;
        target.tvProgressSixFiveValue = null;
        target.tvProgressSixSixValue = null;
        target.tvProgressSixOneText = null;
        target.tvProgressSixTwoText = null;
        target.tvProgressSixThreeText = null;
        target.tvProgressSixFourText = null;
        target.tvProgressSixFiveText = null;
        target.tvProgressSixSixText = null;
        target.llProgressSixLayout = null;
        target.llDiastolicArrowOne = null;
        target.llDiastolicArrowTwo = null;
        target.llDiastolicArrowThree = null;
        target.tvDiastolicLowValue = null;
        target.tvDiastolicNormalValue = null;
        target.tvDiastolicHighValue = null;
        target.llDiastolicLowText = null;
        target.llDiastolicNormalText = null;
        target.llDiastolicHighText = null;
        target.llDiastolicLayout = null;
        target.llTwoArrowOne = null;
        target.llTwoArrowTwo = null;
        target.tvTwoLowValue = null;
        target.tvTwoHighValue = null;
        target.tvTwoOneDescribe = null;
        target.llTwoLowText = null;
        target.tvTwoTwoDescribe = null;
        target.llTwoHighText = null;
        target.llSysDiaTwoLayout = null;
        target.tvGetResult = null;
        target.btnSeeReport = null;

        // Listeners are removed through the stored handles because target.rlSelectDate and
        // target.btnSeeReport are already null; detaching them drops the anonymous listeners and
        // their captured fragment reference, which the views would otherwise keep.
        rlSelectDateView.setOnClickListener(null);
        rlSelectDateView = null;
        // Each handle is nulled right after its listener is removed, so this binding object holds
        // no view once unbind returns.
        btnSeeReportView.setOnClickListener(null);
        btnSeeReportView = null;
    }
}
