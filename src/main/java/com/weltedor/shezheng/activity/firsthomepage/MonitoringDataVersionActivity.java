/*
 * Shows one user's latest health-monitoring report for a selected measurement category, either as
 * a two-line chart or as a bar chart with a semicircle gauge, and links to the screens for adding
 * data, history and report details. A category list is fetched first and the entry whose category
 * equals the current typeName is selected. That fills the shared fields typeName, fucationType,
 * dataType, unit and intervalValue. getReportInfoTime then fetches a list of times, and setTime
 * picks keyTime from it. The blood-pressure category ("血压") goes through getReportTimeData,
 * setBloodPressData and loadLineChartData. Every other category goes through getReportOtherData,
 * which parses the response with setOtherData or setUrinalysisData depending on dataType. Click
 * handlers read those same fields, together with userId, reportDataId and typeEid, to fill the
 * Bundle handed to each launched screen, so the fields describe whichever report loaded last.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.weltedor.shezheng.activity.OtherTypesMeasurementActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SelectUserAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.UserRelationshipBean;
import com.weltedor.shezheng.activity.healthmanagement.BloodFatActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodOxygenActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodPressureActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodSugarActivity;
import com.weltedor.shezheng.activity.healthmanagement.HeartRateActivity;
import com.weltedor.shezheng.activity.healthmanagement.SerumUricAcidActivity;
import com.weltedor.shezheng.adapter.ReportDetailListAdapter;
import com.weltedor.shezheng.adapter.ReportInfoTypeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.ReportBrokenLineBean;
import com.weltedor.shezheng.bean.ReportHistoryDetailListBean;
import com.weltedor.shezheng.bean.ReportOtherTypeBean;
import com.weltedor.shezheng.bean.ReportTypeListBean;
import com.weltedor.shezheng.bean.RoutineBloodBean;
import com.weltedor.shezheng.bean.SeasonTimeBean;
import com.weltedor.shezheng.bean.UrinalysisTypeBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * description:【数据监测 屏】
 */

