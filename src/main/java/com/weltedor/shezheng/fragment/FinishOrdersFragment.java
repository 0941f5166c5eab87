/*
 * Shows the current user's orders of type "4" in a list and loads them lazily: a request goes out
 * only once the page is visible and its view is set up, and pull-to-refresh sends it again. The
 * response is parsed with Gson, and on code "0" the returned list replaces data. setOrderData then
 * switches between the list and the empty-state text and passes the list to the adapter. The three
 * flags are shared by setUserVisibleHint, initView and prepareFetchData, and they decide when a
 * fetch happens.
 */
package com.weltedor.shezheng.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.AllOrdersAdapter;
import com.weltedor.shezheng.bean.OrderBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SpacesItemDecoration;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class FinishOrdersFragment extends BaseFragment {

    protected boolean isViewInitiated;
    protected boolean isDataInitiated;
    protected boolean isVisibleToUser;
    private List<OrderBean.DataBean> data;
    AllOrdersAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_order;
    }

    /**
     * Fetches only when all three conditions hold. For example, a page made visible before
     * initView has run is skipped here and is then fetched by initView's own call. isDataInitiated
     * is set when the request is sent, not when it succeeds, so later visibility changes do not
     * resend it unless forceUpdate is true.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            isDataInitiated = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    @Override
    public void initView(View view) {
        data = new ArrayList<>();
        initAdapter();
        // Resetting the flag makes a recreated view fetch again the next time it is visible.
        isDataInitiated = false;
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void initData() {

    }


    public void getData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        params.put("type", "4");
        OkGoUtils.progressRequestGet(Contants.orderList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                OrderBean orderBean;
                try {
                    // Gson returns null for an empty body, and a malformed body is mapped to null
                    // here too, so both cases show the network-error toast.
                    orderBean = new Gson().fromJson(response.body(), OrderBean.class);
                } catch (JsonParseException e) {
                    orderBean = null;
                }
                if (orderBean == null) {
                    RxToast.showToast("网络异常");
                    return;
                }
                // Any code other than "0" keeps the previous list and shows the server's message
                // instead.
                if ("0".equals(orderBean.getCode())) {
                    data = orderBean.getData();
                    setOrderData();
                } else {
                    RxToast.showToast(getActivity(), orderBean.getMsg(), false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    public void setOrderData() {
        // A null or empty list shows tv_state and hides the RecyclerView, otherwise the reverse;
        // the adapter is updated afterwards in both cases.
        isDataShow();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    private void isDataShow() {
        if (data == null || data.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mTvState.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvState.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AllOrdersAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // finishRefreshing is posted 1000 ms later whether or not the request has returned
                // yet.
                new Handler().postDelayed(refreshLayout::finishRefreshing,1000);
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only closes the footer after 1000 ms.
                new Handler().postDelayed(refreshLayout::finishLoadmore,1000);
            }
        });

    }
}
