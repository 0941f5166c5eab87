/*
 * Shows the current user's projects in a vertical list fetched from the server, and opens a
 * project's detail screen when an item is clicked. initData starts one request, and its success
 * path parses the JSON and hands the list to setProjectList. setProjectList builds the adapter and
 * its click handler. View binding is set up in onCreateView and released in onDestroyView, and
 * rvList is used between the two.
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
import com.weltedor.shezheng.activity.housekeeper.ProjectDetailsActivity;
import com.weltedor.shezheng.adapter.MyProjectListAdapter;
import com.weltedor.shezheng.bean.MyProjectListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class MyAllProjectFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Set in onCreateView and released in onDestroyView; rvList holds a view only between those
     * two calls.
     */
    Unbinder unbinder;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_project_all;
    }

    @Override
    public void initView(View view) {
        // The layout manager is set here, before any data arrives, because setProjectList attaches
        // only the adapter.
        setStatusBar();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        getUserProjectList();
    }

    /**
     * Sends chooseType 2 and the user id stored in shared preferences under "user_id". The reply
     * comes back through the listener callbacks, not as a return value.
     */
    private void getUserProjectList() {
        HttpParams params = new HttpParams();
        params.put("chooseType", 2);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));

        OkGoUtils.normalRequest(Contants.getUserProjectList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    MyProjectListBean myProjectListBean = gson.fromJson(response.body(), MyProjectListBean.class);
                    // Only the code "0" counts as success. Any other code shows the server's msg
                    // as a toast. A null code, a null bean or unreadable JSON throws, and the
                    // catch logs it and reports the request error message.
                    boolean isSuccessful = myProjectListBean.getCode().equals("0");
                    if (isSuccessful) {
                        List<MyProjectListBean.DataBean> data = myProjectListBean.getData();
                        setProjectList(data);
                    } else {
                        String msg = myProjectListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast(R.string.scoket_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the same message as a parse failure in onSuccess.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * A null or empty list attaches no adapter, so whatever rvList showed before stays on screen.
     * A non-empty list replaces the adapter on each call.
     */
    private void setProjectList(List<MyProjectListBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            MyProjectListAdapter adapter = new MyProjectListAdapter(getActivity(), data);
            rvList.setAdapter(adapter);
            adapter.setItemChildClickListener(new MyProjectListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(MyProjectListBean.DataBean bean, int i) {
                    String projectId = bean.getProjectId();
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", projectId);
                    RxActivityTool.skipActivity(getContext(), ProjectDetailsActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class returns the inflated view. The returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding nulls rvList, after the base class has handled its own view
        // teardown.
        unbinder.unbind();
    }
}
