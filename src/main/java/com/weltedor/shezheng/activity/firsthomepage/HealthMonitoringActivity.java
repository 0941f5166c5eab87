/*
 * Loads the signed-in user's health report items from the server and lists them, and a tap on an
 * item opens MonitoringDataVersionActivity. initData starts a single request keyed by the
 * "user_id" preference. On success the body is parsed with Gson, and only code "0" passes the
 * report list to setHealthData. setHealthData builds the adapter and wires the item tap. Any other
 * code toasts the server message, a network error toasts a fixed text, and a parse failure only
 * prints a stack trace.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.HealthMonitoringAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 健康监测数据页面
 */
public class HealthMonitoringActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    //RecyclerView的Adapter
    private HealthMonitoringAdapter healthMonitoringAdapter;
    //图谱项List
    private List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> intelligenceReportList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_health_monitoring;
    }

    @Override
    public void initView() {
        setStatusBar();
        // A vertical, non-reversed layout manager is needed before the adapter is set, or the
        // RecyclerView has nothing to lay items out with.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvList.setLayoutManager(manager1);
    }

    @Override
    public void initData() {
        getHealthMonitorData();
    }

    private void getHealthMonitorData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(HealthMonitoringActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthData, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The try also covers null data: if getCode() or getData() yields null, the
                // resulting exception is caught and printed, and the list stays unchanged.
                try {
                    Gson gson = new Gson();
                    HealthDataAndSportStepBean healthDataAndSportStepBean = gson.fromJson(response.body(), HealthDataAndSportStepBean.class);
                    // "0" is the only code treated as success.
                    if (healthDataAndSportStepBean.getCode().equals("0")) {
                        intelligenceReportList = healthDataAndSportStepBean.getData().getIntelligenceReportList();
                        setHealthData(intelligenceReportList);
                    } else {
                        String msg = healthDataAndSportStepBean.getMsg();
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

            @Override
            public void onUploadProgress(Progress progress) {

            }

        });
    }


    /**
     * 填充数据
     *
     * @param healthDataItems 智能图谱数据项
     */
    private void setHealthData(List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> healthDataItems) {
        // A null or empty list sets no adapter, so the page stays blank and shows no message.
        if (healthDataItems != null && healthDataItems.size() > 0) {
            // Each call builds a fresh adapter over the given list and replaces whatever adapter
            // the RecyclerView held before.
            healthMonitoringAdapter = new HealthMonitoringAdapter(this, healthDataItems);
            rvList.setAdapter(healthMonitoringAdapter);
            healthMonitoringAdapter.setItemChildClickListener(new HealthMonitoringAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean itemName, int position) {
                    String name = itemName.getName();
                    String fucationType = itemName.getFucationType();
                    //监测里边item点击事件
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("name", name);
                    // The "labId" key carries the user id, read again from preferences rather than
                    // from the report item.
                    bundle1.putString("labId", RxSPTool.getString(HealthMonitoringActivity.this, "user_id"));
                    bundle1.putString("fucationType", fucationType);
                    RxActivityTool.skipActivity(HealthMonitoringActivity.this, MonitoringDataVersionActivity.class, bundle1);
                }
            });
            // The adapter was just attached with its full list, so this refresh only redraws what
            // setAdapter already shows.
            healthMonitoringAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills the @BindView fields and wires onViewClicked, so the views are usable only
        // after this call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
