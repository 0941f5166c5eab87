/*
 * Shows a paged list of report entries in a RecyclerView inside a SmartRefreshLayout, loaded from
 * the intelligence info list endpoint. setData supplies the function type, name and lab id before
 * use. Becoming visible starts a fetch, and pulling up for more raises pageNumber and fetches
 * again. A successful page-0 result replaces dataList and later pages are appended, then the
 * adapter gets the list and redraws. Becoming invisible resets pageNumber to 0, so the next
 * visible pass reloads from the first page.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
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
import com.weltedor.shezheng.bean.ReportHistoryDetailListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * Takes its values through setData instead of a Bundle of arguments.
 */
@SuppressLint("ValidFragment")
public class ReportDetailListFragment extends BaseFragment {
    @BindView(R.id.rv_report_list)
    RecyclerView rvReportList;
    @BindView(R.id.srl_load_more)
    SmartRefreshLayout srlLoadMore;
    Unbinder unbinder;
    /**
     * Function type sent as funcationType on every fetch.
     */
    private String reportValue;
    private String reportName;
    /**
     * Zero-based page counter: 0 means a fresh load that replaces the list, and anything above 0
     * means the results are appended.
     */
    private int pageNumber = 0;
    /**
     * Null until the first successful page-0 reply; the adapter is given this reference after each
     * reply.
     */
    private List<ReportHistoryDetailListBean.DataBeanX> dataList;
    private ReportDetailListAdapter reportDetailListAdapter;
    /**
     * Sent as userId in each request and passed to the adapter.
     */
    private String labId;
    private boolean isHaveNextPage = false;
    public boolean isPrepared = false;
    public boolean isVisble;

    /**
     * Must be called before the fragment is shown, because initView passes labId to the adapter
     * and every fetch uses reportValue and labId.
     */
    public void setData(String name, String reportValue, String labId) {
        this.reportName = name;
        this.reportValue = reportValue;
        this.labId=labId;
        Log.e("TAG", "reportValue--------------" + reportValue);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it fetches again with the current pageNumber.
        if (getUserVisibleHint()) {
            isVisble = true;
            //可见的时候
            onVisible();//加载数据
        } else {
            isVisble = false;
            onInVisible();
        }
    }

    protected void onInVisible() {
        // Reset so that the next visible pass fetches page 0 and replaces the list instead of
        // appending to it.
        pageNumber = 0;
    }

    protected void onVisible() {
        loadData();
    }

    private void loadData() {


        getReportListData(reportValue);

    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_list_detail_reprot;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Vertical and not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvReportList.setLayoutManager(manager);
        // dataList is passed as it is at this point; later replies supply it again through
        // setData.
        reportDetailListAdapter = new ReportDetailListAdapter(getActivity(), dataList,labId,2);
        rvReportList.setAdapter(reportDetailListAdapter);
        reportDetailListAdapter.notifyDataSetChanged();

    }

    @Override
    public void initData() {

        srlLoadMore.setRefreshHeader(new MyHeader(getContext()));
        srlLoadMore.setRefreshFooter(new MyFooter(getContext()));
        // Load-more runs only when the user pulls up, and never when the list is shorter than the
        // screen.
        srlLoadMore.setEnableAutoLoadMore(false);
        srlLoadMore.setEnableLoadMoreWhenContentNotFull(false);
        srlLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The counter is raised before the request, so a failed request has to lower it
                // again, which onError does.
                pageNumber++;
                getReportListData(reportValue);

            }
        });


    }

    private void getReportListData(String funcationType) {
        HttpParams params = new HttpParams();
        // Each request carries the current pageNumber, a fixed 10 and a blank startTime.
        params.put("funcationType", funcationType);
        params.put("pageNum", 10);
        params.put("pageSize", pageNumber);
        params.put("startTime", " ");
        params.put("userId",labId);
        Log.e("TAG", "params=4444=" + params);
        OkGoUtils.normalRequest(Contants.getIntelligenceInfoList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "列表返回的数据==" + response.body().toString());
                    ReportHistoryDetailListBean reportHistoryDetailListBean = new Gson().fromJson(response.body(), ReportHistoryDetailListBean.class);
                    // Any code other than "0" is treated as no more data: the footer closes, a
                    // toast says so, and the list stays as it was.
                    if (reportHistoryDetailListBean.getCode().equals("0")) {
                        // later pages are appended, the first page replaces the list
                        if (pageNumber > 0) {
                            List<ReportHistoryDetailListBean.DataBeanX> data = reportHistoryDetailListBean.getData();
                            if (data != null && data.size() != 0) {
                                dataList.addAll(data);
                            }
                            // Closes the footer after 500 ms, marked as successful, without
                            // setting the no-more-data state.
                            srlLoadMore.finishLoadMore(500, true, false);
                        } else {
                            // Page 0 replaces the reference outright, so a null data field leaves
                            // dataList null.
                            dataList = reportHistoryDetailListBean.getData();
                            srlLoadMore.finishRefresh(500, true);
                        }
                    } else {
                        srlLoadMore.finishLoadMore(500, true, false);
                        RxToast.showToast("没有更多数据了");
                    }

                    // Runs for every parsed reply, whatever its code.
                    reportDetailListAdapter.setData(dataList);
                    reportDetailListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure closes the footer on a load-more or the header on page 0,
                    // both marked as failed.
                    if (pageNumber > 0) {
                        srlLoadMore.finishLoadMore(false);
                    } else {
                        srlLoadMore.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Steps the page back so the next pull-up asks for the same page again. For
                // example, a failed fetch of page 2 leaves pageNumber at 1, and the next pull-up
                // raises it back to 2.
                if (pageNumber > 0) {
                    pageNumber--;
                    srlLoadMore.finishLoadMore(false);
                } else {
                    srlLoadMore.finishRefresh(false);
                }
                RxToast.showToast("网络异常");
            }


        });

    }

    private void setDetailListData(List<ReportHistoryDetailListBean.DataBeanX> dataList) {
        if (dataList != null && dataList.size() > 0) {
            // Reads only the last entry, and only when the list is non-empty.
            ReportHistoryDetailListBean.DataBeanX dataBeanX = dataList.get(dataList.size() - 1);
            String dataTime = dataBeanX.getDataTime();
            Log.e("TAG", "datatime-=-=-=" + dataTime);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView because it needs the inflated layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons that fits the system windows.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

}
