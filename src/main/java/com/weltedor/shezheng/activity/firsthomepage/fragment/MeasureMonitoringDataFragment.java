/*
 * Shows one user's monitoring report for a single measurement category as a chart plus a
 * range-indicator panel. On start and on each resume it fetches the list of available periods,
 * picks one, and requests that period's report. When reportName is "血压", the report goes to a
 * two-line chart and a paired systolic/diastolic panel. Every other category goes to a bar chart
 * and one panel whose segment count follows the comma-separated range text from the server.
 * Tapping a chart point fetches the detail for that record and redraws the panel, and the report
 * button hands the current record id to a detail screen. Shared fields such as typeEid,
 * reportDataId and the cached series tie loading, tapping and navigation together, so setData must
 * run before the first request.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ReportBrokenLineBean;
import com.weltedor.shezheng.bean.ReportDiseaseInfoBean;
import com.weltedor.shezheng.bean.ReportOtherTypeBean;
import com.weltedor.shezheng.bean.SeasonTimeBean;
import com.weltedor.shezheng.bean.SysOrDiaInfoBean;
import com.weltedor.shezheng.fragment.BaseFragment;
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
 * Registers itself as the value-selected listener on both charts in initCharBar and initLineChar,
 * so every tap on either chart arrives in onValueSelected, which tells the two apart by typeEid.
 */
public class MeasureMonitoringDataFragment extends BaseFragment implements OnChartValueSelectedListener {
    /**
     * The views below are bound by ButterKnife in onCreateView and set back to null by
     * unbinder.unbind() in onDestroyView, so none of them may be touched from a callback that
     * finishes after the view is destroyed.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.line_char)
    LineChart lineChar;
    @BindView(R.id.bar_char)
    BarChart barChar;
    @BindView(R.id.btn_see_report)
    Button btnSeeReport;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.ll_high_text)
    LinearLayout llHighText;
    @BindView(R.id.tv_high_name)
    TextView tvHighName;
    @BindView(R.id.tv_high_value)
    TextView tvHighValue;

    @BindView(R.id.tv_low_name)
    TextView tvLowName;
    @BindView(R.id.tv_low_value)
    TextView tvLowValue;
    @BindView(R.id.ll_low_text)
    LinearLayout llLowText;

    @BindView(R.id.tv_get_result)
    TextView tvGetResult;
    @BindView(R.id.rl_blood_value_layout)
    RelativeLayout rlBloodValueLayout;
    @BindView(R.id.tv_ai_monitor)
    TextView tvAiMonitor;
    @BindView(R.id.tv_other_value)
    TextView tvOtherValue;
    @BindView(R.id.tv_other_unit)
    TextView tvOtherUnit;
    @BindView(R.id.tv_other_measure_name)
    TextView tvOtherMeasureName;
    @BindView(R.id.tv_other_type_measure_name)
    TextView tvOtherTypeMeasureName;
    @BindView(R.id.tv_measure_result)
    TextView tvMeasureResult;
    @BindView(R.id.rl_other_layout)
    RelativeLayout rlOtherLayout;
    @BindView(R.id.ll_normal_text)
    LinearLayout llNormalText;
    @BindView(R.id.ll_down_arrow_two)
    LinearLayout llDownArrowTwo;
    @BindView(R.id.tv_systolic_normal_value)
    TextView tvSystolicNormalValue;
    @BindView(R.id.ll_down_arrow_three)
    LinearLayout llDownArrowThree;
    @BindView(R.id.ll_diastolic_normal_text)
    LinearLayout llDiastolicNormalText;
    @BindView(R.id.tv_diastolic_normal_value)
    TextView tvDiastolicNormalValue;
    @BindView(R.id.ll_diastolic_arrow_three)
    LinearLayout llDiastolicArrowThree;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.ll_down_arrow_one)
    LinearLayout llDownArrowOne;
    @BindView(R.id.ll_diastolic_high_text)
    LinearLayout llDiastolicHighText;
    @BindView(R.id.tv_diastolic_high_value)
    TextView tvDiastolicHighValue;
    @BindView(R.id.ll_diastolic_arrow_one)
    LinearLayout llDiastolicArrowOne;
    @BindView(R.id.ll_diastolic_low_text)
    LinearLayout llDiastolicLowText;
    @BindView(R.id.tv_diastolic_low_value)
    TextView tvDiastolicLowValue;
    @BindView(R.id.ll_diastolic_arrow_two)
    LinearLayout llDiastolicArrowTwo;
    /**
     * Three-segment indicator (low, normal, high values with llDownArrowOne..Three). It serves as
     * the systolic panel in the blood pressure views and as the panel for any other category whose
     * range text splits into three parts.
     */
    @BindView(R.id.ll_systolic_layout)
    LinearLayout llSystolicLayout;
    /**
     * Diastolic counterpart of llSystolicLayout, shown only by the blood pressure paths; every
     * non-blood-pressure layout choice hides it.
     */
    @BindView(R.id.ll_diastolic_layout)
    LinearLayout llDiastolicLayout;
    /**
     * Two-segment indicator used when the range text splits into two parts; llTwoArrowOne or
     * llTwoArrowTwo marks the active segment.
     */
    @BindView(R.id.ll_sys_dia_two_layout)
    LinearLayout llSysDiaTwoLayout;
    @BindView(R.id.ll_two_arrow_one)
    LinearLayout llTwoArrowOne;
    @BindView(R.id.ll_two_high_text)
    LinearLayout llTwoHighText;
    @BindView(R.id.tv_two_high_value)
    TextView tvTwoHighValue;
    @BindView(R.id.ll_two_low_text)
    LinearLayout llTwoLowText;
    @BindView(R.id.tv_two_low_value)
    TextView tvTwoLowValue;
    /**
     * The four-, five- and six-segment indicators, chosen when the range text splits into that
     * many parts. Exactly one of the panel layouts is made visible by each length case that the
     * code handles.
     */
    @BindView(R.id.ll_progress_four_layout)
    LinearLayout llProgressFourLayout;
    @BindView(R.id.ll_progress_five_layout)
    LinearLayout llProgressFiveLayout;
    @BindView(R.id.tv_progress_five_three_value)
    TextView tvProgressFiveThreeValue;
    @BindView(R.id.ll_progress_six_layout)
    LinearLayout llProgressSixLayout;
    @BindView(R.id.tv_progress_six_five_value)
    TextView tvProgressSixFiveValue;
    @BindView(R.id.tv_progress_six_two_value)
    TextView tvProgressSixTwoValue;
    @BindView(R.id.ll_two_arrow_two)
    LinearLayout llTwoArrowTwo;
    @BindView(R.id.tv_two_one_describe)
    TextView tvTwoOneDescribe;
    @BindView(R.id.tv_two_two_describe)
    TextView tvTwoTwoDescribe;
    @BindView(R.id.tv_systolic_high_value)
    TextView tvSystolicHighValue;
    @BindView(R.id.tv_systolic_low_value)
    TextView tvSystolicLowValue;
    @BindView(R.id.ll_progress_four_arrow_four)
    LinearLayout llProgressFourArrowFour;
    @BindView(R.id.ll_progress_four_arrow_one)
    LinearLayout llProgressFourArrowOne;
    @BindView(R.id.ll_progress_four_arrow_two)
    LinearLayout llProgressFourArrowTwo;
    @BindView(R.id.ll_progress_four_arrow_three)
    LinearLayout llProgressFourArrowThree;
    @BindView(R.id.ll_progress_five_arrow_one)
    LinearLayout llProgressFiveArrowOne;
    @BindView(R.id.ll_progress_five_arrow_two)
    LinearLayout llProgressFiveArrowTwo;
    @BindView(R.id.ll_progress_five_arrow_three)
    LinearLayout llProgressFiveArrowThree;
    @BindView(R.id.ll_progress_five_arrow_four)
    LinearLayout llProgressFiveArrowFour;
    @BindView(R.id.ll_progress_five_arrow_five)
    LinearLayout llProgressFiveArrowFive;
    @BindView(R.id.tv_progress_four_four_value)
    TextView tvProgressFourFourValue;
    @BindView(R.id.tv_progress_four_three_value)
    TextView tvProgressFourThreeValue;
    @BindView(R.id.tv_progress_four_two_value)
    TextView tvProgressFourTwoValue;
    @BindView(R.id.tv_progress_four_one_value)
    TextView tvProgressFourOneValue;
    @BindView(R.id.tv_progress_four_four_text)
    TextView tvProgressFourFourText;
    @BindView(R.id.tv_progress_four_three_text)
    TextView tvProgressFourThreeText;
    @BindView(R.id.tv_progress_four_two_text)
    TextView tvProgressFourTwoText;
    @BindView(R.id.tv_progress_four_one_text)
    TextView tvProgressFourOneText;
    @BindView(R.id.tv_progress_five_four_value)
    TextView tvProgressFiveFourValue;
    @BindView(R.id.tv_progress_five_two_value)
    TextView tvProgressFiveTwoValue;
    @BindView(R.id.tv_progress_five_one_value)
    TextView tvProgressFiveOneValue;
    @BindView(R.id.tv_progress_five_five_value)
    TextView tvProgressFiveFiveValue;
    @BindView(R.id.tv_progress_five_five_text)
    TextView tvProgressFiveFiveText;
    @BindView(R.id.tv_progress_five_four_text)
    TextView tvProgressFiveFourText;
    @BindView(R.id.tv_progress_five_three_text)
    TextView tvProgressFiveThreeText;
    @BindView(R.id.tv_progress_five_two_text)
    TextView tvProgressFiveTwoText;
    @BindView(R.id.tv_progress_five_one_text)
    TextView tvProgressFiveOneText;
    @BindView(R.id.ll_progress_six_arrow_one)
    LinearLayout llProgressSixArrowOne;
    @BindView(R.id.ll_progress_six_arrow_two)
    LinearLayout llProgressSixArrowTwo;
    @BindView(R.id.ll_progress_six_arrow_three)
    LinearLayout llProgressSixArrowThree;
    @BindView(R.id.ll_progress_six_arrow_four)
    LinearLayout llProgressSixArrowFour;
    @BindView(R.id.ll_progress_six_arrow_five)
    LinearLayout llProgressSixArrowFive;
    @BindView(R.id.ll_progress_six_arrow_six)
    LinearLayout llProgressSixArrowSix;
    @BindView(R.id.tv_progress_six_six_value)
    TextView tvProgressSixSixValue;
    @BindView(R.id.tv_progress_six_four_value)
    TextView tvProgressSixFourValue;
    @BindView(R.id.tv_progress_six_three_value)
    TextView tvProgressSixThreeValue;
    @BindView(R.id.tv_progress_six_one_value)
    TextView tvProgressSixOneValue;
    @BindView(R.id.tv_progress_six_six_text)
    TextView tvProgressSixSixText;
    @BindView(R.id.tv_progress_six_five_text)
    TextView tvProgressSixFiveText;
    @BindView(R.id.tv_progress_six_four_text)
    TextView tvProgressSixFourText;
    @BindView(R.id.tv_progress_six_three_text)
    TextView tvProgressSixThreeText;
    @BindView(R.id.tv_progress_six_two_text)
    TextView tvProgressSixTwoText;
    @BindView(R.id.tv_progress_six_one_text)
    TextView tvProgressSixOneText;


