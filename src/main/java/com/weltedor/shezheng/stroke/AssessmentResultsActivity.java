/*
 * Shows a stroke risk assessment result: score, risk grade in a server-supplied colour, risk
 * index, advice text, test time and a list of test items that can collapse to its first five. The
 * result comes either from a serialized DataBean passed in the intent, when there is no recordId,
 * or from a request keyed by recordId. Both paths store the bean in data, fill testDataList, then
 * call setStrokeViewReport. The device code and vital-sign extras are only carried through, with
 * data and isHave, to StrokeAnalysisReportActivity.
 */
package com.weltedor.shezheng.stroke;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.adapter.AbnormalListDataAdapter;
import com.weltedor.shezheng.stroke.bean.AnalysisOfStrokeReportsBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：评估结果
 */
public class AssessmentResultsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_evaluation_score)
    TextView tvEvaluationScore;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_risk_index)
    TextView tvRiskIndex;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.rv_abnormal_list)
    RecyclerView rvAbnormalList;
    @BindView(R.id.ll_see_all_data)
    LinearLayout llSeeAllData;
    @BindView(R.id.btn_see_analysis_report)
    Button btnSeeAnalysisReport;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_result)
    TextView tvResult;
    /**
     * Full item list from the shown result; it feeds the expanded list and is also what item
     * clicks index into.
     */
    private List<AnalysisOfStrokeReportsBean.DataBean.TestDataListBean> testDataList;
    private AbnormalListDataAdapter abnormalListDataAdapter;
    /**
     * Expanded or collapsed state of the item list; it starts collapsed and is flipped by the
     * see-all row.
     */
    private boolean isAll = false;
    /**
     * First five items of testDataList, rebuilt on every call to hideAndShowAll.
     */
    private ArrayList<AnalysisOfStrokeReportsBean.DataBean.TestDataListBean> testNewDataList;
    private AnalysisOfStrokeReportsBean.DataBean data;
    private String deviceCode;
    private String bloodPressure;
    private String bloodOxygen;
    private String heartRate;
    private String atrialFibrillation;
    private String recordId;
    /**
     * The title check in initView reads the intent value. setStrokeViewReport then overwrites it
     * with the result's value, and that later value is what gets forwarded.
     */
    private String isHave;

    @Override
    public int setContentViewID() {
        return R.layout.activity_assessment_results;
    }

    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("recordId");//有----就是查看报告，   没有--就是自己评估完不用调接口
        isHave = getIntent().getStringExtra("isHave");//当是人工心房颤动是发病风险评估   1，  是复发风险评估：0
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbnormalList.setLayoutManager(layoutManager);
        deviceCode = getIntent().getStringExtra("deviceCode");
        bloodPressure = getIntent().getStringExtra("bp");
        bloodOxygen = getIntent().getStringExtra("bo");
        heartRate = getIntent().getStringExtra("hr");
        atrialFibrillation = getIntent().getStringExtra("af");
        // Only "0" selects the recurrence title; "1" or any other value selects the onset title.
        if (isHave.equals("0")){
            tvTitle.setText("复发风险评估结果");
        }else {
            tvTitle.setText("发病风险评估结果");
        }
    }

    @Override
    public void initData() {
        // A null or empty recordId both mean the result was passed in directly.
        if (TextUtils.isEmpty(recordId)) {
            //自己评估
            data = (AnalysisOfStrokeReportsBean.DataBean) getIntent().getSerializableExtra("data");
            // testDataList must be filled before setStrokeViewReport, because hideAndShowAll reads
            // its size.
            testDataList = data.getTestDataList();
            setStrokeViewReport(data);
        } else {
            //查看报告
            getViewReport();
        }
    }

    private void getViewReport() {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        OkGoUtils.progressRequest(Contants.getViewReport, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A parse failure or a null code lands in the catch below. It is logged and
                    // the user is told the data could not be shown.
                    AnalysisOfStrokeReportsBean analysisOfStrokeReportsBean = new Gson().fromJson(response.body(), AnalysisOfStrokeReportsBean.class);
                    String code = analysisOfStrokeReportsBean.getCode();
                    // Code "0" is success. Any other code shows the server's msg as a toast and
                    // leaves the screen unfilled.
                    if (code.equals("0")) {
                        data = analysisOfStrokeReportsBean.getData();
                        testDataList = data.getTestDataList();
                        setStrokeViewReport(data);
                    } else {
                        String msg = analysisOfStrokeReportsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Both callers assign the field data before calling, so the null check on the parameter also
     * guards the reads from data below.
     */
    private void setStrokeViewReport(AnalysisOfStrokeReportsBean.DataBean aDdata) {
        if (aDdata != null) {
            hideAndShowAll();
            String grade = data.getGrade();//等级
            String riskIndex = data.getRiskIndex();//风险指数
            String score = data.getScore();//评分
            String speechcraft = data.getSpeechcraft();//风险提示
            String color = data.getColor();//风险等级颜色
            String dateCreate = data.getDateCreate();//检测时间
            tvResultTime.setText(dateCreate);
            // Only the stored value changes here; the title set in initView is not recomputed.
            isHave = data.getIsHave();

            tvEvaluationScore.setText(score);//评分
            tvRiskLevel.setText(grade);
            // The colour must be a string Color.parseColor accepts, such as #RRGGBB. Otherwise it
            // throws IllegalArgumentException, which on the network path the catch in onSuccess
            // turns into the 数据异常 toast.
            tvRiskLevel.setTextColor(Color.parseColor(color));
            tvRiskIndex.setText(riskIndex);
            tvResult.setText(speechcraft);

        }
    }


    /**
     * Renders the list for the current isAll state. The arrow and label show the action a tap will
     * take, and a new adapter is built on each call instead of changing the existing one.
     */
    private void hideAndShowAll() {
        if (isAll) {
            ivArrow.setImageResource(R.mipmap.stroke_up_arrow_icon);
            tvSeeAll.setText("收起");
        } else {
            ivArrow.setImageResource(R.mipmap.stroke_down_arrow_icon);
            tvSeeAll.setText("查看全部");
        }
        testNewDataList = new ArrayList<>();
        // With five or more items, the loop copies indices 0 to 4 and stops at i == 5. With 8
        // items, collapsed shows 5 and expanded shows 8. With exactly 5, both views show the same
        // 5.
        if (testDataList.size() >= 5) {
            for (int i = 0; i < testDataList.size(); i++) {
                if (i != 5) {
                    testNewDataList.add(testDataList.get(i));
                } else {
                    break;
                }
            }
            if (isAll) {
                abnormalListDataAdapter = new AbnormalListDataAdapter(this, testDataList);
                rvAbnormalList.setAdapter(abnormalListDataAdapter);
                abnormalListDataAdapter.notifyDataSetChanged();
            } else {
                abnormalListDataAdapter = new AbnormalListDataAdapter(this, testNewDataList);
                rvAbnormalList.setAdapter(abnormalListDataAdapter);
                abnormalListDataAdapter.notifyDataSetChanged();
            }
        } else {
            // Fewer than five items: the full list shows in both states, so toggling changes only
            // the arrow and label.
            abnormalListDataAdapter = new AbnormalListDataAdapter(this, testDataList);
            rvAbnormalList.setAdapter(abnormalListDataAdapter);
            abnormalListDataAdapter.notifyDataSetChanged();
        }
        // Positions are looked up in testDataList. This matches the collapsed view too, because
        // its five items are the head of that same list in the same order.
        abnormalListDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String message = testDataList.get(position).getMessage();
                String testType = testDataList.get(position).getTestType();
                String overStandard = testDataList.get(position).getOverStandard();
                DialogErrowTips(testType, message, overStandard);
            }
        });

    }


    /**
     * Builds a tip dialog for one item. overStandard "0" adds the 异常提醒 suffix to the title and "1"
     * adds 正常提醒. Any other value leaves the layout's own title text.
     */
    private void DialogErrowTips(String testType, String message, String overStandard) {
        final Dialog dialog = new Dialog(this, R.style.dialog_anim);//设置dialog出现的动画效果
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_tips_errow, null);
        dialog.setContentView(view);
        TextView tvcontent = (TextView) view.findViewById(R.id.content);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_message.setText(message);
        RelativeLayout fl_close = (RelativeLayout) view.findViewById(R.id.fl_close);
        if (overStandard.equals("0")) {
            tvcontent.setText(testType + "异常提醒");
        } else if (overStandard.equals("1")) {
            tvcontent.setText(testType + "正常提醒");
        }
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The dialog closes either from a tap outside it or from the close area's click listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views marked @BindView stay null until this bind runs, so view access must come after
        // it.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_see_all_data, R.id.btn_see_analysis_report, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.ll_see_all_data:
                // The state is flipped before re-rendering, so hideAndShowAll draws the new state.
                isAll = !isAll;
                hideAndShowAll();
                break;
            case R.id.btn_see_analysis_report:
                // The Bundle keys are the same keys initView reads from its intent. data is null
                // here if neither load path has set it yet.
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                bundle.putSerializable("data", data);
                bundle.putString("bp", bloodPressure);
                bundle.putString("bo", bloodOxygen);
                bundle.putString("hr", heartRate);
                bundle.putString("af", atrialFibrillation);
                bundle.putString("isHave", isHave);
                RxActivityTool.skipActivity(this, StrokeAnalysisReportActivity.class, bundle);
                break;
        }
    }


}
