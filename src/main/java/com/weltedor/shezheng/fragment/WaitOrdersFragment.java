/*
 * Loads the current user's orders of type "3" from the order-list endpoint and shows them in a
 * list, or shows a state text when there are none. The first load is lazy: prepareFetchData
 * fetches only once the view is built in initView and the fragment is visible to the user through
 * setUserVisibleHint, whichever happens first, and then only once unless forced. Pull-to-refresh
 * fetches again, while load-more only closes its spinner after one second.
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

public class WaitOrdersFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_state)
    TextView mTvState;
    AllOrdersAdapter adapter;

    /**
     * These three flags gate the lazy first load. isDataInitiated is reset in initView, so a
     * recreated view loads its data again.
     */
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;

    private List<OrderBean.DataBean> data;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_order;
    }

    protected void prepareFetchData(boolean forceUpdate) {
        // If the visibility hint arrives before initView, nothing is fetched then, and initView
        // finds both flags true and fetches. The flag is set as soon as the request starts rather
        // than when it succeeds, so a failed first load is retried only by a refresh; forceUpdate
        // bypasses only the once-only check.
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
        isViewInitiated = true;
        isDataInitiated = false;
        prepareFetchData(false);
    }

    @Override
    public void initData() {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        params.put("type", "3");
        OkGoUtils.progressRequestGet(Contants.orderList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                OrderBean orderBean;
                try {
                    // A body that cannot be parsed leaves orderBean null and shows the same toast
                    // as onError.
                    orderBean = new Gson().fromJson(response.body(), OrderBean.class);
                } catch (JsonParseException e) {
                    orderBean = null;
                }
                if (orderBean == null) {
                    RxToast.showToast("网络异常");
                    return;
                }
                // Code "0" means success; any other code shows the server's msg text.
                if ("0".equals(orderBean.getCode())) {
                    // Replaces the whole list. If the response has no data this becomes null,
                    // which isDataShow treats the same as an empty list.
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
        isDataShow();
        // Visibility is switched before the adapter receives the list.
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
        // The decoration is added only here, and initAdapter runs once per view from initView.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        //设置下拉刷新，上拉加载更多的效果
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh spinner closes after a fixed 1000 ms whatever the request's outcome.
                // getData is called directly, so it ignores the once-only flag.
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // There is no paging: load-more only closes its footer after 1000 ms.
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });

    }
}
