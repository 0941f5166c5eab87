/*
 * Shows one device's measurement history as a paged list fetched from the server. initView reads
 * the device code and user id from the launching Intent and sets up the list and the
 * pull-to-load-more control. initData asks for the first page. Each load-more raises pageNumber
 * and asks for the next page, and any MessageEvent on the EventBus resets to page zero and asks
 * again. getHistoryData parses the reply with Gson. Page zero replaces the list and builds the
 * adapter through setListData, while later pages are appended and shown through a data-set-changed
 * notice.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.LocalHistoryDateAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.LocalHistoryDeviceBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalMeasurementHistoryAcitivy extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.srl_load_more)
    SmartRefreshLayout srlLoadMore;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Rows currently shown. The first successful reply replaces it with the parsed data list, and
     * each later page is added to the end of that same list.
     */
    private List<LocalHistoryDeviceBean.DataBeanX> dataList;
    private LocalHistoryDateAdapter localHistoryDateAdapter;
    /**
     * Zero-based page counter shared by the load-more listener, getHistoryData's callbacks and
     * refrush. A value above zero makes a reply append rather than replace.
     */
    private int pageNumber=0;
    private String eid;
    private String sn;
    private String byUserId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_local_measurement_history_acitivy;
    }

    @Override
    public void initView() {
        setStatusBar();
        eid = getIntent().getStringExtra("eid");
        sn = getIntent().getStringExtra("sn");
        byUserId = getIntent().getStringExtra("byUserId");
        // Vertical, non-reversed list of history entries.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvDate.setLayoutManager(linearLayoutManager);

        //刷新控件
        srlLoadMore.setRefreshHeader(new MyHeader(this));
        srlLoadMore.setRefreshFooter(new MyFooter(this));
        // Loading more happens only when the user pulls up. It does not start on its own when the
        // list is scrolled to the end, or while the content does not yet fill the screen.
        srlLoadMore.setEnableAutoLoadMore(false);
        srlLoadMore.setEnableLoadMoreWhenContentNotFull(false);
        srlLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request so that getHistoryData sends the next
                // page. onError lowers it again, so a failed page 2 leaves it at 1 and the next
                // pull asks for page 2 again.
                pageNumber++;
                getHistoryData();
            }
        });
    }

    @Override
    public void initData() {
        getHistoryData();
    }

    private void getHistoryData() {
        //设置参数
        HttpParams params = new HttpParams();
        params.put("dataSource", "Android");
        params.put("devCode", sn);
        // The fixed 10 goes under pageNum and the current counter under pageSize, so the first
        // request sends pageSize 0 and each load-more raises it by one.
        params.put("pageNum", 10);
        params.put("pageSize", pageNumber);
        params.put("location","");
        params.put("startTime"," ");
        params.put("userId", byUserId);
        Log.e("TAG", "params=454=" + params);
        OkGoUtils.normalRequest(Contants.getDevHistoricalRecord, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LocalHistoryDeviceBean localHistoryDeviceBean=new Gson().fromJson(response.body(),LocalHistoryDeviceBean.class);
                    // A code of "0" marks success. Any other code shows the server's message and
                    // closes the load-more indicator.
                    if (localHistoryDeviceBean.getCode().equals("0")){
                        // Later pages grow the existing list and close the load-more animation
                        // after 500 ms as a success, with no-more-data left false so further pulls
                        // stay enabled. Page zero swaps in a new list, closes the refresh header
                        // and rebuilds the adapter.
                        if (pageNumber > 0) {
                            dataList.addAll(localHistoryDeviceBean.getData());
                            srlLoadMore.finishLoadMore(500, true, false);
                        } else{
                            dataList = localHistoryDeviceBean.getData();
                            srlLoadMore.finishRefresh(500,true);
                            setListData(dataList);
                        }

                        // The adapter holds the same list object that was appended to, so this
                        // notice is enough to show the new rows.
                        localHistoryDateAdapter.notifyDataSetChanged();
                    }else {
                        String msg=localHistoryDeviceBean.getMsg();
                        RxToast.showToast(msg);
                        srlLoadMore.finishLoadMore(500,true,false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the toast appears first, and then the pending indicator is
                // closed as failed: the footer for load-more pages, the header for page zero.
                RxToast.showToast("网络异常");
                if (pageNumber > 0) {
                    pageNumber--;
                    srlLoadMore.finishLoadMore(false);
                } else {
                    srlLoadMore.finishRefresh(false);
                }
            }
        });
    }

    /**
     * A non-empty list gets a new adapter bound to that list, replacing any earlier adapter. A
     * null or empty list hides the RecyclerView and shows the no-data layout, and in that case no
     * adapter is created.
     */
    private void setListData(List<LocalHistoryDeviceBean.DataBeanX> dataList) {
        if (dataList != null && dataList.size() > 0) {
            llNoData.setVisibility(View.GONE);
            rvDate.setVisibility(View.VISIBLE);
            localHistoryDateAdapter = new LocalHistoryDateAdapter(this, dataList,byUserId);
            rvDate.setAdapter(localHistoryDateAdapter);

        } else {
            rvDate.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any MessageEvent triggers a reload from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrush(MessageEvent messageEvent) {
        // Returning to page zero makes the next reply replace the list and rebuild the adapter,
        // rather than append to it.
        pageNumber = 0;
        getHistoryData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here, paired with unregistering in onDestroy, limits refrush to the time
        // between creation and destruction.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
