/*
 * Shows the order list fetched with type "2" in a RecyclerView, using the same lazy loading as the
 * type "1" list. The first request is sent only once the view exists and the fragment is visible,
 * whichever happens last. A reply with code "0" replaces the data list, picks either the list or
 * the empty-state text and redraws the adapter. Pull-to-refresh requests the list again, while
 * load more only closes its indicator.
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

public class OverhangOrdersFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Replaced as a whole by each successful reply and may be null when the reply has no data;
     * isDataShow handles null as empty.
     */
    private List<OrderBean.DataBean> data;
    AllOrdersAdapter adapter;

    /**
     * True while the fragment is visible, as reported through setUserVisibleHint.
     */
    protected boolean isVisibleToUser;

    /**
     * Marks that the first request has been sent, not that it succeeded.
     */
    protected boolean isDataInitiated;

    /**
     * Becomes true in initView, once the bound views and adapter exist.
     */
    protected boolean isViewInitiated;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_order;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);

    }

    /**
     * Example: initView runs first while the fragment is hidden, so nothing is sent; the later
     * hint true finds both flags set and fetches. Switching away and back then skips the request
     * because isDataInitiated is already true, unless forceUpdate is passed.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // A failed first request is not retried by visibility changes, only by
            // pull-to-refresh.
            isDataInitiated = true;
        }
    }

    @Override
    public void initView(View view) {
        data = new ArrayList<OrderBean.DataBean>();
        initAdapter();
        // A recreated view starts with an empty adapter, so the list is loaded again.
        isDataInitiated = false;
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void initData() {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        final String userId = RxSPTool.getString(getActivity(), "user_id");
        params.put("userId", userId);
        // Same endpoint and user id as the type "1" list; only this value differs.
        params.put("type", "2");
        OkGoUtils.progressRequestGet(Contants.orderList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                OrderBean orderBean;
                try {
                    // An empty body gives null from Gson and malformed JSON throws
                    // JsonParseException; both end in the network toast below.
                    orderBean = gson.fromJson(response.body(), OrderBean.class);
                } catch (JsonParseException e) {
                    orderBean = null;
                }
                if (orderBean == null) {
                    RxToast.showToast("网络异常");
                    return;
                }
                // Any code other than "0" shows the server's msg, and the current list stays as it
                // was.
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
        // Visibility is switched before the adapter receives the same list.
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
//刷新回调
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
//加载更多的回调
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });
    }
}
