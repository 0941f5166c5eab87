/*
 * Shows one page of the user's point records of type "2" in a list, fetched once per view only
 * when the fragment is both visible and has its view built. initView and setUserVisibleHint each
 * set one half of that condition and then call prepareFetchData, which calls getData and marks the
 * data as loaded. Pull-to-refresh calls getData directly, bypassing the flags. A successful reply
 * replaces the list, and setJiFenData switches between the list and the empty-state text.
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

public class HasBeenUsedFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private AllJiFenAdapter adapter;
    private List<JiFenListBean.DataBean> data;
    @BindView(R.id.tv_state)
    TextView tvState;
    protected boolean isVisibleToUser; // 对用户是否可见
    protected boolean isDataInitiated; // 数据是否已经初始化过了
    protected boolean isViewInitiated; // 视图是否已经初始化过了

    @Override
    public int setContentViewID() {
        return R.layout.fragment_all_jifen;
    }

    @Override
    public void initView(View view) {
        initAdapter();
        isViewInitiated = true;
        // Reset on every new view, so a recreated view fetches again even though this fragment
        // instance already loaded once.
        isDataInitiated = false;
        // Example: if the hint arrived as true before the view existed, that call did nothing and
        // this one fetches; if the view comes first, this call does nothing and the later true
        // hint fetches.
        prepareFetchData(false);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //setUserVisibleHint()在fragment创建时会先被调用一次，传入isVisibleToUser = false
        //如果当前Fragment可见，那么isVisibleToUser = true
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    /**
     * Both initView and setUserVisibleHint call this, in either order. The fetch runs only when
     * both flags are true. It runs only once per created view unless forceUpdate is passed.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Set right after the request is sent, not when it returns, so a second trigger while
            // the request is still in flight does not send another.
            isDataInitiated = true;
        }
    }

    @Override
    public void initData() {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        // The user id is read from shared preferences under "user_id"; the page is fixed at 1 with
        // 10 items, so a refresh reloads the same first page.
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        params.put("integralType", "2");
        params.put("pageNumber", "1");
        params.put("pageSize", "10");
        OkGoUtils.progressRequest(Contants.jifenList, getActivity(), params
                , new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        JiFenListBean jiFenListBean = new Gson().fromJson(response.body(), JiFenListBean.class);
                        // Any header code other than "200" leaves the current list and adapter
                        // untouched and only shows the server's message.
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

    private void isDataShow() {
        // Null is the state before any successful fetch; null and empty both hide the list and
        // show the tv_state text instead.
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

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AllJiFenAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh spinner is closed after a fixed second whether or not the request
                // below has returned; the Handler posts to the looper of the thread running this
                // callback.
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);

                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more requests nothing; it only closes the indicator after one second.
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });
    }
}
