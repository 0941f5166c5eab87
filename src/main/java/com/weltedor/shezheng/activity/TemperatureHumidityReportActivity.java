/*
 * Shows the signed-in user's temperature and humidity reports and lets the user start a new test.
 * initData requests the list with the user id stored in preferences. On a success code the list
 * goes to setListData, which fills the RecyclerView or, when the list is empty, shows the
 * alternate panel. Tapping an item child opens a detail screen with that report's id. The test
 * button opens a web page and sets isTest, so every later onResume reloads the list.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.activity.indoortemperature.TmperatureHumidityDetailActivity;
import com.weltedor.shezheng.adapter.TemperatureAndHumidityReportAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.TemperatureAndHumidityReportBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class TemperatureHumidityReportActivity extends BaseActivity {
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.btn_retset)
    Button btnRetset;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.ll_bom)
    RelativeLayout llBom;
    private String url;
    /**
     * Becomes true once the test button has been pressed; from then on every onResume refetches,
     * so a completed test appears when the user returns.
     */
    private boolean isTest = false;

    @Override
    public int setContentViewID() {
        return R.layout.activity_temperature_humidity_report;
    }

    @Override
    public void initView() {
        setStatusBar();
        url = getIntent().getStringExtra("url");
        // A vertical, non-reversed layout stacks the reports from top to bottom.
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDataList.setLayoutManager(manager3);
    }

    @Override
    public void initData() {
        // The first load happens here and not in onResume, because isTest is still false at that
        // point.
        getTemperatureAndHumidityReportList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isTest) {
            getTemperatureAndHumidityReportList();
        }
    }

    private void getTemperatureAndHumidityReportList() {
        HttpParams params = new HttpParams();
        // The id saved in preferences under user_id decides whose reports the server returns.
        params.put("userId", RxSPTool.getString(this, "user_id"), new boolean[0]);
        OkGoUtils.normalRequest(Contants.getTemperatureAndHumidityReportList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TemperatureAndHumidityReportBean temperatureAndHumidityReportBean = new Gson().fromJson(response.body(), TemperatureAndHumidityReportBean.class);
                    // Code "0" shows the list panel and relabels the button, and setListData may
                    // then switch to the empty panel if the list is null or empty; any other code
                    // shows the empty panel with the other label.
                    if (temperatureAndHumidityReportBean.getCode().equals("0")) {
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        btnRetset.setText("再测一次");
                        List<TemperatureAndHumidityReportBean.DataBean> data = temperatureAndHumidityReportBean.getData();
                        setListData(data);
                    } else {
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                        btnRetset.setText("去测一下");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error only shows a toast, so the previous panels and list stay on
                // screen.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setListData(final List<TemperatureAndHumidityReportBean.DataBean> data) {
        // A null list and an empty list are handled the same way, as no data.
        if (data != null && data.size() > 0) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            // A new adapter is built for each response, so each reload replaces both the previous
            // rows and their click listener.
            TemperatureAndHumidityReportAdapter adapter = new TemperatureAndHumidityReportAdapter(this, data);
            rvDataList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // position is looked up in the same list the adapter was built from, so the id matches
            // the tapped row.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    data.get(position).getIndoorHumidity();
                    data.get(position).getIndoorTemperature();
                    data.get(position).getOutdoorTemperature();
                    data.get(position).getSeason();
                    data.get(position).getTypeOfLivingRoom();
                    data.get(position).getLivingCrowd();
                    data.get(position).getUserId();
                    String dataId = data.get(position).getId();

                    Bundle bundle = new Bundle();
                    // The detail screen receives only the report id under dataid, along with
                    // isCenter set to true.
                    bundle.putString("dataid", dataId);
                    bundle.putBoolean("isCenter",true);
                    RxActivityTool.skipActivity(TemperatureHumidityReportActivity.this, TmperatureHumidityDetailActivity.class, bundle);
                }
            });

        } else {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_retset, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retset:
                // Set before leaving the screen so that onResume refetches the list when the user
                // comes back from the test page.
                isTest = true;
                String url = "http://diag.example/humidityindex";
                Bundle bundle = new Bundle();
                bundle.putInt("type", 51);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                bundle.putString("url", url);
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;


            case R.id.rl_back:
                finish();
                break;

        }
    }
}
