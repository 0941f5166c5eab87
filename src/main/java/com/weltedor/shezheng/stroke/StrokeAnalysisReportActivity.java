/*
 * Shows a stroke risk analysis report: four vital readings, an evaluation score, a risk level and
 * index, a headline result and an expandable list of further report items. initView reads the
 * intent extras and sets up the list, and initData then picks one of two sources. With no recordId
 * it shows the extras plus a DataBean passed in the intent; otherwise it fetches the report from
 * the server by recordId. Both sources end in setStrokeViewReport, which can also replace isHave,
 * the value later forwarded to the trend screen. ButterKnife binds the views in onCreate and sends
 * clicks on four views to onViewClicked.
 */
package com.weltedor.shezheng.stroke;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.adapter.ExpandableListViewReportAdapter;
import com.weltedor.shezheng.stroke.bean.AnalysisOfStrokeReportsBean;
import com.weltedor.shezheng.stroke.bean.StrokeReportListBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain:脑卒中
 */
public class StrokeAnalysisReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_history_report)
    TextView tvHistoryReport;
    @BindView(R.id.rl_history_report)
    RelativeLayout rlHistoryReport;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_blood_pressure_name)
    TextView tvBloodPressureName;
    @BindView(R.id.tv_blood_pressure_value)
    TextView tvBloodPressureValue;
    @BindView(R.id.tv_blood_pressure_unit)
    TextView tvBloodPressureUnit;
    @BindView(R.id.ll_blood_pressure)
    LinearLayout llBloodPressure;
    @BindView(R.id.tv_blood_oxygen_name)
    TextView tvBloodOxygenName;
    @BindView(R.id.tv_blood_oxygen_value)
    TextView tvBloodOxygenValue;
    @BindView(R.id.tv_blood_oxygen_unit)
    TextView tvBloodOxygenUnit;
    @BindView(R.id.ll_blood_oxygen)
    LinearLayout llBloodOxygen;
    @BindView(R.id.tv_heart_rate_name)
    TextView tvHeartRateName;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_heart_rate_unit)
    TextView tvHeartRateUnit;
    @BindView(R.id.ll_heart_rate)
    LinearLayout llHeartRate;
    @BindView(R.id.tv_atrial_fibrillation)
    TextView tvAtrialFibrillation;
    @BindView(R.id.tv_atrial_fibrillation_value)
    TextView tvAtrialFibrillationValue;
    @BindView(R.id.ll_atrial_fibrillation)
    LinearLayout llAtrialFibrillation;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_evaluation_score)
    TextView tvEvaluationScore;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_risk_index)
    TextView tvRiskIndex;
    @BindView(R.id.tv_report_result)
    TextView tvReportResult;
    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;

    @BindView(R.id.btn_define)
    Button btnDefine;
    private ExpandableListViewReportAdapter adapter;
    private boolean isOpen = false;  //默认不展开
    private String deviceCode;
    private String recordId;
    /**
     * Holds "0" or another value: "0" selects the first of the two titles and anything else
     * selects the second. It comes from the intent, is overwritten by each displayed DataBean, and
     * is passed on when the history screen opens.
     */
    private String isHave;

    /**
     * These four raw readings come from the extras "bp", "bo", "hr" and "af" and are shown only on
     * the path without a recordId.
     */
    private String bloodPressure;
    private String bloodOxygen;
    private String heartRate;
    private String atrialFibrillation;

    /**
     * This report comes from the intent and is used only when recordId is empty.
     */
    private AnalysisOfStrokeReportsBean.DataBean data;

    @Override
    public int setContentViewID() {
        return R.layout.activity_stroke_analysis_report;
    }

    @Override
    public void initView() {
        // All extras are read up front because initData and onViewClicked both depend on these
        // fields.
        deviceCode = getIntent().getStringExtra("deviceCode");
        recordId = getIntent().getStringExtra("recordId");
        isHave = getIntent().getStringExtra("isHave");
        bloodPressure=getIntent().getStringExtra("bp");
        bloodOxygen=getIntent().getStringExtra("bo");
        heartRate=getIntent().getStringExtra("hr");
        atrialFibrillation=getIntent().getStringExtra("af");
        Log.e("TAG", "recordId==" + recordId);
        data = (AnalysisOfStrokeReportsBean.DataBean) getIntent().getSerializableExtra("data");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReportList.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initData() {
        // TextUtils.isEmpty is true for both null and "", so a missing recordId extra also takes
        // the local path.
        if (TextUtils.isEmpty(recordId)) {
            tvBloodPressureValue.setText(bloodPressure);
            tvBloodOxygenValue.setText(bloodOxygen);
            tvHeartRateValue.setText(heartRate);
            tvAtrialFibrillationValue.setText(atrialFibrillation);
            // When data is non-null, this call overwrites the four readings just set; for example,
            // blood pressure becomes sbp + "/" + dbp. When data is null, the extras stay on
            // screen.
            setStrokeViewReport(data);
            // This runs after setStrokeViewReport, so when data is non-null it reads the isHave
            // taken from data rather than the intent extra.
            if (isHave.equals("0")) {
                tvTitle.setText("复发风险分析报告");
            } else {
                tvTitle.setText("发病风险分析报告");
            }
        } else {
            getViewReport();
        }

    }

    /**
     * Sends recordId and treats code "0" as success. Any other code shows the server's msg. A
     * parse or display error inside onSuccess is printed and shown as a toast, and the screen
     * keeps whatever was set before the error.
     */
    private void getViewReport() {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        // Only onSuccess fills the screen. onError shows a toast and leaves the views as initData
        // found them.
        OkGoUtils.progressRequest(Contants.getViewReport, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AnalysisOfStrokeReportsBean analysisOfStrokeReportsBean = new Gson().fromJson(response.body(), AnalysisOfStrokeReportsBean.class);
                    // The code is compared as the string "0", so a numeric or differently
                    // formatted code counts as failure and shows msg.
                    if (analysisOfStrokeReportsBean.getCode().equals("0")) {
                        AnalysisOfStrokeReportsBean.DataBean dataBean = analysisOfStrokeReportsBean.getData();
                        setStrokeViewReport(dataBean);
                    } else {
                        String msg = analysisOfStrokeReportsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Fills every report view from dataBean and rebuilds the list; a null dataBean leaves the
     * screen unchanged. It also sets the title and the isHave field, so the history button
     * forwards the last displayed report's value.
     */
    private void setStrokeViewReport(AnalysisOfStrokeReportsBean.DataBean dataBean) {
        if (dataBean != null) {
            String grade = dataBean.getGrade();
            String riskIndex = dataBean.getRiskIndex();
            String score = dataBean.getScore();          //评估评分
            String bloodOxygen = dataBean.getBloodOxygen();//血氧
            String atrialFibrillation = dataBean.getAtrialFibrillation();//房颤
            String heartRate = dataBean.getHeartRate();//心率
            String dbp = dataBean.getDbp();//舒张压
            String sbp = dataBean.getSbp();//收缩压
            // Overwriting the field, not a local, is what changes the bundle built in
            // onViewClicked.
            isHave = dataBean.getIsHave();//isHave=1更新发病风险分析报告
            if (isHave.equals("0")) {
                tvTitle.setText("复发风险分析报告");
            } else {
                tvTitle.setText("发病风险分析报告");
            }
            String color = dataBean.getColor();
            // Combines the two pressures into one text, e.g. sbp "120" and dbp "80" display as
            // "120/80".
            tvBloodPressureValue.setText(sbp + "/" + dbp);
            tvBloodOxygenValue.setText(bloodOxygen);
            tvHeartRateValue.setText(heartRate);
            tvAtrialFibrillationValue.setText(atrialFibrillation);
            tvEvaluationScore.setText(score);
            tvRiskLevel.setText(grade);
            // color must be a string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
            tvRiskLevel.setTextColor(Color.parseColor(color));
            tvRiskIndex.setText(riskIndex);
            List<AnalysisOfStrokeReportsBean.DataBean.ReportBean> report = dataBean.getReport();
            // The first report item supplies the headline result text and is left out of the list
            // below.
            String value = report.get(0).getValue();
            tvReportResult.setText(value);

            List<StrokeReportListBean> reportNewList = new ArrayList<>();
            // Index 0 is skipped, so a report of 4 items yields 3 list entries, built from items 1
            // to 3 in order.
            for (int i = 0; i < report.size(); i++) {
                //去除第一条
                if (i != 0) {
                    String name = report.get(i).getName();
                    String value1 = report.get(i).getValue();
                    StrokeReportListBean strokeReportListBean = new StrokeReportListBean();
                    strokeReportListBean.setName(name);
                    strokeReportListBean.setValue(value1);
                    reportNewList.add(strokeReportListBean);
                }
            }
            // A new adapter is created on every call, replacing any list shown before rather than
            // appending to it.
            adapter = new ExpandableListViewReportAdapter(this, reportNewList);
            rvReportList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the window's decor view, so this needs the layout already
        // set on the window.
        ButterKnife.bind(this);

    }

    /**
     * Both history views open the trend screen with deviceCode and the current isHave. The button
     * only shows a toast, and back finishes this activity.
     */
    @OnClick({R.id.tv_history_report, R.id.btn_define, R.id.rl_history_report, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_history_report:
            case R.id.rl_history_report:
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("isHave", isHave);
                RxActivityTool.skipActivity(StrokeAnalysisReportActivity.this, StrokeTrendAnalysisActivity.class, bundle);
                break;
            case R.id.btn_define:
                RxToast.showToast("查看中药方剂及药膳");
                break;
            case R.id.rl_back:
                finish();
                break;
        }

    }


}
