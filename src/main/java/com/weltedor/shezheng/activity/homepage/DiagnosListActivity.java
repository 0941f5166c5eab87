/*
 * Screen that lists the signed-in user's self-diagnosis entries. initView makes the status bar
 * transparent and gives the RecyclerView a vertical linear layout. initData then requests the list
 * for the user id kept in shared preferences. On a "0" code it builds a fresh adapter whose item
 * click opens WebViewActivity with that item's url. Non-zero codes show the server message as a
 * toast, transport errors show a fixed toast, and the back row finishes the activity.
 */
package com.weltedor.shezheng.activity.homepage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.weltedor.shezheng.adapter.DiagnosListNewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 *   自我诊断列表
 */
public class DiagnosListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_dianos_list)
    RecyclerView rvDianosList;
    /**
     * Null until the first non-empty response arrives; a new adapter replaces it on each such
     * response.
     */
    private DiagnosListNewAdapter diagnosListNewAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_diagnos_list;
    }

    @Override
    public void initView() {
        // Runs before the layout manager is set; it only touches window flags, not the list.
        makeStatusBarTransparent(this);
        //创建android管理布局
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //绑定布局
        rvDianosList.setLayoutManager(manager1);
    }

    /**
     * Below KitKat (API 19) nothing changes. From Lollipop (21) on, the status bar gets a
     * transparent colour and content is laid out beneath it. On 19 and 20 only the
     * translucent-status flag is set.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // OR-ing keeps the flags already set on the decor view and adds the two layout flags,
            // so content draws under the status bar without shifting when bars show or hide.
            int uiOptions = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initData() {
        //获取自我诊断列表数据
        getDiagnosListData();
    }

    private void getDiagnosListData() {
        HttpParams params = new HttpParams();
        String stringid = RxSPTool.getString(this, "user_id");
        // The id read from the "user_id" preference is sent as-is under the "userId" key.
        params.put("userId", stringid);
        Log.e("TAG","params---"+params);
        // The response is handled asynchronously in the listener below; the activity shows nothing
        // until then.
        OkGoUtils.normalRequest(Contants.selfConsultationContentList, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SelfDiagnosListBean selfDiagnosListBean = new Gson().fromJson(response.body(), SelfDiagnosListBean.class);
                    // A body with no code or no data makes these calls throw, and the catch below
                    // only prints the stack trace, so the list stays as it was.
                    if (selfDiagnosListBean.getCode().equals("0")) {
                        List<SelfDiagnosListBean.DataBean.ContentBean> content = selfDiagnosListBean.getData().getContent();
                        setDiagnosList(content);
                    }else{
                        String msg = selfDiagnosListBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Response<String> response) {

                // Every transport failure gets the same generic toast; the server message is not
                // read here.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setDiagnosList(List<SelfDiagnosListBean.DataBean.ContentBean> selfdDataList) {

        // A null or empty list leaves the RecyclerView with whatever adapter it had, or none on
        // first load.
        if (selfdDataList != null && selfdDataList.size() > 0) {
            diagnosListNewAdapter = new DiagnosListNewAdapter(this, selfdDataList);
            rvDianosList.setAdapter(diagnosListNewAdapter);
            diagnosListNewAdapter.setItemChildClickListener(new DiagnosListNewAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(SelfDiagnosListBean.DataBean.ContentBean bean, int i) {
                    //点击跳转诊断的界面
                    Log.e("TAG","bean.getUrl()=="+bean.getUrl());
                    // The bundle carries the item's url, the stored user id and the fixed values
                    // pay "6" and type 36 to WebViewActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getUrl());
                    bundle.putString("pay","6");
                    bundle.putInt("type",36);
                    bundle.putString("userId", RxSPTool.getString(DiagnosListActivity.this, "user_id"));
                    RxActivityTool.skipActivity(DiagnosListActivity.this, WebViewActivity.class, bundle);

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of this activity's content
        // after the superclass has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