public class MonitoringDataVersionActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Report name copied from the latest dataType "1" response in setOtherData. It labels the bar
     * data set in the eid "44" branch of loadBarData and is sent as "reportName" to the report
     * details screen. Until such a response has loaded it stays null.
     */
    private String functionName;
    /*头部部分*/
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /*设备类型列表*/
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /*智能监测设备*/
    @BindView(R.id.btn_ai_device)
    Button btnAiDevice;
    /*输入数据*/
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.iv_sync_data)
    ImageView ivSyncData;
    /*搜索蓝牙*/
    @BindView(R.id.tv_search_bluetooth)
    TextView tvSearchBluetooth;
    /**
     * Overlay that holds the user list. The select-user row shows it; cancel, confirm and the
     * dismiss area hide it again.
     */
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    /*选择用户*/
    @BindView(R.id.rl_select_user)
    RelativeLayout rlSelectUser;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.iv_down_select)
    ImageView ivDownSelect;
    /*用户列表*/
    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;
    /**
     * Layout shown, together with rlVoiceLayout, when a report has data. rlThreeLayout is its
     * no-data counterpart, and every set*Data method toggles the three views together.
     */
    @BindView(R.id.rl_one_layout)
    RelativeLayout rlOneLayout;
    @BindView(R.id.line_char)
    LineChart lineChar;
    @BindView(R.id.rl_voice_layout)
    RelativeLayout rlVoiceLayout;
    //时间显示
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_data_details)
    TextView tvDataDetails;
    /*监测设备*/
    @BindView(R.id.ll_monitoring)
    LinearLayout llMonitoring;
    @BindView(R.id.ll_add_voice)
    LinearLayout llAddVoice;
    /*手动输入*/
    @BindView(R.id.ll_add_manually)
    LinearLayout llAddManually;
    /**
     * No-data layout, shown whenever the status and disease-name pair of a response does not
     * describe a report with data.
     */
    @BindView(R.id.rl_three_layout)
    RelativeLayout rlThreeLayout;

    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    //历史详情列表
    @BindView(R.id.rv_defecation_list)
    RecyclerView rvDefecationList;
    @BindView(R.id.tv_history_details)
    TextView tvHistoryDetails;
    @BindView(R.id.rl_history_details)
    RelativeLayout rlHistoryDetails;
    /**
     * Display names for the sub-type picker, rebuilt by setRoutineBloodData in the same order as
     * routineBloodList so that a picker index maps straight back to a bean.
     */
    private ArrayList<String> nameList;
    /**
     * Sub-type beans from the last getIntelligenceSecond response. pickView reads the function
     * type of the picked index from this list.
     */
    private List<RoutineBloodBean.DataBean> routineBloodList;
    /**
     * Day sent as the "day" parameter of both report requests. setTime sets it from the time list,
     * and the picker reuses whatever value was set last.
     */
    private String keyTime;
    /**
     * Function type of the current category, compared as an exact string such as "10001,10002".
     * The order of the comma-joined codes matters for those comparisons.
     */
    private String fucationType;
    /*用户id*/
    private String userId;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_history_right_arrow)
    ImageView ivHistoryRightArrow;
    @BindView(R.id.rl_dismiss_layout)
    RelativeLayout rlDismissLayout;
    /*饼状图*/
    @BindView(R.id.iv_pie_chart)
    ImageView ivPieChart;
    @BindView(R.id.tv_before_and_after_meals)
    TextView tvBeforeAndAfterMeals;
    @BindView(R.id.iv_triangle_one)
    ImageView ivTriangleOne;
    @BindView(R.id.iv_triangle_two)
    ImageView ivTriangleTwo;
    @BindView(R.id.iv_triangle_three)
    ImageView ivTriangleThree;
    /*测量值*/
    @BindView(R.id.tv_measure_value)
    TextView tvMeasureValue;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /*诊断*/
    @BindView(R.id.tv_result)
    TextView tvResult;
    /*描述*/
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Id of the first entry in the latest report response. It is sent to the report details screen
     * as "reportDataId".
     */
    private String reportDataId;
    private boolean isRoutine;
    /**
     * Adapter for the history list. getReportListData replaces its rows through setData.
     */
    private ReportDetailListAdapter reportDetailListAdapter;
    @BindView(R.id.cv_layout)
    CardView cvLayout;
    /**
     * History rows from the last successful getReportListData response.
     */
    private List<ReportHistoryDetailListBean.DataBeanX> dataList;
    /**
     * Category name of the current selection. It is sent as "funcationCategory", decides between
     * the line and bar paths in setTime, and is matched against the category list in
     * getDeviceTypeList, where a null value throws inside the caught block.
     */
    private String typeName;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_data_interpret)
    TextView tvDataInterpret;
    @BindView(R.id.bar_char)
    BarChart barChar;
    /**
     * Bundle shared by most navigation branches. Each branch creates a new one before filling it,
     * so extras from an earlier jump do not carry over.
     */
    private Bundle bundle;
    private List<String> contentList;
    @BindView(R.id.tv_history_data)
    TextView tvHistoryData;
    /**
     * Ids from the latest dataType "1" report. The first id becomes reportDataId.
     */
    private List<String> ontherId;
    @BindView(R.id.ll_normal_data_layout)
    LinearLayout llNormalDataLayout;
    /**
     * Unit of the current measurement. It is overwritten in turn by the intent, the category list,
     * the adapter click, setOtherData and setBloodPressData, so the value written last is the one
     * shown and passed on.
     */
    private String unit;
    private String routineUnit;
    /**
     * Remark text of the selected category, passed on as "intervalValue" to the history and
     * measurement screens.
     */
    private String intervalValue;
    /**
     * Adapter position of the matched category. The category list scrolls to it after refreshing;
     * if nothing matches, it keeps its previous value, which starts at 0.
     */
    private int mToPosition;
    /**
     * Horizontal category adapter. Its click listener and getDeviceTypeList both change the
     * selected item.
     */
    private ReportInfoTypeAdapter adapter;
    /**
     * Series of the latest dataType "1" report. Only element 0 is read, for the bar chart and for
     * the first value and time.
     */
    private List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentOnther;
    /**
     * Time strings of the first series of the latest dataType "1" or "2" report. Element 0 is
     * shown as the measurement time.
     */
    private List<String> ontherTimeList;
    /**
     * Time list from getReportInfoTime. setTime reads its entry at index 5.
     */
    private List<SeasonTimeBean.DataBean> timeList;
    /*排便例程 */
    @BindView(R.id.tv_defecation_routine_name)
    TextView tvDefecationRoutineName;
    @BindView(R.id.tv_defecation_routine_describe)
    TextView tvDefecationRoutineDescribe;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /*设备id*/
    private String typeEid;
    /*根据不同数据部监测类型的数据结构进行不同的解析*/
    private String dataType;
    private String xlOrXyDataId;
    private String xtOrXzDataId;
    /**
     * Blood-pressure series. Element 0 and element 1 give the two chart lines and the two halves
     * of the "a/b" reading.
     */
    private List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent;
    /**
     * Ids from the latest blood-pressure report. The first id becomes reportDataId.
     */
    private List<String> sysOrDiaIdList;
    /**
     * Eid of the latest dataType "1" report. It chooses the layout branch in setOtherData and the
     * data-set label in loadBarData.
     */
    private String ontherEid;
    /*bar图表*/
    private XAxis xAxis;
    /**
     * Time strings of the first blood-pressure series. Element 0 is shown as the measurement time.
     */
    private List<String> bloodPressureTimeList;
    /**
     * X axis of the line chart, stored by initLineChar. loadLineChartData sets its date formatter,
     * so initLineChar has to run first.
     */
    private XAxis xl;
    /**
     * Line-chart date labels in "MM/dd" form, built by loadLineChartData and also used by
     * initLineChar to size the X axis.
     */
    private List<String> dateList2;
    /**
     * Bound users returned for the logged-in account, shown in the overlay list.
     */
    private List<UserRelationshipBean.DataBean.UserBindListBean> userBindList;
    /*Adapter*/
    private SelectUserAdapter selectUserAdapter;
    /*多功能layout*/
    /*半圆饼状图组*/
    @BindView(R.id.iv_semicircle_two_pie_chart)
    ImageView ivSemicircleTwoPieChart;
    @BindView(R.id.iv_semicircle_two_triangle_one)
    ImageView ivSemicircleTwoTriangleOne;
    @BindView(R.id.iv_semicircle_two_triangle_two)
    ImageView ivSemicircleTwoTriangleTwo;
    @BindView(R.id.tv_semicircle_two_before_and_after_meals)
    TextView tvSemicircleTwoBeforeAndAfterMeals;
    @BindView(R.id.tv_semicircle_two_measure_value)
    TextView tvSemicircleTwoMeasureValue;
    @BindView(R.id.tv_semicircle_two_company)
    TextView tvSemicircleTwoCompany;

    /*二半圆布局*/
    @BindView(R.id.rl_semicircle_two)
    RelativeLayout rlSemicircleTwo;
    /*三*/
    @BindView(R.id.rl_semicircle_three)
    RelativeLayout rlSemicircleThree;
    /*四*/
    @BindView(R.id.iv_semicircle_four_pie_chart)
    ImageView ivSemicircleFourPieChart;
    @BindView(R.id.tv_semicircle_four_before_and_after_meals)
    TextView tvSemicircleFourBeforeAndAfterMeals;
    @BindView(R.id.iv_semicircle_four_triangle_one)
    ImageView ivSemicircleFourTriangleOne;
    @BindView(R.id.iv_semicircle_four_triangle_two)
    ImageView ivSemicircleFourTriangleTwo;
    @BindView(R.id.iv_semicircle_four_triangle_three)
    ImageView ivSemicircleFourTriangleThree;
    @BindView(R.id.iv_semicircle_four_triangle_four)
    ImageView ivSemicircleFourTriangleFour;
    @BindView(R.id.tv_semicircle_four_measure_value)
    TextView tvSemicircleFourMeasureValue;
    @BindView(R.id.tv_semicircle_four_company)
    TextView tvSemicircleFourCompany;
    @BindView(R.id.rl_semicircle_four)
    RelativeLayout rlSemicircleFour;
    /*五*/
    @BindView(R.id.iv_semicircle_five_pie_chart)
    ImageView ivSemicircleFivePieChart;
    @BindView(R.id.tv_semicircle_five_before_and_after_meals)
    TextView tvSemicircleFiveBeforeAndAfterMeals;
    @BindView(R.id.iv_semicircle_five_triangle_one)
    ImageView ivSemicircleFiveTriangleOne;
    @BindView(R.id.iv_semicircle_five_triangle_two)
    ImageView ivSemicircleFiveTriangleTwo;
    @BindView(R.id.iv_semicircle_five_triangle_three)
    ImageView ivSemicircleFiveTriangleThree;
    @BindView(R.id.iv_semicircle_five_triangle_four)
    ImageView ivSemicircleFiveTriangleFour;
    @BindView(R.id.iv_semicircle_five_triangle_five)
    ImageView ivSemicircleFiveTriangleFive;
    @BindView(R.id.tv_semicircle_five_measure_value)
    TextView tvSemicircleFiveMeasureValue;
    @BindView(R.id.tv_semicircle_five_company)
    TextView tvSemicircleFiveCompany;
    @BindView(R.id.rl_semicircle_five)
    RelativeLayout rlSemicircleFive;
    /*六*/
    @BindView(R.id.iv_semicircle_six_pie_chart)
    ImageView ivSemicircleSixPieChart;
    @BindView(R.id.tv_semicircle_six_before_and_after_meals)
    TextView tvSemicircleSixBeforeAndAfterMeals;
    @BindView(R.id.iv_semicircle_six_triangle_one)
    ImageView ivSemicircleSixTriangleOne;
    @BindView(R.id.iv_semicircle_six_triangle_two)
    ImageView ivSemicircleSixTriangleTwo;
    @BindView(R.id.iv_semicircle_six_triangle_three)
    ImageView ivSemicircleSixTriangleThree;
    @BindView(R.id.iv_semicircle_six_triangle_four)
    ImageView ivSemicircleSixTriangleFour;
    @BindView(R.id.iv_semicircle_six_triangle_five)
    ImageView ivSemicircleSixTriangleFive;
    @BindView(R.id.iv_semicircle_six_triangle_six)
    ImageView ivSemicircleSixTriangleSix;
    @BindView(R.id.tv_semicircle_six_measure_value)
    TextView tvSemicircleSixMeasureValue;
    @BindView(R.id.tv_semicircle_six_company)
    TextView tvSemicircleSixCompany;
    @BindView(R.id.rl_semicircle_six)
    RelativeLayout rlSemicircleSix;

    @Override
    public int setContentViewID() {
        return R.layout.activity_monitoring_data_version;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Both charts show this text until a data object is set on them, which covers the time
        // while the requests are still running.
        lineChar.setNoDataText("正在加载数据...");
        barChar.setNoDataText("正在加载数据...");
        /*动态设置头部标题*/
        typeName = getIntent().getStringExtra("name");
        tvTitle.setText(typeName+"数据");


        // Starting category values arrive as intent extras. getDeviceTypeList later overwrites
        // them from the server list whenever the category name matches an entry.
        fucationType = getIntent().getStringExtra("fucationType");
        intervalValue = getIntent().getStringExtra("intervalValue");
        unit = getIntent().getStringExtra("unit");

        Log.e("TAG","unit==1==="+unit);
        /*根据不同数据部监测类型的数据结构进行不同的解析*/
        dataType = getIntent().getStringExtra("dataType");
        Log.e("TAG","dataType==="+dataType);
        // Read from the intent but not consulted again here. The history jump passes its own
        // isRoutine flag, worked out from dataType and fucationType.
        isRoutine = getIntent().getBooleanExtra("isRoutine", false);
        // The data owner's id comes in as the "labId" extra and is replaced when another user is
        // picked in the overlay list.
        userId = getIntent().getStringExtra("labId");
        /*水平方式设置*/
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(manager);
        /*配置适配器*/
        adapter = new ReportInfoTypeAdapter(this);
        rvList.setAdapter(adapter);
        /*设置item点击事件*/
        adapter.setItemChildClickListener(new ReportInfoTypeAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<ReportTypeListBean.DataBean> bean, int i) {
                // The selected item's fields have to be copied before getReportInfoTime runs. Its
                // callbacks read typeName, fucationType and dataType from the fields when the
                // responses arrive.
                adapter.setCurrentItem(i);
                typeName = bean.get(i).getFuncationCategory();
                fucationType = bean.get(i).getFuncationType();
                dataType = bean.get(i).getDataType();
                unit = bean.get(i).getFuncationUnit();
                Log.e("TAG","unit==2==="+unit);
                // The remark arrives as an Object and is cast to String, so any other runtime type
                // throws ClassCastException here, and this listener has no catch around it.
                String remark = (String) bean.get(i).getRemark();
                Log.e("TAG", "remark---" + remark);
                intervalValue = remark;
                // Reloads the report for the new category using the user who is currently
                // selected.
                getReportInfoTime(userId);
                adapter.notifyDataSetChanged();
                tvTitle.setText(typeName+"数据");


            }
        });
        /*用户列表垂直方式设置*/
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Only the layout manager is set here. setUserBingList attaches the adapter once the user
        // list response arrives.
        rvUserList.setLayoutManager(manager1);
    }


    /**
     * Starts the category and user-list requests, then prepares the history list. The two requests
     * run asynchronously, so the adapter setup below finishes before either response is handled.
     */
    @Override
    public void initData() {
        /*智能设备列表*/
        getDeviceTypeList();
        /*用户关联列表*/
        getSelectUserList();

        /*历史数据*/
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDefecationList.setLayoutManager(manager);
        // dataList has not been fetched at this point. getReportListData supplies the rows later
        // through setData. The constant 1 is passed through to the adapter as it stands.
        reportDetailListAdapter = new ReportDetailListAdapter(this, dataList, userId, 1);
        rvDefecationList.setAdapter(reportDetailListAdapter);
        reportDetailListAdapter.notifyDataSetChanged();
        rlHistoryDetails.setEnabled(true);

    }

    /**
     * Fetches the category list again each time the screen resumes, so returning from any screen
     * launched here reloads the matched category's report as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDeviceTypeList();
    }


    /*获取测量子类型列表*/
    private void getIntelligenceSecond(String fucationType) {
        // Requests the sub-types of the given function type for the current userId. A success
        // response opens the sub-type picker through setRoutineBloodData.
        HttpParams params = new HttpParams();
        params.put("funcationType", fucationType);
        params.put("userId", userId);

        OkGoUtils.normalRequest(Contants.getIntelligenceSecond, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    RoutineBloodBean routineBloodBean = new Gson().fromJson(response.body(), RoutineBloodBean.class);
                    // Only code "0" is acted on. Any other code is ignored without a message,
                    // unlike the other requests here.
                    if (routineBloodBean.getCode().equals("0")) {
                        routineBloodList = routineBloodBean.getData();
                        setRoutineBloodData(routineBloodList);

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
     * Copies each sub-type's name in list order. A null or empty list leaves nameList untouched
     * and shows no picker.
     */
    private void setRoutineBloodData(List<RoutineBloodBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            nameList=new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String funcationTypename = data.get(i).getName();
                nameList.add(funcationTypename);
            }
            pickView(nameList);
        }
    }

    private void pickView(ArrayList<String> nameList) {
        // The picker opens on index 0, does not wrap past either end, and stays open when the
        // outside is touched, so it closes only through its own buttons.
        SinglePicker<String> picker = new SinglePicker<String>(this, nameList);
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
                typeName = item;
                // The picked index is used directly on routineBloodList, which works because
                // nameList was built from that list in the same order.
                fucationType=routineBloodList.get(index).getFucationType();
                Log.e("TAG","name=="+typeName);
                Log.e("TAG","funcationType=="+fucationType);
                // Reloads the bar report for the picked sub-type using the keyTime set last. If
                // setTime has not run yet, the "day" parameter is null.
                getReportOtherData(fucationType, keyTime, userId);
            }
        });
        picker.show();
    }

    /*用户列表*/
    private void getSelectUserList() {
        HttpParams params = new HttpParams();
        // The list is keyed by the logged-in account id stored under "user_id" in shared
        // preferences, not by the currently viewed userId, so picking another user does not change
        // which list appears.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.userAndManagement, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserRelationshipBean userRelationshipBean = new Gson().fromJson(response.body(), UserRelationshipBean.class);
                    if (userRelationshipBean.getCode().equals("0")) {
                        // getData() is dereferenced without a check, so a success code with no
                        // data throws inside the caught block and leaves the list empty.
                        userBindList = userRelationshipBean.getData().getUserBindList();
                        setUserBingList(userBindList);
                    } else {
                        String msg = userRelationshipBean.getMsg();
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

    /*用户关联设置Adapter*/
    private void setUserBingList(List<UserRelationshipBean.DataBean.UserBindListBean> userBindList) {
        // A new adapter is built for each response, which drops any earlier selection highlight.
        selectUserAdapter = new SelectUserAdapter(this, userBindList);
        rvUserList.setAdapter(selectUserAdapter);

        selectUserAdapter.setItemChildClickListener(new SelectUserAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(UserRelationshipBean.DataBean.UserBindListBean bean, int i) {
                // Picking a user only updates userId, the label and the highlight. The report
                // reloads when confirm calls getReportInfoTime.
                userId = bean.getUserId();
                String name = bean.getName();
                tvSelectUser.setText(name);
                selectUserAdapter.setCurrentItem(i);
                /*重新刷新用户列表*/
                selectUserAdapter.notifyDataSetChanged();
            }
        });
    }


    /*初始化图表*/
    private void initLineChar(List<String> dateList2) {
        // Configures the line chart for the blood-pressure path. loadLineChartData calls it on
        // every load, so the axes are resized each time to the new number of dates.
        lineChar.setOnChartValueSelectedListener(this);
        lineChar.getDescription().setEnabled(false);
        // enable touch gestures
        lineChar.setTouchEnabled(true);
        // enable scaling and dragging
        lineChar.setDragEnabled(true);
        // Dragging stays on while scaling is off, so the user can pan across points but cannot
        // zoom in or out.
        lineChar.setScaleEnabled(false);
        lineChar.setDrawGridBackground(false);
        lineChar.setHighlightPerDragEnabled(true);
        // The marker view shows the selected point. setChartView lets it stay within the chart
        // bounds.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(lineChar); // For bounds control
        lineChar.setMarker(mv); // Set the marker to the chart
        // enable pinch zoom to avoid scaling x and y axis separately
        lineChar.setPinchZoom(true);
        // set an alternative background color
        lineChar.setBackgroundColor(Color.WHITE);
        // Installs an empty LineData that has no data sets. loadLineChartData relies on this when
        // it checks the data-set count right after this call.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        // add empty data
        lineChar.setData(data);
        Legend l = lineChar.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextColor(Color.LTGRAY);
        l.setMaxSizePercent(0.12f);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        xl = lineChar.getXAxis();
        xl.setTextSize(5f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f);
        // The X range runs from 0 to the number of dates. With 24 dates the maximum is 24 and the
        // label count is 24 / 8 = 3 (integer division), so fewer than 8 dates give a count of 0.
        xl.setAxisMinimum(0);
        xl.setAxisMaximum(dateList2.size());
        xl.setLabelCount(dateList2.size() / 8, false);
        /*最大范围*/
        lineChar.setVisibleXRangeMaximum(8f);

        /*创建左侧的轴线和网格线*/
        YAxis leftAxis = lineChar.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // The Y range is fixed at 0 to 240 rather than fitted to the data. With 4 labels forced,
        // the labels fall at 0, 80, 160 and 240.
        leftAxis.setAxisMaximum(240f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);
        YAxis rightAxis = lineChar.getAxisRight();
        rightAxis.setEnabled(false);
    }




    /*弹窗绑定设备弹窗*/
    private void initMonitorDevicesDialog() {
        // Shows the bind-device dialog. The layout is inflated and set on the dialog itself, and
        // no listeners are attached, so the dialog only displays its layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_devices_bing, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        // getWindow() is used after create() and before show(). The centred gravity and the
        // full-width, wrap-height size are set in that window before it appears.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();


    }

    /*搜索蓝牙弹窗*/
    private void initSearchBluetoothDialog() {
        // Shows the Bluetooth search dialog, built the same way as the bind-device dialog from the
        // dialog_search_devices layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_search_devices, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /*报告最新时间接口*/
    private void getReportInfoTime(String userId) {
        // The request sends no parameters. The userId argument is only carried through to setTime,
        // so the same time list comes back for every user.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportInfoTime, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SeasonTimeBean seasonTimeBean = new Gson().fromJson(response.body(), SeasonTimeBean.class);
                    // On code "0" the time list is stored and handed on. Any other code shows the
                    // server's message.
                    if (seasonTimeBean.getCode().equals("0")) {
                        timeList = seasonTimeBean.getData();
                        setTime(timeList, userId);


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
     * Picks the report day and sends the request for the current category. A null or empty list
     * does nothing; a non-empty list must hold at least six entries, because a shorter one throws
     * IndexOutOfBoundsException into the caller's catch.
     */
    private void setTime(List<SeasonTimeBean.DataBean> timeList, String userId) {
        if (timeList != null && timeList.size() > 0) {
            // The sixth time entry (index 5) becomes keyTime. For a list of 7 entries this is the
            // one before the last; for exactly 6 it is the last.
            keyTime = timeList.get(5).getTime();
            Log.e("TAG","typeName----"+typeName);
            // Only the exact category name "血压" (blood pressure) takes the two-line chart path.
            // Every other name goes to the bar or urinalysis path.
            if ("血压".equals(typeName)) {
                /*折线图*/
                getReportTimeData(fucationType, keyTime, userId);

            } else {
                /*柱状图*/
                getReportOtherData(fucationType, keyTime, userId);
            }
        }
    }

    /*报告通用接口*/

    private void getReportOtherData(String fucationType, String keyTime, String userId) {
        // typeName is read from the field when the request is built, so it has to be set before
        // this call, as the adapter listener and getDeviceTypeList both do.
        HttpParams params = new HttpParams();
        params.put("day", keyTime);
        // devCode is sent as a single space, not left empty.
        params.put("devCode", " ");
        params.put("funcationCategory", typeName);
        params.put("funcationType", fucationType);
        params.put("userId", userId);
        Log.e("TAG", "params=66=====" + params);

        // Uses the same endpoint as getReportTimeData. The response shape differs by category, so
        // dataType decides which bean the body is parsed into.
        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {


                    // dataType is read when the response arrives, not when the request is sent. If
                    // the category changes in between, the body is parsed with the new type. A
                    // dataType other than "1" or "2" ignores the response.
                    if ("1".equals(dataType)) {
                        ReportOtherTypeBean reportOtherTypeBean = new Gson().fromJson(response.body(), ReportOtherTypeBean.class);
                        if (reportOtherTypeBean.getCode().equals("0")) {
                            ReportOtherTypeBean.DataBean data = reportOtherTypeBean.getData();
                            setOtherData(data);


                        } else {
                            String msg = reportOtherTypeBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if ("2".equals(dataType)) {
                        UrinalysisTypeBean urinalysisTypeBean = new Gson().fromJson(response.body(), UrinalysisTypeBean.class);
                        if (urinalysisTypeBean.getCode().equals("0")) {
                            UrinalysisTypeBean.DataBean data = urinalysisTypeBean.getData();
                            setUrinalysisData(data);
                        } else {
                            String msg = urinalysisTypeBean.getMsg();
                            RxToast.showToast(msg);
                        }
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
     * Fills the view for a dataType "2" report. It hides the normal data block and both charts,
     * starts the history request, then sets the time and the layout from status and diseaseName.
     */
    private void setUrinalysisData(UrinalysisTypeBean.DataBean data) {
        if (data != null) {
            llNormalDataLayout.setVisibility(View.GONE);
            lineChar.setVisibility(View.GONE);
            barChar.setVisibility(View.GONE);
            /*历史数据*/
            getReportListData(fucationType);
            String status = data.getStatus();
            String diseaseName = data.getDiseaseName();
            List<UrinalysisTypeBean.DataBean.AscContentBean> ascContent = data.getAscContent();
            // Requires at least one series holding at least one value; the first value becomes the
            // routine name shown in the card.
            List<String> content = ascContent.get(0).getContent();
            String selectVlaue = content.get(0);

            ontherTimeList = ascContent.get(0).getTime();
            /*默认显示  content 从0下标开始*/
            String dateTime = ontherTimeList.get(0);
            tvDateTime.setText(dateTime);
            // An empty diseaseName with status "0" or "1" shows the no-data layout. A non-empty
            // name with status "1" shows the card. Any other pair leaves the layouts as they were.
            if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlThreeLayout.setVisibility(View.GONE);
                rlOneLayout.setVisibility(View.VISIBLE);
                rlVoiceLayout.setVisibility(View.VISIBLE);
                cvLayout.setVisibility(View.VISIBLE);
                rvDefecationList.setVisibility(View.VISIBLE);

                // The first id of this report becomes reportDataId, used when opening report
                // details.
                List<String> otherListId = data.getId();
                reportDataId = otherListId.get(0);

                tvDefecationRoutineName.setText(selectVlaue);
                tvDefecationRoutineDescribe.setText(data.getDiseaseName());
                List<String> diseaseMessage = data.getDiseaseMessage();
                // The messages are joined with no separator, so ["a", "b"] becomes "ab". An empty
                // list gives "".
                String joint = "";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    joint += diseaseMessage.get(i);
                }

                tvResult.setText(joint);


            } else if (TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            }

        }
    }

    /*历史数据*/
    private void getReportListData(String fucationType) {
        // Requests the history rows for the function type and current userId. startTime is sent as
        // a single space, and the page values are passed exactly as written.
        HttpParams params = new HttpParams();
        params.put("funcationType", fucationType);
        params.put("pageNum", 20);
        params.put("pageSize", 0);
        params.put("startTime", " ");
        params.put("userId", userId);
        Log.e("TAG", "params=4444=" + params);


        OkGoUtils.normalRequest(Contants.getIntelligenceInfoList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // response.body() is a String, so toString() returns the same text. A null
                    // body throws into the catch below.
                    Log.e("TAG", "列表返回的数据==" + response.body().toString());

                    ReportHistoryDetailListBean reportHistoryDetailListBean = new Gson().fromJson(response.body(), ReportHistoryDetailListBean.class);
                    if (reportHistoryDetailListBean.getCode().equals("0")) {
                        // On code "0" the adapter's rows are replaced and redrawn. On code "1" the
                        // no-data layout is shown instead. Any other code shows the server's
                        // message.
                        dataList = reportHistoryDetailListBean.getData();
                        reportDetailListAdapter.setData(dataList);
                        reportDetailListAdapter.notifyDataSetChanged();

                    } else if (reportHistoryDetailListBean.getCode().equals("1")) {
                        rlThreeLayout.setVisibility(View.VISIBLE);
                        rlOneLayout.setVisibility(View.GONE);
                        rlVoiceLayout.setVisibility(View.GONE);
                    } else {
                        String msg = reportHistoryDetailListBean.getMsg();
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
     * Fills the view for a dataType "1" report. It shows the normal data block, hides the card and
     * history list, and picks a gauge layout from the report's eid or from the number of
     * comma-separated section values.
     */
    private void setOtherData(ReportOtherTypeBean.DataBean data) {
        if (data != null) {
            llNormalDataLayout.setVisibility(View.VISIBLE);
            cvLayout.setVisibility(View.GONE);
            rvDefecationList.setVisibility(View.GONE);
            String status = data.getStatus();
            String diseaseName = data.getDiseaseName();

            // The unit from the response replaces the one taken from the category list, so the
            // gauges show the server's unit.
            unit = data.getUnit();
            Log.e("TAG","unit===3==="+unit);
            // Same status and diseaseName rule as the urinalysis path: an empty name with "0" or
            // "1" means no data, a non-empty name with "1" means data, and any other pair changes
            // nothing.
            if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {

                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlThreeLayout.setVisibility(View.GONE);
                rlOneLayout.setVisibility(View.VISIBLE);
                rlVoiceLayout.setVisibility(View.VISIBLE);
                // initCharBar must run before loadBarData, because it assigns xAxis, which
                // loadBarData uses for the labels and the maximum.
                initCharBar();
                lineChar.setVisibility(View.GONE);
                barChar.setVisibility(View.VISIBLE);
                ontherEid = data.getEid();
                functionName = data.getFunctionName();
                // Eid "44" uses the three-segment gauge, with a meal-timing label chosen from the
                // report's own function type.
                if ("44".equals(ontherEid)) {
                    rlSemicircleThree.setVisibility(View.VISIBLE);
                    ascContentOnther = data.getAscContent();
                    ontherId = data.getId();

                    // Draws the bar chart from series 0 before the first value and time of that
                    // series are read for the gauge.
                    loadBarData(ascContentOnther);

                    contentList = ascContentOnther.get(0).getContent();
                    String firstValue = contentList.get(0);
                    ontherTimeList = ascContentOnther.get(0).getTime();
                    ascContentOnther.get(0).getTime();


                    // Requires at least one id; the first one is later sent to the report details
                    // screen.
                    reportDataId = ontherId.get(0);
                    String date = ontherTimeList.get(0);

                    tvDateTime.setText(date);
                    tvBeforeAndAfterMeals.setVisibility(View.VISIBLE);
                    String describeSection = data.getDescribeSection();
                    // describeSection "1", "2" or "3" shows the matching triangle and hides the
                    // other two. Any other value leaves the triangles as they were.
                    if ("1".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.VISIBLE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("2".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.VISIBLE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("3".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.VISIBLE);
                    }
                    // This is the report's own function type. Only the exact codes "10007" and
                    // "10006" set the label and value, so a different code leaves tvMeasureValue
                    // unchanged in this branch.
                    String funcationType = data.getFuncationType();
                    if ("10007".equals(funcationType)) {
                        tvBeforeAndAfterMeals.setText("餐后血糖");
                        tvMeasureValue.setText(firstValue);
                    } else if ("10006".equals(funcationType)) {
                        tvBeforeAndAfterMeals.setText("空腹血糖");
                        tvMeasureValue.setText(firstValue);
                    }
                    tvCompany.setText(unit);
                    List<String> diseaseMessage = data.getDiseaseMessage();
                    String joint = "";
                    for (int i = 0; i < diseaseMessage.size(); i++) {
                        joint += diseaseMessage.get(i);
                    }

                    tvResult.setText(joint);
                } else if ("45".equals(ontherEid)) {
                    rlSemicircleThree.setVisibility(View.VISIBLE);
                    ascContentOnther = data.getAscContent();
                    ontherId = data.getId();
                    tvBeforeAndAfterMeals.setVisibility(View.GONE);
                    loadBarData(ascContentOnther);

                    contentList = ascContentOnther.get(0).getContent();
                    String firstValue = contentList.get(0);
                    ontherTimeList = ascContentOnther.get(0).getTime();


                    reportDataId = ontherId.get(0);
                    String date = ontherTimeList.get(0);

                    tvDateTime.setText(date);
                    tvMeasureValue.setText(firstValue);
                    tvCompany.setText(unit);
                    String describeSection = data.getDescribeSection();
                    if ("1".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.VISIBLE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("2".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.VISIBLE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("3".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.VISIBLE);
                    }
                    List<String> diseaseMessage = data.getDiseaseMessage();
                    String joint = "";
                    for (int i = 0; i < diseaseMessage.size(); i++) {
                        joint += diseaseMessage.get(i);
                    }
                    tvResult.setText(joint);
                } else if ("50".equals(ontherEid) || "51".equals(ontherEid) || "46".equals(ontherEid)) {
                    rlSemicircleThree.setVisibility(View.VISIBLE);
                    ontherId = data.getId();
                    reportDataId = ontherId.get(0);
                    ascContentOnther = data.getAscContent();
                    loadBarData(ascContentOnther);
                    List<String> content = ascContentOnther.get(0).getContent();
                    String firstValue = content.get(0);


                    List<String> time = ascContentOnther.get(0).getTime();

                    String date = time.get(0);
                    tvBeforeAndAfterMeals.setVisibility(View.GONE);
                    tvDateTime.setText(date);
                    tvMeasureValue.setText(firstValue);
                    tvCompany.setText(unit);
                    String describeSection = data.getDescribeSection();
                    if ("1".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.VISIBLE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("2".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.VISIBLE);
                        ivTriangleThree.setVisibility(View.GONE);
                    } else if ("3".equals(describeSection)) {
                        ivTriangleOne.setVisibility(View.GONE);
                        ivTriangleTwo.setVisibility(View.GONE);
                        ivTriangleThree.setVisibility(View.VISIBLE);
                    }
                    List<String> diseaseMessage = data.getDiseaseMessage();
                    String joint = "";
                    for (int i = 0; i < diseaseMessage.size(); i++) {
                        joint += diseaseMessage.get(i);
                    }

                    tvResult.setText(joint);

                } else {
                    // Every other eid chooses the gauge from the section values. The three-segment
                    // layout is hidden first, and the count branches below turn on the right one.
                    rlSemicircleThree.setVisibility(View.GONE);
                    /*多功能layout布局*/
                    ReportOtherTypeBean.DataBean.SectionBean section = data.getSection();
                    String milliliter3 = section.getMilliliter3();
                    // Splitting on commas gives the segment count. For example, "a,b,c,d" gives 4
                    // parts and the four-segment gauge. A null milliliter3 or section throws
                    // inside the caught block, and counts outside 2 to 6 show no gauge.
                    String[] split = milliliter3.split(",");
                    ontherId = data.getId();
                    reportDataId = ontherId.get(0);
                    ascContentOnther = data.getAscContent();
                    loadBarData(ascContentOnther);
                    List<String> content = ascContentOnther.get(0).getContent();
                    String firstValue = content.get(0);

                    List<String> time = ascContentOnther.get(0).getTime();
                    String date = time.get(0);

                    tvBeforeAndAfterMeals.setVisibility(View.GONE);
                    tvDateTime.setText(date);
                    /*根据区间数量选择半圆布局*/
                    if (split.length == 2) {
                        // Two segments: the value and unit go into the two-segment gauge, and
                        // describeSection "1" or "2" picks its triangle.
                        tvSemicircleTwoMeasureValue.setText(firstValue);
                        tvSemicircleTwoCompany.setText(unit);
                        rlSemicircleTwo.setVisibility(View.VISIBLE);
                        rlSemicircleThree.setVisibility(View.GONE);
                        rlSemicircleFour.setVisibility(View.GONE);
                        rlSemicircleFive.setVisibility(View.GONE);
                        rlSemicircleSix.setVisibility(View.GONE);
                        String describeSection = data.getDescribeSection();
                        if ("1".equals(describeSection)) {
                            ivSemicircleTwoTriangleOne.setVisibility(View.VISIBLE);
                            ivSemicircleTwoTriangleTwo.setVisibility(View.GONE);
                        } else if ("2".equals(describeSection)) {
                            ivSemicircleTwoTriangleOne.setVisibility(View.GONE);
                            ivSemicircleTwoTriangleTwo.setVisibility(View.VISIBLE);
                        }
                    } else if (split.length == 3) {
                        // Three segments reuse the same three-segment gauge as the eid branches.
                        rlSemicircleTwo.setVisibility(View.GONE);
                        rlSemicircleThree.setVisibility(View.VISIBLE);
                        rlSemicircleFour.setVisibility(View.GONE);
                        rlSemicircleFive.setVisibility(View.GONE);
                        rlSemicircleSix.setVisibility(View.GONE);
                        tvMeasureValue.setText(firstValue);
                        tvCompany.setText(unit);
                        String describeSection = data.getDescribeSection();
                        if ("1".equals(describeSection)) {
                            ivTriangleOne.setVisibility(View.VISIBLE);
                            ivTriangleTwo.setVisibility(View.GONE);
                            ivTriangleThree.setVisibility(View.GONE);
                        } else if ("2".equals(describeSection)) {
                            ivTriangleOne.setVisibility(View.GONE);
                            ivTriangleTwo.setVisibility(View.VISIBLE);
                            ivTriangleThree.setVisibility(View.GONE);
                        } else if ("3".equals(describeSection)) {
                            ivTriangleOne.setVisibility(View.GONE);
                            ivTriangleTwo.setVisibility(View.GONE);
                            ivTriangleThree.setVisibility(View.VISIBLE);
                        }
                    } else if (split.length == 4) {
                        // Four segments: describeSection "1" to "4" picks one of four triangles,
                        // and the others are hidden.
                        rlSemicircleTwo.setVisibility(View.GONE);
                        rlSemicircleThree.setVisibility(View.GONE);
                        rlSemicircleFour.setVisibility(View.VISIBLE);
                        rlSemicircleFive.setVisibility(View.GONE);
                        rlSemicircleSix.setVisibility(View.GONE);
                        tvSemicircleFourMeasureValue.setText(firstValue);
                        tvSemicircleFourCompany.setText(unit);
                        String describeSection = data.getDescribeSection();
                        if ("1".equals(describeSection)) {
                            ivSemicircleFourTriangleOne.setVisibility(View.VISIBLE);
                            ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFourTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFourTriangleFour.setVisibility(View.GONE);
                        } else if ("2".equals(describeSection)) {
                            ivSemicircleFourTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFourTriangleTwo.setVisibility(View.VISIBLE);
                            ivSemicircleFourTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFourTriangleFour.setVisibility(View.GONE);
                        } else if ("3".equals(describeSection)) {
                            ivSemicircleFourTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFourTriangleThree.setVisibility(View.VISIBLE);
                            ivSemicircleFourTriangleFour.setVisibility(View.GONE);
                        } else if ("4".equals(describeSection)) {
                            ivSemicircleFourTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFourTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFourTriangleFour.setVisibility(View.VISIBLE);
                        }

                    } else if (split.length == 5) {
                        // Five segments: ascContentOnther and ontherId are read again from the
                        // same data object, so their values do not change.
                        rlSemicircleTwo.setVisibility(View.GONE);
                        rlSemicircleThree.setVisibility(View.GONE);
                        rlSemicircleFour.setVisibility(View.GONE);
                        rlSemicircleFive.setVisibility(View.VISIBLE);
                        rlSemicircleSix.setVisibility(View.GONE);
                        ascContentOnther = data.getAscContent();
                        ontherId = data.getId();
                        tvBeforeAndAfterMeals.setVisibility(View.GONE);
                        tvSemicircleFiveMeasureValue.setText(firstValue);
                        tvSemicircleFiveCompany.setText(unit);
                        String describeSection = data.getDescribeSection();
                        if ("1".equals(describeSection)) {
                            ivSemicircleFiveTriangleOne.setVisibility(View.VISIBLE);
                            ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
                        } else if ("2".equals(describeSection)) {
                            ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleTwo.setVisibility(View.VISIBLE);
                            ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
                        } else if ("3".equals(describeSection)) {
                            ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleThree.setVisibility(View.VISIBLE);
                            ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
                        } else if ("4".equals(describeSection)) {
                            ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFour.setVisibility(View.VISIBLE);
                            ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
                        } else if ("5".equals(describeSection)) {
                            ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
                            ivSemicircleFiveTriangleFive.setVisibility(View.VISIBLE);
                        }
                    } else if (split.length == 6) {
                        // Six segments: "1" to "5" pick the first five triangles.
                        rlSemicircleTwo.setVisibility(View.GONE);
                        rlSemicircleThree.setVisibility(View.GONE);
                        rlSemicircleFour.setVisibility(View.GONE);
                        rlSemicircleFive.setVisibility(View.GONE);
                        rlSemicircleSix.setVisibility(View.VISIBLE);
                        ascContentOnther = data.getAscContent();
                        ontherId = data.getId();
                        tvBeforeAndAfterMeals.setVisibility(View.GONE);
                        tvSemicircleSixMeasureValue.setText(firstValue);
                        tvSemicircleSixCompany.setText(unit);
                        String describeSection = data.getDescribeSection();
                        if ("1".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.VISIBLE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleSixTriangleThree.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFour.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFive.setVisibility(View.GONE);
                            ivSemicircleSixTriangleSix.setVisibility(View.GONE);

                        } else if ("2".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.GONE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.VISIBLE);
                            ivSemicircleSixTriangleThree.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFour.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFive.setVisibility(View.GONE);
                            ivSemicircleSixTriangleSix.setVisibility(View.GONE);
                        } else if ("3".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.GONE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleSixTriangleThree.setVisibility(View.VISIBLE);
                            ivSemicircleSixTriangleFour.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFive.setVisibility(View.GONE);
                            ivSemicircleSixTriangleSix.setVisibility(View.GONE);
                        } else if ("4".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.GONE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleSixTriangleThree.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFour.setVisibility(View.VISIBLE);
                            ivSemicircleSixTriangleFive.setVisibility(View.GONE);
                            ivSemicircleSixTriangleSix.setVisibility(View.GONE);
                        } else if ("5".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.GONE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleSixTriangleThree.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFour.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFive.setVisibility(View.VISIBLE);
                            ivSemicircleSixTriangleSix.setVisibility(View.GONE);
                        } else if ("".equals(describeSection)) {
                            ivSemicircleSixTriangleOne.setVisibility(View.GONE);
                            ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
                            ivSemicircleSixTriangleThree.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFour.setVisibility(View.GONE);
                            ivSemicircleSixTriangleFive.setVisibility(View.GONE);
                            ivSemicircleSixTriangleSix.setVisibility(View.VISIBLE);
                        }
                    }
                    // The disease messages for every segment count are joined with no separator
                    // into the result text.
                    List<String> diseaseMessage = data.getDiseaseMessage();
                    String joint = "";
                    for (int i = 0; i < diseaseMessage.size(); i++) {
                        joint += diseaseMessage.get(i);
                    }
                    tvResult.setText(joint);
                }
            } else if (TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                // An empty diseaseName with status "1" counts as no data here too.
                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds one bar per value of series 0, using the matching time as its label. The series must
     * hold at least as many times as values, and every value must parse as a float; otherwise the
     * exception reaches the caller's catch.
     */
    private void loadBarData(List<ReportOtherTypeBean.DataBean.AscContentBean> ascContentOnther) {
        ArrayList<String> xStrs = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        final List<String> content1 = ascContentOnther.get(0).getContent();
        String name = ascContentOnther.get(0).getName();
        List<String> time = ascContentOnther.get(0).getTime();
        /*数据处理*/
        ArrayList<String> dateList = new ArrayList<>();
        for (int i = 0; i < time.size(); i++) {
            // Each time is split at the first space, and its date part at "-", so a "yyyy-MM-dd
            // HH:mm:ss" string becomes the label "MM.dd". A time without two dashes throws
            // ArrayIndexOutOfBoundsException.
            String[] s1 = time.get(i).split(" ");
            String[] split = s1[0].split("-");
            String dateNew = split[1] + "." + split[2];
            dateList.add(dateNew);
        }
        // Bar i sits at x = i and takes label i from the same index. IndexAxisValueFormatter then
        // maps each x position back to its date label.
        for (int i = 0; i < content1.size(); i++) {
            xStrs.add(dateList.get(i));
            values.add(new BarEntry(i, Float.parseFloat(content1.get(i))));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xStrs));
        // The eid "44" report labels its data set with functionName. The other report types use
        // the series name. Apart from that, the two branches configure the chart in the same way.
        if ("44".equals(ontherEid)) {
            BarDataSet set1;
            set1 = new BarDataSet(values,functionName);
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            // The X maximum is the last bar index. With 10 values it is 9, so no empty slot is
            // left after the last bar.
            xAxis.setAxisMaximum(content1.size() - 1);
            // Shows at most five units of the X range at a time. The rest is reached by dragging.
            barChar.setVisibleXRange(0, 5);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            /*图标显示横坐标*/
            Matrix mMatrix = new Matrix();
            // Stretches the viewport six times along X and leaves Y alone, giving each bar and its
            // label more width. refresh applies this matrix to the chart straight away.
            mMatrix.postScale(6f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            // The Y animation is started before setData, and invalidate then redraws with the new
            // data set.
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.invalidate();
        } else {
            // Same setup as the eid "44" branch, except that the data set is labelled with the
            // series name.
            BarDataSet set1 = null;
            set1 = new BarDataSet(values, name);
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#16D795"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            xAxis.setAxisMaximum(content1.size() - 1);
            barChar.setVisibleXRange(0, 5);
            data.setValueTextSize(10f);
            data.setBarWidth(0.45f);
            data.setDrawValues(true);
            /*图标显示横坐标*/
            Matrix mMatrix = new Matrix();
            mMatrix.postScale(6f, 1f);
            barChar.getViewPortHandler().refresh(mMatrix, barChar, false);
            barChar.animateY(1500);
            barChar.setData(data);
            barChar.invalidate();
        }


    }


    /**
     * Configures the bar chart and stores its X axis in xAxis. setOtherData calls it each time a
     * report with data arrives, just before loadBarData.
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

        /*x轴*/
        xAxis = barChar.getXAxis();
        // Labels go along the bottom, and granularity 1 keeps at most one label per bar index.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setDrawGridLines(false);
        /*底线距离*/
        xAxis.setYOffset(0f);
        /*启用或禁用轴标签*/
        xAxis.setDrawLabels(true);
        /*是否启用粒度*/
        xAxis.setGranularityEnabled(true);
        /*度量单位*/
        xAxis.setGranularity(1.0f);
        // The marker view shows the selected bar, bounded by the bar chart.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(barChar); // For bounds control
        barChar.setMarker(mv); // Set the marker to the chart
        /*y轴*/
        YAxis leftAxis = barChar.getAxisLeft();
        // The left axis starts at zero and leaves 15 percent headroom above the tallest bar. Its
        // label count of 8 is not forced.
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = barChar.getAxisRight();
        rightAxis.setEnabled(false);
        /*图例*/
        Legend l = barChar.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);

    }

    /*血压*/

    /*获取某个时间段的数据*/
    private void getReportTimeData(String fucationType, String keyTime, String userId) {
        // Requests the blood-pressure report with the same parameters and endpoint as
        // getReportOtherData, then parses the body as the two-series line-chart shape.
        HttpParams params = new HttpParams();
        params.put("day",keyTime);
        params.put("devCode"," ");
        params.put("funcationCategory",typeName);
        params.put("funcationType",fucationType);
        params.put("userId",userId);

        Log.e("TAG", "params=血压===" + params);


        OkGoUtils.normalRequest(Contants.getIntelligenceReportInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // On code "0" the data goes to setBloodPressData. Any other code shows the
                    // server's message, and parse failures are only printed.
                    ReportBrokenLineBean reportBrokenLineBean = new Gson().fromJson(response.body(), ReportBrokenLineBean.class);
                    if (reportBrokenLineBean.getCode().equals("0")) {
                        ReportBrokenLineBean.DataBean data = reportBrokenLineBean.getData();
                        setBloodPressData(data);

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
     * Fills the view for the blood-pressure category. It shows the line chart, hides the bar
     * chart, card and history list, and sets typeEid, reportDataId and unit from the response.
     */
    private void setBloodPressData(ReportBrokenLineBean.DataBean data) {
        if (data != null) {
            String status = data.getStatus();
            String diseaseName = data.getDiseaseName();
            // Same status and diseaseName rule as the other paths, with the status "1" case
            // checked first.
            if (TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(diseaseName) && "1".equals(status)) {
                rlThreeLayout.setVisibility(View.GONE);
                rlOneLayout.setVisibility(View.VISIBLE);
                rlVoiceLayout.setVisibility(View.VISIBLE);
                cvLayout.setVisibility(View.GONE);
                rvDefecationList.setVisibility(View.GONE);
                tvBeforeAndAfterMeals.setVisibility(View.GONE);
                lineChar.setVisibility(View.VISIBLE);
                barChar.setVisibility(View.GONE);
                // typeEid is set only here, so it stays null for other categories when it is
                // passed to the history, add-data and details screens.
                sysOrDiaIdList = data.getId();
                typeEid = data.getEid();
                ascContent = data.getAscContent();
                // The chart is drawn only for a non-empty series list, but the reads after this
                // block assume two series, so a missing second series throws inside the caller's
                // catch.
                if (ascContent != null && ascContent.size() > 0) {
                    String name = ascContent.get(0).getName();
                    String name1 = ascContent.get(1).getName();
                    reportDataId = sysOrDiaIdList.get(0);
                    loadLineChartData(ascContent, name, name1);
                }
                List<String> content = ascContent.get(0).getContent();
                bloodPressureTimeList = ascContent.get(0).getTime();
                String date = bloodPressureTimeList.get(0);
                tvDateTime.setText(date);
                String ssyValue = content.get(0);
                List<String> content1 = ascContent.get(1).getContent();
                String szyValue = content1.get(0);
                unit = data.getUnit();
                // The reading is shown as the first value of each series joined by "/", for
                // example "120/80" from the values 120 and 80.
                tvMeasureValue.setText(ssyValue + "/" + szyValue);
                tvCompany.setText(unit);
                String describeSection = data.getDescribeSection();
                if ("1".equals(describeSection)) {
                    ivTriangleOne.setVisibility(View.VISIBLE);
                    ivTriangleTwo.setVisibility(View.GONE);
                    ivTriangleThree.setVisibility(View.GONE);
                } else if ("2".equals(describeSection)) {
                    ivTriangleOne.setVisibility(View.GONE);
                    ivTriangleTwo.setVisibility(View.VISIBLE);
                    ivTriangleThree.setVisibility(View.GONE);
                } else if ("3".equals(describeSection)) {
                    ivTriangleOne.setVisibility(View.GONE);
                    ivTriangleTwo.setVisibility(View.GONE);
                    ivTriangleThree.setVisibility(View.VISIBLE);
                }


                List<String> diseaseMessage = data.getDiseaseMessage();
                String joint = "";
                for (int i = 0; i < diseaseMessage.size(); i++) {
                    joint += diseaseMessage.get(i);
                }

                tvResult.setText(joint);


            } else if (TextUtils.isEmpty(diseaseName) && "0".equals(status)) {
                rlThreeLayout.setVisibility(View.VISIBLE);
                rlOneLayout.setVisibility(View.GONE);
                rlVoiceLayout.setVisibility(View.GONE);
            }

        }

    }

    /*设置 多条数据线*/
    private void loadLineChartData(List<ReportBrokenLineBean.DataBean.AscContentBean> ascContent, String name, String name1) {
        // Draws two lines, with the points of each series at x = 0, 1, 2 and so on. The dates come
        // from the first series only.
        List<String> content = ascContent.get(0).getContent();
        List<String> content1 = ascContent.get(1).getContent();
        /*日期*/
        List<String> oneTime = ascContent.get(0).getTime();
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < content.size(); i++) {
            // Every value must parse as a float; otherwise NumberFormatException reaches the
            // caller's catch.
            values1.add(new Entry(i, Float.parseFloat(content.get(i))));
        }
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < content1.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat(content1.get(i))));
        }
        /*数据处理*/
        dateList2 = new ArrayList<>();
        // Same date-part split as the bar chart, but the label is "MM/dd".
        for (int i = 0; i < oneTime.size(); i++) {
            String[] s1 = oneTime.get(i).split(" ");
            String[] split = s1[0].split("-");
            String dateNew = split[1] + "/" + split[2];
            dateList2.add(dateNew);
        }
        // initLineChar runs before the data is set. It sizes the X axis to this date list and
        // installs an empty LineData.
        initLineChar(dateList2);
        // Because initLineChar has just installed a LineData with no data sets, the count here is
        // zero and the else branch builds fresh sets.
        if (lineChar.getData() != null &&
                lineChar.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChar.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChar.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            lineChar.getData().notifyDataChanged();
            lineChar.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values1, name);
            set1.setColor(Color.parseColor("#FC4C7A"));
            set1.setCircleColor(Color.parseColor("#FC4C7A"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setDrawValues(true);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(true);
            // A new LineDataSet starts in LINEAR mode, so this toggle sets CUBIC_BEZIER and each
            // line is drawn as a smooth curve.
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);
            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(values2, name1);
            set2.setColor(Color.parseColor("#50AAFF"));
            set2.setCircleColor(Color.parseColor("#50AAFF"));
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setDrawValues(true);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(set2.getMode() ==
                    LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);
            // create a data object with the data sets
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            // LineData.setDrawValues(false) is applied to both data sets, so value labels are
            // hidden even though each set enabled them earlier.
            data.setDrawValues(false);
            Matrix mMatrix = new Matrix();

            mMatrix.postScale(6f, 1f);
            lineChar.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

            // The X labels come from dateList2 by index, so point i shows date i.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateList2));
            // set data
            lineChar.setData(data);
            lineChar.invalidate();
        }

    }

    /*底部智能设备列表*/
    private void getDeviceTypeList() {
        // Fetches the category list, selects the entry whose category name equals typeName, copies
        // that entry's fields, and starts loading its report. The list is then refreshed and
        // scrolled to the selected position.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getRecordList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ReportTypeListBean reportTypeListBean = new Gson().fromJson(response.body(), ReportTypeListBean.class);
                    if (reportTypeListBean.getCode().equals("0")) {
                        List<ReportTypeListBean.DataBean> data = reportTypeListBean.getData();
                        /*默认选中*/
                        for (int i = 0; i < data.size(); i++) {
                            // The first entry whose name matches is used, and the loop stops
                            // there. If nothing matches, no report request is sent and the
                            // previous fields stay in place.
                            if (typeName.equals(data.get(i).getFuncationCategory())) {
                                adapter.setCurrentItem(i);
                                typeName = data.get(i).getFuncationCategory();
                                dataType = data.get(i).getDataType();
                                Log.e("TAG", "dataType--------44--" + dataType);
                                unit = data.get(i).getFuncationUnit();
                                Log.e("TAG","unit===5==="+unit);
                                fucationType = data.get(i).getFuncationType();
                                Log.e("TAG", "fucationType--------44--" + fucationType);
                                String remark = (String) data.get(i).getRemark();
                                intervalValue = remark;
                                adapter.notifyDataSetChanged();
                                // Saves the index so the list can scroll to it after the adapter
                                // refresh below.
                                mToPosition = i;
                                getReportInfoTime(userId);
                                break;
                            }
                        }
                        // The adapter is refreshed after the selection above, so the highlight set
                        // earlier is shown once the new rows are bound.
                        setTypeInfoNew(data);
                        rvList.scrollToPosition(mToPosition);
                    } else {
                        String msg = reportTypeListBean.getMsg();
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
     * Swaps in the new rows and sets the adapter on the list again. A null or empty list changes
     * nothing.
     */
    private void setTypeInfoNew(List<ReportTypeListBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            adapter.rfrashData(data);
            rvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all bound clicks. Each branch reads the shared fields at click time, so
     * every launched screen receives the values of the report that loaded last.
     */
    @OnClick({R.id.rl_back, R.id.ll_monitoring, R.id.ll_add_manually, R.id.ll_add_voice, R.id.tv_cancel, R.id.tv_define, R.id.rl_select_user, R.id.rl_dismiss_layout, R.id.rl_top, R.id.tv_data_details, R.id.btn_ai_device, R.id.btn_input, R.id.rl_history_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back: {
                finish();
                break;
            }
            // The monitoring row and the smart-device button open the same equipment screen, with
            // the function type and user.
            case R.id.ll_monitoring: {
                bundle = new Bundle();
                bundle.putString("functionType", fucationType);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivity(this, IntelligentMonitoringEquipmentNewActivity.class, bundle);
                break;

            }
            // Manual entry and voice entry go through the same routing in jumpPageType.
            case R.id.ll_add_manually:
            case R.id.ll_add_voice: {
                jumpPageType();
                break;
            }
            case R.id.rl_select_user: {
                rlTwo.setVisibility(View.VISIBLE);
                // Shows the user overlay over a translucent black backdrop; alpha 0xB0 is 176 of
                // 255, about 69 percent opaque.
                ColorDrawable dw = new ColorDrawable(0xB0000000);
                rlTwo.setBackgroundDrawable(dw);

                break;
            }
            case R.id.tv_cancel: {
                rlTwo.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_define: {
                // Confirm reloads the report for the userId chosen in the overlay, then closes the
                // overlay.
                getReportInfoTime(userId);
                rlTwo.setVisibility(View.GONE);
                break;
            }
            case R.id.btn_ai_device:{
                bundle = new Bundle();
                bundle.putString("functionType", fucationType);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivity(this, IntelligentMonitoringEquipmentNewActivity.class, bundle);
                break;
            }
            case R.id.btn_input:{
                jumpPageType();
                break;
            }
            case R.id.rl_history_details:{
                /*历史详情跳转*/
                if ("1".equals(dataType)) {
                    // For dataType "1", these exact function-type strings open the history screen
                    // with isRoutine false and no intervalValue. Any other type adds intervalValue
                    // and sets isRoutine true.
                    if ("10001,10002".equals(fucationType) || "10006,10007".equals(fucationType) || "10003".equals(fucationType) || "10004".equals(fucationType) || "10008".equals(fucationType) || "10009".equals(fucationType)) {
                        bundle = new Bundle();
                        bundle.putString("name", typeName);
                        bundle.putString("fucationType", fucationType);
                        bundle.putString("labId", userId);
                        bundle.putBoolean("isRoutine", false);
                        bundle.putString("typeEid", typeEid);
                        bundle.putString("dataType", dataType);
                        bundle.putString("unit", unit);
                        RxActivityTool.skipActivity(this, MonitoringDataHistoryActivity.class, bundle);
                    } else {
                        bundle = new Bundle();
                        bundle.putString("name", typeName);
                        bundle.putString("fucationType", fucationType);
                        bundle.putString("labId", userId);
                        bundle.putBoolean("isRoutine", true);
                        bundle.putString("typeEid", typeEid);
                        bundle.putString("unit", unit);
                        bundle.putString("dataType", dataType);
                        bundle.putString("intervalValue", intervalValue);
                        RxActivityTool.skipActivity(this, MonitoringDataHistoryActivity.class, bundle);
                    }

                } else if ("2".equals(dataType)) {
                    // dataType "2" opens history the same way as the routine case. Any other
                    // dataType does not navigate.
                    bundle = new Bundle();
                    bundle.putString("name", typeName);
                    bundle.putString("fucationType", fucationType);
                    bundle.putString("labId", userId);
                    bundle.putBoolean("isRoutine", true);
                    bundle.putString("typeEid", typeEid);
                    bundle.putString("unit", unit);
                    bundle.putString("dataType", dataType);
                    bundle.putString("intervalValue", intervalValue);
                    RxActivityTool.skipActivity(this, MonitoringDataHistoryActivity.class, bundle);
                }

                break;
            }
            case R.id.rl_dismiss_layout: {
                rlTwo.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_top:
            // The header and the details link open report details using reportDataId from the
            // latest loaded report. It stays null if no report with data has loaded.
            case R.id.tv_data_details:{
                bundle = new Bundle();
                bundle.putString("reportName", functionName);
                bundle.putString("functionType", fucationType);
                bundle.putString("userId", userId);
                bundle.putString("typeEid", typeEid);
                bundle.putString("reportDataId", reportDataId);
                RxActivityTool.skipActivity(this, ReportDetailsMonitoringActivity.class, bundle);
                break;

            }
        }
    }

    /**
     * Both charts register this activity as their selection listener. Selections and deselections
     * are accepted here and nothing further is done with them.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }



    /*根据不同页面跳转到添加不同数据的接口*/
    private void jumpPageType() {
        // Routes adding data by function type: "10001,10002" opens AddMeasureDataActivity,
        // "10006,10007" opens OtherTypeAddVoiceActivity, and any other value opens
        // OtherTypesMeasurementActivity with extra fields.
        if ("10001,10002".equals(fucationType)) {
            bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("typeEid", typeEid);
            bundle.putString("unit", unit);
            RxActivityTool.skipActivity(this, AddMeasureDataActivity.class, bundle);
        } else if ("10006,10007".equals(fucationType)) {
            bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("unit", unit);
            bundle.putString("typeEid", typeEid);
            RxActivityTool.skipActivity(this, OtherTypeAddVoiceActivity.class, bundle);
        } else {
            // The fallback branch declares a local Bundle, so the bundle field keeps whatever
            // value it had before.
            Bundle bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("unit", unit);
            bundle.putString("typeEid", typeEid);
            bundle.putString("typeName", typeName);
            bundle.putString("intervalValue", intervalValue);
            bundle.putString("dataType", dataType);
            RxActivityTool.skipActivity(this, OtherTypesMeasurementActivity.class, bundle);

        }
    }

    /**
     * Opens a per-category measurement screen chosen by the exact category name: blood pressure,
     * blood sugar, blood fat, serum uric acid, blood oxygen or heart rate. The user id is passed
     * as "byUserId" and the function type as "fuctionType". Any other name does not navigate.
     */
    private void measureTypeJump() {
        if ("血压".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, BloodPressureActivity.class, bundle);
        } else if ("血糖".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, BloodSugarActivity.class, bundle);
        } else if ("血脂".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, BloodFatActivity.class, bundle);
        } else if ("血尿酸".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, SerumUricAcidActivity.class, bundle);
        } else if ("血氧".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, BloodOxygenActivity.class, bundle);
        } else if ("心率".equals(typeName)) {
            bundle = new Bundle();
            bundle.putString("byUserId", userId);
            bundle.putString("typeName", typeName);
            bundle.putString("fuctionType", fucationType);
            RxActivityTool.skipActivity(this, HeartRateActivity.class, bundle);
        }

    }
}
