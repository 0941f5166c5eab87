/*
 * Builds a stroke trend screen that requests one report for a device and user, then draws it in
 * five charts: a three-slice risk share pie, a two-line blood pressure chart, a blood oxygen bar
 * chart, a heart rate line chart and a two-slice atrial fibrillation pie. initView reads isHave
 * and deviceCode from the intent, styles the two mode buttons and calls getStrokeTrendAnalysis
 * with the default condition. On success the response is parsed with Gson and each section goes to
 * its own set method. Each set method copies server values and colors into fields that the entry
 * and data builders read afterwards. The mode buttons change isHave and the time-range picker
 * changes condition, and both then request again. Each chart's date label list and axis field are
 * filled by its load and init methods, and must exist before the code that reads them runs.
 */
package com.weltedor.shezheng.stroke;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.bean.StrokeTrendAnalysisBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 变化趋势
 */
public class StrokeTrendAnalysisActivity extends BaseActivity implements OnChartValueSelectedListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.btn_analysis_trend)
    Button btnAnalysisTrend;
    @BindView(R.id.btn_recurrence_trend_analysis)
    Button btnRecurrenceTrendAnalysis;
    @BindView(R.id.rl_double_btn)
    RelativeLayout rlDoubleBtn;
    @BindView(R.id.rl_no_trend_layout)
    RelativeLayout rlNoTrendLayout;
    /**
     * Risk share pie with low, medium and high slices; filled by setDzgwzbData through
     * initPieChartData.
     */
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    /**
     * Blood pressure chart holding a systolic set at index 0 and a diastolic set at index 1, built
     * in loadLineChartData.
     */
    @BindView(R.id.line_chart)
    LineChart lineChar;
    /**
     * Blood oxygen bars, configured by initCharBar and then filled by loadBarChartData.
     */
    @BindView(R.id.bar_chart)
    BarChart barChar;
    /**
     * Heart rate line chart; initHrLineChart configures it and loadHrLineChartData fills it.
     */
    @BindView(R.id.hr_line_chart)
    LineChart hrLineChart;
    /**
     * Atrial fibrillation ring with a "是" slice followed by a "否" slice.
     */
    @BindView(R.id.af_pie_chart)
    PieChart afPieChart;
    /**
     * Assigned in initLineChartData and read in loadLineChartData to attach the date labels, so
     * the init call has to come first.
     */
    private XAxis lineXAxis;

    /**
     * Picker labels in the same order as the condition codes 0 to 3; onItemPicked maps each label
     * back to its code by string comparison.
     */
    private ArrayList<String> selectDateList = new ArrayList<>();
    @BindView(R.id.ll_have_data)
    LinearLayout llHaveData;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_sbp_icon)
    ImageView ivSbpIcon;
    @BindView(R.id.tv_sbp)
    TextView tvSbp;
    @BindView(R.id.iv_dbp_icon)
    ImageView ivDbpIcon;
    @BindView(R.id.tv_dbp)
    TextView tvDbp;
    @BindView(R.id.btn_see_report)
    Button btnSeeReport;
    @BindView(R.id.tv_risk_report)
    TextView tvRiskReport;
    @BindView(R.id.tv_yes_value)
    TextView tvYesValue;
    @BindView(R.id.tv_no_value)
    TextView tvNoValue;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.tv_no_trend_describe)
    TextView tvNoTrendDescribe;
    /**
     * Comes from the intent extra "deviceCode", is sent as "imei" in every request and is
     * forwarded to the report list.
     */
    private String deviceCode;
    /**
     * Mode flag: "1" selects onset trend analysis and "0" selects recurrence analysis. It is sent
     * with each request, picks the no-data message and is passed on to the report list.
     */
    private String isHave;
    //1：发病趋势分析，0：复发趋势分析
    private String highRisk;
    /**
     * The risk values and colors are raw server strings. setPieEntry parses the values with
     * Float.parseFloat and setPieData parses the colors with Color.parseColor, so they must be a
     * number and a color string respectively.
     */
    private String highRiskColor;
    private String lowRisk;
    private String lowRiskColor;
    private String mediumRisk;
    private String mediumRiskColor;
    private String highRiskbfb;
    private String mediumRiskbfb;
    private String lowRiskbfb;
    /**
     * Both line colors come from the first blood pressure record only, and are applied to the
     * whole series.
     */
    private String sbpColor;
    private String dbpColor;
    /**
     * Bar chart x-axis. initCharBar assigns it and loadBarChartData reads it, which is why
     * setbloodOxygenData calls initCharBar first.
     */
    private XAxis xAxis;
    /**
     * Blood pressure labels in "MM/dd" form, one for each reading. Its size also sets the x-axis
     * maximum in initLineChartData.
     */
    private List<String> timeDateList;
    /**
     * Heart rate labels in "MM/dd" form. initHrLineChart reads its size, so loadHrLineChartData
     * fills it before that call.
     */
    private List<String> hrTimeDataList;
    private XAxis hrxAxis;
    /**
     * Bar color taken from the first blood oxygen record and used for every bar.
     */
    private String bloodOxygenColor;
    /**
     * Atrial fibrillation percentages and colors stored by setAfData, then read by setAfPieEntry
     * and setAfPieData.
     */
    private String fcNoValue;
    private String fcYesValue;
    private String fcNoColor;
    private String fcYesColor;

    @Override
    public int setContentViewID() {
        // Layout that holds every view bound by the @BindView fields.
        return R.layout.activity_stroke_trend_analysis;
    }

    @Override
    public void initView() {
        // Each chart shows this text whenever it holds no data, for example after its set method
        // calls clear() on an empty section.
        pieChart.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
        lineChar.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
        barChar.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
        hrLineChart.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
        afPieChart.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
        // Both extras may be missing. When isHave is neither "1" nor "0", the buttons keep their
        // layout styling and the value is still sent as-is in the request.
        isHave = getIntent().getStringExtra("isHave");
        deviceCode = getIntent().getStringExtra("deviceCode");
        // The active mode's button gets shape_untreated_bg with dark text and the other button
        // gets shape_treated_bg with light text. onViewClicked applies the same styling.
        if ("1".equals(isHave)) {
            btnAnalysisTrend.setBackgroundResource(R.drawable.shape_untreated_bg);
            btnAnalysisTrend.setTextColor(Color.parseColor("#303B4F"));
            btnRecurrenceTrendAnalysis.setBackgroundResource(R.drawable.shape_treated_bg);
            btnRecurrenceTrendAnalysis.setTextColor(Color.parseColor("#D2F0FF"));
        } else if ("0".equals(isHave)) {
            btnRecurrenceTrendAnalysis.setBackgroundResource(R.drawable.shape_untreated_bg);
            btnRecurrenceTrendAnalysis.setTextColor(Color.parseColor("#303B4F"));
            btnAnalysisTrend.setBackgroundResource(R.drawable.shape_treated_bg);
            btnAnalysisTrend.setTextColor(Color.parseColor("#D2F0FF"));
        }

        // Index order here matches condition codes 0 (当天) through 3 (近一年).
        selectDateList.add("当天");
        selectDateList.add("近一周");
        selectDateList.add("近一月");
        selectDateList.add("近一年");

        // The first load uses the field default of 3, the one-year range. The label in tvDateTime
        // is only set once the user picks a range.
        getStrokeTrendAnalysis(condition);
    }

    /**
     * Reads the risk fields, so it is only valid after setDzgwzbData has assigned them.
     */
    private void initPieChartData() {
        pieChart.setTransparentCircleRadius(64f);
        List<PieEntry> pieEntryList = setPieEntry();
        PieData pieData = setPieData(pieEntryList);
        setLegend();
        pieChart.getDescription().setEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setDrawHoleEnabled(false);

        // Slice values are shown as a share of their total. For example, low 6, medium 3 and high
        // 1 display as 60%, 30% and 10% once PercentFormatter is applied in setPieData.
        pieChart.setUsePercentValues(true);

        //不绘制饼块上的标签文字
        pieChart.setDrawEntryLabels(false);

        //设置偏移
        pieChart.setExtraOffsets(5f, 10f, 5f, 10f);

        //使data数据生效
        pieChart.setData(pieData);
        //刷新
        pieChart.invalidate();
    }

    /**
     * Current time-range code. It starts at 3, the picker changes it, and the mode buttons reuse
     * it so that switching mode keeps the chosen range.
     */
    private int condition = 3;

    /**
     * @param condition 0 当天 1 近一周 2 近一月 3 近一年
     */
    //脑卒中变化趋势
    private void getStrokeTrendAnalysis(int condition) {
        // Four parameters go into the request: the range code, the device as "imei", the mode flag
        // and the stored user id.
        HttpParams params = new HttpParams();
        params.put("condition", condition);
        params.put("imei", deviceCode);
        params.put("isHave", isHave);
        // The user id is read from shared preferences under the key "user_id".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "脑卒中趋势分析params===" + params);
        // The request result arrives in onSuccess or onError below. The upload-progress callback
        // does nothing.
        OkGoUtils.progressRequest(Contants.getStrokeTrendAnalysis, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The whole body maps onto StrokeTrendAnalysisBean. Any parse failure, or a
                    // null field read below, goes to the catch block.
                    StrokeTrendAnalysisBean strokeTrendAnalysisBean = new Gson().fromJson(response.body(), StrokeTrendAnalysisBean.class);
                    // A code of "0" counts as success. Any other code shows the no-data panel with
                    // whatever text tvNoTrendDescribe already holds.
                    if (strokeTrendAnalysisBean.getCode().equals("0")) {
                        // The data panel is shown first, and may be hidden again below when the
                        // test count is "0".
                        llHaveData.setVisibility(View.VISIBLE);
                        rlNoTrendLayout.setVisibility(View.GONE);
                        //血压
                        List<StrokeTrendAnalysisBean.DataBean.BloodPressureBean> bloodPressure = strokeTrendAnalysisBean.getData().getBloodPressure();
                        //低中高危占比
                        StrokeTrendAnalysisBean.DataBean.DzgwzbBean dzgwzb = strokeTrendAnalysisBean.getData().getDzgwzb();
                        //房颤
                        StrokeTrendAnalysisBean.DataBean.AtrialFibrillationBean atrialFibrillation = strokeTrendAnalysisBean.getData().getAtrialFibrillation();
                        //心率
                        List<StrokeTrendAnalysisBean.DataBean.HeartRateBean> heartRate = strokeTrendAnalysisBean.getData().getHeartRate();
                        //血氧
                        List<StrokeTrendAnalysisBean.DataBean.BloodOxygenBean> bloodOxygen = strokeTrendAnalysisBean.getData().getBloodOxygen();
                        // A test count of "0" means nothing was measured for this range and mode.
                        // The no-data panel then gets mode-specific text, and no chart setter
                        // runs, so the hidden charts keep their previous contents.
                        String testCount = dzgwzb.getTestCount();
                        if ("0".equals(testCount)) {
                            if ("1".equals(isHave)) {
                                tvNoTrendDescribe.setText("您还没有发病趋势分析，请去检测");
                            } else if ("0".equals(isHave)) {
                                tvNoTrendDescribe.setText("您还没有复发趋势分析，请去检测");
                            }
                            llHaveData.setVisibility(View.GONE);
                            rlNoTrendLayout.setVisibility(View.VISIBLE);
                        } else {
                            llHaveData.setVisibility(View.VISIBLE);
                            rlNoTrendLayout.setVisibility(View.GONE);
                            // Each setter handles a null or empty section on its own. Risk shares,
                            // blood pressure, blood oxygen, heart rate and atrial fibrillation are
                            // filled one after another.
                            setDzgwzbData(dzgwzb);
                            setBpData(bloodPressure);
                            setbloodOxygenData(bloodOxygen);
                            setHrData(heartRate);
                            setAfData(atrialFibrillation);
                        }
                    } else {
                        llHaveData.setVisibility(View.GONE);
                        rlNoTrendLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Exceptions are only printed. Visibility changes made before the failure stay
                    // in place, and any chart filled before it keeps its new data.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network error only a toast appears; the panels and charts stay as they
                // were.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setAfData(StrokeTrendAnalysisBean.DataBean.AtrialFibrillationBean atrialFibrillation) {
        // A missing section empties the ring, so its no-data text is shown; the percentage text
        // views keep their old values.
        if (atrialFibrillation == null) {
            afPieChart.clear();
        } else {
            // The fields must be stored before loadAfPieChart, because the entry and data builders
            // read them rather than the bean.
            fcNoValue = atrialFibrillation.getFcNoValue();
            fcYesValue = atrialFibrillation.getFcYesValue();
            fcNoColor = atrialFibrillation.getFcNoColor();
            fcYesColor = atrialFibrillation.getFcYesColor();
            loadAfPieChart(atrialFibrillation);
        }
    }

    private void loadAfPieChart(StrokeTrendAnalysisBean.DataBean.AtrialFibrillationBean atrialFibrillation) {
        // A 50% hole, together with a transparent circle whose color and alpha are 0, draws the
        // pie as a plain ring.
        afPieChart.setHoleRadius(50f);
        afPieChart.setTransparentCircleRadius(64f);
        afPieChart.setTransparentCircleColor(0);
        afPieChart.setTransparentCircleAlpha(0);
        afPieChart.setHoleColor(0);
        // Entries are built before the data set so the two colors below pair with them by index.
        List<PieEntry> pieEntryList = setAfPieEntry();
        PieData pieData = setAfPieData(pieEntryList);
        setAfLegend();
        afPieChart.getDescription().setEnabled(false);
        afPieChart.setRotationEnabled(false);
        afPieChart.setDrawHoleEnabled(true);

        afPieChart.setUsePercentValues(true);

        //不绘制饼块上的标签文字
        afPieChart.setDrawEntryLabels(false);

        //设置偏移
        afPieChart.setExtraOffsets(5f, 10f, 5f, 10f);

        //使data数据生效
        afPieChart.setData(pieData);
        //刷新
        afPieChart.invalidate();

    }

    /**
     * Colors are added in entry order, "是" then "否", so slice i gets color i.
     */
    private PieData setAfPieData(List<PieEntry> pieEntryList) {
        PieDataSet set = new PieDataSet(pieEntryList, "");
        //设置饼状图区块的颜色，注意：有几个饼设置几种颜色
        List<Integer> colors = new ArrayList();
        colors.add(Color.parseColor(fcYesColor));
        colors.add(Color.parseColor(fcNoColor));
        //颜色数值设置进去
        set.setColors(colors);
        //区块之间的间隙
        set.setSliceSpace(0f);
        //不绘制数值
        set.setDrawValues(false);
        //数值文字的颜色
        set.setValueTextColors(colors);
        //设置连接线的长度1
        set.setValueLinePart1Length(0.6f);
        //设置连接线的长度2
        set.setValueLinePart2Length(0.6f);

        // These labels show the server strings with "%" appended, for example "25" becomes "25%".
        // The ring's slice sizes are computed separately by the chart from the parsed floats.
        tvNoValue.setText(fcNoValue + "%");
        tvYesValue.setText(fcYesValue + "%");

        return new PieData(set);
    }

    private List<PieEntry> setAfPieEntry() {
        //饼图数据
        PieEntry pie1 = new PieEntry(Float.parseFloat(fcYesValue), "是");
        // Float.parseFloat throws on a null or non-numeric value, and the exception ends up in
        // onSuccess's catch block.
        PieEntry pie2 = new PieEntry(Float.parseFloat(fcNoValue), "否");
        //将2个entry放进数组
        List<PieEntry> pieEntryList = new ArrayList<>();
        // "是" first and "否" second, matching the color order in setAfPieData.
        pieEntryList.add(pie1);
        pieEntryList.add(pie2);
        return pieEntryList;
    }


    private void setHrData(List<StrokeTrendAnalysisBean.DataBean.HeartRateBean> heartRate) {
        // A null or empty list clears the heart-rate chart.
        if (heartRate != null && heartRate.size() > 0) {
            // Only a non-empty list is drawn; otherwise clear() brings back the chart's no-data
            // text.
            loadHrLineChartData(heartRate);
        } else {
            hrLineChart.clear();
        }
    }

    private void loadHrLineChartData(List<StrokeTrendAnalysisBean.DataBean.HeartRateBean> heartRate) {
        ArrayList<Entry> values1 = new ArrayList<>();
        List<String> hrValueList = new ArrayList<>();
        List<String> hrTimeList = new ArrayList<>();
        // Values and timestamps are collected in parallel, so index i in both lists refers to the
        // same reading.
        for (int i = 0; i < heartRate.size(); i++) {
            String heartRate1 = heartRate.get(i).getHeartRate();
            String createDate = heartRate.get(i).getCreateDate();
            hrValueList.add(heartRate1);
            hrTimeList.add(createDate);
        }
        for (int i = 0; i < hrValueList.size(); i++) {
            // The x position is the reading's index rather than its time, and the date label for
            // index i comes from hrTimeDataList through the axis formatter.
            values1.add(new Entry(i, Float.parseFloat(hrValueList.get(i))));
        }
        // Rebuilt on every load before initHrLineChart runs, because that method sizes the x-axis
        // from this list.
        hrTimeDataList = new ArrayList<>();
        for (int i = 0; i < hrTimeList.size(); i++) {
            //心率的显示时间（月/日）
            String[] dateAndTime = hrTimeList.get(i).split(" ");
            String[] split = dateAndTime[0].split("-");
            String dateNew = split[1] + "/" + split[2];
            hrTimeDataList.add(dateNew);
        }
        //图表部分设置
        initHrLineChart();
        // Because initHrLineChart has just set a LineData with no data sets, the count here is
        // zero, so the else branch builds a fresh set on each load.
        if (hrLineChart.getData() != null && hrLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) hrLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            hrLineChart.getData().notifyDataChanged();
            hrLineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            // create a dataset and give it a type
            set1 = new LineDataSet(values1, "");
            //绘制折线下方填充
            set1.setDrawFilled(true);
            // LineData.setDrawValues(false) further down applies to every set in the data, so no
            // values end up drawn.
            set1.setDrawValues(true);
            //不绘制折线值处的小圆圈
            set1.setDrawCircles(false);
            //折线点击不显示高亮线
            set1.setHighlightEnabled(false);
            //折线填充背景
            Drawable drawable = getResources().getDrawable(R.drawable.line_stroke_bg_shape);
            set1.setFillDrawable(drawable);
            set1.setDrawCircleHole(false);
            //曲线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // create a data object with the data sets
            LineData data = new LineData(set1);
            //折线字体
            data.setValueTextColor(Color.WHITE);
            //折线字体大小
            data.setValueTextSize(9f);
            //是否显示折线字体
            data.setDrawValues(false);
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6f, 1f);
            //设置动画
            hrLineChart.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
            // IndexAxisValueFormatter turns x position i into hrTimeDataList.get(i); positions
            // with no label show blank.
            hrxAxis.setValueFormatter(new IndexAxisValueFormatter(hrTimeDataList));
            //将数据设置给图表
            hrLineChart.setData(data);
            // Set after setData so the window at most 7 x-units wide applies to the loaded series;
            // longer series scroll by dragging.
            hrLineChart.setVisibleXRangeMaximum(7);
            //刷新图表
            hrLineChart.invalidate();
        }
    }

    /**
     * Reads hrTimeDataList.size(), so the list must already be filled, as loadHrLineChartData
     * does.
     */
    private void initHrLineChart() {
        // The activity is the selection listener, but its callbacks are empty; taps are shown
        // through the marker view set below.
        hrLineChart.setOnChartValueSelectedListener(this);
        //不显示图表的说明
        hrLineChart.getDescription().setEnabled(false);
        //可以触摸
        hrLineChart.setTouchEnabled(true);
        //可以拖动
        hrLineChart.setDragEnabled(true);
        //不支持缩放
        hrLineChart.setScaleEnabled(false);
        //不绘制网格背景
        hrLineChart.setDrawGridBackground(false);
        hrLineChart.setHighlightPerDragEnabled(true);

        //点击时显示的标记
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        //标记对应的图表
        mv.setChartView(hrLineChart);
        //设置图表的标记
        hrLineChart.setMarker(mv);
        //x或者y轴进行缩放
        hrLineChart.setPinchZoom(true);
        //设置图表背景颜色
        hrLineChart.setBackgroundColor(Color.TRANSPARENT);
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);//设置原点上y轴数据字体的颜色

        hrLineChart.setData(data);//将数据设置给图表

        //图例
        Legend l = hrLineChart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.parseColor("#AFC9E7"));//图例字体的颜色
        l.setMaxSizePercent(0.12f);
        //图例位置
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        hrxAxis = hrLineChart.getXAxis();
        //X轴坐标字体大小
        hrxAxis.setTextSize(5f);
        //设置x坐标位置
        hrxAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴字体颜色
        hrxAxis.setTextColor(Color.parseColor("#AFC9E7"));
        //不绘制X轴网格线
        hrxAxis.setDrawGridLines(false);
        //避免首尾标签被裁剪
        hrxAxis.setAvoidFirstLastClipping(true);
        //是否绘制轴
        hrxAxis.setEnabled(true);
        hrxAxis.setGranularity(1f);
        //X轴坐标范围
        hrxAxis.setAxisMaximum(Math.max(7, hrTimeDataList.size() - 1));
        hrxAxis.setAxisMinimum(0);
        hrxAxis.setLabelCount(7, false);

        //左侧y轴
        YAxis leftAxis = hrLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#AFC9E7"));
        //y轴坐标范围
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        //y轴标签个数（包头尾）
        leftAxis.setLabelCount(5, true);
        //绘制y轴网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);//是否绘制y轴

        YAxis rightAxis = hrLineChart.getAxisRight();
        rightAxis.setEnabled(false);//不显示右侧y轴
    }

    //血氧
    private void setbloodOxygenData(List<StrokeTrendAnalysisBean.DataBean.BloodOxygenBean> bloodOxygen) {
        // initCharBar must run before loadBarChartData, because it assigns xAxis, which
        // loadBarChartData dereferences.
        if (bloodOxygen != null && bloodOxygen.size() > 0) {
            //血氧表格
            initCharBar();
            loadBarChartData(bloodOxygen);
        } else {
            barChar.clear();
        }
    }

    private void loadBarChartData(List<StrokeTrendAnalysisBean.DataBean.BloodOxygenBean> bloodOxygen) {
        ArrayList<String> xStrs = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> boDataList = new ArrayList<>();
        List<String> barTimeList = new ArrayList<>();
        // The bar color comes only from index 0, and get(0) is safe here because the caller passes
        // only non-empty lists.
        bloodOxygenColor = bloodOxygen.get(0).getBloodOxygenColor();
        for (int i = 0; i < bloodOxygen.size(); i++) {
            String bloodOxygen1 = bloodOxygen.get(i).getBloodOxygen();
            String createDate = bloodOxygen.get(i).getCreateDate();
            boDataList.add(bloodOxygen1);
            barTimeList.add(createDate);
        }
        List<String> barTimeDateList = new ArrayList<>();
        // The labels are shortened to "MM/dd" the same way as in the heart rate and blood pressure
        // charts.
        for (int i = 0; i < barTimeList.size(); i++) {
            //血氧的显示时间
            String[] dateAndTime = barTimeList.get(i).split(" ");
            String[] split = dateAndTime[0].split("-");
            String dateNew = split[1] + "/" + split[2];
            barTimeDateList.add(dateNew);
        }
        for (int i = 0; i < boDataList.size(); i++) {
            // xStrs is indexed like values, so bar i is labelled with its own reading's date.
            xStrs.add(barTimeDateList.get(i));
            values.add(new BarEntry(i, Float.parseFloat(boDataList.get(i))));
        }

        // Uses the axis configured in initCharBar.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xStrs));

        BarDataSet set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColor(Color.parseColor(bloodOxygenColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // The axis ends at the last index. For example, 10 readings give a maximum of 9, and a
        // single reading gives 0.
        xAxis.setAxisMaximum(boDataList.size() - 1);
        // Limits the visible x window to at most 7 units so that longer series scroll.
        barChar.setVisibleXRange(0, 7);
        data.setValueTextSize(10f);
        //柱子的宽度
        data.setBarWidth(0.15f);
        data.setDrawValues(false);

        Matrix mMatrix = new Matrix();
        mMatrix.postScale(6f, 1f);
        // Refreshes the viewport with a 6x horizontal, 1x vertical scale so the bars are spread
        // out; this runs before the data is attached.
        barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
        //动画
        barChar.animateY(1500);
        barChar.setData(data);
        barChar.invalidate();

    }

    private void initCharBar() {

        // Chart-level settings plus xAxis assignment; must precede loadBarChartData.
        barChar.setOnChartValueSelectedListener(this);
        barChar.getDescription().setEnabled(false);
        barChar.setDrawBarShadow(false);
        //数值绘制在柱子上方
        barChar.setDrawValueAboveBar(true);
        //可以触摸
        barChar.setTouchEnabled(true);
        barChar.setDragEnabled(true);
        //不支持缩放
        barChar.setScaleEnabled(false);
        barChar.setHighlightPerDragEnabled(true);
        barChar.setBackgroundColor(Color.TRANSPARENT);
        barChar.setPinchZoom(true);
        barChar.setDrawGridBackground(false);

        xAxis = barChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);//X坐标轴字体大小
        xAxis.setTextColor(Color.parseColor("#AFC9E7"));
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(0f);
        //设置x轴显示文字
        xAxis.setDrawLabels(true);
        //x轴网格线的颜色
        xAxis.setGridColor(Color.parseColor("#AFC9E7"));
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        //点击时显示的标记
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(barChar); // For bounds control
        barChar.setMarker(mv); // 设置标记View


        YAxis leftAxis = barChar.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#AFC9E7"));
        // Fixed 60 to 100 range for the oxygen values; readings below 60 fall outside the plot.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(60f);

        YAxis rightAxis = barChar.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = barChar.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // The legend is turned off entirely, so the alignment settings above have no visible
        // effect.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * 血压图表
     *
     * @param bloodPressure
     */

    private void setBpData(List<StrokeTrendAnalysisBean.DataBean.BloodPressureBean> bloodPressure) {
        // An empty list clears the chart so that its no-data text shows.
        if (bloodPressure != null && bloodPressure.size() > 0) {
            //XY坐标轴表格
            loadLineChartData(bloodPressure, "收缩压", "舒张压");
        } else {
            // Clearing empties the chart so this no-data text is displayed.
            lineChar.setNoDataText("您还没有发病或者复发趋势分析，请去检测");
            lineChar.clear();
        }
    }

    private void loadLineChartData(List<StrokeTrendAnalysisBean.DataBean.BloodPressureBean> bloodPressure, String sbpLabel, String dbpLabel) {
        //血压
        //收缩压
        List<String> spbList = new ArrayList<>();
        //舒张压
        List<String> dbpList = new ArrayList<>();
        List<String> timeList = new ArrayList<>();
        // Both series colors are read from the first record only.
        sbpColor = bloodPressure.get(0).getSbpColor();
        dbpColor = bloodPressure.get(0).getDbpColor();
        // Systolic, diastolic and timestamp values are gathered in parallel lists keyed by reading
        // index.
        for (int i = 0; i < bloodPressure.size(); i++) {
            //收缩压
            String sbp = bloodPressure.get(i).getSbp();
            //舒张压
            String dbp = bloodPressure.get(i).getDbp();
            String createDate = bloodPressure.get(i).getCreateDate();
            spbList.add(sbp);
            dbpList.add(dbp);
            timeList.add(createDate);
        }
        //第一条线的数据
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < spbList.size(); i++) {
            // Index i is the x value for both lines, so the systolic and diastolic points for one
            // reading share a column.
            values1.add(new Entry(i, Float.parseFloat(spbList.get(i))));
        }
        //第二条线的数据
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < dbpList.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(dbpList.get(i))));
        }
        // Filled before initLineChartData, which sizes the x-axis from it.
        timeDateList = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            //血压的显示时间
            String[] dateAndTime = timeList.get(i).split(" ");
            String[] split = dateAndTime[0].split("-");
            String dateNew = split[1] + "/" + split[2];
            timeDateList.add(dateNew);
        }

        //图表部分设置
        initLineChartData();

        LineDataSet set1, set2;
        // The preceding init call leaves zero data sets, so in practice the else branch runs and
        // builds two new sets.
        if (lineChar.getData() != null && lineChar.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChar.getData().getDataSetByIndex(0);
            // Assumes index 1 holds the diastolic set, matching the order passed to LineData
            // below.
            set2 = (LineDataSet) lineChar.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            lineChar.getData().notifyDataChanged();
            lineChar.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values1, sbpLabel);
            set1.setColor(Color.parseColor(sbpColor));
            set1.setCircleColor(Color.parseColor(sbpColor));
            //宽度
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            //设置折线上是否绘制数值
            set1.setDrawValues(true);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            // The setMode ternary below flips the set's mode. A newly created set starts in the
            // library's default LINEAR mode, so the line is drawn as CUBIC_BEZIER; set2 follows
            // the same pattern.
            set1.setDrawCircleHole(true);
            //切换曲线/直线模式
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);


            // create a dataset and give it a type
            set2 = new LineDataSet(values2, dbpLabel);
            set2.setColor(Color.parseColor(dbpColor));

            set2.setCircleColor(Color.parseColor(dbpColor));
            set2.setLineWidth(2f);//设置折线线宽
            set2.setCircleRadius(3f);//设置折线点半径
            set2.setFillAlpha(65);//设置填充区域的透明度
            //设置折线上是否绘制数值
            set2.setDrawValues(true);

            set2.setFillColor(Color.RED);//设置填充区域的背景色
            set2.setDrawCircleHole(true);//设置折线点是否绘制中心孔

            set2.setHighLightColor(Color.rgb(244, 117, 117));//设置高亮线的颜色

            set2.setMode(set2.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            // create a data object with the data sets
            LineData data = new LineData(set1, set2);
            //设置数值的颜色
            data.setValueTextColor(Color.WHITE);
            //设置数值的字体大小
            data.setValueTextSize(9f);
            //设置是否显示数值
            data.setDrawValues(false);

            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6f, 1f);
            //设置动画
            lineChar.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
            // The labels are attached to the axis assigned in initLineChartData.
            lineXAxis.setValueFormatter(new IndexAxisValueFormatter(timeDateList));
            //将数据设置给图表
            lineChar.setData(data);
            // Applied after setData so the 7-unit window covers the loaded series.
            lineChar.setVisibleXRangeMaximum(7);
            //刷新图表
            lineChar.invalidate();
        }

    }

    private void initLineChartData() {


        // Same configuration as initHrLineChart, except the legend is disabled and the background
        // color is 0, which is transparent.
        lineChar.setOnChartValueSelectedListener(this);
        //不显示图表的说明
        lineChar.getDescription().setEnabled(false);
        //可以触摸
        lineChar.setTouchEnabled(true);
        //可以拖动
        lineChar.setDragEnabled(true);
        //不支持缩放
        lineChar.setScaleEnabled(false);
        lineChar.setDrawGridBackground(false);//不绘制网格背景
        lineChar.setHighlightPerDragEnabled(true);

        //点击时显示的标记
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        //标记对应的图表
        mv.setChartView(lineChar);
        //设置图表的标记
        lineChar.setMarker(mv);
        //x或者y轴进行缩放
        lineChar.setPinchZoom(true);
        //设置图表背景颜色
        lineChar.setBackgroundColor(0);
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);//设置原点上y轴数据字体的颜色

        lineChar.setData(data);//将数据设置给图表
        //图例
        Legend l = lineChar.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setEnabled(false);
        lineXAxis = lineChar.getXAxis();
        //X轴坐标字体大小
        lineXAxis.setTextSize(5f);
        //设置x坐标位置
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴字体颜色
        lineXAxis.setTextColor(Color.parseColor("#AFC9E7"));
        //不绘制X轴网格线
        lineXAxis.setDrawGridLines(false);
        //避免首尾标签被裁剪
        lineXAxis.setAvoidFirstLastClipping(true);
        //是否绘制轴
        lineXAxis.setEnabled(true);
        lineXAxis.setGranularity(1f);
        //X轴坐标范围
        lineXAxis.setAxisMaximum(Math.max(7, timeDateList.size() - 1));
        lineXAxis.setAxisMinimum(0f);
        lineXAxis.setLabelCount(7, false);

        //左侧y轴
        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#AFC9E7"));
        //y轴坐标范围
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        //y轴标签个数（包头尾）
        leftAxis.setLabelCount(5, true);
        //绘制y轴网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);//是否绘制y轴

        YAxis rightAxis = lineChar.getAxisRight();
        rightAxis.setEnabled(false);//不显示右侧y轴
    }


    /**
     * 低中高危占比
     */
    private void setDzgwzbData(StrokeTrendAnalysisBean.DataBean.DzgwzbBean dzgwzb) {
        // A null section leaves the count text and risk pie unchanged.
        if (dzgwzb != null) {
            String testCount = dzgwzb.getTestCount();
            // Shows the measurement count, for example "监测12次" for a count of "12".
            tvCount.setText("监测" + testCount + "次");
            highRisk = dzgwzb.getHighRisk();
            highRiskColor = dzgwzb.getHighRiskColor();

            lowRisk = dzgwzb.getLowRisk();
            lowRiskColor = dzgwzb.getLowRiskColor();

            mediumRisk = dzgwzb.getMediumRisk();
            mediumRiskColor = dzgwzb.getMediumRiskColor();

            highRiskbfb = dzgwzb.getHighRiskbfb();
            mediumRiskbfb = dzgwzb.getMediumRiskbfb();
            lowRiskbfb = dzgwzb.getLowRiskbfb();

            // The entries, colors and pie settings are built only after every risk field has been
            // assigned above.
            initPieChartData();
        }
    }

    //设置饼图入口
    private List<PieEntry> setPieEntry() {
        //饼图数据
        PieEntry pie1 = new PieEntry(Float.parseFloat(lowRisk), "低危");
        PieEntry pie2 = new PieEntry(Float.parseFloat(mediumRisk), "中危");
        PieEntry pie3 = new PieEntry(Float.parseFloat(highRisk), "高危");
        //将3个entry放进数组
        List<PieEntry> pieEntryList = new ArrayList<>();
        // Order is low, medium, high, and setPieData must list the colors in that same order.
        pieEntryList.add(pie1);
        pieEntryList.add(pie2);
        pieEntryList.add(pie3);
        return pieEntryList;
    }

    private PieData setPieData(List<PieEntry> pieEntryList) {
        //定义一个饼状图数据(PieDataSet)
        PieDataSet set = new PieDataSet(pieEntryList, "");
        //设置饼状图区块的颜色，注意：有几个饼设置几种颜色
        List<Integer> colors = new ArrayList();
        // Color i belongs to entry i: low, medium, high.
        colors.add(Color.parseColor(lowRiskColor));
        colors.add(Color.parseColor(mediumRiskColor));
        colors.add(Color.parseColor(highRiskColor));
        //颜色数值设置进去
        set.setColors(colors);
        //区块之间的间隙
        set.setSliceSpace(3f);

        //饼块上数值的颜色
        set.setValueTextColors(colors);
        //设置字体大小
        set.setValueTextSize(10f);

        //设置连接线的长度1
        set.setValueLinePart1Length(0.6f);
        //设置连接线的长度2
        set.setValueLinePart2Length(0.6f);
        //标签和数值绘制在饼块外
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Both labels and values sit outside their slices, joined by white lines whose two parts
        // are each 0.6 long.
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //连接线的颜色
        set.setValueLineColor(Color.WHITE);

        // Formats the percentages produced by setUsePercentValues with a "%" suffix.
        set.setValueFormatter(new PercentFormatter());

        return new PieData(set);
    }

    //设置描述
    private void setDescription() {
        //设置饼状图描述
        pieChart.getDescription().setText("平台有违章车辆和没违章车辆占比统计");
    }

    //不显示饼图图例
    private void setLegend() {
        // The legend is hidden; colors alone tell the risk levels apart.
        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setEnabled(false);
    }

    //不显示房颤饼图图例
    private void setAfLegend() {
        // As above, for the atrial fibrillation ring.
        Legend legend = afPieChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setEnabled(false);
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and @OnClick handler only after the base onCreate
        // has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.ll_select_date, R.id.btn_analysis_trend, R.id.btn_recurrence_trend_analysis, R.id.btn_see_report, R.id.tv_risk_report})
    public void onViewClicked(View view) {
        // Back finishes the screen, the date row opens the picker, the two mode buttons switch the
        // mode, and both report controls open the report list.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_select_date:
                pickDate();
                break;
            case R.id.btn_analysis_trend:
                // Switching mode keeps the current condition and requests again; the charts are
                // redrawn once the response arrives.
                isHave = "1";//发病趋势分析
                btnAnalysisTrend.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnAnalysisTrend.setTextColor(Color.parseColor("#303B4F"));
                btnRecurrenceTrendAnalysis.setBackgroundResource(R.drawable.shape_treated_bg);
                btnRecurrenceTrendAnalysis.setTextColor(Color.parseColor("#D2F0FF"));
                getStrokeTrendAnalysis(condition);
                break;
            case R.id.btn_recurrence_trend_analysis:
                // Recurrence mode: the styling is the reverse of the onset case.
                isHave = "0";
                btnRecurrenceTrendAnalysis.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnRecurrenceTrendAnalysis.setTextColor(Color.parseColor("#303B4F"));
                btnAnalysisTrend.setBackgroundResource(R.drawable.shape_treated_bg);
                btnAnalysisTrend.setTextColor(Color.parseColor("#D2F0FF"));
                getStrokeTrendAnalysis(condition);
                break;
            case R.id.btn_see_report:
            // Both the button and the text open the same report list.
            case R.id.tv_risk_report:
                //查看报告
                Bundle bundle = new Bundle();
                // The report screen gets the same device and the current mode flag.
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("isHave", isHave);
                RxActivityTool.skipActivity(this, StrokeReportListActivity.class, bundle);
                break;
        }

    }

    private void pickDate() {
        // The picker lists selectDateList, whose labels map back to codes in onItemPicked.
        SinglePicker<String> picker = new SinglePicker<>(this, selectDateList);
        picker.setCanceledOnTouchOutside(false);
        // The highlight starts on the first entry each time, whatever range is currently active.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // A picked label that matches none of the four strings leaves condition unchanged,
                // and that value is requested again.
                tvDateTime.setText(item);
                if (item.equals("当天")) {
                    condition = 0;
                } else if (item.equals("近一周")) {
                    condition = 1;
                } else if (item.equals("近一月")) {
                    condition = 2;
                } else if (item.equals("近一年")) {
                    condition = 3;
                }
                // Each pick triggers a new request, even when the same range is chosen again.
                getStrokeTrendAnalysis(condition);
            }
        });
        picker.show();
    }

    /**
     * Registered by all three line and bar charts, but nothing happens on selection; the marker
     * views handle display.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
