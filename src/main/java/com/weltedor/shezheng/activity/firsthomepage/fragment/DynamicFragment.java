/*
 * Shows a community post feed in a pull-to-refresh list for one tab, chosen by an index passed
 * through the fragment arguments. When the tab is shown for the first time or shown again, it
 * posts an EventBus MessageEvent whose type depends on the index. For index "0" it also requests
 * the post list. getCommunityList sends a GET request with the stored community user id and the
 * logged-in user id and parses the reply with Gson. It then hands the data to setPostListData,
 * which builds the adapter and wires its like, comment and forward taps.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommunityDynamicsAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.MyHomePageCommunityBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.BaseLanJiaZaiFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicFragment extends BaseLanJiaZaiFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_dynamic_list)
    RecyclerView rvDynamicList;
    @BindView(R.id.srl_all_fhz)
    SmartRefreshLayout srlAllFhz;
    /**
     * Tab index read from the "indexId" argument in initView; it selects which event is posted and
     * whether the list is fetched.
     */
    private String indexId;
    /**
     * Read from shared preferences under "communityUserId" and sent as the friendId parameter.
     */
    private String communityUserId;
    private int pageNumber = 1;
    private CommunityDynamicsAdapter communityDynamicsAdapter;
    /**
     * Data from the last successful reply, replaced on each successful fetch.
     */
    private MyHomePageCommunityBean.DataBean data;

    public DynamicFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the index in the arguments bundle rather than in a field, so the value survives the
     * system recreating the fragment through the empty constructor; initView reads it back under
     * the same "indexId" key.
     */
    public static Fragment getinitIndex(String index) {
        DynamicFragment dynamicFragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("indexId", index);
        dynamicFragment.setArguments(bundle);
        return dynamicFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initView(View view) {
        communityUserId = RxSPTool.getString(getContext(), "communityUserId");
        indexId = getArguments().getString("indexId");
        srlAllFhz.setRefreshHeader(new MyHeader(getContext()));
        srlAllFhz.setRefreshFooter(new MyFooter(getContext()));
        // Loading more is never triggered automatically on reaching the bottom, and it is not
        // offered while the list is shorter than the screen.
        srlAllFhz.setEnableAutoLoadMore(false);
        srlAllFhz.setEnableLoadMoreWhenContentNotFull(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDynamicList.setLayoutManager(layoutManager);

    }

    @Override

    public void initData() {

    }

    @Override
    public void onFragmentFirst() {
        // Indexes "0" to "3" post event types 55511 to 55514 in that order. Only "0" also fetches
        // the list, and any other index does nothing.
        if ("0".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55511);
            EventBus.getDefault().post(messageEvent);
            getCommunityList();
        } else if ("1".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55512);
            EventBus.getDefault().post(messageEvent);
        } else if ("2".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55513);
            EventBus.getDefault().post(messageEvent);
        } else if ("3".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55514);
            EventBus.getDefault().post(messageEvent);
        }

    }

    @Override
    public void onFragmentVisble() {
        // Same branches as onFragmentVisble's first-show counterpart, so each return to tab "0"
        // posts its event again and re-fetches the list.
        if ("0".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55511);
            EventBus.getDefault().post(messageEvent);
            getCommunityList();
        } else if ("1".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55512);
            EventBus.getDefault().post(messageEvent);
        } else if ("2".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55513);
            EventBus.getDefault().post(messageEvent);
        } else if ("3".equals(indexId)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(55514);
            EventBus.getDefault().post(messageEvent);
        }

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

    /*
     * 获取社区列表
     * */
    private void getCommunityList() {
        HttpParams params = new HttpParams();
        params.put("friendId", communityUserId);
        // The request always asks for page 1 with up to 50 posts, so each fetch replaces the shown
        // list instead of appending to it.
        params.put("pageNumber", 1);
        params.put("pageSize", 50);
        params.put("people", 1);
        // The logged-in user's id comes from shared preferences under "user_id".
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        Log.e("TAG","params========="+params);
        OkGoUtils.normalGetRequest(Contants.communityList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A malformed body or a missing header throws into the catch below and is logged,
                // so the list stays as it was.
                try {
                    MyHomePageCommunityBean myHomePageCommunityBean = new Gson().fromJson(response.body(), MyHomePageCommunityBean.class);
                    // Success is signalled by the header errorcode string "200", not by the HTTP
                    // status. Any other code shows the server's errormsg as a toast and leaves the
                    // list unchanged.
                    if (myHomePageCommunityBean.getHeader().getErrorcode().equals("200")) {
                        data = myHomePageCommunityBean.getData();
                        // setPostListData runs inside the try, so an exception while building the
                        // adapter is also caught and logged.
                        setPostListData(data);


                    } else {
                        String errormsg = myHomePageCommunityBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }

                } catch (Exception e) {
                    Log.e("TAG", "getCommunityList parse failed", e);
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /*动态数据显示*/
    private void setPostListData(MyHomePageCommunityBean.DataBean data) {
        // Null data or an empty post list returns without touching the view, so whatever adapter
        // was set before stays on screen.
        if (data != null) {
            List<MyHomePageCommunityBean.DataBean.PostListBean> postList = data.getPostList();
            if (postList.size() > 0) {
                // A new adapter is created on each successful fetch, with the avatar and name
                // taken once from the top-level data and passed along with the posts.
                communityDynamicsAdapter = new CommunityDynamicsAdapter(getContext(), data.getUserImg(), data.getUserName(), postList);
                rvDynamicList.setAdapter(communityDynamicsAdapter);
                communityDynamicsAdapter.notifyDataSetChanged();
                communityDynamicsAdapter.setItemChildClickListener(new CommunityDynamicsAdapter.ItemChildClickListener() {
                    @Override
                    public void ItemChildClick(MyHomePageCommunityBean.DataBean.PostListBean bean, int index, int position) {
                        // The adapter reports the tapped child as index: 1, 2 and 3 show the like,
                        // comment and forward toasts, and any other value is ignored.
                        if (index == 1) {
                            bean.getId();
                            RxToast.showToast("点赞");
                        } else if (index == 2) {
                            RxToast.showToast("评论");
                        } else if (index == 3) {
                            RxToast.showToast("转发");
                        }
                    }
                });


            }
        }
    }
}
