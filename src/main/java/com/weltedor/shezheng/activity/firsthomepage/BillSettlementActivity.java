/*
 * Lists the signed-in user's bills. initView gives the RecyclerView a vertical layout manager, and
 * initData requests the bill list using the user_id from shared preferences. A reply with code "0"
 * passes its entries to setBillList, which wraps them in a BillSettlementAdapter. Other codes show
 * the server's message, while network errors and parse failures show a generic error. The back
 * area closes the screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.BillSettlementAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.BillListBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 *  <p>账单列表
 */
public class BillSettlementActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_date_list)
    RecyclerView rlDateList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    private BillSettlementAdapter adapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_bill_settlement;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The layout manager is set up front, so the list can lay out as soon as an adapter
        // arrives from the asynchronous request.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        rlDateList.setLayoutManager(layoutManager1);
    }

    @Override
    public void initData() {
        getBillList();
    }

    private void getBillList() {
        HttpParams httpParams = new HttpParams();
        // The id comes from shared preferences, not from the intent, so this screen needs no
        // extras from its caller.
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.billSettlementList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BillListBean billListBean = new Gson().fromJson(response.body(), BillListBean.class);
                    // Only code "0" counts as success. A missing code throws, and the catch
                    // below shows an error message.
                    if (billListBean.getCode().equals("0")) {
                        List<BillListBean.DataBean> data = billListBean.getData();
                        // The list is filled inside the response callback, after the request
                        // completes.
                        setBillList(data);

                    } else {
                        String msg = billListBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    RxToast.showToast(R.string.scoket_error);
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    private void setBillList(List<BillListBean.DataBean> data) {
        // A null or empty list leaves the RecyclerView without an adapter, so the screen stays
        // blank and no message is shown.
        if (data != null && data.size() > 0) {
            // Each successful reply builds a fresh adapter around the returned list rather than
            // updating an existing one.
            adapter = new BillSettlementAdapter(this, data);
            rlDateList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields and the click handler are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Only the back area has a click handler on this screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
