/*
 * Shows a user's diagnostic reports in a list, loaded by disease type, and opens a web page where
 * the user can take or retake the assessment. The intent's "type" picks the flow. For "1" and "2",
 * a category list is fetched first (service code 5 or 7), kept in list, and its first entry's type
 * becomes diseaseType before reports are requested. For "3" and "4", the selector is hidden and
 * reports are requested directly for the intent's diseaseType. Each successful report response
 * also sets url, which the retest button passes to WebViewActivity, and isReport makes onResume
 * reload when the user comes back.
 */
package com.weltedor.shezheng.activity.healthmanagement;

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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.DiagnostReportAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiagnosticReportBean;
import com.weltedor.shezheng.bean.MicroModelAddBean;
import com.weltedor.shezheng.bean.PopularServicesDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticReportActivity extends BaseActivity {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rv_diag_report)
    RecyclerView rvDiagReport;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.btn_retset)
    Button btnRetset;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;

    /**
     * Intent value "1" to "4" that selects the loading flow; it is also handed to each new
     * DiagnostReportAdapter.
     */
    private String type;
    private String titleName;
    /**
     * Sent as the diseaseType request parameter; it starts from the intent, then is replaced by
     * the first fetched category or by a picker choice.
     */
    private String diseaseType;
    /**
     * Categories built from the service response, each holding a display name and, as its type,
     * the item's saveId; it is null until a category response arrives.
     */
    private ArrayList<MicroModelAddBean> list;
    /**
     * Defaults to -1 when the extra is absent and is only forwarded to the adapter.
     */
    private int useStatus;
    /**
     * Only forwarded to the adapter; report requests use the stored "user_id" instead.
     */
    private String byUserId;
    /**
     * Taken from the latest successful report response and stays null until then; the retest
     * button passes it as is.
     */
    private String url;
    /**
     * Becomes true only when the retest button is pressed and is never reset, so every later
     * onResume reloads.
     */
    private boolean isReport = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_disease_details;
    }

    @Override
    public void initView() {
        setStatusBar();
        // getStringExtra returns null for a missing extra; with a null type, no branch in initData
        // matches and nothing is loaded.
        byUserId = getIntent().getStringExtra("byUserId");
        diseaseType = getIntent().getStringExtra("diseaseType");
        titleName = getIntent().getStringExtra("titleName");
        type = getIntent().getStringExtra("type");
        useStatus = getIntent().getIntExtra("useStatus", -1);
        // The RecyclerView needs a layout manager before the adapter set later can lay out rows.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDiagReport.setLayoutManager(manager);
        tvTitle.setText(titleName);
    }

    @Override
    public void initData() {
        // Types "3" and "4" are handled the same way; any other value leaves the screen empty.
        if ("1".equals(type)) {
            //微模块
            rlSelect.setVisibility(View.VISIBLE);
            getPopularServicesData(5);
        } else if ("2".equals(type)) {
            //微心理

            rlSelect.setVisibility(View.VISIBLE);
            getPopularServicesData(7);
        } else if ("3".equals(type)) {
            rlSelect.setVisibility(View.GONE);
            getDiaReportData(diseaseType);
        } else if ("4".equals(type)) {
            rlSelect.setVisibility(View.GONE);
            getDiaReportData(diseaseType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so the first resume after initData does not load a second time; once the retest
        // page has been opened, returning repeats the initData branch.
        if (isReport) {
            if ("1".equals(type)) {
                //微模块
                rlSelect.setVisibility(View.VISIBLE);
                getPopularServicesData(5);
            } else if ("2".equals(type)) {
                //微心理

                rlSelect.setVisibility(View.VISIBLE);
                getPopularServicesData(7);
            } else if ("3".equals(type)) {
                rlSelect.setVisibility(View.GONE);
                getDiaReportData(diseaseType);
            } else if ("4".equals(type)) {
                rlSelect.setVisibility(View.GONE);
                getDiaReportData(diseaseType);
            }
        }
    }

    /**
     * 获取诊断报告数据
     */

    private void getDiaReportData(String diseaseType) {
        // Posts diseaseType and the stored user id. A code of "0" stores url and renders the list,
        // and any other code shows the server message. A parse failure or a missing field throws
        // inside the try, is printed, and leaves the screen as it was.
        HttpParams params = new HttpParams();
        params.put("diseaseType", diseaseType);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.healthDataManagementListContent, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DiagnosticReportBean diagnosticReportBean = new Gson().fromJson(response.body(), DiagnosticReportBean.class);
                    // A null code would throw here; the catch below absorbs it.
                    if (diagnosticReportBean.getCode().equals("0")) {
                        List<DiagnosticReportBean.DataBean.ConcentBean> data = diagnosticReportBean.getData().getConcent();
                        // Overwritten on each load, so the retest button always uses the url of
                        // the most recently shown category.
                        url = diagnosticReportBean.getData().getUrl();
                        setDiagnostReportList(data);
                    } else {
                        String msg = diagnosticReportBean.getMsg();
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
        });
    }

    private void setDiagnostReportList(List<DiagnosticReportBean.DataBean.ConcentBean> data) {
        // A null or empty list shows llTwo and the "go test" button text; otherwise llOne, the
        // list and "test again" are shown. The bottom bar is visible in both cases.
        if (data != null && data.size() > 0) {
            btnRetset.setText("再测一次");
            //有报告的情况
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            llBom.setVisibility(View.VISIBLE);
            rvDiagReport.setVisibility(View.VISIBLE);
            //数据适配
            DiagnostReportAdapter diagnostReportAdapter = new DiagnostReportAdapter(DiagnosticReportActivity.this, data, byUserId, type, useStatus);
            rvDiagReport.setAdapter(diagnostReportAdapter);
            diagnostReportAdapter.notifyDataSetChanged();

        } else {
            //没有报告的情况
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
            rvDiagReport.setVisibility(View.GONE);
            llBom.setVisibility(View.VISIBLE);
            btnRetset.setText("去测一下");
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_select, R.id.btn_retset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_select:
                onPickView();
                break;
            case R.id.btn_retset: {
                //再次测评
                isReport = true;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                bundle.putString("pay", "0");
                bundle.putInt("type", 53);
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
            }
            break;
        }
    }

    //选择内容
    private void onPickView() {

        // Names are added in list order, so picker index i refers to list.get(i); onItemPicked
        // relies on this.
        final List<String> genders = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                genders.add(name);
            }
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        picker.setCanceledOnTouchOutside(false);
        // Starts on the first category, which matches the default diseaseType chosen when the
        // categories loaded.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0.0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSearch.setText(item);
                // Maps the picked index back to the category; its type is the saveId that becomes
                // the new request parameter.
                diseaseType = list.get(index).getType();
                //按所选分类重新请求报告
                getDiaReportData(diseaseType);
            }
        });
        picker.show();
    }

    /**
     * 获取微模块和微心理
     */
    private void getPopularServicesData(int code) {
        // The code is both the "type" request parameter and the key that chooses how the response
        // is handled.
        HttpParams params = new HttpParams();
        params.put("type", code);//5代表微模块,7代表微心理
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.homePageContent, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Both branches parse the same bean and differ only in which list builder they
                    // call; a code other than 5 or 7 gets its response ignored.
                    if (code == 5) {
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            //微模块
                            setMicroModeList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 7) {
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            //微心理
                            setMicroPsychologyList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");

            }
        });
    }

    //微心理全部列表
    private void setMicroPsychologyList(List<PopularServicesDataBean.DataBean> list) {
        //存放分类的集合
        this.list = new ArrayList<>();
        // Rebuilds list from scratch, giving each entry the item's name and its saveId as type. A
        // null or empty response leaves list empty and requests no reports, so the selector then
        // has nothing to offer.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                String saveId = list.get(i).getSaveId();
                MicroModelAddBean microModelAddBean = new MicroModelAddBean();
                microModelAddBean.setName(name);
                microModelAddBean.setType(saveId);
                this.list.add(microModelAddBean);
                Log.e("TAG", "list==" + this.list.size());
                // The first category's type becomes the default diseaseType, and reports are
                // requested for it.
                diseaseType = this.list.get(0).getType();
                Log.e("TAG", "diseaseType==" + diseaseType);
                getDiaReportData(diseaseType);

            }
        }
    }

    //微模块全部列表
    private void setMicroModeList(List<PopularServicesDataBean.DataBean> list) {
        //存放分类的集合
        this.list = new ArrayList<>();
        // Same build as the psychology list. For example, items A and B give list [A, B] and
        // diseaseType A's saveId, and reports are requested with that first type.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                String saveId = list.get(i).getSaveId();
                MicroModelAddBean microModelAddBean = new MicroModelAddBean();
                microModelAddBean.setName(name);
                microModelAddBean.setType(saveId);
                this.list.add(microModelAddBean);
                Log.e("TAG", "list==" + this.list.size());
                diseaseType = this.list.get(0).getType();
                Log.e("TAG", "diseaseType==" + diseaseType);
                getDiaReportData(diseaseType);
            }
        }
    }
}
