/*
 * Fetches history report records from the server in pages and shows them in a RecyclerView.
 * setData takes the function type and user id, rewinds to page 0 and requests that page at once.
 * Visibility changes only update isVisble. Further pages come from pulling up the footer, which
 * increments pageNumber before requesting. Each parsed response replaces dataList on page 0 or
 * appends to it after, and is then handed to the ReportDetailListAdapter bound in initView.
 * Failures close whichever refresh indicator is open, and a failed load-more also steps the
 * counter back.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ReportDetailListAdapter;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ReportHistoryDetailListBean;
import com.weltedor.shezheng.fragment.BaseFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史监测测量Fragment
 */

public class MeasureMonitoringHistoryFragment2 extends BaseFragment {
    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;
    @BindView(R.id.srl_load_more)
    SmartRefreshLayout srlLoadMore;
    private ReportDetailListAdapter reportDetailListAdapter;
    private List<ReportHistoryDetailListBean.DataBeanX> dataList;
    /**
     * Zero-based page counter sent as pageSize; set to 0 by setData, raised by load-more, lowered
     * again when a load-more fails.
     */
    private int pageNumber = 0;
    private String reportValue;
    private String reportName;
    private String userId;
    Unbinder unbinder;
    public boolean isVisble = false;


    /**
     * Each call starts a fresh list; e.g. switching function type after three pull-ups requests
     * pageSize=0 again rather than page 3.
     */
    public void setData(String reportName, String reportValue, String userId) {
        this.reportName = reportName;
        this.reportValue = reportValue;
        Log.e("TAG", "传过来的reportValue===" + reportValue);
        this.userId = userId;
        // Reset before loadData because onSuccess reads pageNumber to choose between replacing and
        // appending.
        pageNumber = 0;
        loadData();
    }

    //Fragment的可见状态改变时调用的方法
    //判断Fragment可见状态
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible fetches nothing here. Hiding keeps pageNumber; setData rewinds it.
        if (getUserVisibleHint()) {
            isVisble = true;
            onVisible();
        } else {
            isVisble = false;
            onInVisible();
        }
    }

    protected void onInVisible() {
        // The shown rows and pageNumber stay. The next request after this comes from setData or a load-more.
    }

    protected void onVisible() {
    }

    private void loadData() {
        getReportListData(reportValue);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_history_monitoring_measure;
    }

    @Override
    public void initView(View view) {
        setStatusBar();

        //报告详情列表Adapter
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvReportList.setLayoutManager(manager);
        // dataList may still be null at this point; rows arrive through adapter.setData after a
        // response.
        reportDetailListAdapter = new ReportDetailListAdapter(getActivity(), dataList, userId, 2);
        rvReportList.setAdapter(reportDetailListAdapter);
        reportDetailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        srlLoadMore.setRefreshHeader(new MyHeader(getContext()));
        srlLoadMore.setRefreshFooter(new MyFooter(getContext()));
        // Load-more only fires on an explicit pull over a list that fills the screen.
        srlLoadMore.setEnableAutoLoadMore(false);
        srlLoadMore.setEnableLoadMoreWhenContentNotFull(false);
        srlLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first so the handler treats the response as a follow-on page.
                pageNumber++;
                getReportListData(reportValue);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取报告列表数据
     */
    private void getReportListData(String funcationType) {
        HttpParams params = new HttpParams();
        params.put("funcationType", funcationType);
        // pageNum is fixed at 10 while pageSize holds the counter; the first pull-up sends
        // pageSize=1.
        params.put("pageNum", 10);
        params.put("pageSize", pageNumber);
        // startTime is a single space, not empty.
        params.put("startTime", " ");
        params.put("userId", userId);
        Log.e("TAG", "params=4444=" + params);
        OkGoUtils.normalRequest(Contants.getIntelligenceInfoList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "列表返回的数据==" + response.body().toString());
                    ReportHistoryDetailListBean bean = new Gson().fromJson(response.body(), ReportHistoryDetailListBean.class);
                    // Page 0 takes the returned list as-is and closes the header. Later pages
                    // append only non-empty data and close the footer with more data still
                    // allowed.
                    if (bean.getCode().equals("0")) {
                        //有数据
                        if (pageNumber > 0) {
                            List<ReportHistoryDetailListBean.DataBeanX> data = bean.getData();
                            if (data != null && data.size() != 0) {
                                dataList.addAll(data);
                            }
                            srlLoadMore.finishLoadMore(500, true, false);
                        } else {
                            dataList = bean.getData();
                            srlLoadMore.finishRefresh(500, true);
                        }
                    } else if (bean.getCode().equals("1")) {
                        //无数据
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(558);
                        EventBus.getDefault().post(messageEvent);
                        srlLoadMore.finishLoadMore(500, true, false);
                    } else {
                        srlLoadMore.finishLoadMore(500, true, false);
                        RxToast.showToast("没有更多数据了");
                    }
                    // Re-binds the adapter after every branch, including the ones that did not
                    // change dataList.
                    reportDetailListAdapter.setData(dataList);
                    reportDetailListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // srlLoadMore is null once onDestroyView has unbound the views. Both finish
                    // calls run because this path does not know which indicator was open.
                    if (srlLoadMore != null) {
                        srlLoadMore.finishRefresh(false);
                        srlLoadMore.finishLoadMore(false);
                    }
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Captured before the decrement: testing after it would turn a failed page 1 into
                // 0 and close the header instead of the footer.
                boolean loadingMore = pageNumber > 0;
                if (loadingMore) {
                    pageNumber--;
                }
                // Guards against a response that arrives after the views were unbound.
                if (srlLoadMore != null) {
                    if (loadingMore) {
                        srlLoadMore.finishLoadMore(false);
                    } else {
                        srlLoadMore.finishRefresh(false);
                    }
                }
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark text, fitted below system windows, not full screen.
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.5f).
                statusBarColor(R.color.white).
                fullScreen(false).init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Uses the given view as status-bar spacer, with light text and a white navigation bar.
        mImmersionBar.
                statusBarView(viewId).
                statusBarDarkFont(false, 0.5f).
                navigationBarColor(R.color.white).
                fullScreen(false).init();
    }
}