    /**
     * Axis labels for the line chart in "MM/dd" form, rebuilt by loadLineChartData and read by
     * initLineChar and the axis value formatter.
     */
    private List<String> dateList2;
    /**
     * Periods returned by getReportInfoTime. The picker lists their keys in this same order, so a
     * picked index is used directly as an index into this list.
     */
    private List<SeasonTimeBean.DataBean> timeList;
    /**
     * reportName, functionType and userId come from setData and are sent with every report
     * request. reportName also decides between the blood pressure and the other-category path.
     */
    private String reportName;
    private String functionType;
    private String userId;
    /**
     * Id of the record currently shown. Loading sets it to the first id of the series, and a chart
     * tap replaces it with the tapped record's id. The report button forwards whatever value it
     * holds at that moment.
     */
    private String reportDataId;
    private String dataType;
    /**
     * Category code last reported by the server. Loads and detail responses overwrite it, and it
     * steers onValueSelected ("43" reads the blood pressure series), loadBarData's legend ("44")
     * and which panel cases are handled.
     */
    private String typeEid;
    /**
     * Systolic and diastolic readings of the tapped point, parsed in onValueSelected and displayed
     * by setSysOrDiaData once the detail request returns.
     */
    private int sysValue;
    private int diaValue;
    /**
     * otherTime, otherValue and typeValue carry the tapped bar's time and Y value from
     * onValueSelected to setDataInfo2. typeValue is filled only for typeEid 44/45 and is shown for
     * functionType 10007/10006/10003; otherValue covers the rest.
     */
    private String otherTime;
    private float otherValue;
    private float typeValue;

    /**
     * Blood pressure series from the last response: index 0 is the first line (systolic values)
     * and index 1 the second, each with parallel content and time lists.
     */
    private List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent;
    /**
     * Bar chart X axis, assigned in initCharBar. loadBarData dereferences it, so initCharBar must
     * have run first.
     */
    private XAxis xAxis;
    private List<String> contentList;
    private List<String> ontherTimeList;
    private List<String> bloodPressureTimeList;
    private String functionName;
    /**
     * Record ids parallel to the blood pressure points, so a point's X index selects its id.
     */
    private List<String> sysOrDiaIdList;
    private String sysDiaTime;

    /**
     * Layout resource the base fragment inflates for this screen.
     */
    @Override
    public int setContentViewID() {
        return R.layout.fragment_data_monitoring_measure;
    }


    /**
     * Must be called before the fragment issues requests: the report requests, the report button
     * and the blood pressure switch all read these values, and null values would go out as request
     * parameters.
     */
    public void setData(String name, String type, String id, String dataType) {
        reportName = name;
        functionType = type;
        userId = id;
        this.dataType = dataType;
    }


    /**
     * Record ids parallel to the bar entries; a tapped bar's X index selects its id.
     */
    private List<String> otherId;
    private String diastolicValue;
    private String systolicValue;
    /**
     * Line chart X axis, assigned in initLineChar and given its label formatter in
     * loadLineChartData after initLineChar has run.
     */
    private XAxis lineXAxis;
    /**
     * Other-category series from the last response. Only index 0 is read, for the bar values,
     * times and name.
     */
    private List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentOnther;


    /**
     * Shows a loading message on both charts until the first data set arrives.
     */
    @Override
    public void initView(View view) {
        lineChar.setNoDataText("正在加载数据...");
        barChar.setNoDataText("正在加载数据...");
    }


    /**
     * Starts the request chain: periods, then the report for the chosen period.
     */
    @Override
    public void initData() {

        getReportInfoTime();
   }


