/*
 * Configures a trend screen's line chart with empty data, a point marker, a legend and fixed axis
 * ranges so datasets can be added later. onCreateView binds the result texts, arrow rows, buttons
 * and both charts through ButterKnife. initView then runs initLineChar on the bound lineChar, and
 * the fragment registers itself as that chart's value-selection listener. Clicks on five of the
 * bound views reach onViewClicked, which switches on the view id.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.fragment.BaseFragment;

/**
 * 趋势图表界面
 */

public class TrendChartFragment extends BaseFragment implements OnChartValueSelectedListener {
    @BindView(R.id.tv_measure_result)
    TextView tvMeasureResult;
    @BindView(R.id.tv_get_result)
    TextView tvGetResult;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_high_value)
    TextView tvHighValue;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.ll_high_text)
    LinearLayout llHighText;
    @BindView(R.id.ll_normal_high_text)
    LinearLayout llNormalHighText;
    @BindView(R.id.ll_normal_text)
    LinearLayout llNormalText;
    @BindView(R.id.ll_low_text)
    LinearLayout llLowText;
    @BindView(R.id.tv_low_value)
    TextView tvLowValue;
    @BindView(R.id.ll_down_arrow_one)
    LinearLayout llDownArrowOne;
    @BindView(R.id.ll_down_arrow_two)
    LinearLayout llDownArrowTwo;
    @BindView(R.id.ll_down_arrow_three)
    LinearLayout llDownArrowThree;
    @BindView(R.id.ll_down_arrow_four)
    LinearLayout llDownArrowFour;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_see_report)
    Button btnSeeReport;
    @BindView(R.id.btn_ai_monitor)
    Button btnAiMonitor;
    @BindView(R.id.btn_normal)
    Button btnNormal;
    @BindView(R.id.line_char)
    LineChart lineChar;
    @BindView(R.id.bar_char)
    BarChart barChar;
    /**
     * lineChar's x-axis, captured in initLineChar; null until initView runs.
     */
    private XAxis xl;
    Unbinder unbinder;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_chart_trend;
    }

    @Override
    public void initView(View view) {
        //初始化图表控件
        initLineChar();
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化折线图表
     */
    private void initLineChar() {
        // Routes point selection and deselection to onValueSelected and onNothingSelected.
        lineChar.setOnChartValueSelectedListener(this);
        // no description text
        lineChar.getDescription().setEnabled(false);
        // enable touch gestures
        lineChar.setTouchEnabled(true);
        // enable dragging, disable scaling
        lineChar.setDragEnabled(true);

        // Scaling is off while dragging stays on, so the user pans across points instead of
        // zooming, and the highlight follows the drag.
        lineChar.setScaleEnabled(false);
        lineChar.setDrawGridBackground(true);
        lineChar.setHighlightPerDragEnabled(true);

        // The custom_marker_view layout is drawn at the highlighted point.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineChar); // For bounds control
        lineChar.setMarker(mv); // Set the marker to the chart

        // enable pinch zoom to avoid scaling x and y axis separately
        lineChar.setPinchZoom(true);

        // 设置背景颜色
        lineChar.setBackgroundColor(Color.WHITE);

        // The empty LineData gives the chart a data object that later datasets can be added to.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);

        // add empty data
        lineChar.setData(data);

        // get the legend (only possible after setting data)
        Legend l = lineChar.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        // Light gray circles, at most 12% of the chart, inside the right edge in a horizontal row.
        l.setMaxSizePercent(0.12f);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        xl = lineChar.getXAxis();
        xl.setTextSize(7f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        // Six forced labels spread evenly over 0 to 10 land 2 apart (0, 2, 4, 6, 8, 10). The
        // visible window is at most 6 x-units wide, so the rest of the axis is reached by
        // dragging.
        xl.setGranularity(1f);
        //设置x轴标签数
        xl.setLabelCount(6, true);
        //设置 XY轴 最大最小值
        xl.setAxisMinimum(0);
        xl.setAxisMaximum(10f);
        // Called after setData because the visible range is computed from the chart's data.
        lineChar.setVisibleXRangeMaximum(6);

        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // The left scale is fixed at 0 to 300 and values above 300 fall outside the plotted area.
        // The right axis is hidden, leaving one scale.
        leftAxis.setAxisMaximum(300f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = lineChar.getAxisRight();
        rightAxis.setEnabled(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // After onDestroyView unbinds, every @BindView field here is null again.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @OnClick({R.id.rl_more, R.id.btn_ai_monitor, R.id.btn_normal, R.id.tv_date, R.id.btn_see_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_see_report:
                break;
            case R.id.btn_ai_monitor:
                break;
            case R.id.btn_normal:
                break;
            case R.id.rl_more:
                break;
            case R.id.tv_date:
                break;
        }
    }
}
