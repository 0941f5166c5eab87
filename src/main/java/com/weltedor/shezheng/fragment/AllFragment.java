/*
 * Shows one page-by-page list of article records for the type id passed to getInstance, filtered
 * by a keyword stored under "search_word" through RxSPTool. initView restores the title and id,
 * registers for EventBus, and sets up the adapter and item clicks. initData sends the first
 * request and then attaches the pull-to-refresh and load-more listeners. Both listeners work
 * through pageNumber and isHaveNextPage, and both end up in getListData, whose response either
 * replaces or extends recordsBeanList. A MessageEvent of type 10010 saves a new keyword and
 * reloads from page 1; EventBus registration follows onStart and onStop.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.home.CourierdetailsActivity;
import com.weltedor.shezheng.adapter.AllFragmentAdapter;
import com.weltedor.shezheng.bean.JiankangsudiBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AllFragment extends BaseFragment {

    @BindView(R.id.all_fragment_recyclerview)
    RecyclerView allfragmentrecyclerview;
    @BindView(R.id.srl_all_fhz)
    SmartRefreshLayout smartRefreshLayout;

    String mTitle;
    String id;

    private AllFragmentAdapter allFragmentAdapter;
    /**
     * 1-based page sent with each request; load-more raises it before requesting and
     * finishWithFailure lowers it again when a later page fails.
     */
    private int pageNumber = 1;
    private int pageSize = 50;
    /**
     * Stays null until the first successful page-1 response, so the adapter is first built with
     * null; page 1 replaces this reference and later pages append to it.
     */
    private List<JiankangsudiBean.DataBean.RecordsBean> recordsBeanList;
    /**
     * Set only from the "pages" value of each successful response; while false, load-more just
     * closes the footer.
     */
    private boolean isHaveNextPage = false;
    private String keyword;

    /**
     * Title and id are assigned onto the instance and also kept in the arguments Bundle.
     */
    public static AllFragment getInstance(String title, String id) {
        AllFragment fragment = new AllFragment();
        fragment.mTitle = title;
        fragment.id = id;
        // The arguments Bundle lets initView restore title and id when the system recreates the
        // fragment through its no-argument constructor, because the assigned fields would be lost.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.all_fragment;
    }

    @Override
    public void initView(View view) {
        // Values from the arguments overwrite whatever getInstance put in the fields.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("title");
            id = args.getString("id");
        }
        // This call has no isRegistered check; onStart checks first, because initView has already
        // registered by the time onStart runs.
        EventBus.getDefault().register(this);

        allfragmentrecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        allFragmentAdapter = new AllFragmentAdapter(getContext(), recordsBeanList);
        allfragmentrecyclerview.setAdapter(allFragmentAdapter);
        allFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record comes from the adapter's current data, which is the list last
                // passed to setNewData.
                JiankangsudiBean.DataBean.RecordsBean recordsBean = (JiankangsudiBean.DataBean.RecordsBean) adapter.getData().get(position);
                String recordId = recordsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", recordId);
                // The detail screen gets the record id plus this fragment's type id, the same
                // value sent as "typeId" in the list request.
                bundle.putString("typeId", id);
                openActivity(CourierdetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        getListData();

        smartRefreshLayout.setRefreshHeader(new MyHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new MyFooter(getContext()));
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
        // Load-more is off while the records don't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from page 1; the held list is emptied and the adapter notified
                // before the new request goes out.
                pageNumber = 1;
                if (recordsBeanList != null) {
                    recordsBeanList.clear();
                    allFragmentAdapter.notifyDataSetChanged();
                }
                getListData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isHaveNextPage) {
                    pageNumber++;
                    getListData();
                } else {
                    // With no further page, pageNumber stays the same and the footer is simply
                    // closed.
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void getListData() {

        // The keyword is read again on every request, so a keyword saved by eventMessage also
        // applies to later refreshes and load-mores.
        keyword = RxSPTool.getString(getContext(), "search_word");
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        // Paging values are sent as strings, e.g. "1" and "50".
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", pageSize + "");
        params.put("typeId", id);

        OkGoUtils.normalRequest(Contants.article, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Log.e("+++", jsonObject.toString());
                    // Only code 0 changes the list; any other code closes the indicators as failed.
                    if (jsonObject.getInt("code") == 0) {
                        JiankangsudiBean jiankangsudiBean = new Gson().fromJson(response.body(), JiankangsudiBean.class);
                        String pages = jiankangsudiBean.getData().getPages();
                        int mpages = Integer.valueOf(pages);
                        // isHaveNextPage is true whenever the reported page count is greater than
                        // the current page number, e.g. pages "3" with page 2.
                        if (mpages > pageNumber) {
                            isHaveNextPage = true;
                        } else {
                            isHaveNextPage = false;
                        }
                        if (pageNumber == 1) {
                            // Page 1 replaces the whole list with the response's records and
                            // closes the header as successful after a 500 ms delay.
                            recordsBeanList = jiankangsudiBean.getData().getRecords();
                            smartRefreshLayout.finishRefresh(500, true);
                        } else {
                            List<JiankangsudiBean.DataBean.RecordsBean> BeanList = jiankangsudiBean.getData().getRecords();
                            // Later pages are appended to the list built from page 1.
                            recordsBeanList.addAll(BeanList);
                            // The third argument marks "no more data" when no next page remains,
                            // e.g. pages "3" on page 3 gives true.
                            smartRefreshLayout.finishLoadMore(500, true, !isHaveNextPage);
                        }

                        // The adapter is handed the recordsBeanList reference after every
                        // successful response, whether the page replaced the list or extended it.
                        allFragmentAdapter.setNewData(recordsBeanList);
                    } else {
                        finishWithFailure();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    finishWithFailure();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
                finishWithFailure();
            }
        });
    }

    /**
     * Undoes the page step of a failed load-more so the next load-more asks for the same page
     * again, e.g. a failure on page 3 leaves pageNumber at 2 and closes the footer as failed; on
     * page 1 it closes the header as failed.
     */
    private void finishWithFailure() {
        if (pageNumber > 1) {
            pageNumber--;
            smartRefreshLayout.finishLoadMore(false);
        } else {
            smartRefreshLayout.finishRefresh(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only type 10010 is handled; every other event is ignored.
        if (messageEvent.getType() == 10010) {
            String search = messageEvent.getContent();
            // Saving the keyword is what makes it take effect, since getListData reads it from
            // storage rather than from this event.
            RxSPTool.putString(getContext(), "search_word", search);
            RxLogTool.i("收到消息=" + search);
            // The list is not cleared here; the page-1 branch of the response replaces it.
            pageNumber = 1;
            getListData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after onStop unregistered, skipping the call when initView's
        // registration is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RxLogTool.i("onStop------------------");
        // Events posted while the fragment is stopped are not delivered, so a search sent then
        // does not reload this list.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
