/*
 * Fragment showing a heart-rate screen whose line chart is set up empty with fixed axes, ready for
 * values. onCreateView takes the root view from BaseFragment's onCreateView and then binds the
 * annotated view fields with ButterKnife; initView configures lineChar; onDestroyView unbinds,
 * which nulls every bound field. The fragment registers itself as the chart's selection listener,
 * but both callbacks are empty, and initData does nothing.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class AiHeartRateFragment extends BaseFragment implements OnChartValueSelectedListener {


    @BindView(R.id.iv_down_select)
    ImageView ivDownSelect;
    @BindView(R.id.iv_pie_chart)
    ImageView ivPieChart;
    @BindView(R.id.iv_sync_data)
    ImageView ivSyncData;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_history_right_arrow)
    ImageView ivHistoryRightArrow;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.tv_measure_value)
    TextView tvMeasureValue;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_search_bluetooth)
    TextView tvSearchBluetooth;
    @BindView(R.id.tv_data_interpret)
    TextView tvDataInterpret;
    @BindView(R.id.tv_data_details)
    TextView tvDataDetails;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_history_data)
    TextView tvHistoryData;
    @BindView(R.id.tv_history_details)
    TextView tvHistoryDetails;
    @BindView(R.id.line_char)
    LineChart lineChar;
    /**
     * Returned by ButterKnife.bind; holding it is what lets onDestroyView release the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.bar_char)
    BarChart barChar;
    private XAxis xl;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_rate_heart_ai;
    }

    @Override
    public void initView(View view) {
        initLineChar();
    }

    /**
     * Requires lineChar to be bound already, since the first call dereferences it; otherwise a
     * NullPointerException is thrown.
     */
    private void initLineChar() {
        lineChar.setOnChartValueSelectedListener(this);
        lineChar.getDescription().setEnabled(false);
        // 设置是否能够触摸
        lineChar.setTouchEnabled(true);
        // 设置是否可以拖拽
        lineChar.setDragEnabled(true);
        // 是否可以缩放
        lineChar.setScaleEnabled(false);
        // 图表背景
        lineChar.setDrawGridBackground(true);
        // 触摸时候显示效果
        lineChar.setHighlightPerDragEnabled(true);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineChar);
        lineChar.setMarker(mv);
        // 设置可否x轴 y轴双缩放
        lineChar.setPinchZoom(true);
        lineChar.setBackgroundColor(Color.WHITE);
        // A LineData with no data sets gives the chart a data object that entries can later be
        // added to.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        // add empty data
        lineChar.setData(data);
        Legend l = lineChar.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setMaxSizePercent(0.12f);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        xl = lineChar.getXAxis();
        xl.setTextSize(7f);//x坐标文字大小
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X坐标轴显示的位置
        xl.setTextColor(Color.GRAY);//字体改变颜色
        xl.setDrawGridLines(false);//网格线不显示
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);//设置X轴是否显示
        xl.setGranularity(1f);
        // With force true the 6 labels are spread evenly over the axis range set below, so 0 to 10
        // gives a step of 10 / 5 = 2 and labels 0, 2, 4, 6, 8, 10.
        xl.setLabelCount(6, true);//设置x轴称坐标6个数
        xl.setAxisMinimum(0f);
        xl.setAxisMaximum(10f);
       // At most 6 X units show at once, so the 0 to 10 axis is wider than the view and the rest
       // is reached by dragging, which is enabled above.
       lineChar.setVisibleXRangeMaximum(6);
        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // Y values are plotted on a fixed 0 to 300 scale regardless of the data.
        leftAxis.setAxisMaximum(300f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        YAxis rightAxis = lineChar.getAxisRight();
        rightAxis.setEnabled(false);//右侧不显示
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //重写onCreateView
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //在这里绑定ButterKnife
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls all bound fields, so no view field may be touched after this; it also
        // assumes onCreateView ran, since unbinder would otherwise be null.
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
