/*
 * Fetches the comment list for one community entry and shows it in a vertical list. initView reads
 * the community id and user id from shared preferences and getCommentData sends them as query
 * parameters, so getCommentData relies on initView having run first. The response goes through
 * Gson into CommentInfoBean, and a successful one replaces the list's adapter. An EventBus event
 * of type 111 triggers the same fetch again. Registration happens in onCreateView and is removed
 * in onDestroyView.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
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
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommentInfoAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommentInfoBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.BaseFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the comments from the most recent successful response and is passed straight to the
     * adapter.
     */
    private List<CommentInfoBean.DataBean.CommentListBean> commentList;
    private String communityId;
    private String communityUserId;
    private CommentInfoAdapter commentInfoAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.item_comment_fragment;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        communityId = RxSPTool.getString(getActivity(), "communityId");
        communityUserId = RxSPTool.getString(getActivity(), "communityUserId");

    }

    @Override
    public void initData() {
        getCommentData();
    }


    /**
     * Runs on the main thread, so it can touch rvList directly. Only events of type 111 start a
     * reload; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadteCommentData(MessageEvent messageEvent) {
        if (messageEvent.getType() == 111) {
            getCommentData();
        }
    }

    private void getCommentData() {
        HttpParams params = new HttpParams();
        params.put("communityId", communityId);
        params.put("userId", communityUserId);
        // The log line prints the full parameter set, including both ids, on every request.
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalGetRequest(Contants.communityInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    CommentInfoBean commentInfoBean = new Gson().fromJson(response.body(), CommentInfoBean.class);
                    // Success is a string match on "200" in the header's error code. A missing
                    // header or code throws inside the try and only reaches the log.
                    if (commentInfoBean.getHeader().getErrorcode().equals("200")) {
                        commentList = commentInfoBean.getData().getCommentList();
                        setCommentList(commentList);
                    } else {
                        String errormsg = commentInfoBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }
                } catch (Exception e) {
                    // Any parse or field error ends here: it is logged and the list on screen
                    // stays as it was.
                    Log.e("TAG", "comment load failed", e);
                }
            }

            // Network failures do nothing, so the previously shown comments, if any, stay on
            // screen.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void setCommentList(List<CommentInfoBean.DataBean.CommentListBean> commentList) {
        // A null or empty result leaves the current adapter and its rows untouched instead of
        // clearing them.
        if (commentList != null && commentList.size() > 0) {
            // A new adapter is built for each result rather than updating the old one. Scroll
            // position and row state from the previous list are therefore lost on each reload.
            commentInfoAdapter = new CommentInfoAdapter(getActivity(), commentList);
            rvList.setAdapter(commentInfoAdapter);
            commentInfoAdapter.notifyDataSetChanged();
        }

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields to the root view returned by the base class, which must already contain
        // rv_list. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Registering here and unregistering in onDestroyView keeps the two calls paired. EventBus
        // throws if the same object is registered twice while still subscribed.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
