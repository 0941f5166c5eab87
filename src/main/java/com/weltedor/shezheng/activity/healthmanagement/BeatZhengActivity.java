/*
 * Shows a list of reports for one selected type and lets the user switch types or open a report.
 * initData requests the type list. setDataList copies the type list into the list field, shows the
 * first type's name and calls getTypeData with its id. getTypeData posts that id and a user id to
 * getBeatReportList. setBeatReportData then fills rvBeat with a fresh BeatZhengAdapter, or shows
 * llNoData when nothing comes back. The rl_select picker builds its options from the same list
 * field, so it only has entries once the type request has succeeded, and picking one reloads the
 * reports for that entry's id.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.NewPaiZheng.NewReportDetailActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.NewPaiZhengActivity;
import com.weltedor.shezheng.adapter.BeatZhengAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.BeatReportListBean;
import com.weltedor.shezheng.bean.BeatTypeBean;
import com.weltedor.shezheng.bean.BeatZhengTypeDatabean;
import com.weltedor.shezheng.bean.DiseaseZhengBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class BeatZhengActivity extends BaseActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_beat)
    RecyclerView rvBeat;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private BeatZhengAdapter beatZhengAdapter;
    /**
     * Type entries in server order. Picker option i is built from list.get(i), so a picked index
     * can be used directly here. Null until the first type response arrives.
     */
    private ArrayList<BeatTypeBean> list;
    /**
     * User whose reports are shown, read from the launching intent and forwarded to
     * NewPaiZhengActivity. When it is empty, getTypeData uses the logged-in user_id from shared
     * preferences instead.
     */
    private String byUserId;
    /**
     * Id of the type last chosen in the picker. The default first-type selection in setDataList
     * loads reports without setting this field.
     */
    private String beatSignId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_beat_zheng;
    }

    @Override
    public void initView() {
        setStatusBar();
        byUserId = getIntent().getStringExtra("byUserId");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal (non-reversed)
        // item order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BeatZhengActivity.this, 1, false);
        rvBeat.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        // Only the type list is fetched here. The first report list follows from setDataList once
        // the types arrive.
        getselectTypeData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so no view may be touched before
        // it.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_select, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_select:
                onPickView();
                break;
            case R.id.tv_go:
                // Forwards byUserId so the next screen works for the same user as this one.
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(BeatZhengActivity.this, NewPaiZhengActivity.class, bundle);
                break;
        }
    }


    /**
     * 选择类型
     */

    private void onPickView() {
        // Option labels are the type names in list order. If the types have not loaded yet, the
        // picker opens with no options.
        List<String> genders = new ArrayList<>();
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                genders.add(list.get(i).getBeatSignName());
            }
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        // The picker always opens on the first option, whatever tvSearch currently shows.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));//取消按钮字体颜色
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));//顶部分隔线的颜色
        picker.setShadowColor(getResources().getColor(R.color.white));//滑动选中项时，非选中项遮盖的颜色
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));//选项区域的背景颜色

        picker.setDividerRatio(0);//分隔线的比例（相对于布局的高度）
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));//分隔线的颜色

        picker.setAnimationStyle(R.style.popwin_anim_style);//滑动出现的动画
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSearch.setText(item);
                // index is valid against list because the options were built from it in the same
                // order. For example, picking the third name loads list.get(2)'s id.
                beatSignId = list.get(index).getBeatSignId();
                getTypeData(beatSignId);

            }
        });
        picker.show();
    }


    private void getTypeData(String beatSignId) {
        HttpParams params = new HttpParams();
        // The type id is sent as an integer, so it must be a decimal string: "3" is sent as 3.
        params.put("reportType", Integer.parseInt(beatSignId));
        // An empty or null byUserId means the screen shows the logged-in user's own reports.
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(BeatZhengActivity.this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        Log.e("TAG", "params=====" + params);
        OkGoUtils.normalRequest(Contants.getBeatReportList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BeatReportListBean beatReportListBean = new Gson().fromJson(response.body(), BeatReportListBean.class);
                    // Code "0" marks success. Any other code, or any exception caught below
                    // (including a null code), ends in the same error toast and leaves the current
                    // list on screen.
                    if (beatReportListBean.getCode().equals("0")) {
                        List<BeatReportListBean.DataBean> beatReportList = beatReportListBean.getData();
                        setBeatReportData(beatReportList);

                    } else {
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

    private void setBeatReportData(List<BeatReportListBean.DataBean> beatReportList) {
        // A null or empty result hides the RecyclerView and shows the no-data layout instead.
        if (beatReportList != null && beatReportList.size() > 0) {
            rvBeat.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            // A new adapter is built on every load instead of updating the old one, so the item
            // click listener has to be attached again each time.
            beatZhengAdapter = new BeatZhengAdapter(BeatZhengActivity.this, beatReportList);
            rvBeat.setAdapter(beatZhengAdapter);
            beatZhengAdapter.setItemChildClickListener(new BeatZhengAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(BeatReportListBean.DataBean bean, int position) {
                    // dataString holds JSON that fastjson maps to DiseaseZhengBean, only to get
                    // the disease name. valueType is passed on unchanged under the key aild.
                    String dataString = bean.getDataString();
                    String valueType = bean.getValueType();
                    DiseaseZhengBean diseaseZhengBean = JSONObject.parseObject(dataString, DiseaseZhengBean.class);
                    String diseaseName = diseaseZhengBean.getDiseaseName();
                    Bundle bundle = new Bundle();
                    bundle.putString("disname", diseaseName);
                    bundle.putString("aild", valueType);
                    RxActivityTool.skipActivity(BeatZhengActivity.this, NewReportDetailActivity.class, bundle);

                }
            });
        } else {
            llNoData.setVisibility(View.VISIBLE);
            rvBeat.setVisibility(View.GONE);
        }
    }


    private void getselectTypeData() {
        HttpParams params = new HttpParams();

        OkGoUtils.normalRequest(Contants.getBeatSignReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BeatZhengTypeDatabean beatZhengTypeDatabean = new Gson().fromJson(response.body(), BeatZhengTypeDatabean.class);
                    if (beatZhengTypeDatabean.getCode().equals("0")) {
                        List<BeatZhengTypeDatabean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList = beatZhengTypeDatabean.getData().getAiBeatSignReportList();
                        setDataList(aiBeatSignReportList);

                    } else {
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

    private void setDataList(List<BeatZhengTypeDatabean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {
        // list is replaced on every type response. With a null or empty response it stays empty,
        // and no report request is made.
        list = new ArrayList<>();
        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0) {


            for (int i = 0; i < aiBeatSignReportList.size(); i++) {
                String bestSignId = aiBeatSignReportList.get(i).getBeatSignId();
                String bestSignName = aiBeatSignReportList.get(i).getBeatSignName();
                BeatTypeBean beatTypeBean = new BeatTypeBean();
                beatTypeBean.setBeatSignId(bestSignId);
                beatTypeBean.setBeatSignName(bestSignName);

                list.add(beatTypeBean);
            }

            // 默认选中第一个类型
            String beaTypeId = list.get(0).getBeatSignId();
            String typeName = list.get(0).getBeatSignName();
            tvSearch.setText(typeName);
            getTypeData(beaTypeId);


        }
    }


}
