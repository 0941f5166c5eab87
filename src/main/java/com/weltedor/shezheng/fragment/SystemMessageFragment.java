/*
 * Shows the signed-in user's system messages in a vertical list. initView sets up the
 * RecyclerView's layout manager. initData sends two separate requests with the "user_id" stored in
 * preferences. The first marks all system messages as read, and the second fetches the message
 * list. setMessageData attaches a new adapter only when that list has entries. The two replies can
 * arrive in either order, and neither waits for the other.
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SystemMessageListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.AlreadyAllSysNewsBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.SystemMessageListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageFragment extends BaseLanJiaZaiFragment {

    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    Unbinder unbinder;
    /**
     * Holds the most recent list from the server and is shared with the adapter built from it.
     */
    private List<SystemMessageListBean.DataBean.NewsListBean> newsList;
    private SystemMessageListAdapter systemMessageListAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_message_system;
    }

    @Override
    public void initView(View view) {
        setStatusBar();

        // The layout manager has to be set before an adapter is attached, or the RecyclerView lays
        // out no rows.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgList.setLayoutManager(layoutManager1);

    }

    @Override
    public void initData() {
        // The list request does not wait for the read-marking reply, so messages may be fetched
        // before the server records them as read.
        getAlreadyAllSysNews();

        getSystemMessageList();
    }

    /**
     * 已读所有的系统消息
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
                    // Only the reply code is checked here. Success and failure codes both show
                    // nothing, and only a transport error raises a toast.
                    AlreadyAllSysNewsBean alreadyAllSysNewsBean = new Gson().fromJson(response.body(), AlreadyAllSysNewsBean.class);
                    if (alreadyAllSysNewsBean.getCode().equals("0")) {
                        String msg = alreadyAllSysNewsBean.getMsg();

                    } else {
                        String msg = alreadyAllSysNewsBean.getMsg();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Shows a fixed string resource for network failures.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }


    /**
     * 查询 我 的系统消息
     */
    private void getSystemMessageList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.selectSysNewsByUserId, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SystemMessageListBean systemMessageListBean = new Gson().fromJson(response.body(), SystemMessageListBean.class);
                    // Code "0" means success. Any other code shows the server's own message as a
                    // toast.
                    if (systemMessageListBean.getCode().equals("0")) {
                        newsList = systemMessageListBean.getData().getNewsList();
                        setMessageData(newsList);
                    } else {
                        String msg = systemMessageListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {

                    // A parse failure or missing data object is printed, and any list already
                    // shown stays in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setMessageData(List<SystemMessageListBean.DataBean.NewsListBean> newsList) {
        // A null or empty list keeps the current adapter, so an empty reply does not clear
        // messages already on screen.
        if (newsList != null && newsList.size() > 0) {
            // Each successful load replaces the adapter rather than updating the old one.
            systemMessageListAdapter = new SystemMessageListAdapter(getActivity(), newsList);
            rvMsgList.setAdapter(systemMessageListAdapter);
            systemMessageListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view must come from super.onCreateView so the base class's content layout is the one
        // that gets bound.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // Unlike the symptom page, this one is full screen while still fitting system windows.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar
                .statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }
}
