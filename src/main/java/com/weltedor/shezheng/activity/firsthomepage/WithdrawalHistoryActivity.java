/*
 * Fetches the current user's withdrawal records and shows them in a vertical list. initView sets
 * up the layout manager and initData starts the request with the user id taken from shared
 * preferences. On code "0" the returned list is handed to setListData; any other code shows the
 * server message. A network error or a parsing exception shows the same connection-error string.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.WithdrawalHistoryAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.WithdrawalHistoryBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 提现历史
 */
public class WithdrawalHistoryActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_date_list)
    RecyclerView rlDateList;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WithdrawalHistoryAdapter adapter;


    @Override
    public int setContentViewID() {
        return R.layout.activity_withdrawal_history;
    }

    @Override
    public void initView() {

        setStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlDateList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        getWithdrawalHistory();
    }

    private void getWithdrawalHistory() {

        HttpParams params=new HttpParams();
        // A missing stored user id is sent as whatever RxSPTool returns for an absent key; the
        // server decides how to answer.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getWithdrawalRecord, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WithdrawalHistoryBean whb=new Gson().fromJson(response.body(),WithdrawalHistoryBean.class);
                    // A null body or code throws here and ends in the catch, which shows the
                    // connection-error toast.
                    if(whb.getCode().equals("0")){
                       List<WithdrawalHistoryBean.DataBean> data = whb.getData();
                        setListData(data);
                    }else {
                       String msg= whb.getMsg();
                        RxToast.showToast(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    RxToast.showToast(R.string.scoket_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });

    }

    private void setListData(List<WithdrawalHistoryBean.DataBean> beans) {
        // A null or empty list sets no adapter, so the list stays blank with no message.
        if(beans!=null&&beans.size()>0){
            // A new adapter is made on each call rather than updating an existing one.
            adapter=new WithdrawalHistoryAdapter(this,beans);
            rlDateList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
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
