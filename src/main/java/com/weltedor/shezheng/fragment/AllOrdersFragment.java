/*
 * Fetches the user's orders through a GET request with userId and type "0", and shows the returned
 * list, or an empty-state text when it is null or empty. A body that Gson can't parse, or that
 * maps to null, gives a network-error toast. A non-"0" code shows the server message instead.
 * Visibility and view flags make sure only one automatic load runs per created view.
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

/**
 * Shows the user's orders of type "0", loaded once per created view on first visibility and
 * again on pull-to-refresh.
 */
public class AllOrdersFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_state)
    TextView mTvState;

    AllOrdersAdapter adapter;

    protected boolean isVisibleToUser;
    /**
     * Turns true once an automatic load has been sent for the current view, so visibility changes
     * don't request again.
     */
    protected boolean isDataInitiated;

    /**
     * Only initView sets this true, so no request runs before the bound views exist.
     */
    protected boolean isViewInitiated;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_order;
    }

    protected void prepareFetchData(boolean forceUpdate) {
        // All three conditions must hold: the page is visible, the view is built, and no automatic
        // load has run yet for this view.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            isDataInitiated = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each change in visibility re-checks the gate; becoming visible after initView triggers
        // the first load.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    @Override
    public void initView(View view) {
        // Starts as an empty list until a successful response replaces it.
        data = new ArrayList<>();
        initAdapter();


        // Both flags are set before the check so that a page already visible loads at once.
        isDataInitiated = false;
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void initData() {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        // The user id comes from the value stored under "user_id".
        params.put("userId", RxSPTool.getString(getActivity(),"user_id"));
        params.put("type", "0");
        // Unlike a body-only request, these params go out with a GET request.
        OkGoUtils.progressRequestGet(Contants.orderList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                OrderBean orderBean;
                try {
                    orderBean = new Gson().fromJson(response.body(), OrderBean.class);
                } catch (JsonParseException e) {
                    // A JsonParseException is turned into null so that it ends in the same toast
                    // as a body Gson maps to null.
                    orderBean = null;
                }
                if (orderBean == null) {
                    RxToast.showToast("网络异常");
                    return;
                }
                // The code is compared as a string, with the literal first, so a null code counts
                // as failure rather than throwing.
                if ("0".equals(orderBean.getCode())) {
                    // The returned list may be null; isDataShow then shows the empty state.
                    data = orderBean.getData();
                    setOrderData();
                } else {
                    // Any code other than "0" leaves the current list on screen and only shows the
                    // server message.
                    RxToast.showToast(getActivity(), orderBean.getMsg(), false);

                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private List<OrderBean.DataBean> data;

    public void setOrderData() {
        isDataShow();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    private void isDataShow() {
        // Null or empty data hides the list and shows mTvState instead.
        if (data == null || data.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mTvState.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvState.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        //适配器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AllOrdersAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Every call adds another spacing decoration of 20 to the same RecyclerView.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        //刷新控件
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //加载更多
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });
    }

}
