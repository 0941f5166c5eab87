/*
 * Shows one user's health readings for a chosen report category and period: a two-series line
 * chart when reportName is "血压", otherwise a single bar chart, beside rows that place the current
 * reading below, within or above server-sent thresholds. setData stores the category, type and
 * user ids; initData fetches the period list, and setTime requests readings whose reply
 * setData(DataBean) or setOtherData lays out. Tapping a point saves its value, time and record id
 * into fields, then fetches that record's detail, which refills the panel. The field eidType,
 * overwritten by each reply, picks the branch for taps and for goToDetail.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodFatActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodOxygenActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodPressureActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodSugarActivity;
import com.weltedor.shezheng.activity.healthmanagement.DeviceAdditionActivity;
import com.weltedor.shezheng.activity.healthmanagement.HeartRateActivity;
import com.weltedor.shezheng.activity.healthmanagement.SerumUricAcidActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ReportBrokenLineBean;
import com.weltedor.shezheng.bean.ReportDiseaseInfoBean;
import com.weltedor.shezheng.bean.ReportOtherTypeBean;
import com.weltedor.shezheng.bean.SeasonTimeBean;
import com.weltedor.shezheng.bean.SysOrDiaInfoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is configured through setData rather than constructor arguments, so setData must be
 * called on each new instance before initData runs, because the period reply reads reportName,
 * reportValue and labId.
 */
