/*
 * Shows the report details for one infectious disease chosen on an earlier screen. Intent extras
 * choose which of two buttons is visible and supply the disease string and report type. initData
 * then requests the details with those values. On a reply with code "0", setReportData turns the
 * returned entries into groups of an expandable list, each group holding one value child. The two
 * buttons open WebViewActivity with a subType of 1 or 2 plus the stored user id, and the back area
 * closes the screen.
 */
package com.weltedor.shezheng.activity.disease;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.ExpandableListInfectiouDiseaseReportAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.InfectiouDiseaseReportBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class InfectiouDiseaseReportDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.btn_see)
    Button btnSee;
    @BindView(R.id.btn_zyfj)
    Button btnZyfj;
    @BindView(R.id.expand_disease_list)
    SuperExpandableListView expandDiseaseList;
    @BindView(R.id.ll_xq)
    LinearLayout llXq;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;
    //传染病数据上报详细信息
    private List<InfectiouDiseaseReportBean.DataBean> reportData;
    //跳转的参数subType   1接诊数据      2住院数据
    private Bundle bundle;
    /**
     * Holds the whole extra, including the "@" separator: initView shows only the part after the
     * first "@", while the request sends the string unsplit.
     */
    private String selectSymptom;
    private String reportType;
    private List<String> nameList;//上报名称
    private List<List<String>> valueList;//上报数值

    @Override
    public int setContentViewID() {
        return R.layout.activity_infectiou_disease_report_detail;
    }

    @Override
    public void initView() {
        /**
         * 1：接诊数据  2：住院数据
         */
        setStatusBar();
        String isZyAndBd = getIntent().getStringExtra("isZyAndBd");
        // Any other value, or a missing extra, leaves both buttons as the layout declares them.
        if ("1".equals(isZyAndBd)) {
            btnSee.setVisibility(View.VISIBLE);
            btnZyfj.setVisibility(View.GONE);
        } else if ("2".equals(isZyAndBd)) {
            btnSee.setVisibility(View.GONE);
            btnZyfj.setVisibility(View.VISIBLE);
        }
        reportType = getIntent().getStringExtra("reportType");
        selectSymptom = getIntent().getStringExtra("selectSymptom");
        // The string needs at least one "@": with "a@b" the split gives [a, b] and "b" is shown,
        // but a string without "@" yields one element and split[1] throws.
        String[] split = selectSymptom.split("@");
        tvDiseaseName.setText(split[1]);
    }

    @Override
    public void initData() {
        getDoubleLevleData();
    }

    private void getDoubleLevleData() {
        HttpParams params = new HttpParams();
        params.put("disType", 2);

        params.put("disseseName", selectSymptom);
        params.put("reportType", reportType);

        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseRepor, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A parse failure or a null code is caught, so no list is shown and the
                    // network error toast appears.
                    InfectiouDiseaseReportBean infectiouDiseaseReportBean = new Gson().fromJson(response.body(), InfectiouDiseaseReportBean.class);
                    String code = infectiouDiseaseReportBean.getCode();
                    // Any code other than "0" only shows the toast and leaves the list as it was.
                    if (code.equals("0")) {
                        reportData = infectiouDiseaseReportBean.getData();
                        setReportData(reportData);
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

    //上报详细信息
    private void setReportData(List<InfectiouDiseaseReportBean.DataBean> reportData) {
        // When the list is null or empty, nameList and valueList keep their earlier values (null
        // on the first load) and are still passed to the adapter below.
        if (reportData != null && reportData.size() > 0) {
            nameList = new ArrayList<String>();
            valueList = new ArrayList<List<String>>();
            // The loop starts at index 1, so the first entry is skipped: with three entries,
            // entries 1 and 2 become two groups, each holding a one-item child list with its
            // value.
            for (int i = 1; i < reportData.size(); i++) {
                List<String> valueListNew = new ArrayList<String>();
                String name = reportData.get(i).getName();
                String value = reportData.get(i).getValue();
                nameList.add(name);
                valueListNew.add(value);
                valueList.add(valueListNew);
            }

        }
        ExpandableListInfectiouDiseaseReportAdapter adapter = new ExpandableListInfectiouDiseaseReportAdapter(this, nameList, valueList);
        expandDiseaseList.setAdapter(adapter);
        // Opens the first group as soon as the adapter is set, so its value is visible without a
        // tap.
        expandDiseaseList.expandGroup(0);

        expandDiseaseList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // Returning false lets ExpandableListView run its default expand or collapse on a
                // group tap.
                return false;
            }
        });
        expandDiseaseList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // Returning true marks child taps as handled, so they cause no further action.
                return true;
            }
        });
        expandDiseaseList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        expandDiseaseList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up each @BindView id in this activity's view hierarchy, so the
        // content view must already be set when it runs. The same call also wires the @OnClick
        // handler below.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back, R.id.btn_see, R.id.btn_zyfj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_see:
                // Both buttons build a fresh Bundle into the shared field and differ only in
                // subType. The user id is read through RxSPTool from shared preferences under the
                // user_id key.
                bundle = new Bundle();
                bundle.putString("subType", "1");
                bundle.putInt("type", 37);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_zyfj:
                bundle = new Bundle();
                bundle.putString("subType", "2");
                bundle.putInt("type", 37);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
        }
    }
}
