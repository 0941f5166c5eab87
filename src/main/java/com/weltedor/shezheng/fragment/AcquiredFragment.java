/*
 * Shows the user's acquired points list, loading the first page lazily once the fragment is both
 * visible and has its views. setUserVisibleHint and initView each call prepareFetchData, which
 * requests data only when both conditions hold and nothing has been loaded yet. getData's response
 * fills the data field, switches between the list and the empty-state text, and refreshes
 * AllJiFenAdapter. Pull to refresh calls getData directly.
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
 * 获得的积分
 */
public class AcquiredFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
    private List<JiFenListBean.DataBean> data;
    private AllJiFenAdapter adapter;
    /**
     * Last value passed to setUserVisibleHint; false until the host reports visibility.
     */
    protected boolean isVisibleToUser;

    /**
     * 视图已创建且对用户可见时只加载一次数据，forceUpdate 为 true 时强制重新加载
     */

    protected boolean isDataInitiated;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_jifen;
    }

    @Override
    public void initView(View view) {
        initAdapter();
        // Sets the view flag, resets isDataInitiated so a recreated view loads again, and retries
        // the fetch. For example, if a visible hint arrived before the views existed, that call
        // skipped the load because isViewInitiated was false, and this call performs it.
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

    protected boolean isViewInitiated;

    /**
     * Every call in this class passes false, so between view creations data loads through here at
     * most once. A true argument would skip the isDataInitiated check. The flag is set as soon as
     * the request starts, not when it succeeds, so a failed request is not repeated by this
     * method.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            isDataInitiated = true;
        }
    }


    public void getData() {
        // Asks for integralType "1", page 1 with 10 entries, using the stored "user_id".
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        params.put("integralType", "1");
        params.put("pageNumber", "1");
        params.put("pageSize", "10");
        OkGoUtils.progressRequest(Contants.jifenList, getActivity(), params,
                new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        JiFenListBean jiFenListBean = new Gson().fromJson(response.body(),
                                JiFenListBean.class);
                        // A header error code of "200" counts as success, and the list is stored
                        // and shown. Other codes toast the header's error message.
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

    /**
     * A null or empty list hides the RecyclerView and shows the tvState text instead.
     */
    private void isDataShow() {
        if (data==null||data.size()==0){
            recyclerView.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        }
    }
    private void setJiFenData() {
        isDataShow();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    private void initAdapter() {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());

        //设置布局管理器
        recyclerView.setLayoutManager(mLinearLayoutManager);
        //设置adapter
        adapter = new AllJiFenAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh indicator closes after one second, regardless of when the reload
                // response arrives.
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                getData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more requests no further page; it only stops the loading indicator after
                // one second.
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });
    }


}
