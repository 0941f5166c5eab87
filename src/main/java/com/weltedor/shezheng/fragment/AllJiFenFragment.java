/*
 * Loads the user's points records of integralType "0", always the first page of 10, and shows them
 * or an empty-state text. Loading waits until the view exists and the page is visible to the user.
 * initView and setUserVisibleHint both call prepareFetchData, and whichever of the two comes last
 * sends the request. Pull-to-refresh requests again. Load-more only closes its indicator after one
 * second.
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

/**
 * 全部积分
 */
public class AllJiFenFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tv_state)
    TextView tvState;

    private AllJiFenAdapter adapter;

    /**
     * These three flags make the list load once per created view, only after the view exists
     * and the page is visible to the user.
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


        isViewInitiated = true;
        // Reset for each newly created view, so a rebuilt view loads its data again once visible.
        isDataInitiated = false;
        // Loads here if the page is already visible when the view is built; otherwise the later
        // setUserVisibleHint call does it.
        prepareFetchData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before initView, in which case isViewInitiated is false and nothing
        // loads yet.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    protected void prepareFetchData(boolean forceUpdate) {
        // forceUpdate skips the once-only check; the callers here all pass false.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // The flag is set as soon as the request is sent, not on success, so a failed first
            // load is not repeated by later visibility changes; pull-to-refresh calls getData
            // directly.
            isDataInitiated = true;
        }
    }


    public void getData() {
        HttpParams params = new HttpParams();
        // The user id is read from the value stored under "user_id".
        params.put("userId", RxSPTool.getString(getActivity(),"user_id"));
        params.put("integralType", "0");
        // Page and size are fixed, so every request, refresh included, fetches the same first 10
        // records.
        params.put("pageNumber", "1");
        params.put("pageSize", "10");
        OkGoUtils.progressRequest(Contants.jifenList, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JiFenListBean jiFenListBean = new Gson().fromJson(response.body(), JiFenListBean.class);
                // The header error code "200" means success; any other code shows the header's
                // error message in a toast.
                if (jiFenListBean.getHeader().getErrorcode().equals("200")) {
                    // Replaces the held list with the response's data list.
                    data = jiFenListBean.getData();
                    setJiFenData();
                } else {
                    RxToast.showToast(getActivity(),""+jiFenListBean.getHeader().getErrormsg(),false);

                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private List<JiFenListBean.DataBean> data;

    private void isDataShow() {
        // A null or empty list hides the RecyclerView and shows tvState instead.
        if (data == null || data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        }
    }

    private void setJiFenData() {
        isDataShow();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        //适配器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AllJiFenAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Each call to initAdapter adds one more spacing decoration of 20 to the same
        // RecyclerView.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        //刷新控件
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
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
