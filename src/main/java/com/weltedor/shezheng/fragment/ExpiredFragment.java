/*
 * Lazily loads the first page of point records of type "3" for the stored user and lists them, or
 * shows an empty-state text when none come back. initView sets up the list and marks the view
 * ready; setUserVisibleHint records visibility. Both go through prepareFetchData, which fetches
 * only when the fragment is visible, its view exists and no fetch has started for that view.
 * Pull-to-refresh fetches again, while load-more only ends its animation.
 */
package com.weltedor.shezheng.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.AllJiFenAdapter;
import com.weltedor.shezheng.bean.JiFenListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SpacesItemDecoration;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class ExpiredFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * The latest page from the server, replaced on each success; null before the first response.
     */
    private List<JiFenListBean.DataBean> data;
    private AllJiFenAdapter adapter;
    /**
     * Lazy-load flags: the first fetch runs only when the fragment is visible and its view exists,
     * and it runs only once per created view unless forced.
     */
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_jifen;
    }

    @Override
    public void initView(View view) {
        initAdapter();
        // A new view gets a new empty adapter, so the loaded flag is reset and a fetch is
        // attempted in case the fragment is already visible.
        isViewInitiated = true;
        isDataInitiated = false;
        prepareFetchData(false);
    }

    @Override
    public void initData() {


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    protected void prepareFetchData(boolean forceUpdate) {
        // Example: visible, view ready and not yet loaded gives a fetch; a later hint in the same
        // state skips it unless forceUpdate is true.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Set as soon as the request is sent, not on success, so visibility changes do not
            // repeat the first fetch; only pull-to-refresh sends it again.
            isDataInitiated = true;
        }
    }

    public void getData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        // Always the first page of 10 records; no later page is ever requested.
        params.put("integralType", "3");
        params.put("pageNumber", "1");
        params.put("pageSize", "10");
        OkGoUtils.progressRequest(Contants.jifenList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JiFenListBean jiFenListBean = new Gson().fromJson(response.body(), JiFenListBean.class);
                // Only errorcode "200" counts as success; any other code shows the server's
                // errormsg in a toast and keeps the current list.
                if (jiFenListBean.getHeader().getErrorcode().equals("200")) {
                    data = jiFenListBean.getData();
                    setJiFenData();
                } else {
                    RxToast.showToast(getActivity(), "" + jiFenListBean.getHeader().getErrormsg(), false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    //判断是否显示积分列表
    private void isDataShow() {
        // A null or empty page hides the list and shows tvState instead.
        if (data != null && data.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Visibility is set first, then the adapter gets the same list reference and redraws.
     */
    private void setJiFenData() {
        isDataShow();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }
    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AllJiFenAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Adds 20 of spacing between items.
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        recyclerView.addItemDecoration(decoration);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The spinner stops after one second whatever the request's progress, and the list
                // refreshes when the response arrives.
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // No more pages are loaded; the load-more animation just ends after one second.
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });

    }
}