@SuppressLint("ValidFragment")
public class MonitoringDataFragment extends BaseFragment implements OnChartValueSelectedListener{


    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * Each three-row panel pairs a name view (category label from the section's comma list), a
     * value view (threshold text) and a du view (the current reading), and only the du view of the
     * row the reading falls into is made visible.
     */
    @BindView(R.id.tv_low_name)
    TextView tvLowName;
    @BindView(R.id.tv_low_du)
    TextView tvLowDu;
    @BindView(R.id.tv_low_value)
    TextView tvLowValue;
    @BindView(R.id.tv_normal_name)
    TextView tvNormalName;
    @BindView(R.id.tv_normal_du)
    TextView tvNormalDu;
    @BindView(R.id.tv_normol_value)
    TextView tvNormolValue;
    @BindView(R.id.tv_higth_name)
    TextView tvHigthName;
    @BindView(R.id.tv_higth_du)
    TextView tvHigthDu;
    @BindView(R.id.tv_higth_value)
    TextView tvHigthValue;
    @BindView(R.id.rl_value_layout)
    RelativeLayout rlValueLayout;
    /**
     * Centre text: a single reading, or "first/second" for the two-series line chart.
     */
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_test_result)
    TextView tvTestResult;
    @BindView(R.id.bar_char)
    BarChart barChar;
    @BindView(R.id.line_char)
    LineChart lineChar;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_bar_line_none)
    TextView tvBarLineNone;
    /**
     * Time string of the reading currently shown in the centre, copied unformatted from the
     * series' time list.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_slelect_season)
    EditText tvSlelectSeason;
    @BindView(R.id.ll_select_season)
    LinearLayout llSelectSeason;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.btn_ai_device)
    Button btnAiDevice;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ns_context)
    NestedScrollView nsContext;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rl_two_layout)
    RelativeLayout rlTwoLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.ll_xq)
    RelativeLayout llXq;
    /**
     * Assigned in onCreateView and released in onDestroyView; the bound view fields can only be
     * used between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_see_result)
    LinearLayout llSeeResult;
    @BindView(R.id.rl_three_layout)
    RelativeLayout rlThreeLayout;
    /**
     * Two-row variant with no normal row, shown instead of the first three-row panel when the
     * section's label list splits into exactly two parts.
     */
    @BindView(R.id.tv_two_low_name)
    TextView tvTwoLowName;
    @BindView(R.id.tv_two_low_du)
    TextView tvTwoLowDu;
    @BindView(R.id.tv_two_low_value)
    TextView tvTwoLowValue;
    @BindView(R.id.tv_two_higth_name)
    TextView tvTwoHigthName;
    @BindView(R.id.tv_two_higth_du)
    TextView tvTwoHigthDu;
    @BindView(R.id.tv_two_higth_value)
    TextView tvTwoHigthValue;
    /**
     * Second three-row panel, filled only on the line-chart paths, where it is classified against
     * the diastolic thresholds using the second series' reading.
     */
    @BindView(R.id.tv_three_low_name)
    TextView tvThreeLowName;
    @BindView(R.id.tv_three_low_du)
    TextView tvThreeLowDu;
    @BindView(R.id.tv_three_low_value)
    TextView tvThreeLowValue;
    @BindView(R.id.tv_three_normal_name)
    TextView tvThreeNormalName;
    @BindView(R.id.tv_three_normal_du)
    TextView tvThreeNormalDu;
    @BindView(R.id.tv_three_normol_value)
    TextView tvThreeNormolValue;
    @BindView(R.id.tv_three_higth_name)
    TextView tvThreeHigthName;
    @BindView(R.id.tv_three_higth_du)
    TextView tvThreeHigthDu;
    @BindView(R.id.tv_three_higth_value)
    TextView tvThreeHigthValue;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    /**
     * Sent as funcationCategory on the readings request; the value "血压" routes requests to the
     * line-chart parser and picks which manual-entry screen opens.
     */
    private String reportName;
    /**
     * Sent as funcationType on every request and passed as functionType to the detail screen.
     */
    private String reportValue;
    private String timeDay,uid;
    /**
     * Sent as userId on every request and as byUserId to the screens this fragment opens.
     */
    private String labId;
    /**
     * Set from the eid of every parsed reply, both list replies and tapped-record detail replies,
     * so it reflects whichever reply arrived last; it decides which branch onValueSelected and
     * goToDetail take.
     */
    private String eidType;
    /**
     * Period list from the time-range request; picker indices map straight back into this list, so
     * it must be loaded before the period picker can open.
     */
    private List<SeasonTimeBean.DataBean> timeList;
    /**
     * Record id for eids 44 and 45: first id after a list reply, then the id of the tapped bar.
     */
    private String xtOrXzDataId;
    /**
     * Series list for eids 44 and 45; only element 0 is charted, and its content, time and idList
     * share indices with the bar x positions.
     */
    private List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentList;
    private List<String> idList;
    private List<String> ontherTimeList;
    private List<String> contentList;
    /**
     * Y value of the tapped bar, kept as a float, displayed by setDataInfo.
     */
    private float typeValue;
    /**
     * On the eid 44/45 path, the time string of the tapped bar, shown by setDataInfo.
     */
    private String sysOrDiaTime;
    private String otherTime;
    /**
     * Bar-chart x axis, captured by initCharBar; loadBarData writes its labels and maximum, so
     * initCharBar must run first.
     */
    private XAxis xAxis;
    /**
     * Record id for eids 46, 50 and 51: first id after a list reply, then the tapped bar's id.
     */
    private String xlOrXyDataId;
    private List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentOtherList;
    /**
     * Tapped reading for eids 46, 50 and 51, parsed as an int, so those readings must be
     * whole-number strings.
     */
    private int otherValue;
    private List<String> otherIdList;
    private int maxAmount=3;
    private String functionName;
    private Bundle bundle;
    /**
     * Line-chart record id: first id after a list reply, then the tapped point's id; goToDetail
     * sends it for eid 43.
     */
    private String lineDataId;
    /**
     * Both readings at the tapped line-chart index, shown by setSysOrDiaData as "sys/dia".
     */
    private int sysValue, diaValue;
    private List<String> sysOrDiaIdList;
    private String sysDiaTime;
    /**
     * The two line-chart series; index 0 feeds the first line, the centre value and the date
     * labels, index 1 the second line.
     */
    private List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent;
    private List<String> szyList;
    private List<String> ssyList;
    /**
     * Line-chart x axis, captured by initCharLine; loadLineChartData sets its label formatter, so
     * initCharLine must run first.
     */
    private XAxis xl;
    private LineDataSet set;
    private List<String> szyTimeList;
    private List<String> xyTimeList;
    private List<String> diseaseMessageList;

    /**
     * Only stores values; nothing is fetched until initData. uid is used solely when opening a
     * manual-entry screen.
     */
    public void setData(String name, String fuctionType, String labId, String uid) {
        this.reportName = name;
        this.reportValue = fuctionType;
        this.labId = labId;
        this.uid = uid;
        Log.e("TAG", "fuctionType============" + fuctionType);
    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_data_monitoring;
    }

    @Override
    public void initView(View view) {
        // The no-argument status-bar variant: fits system windows, white status bar with dark
        // icons.
        setStatusBar();
    }

    @Override
    public void initData() {
        // The range rows below are hidden as the starting state; only the reply handlers make them
        // visible again, so a failed or empty reply leaves them hidden.
        getReportInfoTime();
        rlValueLayout.setVisibility(View.GONE);
        rlOne.setVisibility(View.GONE);
        rlThree.setVisibility(View.GONE);
        rlTwo.setVisibility(View.GONE);
    }

    /***
     * 柱状图
     */
    private void initCharBar() {
        // Routes bar taps to onValueSelected. setOtherData calls this method on each successful
        // reply, so these settings are reapplied before every bar load.
        barChar.setOnChartValueSelectedListener(this);
        barChar.getDescription().setEnabled(false);
        barChar.setDrawBarShadow(false);
        barChar.setDrawValueAboveBar(true);
        barChar.setTouchEnabled(true);
        barChar.setDragEnabled(true);//启动图表绘制拖动
        barChar.setScaleEnabled(false);
        // Highlighting during drags means onValueSelected also fires as the user drags, each time
        // requesting the detail of the highlighted bar.
        barChar.setHighlightPerDragEnabled(true);//如果设置为true，将会在每次图表拖动（移动）后绘制后的Entry高亮
        barChar.setBackgroundColor(getResources().getColor(R.color.white));
        barChar.setPinchZoom(true);
        barChar.setDrawGridBackground(false);
        // Captured here because loadBarData sets the labels and maximum on this same axis object.
        xAxis = barChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(0f);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);//颗粒度
        // Granularity 1 keeps labels on whole x values, matching the bars at x = 0, 1, 2 and so
        // on, one label per bar.
        xAxis.setGranularity(1f);//颗粒度的值
        //设置点击事件X轴点对应的数值
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // Binds the marker to this chart so the marker can keep its popup inside the chart's
        // bounds.
        mv.setChartView(barChar); // For bounds control
        barChar.setMarker(mv); // Set the marker to the chart
        YAxis leftAxis = barChar.getAxisLeft();//获取左Y轴
        // Eight left-axis labels, not forced, so the chart may round them to tidy steps.
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//改变Y轴显示位置
        leftAxis.setSpaceTop(15f);
        // Bars start from zero; with setSpaceTop(15f) the axis top sits 15 percent above the
        // tallest bar.
        leftAxis.setAxisMinimum(0f);//Y轴最小值
        YAxis rightAxis = barChar.getAxisRight();//获取右y轴
        rightAxis.setEnabled(false);//不使用隐藏
        Legend l = barChar.getLegend();//获取图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//标签横向位置
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * 柱状图数据加载
     */
    private void loadBarData(List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentList) {
        // One bar per reading of series 0 only, with x equal to the list index, which
        // onValueSelected relies on to map a tapped bar back to idList and the time list.
        ArrayList<String> xStrs = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> content1 = ascContentList.get(0).getContent();
        String name = ascContentList.get(0).getName();
        List<String> time = ascContentList.get(0).getTime();
        ArrayList<String> dateList = new ArrayList<>();
        // Turns a time shaped like "yyyy-MM-dd HH:mm:ss" into the label "MM.dd"; a string whose
        // date part has fewer than three dash-separated parts throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < time.size(); i++) {
            String[] s1 = time.get(i).split(" ");
            String s2 = s1[0];
            String[] split = s2.split("-");
            String dateNew = split[1] + "." + split[2];
            dateList.add(dateNew);
        }
        // Bounded by the content size but reads dateList by the same index, so the time list must
        // be at least as long as content; each content string must parse as a float or
        // NumberFormatException is thrown.
        for (int i = 0; i < content1.size(); i++) {
            xStrs.add(dateList.get(i));
            values.add(new BarEntry(i, Float.parseFloat(content1.get(i))));
        }
        // IndexAxisValueFormatter looks the label up by the x value, so xStrs.get(i) labels bar i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xStrs));
        // Both branches build the same chart; they differ only in the legend label: the reply's
        // function name for eid 44, the series name otherwise.
        if ("44".equals(eidType)) {
            BarDataSet set1 = new BarDataSet(values, functionName);//设置BarDataSet
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));//设置每组柱状图可以单独设置各自的颜色
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            // Last bar sits at the axis maximum: with 8 readings the axis ends at 7; with a single
            // reading it ends at 0.
            xAxis.setAxisMaximum(content1.size() - 1);
            // Limits the visible window to 5 x units; the user drags to reach the other bars.
            barChar.setVisibleXRange(0, 5);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            Matrix mMatrix = new Matrix();
            // Stretches the viewport six times horizontally by hand, since scaling is disabled for
            // the user, so bars are spread out and dragging scrolls through them.
            mMatrix.postScale(6f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            // The animation is started before setData, and invalidate then requests the redraw
            // with the new data.
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.invalidate();
        } else {
            BarDataSet set1 = new BarDataSet(values, name);//设置BarDataSet
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));//设置每组柱状图可以单独设置各自的颜色
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            xAxis.setAxisMaximum(content1.size() - 1);
            barChar.setVisibleXRange(0, 5);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.invalidate();
        }
    }

    /***
     * 折线图
     */
    private void initCharLine() {
        // Routes line-chart taps to onValueSelected; setData calls this method on each successful
        // reply before loading the series.
        lineChar.setOnChartValueSelectedListener(this);
        lineChar.getDescription().setEnabled(false);
        //设置图是否可以触摸
        lineChar.setTouchEnabled(true);
        //设置图是否可以拖动
        lineChar.setDragEnabled(true);
        //设置图是否可以缩放
        lineChar.setScaleEnabled(false);
        //不绘制网格背景
        lineChar.setDrawGridBackground(false);
        // As with the bar chart, dragging moves the highlight and fires onValueSelected for each
        // newly highlighted point.
        lineChar.setHighlightPerDragEnabled(true);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineChar); // For bounds control
        lineChar.setMarker(mv); // Set the marker to the chart
        //双指缩放
        lineChar.setPinchZoom(true);
        //设置图表的背景颜色
        lineChar.setBackgroundColor(Color.WHITE);
        // An empty LineData makes getData() non-null with zero data sets, so loadLineChartData's
        // dataset-count check fails and it builds new sets after each initCharLine call.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineChar.setData(data);
        Legend l = lineChar.getLegend(); //获取图例
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);//设置标示字体的颜色
        l.setMaxSizePercent(0.12f);//图例最大占图表的百分比
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        xl = lineChar.getXAxis();
        xl.setTextSize(7f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示的位置
        xl.setTextColor(Color.GRAY);//X轴标签的颜色
        xl.setDrawGridLines(false);//不绘制该轴上的网格线
        xl.setAvoidFirstLastClipping(true);//不允许x轴标签第一个和最后一个与图表尾部重叠
        xl.setEnabled(true);//是否绘制这个轴上的标签值，如果此项为false，不绘制这个轴上的标签值
        // With granularity 1 and six forced labels across the fixed 0 to 10 axis, labels land on
        // 0, 2, 4, 6, 8 and 10, each then looked up as a date-list index.
        xl.setGranularity(1f);//颗粒度设置最小间隔，防止标签放大时有重复的数据
        xl.setLabelCount(6, true);//标签数量
        xl.setAxisMinimum(0f);//x轴最小值
        // Fixed x range 0 to 10; entries beyond x = 10 lie past the axis maximum.
        xl.setAxisMaximum(10f);//x轴最大值
        // At most 6 x units are visible at once; the rest is reached by dragging.
        lineChar.setVisibleXRangeMaximum(6f);
        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);//设置y轴文字的颜色
        // Fixed y range 0 to 300, regardless of the readings loaded.
        leftAxis.setAxisMaximum(300f);//设置最大值
        leftAxis.setAxisMinimum(0f);//Y轴的最小值
        leftAxis.setDrawGridLines(true);
        YAxis rightAxis = lineChar.getAxisRight();//获取右侧y轴
        rightAxis.setEnabled(false);//关闭右侧显示
    }

    /**
     * 折线图数据加载
     */
    private void loadLineChartData(List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent, String name, String name1) {
        // Needs at least two series, at indices 0 and 1; both use the list index as x, so point i
        // of each line belongs to the same record.
        ArrayList<Entry> values1 = new ArrayList<>();
        List<String> content = ascContent.get(0).getContent();
        List<String> content1 = ascContent.get(1).getContent();
        List<String> oneTime = ascContent.get(0).getTime();
        for (int i = 0; i < content.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(content.get(i))));
        }
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < content1.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(content1.get(i))));
        }
        ArrayList<String> dateList2 = new ArrayList<>();
        // Same "yyyy-MM-dd ..." to "MM.dd" conversion as the bar chart, taken from series 0's
        // times only.
        for (int i = 0; i < oneTime.size(); i++) {
            String[] s1 = oneTime.get(i).split(" ");
            String s2 = s1[0];
            String[] split = s2.split("-");
            String dateNew = split[1] + "." + split[2];
            dateList2.add(dateNew);
        }
        // Update path: rewrites the values of the two existing sets in place; this needs both set
        // indices 0 and 1 to exist.
        if (lineChar.getData() != null && lineChar.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChar.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChar.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            lineChar.getData().notifyDataChanged();
            lineChar.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values1, name);
            set1.setColor(Color.parseColor("#5EA0FF"));
            set1.setCircleColor(Color.parseColor("#5EA0FF"));
            set1.setLineWidth(2f);
            //设置点的大小
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            // A new LineDataSet starts in LINEAR mode, so this expression switches it to
            // CUBIC_BEZIER for a smoothed line.
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);
            LineDataSet set2 = new LineDataSet(values2, name1);
            set2.setColor(Color.parseColor("#00D592"));
            set2.setCircleColor(Color.parseColor("#00D592"));
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);//拐点处的圆点不画内孔
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(set2.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);
            // Order matters: set1 becomes data set 0 and set2 data set 1, the indices the update
            // path reads back.
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            // Point values are not drawn on the line; the marker view shows a tapped value
            // instead.
            data.setDrawValues(false);
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6f, 1f);
            lineChar.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
            // xl was captured by initCharLine; if that method has not run, xl is null here.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateList2));
            lineChar.setData(data);
            lineChar.invalidate();
        }
    }

    /**
     * 血压数据网络请求
     */
    private void getReportTimeData(String fuctionType, String day) {
        // Readings request for the line-chart category: day is the period's time value, devCode a
        // single space, the category and type come from setData and userId from labId.
        HttpParams params = new HttpParams();
        params.put("day", day);
        params.put("devCode", " ");
        params.put("funcationCategory", reportName);
        params.put("funcationType", fuctionType);
        params.put("userId", labId);
        Log.e("TAG", "params=血压===" + params);
        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    // Success requires code "0"; any other code shows the server's message.
                    // Exceptions from parsing or from setData(data) are caught and printed, so a
                    // failure partway through leaves the views filled up to that point.
                    ReportBrokenLineBean reportBrokenLineBean = gson.fromJson(response.body(), ReportBrokenLineBean.class);
                    if (reportBrokenLineBean.getCode().equals("0")) {
                        ReportBrokenLineBean.DataBean data = reportBrokenLineBean.getData();
                        setData(data);
                    } else {
                        String msg = reportBrokenLineBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // Transport failure shows a fixed toast and leaves the views unchanged.
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置数据
    private void setData(ReportBrokenLineBean.DataBean data) {
        // Three cases: status "1" with no disease name shows the no-data text, status "1" with a
        // name draws the chart and panel, and status "0" with no name shows the empty layout;
        // status "0" with a name matches none of them and changes nothing.
        if (data != null) {
            String status = data.getStatus();
            String diseaseName = data.getDiseaseName();
            if (TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlData.setVisibility(View.VISIBLE);
                llSelectSeason.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                lineChar.setVisibility(View.GONE);
                barChar.setVisibility(View.GONE);
                tvTestResult.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                llSeeResult.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                // Re-initialising the chart installs an empty LineData, so loadLineChartData below
                // builds fresh data sets rather than updating old ones.
                initCharLine();
                lineChar.setVisibility(View.VISIBLE);
                barChar.setVisibility(View.GONE);
                rlData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                llNone.setVisibility(View.GONE);
                llResult.setVisibility(View.VISIBLE);
                tvBarLineNone.setVisibility(View.GONE);
                rlValueLayout.setVisibility(View.VISIBLE);
                rlLayout.setVisibility(View.VISIBLE);
                rlThreeLayout.setVisibility(View.VISIBLE);
                llSeeResult.setVisibility(View.VISIBLE);
                rlOne.setVisibility(View.VISIBLE);
                rlThree.setVisibility(View.VISIBLE);
                rlTwo.setVisibility(View.GONE);
               //功能类型id
                eidType = data.getEid();
                ReportBrokenLineBean.DataBean.SectionBean section = data.getSection();
                // Ids share indices with the series points; onValueSelected picks the tapped
                // point's id from this list.
                sysOrDiaIdList = data.getId();
                ascContent = data.getAscContent();
                // Though the guard only checks for one element, the body reads element 1 too, so
                // two series are required.
                if (ascContent != null && ascContent.size() > 0) {
                    String name = ascContent.get(0).getName();
                    String name1 = ascContent.get(1).getName();
                    // Defaults the record id to the first point so goToDetail has one before any
                    // tap.
                    lineDataId = sysOrDiaIdList.get(0);
                    szyList = ascContent.get(0).getContent();
                    szyTimeList = ascContent.get(0).getTime();
                    ssyList = ascContent.get(1).getContent();
                    loadLineChartData(ascContent, name, name1);
                }
                // Section strings: the "3" forms hold three comma-separated labels (low, normal,
                // high); the "2" forms hold two thresholds, low and high.
                String systolic3 = section.getSystolic3();
                String[] systolic3Split = systolic3.split(",");
                tvLowName.setText(systolic3Split[0]);
                tvNormalName.setText(systolic3Split[1]);
                tvHigthName.setText(systolic3Split[2]);
                String diastolic3 = section.getDiastolic3();
                String[] diastolic3Split = diastolic3.split(",");
                tvThreeLowName.setText(diastolic3Split[0]);
                tvThreeNormalName.setText(diastolic3Split[1]);
                tvThreeHigthName.setText(diastolic3Split[2]);
                String systolic2 = section.getSystolic2();
                String[] systolic2Split = systolic2.split(",");
                // Worked example: systolic2 "90,140" yields "<90", ">140" and "90-140" for the
                // three rows.
                tvLowValue.setText("<" + systolic2Split[0]);
                tvHigthValue.setText(">" + systolic2Split[1]);
                tvNormolValue.setText(systolic2Split[0] + "-" + (systolic2Split[1]));
                String diastolic2 = section.getDiastolic2();
                String[] diastolic2Split = diastolic2.split(",");
                tvThreeLowValue.setText("<" + diastolic2Split[0]);
                tvThreeHigthValue.setText(">" + diastolic2Split[1]);
                tvThreeNormolValue.setText(diastolic2Split[0] + "-" + (diastolic2Split[1]));
                // The centre shows the first point of each series, with the first series' first
                // time as the date.
                List<String> content = ascContent.get(0).getContent();
                xyTimeList = ascContent.get(0).getTime();
                //设置收缩压的时间
                String s = xyTimeList.get(0);
                tvDate.setText(s);
                //设置第一个点的数值
                String strTv1 = content.get(0);
                List<String> content2 = ascContent.get(1).getContent();
                String strTv2 = content2.get(0);
                //Unit
                String unit = data.getUnit();
                //设置收缩压和舒张压的值
                tvValue.setText(strTv1 + "/" + strTv2);
                tvName.setText(unit);
                //对比血压值的多少 收缩压
                if (Integer.parseInt(strTv1) < Integer.parseInt(systolic2Split[0])) {
                    tvLowDu.setVisibility(View.VISIBLE);
                    tvLowDu.setText(strTv1);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.GONE);
                } else if (Integer.parseInt(strTv1) > Integer.parseInt(systolic2Split[1])) {
                    tvLowDu.setVisibility(View.GONE);
                    tvHigthDu.setText(strTv1);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(strTv1) >= Integer.parseInt(systolic2Split[0]) &&
                        Integer.parseInt(strTv1) <= Integer.parseInt(systolic2Split[1])) {
                    tvLowDu.setVisibility(View.GONE);
                    tvNormalDu.setText(strTv1);
                    tvNormalDu.setVisibility(View.VISIBLE);
                    tvHigthDu.setVisibility(View.GONE);
                }
                //对比血压值的多少 舒张压
                if (Integer.parseInt(strTv2) < Integer.parseInt(diastolic2Split[0])) {
                    tvThreeLowDu.setVisibility(View.VISIBLE);
                    tvThreeLowDu.setText(strTv2);
                    tvThreeNormalDu.setVisibility(View.GONE);
                    tvThreeHigthDu.setVisibility(View.GONE);
                } else if (Integer.parseInt(strTv2) > Integer.parseInt(diastolic2Split[1])) {
                    tvThreeLowDu.setVisibility(View.GONE);
                    tvThreeHigthDu.setText(strTv2);
                    tvThreeNormalDu.setVisibility(View.GONE);
                    tvThreeHigthDu.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(strTv2) >= Integer.parseInt(diastolic2Split[0]) &&
                        Integer.parseInt(strTv2) <= Integer.parseInt(diastolic2Split[1])) {
                    tvThreeLowDu.setVisibility(View.GONE);
                    tvThreeNormalDu.setText(strTv2);
                    tvThreeNormalDu.setVisibility(View.VISIBLE);
                    tvThreeHigthDu.setVisibility(View.GONE);
                }
                //报告检测结果
                List<String> diseaseMessage = data.getDiseaseMessage();
                String diseaseMessageAll = "";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    String string =diseaseMessage.get(i);
                     diseaseMessageAll = diseaseMessageAll + string;
                }
                tvTestResult.setVisibility(View.VISIBLE);
                tvTestResult.setText(diseaseMessageAll);
            } else if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                rlData.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
                llSeeResult.setVisibility(View.GONE);
                // Announces the empty state on the default EventBus with type 10018; any
                // subscribers are outside this file.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(10018);
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    /***
     * 获取时间范围
     */
    private void getReportInfoTime() {
        // Takes no parameters; the reply's list becomes timeList, which both setTime and the
        // period picker read.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportInfoTime, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    SeasonTimeBean seasonTimeBean = gson.fromJson(response.body(), SeasonTimeBean.class);
                    if (seasonTimeBean.getCode().equals("0")) {
                        timeList = seasonTimeBean.getData();
                        setTime(timeList);
                    } else {
                        String msg = seasonTimeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Sends the time of the period at index 5 as the day, so the list must hold at least six
     * entries; otherwise get(5) throws inside the caller's catch and no readings are requested.
     * The label "最近一年" is fixed text and is not read from that entry.
     */
    private void setTime(List<SeasonTimeBean.DataBean> timeList) {
        if (timeList != null && timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                String keyTime = timeList.get(5).getTime();
                tvSlelectSeason.setText("最近一年");
                // The same reportName test as the picker decides which endpoint parser receives
                // the reply.
                if ("血压".equals(reportName)) {
                    //血压的时间选择
                    getReportTimeData(reportValue, keyTime);
                } else {
                    //其他的时间选择
                    getReportOtherData(reportValue, keyTime);
                }
            }
        }
    }

    @Override
    public void setStatusBar() {
        // mImmersionBar is provided by the base class; this variant fits system windows with a
        // white status bar and dark icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant keyed to a status-bar view: light icons, white navigation bar.
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * Reads timeList, which stays null until the period request succeeds, so opening the picker
     * earlier throws.
     */
    private void onPickViewSeason() {
        // Picker rows show each period's key, in list order, so a picked index addresses the same
        // timeList entry.
        List<String> timeKeys = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            String key = timeList.get(i).getKey();
            timeKeys.add(key);
        }
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), timeKeys);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSlelectSeason.setText(item);
                //获取参数
                timeDay = timeList.get(index).getTime();
                //血压的时间选择
                if ("血压".equals(reportName)) {
                    getReportTimeData(reportValue, timeDay);
                } else {
                    //其他的时间选择
                    getReportOtherData(reportValue, timeDay);
                }
            }
        });
        picker.show();
    }

    /**
     * 其他类型数据获取
     */
    private void getReportOtherData(String fuctionType, String timeDay) {
        // Same endpoint and parameters as the line-chart request; only the parser differs, here
        // ReportOtherTypeBean and setOtherData.
        HttpParams params = new HttpParams();
        params.put("day", timeDay);
        params.put("devCode", " ");
        params.put("funcationCategory", reportName);
        params.put("funcationType", fuctionType);
        params.put("userId", labId);
        Log.e("TAG", "params=66=====" + params);
        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    // Exceptions thrown while laying out the reply in setOtherData are also caught
                    // here, leaving partly updated views.
                    ReportOtherTypeBean reportOtherTypeBean = gson.fromJson(response.body(), ReportOtherTypeBean.class);
                    if (reportOtherTypeBean.getCode().equals("0")) {
                        ReportOtherTypeBean.DataBean data = reportOtherTypeBean.getData();
                        setOtherData(data);
                    } else {
                        String msg = reportOtherTypeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 展示其他的数据
     */
    private void setOtherData(ReportOtherTypeBean.DataBean data) {
        // Same status and disease-name cases as setData, in a different order; status "0" with a
        // name again matches none.
        if (data != null) {
            String status = data.getStatus();
            String diseaseName = data.getDiseaseName();
            String unit = data.getUnit();
            if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                rlData.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
                llSeeResult.setVisibility(View.GONE);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(10018);
                EventBus.getDefault().post(messageEvent);
            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                // Reapplies the bar-chart settings and captures xAxis, which loadBarData needs.
                initCharBar();
                tvTestResult.setVisibility(View.VISIBLE);
                llResult.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                lineChar.setVisibility(View.GONE);
                barChar.setVisibility(View.VISIBLE);
                rlData.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                llSeeResult.setVisibility(View.VISIBLE);
                //功能类型id
                eidType = data.getEid();
                // eid 44 alone adds the function name as legend label and a text prefix on the
                // centre value for function types "10007" and "10006".
                if ("44".equals(eidType)) {
                    rlValueLayout.setVisibility(View.VISIBLE);
                    rlThree.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.GONE);
                    functionName = data.getFunctionName();
                    ReportOtherTypeBean.DataBean.SectionBean section3 = data.getSection();
                    String milliliter3 = section3.getMilliliter3();
                    // milliliter3 supplies the row labels and milliliter2 the two thresholds; the
                    // label count decides between the three-row and two-row panels.
                    String[] split = milliliter3.split(",");
                    //部分参数范围值
                    String milliliter2 = section3.getMilliliter2();
                    String[] split2 = milliliter2.split(",");
                    //横坐标数值
                    ascContentList = data.getAscContent();
                    //ID
                    idList = data.getId();
                    // Charts the series before the centre values are read from its first element,
                    // and idList index 0 matches bar 0.
                    loadBarData(ascContentList);
                    contentList = ascContentList.get(0).getContent();
                    //中心显示的数值
                    String strTv1 = contentList.get(0);
                    //中心显示数值的时间
                    ontherTimeList = ascContentList.get(0).getTime();
                    //柱形图ID
                    xtOrXzDataId = idList.get(0);
                    String s = ontherTimeList.get(0);
                    tvDate.setText(s);
                    String functionType = data.getFuncationType();
                    if ("10007".equals(functionType)) {
                        tvValue.setText("餐后血糖" + strTv1);
                    } else if ("10006".equals(functionType)) {
                        tvValue.setText("空腹血糖" + strTv1);
                    }
                    tvName.setText(unit);

                    //显示数值范围的多少
                    if (split.length == 3) {
                        rlOne.setVisibility(View.VISIBLE);
                        tvLowName.setText(split[0]);
                        tvNormalName.setText(split[1]);
                        tvHigthName.setText(split[2]);
                        tvLowValue.setText("<" + split2[0]);
                        tvHigthValue.setText(">" + split2[1]);
                        tvNormolValue.setText(split2[0] + "-" + (split2[1]));
                        // Float comparison, so decimals work: with thresholds "3.9,6.1", a reading
                        // "7.2" exceeds 6.1 and shows in the high row.
                        if (Float.parseFloat(strTv1) < Float.parseFloat(split2[0])) {
                            tvLowDu.setText(strTv1);
                            tvLowDu.setVisibility(View.VISIBLE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.GONE);
                        } else if (Float.parseFloat(strTv1) > Float.parseFloat(split2[1])) {
                            tvHigthDu.setText(strTv1);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.VISIBLE);
                        } else if (Float.parseFloat(strTv1) >= Float.parseFloat(split2[0]) &&
                                Float.parseFloat(strTv1) <= Float.parseFloat(split2[1])) {
                            tvNormalDu.setText(strTv1);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.VISIBLE);
                            tvHigthDu.setVisibility(View.GONE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    } else if (split.length == 2) {
                        rlOne.setVisibility(View.GONE);
                        rlThree.setVisibility(View.GONE);
                        rlTwo.setVisibility(View.VISIBLE);
                        tvTwoLowName.setText(split[0]);
                        tvTwoHigthName.setText(split[1]);
                        tvTwoLowValue.setText("<" + split2[0]);
                        tvTwoHigthValue.setText(">" + split2[1]);
                        if (Float.parseFloat(strTv1) < Float.parseFloat(split2[0])) {
                            tvTwoLowDu.setText(strTv1);
                            tvTwoLowDu.setVisibility(View.VISIBLE);
                            tvTwoHigthDu.setVisibility(View.GONE);
                        } else if (Float.parseFloat(strTv1) > Float.parseFloat(split2[1])) {
                            tvTwoHigthDu.setText(strTv1);
                            tvTwoLowDu.setVisibility(View.GONE);
                            tvTwoHigthDu.setVisibility(View.VISIBLE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    }
                } else if ("45".equals(eidType)) {
                    rlValueLayout.setVisibility(View.VISIBLE);
                    rlThree.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.GONE);
                    ReportOtherTypeBean.DataBean.SectionBean section3 = data.getSection();
                    String milliliter3 = section3.getMilliliter3();
                    String[] split = milliliter3.split(",");
                    //部分参数范围值
                    String milliliter2 = section3.getMilliliter2();
                    String[] split2 = milliliter2.split(",");
                    //横坐标数值
                    ascContentList = data.getAscContent();
                    //ID
                    idList = data.getId();
                    loadBarData(ascContentList);
                    contentList = ascContentList.get(0).getContent();
                    //中心显示的数值
                    String strTv1 = contentList.get(0);
                    //中心显示数值的时间
                    ontherTimeList = ascContentList.get(0).getTime();
                    //柱形图ID
                    xtOrXzDataId = idList.get(0);
                    String s = ontherTimeList.get(0);
                    tvDate.setText(s);
                    tvValue.setText(strTv1);
                    tvName.setText(unit);
                    //显示数值范围的多少
                    if (split.length == 3) {
                        rlOne.setVisibility(View.VISIBLE);
                        tvLowName.setText(split[0]);
                        tvNormalName.setText(split[1]);
                        tvHigthName.setText(split[2]);
                        tvLowValue.setText("<" + split2[0]);
                        tvHigthValue.setText(">" + split2[1]);
                        tvNormolValue.setText(split2[0] + "-" + (split2[1]));
                        if (Float.parseFloat(strTv1) < Float.parseFloat(split2[0])) {
                            tvLowDu.setText(strTv1);
                            tvLowDu.setVisibility(View.VISIBLE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.GONE);
                        } else if (Float.parseFloat(strTv1) > Float.parseFloat(split2[1])) {
                            tvHigthDu.setText(strTv1);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.VISIBLE);
                        } else if (Float.parseFloat(strTv1) >= Float.parseFloat(split2[0]) &&
                                Float.parseFloat(strTv1) <= Float.parseFloat(split2[1])) {
                            tvNormalDu.setText(strTv1);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.VISIBLE);
                            tvHigthDu.setVisibility(View.GONE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    } else if (split.length == 2) {
                        rlOne.setVisibility(View.GONE);
                        rlThree.setVisibility(View.GONE);
                        rlTwo.setVisibility(View.VISIBLE);
                        tvTwoLowName.setText(split[0]);
                        tvTwoHigthName.setText(split[1]);
                        tvTwoLowValue.setText("<" + split2[0]);
                        tvTwoHigthValue.setText(">" + split2[1]);
                        if (Float.parseFloat(strTv1) < Float.parseFloat(split2[0])) {
                            tvTwoLowDu.setText(strTv1);
                            tvTwoLowDu.setVisibility(View.VISIBLE);
                            tvTwoHigthDu.setVisibility(View.GONE);
                        } else if (Float.parseFloat(strTv1) > Float.parseFloat(split2[1])) {
                            tvTwoHigthDu.setText(strTv1);
                            tvTwoLowDu.setVisibility(View.GONE);
                            tvTwoHigthDu.setVisibility(View.VISIBLE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    }
                } else if ("50".equals(eidType) || "51".equals(eidType) || "46".equals(eidType)) {
                    rlValueLayout.setVisibility(View.VISIBLE);
                    rlThree.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.GONE);
                    ReportOtherTypeBean.DataBean.SectionBean section2 = data.getSection();
                    //ID
                    otherIdList = data.getId();
                    // Defaults the record id to the first bar so goToDetail has one before any
                    // tap.
                    xlOrXyDataId = otherIdList.get(0);
                    String milliliter3 = section2.getMilliliter3();
                    String[] split = milliliter3.split(",");
                    //部分参数范围值
                    String milliliter2 = section2.getMilliliter2();
                    String[] split2 = milliliter2.split(",");
                    ascContentOtherList = data.getAscContent();
                    loadBarData(ascContentOtherList);
                    List<String> content = ascContentOtherList.get(0).getContent();
                    String Tv = content.get(0);
                    List<String> time = ascContentOtherList.get(0).getTime();
                    String s = time.get(0);
                    tvDate.setText(s);
                    tvValue.setText(Tv);
                    tvName.setText(unit);
                    //显示数值范围的多少
                    if (split.length == 3) {
                        rlOne.setVisibility(View.VISIBLE);
                        tvLowName.setText(split[0]);
                        tvNormalName.setText(split[1]);
                        tvHigthName.setText(split[2]);
                        tvLowValue.setText("<" + split2[0]);
                        tvHigthValue.setText(">" + split2[1]);
                        tvNormolValue.setText(split2[0] + "-" + (split2[1]));
                        if (Integer.parseInt(Tv) < Integer.parseInt(split2[0])) {
                            tvLowDu.setText(Tv);
                            tvLowDu.setVisibility(View.VISIBLE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.GONE);
                        } else if (Integer.parseInt(Tv) > Integer.parseInt(split2[1])) {
                            tvHigthDu.setText(Tv);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.GONE);
                            tvHigthDu.setVisibility(View.VISIBLE);
                        } else if (Integer.parseInt(Tv) >= Integer.parseInt(split2[0]) &&
                                Integer.parseInt(Tv) <= Integer.parseInt(split2[1])) {
                            tvNormalDu.setText(Tv);
                            tvLowDu.setVisibility(View.GONE);
                            tvNormalDu.setVisibility(View.VISIBLE);
                            tvHigthDu.setVisibility(View.GONE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    } else if (split.length == 2) {
                        rlOne.setVisibility(View.GONE);
                        rlThree.setVisibility(View.GONE);
                        rlTwo.setVisibility(View.VISIBLE);
                        // In the two-row case the unit text is replaced by the fixed string
                        // "mmol/L", overriding the unit set just above.
                        tvName.setText("mmol/L");
                        tvTwoLowName.setText(split[0]);
                        tvTwoHigthName.setText(split[1]);
                        tvTwoLowValue.setText("<" + split2[0]);
                        tvTwoHigthValue.setText(">" + split2[1]);
                        if (Integer.parseInt(Tv) < Integer.parseInt(split2[0])) {
                            tvTwoLowDu.setText(Tv);
                            tvTwoLowDu.setVisibility(View.VISIBLE);
                            tvTwoHigthDu.setVisibility(View.GONE);
                        } else if (Integer.parseInt(Tv) > Integer.parseInt(split2[1])) {
                            tvTwoHigthDu.setText(Tv);
                            tvTwoLowDu.setVisibility(View.GONE);
                            tvTwoHigthDu.setVisibility(View.VISIBLE);
                        }
                        //报告检测结果
                        List<String> diseaseMessage = data.getDiseaseMessage();
                        String diseaseMessageAll = "";
                        for (int i = 0; i < diseaseMessage.size(); i++) {
                            String string =diseaseMessage.get(i);
                            diseaseMessageAll = diseaseMessageAll + string;
                        }
                        tvTestResult.setText(diseaseMessageAll);
                    }
                }
            } else if (TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlData.setVisibility(View.VISIBLE);
                llSelectSeason.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                lineChar.setVisibility(View.GONE);
                barChar.setVisibility(View.GONE);
                tvTestResult.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                llSeeResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Branches on the eid of the last parsed reply, so the tapped chart's lists must still
        // belong to that reply.
        if ("44".equals(eidType) || "45".equals(eidType)) {
            // Kept as the chart's float; String.valueOf later shows a reading of 5 as "5.0".
            typeValue = e.getY();
            List<String> contentList = ascContentList.get(0).getContent();
            List<String> time = ascContentList.get(0).getTime();
            // The tapped entry is matched to a record by its x index, which is the bar's position
            // in the list.
            for (int i = 0; i < contentList.size(); i++) {
                //根据柱形图的位置来获取id
                if (i == (int) e.getX()){
                    xtOrXzDataId=idList.get(i);
                    sysOrDiaTime=time.get(i);
                    // The detail request runs inside the loop, once, at the matching index.
                    getReportDisseaseInfo(xtOrXzDataId,reportValue);
                }
            }
        } else if ("46".equals(eidType) || "50".equals(eidType) || "51".equals(eidType)) {
            // The tapped bar is matched to a record by its x index. The content values here must
            // be whole-number strings, or parseInt throws.
            List<String> otherContentList = ascContentOtherList.get(0).getContent();
            List<String> otherTimeList = ascContentOtherList.get(0).getTime();
            for (int i = 0; i < otherContentList.size(); i++) {
                if (i == (int) e.getX()){
                    // Parses the original content string at the tapped index rather than the
                    // chart's float, so the value stays an int.
                    otherValue=Integer.parseInt(otherContentList.get(i));
                    otherTime=otherTimeList.get(i);
                    xlOrXyDataId=otherIdList.get(i);
                    getReportDisseaseInfo2(xlOrXyDataId,reportValue);
                }
            }
        }else if ("43".equals(eidType)){
            List<String> content = ascContent.get(0).getContent();
            List<String> content1 = ascContent.get(1).getContent();
            List<String> time = ascContent.get(0).getTime();
            for (int i = 0; i < content.size(); i++) {
                // Matches when index i equals the tapped entry's x index. That same index then
                // supplies both readings, the time and the record id.
                if (i == (int) e.getX()){
                    int szyValue=Integer.parseInt(content.get(i));
                    String szyTime=time.get(i);
                    sysValue=szyValue;
                    diaValue=Integer.parseInt(content1.get(i));
                    sysDiaTime=szyTime;
                    lineDataId= sysOrDiaIdList.get(i);
                    // Only the id is sent; both readings and the time stay in fields for
                    // setSysOrDiaData to display.
                    getReportSySOrDiaInfo(lineDataId,reportValue);
                }
            }
        }
    }

    /**
     * Detail request for one record: recordId is the tapped id, funcationType the report type; the
     * reply goes to setDataInfo2.
     */
    private void getReportDisseaseInfo2(String dataid, String reportValue) {
        HttpParams params = new HttpParams();
        params.put("recordId",dataid);
        params.put("userId",labId);
        params.put("funcationType",reportValue);
        OkGoUtils.normalRequest(Contants.getReportDisseaseInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    ReportDiseaseInfoBean reportDiseaseInfoBean = gson.fromJson(response.body(), ReportDiseaseInfoBean.class);
                    if (reportDiseaseInfoBean.getCode().equals("0")) {
                        ReportDiseaseInfoBean.DataBean dataInfo = reportDiseaseInfoBean.getData();
                        setDataInfo2(dataInfo);
                    } else {
                        String msg = reportDiseaseInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Thresholds and unit come from the reply, while the value and time are the ones
     * onValueSelected saved, and eidType is replaced by the reply's eid.
     */
    private void setDataInfo2(ReportDiseaseInfoBean.DataBean dataInfo) {
        if (dataInfo!=null){
            eidType=dataInfo.getEid();
            ReportDiseaseInfoBean.DataBean.SectionBean section = dataInfo.getSection();
            String milliliter3 = section.getMilliliter3();
            String milliliter2 = section.getMilliliter2();
            String[] split2 = milliliter2.split(",");
            String[] split = milliliter3.split(",");
            tvValue.setText(String.valueOf(otherValue));
            tvDate.setText(otherTime);
            String unit = dataInfo.getUnit();
            tvName.setText(unit);
            //范围值
            if (split.length==2){
                rlOne.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlTwo.setVisibility(View.VISIBLE);
                tvTwoLowName.setText(split[0]);
                tvTwoHigthName.setText(split[1]);
                // Threshold text is shown bare here, without the "<" and ">" prefixes used after a
                // list reply.
                tvTwoLowValue.setText(split2[0]);
                tvTwoHigthValue.setText(split2[1]);
                // Integer comparison; a reading equal to the low threshold counts as low here.
                if (otherValue<=Integer.parseInt(split2[0])){
                    tvTwoLowDu.setText(String.valueOf(otherValue));
                    tvTwoLowDu.setVisibility(View.VISIBLE);
                    tvTwoHigthDu.setVisibility(View.GONE);
                }else if (otherValue>Integer.parseInt(split2[1])){
                    tvTwoHigthDu.setText(String.valueOf(otherValue));
                    tvTwoLowDu.setVisibility(View.GONE);
                    tvTwoHigthDu.setVisibility(View.VISIBLE);
                }
                List<String> diseaseMessage = dataInfo.getDiseaseMessage();
                String diseaseMessageAll="";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    String str = diseaseMessage.get(i);
                    diseaseMessageAll=diseaseMessageAll+str;
                }
                tvTestResult.setText(diseaseMessageAll);
            }else if (split.length==3){
                rlOne.setVisibility(View.VISIBLE);
                rlTwo.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                tvLowName.setText(split[0]);
                tvNormalName.setText(split[1]);
                tvHigthName.setText(split[2]);
                tvLowValue.setText(split2[0]);
                tvHigthValue.setText(split2[1]);
                tvNormolValue.setText(split2[0]+"-"+split2[1]);
                // Three-row classification; a reading equal to a threshold falls in the normal
                // row.
                if (otherValue<Integer.parseInt(split2[0])){
                    tvLowDu.setText(String.valueOf(otherValue));
                    tvLowDu.setVisibility(View.VISIBLE);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.GONE);
                }else if (otherValue>Integer.parseInt(split2[1])){
                    tvHigthDu.setText(String.valueOf(otherValue));
                    tvLowDu.setVisibility(View.GONE);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.VISIBLE);
                }else if (otherValue>=Integer.parseInt(split2[0])&&
                        otherValue<=Integer.parseInt(split2[1])){
                    tvNormalDu.setText(String.valueOf(otherValue));
                    tvLowDu.setVisibility(View.GONE);
                    tvNormalDu.setVisibility(View.VISIBLE);
                    tvHigthDu.setVisibility(View.GONE);
                }
                List<String> diseaseMessage = dataInfo.getDiseaseMessage();
                String diseaseMessageAll="";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    String str = diseaseMessage.get(i);
                    diseaseMessageAll=diseaseMessageAll+str;
                }
                tvTestResult.setText(diseaseMessageAll);
            }
        }
    }

    /**
     * Same endpoint as the other detail requests, but the reply is parsed as SysOrDiaInfoBean and
     * laid out by setSysOrDiaData.
     */
    private void getReportSySOrDiaInfo(String dataid, String reportValue) {
        HttpParams params = new HttpParams();
        params.put("recordId",dataid);
        params.put("userId",labId);
        params.put("funcationType",reportValue);
        Log.e("TAG", "params---------mm---" + params);
        OkGoUtils.normalRequest(Contants.getReportDisseaseInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    SysOrDiaInfoBean sysOrDiaInfoBean = gson.fromJson(response.body(), SysOrDiaInfoBean.class);
                    if (sysOrDiaInfoBean.getCode().equals("0")) {
                        SysOrDiaInfoBean.DataBean data = sysOrDiaInfoBean.getData();
                        setSysOrDiaData(data);
                    } else {
                        String msg = sysOrDiaInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Section thresholds come from the reply, while the readings and time are those saved by the
     * tap; both three-row panels are shown and the two-row panel hidden.
     */
    private void setSysOrDiaData(SysOrDiaInfoBean.DataBean data) {
        if (data!=null){
            rlValueLayout.setVisibility(View.VISIBLE);
            rlThree.setVisibility(View.VISIBLE);
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.GONE);
            eidType = data.getEid();
            SysOrDiaInfoBean.DataBean.SectionBean section = data.getSection();
            List<String> diseaseMessage = data.getDiseaseMessage();
            String systolic3 = section.getSystolic3();
            String[] systolic3Split = systolic3.split(",");
            tvLowName.setText(systolic3Split[0]);
            tvNormalName.setText(systolic3Split[1]);
            tvHigthName.setText(systolic3Split[2]);
            String diastolic3 = section.getDiastolic3();
            String[] diastolic3Split = diastolic3.split(",");
            tvThreeLowName.setText(diastolic3Split[0]);
            tvThreeNormalName.setText(diastolic3Split[1]);
            tvThreeHigthName.setText(diastolic3Split[2]);
            String systolic2 = section.getSystolic2();
            String[] systolic2Split = systolic2.split(",");
            tvLowValue.setText(systolic2Split[0]);
            tvHigthValue.setText(systolic2Split[1]);
            tvNormolValue.setText(systolic2Split[0]+"-"+systolic2Split[1]);
            String diastolic2 = section.getDiastolic2();
            String[] diastolic2Split = diastolic2.split(",");
            tvThreeLowValue.setText(diastolic2Split[0]);
            tvThreeHigthValue.setText(diastolic2Split[1]);
            tvThreeNormolValue.setText(diastolic2Split[0]+"-"+diastolic2Split[1]);
           tvValue.setText(sysValue+"/"+diaValue);
            String unit = data.getUnit();
            tvName.setText(unit);
            tvDate.setText(sysDiaTime);
            // Integer thresholds: with "90,140", a saved reading of 150 is above 140 and fills the
            // high row.
            if (sysValue<Integer.parseInt(systolic2Split[0])){
                tvLowDu.setVisibility(View.VISIBLE);
                tvLowDu.setText(sysValue+"");
                tvNormalDu.setVisibility(View.GONE);
                tvHigthDu.setVisibility(View.GONE);
            }else if (sysValue>Integer.parseInt(systolic2Split[1])){
                tvLowDu.setVisibility(View.GONE);
                tvHigthDu.setText(sysValue+"");
                tvNormalDu.setVisibility(View.GONE);
                tvHigthDu.setVisibility(View.VISIBLE);
            }else if (sysValue>=Integer.parseInt(systolic2Split[0])&&
                    sysValue<=Integer.parseInt(systolic2Split[1])){
                tvLowDu.setVisibility(View.GONE);
                tvNormalDu.setText(sysValue+"");
                tvNormalDu.setVisibility(View.VISIBLE);
                tvHigthDu.setVisibility(View.GONE);
            }
            // Same classification for the diastolic reading against its own thresholds.
            if (diaValue<Integer.parseInt(diastolic2Split[0])){
                tvThreeLowDu.setVisibility(View.VISIBLE);
                tvThreeLowDu.setText(String.valueOf(diaValue));
                tvThreeNormalDu.setVisibility(View.GONE);
                tvThreeHigthDu.setVisibility(View.GONE);
            }else if (diaValue>Integer.parseInt(diastolic2Split[1])){
                tvThreeLowDu.setVisibility(View.GONE);
                tvThreeHigthDu.setText(String.valueOf(diaValue));
                tvThreeNormalDu.setVisibility(View.GONE);
                tvThreeHigthDu.setVisibility(View.VISIBLE);
            }else if (diaValue>=Integer.parseInt(diastolic2Split[0])&&
                    diaValue<=Integer.parseInt(diastolic2Split[1])){
                tvThreeLowDu.setVisibility(View.GONE);
                tvThreeNormalDu.setText(String.valueOf(diaValue));
                tvThreeNormalDu.setVisibility(View.VISIBLE);
                tvThreeHigthDu.setVisibility(View.GONE);
            }
            //报告检测结果
            String diseaseMessageAll="";
            for (int i = 0; i < diseaseMessage.size(); i++) {
                String str = diseaseMessage.get(i);
                diseaseMessageAll=diseaseMessageAll+str;
            }
            tvTestResult.setText(diseaseMessageAll);
        }
    }

    /**
     * Detail request for eids 44 and 45; the reply goes to setDataInfo, which shows typeValue and
     * sysOrDiaTime saved by the tap.
     */
    private void getReportDisseaseInfo(String dataid, String reportValue) {
        HttpParams params = new HttpParams();
        params.put("recordId",dataid);
        params.put("userId",labId);
        params.put("funcationType",reportValue);
        Log.e("TAG", "params---获取点击柱状线或者折线后的数据-----" + params);
        OkGoUtils.normalRequest(Contants.getReportDisseaseInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(com.lzy.okgo.model.Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    Gson gson = new Gson();
                    ReportDiseaseInfoBean reportDiseaseInfoBean = gson.fromJson(response.body(), ReportDiseaseInfoBean.class);
                    if (reportDiseaseInfoBean.getCode().equals("0")) {
                        ReportDiseaseInfoBean.DataBean dataInfo = reportDiseaseInfoBean.getData();
                        setDataInfo(dataInfo);
                    } else {
                        String msg = reportDiseaseInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setDataInfo(ReportDiseaseInfoBean.DataBean dataInfo) {
        if (dataInfo != null) {
            ReportDiseaseInfoBean.DataBean.SectionBean section = dataInfo.getSection();
            String milliliter3 = section.getMilliliter3();
            String milliliter2 = section.getMilliliter2();
            // The eid from this reply both replaces eidType and decides the centre-text prefix
            // below.
            eidType=dataInfo.getEid();
            String[] split2 = milliliter2.split(",");
            String[] split = milliliter3.split(",");
            String functionType=dataInfo.getFunctionType();
            if ("44".equals(eidType)){
                // Worked example: function type "10006" with typeValue 6.5 shows "空腹血糖6.5".
                if ("10007".equals(functionType)) {
                    tvValue.setText("餐后血糖" + String.valueOf(typeValue));
                } else if ("10006".equals(functionType)) {
                    tvValue.setText("空腹血糖" + String.valueOf(typeValue));
                }
            }else {
                tvValue.setText(String.valueOf(typeValue));
            }
            String unit = dataInfo.getUnit();
            tvName.setText(unit);
            tvDate.setText(sysOrDiaTime);
            //范围值
            if (split.length==2){
                rlOne.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
                rlTwo.setVisibility(View.VISIBLE);
                tvTwoLowName.setText(split[0]);
                tvTwoHigthName.setText(split[1]);
                tvTwoLowValue.setText(split2[0]);
                tvTwoHigthValue.setText(split2[1]);
                // Float comparison; a value equal to the low threshold counts as low here.
                if (typeValue<=Float.parseFloat(split2[0])){
                    tvTwoLowDu.setText(String.valueOf(typeValue));
                    tvTwoLowDu.setVisibility(View.VISIBLE);
                    tvTwoHigthDu.setVisibility(View.GONE);
                }else if (typeValue>Float.parseFloat(split2[1])){
                    tvTwoHigthDu.setText(String.valueOf(typeValue));
                    tvTwoLowDu.setVisibility(View.GONE);
                    tvTwoHigthDu.setVisibility(View.VISIBLE);
                }
                List<String> diseaseMessage = dataInfo.getDiseaseMessage();
                String diseaseMessageAll="";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    String str = diseaseMessage.get(i);
                    diseaseMessageAll=diseaseMessageAll+str;
                }
                tvTestResult.setText(diseaseMessageAll);
            }else if (split.length==3){
                rlOne.setVisibility(View.VISIBLE);
                tvLowName.setText(split[0]);
                tvNormalName.setText(split[1]);
                tvHigthName.setText(split[2]);
                tvLowValue.setText(split2[0]);
                tvHigthValue.setText(split2[1]);
                tvNormolValue.setText(split2[0]+"-"+split2[1]);
                // Three-row classification; a value equal to either threshold falls in the normal
                // row.
                if (typeValue<Float.parseFloat(split2[0])){
                    tvLowDu.setText(String.valueOf(typeValue));
                    tvLowDu.setVisibility(View.VISIBLE);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.GONE);
                }else if (typeValue>Float.parseFloat(split2[1])){
                    tvHigthDu.setText(String.valueOf(typeValue));
                    tvLowDu.setVisibility(View.GONE);
                    tvNormalDu.setVisibility(View.GONE);
                    tvHigthDu.setVisibility(View.VISIBLE);
                }else if (typeValue>=Float.parseFloat(split2[0])&&
                        typeValue<=Float.parseFloat(split2[1])){
                    tvNormalDu.setText(String.valueOf(typeValue));
                    tvLowDu.setVisibility(View.GONE);
                    tvNormalDu.setVisibility(View.VISIBLE);
                    tvHigthDu.setVisibility(View.GONE);
                }
                List<String> diseaseMessage = dataInfo.getDiseaseMessage();
                String diseaseMessageAll="";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    String str = diseaseMessage.get(i);
                    diseaseMessageAll=diseaseMessageAll+str;
                }
                tvTestResult.setText(diseaseMessageAll);
            }
        }
    }

    /**
     * Clearing the selection leaves the panel showing the last tapped record.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the view returned by the base class, so
        // every bound view exists from this point.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; ButterKnife sets the bound fields back
        // to null.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks on these four views to this method; the switch maps each id to its
     * action.
     */
    @OnClick({ R.id.ll_select_season, R.id.btn_input,
            R.id.btn_ai_device, R.id.ll_see_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_season:
                onPickViewSeason();
                break;
            case R.id.btn_input:
                getInPutData();
                break;
            case R.id.btn_ai_device:
                getBingDevice();
                break;
            case R.id.ll_see_result:
                goToDetail();
                break;
        }
    }

    /**
     * 手动输入
     */
    private void getInPutData() {
        // Every branch passes the same four extras; reportName alone selects the target screen,
        // and a name matching no branch opens nothing.
        if ("血压".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), BloodPressureActivity.class,bundle);
        }else if ("血糖".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), BloodSugarActivity.class,bundle);
        }else if ("血脂".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), BloodFatActivity.class,bundle);
        }else if ("血尿酸".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), SerumUricAcidActivity.class,bundle);
        }else if ("血氧".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), BloodOxygenActivity.class,bundle);
        }else if ("心率".equals(reportName)){
            bundle = new Bundle();
            bundle.putString("byUserId",labId);
            bundle.putString("uid",uid);
            bundle.putString("typeName",reportName);
            bundle.putString("fuctionType",reportValue);
            RxActivityTool.skipActivity(getActivity(), HeartRateActivity.class,bundle);
        }
    }

    /**
     * AI智能设备绑定
     */
    private void getBingDevice() {
        // Only the user id is passed to the device screen.
        Bundle bundle = new Bundle();
        bundle.putString("byUserId",labId);
        RxActivityTool.skipActivity(getActivity(), DeviceAdditionActivity.class,bundle);
    }

    /**
     * 查看报告详情
     */
    private void goToDetail() {
        // eidType fills both "eid" and "shtype"; the dataid extra comes from the id field of that
        // eid family and is omitted for any other eid, including when no reply has arrived yet.
        Bundle bundle = new Bundle();
        bundle.putString("eid",eidType);
        bundle.putString("shtype",eidType);
        bundle.putString("functionType",reportValue);
        if ("43".equals(eidType)){
            bundle.putString("dataid",lineDataId);
        }else if ("44".equals(eidType)||"45".equals(eidType)){
            bundle.putString("dataid",xtOrXzDataId);
        }else if ("46".equals(eidType)||"50".equals(eidType)||"51".equals(eidType)){
            bundle.putString("dataid",xlOrXyDataId);
        }
        RxActivityTool.skipActivity(getActivity(), ReportDetailsNewActivity.class,bundle);

    }

}
