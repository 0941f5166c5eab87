/*
 * Shows the user's community messages in a vertical list that supports pull-to-refresh and
 * load-more. initData first sends the user id to the alreadyAllSysNews endpoint and then fetches
 * the message list. Refresh resets currentPage to 1 and load-more raises it by one, and each then
 * refetches. Each successful response builds a new adapter that holds only that response's items.
 * Every response, whether it succeeds or fails, ends both refresh animations so the layout never
 * stays stuck in a loading state.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.AlreadyAllSysNewsBean;
import com.weltedor.shezheng.adapter.CoummunityTimeListAdapter;
import com.weltedor.shezheng.bean.CoummunityNewsBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CommunityMessageFragment extends BaseLanJiaZaiFragment {

    @BindView(R.id.rv_community_list)
    RecyclerView rvCommunityList;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    Unbinder unbinder;

    private CoummunityTimeListAdapter adapter;
    private ArrayList<String> timeList;
    /**
     * Starts at 1 and grows on load-more. A refresh resets it to 1.
     */
    private int currentPage = 1;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_message_community;
    }

    @Override
    public void initView(View view) {
        // The status bar is set up here so the styling is in place before the list loads.
        setStatusBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommunityList.setLayoutManager(linearLayoutManager);
        tlRefresh.setHeaderView(new SinaRefreshView(getContext()));
        tlRefresh.setBottomView(new LoadingView(getContext()));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The page must be reset before the request is sent, because
                // getCommunityMessageList reads currentPage when it builds the request parameters.
                currentPage = 1;
                getCommunityMessageList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // After two load-mores currentPage is 3, and the next request carries that value.
                currentPage++;
                getCommunityMessageList();
            }
        });
    }

    @Override
    public void initData() {
        getAlreadyAllSysNews();
        getCommunityMessageList();
    }

    private void getCommunityMessageList() {
        HttpParams params = new HttpParams();
        // "pageNum" always carries 20, while "pageSize" carries the current page counter; for
        // example, the first request sends pageNum 20 and pageSize 1.
        params.put("pageNum", 20);
        params.put("pageSize", currentPage);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalGetRequest(Contants.communityNews, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    CoummunityNewsBean coummunityNewsBean = new Gson().fromJson(response.body(), CoummunityNewsBean.class);
                    // Success here is a header error code of "200". Any other code toasts the
                    // server's error message and leaves the list unchanged.
                    if (coummunityNewsBean.getHeader().getErrorcode().equals("200")) {
                        final List<CoummunityNewsBean.DataBean> data = coummunityNewsBean.getData();
                        setListData(data);
                    } else {
                        final String errormsg = coummunityNewsBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These calls sit after the try/catch so that a parse failure still stops the
                // spinner. Calling both ends whichever animation, refresh or load-more, started
                // this request.
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
        });
    }

    /**
     * Each call swaps in a new adapter built from just this response's items, so the list shows
     * only the latest page. A null data list leaves the current adapter in place.
     */
    private void setListData(List<CoummunityNewsBean.DataBean> data) {
        timeList = new ArrayList<>();
        if (data != null) {
            adapter = new CoummunityTimeListAdapter(getContext(), data);
            rvCommunityList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Sends the stored user id to the alreadyAllSysNews endpoint. The reply is parsed, but its
     * code and message affect nothing on screen; only a network error is shown, as a toast.
     */
    private void getAlreadyAllSysNews() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.alreadyAllSysNews, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AlreadyAllSysNewsBean alreadyAllSysNewsBean = new Gson().fromJson(response.body(), AlreadyAllSysNewsBean.class);
                    if (alreadyAllSysNewsBean.getCode().equals("0")) {
                        final String msg = alreadyAllSysNewsBean.getMsg();
                    } else {
                        final String msg = alreadyAllSysNewsBean.getMsg();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife creates a CommunityMessageFragment_ViewBinding here, which fills the
        // RecyclerView and refresh layout fields from the inflated root.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields through the binding's unbind method, which throws if it has
        // already run.
        unbinder.unbind();
    }

}