    /**
     * Reloads the periods and the report whenever the fragment resumes, so returning from the
     * detail screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getReportInfoTime();
    }

    /**
     * 获取报告有数据的时间
     */
    private void getReportInfoTime() {
        // Requests the periods that have report data without extra parameters. On code "0" the
        // list is stored and setTime picks the period to load; any other code shows the server
        // message. A parse failure or a null code throws inside the try and is only printed.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportInfoTime, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SeasonTimeBean seasonTimeBean = new Gson().fromJson(response.body(), SeasonTimeBean.class);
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
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Chooses the initial period and dispatches to the report request that matches reportName. An
     * empty or null list leaves the charts showing the loading text.
     */
    private void setTime(List<SeasonTimeBean.DataBean> timeList) {
        if (timeList != null && timeList.size() > 0) {
            // Loads the period stored at index 5 and labels the selector with a fixed caption
            // instead of that period's key.
            String keyTime = timeList.get(5).getTime();
            tvDate.setText("最近一年");
            if ("血压".equals(reportName)) {
                getReportTimeData(functionType, keyTime, userId);

            } else {
                getReportOtherData(functionType, keyTime, userId);
            }
        }
    }

    /**
     * 获取其他类型Report
     */
    private void getReportOtherData(String functionType, String keyTime, String userId) {
        // Sends the period time as "day", the category name and function type, and the user id.
        // devCode is sent as a single space. The same parameter set is used by getReportTimeData,
        // but the reply is parsed as ReportOtherTypeBean here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("day", keyTime);
        httpParams.put("devCode", " ");
        httpParams.put("funcationCategory", reportName);
        httpParams.put("funcationType", functionType);
        httpParams.put("userId", userId);
        Log.e("TAG", "params=66=====" + httpParams);
        // On code "0" the data goes to setOtherData. Any exception thrown while rendering, such as
        // an index past the end of a list, is caught by this try and printed, and views set before
        // that point keep their new values.
        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ReportOtherTypeBean reportOtherTypeBean = new Gson().fromJson(response.body(), ReportOtherTypeBean.class);
                    if (reportOtherTypeBean.getCode().equals("0")) {
                        ReportOtherTypeBean.DataBean dataBean = reportOtherTypeBean.getData();
                        setOtherData(dataBean);

                    } else {
                        String msg = reportOtherTypeBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Renders an other-category report according to status and diseaseName. Status "0" with no
     * disease name posts a type 558 MessageEvent for other subscribers. Status "1" with a disease
     * name draws the bar chart and panel. Status "1" with no name does nothing, and a null
     * dataBean only changes the no-data text.
     */
    private void setOtherData(ReportOtherTypeBean.DataBean dataBean) {

        if (dataBean != null) {
            String status = dataBean.getStatus();
            String diseaseName = dataBean.getDiseaseName();
            String unit = dataBean.getUnit();
            if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(558);
                EventBus.getDefault().post(messageEvent);

            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                // The bar chart is configured before loadBarData, because that step assigns xAxis,
                // which loadBarData needs.
                initCharBar();
                lineChar.setVisibility(View.GONE);
                barChar.setVisibility(View.VISIBLE);
                rlOtherLayout.setVisibility(View.VISIBLE);
                rlBloodValueLayout.setVisibility(View.GONE);
                // typeEid and functionName must be stored before loadBarData runs, since it picks
                // the legend text from them.
                typeEid = dataBean.getEid();
                functionName = dataBean.getFunctionName();
                tvDiseaseName.setText(diseaseName);
                String describeSection = dataBean.getDescribeSection();
                // Three rendering variants by typeEid. Codes outside 44, 45, 50, 51 and 46 get all
                // panel sizes from two to six. Codes 50, 51 and 46 fall to the next branch, which
                // handles only two and three. Codes 44 and 45 reach the last branch, which also
                // relabels the value for two function types.
                if (!"44".equals(typeEid) && !"45".equals(typeEid)
                        && !"50".equals(typeEid) && !"51".equals(typeEid) && !"46".equals(typeEid)) {
                    ascContentOnther = dataBean.getAscContent();
                    otherId = dataBean.getId();
                    // Draws the whole series, then shows the first entry's value, time and record
                    // id as the current reading until the user taps another bar.
                    loadBarData(ascContentOnther);
                    contentList = ascContentOnther.get(0).getContent();
                    String firstValue = contentList.get(0);
                    ontherTimeList = ascContentOnther.get(0).getTime();
                    ascContentOnther.get(0).getTime();
                    reportDataId = otherId.get(0);
                    String time = ontherTimeList.get(0);
                    tvDateTime.setText(time);
                    dataBean.getFuncationType();
                    ReportOtherTypeBean.DataBean.SectionBean sectionBean = dataBean.getSection();
                    // The range labels (milliliter3) and range bounds (milliliter4) are
                    // comma-joined strings split into parallel arrays. The label count selects the
                    // panel. For example, "a,b,c" gives three labels and the three-segment panel,
                    // which then needs at least three bounds.
                    String joinedRangeTexts = sectionBean.getMilliliter3();
                    String[] rangeTexts = joinedRangeTexts.split(",");
                    String joinedRangeValues = sectionBean.getMilliliter4();
                    String[] rangeValues = joinedRangeValues.split(",");
                    String name = ascContentOnther.get(0).getName();

                    tvOtherMeasureName.setVisibility(View.GONE);
                    tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                    tvOtherTypeMeasureName.setText(name);
                    tvOtherValue.setText(firstValue);

                    // Three ranges reuse the systolic panel: bound 0 goes to the low slot, bound 1
                    // to the normal slot and bound 2 to the high slot. Only the bounds are
                    // written; the range labels are not shown in this case.
                    if (rangeTexts.length == 3) {
                        llSystolicLayout.setVisibility(View.VISIBLE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvSystolicLowValue.setText(rangeValues[0]);
                        tvSystolicHighValue.setText(rangeValues[2]);
                        tvSystolicNormalValue.setText(rangeValues[1]);

                        // describeSection names the active segment, numbered from 1, and only that
                        // segment's arrow is visible. A value outside 1 to 3 leaves the arrows as
                        // they were from the previous render.
                        if ("1".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.VISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        } else if ("3".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.VISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.VISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        }

                    } else if (rangeTexts.length == 2) {
                        // Two ranges show both bounds and both range labels. The describeSection
                        // value "1" or "2" marks which half is active.
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.VISIBLE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvTwoLowValue.setText(rangeValues[0]);
                        tvTwoHighValue.setText(rangeValues[1]);
                        tvTwoOneDescribe.setText(rangeTexts[0]);
                        tvTwoTwoDescribe.setText(rangeTexts[1]);
                        if ("1".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.VISIBLE);
                            llTwoArrowTwo.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.INVISIBLE);
                            llTwoArrowTwo.setVisibility(View.VISIBLE);
                        }
                    } else if (rangeTexts.length == 4) {
                        // Four ranges fill the four-segment panel with bounds and labels in order,
                        // so bound i and label i go to segment i+1. describeSection "1" to "4"
                        // picks the single visible arrow.
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.VISIBLE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvProgressFourOneValue.setText(rangeValues[0]);
                        tvProgressFourTwoValue.setText(rangeValues[1]);
                        tvProgressFourThreeValue.setText(rangeValues[2]);
                        tvProgressFourFourValue.setText(rangeValues[3]);

                        tvProgressFourOneText.setText(rangeTexts[0]);
                        tvProgressFourTwoText.setText(rangeTexts[1]);
                        tvProgressFourThreeText.setText(rangeTexts[2]);
                        tvProgressFourFourText.setText(rangeTexts[3]);

                        if ("1".equals(describeSection)) {
                            llProgressFourArrowOne.setVisibility(View.VISIBLE);
                            llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFourArrowTwo.setVisibility(View.VISIBLE);
                            llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                        } else if ("3".equals(describeSection)) {
                            llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFourArrowThree.setVisibility(View.VISIBLE);
                            llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                        } else if ("4".equals(describeSection)) {
                            llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFourArrowFour.setVisibility(View.VISIBLE);
                        }
                    } else if (rangeTexts.length == 5) {
                        // Five ranges fill the five-segment panel in the same order, with
                        // describeSection "1" to "5" choosing the arrow. A label count above six,
                        // or below two, matches no case and leaves every panel layout as it was.
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.VISIBLE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvProgressFiveOneValue.setText(rangeValues[0]);
                        tvProgressFiveTwoValue.setText(rangeValues[1]);
                        tvProgressFiveThreeValue.setText(rangeValues[2]);
                        tvProgressFiveFourValue.setText(rangeValues[3]);
                        tvProgressFiveFiveValue.setText(rangeValues[4]);

                        tvProgressFiveOneText.setText(rangeTexts[0]);
                        tvProgressFiveTwoText.setText(rangeTexts[1]);
                        tvProgressFiveThreeText.setText(rangeTexts[2]);
                        tvProgressFiveFourText.setText(rangeTexts[3]);
                        tvProgressFiveFiveText.setText(rangeTexts[4]);
                        if ("1".equals(describeSection)) {
                            llProgressFiveArrowOne.setVisibility(View.VISIBLE);
                            llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowTwo.setVisibility(View.VISIBLE);
                            llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFive.setVisibility(View.INVISIBLE);

                        } else if ("3".equals(describeSection)) {
                            llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowThree.setVisibility(View.VISIBLE);
                            llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                        } else if ("4".equals(describeSection)) {
                            llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFour.setVisibility(View.VISIBLE);
                            llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                        } else if ("5".equals(describeSection)) {
                            llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                            llProgressFiveArrowFive.setVisibility(View.VISIBLE);
                        }
                    } else if (rangeTexts.length == 6) {
                        // Six ranges fill the six-segment panel; describeSection "1" to "6" picks
                        // the arrow. For example, describeSection "4" leaves only
                        // llProgressSixArrowFour visible.
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.VISIBLE);

                        tvProgressSixOneValue.setText(rangeValues[0]);
                        tvProgressSixTwoValue.setText(rangeValues[1]);
                        tvProgressSixThreeValue.setText(rangeValues[2]);
                        tvProgressSixFourValue.setText(rangeValues[3]);
                        tvProgressSixFiveValue.setText(rangeValues[4]);
                        tvProgressSixSixValue.setText(rangeValues[5]);

                        tvProgressSixOneText.setText(rangeTexts[0]);
                        tvProgressSixTwoText.setText(rangeTexts[1]);
                        tvProgressSixThreeText.setText(rangeTexts[2]);
                        tvProgressSixFourText.setText(rangeTexts[3]);
                        tvProgressSixFiveText.setText(rangeTexts[4]);
                        tvProgressSixSixText.setText(rangeTexts[5]);

                        if ("1".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.VISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                            llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.VISIBLE);
                            llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                            llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                        } else if ("3".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressSixArrowThree.setVisibility(View.VISIBLE);
                            llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                            llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                        } else if ("4".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFour.setVisibility(View.VISIBLE);
                            llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                            llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                        } else if ("5".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFive.setVisibility(View.VISIBLE);
                            llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                        } else if ("6".equals(describeSection)) {
                            llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                            llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                            llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                            llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                            llProgressSixArrowSix.setVisibility(View.VISIBLE);
                        }
                    }
                    // The disease messages are concatenated with no separator, so ["x", "y"]
                    // displays as "xy". An empty list clears the text.
                    tvOtherUnit.setText(unit);
                    List<String> getResult = dataBean.getDiseaseMessage();
                    String resultString = "";
                    for (int i = 0; i < getResult.size(); i++) {
                        resultString = resultString + getResult.get(i);
                    }
                    tvGetResult.setText(resultString);

                } else if (!"44".equals(typeEid) && !"45".equals(typeEid)) {
                    // Branch for typeEid 50, 51 and 46. It shows the first reading like the branch
                    // above but handles only three- and two-range panels. The two-range case here
                    // sets the bounds without the range labels.
                    otherId = dataBean.getId();
                    reportDataId = otherId.get(0);
                    ascContentOnther = dataBean.getAscContent();
                    loadBarData(ascContentOnther);
                    List<String> content = ascContentOnther.get(0).getContent();
                    String firstValue = content.get(0);

                    List<String> time = ascContentOnther.get(0).getTime();
                    String name = ascContentOnther.get(0).getName();
                    String firstTime = time.get(0);
                    tvDateTime.setText(firstTime);

                    tvOtherMeasureName.setVisibility(View.GONE);
                    tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                    tvOtherValue.setText(firstValue);
                    tvOtherTypeMeasureName.setText(name);
                    tvOtherUnit.setText(unit);

                    List<String> getResult = dataBean.getDiseaseMessage();
                    ReportOtherTypeBean.DataBean.SectionBean sectionBean = dataBean.getSection();
                    String joinedRangeTexts = sectionBean.getMilliliter3();
                    String[] rangeTexts = joinedRangeTexts.split(",");
                    String joinedRangeValues = sectionBean.getMilliliter4();
                    String[] rangeValues = joinedRangeValues.split(",");

                    if (rangeTexts.length == 3) {
                        llSystolicLayout.setVisibility(View.VISIBLE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvSystolicLowValue.setText(rangeValues[0]);
                        tvSystolicHighValue.setText(rangeValues[2]);
                        tvSystolicNormalValue.setText(rangeValues[1]);

                        if ("1".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.VISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        } else if ("3".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.VISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.VISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        }


                    } else if (rangeTexts.length == 2) {
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.VISIBLE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvTwoLowValue.setText(rangeValues[0]);
                        tvTwoHighValue.setText(rangeValues[1]);
                        if ("1".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.VISIBLE);
                            llTwoArrowTwo.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.INVISIBLE);
                            llTwoArrowTwo.setVisibility(View.VISIBLE);
                        }
                    }

                    String resultString = "";
                    for (int i = 0; i < getResult.size(); i++) {
                        resultString = resultString + getResult.get(i);
                    }
                    tvGetResult.setText(resultString);
                } else {
                    // Branch for typeEid 44 and 45. It differs in that function types 10007 and
                    // 10006 get a fixed label instead of the series name, and only three- and
                    // two-range panels are handled.
                    ascContentOnther = dataBean.getAscContent();
                    otherId = dataBean.getId();
                    loadBarData(ascContentOnther);
                    contentList = ascContentOnther.get(0).getContent();
                    String firstValue = contentList.get(0);
                    ontherTimeList = ascContentOnther.get(0).getTime();
                    ascContentOnther.get(0).getTime();
                    reportDataId = otherId.get(0);
                    String time = ontherTimeList.get(0);
                    tvDateTime.setText(time);
                    String funcationType = dataBean.getFuncationType();
                    ReportOtherTypeBean.DataBean.SectionBean sectionBean = dataBean.getSection();
                    String[] rangeTexts = sectionBean.getMilliliter3().split(",");
                    String[] rangeValues = sectionBean.getMilliliter4().split(",");
                    String name = ascContentOnther.get(0).getName();

                    // 10007 / 10006 show a fixed blood sugar label instead of the entry name
                    if ("10007".equals(funcationType)) {
                        tvOtherMeasureName.setVisibility(View.GONE);
                        tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                        tvOtherTypeMeasureName.setText("餐后血糖");
                        tvOtherValue.setText(firstValue);
                    } else if ("10006".equals(funcationType)) {
                        tvOtherMeasureName.setVisibility(View.GONE);
                        tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                        tvOtherTypeMeasureName.setText("空腹血糖");
                        tvOtherValue.setText(firstValue);
                    } else {
                        tvOtherMeasureName.setVisibility(View.GONE);
                        tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                        tvOtherTypeMeasureName.setText(name);
                        tvOtherValue.setText(firstValue);
                    }

                    if (rangeTexts.length == 3) {
                        llSystolicLayout.setVisibility(View.VISIBLE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.GONE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvSystolicLowValue.setText(rangeValues[0]);
                        tvSystolicHighValue.setText(rangeValues[2]);
                        tvSystolicNormalValue.setText(rangeValues[1]);

                        if ("1".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.VISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        } else if ("3".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.INVISIBLE);
                            llDownArrowThree.setVisibility(View.VISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llDownArrowOne.setVisibility(View.INVISIBLE);
                            llDownArrowTwo.setVisibility(View.VISIBLE);
                            llDownArrowThree.setVisibility(View.INVISIBLE);
                        }
                    } else if (rangeTexts.length == 2) {
                        llSystolicLayout.setVisibility(View.GONE);
                        llDiastolicLayout.setVisibility(View.GONE);
                        llSysDiaTwoLayout.setVisibility(View.VISIBLE);
                        llProgressFourLayout.setVisibility(View.GONE);
                        llProgressFiveLayout.setVisibility(View.GONE);
                        llProgressSixLayout.setVisibility(View.GONE);

                        tvTwoLowValue.setText(rangeValues[0]);
                        tvTwoHighValue.setText(rangeValues[1]);
                        if ("1".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.VISIBLE);
                            llTwoArrowTwo.setVisibility(View.INVISIBLE);
                        } else if ("2".equals(describeSection)) {
                            llTwoArrowOne.setVisibility(View.INVISIBLE);
                            llTwoArrowTwo.setVisibility(View.VISIBLE);
                        }
                    }
                    tvOtherUnit.setText(unit);
                    List<String> getResult = dataBean.getDiseaseMessage();
                    String resultString = "";
                    for (int i = 0; i < getResult.size(); i++) {
                        resultString = resultString + getResult.get(i);
                    }
                    tvGetResult.setText(resultString);
                }


            } else if (TextUtils.isEmpty(diseaseName)) {
                // Status "1" without a disease name falls here, and nothing is changed.
                if ("1".equals(status)) {
                }
            }
        } else {
            // With no data, waits 100 ms and then swaps the bar chart's placeholder text and
            // colour and redraws it, so the loading message becomes a refreshing message.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    barChar.setNoDataText("正在刷新数据...");
                    barChar.setNoDataTextColor(Color.BLACK);
                    barChar.invalidate();
                }
            }, 100);

        }
    }

    /**
     * Builds one bar per value of series 0, with X equal to the list index, so a tapped bar's X
     * maps back to the same index in the time and id lists. Non-numeric content makes
     * Float.parseFloat throw, and the exception ends up in the caller's try.
     */
    private void loadBarData(List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentOnther) {
        ArrayList<String> xStrs = new ArrayList<>();
        final ArrayList<BarEntry> values = new ArrayList<>();

        List<String> content1 = ascContentOnther.get(0).getContent();
        String name = ascContentOnther.get(0).getName();
        List<String> time1 = ascContentOnther.get(0).getTime();

        ArrayList<String> timeList = new ArrayList<>();
        // Cuts each "yyyy-MM-dd HH:mm..." timestamp down to "MM.dd": it splits on the space, then
        // on "-", and joins month and day with a dot. A timestamp without two dashes in its date
        // part throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < time1.size(); i++) {
            String s = time1.get(i);
            String[] split1 = s.split(" ");
            String[] split2 = split1[0].split("-");
            String s1 = split2[1];
            String s2 = split2[2];
            String newTime = s1 + "." + s2;
            timeList.add(newTime);
        }

        // One label is added per value, so the time list must be at least as long as the content
        // list.
        for (int i = 0; i < content1.size(); i++) {
            xStrs.add(timeList.get(i));
            values.add(new BarEntry(i, Float.parseFloat(content1.get(i))));

        }

        // IndexAxisValueFormatter maps axis position i to label i, matching the bar X values
        // assigned above.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xStrs));

        // Category 44 uses functionName as the legend text; every other category uses the series
        // name. The chart setup is otherwise identical in both branches.
        if ("44".equals(typeEid)) {
            BarDataSet set1 = new BarDataSet(values, functionName);
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            // Axis maximum is the last index, so twelve values give an axis from 0 to 11. The
            // visible range is capped so about five bars show at a time.
            xAxis.setAxisMaximum(content1.size() - 1);
            barChar.setVisibleXRange(0.0f, 5f);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            //进行缩放
            Matrix mMatrix = new Matrix();
            // A horizontal scale of 6 is applied to the viewport before the data is set, so a long
            // series opens zoomed in and the user drags to see the rest. Scaling gestures are
            // turned off in initCharBar.
            mMatrix.postScale(6.0f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            // 设置动画效果
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.notifyDataSetChanged();
            barChar.invalidate();
        } else {
            // Same configuration as the category 44 branch, with the series name as the legend
            // text.
            BarDataSet set1 = new BarDataSet(values, name);
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            xAxis.setAxisMaximum(content1.size() - 1);
            barChar.setVisibleXRange(0.0f, 5f);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            //进行缩放
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6.0f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            // 设置动画效果
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.notifyDataSetChanged();
            barChar.invalidate();
        }
    }

    /**
     * Configures the bar chart's interaction, axes, marker and legend. It runs on every successful
     * other-category load, and it reassigns xAxis each time.
     */
    private void initCharBar() {

        barChar.setOnChartValueSelectedListener(this);
        barChar.getDescription().setEnabled(false);
        barChar.setDrawBarShadow(false);
        barChar.setDrawValueAboveBar(true);
        barChar.setTouchEnabled(true);
        barChar.setDragEnabled(true);
        barChar.setScaleEnabled(false);
        barChar.setHighlightPerDragEnabled(true);
        barChar.setBackgroundColor(getResources().getColor(R.color.white));
        barChar.setPinchZoom(true);
        barChar.setDrawGridBackground(false);

        // X labels sit at the bottom with a granularity of 1, so labels appear only at whole
        // indices, one per bar.
        xAxis = barChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(0);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1);

        // The marker view shows details for the highlighted bar when the user taps or drags across
        // the chart.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(barChar);
        barChar.setMarker(mv);

        // The left axis starts at zero so bars are measured from a zero baseline. The right axis
        // is disabled.
        YAxis leftAxis = barChar.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChar.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = barChar.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
    }

    /**
     * 获取血压数据
     */
    private void getReportTimeData(String functionType, String keyTime, String userId) {

        // Requests the blood pressure report with the same parameters as getReportOtherData, but
        // parses the reply as ReportBrokenLineBean and hands it to setBloodPressData. Errors are
        // handled the same way.
        HttpParams httpParams = new HttpParams();
        httpParams.put("day", keyTime);
        httpParams.put("devCode", " ");
        httpParams.put("funcationCategory", reportName);
        httpParams.put("funcationType", functionType);
        httpParams.put("userId", userId);
        Log.e("TAG", "params=血压===" + httpParams);

        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ReportBrokenLineBean reportBrokenLineBean = new Gson().fromJson(response.body(), ReportBrokenLineBean.class);
                    if (reportBrokenLineBean.getCode().equals("0")) {
                        ReportBrokenLineBean.DataBean dataBean = reportBrokenLineBean.getData();
                        setBloodPressData(dataBean);

                    } else {
                        String msg = reportBrokenLineBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Renders a blood pressure report. Status "1" without a disease name shows a toast asking the
     * user to add data. Status "1" with a name draws both lines and both panels. Status "0"
     * without a name posts a type 558 MessageEvent. A null dataBean only updates the placeholder
     * text after 100 ms.
     */
    private void setBloodPressData(ReportBrokenLineBean.DataBean dataBean) {
        if (dataBean != null) {

            String status = dataBean.getStatus();
            String diseaseName = dataBean.getDiseaseName();
            if (TextUtils.isEmpty(diseaseName) && "1".equals(status)){
                RxToast.showToast("没有数据,请添加");
            }else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                // Switches the screen into blood pressure mode: the line chart and the paired
                // value block are shown, while the bar chart, the other-category block and its
                // label are hidden.
                lineChar.setVisibility(View.VISIBLE);
                barChar.setVisibility(View.GONE);
                rlBloodValueLayout.setVisibility(View.VISIBLE);
                rlOtherLayout.setVisibility(View.GONE);
                tvOtherTypeMeasureName.setVisibility(View.GONE);
                llDiastolicLayout.setVisibility(View.VISIBLE);

                ReportBrokenLineBean.DataBean.SectionBean sectionBean = dataBean.getSection();
                sysOrDiaIdList = dataBean.getId();
                ascContent = dataBean.getAscContent();
                typeEid = dataBean.getEid();
                // The chart is drawn only when series exist. It uses series 0 for the first legend
                // and series 1 for the second, and takes the first record id as the current one.
                if (ascContent != null && ascContent.size() > 0) {
                    String legendName1 = ascContent.get(0).getName();
                    String legendName2 = ascContent.get(1).getName();
                    reportDataId = sysOrDiaIdList.get(0);
                    loadLineChartData(ascContent, legendName1, legendName2);
                }
                // The first point of each series becomes the headline reading: series 0's value is
                // shown as systolicValue, series 1's as diastolicValue, and series 0's time as the
                // date.
                List<String> content1 = ascContent.get(0).getContent();
                bloodPressureTimeList = ascContent.get(0).getTime();
                String highName = ascContent.get(0).getName();
                String lowName = ascContent.get(1).getName();
                String firstTime = bloodPressureTimeList.get(0);
                tvDateTime.setText(firstTime);
                systolicValue = content1.get(0);

                List<String> content2 = ascContent.get(1).getContent();
                diastolicValue = content2.get(0);
                List<String> getResult = dataBean.getDiseaseMessage();
                String diseaseUnit = dataBean.getUnit();
                tvDiseaseName.setText(diseaseName);
                tvHighValue.setText(systolicValue);
                tvLowValue.setText(diastolicValue);
                tvHighName.setText(highName);
                tvLowName.setText(lowName);


                String joinedSystolicRangeTexts = sectionBean.getSystolic2();
                //收缩压
                String joinedSystolicRangeValues = sectionBean.getSystolic4();
                // Systolic bounds come from systolic4 split on commas. Index 0 is the low slot, 1
                // the normal slot and 2 the high slot, so at least three parts are needed. The
                // split label text is not displayed.
                String[] systolicRangeValues = joinedSystolicRangeValues.split(",");
                String[] systolicRangeTexts = joinedSystolicRangeTexts.split(",");
                String describeSection = dataBean.getDescribeSection();
                String sysSecction = dataBean.getSysSection();
                String diaSection = dataBean.getDiaSection();

                llSystolicLayout.setVisibility(View.VISIBLE);
                llDiastolicLayout.setVisibility(View.VISIBLE);
                llSysDiaTwoLayout.setVisibility(View.GONE);
                tvSystolicLowValue.setText(systolicRangeValues[0]);
                tvSystolicHighValue.setText(systolicRangeValues[2]);
                tvSystolicNormalValue.setText(systolicRangeValues[1]);

                // sysSection picks the systolic arrow, and diaSection further down picks the
                // diastolic arrow, independently. Values outside 1 to 3 leave that panel's arrows
                // unchanged.
                if ("1".equals(sysSecction)) {
                    llDownArrowOne.setVisibility(View.VISIBLE);
                    llDownArrowTwo.setVisibility(View.INVISIBLE);
                    llDownArrowThree.setVisibility(View.INVISIBLE);
                } else if ("3".equals(sysSecction)) {
                    llDownArrowOne.setVisibility(View.INVISIBLE);
                    llDownArrowTwo.setVisibility(View.INVISIBLE);
                    llDownArrowThree.setVisibility(View.VISIBLE);
                } else if ("2".equals(sysSecction)) {
                    llDownArrowOne.setVisibility(View.INVISIBLE);
                    llDownArrowTwo.setVisibility(View.VISIBLE);
                    llDownArrowThree.setVisibility(View.INVISIBLE);
                }


                // Diastolic bounds come from diastolic4 and use the same low, normal and high slot
                // order as the systolic ones.
                String joinedDiastolicRangeTexts = sectionBean.getDiastolic2();
                String[] diastolicRangeTexts = joinedDiastolicRangeTexts.split(",");
                String joinedDiastolicRangeValues = sectionBean.getDiastolic4();
                String[] diastolicRangeValues = joinedDiastolicRangeValues.split(",");


                tvDiastolicLowValue.setText(diastolicRangeValues[0]);
                tvDiastolicHighValue.setText(diastolicRangeValues[2]);
                tvDiastolicNormalValue.setText(diastolicRangeValues[1]);
                if ("1".equals(diaSection)) {
                    llDiastolicArrowOne.setVisibility(View.VISIBLE);
                    llDiastolicArrowTwo.setVisibility(View.INVISIBLE);
                    llDiastolicArrowThree.setVisibility(View.INVISIBLE);
                } else if ("3".equals(diaSection)) {
                    llDiastolicArrowOne.setVisibility(View.INVISIBLE);
                    llDiastolicArrowTwo.setVisibility(View.INVISIBLE);
                    llDiastolicArrowThree.setVisibility(View.VISIBLE);
                } else if ("2".equals(diaSection)) {
                    llDiastolicArrowOne.setVisibility(View.INVISIBLE);
                    llDiastolicArrowTwo.setVisibility(View.VISIBLE);
                    llDiastolicArrowThree.setVisibility(View.INVISIBLE);
                }


                // Joins the disease messages without separators, as in the other render paths.
                String resultString = "";
                for (int i = 0; i < getResult.size(); i++) {
                    resultString = resultString + getResult.get(i);
                }
                tvGetResult.setText(resultString);
            } else if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(558);
                EventBus.getDefault().post(messageEvent);

            }
        } else {
            // Same delayed placeholder update as the bar chart path, applied to the line chart.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lineChar.setNoDataText("正在刷新数据...");
                    lineChar.setNoDataTextColor(Color.BLACK);
                    lineChar.invalidate();
                }
            }, 100);
        }
    }

    /**
     * Converts both series to chart entries whose X equals the list index, builds the "MM/dd"
     * labels, configures the chart, and then installs the two data sets. onValueSelected relies on
     * this index-as-X mapping to find the tapped record.
     */
    private void loadLineChartData(List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent, String legendName1, String legendName2) {

        ArrayList<Entry> values1 = new ArrayList<>();
        List<String> content1 = ascContent.get(0).getContent();
        List<String> content2 = ascContent.get(1).getContent();
        List<String> time1 = ascContent.get(0).getTime();
        // Series 0 and series 1 are converted separately, so each line's point count follows its
        // own content list.
        for (int i = 0; i < content1.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(content1.get(i))));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < content2.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(content2.get(i))));
        }
        dateList2 = new ArrayList<>();
        // Each timestamp is cut to "MM/dd" by splitting on the space and then on "-". For example,
        // a date part "yyyy-MM-dd" yields "MM/dd".
        for (int i = 0; i < time1.size(); i++) {
            String s = time1.get(i);
            String[] split1 = s.split(" ");
            String[] split2 = split1[0].split("-");
            String s1 = split2[1];
            String s2 = split2[2];
            String newTime = s1 + "/" + s2;
            dateList2.add(newTime);
        }
        // initLineChar must come first: it assigns lineXAxis, which the formatter call below
        // dereferences.
        initLineChar(dateList2);

        if (lineChar.getData() != null && lineChar.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChar.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChar.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            lineChar.getData().notifyDataChanged();
            lineChar.notifyDataSetChanged();
        } else {
            // Builds the first line in a red tone and the second in blue, each with circles, a
            // 2-pixel line and a highlight colour.
            LineDataSet set1 = new LineDataSet(values1, legendName1);
            set1.setColor(Color.parseColor("#FC4C7A"));
            set1.setCircleColor(Color.parseColor("#FC4C7A"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setDrawValues(true);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(true);
            // A new LineDataSet starts in LINEAR mode, so this toggle sets CUBIC_BEZIER and the
            // line is drawn as a smooth curve.
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(values2, legendName2);
            set2.setColor(Color.parseColor("#50AAFF"));
            set2.setCircleColor(Color.parseColor("#50AAFF"));
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setDrawValues(true);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(set2.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.CUBIC_BEZIER);


            // Value labels are switched off for the combined data, so the chart shows the lines
            // and the marker without per-point numbers.
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6.0f, 1f);
            // Animates both axes over 1500 ms with an ease-in-sine curve before the data is
            // attached and the chart redrawn.
            lineChar.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
            // Maps each X index to its "MM/dd" label, matching the entry X values built above.
            lineXAxis.setValueFormatter(new IndexAxisValueFormatter(dateList2));
            lineChar.setData(data);
            //刷新图表
            lineChar.invalidate();
        }
    }

    /**
     * 折线图
     */
    private void initLineChar(List<String> dateList2) {
        // Configures touch, marker, legend and axes, and installs an empty LineData placeholder.
        // It runs on every blood pressure load and reassigns lineXAxis each time.
        lineChar.setOnChartValueSelectedListener(this);

        //设置是否可以触摸
        lineChar.getDescription().setEnabled(false);
        lineChar.setTouchEnabled(true);
        lineChar.setDragEnabled(true);
        lineChar.setScaleEnabled(false);
        lineChar.setDrawGridBackground(false);
        lineChar.setHighlightPerDragEnabled(true);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineChar);
        lineChar.setMarker(mv);

        // 是否允许缩放（x轴和y轴分别可以缩放两侧的设置，默认x、y轴是同时放大的）
        lineChar.setPinchZoom(true);
        lineChar.setBackgroundColor(Color.WHITE);

        // Attaches an empty data object, so the chart has data with no data sets until
        // loadLineChartData adds the real ones.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);

        lineChar.setData(data);
        //设置图例
        Legend l = lineChar.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextColor(Color.LTGRAY);
        //设置图例最大占比
        l.setMaxSizePercent(0.12f);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The X axis starts at 0 and ends at the label count with a granularity of 1, so the
        // labels line up with the integer entry positions.
        lineXAxis = lineChar.getXAxis();
        lineXAxis.setTextSize(5f);
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineXAxis.setTextColor(Color.GRAY);
        lineXAxis.setDrawGridLines(false);
        // 避免第一个跟最后一个被切断
        lineXAxis.setAvoidFirstLastClipping(true);
        lineXAxis.setEnabled(true);
        lineXAxis.setGranularity(1);
        lineXAxis.setAxisMinimum(0f);
        lineXAxis.setAxisMaximum(dateList2.size());
        // Requests roughly one label per eight points without forcing the count. For example, 30
        // points request 3 labels, and fewer than 8 points request 0.
        lineXAxis.setLabelCount(dateList2.size() / 8, false);

        // At most eight X units are visible at once, so longer series are dragged horizontally.
        lineChar.setVisibleXRangeMaximum(8);


        // The left axis is fixed from 0 to 240 with four evenly forced labels, so readings above
        // 240 fall outside the plotted area.
        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // 用于控制y轴最大显示的数值
        leftAxis.setAxisMaximum(240f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawGridLines(true);
        // 显示y轴
        leftAxis.setEnabled(true);
        YAxis rightAxis = lineChar.getAxisRight();
        rightAxis.setEnabled(false);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the view produced by the base class and binds the annotated fields to it. The
        // binding must happen before initView touches the charts.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding nulls the view fields, which frees the destroyed view tree.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_select_date, R.id.btn_see_report})
    public void onViewClicked(View view) {
        // The date row opens the period picker. The report button opens
        // ReportDetailsMonitoringActivity with the category, function type, user, category code
        // and current record id.
        switch (view.getId()) {
            case R.id.rl_select_date:
                onPickViewSeason();
                break;
            case R.id.btn_see_report:
                Bundle bundle = new Bundle();
                bundle.putString("reportName", reportName);
                bundle.putString("functionType", functionType);
                bundle.putString("userId", userId);
                bundle.putString("typeEid", typeEid);
                // reportDataId is whichever record was loaded first or tapped last, so the detail
                // screen opens on that record.
                bundle.putString("reportDataId", reportDataId);
                RxActivityTool.skipActivity(getActivity(), ReportDetailsMonitoringActivity.class, bundle);
                break;
        }
    }

    /**
     * Lists the period keys in timeList order and reloads the report for the picked period. It
     * returns without showing anything if periods have not arrived yet.
     */
    private void onPickViewSeason() {
        List<String> seasonList = new ArrayList<>();
        if (timeList == null) {
            return;
        }
        for (int i = 0; i < timeList.size(); i++) {
            String time = timeList.get(i).getKey();
            seasonList.add(time);
        }

        SinglePicker<String> picker = new SinglePicker<String>(getActivity(), seasonList);
        picker.setCanceledOnTouchOutside(false);
        // The picker always opens on the first period, whatever period is currently shown.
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
                tvDate.setText(item);
                // The picked index indexes timeList directly, which is valid because seasonList
                // was built from timeList in the same order.
                String s = timeList.get(index).getTime();
                if ("血压".equals(reportName)) {
                    getReportTimeData(functionType, s, userId);
                } else {
                    getReportOtherData(functionType, s, userId);
                }

            }
        });
        picker.show();
    }

    /**
     * Routes a chart tap to a detail request. typeEid "43" reads the blood pressure series. Every
     * other code reads the other-category series, which must have been loaded, or ascContentOnther
     * is null.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        //取出当前柱的Y值和X值
        if ("43".equals(typeEid)) {
            // The tapped Y value is read here but not used further in this branch.
            float y = e.getY();
            int yy = (int) y;
            List<String> content1 = ascContent.get(0).getContent();
            List<String> content2 = ascContent.get(1).getContent();
            List<String> time1 = ascContent.get(0).getTime();
            for (int k = 0; k < content1.size(); k++) {
                // Only the index of the tapped entry fires a detail request. Entry x is the list
                // index assigned in loadLineChartData, so it selects the tapped point directly.
                if (k == (int) e.getX()) {
                    // Integer.parseInt needs whole-number strings, so a value such as "120.5"
                    // throws NumberFormatException. The parsed readings, the time and the record
                    // id are stored before the request, because setSysOrDiaData reads the stored
                    // readings when the reply arrives.
                    sysValue = Integer.parseInt(content1.get(k));
                    diaValue = Integer.parseInt(content2.get(k));
                    sysDiaTime = time1.get(k);
                    reportDataId = sysOrDiaIdList.get(k);
                    getReportSySOrDiaInfo(reportDataId, functionType);
                }
            }
        } else {
            // The bar's X value is its list index from loadBarData, so it selects the matching
            // time and record id directly.
            List<String> content1 = ascContentOnther.get(0).getContent();
            List<String> time1 = ascContentOnther.get(0).getTime();
            // Codes 44 and 45 store the tapped value in typeValue, and all other codes store it in
            // otherValue. setDataInfo2 later chooses between the two by function type, not by
            // code.
            if ("44".equals(typeEid) || "45".equals(typeEid)) {
                typeValue = e.getY();
                int x = (int) e.getX();
                Log.e("TAG", "x==" + x);
                otherTime = time1.get(x);
                reportDataId = otherId.get(x);
                getReportDisseaseInfo2(reportDataId, functionType);
            } else {
                otherValue = e.getY();
                int x = (int) e.getX();
                otherTime = time1.get(x);
                reportDataId = otherId.get(x);
                getReportDisseaseInfo2(reportDataId, functionType);
            }
        }
    }

    /**
     * Requests the detail of one record by id for the user and function type. On code "0" it
     * renders the reply with setDataInfo2; errors are handled as in the other requests.
     */
    private void getReportDisseaseInfo2(String reportDataId, String functionType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", reportDataId);
        httpParams.put("userId", userId);
        httpParams.put("funcationType", functionType);
        Log.e("TAG", "params====" + httpParams);
        OkGoUtils.normalRequest(Contants.getReportDisseaseInfo, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ReportDiseaseInfoBean reportDiseaseInfoBean = new Gson().fromJson(response.body(), ReportDiseaseInfoBean.class);
                    if (reportDiseaseInfoBean.getCode().equals("0")) {
                        ReportDiseaseInfoBean.DataBean dataBean = reportDiseaseInfoBean.getData();
                        setDataInfo2(dataBean);
                    } else {
                        String msg = reportDiseaseInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Redraws the other-category panel for the tapped record and updates typeEid from the reply.
     * The measure name views are first filled with the value and then relabelled with the function
     * type name, so the value itself shows in tvOtherValue.
     */
    private void setDataInfo2(ReportDiseaseInfoBean.DataBean dataBean) {
        if (dataBean != null) {
            // The local functionType read below shadows the field of the same name; only the
            // reply's value drives the label choice here.
            typeEid = dataBean.getEid();
            ReportDiseaseInfoBean.DataBean.SectionBean sectionBean = dataBean.getSection();
            String joinedRangeTexts = sectionBean.getMilliliter3();
            String[] rangeTexts = joinedRangeTexts.split(",");

            tvOtherMeasureName.setText(String.valueOf(otherValue));
            tvOtherTypeMeasureName.setText(String.valueOf(otherValue));
            tvDateTime.setText(otherTime);
            String unit = dataBean.getUnit();
            tvOtherUnit.setText(unit);
            //疾病名称
            String diseaseName = dataBean.getDiseaseName();
            tvDiseaseName.setText(diseaseName);
            //功能类型
            String functionType = dataBean.getFunctionType();
            //功能名称
            String funcationTypeName = dataBean.getFuncationTypeName();
            String inputMode = dataBean.getInputMode();
            //范围值
            String joinedRangeValues = sectionBean.getMilliliter4();
            String[] rangeValues = joinedRangeValues.split(",");
            //描述
            String describeSection = dataBean.getDescribeSection();
            tvAiMonitor.setText(inputMode);

            // Function types 10007, 10006 and 10003 show typeValue, and all others show
            // otherValue. Float concatenation prints at least one decimal, so 6.5f shows "6.5" and
            // 120f shows "120.0".
            if ("10007".equals(functionType)) {
                tvOtherMeasureName.setVisibility(View.GONE);
                tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                tvOtherTypeMeasureName.setText(funcationTypeName);
                tvOtherValue.setText(typeValue + "");
            } else if ("10006".equals(functionType)) {
                tvOtherMeasureName.setVisibility(View.GONE);
                tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                tvOtherTypeMeasureName.setText(funcationTypeName);
                tvOtherValue.setText(typeValue + "");
            } else if ("10003".equals(functionType)) {
                tvOtherMeasureName.setVisibility(View.GONE);
                tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                tvOtherTypeMeasureName.setText(funcationTypeName);
                tvOtherValue.setText(typeValue + "");
            } else {
                tvOtherMeasureName.setVisibility(View.GONE);
                tvOtherTypeMeasureName.setVisibility(View.VISIBLE);
                tvOtherTypeMeasureName.setText(funcationTypeName);
                tvOtherValue.setText(otherValue + "");
            }

            // Codes other than 44 and 45 get all panel sizes from two to six, with the same value,
            // label and arrow mapping as setOtherData.
            if (!"44".equals(typeEid) && !"45".equals(typeEid)) {
                if (rangeTexts.length == 3) {
                    llSystolicLayout.setVisibility(View.VISIBLE);
                    llDiastolicLayout.setVisibility(View.GONE);
                    llSysDiaTwoLayout.setVisibility(View.GONE);
                    llProgressFourLayout.setVisibility(View.GONE);
                    llProgressFiveLayout.setVisibility(View.GONE);
                    llProgressSixLayout.setVisibility(View.GONE);

                    tvSystolicLowValue.setText(rangeValues[0]);
                    tvSystolicHighValue.setText(rangeValues[2]);
                    tvSystolicNormalValue.setText(rangeValues[1]);

                    if ("1".equals(describeSection)) {
                        llDownArrowOne.setVisibility(View.VISIBLE);
                        llDownArrowTwo.setVisibility(View.INVISIBLE);
                        llDownArrowThree.setVisibility(View.INVISIBLE);
                    } else if ("3".equals(describeSection)) {
                        llDownArrowOne.setVisibility(View.INVISIBLE);
                        llDownArrowTwo.setVisibility(View.INVISIBLE);
                        llDownArrowThree.setVisibility(View.VISIBLE);
                    } else if ("2".equals(describeSection)) {
                        llDownArrowOne.setVisibility(View.INVISIBLE);
                        llDownArrowTwo.setVisibility(View.VISIBLE);
                        llDownArrowThree.setVisibility(View.INVISIBLE);
                    }

                } else if (rangeTexts.length == 2) {
                    llSystolicLayout.setVisibility(View.GONE);
                    llDiastolicLayout.setVisibility(View.GONE);
                    llSysDiaTwoLayout.setVisibility(View.VISIBLE);
                    llProgressFourLayout.setVisibility(View.GONE);
                    llProgressFiveLayout.setVisibility(View.GONE);
                    llProgressSixLayout.setVisibility(View.GONE);

                    tvTwoLowValue.setText(rangeValues[0]);
                    tvTwoHighValue.setText(rangeValues[1]);
                    tvTwoOneDescribe.setText(rangeTexts[0]);
                    tvTwoTwoDescribe.setText(rangeTexts[1]);

                    if ("1".equals(describeSection)) {
                        llTwoArrowOne.setVisibility(View.VISIBLE);
                        llTwoArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(describeSection)) {
                        llTwoArrowOne.setVisibility(View.INVISIBLE);
                        llTwoArrowTwo.setVisibility(View.VISIBLE);
                    }
                } else if (rangeTexts.length == 4) {
                    llSystolicLayout.setVisibility(View.GONE);
                    llDiastolicLayout.setVisibility(View.GONE);
                    llSysDiaTwoLayout.setVisibility(View.GONE);
                    llProgressFourLayout.setVisibility(View.VISIBLE);
                    llProgressFiveLayout.setVisibility(View.GONE);
                    llProgressSixLayout.setVisibility(View.GONE);


                    tvProgressFourOneValue.setText(rangeValues[0]);
                    tvProgressFourTwoValue.setText(rangeValues[1]);
                    tvProgressFourThreeValue.setText(rangeValues[2]);
                    tvProgressFourFourValue.setText(rangeValues[3]);

                    tvProgressFourOneText.setText(rangeTexts[0]);
                    tvProgressFourTwoText.setText(rangeTexts[1]);
                    tvProgressFourThreeText.setText(rangeTexts[2]);
                    tvProgressFourFourText.setText(rangeTexts[3]);

                    if ("1".equals(describeSection)) {
                        llProgressFourArrowOne.setVisibility(View.VISIBLE);
                        llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(describeSection)) {
                        llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFourArrowTwo.setVisibility(View.VISIBLE);
                        llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                    } else if ("3".equals(describeSection)) {
                        llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFourArrowThree.setVisibility(View.VISIBLE);
                        llProgressFourArrowFour.setVisibility(View.INVISIBLE);
                    } else if ("4".equals(describeSection)) {
                        llProgressFourArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFourArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFourArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFourArrowFour.setVisibility(View.VISIBLE);
                    }
                } else if (rangeTexts.length == 5) {
                    llSystolicLayout.setVisibility(View.GONE);
                    llDiastolicLayout.setVisibility(View.GONE);
                    llSysDiaTwoLayout.setVisibility(View.GONE);
                    llProgressFourLayout.setVisibility(View.GONE);
                    llProgressFiveLayout.setVisibility(View.VISIBLE);
                    llProgressSixLayout.setVisibility(View.GONE);

                    tvProgressFiveOneValue.setText(rangeValues[0]);
                    tvProgressFiveTwoValue.setText(rangeValues[1]);
                    tvProgressFiveThreeValue.setText(rangeValues[2]);
                    tvProgressFiveFourValue.setText(rangeValues[3]);
                    tvProgressFiveFiveValue.setText(rangeValues[4]);

                    tvProgressFiveOneText.setText(rangeTexts[0]);
                    tvProgressFiveTwoText.setText(rangeTexts[1]);
                    tvProgressFiveThreeText.setText(rangeTexts[2]);
                    tvProgressFiveFourText.setText(rangeTexts[3]);
                    tvProgressFiveFiveText.setText(rangeTexts[4]);

                    if ("1".equals(describeSection)) {
                        llProgressFiveArrowOne.setVisibility(View.VISIBLE);
                        llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(describeSection)) {
                        llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowTwo.setVisibility(View.VISIBLE);
                        llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFive.setVisibility(View.INVISIBLE);

                    } else if ("3".equals(describeSection)) {
                        llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowThree.setVisibility(View.VISIBLE);
                        llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                    } else if ("4".equals(describeSection)) {
                        llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFour.setVisibility(View.VISIBLE);
                        llProgressFiveArrowFive.setVisibility(View.INVISIBLE);
                    } else if ("5".equals(describeSection)) {
                        llProgressFiveArrowOne.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowThree.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFour.setVisibility(View.INVISIBLE);
                        llProgressFiveArrowFive.setVisibility(View.VISIBLE);
                    }
                } else if (rangeTexts.length == 6) {
                    llSystolicLayout.setVisibility(View.GONE);
                    llDiastolicLayout.setVisibility(View.GONE);
                    llSysDiaTwoLayout.setVisibility(View.GONE);
                    llProgressFourLayout.setVisibility(View.GONE);
                    llProgressFiveLayout.setVisibility(View.GONE);
                    llProgressSixLayout.setVisibility(View.VISIBLE);

                    tvProgressSixOneValue.setText(rangeValues[0]);
                    tvProgressSixTwoValue.setText(rangeValues[1]);
                    tvProgressSixThreeValue.setText(rangeValues[2]);
                    tvProgressSixFourValue.setText(rangeValues[3]);
                    tvProgressSixFiveValue.setText(rangeValues[4]);
                    tvProgressSixSixValue.setText(rangeValues[5]);

                    tvProgressSixOneText.setText(rangeTexts[0]);
                    tvProgressSixTwoText.setText(rangeTexts[1]);
                    tvProgressSixThreeText.setText(rangeTexts[2]);
                    tvProgressSixFourText.setText(rangeTexts[3]);
                    tvProgressSixFiveText.setText(rangeTexts[4]);
                    tvProgressSixSixText.setText(rangeTexts[5]);

                    if ("1".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.VISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                        llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.VISIBLE);
                        llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                        llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                    } else if ("3".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressSixArrowThree.setVisibility(View.VISIBLE);
                        llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                        llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                    } else if ("4".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFour.setVisibility(View.VISIBLE);
                        llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                        llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                    } else if ("5".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFive.setVisibility(View.VISIBLE);
                        llProgressSixArrowSix.setVisibility(View.INVISIBLE);
                    } else if ("6".equals(describeSection)) {
                        llProgressSixArrowOne.setVisibility(View.INVISIBLE);
                        llProgressSixArrowTwo.setVisibility(View.INVISIBLE);
                        llProgressSixArrowThree.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFour.setVisibility(View.INVISIBLE);
                        llProgressSixArrowFive.setVisibility(View.INVISIBLE);
                        llProgressSixArrowSix.setVisibility(View.VISIBLE);
                    }
                }
            } else if (rangeTexts.length == 3) {
                // Codes 44 and 45 handle only three- and two-range panels. The three-range case
                // uses the low, normal and high slots of the systolic panel.
                llSystolicLayout.setVisibility(View.VISIBLE);
                llDiastolicLayout.setVisibility(View.GONE);
                llSysDiaTwoLayout.setVisibility(View.GONE);
                llProgressFourLayout.setVisibility(View.GONE);
                llProgressFiveLayout.setVisibility(View.GONE);
                llProgressSixLayout.setVisibility(View.GONE);

                tvSystolicLowValue.setText(rangeValues[0]);
                tvSystolicHighValue.setText(rangeValues[2]);
                tvSystolicNormalValue.setText(rangeValues[1]);

                if ("1".equals(describeSection)) {
                    llDownArrowOne.setVisibility(View.VISIBLE);
                    llDownArrowTwo.setVisibility(View.INVISIBLE);
                    llDownArrowThree.setVisibility(View.INVISIBLE);
                } else if ("3".equals(describeSection)) {
                    llDownArrowOne.setVisibility(View.INVISIBLE);
                    llDownArrowTwo.setVisibility(View.INVISIBLE);
                    llDownArrowThree.setVisibility(View.VISIBLE);
                } else if ("2".equals(describeSection)) {
                    llDownArrowOne.setVisibility(View.INVISIBLE);
                    llDownArrowTwo.setVisibility(View.VISIBLE);
                    llDownArrowThree.setVisibility(View.INVISIBLE);
                }
            } else if (rangeTexts.length == 2) {
                // Two ranges show only the bounds here. The larger progress panels are not hidden
                // in this case, so they keep the visibility they already had.
                llSystolicLayout.setVisibility(View.GONE);
                llDiastolicLayout.setVisibility(View.GONE);
                llSysDiaTwoLayout.setVisibility(View.VISIBLE);

                tvTwoLowValue.setText(rangeValues[0]);
                tvTwoHighValue.setText(rangeValues[1]);

                if ("1".equals(describeSection)) {
                    llTwoArrowOne.setVisibility(View.VISIBLE);
                    llTwoArrowTwo.setVisibility(View.INVISIBLE);
                } else if ("2".equals(describeSection)) {
                    llTwoArrowOne.setVisibility(View.INVISIBLE);
                    llTwoArrowTwo.setVisibility(View.VISIBLE);
                }
            }

            // Sets the unit and joins the disease messages without separators, as in the load
            // paths.
            tvOtherUnit.setText(unit);
            List<String> diseaseMessage = dataBean.getDiseaseMessage();
            String messageResult = "";
            for (int i = 0; i < diseaseMessage.size(); i++) {
                messageResult = messageResult + diseaseMessage.get(i);
            }
            tvGetResult.setText(messageResult);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 获取收缩压和舒张压
     */
    private void getReportSySOrDiaInfo(String reportDataId, String functionType) {
        // Requests the detail of one blood pressure record using the same endpoint as
        // getReportDisseaseInfo2, but parses the reply as SysOrDiaInfoBean and renders it with
        // setSysOrDiaData.
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", reportDataId);
        httpParams.put("userId", userId);
        httpParams.put("funcationType", functionType);
        OkGoUtils.normalRequest(Contants.getReportDisseaseInfo, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SysOrDiaInfoBean sysOrDiaInfoBean = new Gson().fromJson(response.body(), SysOrDiaInfoBean.class);
                    if (sysOrDiaInfoBean.getCode().equals("0")) {
                        SysOrDiaInfoBean.DataBean dataBean = sysOrDiaInfoBean.getData();
                        setSysOrDiaData(dataBean);

                    } else {
                        String msg = sysOrDiaInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }


    /**
     * Redraws the paired panels for the tapped blood pressure record. Its readings come from
     * sysValue and diaValue stored at tap time; the bounds, arrows, labels, input mode and
     * messages come from the reply.
     */
    private void setSysOrDiaData(SysOrDiaInfoBean.DataBean dataBean) {

        if (dataBean != null) {
            typeEid = dataBean.getEid();
            llSystolicLayout.setVisibility(View.VISIBLE);
            llDiastolicLayout.setVisibility(View.VISIBLE);
            llSysDiaTwoLayout.setVisibility(View.GONE);
            SysOrDiaInfoBean.DataBean.SectionBean sectionBean = dataBean.getSection();
            List<String> diseaseMessage = dataBean.getDiseaseMessage();
            String joinedSystolicRangeTexts = sectionBean.getSystolic2();
            String joinedSystolicRangeValues = sectionBean.getSystolic4();

            //收缩压
            String[] systolicRangeTexts = joinedSystolicRangeTexts.split(",");
            String[] systolicRangeValues = joinedSystolicRangeValues.split(",");
            String sysSection = dataBean.getSysSection();
            String diaSction = dataBean.getDiaSection();

            llSystolicLayout.setVisibility(View.VISIBLE);
            llDiastolicLayout.setVisibility(View.VISIBLE);
            llSysDiaTwoLayout.setVisibility(View.GONE);
            tvOtherTypeMeasureName.setVisibility(View.GONE);
            // Readings are ints, so they display without decimals, for example 120 shows as "120".
            tvHighValue.setText(sysValue + "");
            tvLowValue.setText(diaValue + "");
            String diseaseName = dataBean.getDiseaseName();
            String funcationTypeName = dataBean.getFuncationTypeName();
            tvDiseaseName.setText(diseaseName);
            // funcationTypeName holds both labels joined by a comma, first systolic then
            // diastolic. For example, "A,B" puts A on the high row and B on the low row; a value
            // without a comma throws.
            String[] split = funcationTypeName.split(",");
            tvHighName.setText(split[0]);
            tvLowName.setText(split[1]);
            String inputMode = dataBean.getInputMode();
            tvAiMonitor.setText(inputMode);

            tvSystolicLowValue.setText(systolicRangeValues[0]);
            tvSystolicHighValue.setText(systolicRangeValues[2]);
            tvSystolicNormalValue.setText(systolicRangeValues[1]);
            if ("1".equals(sysSection)) {
                llDownArrowOne.setVisibility(View.VISIBLE);
                llDownArrowTwo.setVisibility(View.INVISIBLE);
                llDownArrowThree.setVisibility(View.INVISIBLE);
            } else if ("3".equals(sysSection)) {
                llDownArrowOne.setVisibility(View.INVISIBLE);
                llDownArrowTwo.setVisibility(View.INVISIBLE);
                llDownArrowThree.setVisibility(View.VISIBLE);
            } else if ("2".equals(sysSection)) {
                llDownArrowOne.setVisibility(View.INVISIBLE);
                llDownArrowTwo.setVisibility(View.VISIBLE);
                llDownArrowThree.setVisibility(View.INVISIBLE);
            }


            // Diastolic bounds use the same low, normal and high slot order as the systolic ones.
            // diaSection picks the arrow, and values outside 1 to 3 leave the arrows unchanged.
            String joinedDiastolicRangeValues = sectionBean.getDiastolic4();
            String[] diastolicRangeValues = joinedDiastolicRangeValues.split(",");
            tvDiastolicLowValue.setText(diastolicRangeValues[0]);
            tvDiastolicHighValue.setText(diastolicRangeValues[2]);
            tvDiastolicNormalValue.setText(diastolicRangeValues[1]);

            if ("1".equals(diaSction)) {
                llDiastolicArrowOne.setVisibility(View.VISIBLE);
                llDiastolicArrowTwo.setVisibility(View.INVISIBLE);
                llDiastolicArrowThree.setVisibility(View.INVISIBLE);
            } else if ("3".equals(diaSction)) {
                llDiastolicArrowOne.setVisibility(View.INVISIBLE);
                llDiastolicArrowTwo.setVisibility(View.INVISIBLE);
                llDiastolicArrowThree.setVisibility(View.VISIBLE);
            } else if ("2".equals(diaSction)) {
                llDiastolicArrowOne.setVisibility(View.INVISIBLE);
                llDiastolicArrowTwo.setVisibility(View.VISIBLE);
                llDiastolicArrowThree.setVisibility(View.INVISIBLE);
            }

            // Joins the disease messages without separators and shows them as the result text.
            String messageResult = "";
            for (int i = 0; i < diseaseMessage.size(); i++) {
                messageResult = messageResult + diseaseMessage.get(i);
            }
            tvGetResult.setText(messageResult);
        }

    }


}
