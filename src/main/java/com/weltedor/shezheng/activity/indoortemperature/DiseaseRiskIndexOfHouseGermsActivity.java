/*
 * Fetches one record's house-germ disease-risk data, keyed by the "dataid" intent extra, and shows
 * it in two parts. The first is a header with room type, season and three temperature and humidity
 * readings; the second is an expandable list. getHouseGermesData sends the request. On code "0" it
 * fills the header directly and passes the nested content lists to setData, which turns each inner
 * list into one group with its entries as children. A non-zero code, a parse or runtime exception,
 * or a request error each shows the same network-error toast.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.weltedor.shezheng.adapter.ExpandableListHouseGermsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiseaseHouseGermsBean;
import com.weltedor.shezheng.bean.NameStageNameBean;
import com.weltedor.shezheng.bean.SubNameStageNameBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DiseaseRiskIndexOfHouseGermsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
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
    @BindView(R.id.expand_house_list)
    ExpandableListView expandHouseList;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;
    private String dataid;
    /**
     * The outer list has one entry per group; each inner list holds that group's rows, and the
     * group header is taken from the first row.
     */
    private List<List<DiseaseHouseGermsBean.DataBean.ContentBean>> contentList;
    private DiseaseHouseGermsBean.DataBean.TemperatureAndHumidityBean temperatureAndHumidity;

    @Override
    public int setContentViewID() {
        return R.layout.activity_disease_risk_index_of_house_germs;
    }

    @Override
    public void initView() {
        setStatusBar();

        // Read once during view setup; getHouseGermesData sends it as the "dataId" parameter.
        dataid = getIntent().getStringExtra("dataid");
    }

    @Override
    public void initData() {
        getHouseGermesData();
    }

    private void getHouseGermesData() {
        HttpParams params = new HttpParams();
        params.put("dataId", dataid);
        // Logs the parameters at error level under tag "TAG" before every request.
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.getDiseaseRiskIndexOfHouseGerms, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiseaseHouseGermsBean diseaseHouseGermsBean = new Gson().fromJson(response.body(), DiseaseHouseGermsBean.class);
                    if (diseaseHouseGermsBean.getCode().equals("0")) {
                        // Both values come from the same data object; a null data object throws
                        // and lands in the catch below, which shows the network-error toast.
                        contentList = diseaseHouseGermsBean.getData().getContent();
                        temperatureAndHumidity = diseaseHouseGermsBean.getData().getTemperatureAndHumidity();
                        // Without the readings block the header keeps its layout defaults, but the
                        // list is still built from contentList.
                        if (temperatureAndHumidity != null) {
                            //住房名
                            String typeOfLivingRoom = temperatureAndHumidity.getTypeOfLivingRoom();
                            //季
                            String season = temperatureAndHumidity.getSeason();
                            tvHouse.setText(typeOfLivingRoom);
                            // The season text gets a fixed suffix appended; a null season shows as
                            // "null" followed by the suffix.
                            tvSeason.setText(season + "季");
                            String outdoorTemperature = temperatureAndHumidity.getOutdoorTemperature();
                            // All three readings follow the same rule. Null or empty shows blank,
                            // exactly "10000" shows "--", and anything else is shown with its unit
                            // appended, e.g. "23" becomes "23℃" and a humidity of "60" becomes
                            // "60%".
                            if (!TextUtils.isEmpty(outdoorTemperature) && !"".equals(outdoorTemperature)) {
                                if ("10000".equals(outdoorTemperature)) {
                                    tvSwNumber.setText("--");
                                } else {
                                    tvSwNumber.setText(outdoorTemperature + "℃");
                                }
                            } else {
                                tvSwNumber.setText("");
                            }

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

                        // Called even when the readings block was null. It runs inside the try, so
                        // an exception while building the list also ends in the error toast.
                        setData(contentList);
                    } else {
                        // A non-zero code shows a fixed network-error text rather than any message
                        // from the server.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Converts the nested content into two parallel lists for the adapter, where groupList.get(i)
     * is the header for childList.get(i). For content [[A,B],[C]] it makes two groups, named from
     * A and C, with two children and one child.
     */
    private void setData(List<List<DiseaseHouseGermsBean.DataBean.ContentBean>> contentList) {
        List<NameStageNameBean> groupList = new ArrayList<>();
        List<List<SubNameStageNameBean>> childList = new ArrayList<>();
        // With null or empty content nothing is built and no adapter is set, so the list stays
        // empty.
        if (contentList != null && contentList.size() > 0) {
            for (int i = 0; i < contentList.size(); i++) {
                //                根据名字设置父亲名字和subname和grandson名字
                List<SubNameStageNameBean> subList = new ArrayList<>();
                // The group header uses the first entry's name and stage name, so an empty inner
                // list throws here; because setData runs inside onSuccess's try, that ends in the
                // error toast.
                String name = contentList.get(i).get(0).getName();
                String stageName = contentList.get(i).get(0).getStageName();
                NameStageNameBean nameStageNameBean = new NameStageNameBean();
                nameStageNameBean.setName(name);
                nameStageNameBean.setStageName(stageName);
                groupList.add(nameStageNameBean);
                List<DiseaseHouseGermsBean.DataBean.ContentBean> list = contentList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    SubNameStageNameBean subNameStageNameBean = new SubNameStageNameBean();
                    // Every entry, including the first, becomes a child row holding its name and
                    // value, so the first entry appears both as the header and as a child.
                    String subName = list.get(j).getName();
                    String grandSonName = list.get(j).getValue();
                    subNameStageNameBean.setSubName(subName);
                    subNameStageNameBean.setValue(grandSonName);
                    subList.add(subNameStageNameBean);
                }
                childList.add(subList);
            }
            ExpandableListHouseGermsAdapter adapter = new ExpandableListHouseGermsAdapter(this, groupList, childList);
            expandHouseList.setAdapter(adapter);
            // Opens the first group when the list appears; this code only runs when contentList
            // has at least one group, so index 0 exists.
            expandHouseList.expandGroup(0);         //设置默认展开的group
            expandHouseList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning false lets the list handle the click itself, so tapping a group
                    // header still expands or collapses it.
                    return false;
                }
            });
            //点击二级列表时触发的方法
            expandHouseList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Returning true consumes child taps without any further action.
                    return true;
                }
            });
            //关闭一级列表时触发的方法
            expandHouseList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                }
            });
            //打开一级列表时触发的方法
            expandHouseList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // The back control closes this screen.
        finish();
    }
}
