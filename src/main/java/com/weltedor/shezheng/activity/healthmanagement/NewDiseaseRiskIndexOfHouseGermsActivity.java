/*
 * Shows a house-germ disease risk result screen. It starts from seven string extras passed by the
 * launching screen and sends all seven to the `getNewDiseaseRiskIndexOfHouseGerms` endpoint.
 * `initView` fills the season, housing-type, outdoor-temperature, indoor-temperature and
 * indoor-humidity labels straight from those extras. `initData` sends the request. A success
 * response with code "0" overwrites the same labels with the server's `temperatureAndHumidity`
 * values and hands the `content` list to the RecyclerView. `outdoorHumidity` is never displayed;
 * it is only sent as a request parameter.
 */
package com.weltedor.shezheng.activity.healthmanagement;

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

public class NewDiseaseRiskIndexOfHouseGermsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_sw_number)
    TextView tvSwNumber;
    @BindView(R.id.tv_sw_name)
    TextView tvSwName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_id_name)
    TextView tvIdName;
    @BindView(R.id.tv_ss_number)
    TextView tvSsNumber;
    @BindView(R.id.tv_ss_name)
    TextView tvSsName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;
    /**
     * Raw intent extras, kept as strings so they can be echoed into labels and posted unchanged as
     * form parameters; any of them may be null if the caller did not supply it.
     */
    private String season;
    private String residentialType;
    private String crowd;
    private String indoorHumidity;
    private String indoorTemp;
    private String outdoorHumidity;
    private String outdoorTemp;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_disease_risk_index_of_house_germs;
    }

    @Override
    public void initView() {
        setStatusBar();
        // A vertical linear layout manager is set before any adapter arrives, so the list can
        // render as soon as `setResultData` attaches one.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager1);
        season = getIntent().getStringExtra("season");
        residentialType = getIntent().getStringExtra("residentialType");
        crowd = getIntent().getStringExtra("crowd");
        indoorHumidity = getIntent().getStringExtra("indoorHumidity");
        indoorTemp= getIntent().getStringExtra("indoorTemp");
        outdoorHumidity= getIntent().getStringExtra("outdoorHumidity");
        outdoorTemp= getIntent().getStringExtra("outdoorTemp");

        // Labels are only filled for non-empty extras, so the layout's default text survives when
        // the caller passes nothing; for example, season "夏" is shown as "夏季".
        if(!TextUtils.isEmpty(season)){
            tvSeason.setText(season+"季");
        }
        if(!TextUtils.isEmpty(residentialType)){
            tvHouse.setText(residentialType);
        }

        // A null or empty value clears the label, the exact string "10000" is shown as "--", and
        // anything else gets a unit suffix, so "25" becomes "25℃".
        if(!TextUtils.isEmpty(outdoorTemp)&&!"".equals(outdoorTemp)){
            if("10000".equals(outdoorTemp)){
                tvSwNumber.setText("--");
            }else {
                tvSwNumber.setText(outdoorTemp+"℃");
            }
        }else {
            tvSwNumber.setText("");
        }

        if(!TextUtils.isEmpty(indoorTemp)&&!"".equals(indoorTemp)){
            if("10000".equals(indoorTemp)){
                tvIdNumber.setText("--");
            }else {
                tvIdNumber.setText(indoorTemp+"℃");
            }
        }else {
            tvIdNumber.setText("");
        }
        // Same three-way rule as the temperatures, but with a percent suffix, so "60" becomes
        // "60%".
        if(!TextUtils.isEmpty(indoorHumidity)&&!"".equals(indoorHumidity)){
            if("10000".equals(indoorHumidity)){
                tvSsNumber.setText("--");
            }else {
                tvSsNumber.setText(indoorHumidity+"%");
            }
        }else {
            tvSsNumber.setText("");
        }
    }

    @Override
    public void initData() {
        getDetailsData();
    }
    /**
     * 请求房屋病菌致病风险指数数据
     */
    private void getDetailsData() {
        // Every field is put into the request, including ones that may be null, so the server
        // receives exactly what the launching screen passed in.
        HttpParams params = new HttpParams();
        params.put("crowd", crowd);
        params.put("indoorHumidity", indoorHumidity);
        params.put("indoorTemp", indoorTemp);
        params.put("outdoorHumidity", outdoorHumidity);
        params.put("outdoorTemp", outdoorTemp);
        params.put("residentialType", residentialType);
        params.put("season", season);
        Log.e("TAG","params==========="+params);
        OkGoUtils.normalRequest(Contants.getNewDiseaseRiskIndexOfHouseGerms, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> res) {
                try {
                    // Gson parses the whole body. A malformed body, a null code or a null `data`
                    // throws inside this try and is only printed, which leaves the labels as
                    // `initView` set them.
                    DiseaseRiskIndexOfHouseGermsBean cumulativeDataBean = new Gson().fromJson(res.body(), DiseaseRiskIndexOfHouseGermsBean.class);
                    // Only code "0" counts as success; any other code shows the server's `msg` in
                    // a toast and leaves the list unchanged.
                    if (cumulativeDataBean.getCode().equals("0")) {
                        List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> content = cumulativeDataBean.getData().getContent();
                        DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.TemperatureAndHumidityBean temperatureAndHumidity = cumulativeDataBean.getData().getTemperatureAndHumidity();
                        if (temperatureAndHumidity!=null){
                            String typeOfLivingRoom = temperatureAndHumidity.getTypeOfLivingRoom();
                            // This local `season` shadows the field, so the server value only
                            // changes the label and not what a later request would send.
                            String season = temperatureAndHumidity.getSeason();
                            // Unlike the other labels, the housing type is set without an
                            // emptiness check, so whatever the server returns replaces the intent
                            // value.
                            tvHouse.setText(typeOfLivingRoom);
                            if(!TextUtils.isEmpty(season)){
                                tvSeason.setText(season+"季");
                            }else {
                                tvSeason.setText("");
                            }
                            // From here the server values go through the same "10000" and unit
                            // rules as `initView`, but a null or empty value now clears the label
                            // instead of leaving the earlier text.
                            String outdoorTemperature = temperatureAndHumidity.getOutdoorTemperature();
                            if(!TextUtils.isEmpty(outdoorTemperature)&&!"".equals(outdoorTemperature)){
                                if("10000".equals(outdoorTemperature)){
                                    tvSwNumber.setText("--");
                                }else {
                                    tvSwNumber.setText(outdoorTemperature+"℃");
                                }
                            }else {
                                tvSwNumber.setText("");
                            }
                            String indoorTemperature = temperatureAndHumidity.getIndoorTemperature();
                            if(!TextUtils.isEmpty(indoorTemperature)&&!"".equals(indoorTemperature)){

                                if("10000".equals(indoorTemperature)){
                                    tvIdNumber.setText("--");
                                }else {
                                    tvIdNumber.setText(indoorTemperature+"℃");
                                }
                            }else {
                                tvIdNumber.setText("");
                            }
                            // The local `indoorHumidity` shadows the field in the same way as
                            // `season` above.
                            String indoorHumidity = temperatureAndHumidity.getIndoorHumidity();
                            if(!TextUtils.isEmpty(indoorHumidity)&&!"".equals(indoorHumidity)){

                                if("10000".equals(indoorHumidity)){
                                    tvSsNumber.setText("--");
                                }else {
                                    tvSsNumber.setText(indoorHumidity+"%");
                                }
                            }else {
                                tvSsNumber.setText("");
                            }

                        }
                        // Runs whether or not `temperatureAndHumidity` was present, so the list
                        // can still be filled when the header block is absent.
                        setResultData(content);
                    } else {
                        String msg = cumulativeDataBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> res) {
                // Any transport failure shows the same generic toast, and no retry is made.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 设置结果数据
     * @param content
     */
    private void setResultData(List<DiseaseRiskIndexOfHouseGermsBean.DataBeanXX.ContentBean> content) {
        // A null or empty list leaves any adapter already attached in place. A non-empty list
        // always gets a new adapter, which replaces the old one rather than updating it.
        if(content!=null&&content.size()>0){
            DiseaseRiskIndexOfHouseGermsAdapter adapter=new DiseaseRiskIndexOfHouseGermsAdapter(this,content);
            rvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the `@BindView` fields and wires the back-button click; it happens after
        // `super.onCreate` returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
