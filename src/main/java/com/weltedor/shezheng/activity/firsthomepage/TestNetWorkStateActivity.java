/*
 * Shows a screen laid out with network-error, empty-data and no-network panels and, when data is
 * initialised, posts one request for the complete-information list. The reply is parsed as JSON
 * into DiseaseCheckBean, and only a code other than "0" reaches the user, as a toast of the
 * server's message. A failed request shows a fixed error string instead. The view fields are
 * filled by ButterKnife in onCreate, after the base class has run its own onCreate.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DiseaseCheckBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

/**
 * 测试网络状态
 */
public class TestNetWorkStateActivity extends BaseActivity {
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.net_error)
    LinearLayout netError;
    @BindView(R.id.tv_detail_empty)
    TextView tvDetailEmpty;
    @BindView(R.id.details_empty_data)
    LinearLayout detailsEmptyData;
    @BindView(R.id.tv_list_empty)
    TextView tvListEmpty;
    @BindView(R.id.list_empty_data)
    LinearLayout listEmptyData;
    @BindView(R.id.tv_no_net)
    TextView tvNoNet;
    @BindView(R.id.no_network)
    LinearLayout noNetwork;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;


    @Override
    public int setContentViewID() {
        return R.layout.activity_test_net_work_state;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 7);
        // OkGoUtils reports the outcome through onNormalRequestListener callbacks, and upload
        // progress is ignored here.
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure, or a null bean or code, throws inside this block and is only
                // printed, so the user sees nothing in those cases.
                try {
                    Gson gson = new Gson();
                    DiseaseCheckBean submitBean = gson.fromJson(response.body(), DiseaseCheckBean.class);
                    // The code is compared as a string: "0" shows nothing, while any other value,
                    // for example "1", toasts getMsg().
                    if (!submitBean.getCode().equals("0")) {
                        String msg = submitBean.getMsg();
                        RxToast.showToast(msg);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // This runs when the request itself fails, not when the server answers with an
                // error code.
                RxToast.showToast(getString(R.string.scoket_error));

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields stay null until this line
        // has run.
        ButterKnife.bind(this);
    }
}
