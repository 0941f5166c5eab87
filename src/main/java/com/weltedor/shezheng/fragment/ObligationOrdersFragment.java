/*
 * Shows the order list fetched with type "1" in a RecyclerView, and loads it lazily. The first
 * request waits until the fragment both has its view and is visible, so it runs from whichever of
 * setUserVisibleHint and initView comes last. A successful reply replaces the data list and
 * redraws the adapter. When the reply holds no orders, the list is swapped for the empty-state
 * text. Pull-to-refresh requests the list again.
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

public class ObligationOrdersFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * Replaced as a whole by each successful reply and may become null if the reply has no data,
     * which isDataShow treats as empty.
     */
    private List<OrderBean.DataBean> data;
    AllOrdersAdapter adapter;
    /**
     * Lazy-load flags: visibility comes from setUserVisibleHint, view readiness from initView, and
     * isDataInitiated records whether the first request was sent.
     */
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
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
     * Example: the hint true arrives before initView, so isViewInitiated is false and nothing is
     * sent; initView then sets it, and its call here fetches. A later hint of false and then true
     * finds isDataInitiated already true and skips, unless forceUpdate is passed.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Set when the request is sent, not when it succeeds, so a failed first load is not
            // retried by later visibility changes.
            isDataInitiated = true;
        }
    }

    @Override
    public void initView(View view) {
        data = new ArrayList<OrderBean.DataBean>();
        initAdapter();
        // Reset so that a recreated view, whose new adapter starts empty, loads the list again.
        isDataInitiated = false;
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void initData() {

    }
    public void getData(){
        HttpParams params=new HttpParams();
        final String userId = RxSPTool.getString(getActivity(), "user_id");
        params.put("userId",userId);
        // Same endpoint as the other order list, which passes "2" instead.
        params.put("type","1");
        OkGoUtils.progressRequestGet(Contants.orderList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson=new Gson();
                OrderBean orderBean;
                try {
                    // Gson returns null for an empty body and throws JsonParseException for
                    // malformed JSON, so both cases reach the null check and show the network
                    // toast.
                    orderBean = gson.fromJson(response.body(), OrderBean.class);
                } catch (JsonParseException e) {
                    orderBean = null;
                }
                if (orderBean == null) {
                    RxToast.showToast("网络异常");
                    return;
                }
                // Only code "0" counts as success; any other code shows the server's msg instead.
                if("0".equals(orderBean.getCode())){
                    data = orderBean.getData();
                    setOrderData();
                }else{
                    RxToast.showToast(getActivity(),orderBean.getMsg(),false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }
    public void setOrderData() {
        // Visibility is chosen from the same data field that is handed to the adapter next.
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
