/*
 * Shows a temperature-and-humidity report for conditions passed in through the launching intent.
 * initView reads the season, residence type, crowd and the indoor and outdoor values from the
 * extras. initData then sends them in a request, and on success setData fills the labels and the
 * report list from the server's reply. The button btn_fx opens the disease-risk screen with the
 * same intent values, not the ones the server sent back.
 */
package com.weltedor.shezheng.activity.mqtt.manager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthmanagement.NewDiseaseRiskIndexOfHouseGermsActivity;
import com.weltedor.shezheng.adapter.WenShiDuAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.TemAndHumDetailsBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class TemAndHumNewDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_id_name)
    TextView tvIdName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_sw_name)
    TextView tvSwName;
    @BindView(R.id.tv_sw_number)
    TextView tvSwNumber;
    @BindView(R.id.tv_ss_name)
    TextView tvSsName;
    @BindView(R.id.tv_ss_number)
    TextView tvSsNumber;
    @BindView(R.id.btn_fx)
    Button btnFx;
    /**
     * Filled from the launching intent in initView; the request sends only the seven condition
     * values, not this field or dataId.
     */
    private String byUserId;
    private String deviceCode;
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    private List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList;
    private String indoorHum;
    private String season;
    private String indoorTem;
    private String outdoorHum;
    private String outdoorTem;
    private String residentialType;
    private String crowd;
    private String dataId;
    private List<TemAndHumDetailsBean.DataBean.TempAndHumidityReportVOListBean> tempAndHumidityReportVOList;
    private WenShiDuAdapter wenShiDuAdapter;


    @Override
    public int setContentViewID() {
        return R.layout.activity_tem_and_hum_new_details;
    }

    /**
     * The layout manager is set here so the list can show the adapter that setData attaches later.
     */
    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(manager3);
        byUserId = getIntent().getStringExtra("byUserId");
        season = getIntent().getStringExtra("season");
        residentialType = getIntent().getStringExtra("residentialType");
        crowd = getIntent().getStringExtra("crowd");
        // The extra keys differ from the field names: "indoorHumidity" goes into indoorHum,
        // "indoorTemp" into indoorTem, and likewise for the outdoor pair; a missing extra leaves
        // the field null.
        indoorHum = getIntent().getStringExtra("indoorHumidity");
        indoorTem = getIntent().getStringExtra("indoorTemp");
        outdoorHum = getIntent().getStringExtra("outdoorHumidity");
        outdoorTem = getIntent().getStringExtra("outdoorTemp");
        dataId = getIntent().getStringExtra("dataId");
    }

    @Override
    public void initData() {
        getDeviceDetails();
    }

    /**
     * Sends the seven condition values under the same keys they came in with, and hands a
     * successful reply on to setData.
     */
    private void getDeviceDetails() {
        HttpParams params = new HttpParams();
        params.put("crowd", crowd);
        params.put("indoorHumidity", indoorHum);
        params.put("indoorTemp", indoorTem);
        params.put("outdoorHumidity", outdoorHum);
        params.put("outdoorTemp", outdoorTem);
        params.put("residentialType", residentialType);
        params.put("season", season);
        Log.e("TAG", "params=====55======" + params);
        OkGoUtils.normalRequest(Contants.detailsOfTemperatureAndHumidity, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Any exception here, such as a malformed body or a missing code, is printed.
                // The screen then stays unfilled and a toast appears.
                try {
                    TemAndHumDetailsBean temAndHumDetailsBean = new Gson().fromJson(response.body(), TemAndHumDetailsBean.class);
                    // A code of "0" means success; any other code shows the message from the
                    // server and leaves the screen unfilled.
                    if (temAndHumDetailsBean.getCode().equals("0")) {
                        TemAndHumDetailsBean.DataBean data = temAndHumDetailsBean.getData();
                        setData(data);

                    } else {
                        String msg = temAndHumDetailsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast; nothing retries it, so the screen stays
                // empty.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * A null data object leaves every view unchanged; otherwise the labels show the server's
     * values.
     */
    private void setData(TemAndHumDetailsBean.DataBean data) {
        if (data != null) {
            Log.e("TAG", "6666666666666666666");
            // These locals hide the fields of the same name, so the fields keep the intent values
            // that btn_fx later forwards.
            String season = data.getSeason();
            String residentialType = data.getResidentialType();
            String crowd = data.getCrowd();
            String indoorHumidity = data.getIndoorHumidity();
            String indoorTemp = data.getIndoorTemp();
            String outdoorHumidity = data.getOutdoorHumidity();
            String outdoorTemp = data.getOutdoorTemp();
            Log.e("TAG", "outdoorTemp====" + outdoorTemp);
            Log.e("TAG", "residentialType====" + residentialType);
            tvHouse.setText(residentialType);
            tvSeason.setText(season);
            // "10000" is shown as zero
            if ("10000".equals(indoorTemp)) {
                tvIdNumber.setText("0℃");
            } else {
                // For example "23" shows as "23℃" and "10000" shows as "0℃", while a null value
                // prints as "null℃" through string concatenation.
                tvIdNumber.setText(indoorTemp + "℃");
            }
            if ("10000".equals(outdoorTemp)) {
                tvSwNumber.setText("0℃");
            } else {
                tvSwNumber.setText(outdoorTemp + "℃");
            }
            // Outdoor humidity is read from the reply but not shown; tvSsNumber gets the indoor
            // humidity.
            if ("10000".equals(indoorHumidity)) {
                tvSsNumber.setText("0%");
            } else {
                tvSsNumber.setText(indoorHumidity + "%");
            }
            tempAndHumidityReportVOList = data.getTempAndHumidityReportVOList();
            // Each successful reply builds a new adapter that replaces the one already on the
            // list.
            wenShiDuAdapter = new WenShiDuAdapter(this, tempAndHumidityReportVOList);
            rcList.setAdapter(wenShiDuAdapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields and connects onViewClicked to rl_back and btn_fx.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_fx:
                // The bundle is built from the intent fields, so the next screen gets the
                // conditions this one was opened with, even where the server's reply differs.
                Bundle bundle = new Bundle();
                bundle.putString("season", season);
                bundle.putString("residentialType", residentialType);
                bundle.putString("crowd", crowd);
                bundle.putString("indoorHumidity", indoorHum);
                bundle.putString("indoorTemp", indoorTem);
                bundle.putString("outdoorHumidity", outdoorHum);
                bundle.putString("outdoorTemp", outdoorTem);
                RxActivityTool.skipActivity(this, NewDiseaseRiskIndexOfHouseGermsActivity.class, bundle);
                break;
        }
    }
}
