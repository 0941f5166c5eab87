/*
 * Fetches a user's stroke report history from the server and shows it as a list. The user can
 * switch between two report kinds, open a single report or go to trend analysis. The field isHave
 * holds the selected kind: "1" for the screening-warning tab and "0" for the recurrence-risk tab.
 * initView styles the tabs from the value in the intent, and the tab buttons overwrite isHave and
 * fetch again. getStokeHistory sends imei, isHave and the stored user id. A response with code "0"
 * goes to setStrokeHistoryData, which either installs a new adapter or shows the no-data
 * placeholder.
 */
package com.weltedor.shezheng.stroke;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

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
import com.weltedor.shezheng.stroke.adapter.StrokeHistoryAdapter;
import com.weltedor.shezheng.stroke.bean.StokeHistoryBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class StrokeReportListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_screening_warning_report)
    Button btnScreeningWarningReport;
    @BindView(R.id.btn_recurrence_risk_report)
    Button btnRecurrenceRiskReport;
    @BindView(R.id.btn_trend_analysis)
    Button btnTrendAnalysis;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;
    @BindView(R.id.rl_double_btn)
    RelativeLayout rlDoubleBtn;
    /**
     * Sent to the server as the imei parameter and forwarded to the report and trend screens.
     */
    private String deviceCode;
    /**
     * Read from the intent as a string. Only "1" and "0" restyle the tabs; any other value,
     * including null, keeps the layout's own styling but is still sent with the request.
     */
    private String isHave;
    private StrokeHistoryAdapter strokeHistoryAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_stroke_report_list;
    }

    @Override
    public void initView() {
        deviceCode = getIntent().getStringExtra("deviceCode");
        isHave = getIntent().getStringExtra("isHave");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReportList.setLayoutManager(layoutManager);

        // The selected tab gets shape_untreated_bg with dark text and the other tab gets
        // shape_treated_bg with light text. The tab buttons below use the same pairing.
        if ("1".equals(isHave)) {
            btnScreeningWarningReport.setBackgroundResource(R.drawable.shape_untreated_bg);
            btnScreeningWarningReport.setTextColor(Color.parseColor("#303B4F"));
            btnRecurrenceRiskReport.setBackgroundResource(R.drawable.shape_treated_bg);
            btnRecurrenceRiskReport.setTextColor(Color.parseColor("#D2F0FF"));
        } else if ("0".equals(isHave)) {
            btnRecurrenceRiskReport.setBackgroundResource(R.drawable.shape_untreated_bg);
            btnRecurrenceRiskReport.setTextColor(Color.parseColor("#303B4F"));
            btnScreeningWarningReport.setBackgroundResource(R.drawable.shape_treated_bg);
            btnScreeningWarningReport.setTextColor(Color.parseColor("#D2F0FF"));
        }
    }

    @Override
    public void initData() {
        // The first fetch uses deviceCode and isHave as they came in the intent.
        getStokeHistory();
    }

    //脑卒中历史记录
    private void getStokeHistory() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("isHave", isHave);
        // The user id is read from shared preferences under "user_id".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "脑卒中历史记录params===" + params);
        OkGoUtils.progressRequest(Contants.getStokeHistory, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsing and the code check sit inside the try, so a malformed body or a null
                    // code is only logged and the list already on screen stays.
                    StokeHistoryBean stokeHistoryBean = new Gson().fromJson(response.body(), StokeHistoryBean.class);
                    if (stokeHistoryBean.getCode().equals("0")) {
                        List<StokeHistoryBean.DataBean> data = stokeHistoryBean.getData();
                        setStrokeHistoryData(data);
                    } else {
                        // For any code other than "0", the server's message is shown as a toast
                        // and the list is left as it was.
                        String msg = stokeHistoryBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A request failure only shows a toast and does not clear the current list.
                RxToast.showToast("网络异常");
            }
        });
    }

    //脑卒中记录数据
    private void setStrokeHistoryData(List<StokeHistoryBean.DataBean> data) {
        // A null or empty list shows the no-data placeholder and removes the previous list.
        if (data != null && data.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            // Each successful fetch builds a new adapter around its own list, so rows from the
            // other tab are replaced.
            strokeHistoryAdapter = new StrokeHistoryAdapter(StrokeReportListActivity.this, data);
            rvReportList.setAdapter(strokeHistoryAdapter);
            strokeHistoryAdapter.notifyDataSetChanged();
            // The listener looks up recordId in the captured data list, which is the same list
            // this adapter displays, so position indexes into it correctly.
            strokeHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String recordId = data.get(position).getRecordId();
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceCode", deviceCode);
                    bundle.putString("recordId", recordId);
                    RxActivityTool.skipActivity(StrokeReportListActivity.this, StrokeAnalysisReportActivity.class, bundle);
                }
            });
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            // Removing the adapter clears rows left over from the previous fetch when the new
            // result is empty.
            rvReportList.setAdapter(null);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_screening_warning_report, R.id.btn_recurrence_risk_report, R.id.btn_trend_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            //筛查预警
            case R.id.btn_screening_warning_report:
                // isHave is set before getStokeHistory because the request reads the field when it
                // builds its parameters.
                isHave = "1";
                btnScreeningWarningReport.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnScreeningWarningReport.setTextColor(Color.parseColor("#303B4F"));
                btnRecurrenceRiskReport.setBackgroundResource(R.drawable.shape_treated_bg);
                btnRecurrenceRiskReport.setTextColor(Color.parseColor("#D2F0FF"));
                getStokeHistory();
                break;
            //复发风险报告
            case R.id.btn_recurrence_risk_report:
                // Same as the other tab, with "0" selecting recurrence-risk reports and the
                // colours swapped.
                isHave = "0";
                btnRecurrenceRiskReport.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnRecurrenceRiskReport.setTextColor(Color.parseColor("#303B4F"));
                btnScreeningWarningReport.setBackgroundResource(R.drawable.shape_treated_bg);
                btnScreeningWarningReport.setTextColor(Color.parseColor("#D2F0FF"));
                getStokeHistory();
                break;
            //趋势分析
            case R.id.btn_trend_analysis:
                // The trend screen receives the current isHave, so it covers the same report kind
                // as the selected tab.
                Bundle bundle = new Bundle();
                bundle.putString("isHave", isHave);
                bundle.putString("deviceCode", deviceCode);
                RxActivityTool.skipActivity(StrokeReportListActivity.this, StrokeTrendAnalysisActivity.class, bundle);
                break;
        }
    }
}
