/*
 * Shows the result of one temperature and humidity detection, identified by the dataid extra of
 * the starting intent. initView sets up a vertical list and reads that id, which must be set
 * before getHouseGermesData runs, because the request sends it as dataId. A "0" response fills the
 * room type, season and three readings, then fills the list with the returned content items
 * through DiseaseRiskIndexOfHouseGermsAdapter. A non-zero result code or a network failure is
 * shown as a toast.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.DiseaseRiskIndexOfHouseGermsAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.DiseaseRiskIndexOfHouseGermsBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 温湿度检测结果
 */
public class TemperatureAndHumidityDetectionResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_sw_name)
    TextView tvSwName;
    @BindView(R.id.tv_sw_number)
    TextView tvSwNumber;
    @BindView(R.id.tv_id_name)
    TextView tvIdName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_ss_name)
    TextView tvSsName;
    @BindView(R.id.tv_ss_number)
    TextView tvSsNumber;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;

    /**
     * Record id read from the "dataid" intent extra; it is null when the extra is absent.
     */
    private String dataid;

    @Override
    public int setContentViewID() {
        return R.layout.activity_temperature_and_humidity_detection_result;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The list gets its layout manager here, but an adapter is attached only after data
        // arrives.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager1);

        dataid = getIntent().getStringExtra("dataid");
    }

    @Override
    public void initData() {

        getHouseGermesData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the layout's views after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    private void getHouseGermesData() {

        HttpParams params = new HttpParams();

        params.put("dataId", dataid, new boolean[0]);
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.getDiseaseRiskIndexOfHouseGerms, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    DiseaseRiskIndexOfHouseGermsBean diseaseRiskIndexOfHouseGermsBean = gson.fromJson(response.body(), DiseaseRiskIndexOfHouseGermsBean.class);
                    // Only code "0" counts as success; any other code toasts the server's msg. Any
                    // exception, such as a missing data object, is caught and printed, and the
                    // screen is left as it was.
                    if (diseaseRiskIndexOfHouseGermsBean.getCode().equals("0")) {
                        List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> content = diseaseRiskIndexOfHouseGermsBean.getData().getContent();
                        DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.TemperatureAndHumidityBean temperatureAndHumidity = diseaseRiskIndexOfHouseGermsBean.getData().getTemperatureAndHumidity();
                        // Without a temperatureAndHumidity block, the header views keep their
                        // layout text, but the content list below is still filled.
                        if (temperatureAndHumidity != null) {
                            String typeOfLivingRoom = temperatureAndHumidity.getTypeOfLivingRoom();
                            String season = temperatureAndHumidity.getSeason();
                            tvHouse.setText(typeOfLivingRoom);
                            // Adds the suffix 季 (season), so "夏" is shown as "夏季".
                            tvSeason.setText(season +"季");
                            // 值为 "10000" 时显示 "--"
                            String outdoorTemperature = temperatureAndHumidity.getOutdoorTemperature();
                            // TextUtils.isEmpty already covers both null and the empty string. An
                            // empty reading clears the view, and any other reading gets a unit
                            // suffix, so "26" shows as "26℃".
                            if (!TextUtils.isEmpty(outdoorTemperature) && !"".equals(outdoorTemperature)) {
                                if ("10000".equals(outdoorTemperature)) {
                                    tvSwNumber.setText("--");
                                } else {
                                    tvSwNumber.setText(outdoorTemperature + "℃");
                                }
                            } else {
                                tvSwNumber.setText("");
                            }

                            // Indoor temperature follows the same three cases as the outdoor
                            // reading.
                            String indoorTemperature = temperatureAndHumidity.getIndoorTemperature();
                            if (!TextUtils.isEmpty(indoorTemperature) && !"".equals(indoorTemperature)) {
                                if ("10000".equals(indoorTemperature)) {
                                    tvIdNumber.setText("--");
                                } else {
                                    tvIdNumber.setText(indoorTemperature + "℃");
                                }
                            } else {
                                tvIdNumber.setText("");
                            }

                            // Humidity follows the same rules with a percent sign, so "60" shows
                            // as "60%".
                            String indoorHumidity = temperatureAndHumidity.getIndoorHumidity();
                            if (!TextUtils.isEmpty(indoorHumidity) && !"".equals(indoorHumidity)) {
                                if ("10000".equals(indoorHumidity)) {
                                    tvSsNumber.setText("--");
                                } else {
                                    tvSsNumber.setText(indoorHumidity + "%");
                                }
                            } else {
                                tvSsNumber.setText("");
                            }
                        }

                        // Runs whether or not the temperature block was present.
                        setResultData(content);
                    } else {
                        String msg = diseaseRiskIndexOfHouseGermsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure only shows a toast, and the views keep their previous content.
                RxToast.showToast("网络异常");

            }
        });
    }

    /**
     * Builds a new adapter on each call; a null or empty list skips this, so the RecyclerView
     * keeps any adapter already set, or none on first load.
     */
    private void setResultData(List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> content) {
        if (content != null && content.size() > 0) {
            DiseaseRiskIndexOfHouseGermsAdapter adapter = new DiseaseRiskIndexOfHouseGermsAdapter(this, content);
            rvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
