/*
 * Shows a vertical list of self-consultation entries fetched from the server and opens each one in
 * WebViewActivity. initView sets the layout manager and initData fires the request. A reply with
 * code "0" hands its content list to setDiagnosList, which builds the adapter and its click
 * handler. Tapping an entry passes its url and color, with the stored user id, to the web page.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.weltedor.shezheng.adapter.MicroModelListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

//微模型页面
public class MicroModelActivity extends BaseActivity {


    /**
     * Stays null until a non-empty list arrives; a successful load replaces it with a new
     * instance.
     */
    private MicroModelListAdapter microModelListAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    @Override
    public int setContentViewID() {
        return R.layout.activity_micromodel;
    }

    @Override
    public void initView() {
        setStatusBar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {


        getDiagnosListData();

    }

    private void getDiagnosListData() {
        HttpParams params = new HttpParams();

        OkGoUtils.normalRequest(Contants.selfConsultationContentList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SelfDiagnosListBean selfDiagnosListBean = new Gson().fromJson(response.body(), SelfDiagnosListBean.class);
                    // Only code "0" fills the list. Other codes toast the server message, while a
                    // parse failure is only printed to the log and leaves the screen empty.
                    if (selfDiagnosListBean.getCode().equals("0")) {

                        List<SelfDiagnosListBean.DataBean.ContentBean> content = selfDiagnosListBean.getData().getContent();

                        setDiagnosList(content);


                    } else {

                        String msg = selfDiagnosListBean.getMsg();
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

    private void setDiagnosList(List<SelfDiagnosListBean.DataBean.ContentBean> content) {

        // A null or empty list sets no adapter, so the RecyclerView stays blank and no message is
        // shown.
        if (content != null && content.size() > 0) {


            microModelListAdapter = new MicroModelListAdapter(this, content);
            rvList.setAdapter(microModelListAdapter);


            // BaseQuickAdapter fires child clicks only for child views the adapter registers, so a
            // tap elsewhere on a row does nothing here.
            microModelListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    Bundle bundle = new Bundle();
                    // content is the same list given to the adapter, so position indexes the entry
                    // that was tapped. pay and type are fixed values, passed the same for every
                    // entry.
                    bundle.putString("url", content.get(position).getUrl());
                    bundle.putString("color",content.get(position).getColor());
                    bundle.putString("pay", "6");
                    bundle.putString("userId", RxSPTool.getString(MicroModelActivity.this, "user_id"));
                    bundle.putInt("type", 36);
                    RxActivityTool.skipActivity(MicroModelActivity.this, WebViewActivity.class, bundle);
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

        finish();

    }
}
