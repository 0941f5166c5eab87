/*
 * Lists the current user's ongoing projects. initData asks the project-list endpoint for
 * chooseType 0 with the user id from shared preferences. A reply with code "0" and a non-empty
 * list installs a new adapter, and tapping an item opens the project details screen with that
 * item's projectId. onCreateView binds the fields onto the view returned by the base class, and
 * onDestroyView releases that binding.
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

public class OngoingProjectFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView, so the two must stay paired for each
     * created view.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_project_ongoing;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // RecyclerView初始化
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Only the layout manager is set here; the adapter is attached once data arrives.
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        // Requests the list each time initData runs, with no visibility check.
        getUserProjectList();
    }

    /**
     * 获取我的项目列表
     */
    private void getUserProjectList() {
        HttpParams params = new HttpParams();
        // 0:正在进行
        params.put("chooseType", 0);
        String user_id = RxSPTool.getString(getContext(), "user_id");
        params.put("userId", user_id);
        // Unlike the order lists, this request passes no activity to the helper.
        OkGoUtils.normalRequest(Contants.getUserProjectList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse or field error is logged and reported with the request error message;
                // the list stays unchanged.
                try {
                    Gson gson = new Gson();
                    MyProjectListBean myProjectListBean = gson.fromJson(response.body(), MyProjectListBean.class);
                    if (myProjectListBean.getCode().equals("0")){
                        List<MyProjectListBean.DataBean> data = myProjectListBean.getData();
                        setProjectList(data);
                    }else {
                        String msg = myProjectListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setProjectList(List<MyProjectListBean.DataBean> data) {
        // With a null or empty list no adapter is set, so whatever list was shown before stays on
        // screen.
        if (data != null && data.size() > 0){
            // Each successful load builds a fresh adapter instead of updating the previous one.
            MyProjectListAdapter adapter = new MyProjectListAdapter(getActivity(), data);
            rvList.setAdapter(adapter);

            adapter.setItemChildClickListener(new MyProjectListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(MyProjectListBean.DataBean bean, int i) {
                    String projectId = bean.getProjectId();
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId",projectId);
                    // The details screen receives the id under the key "projectId"; the position
                    // argument is not used.
                    RxActivityTool.skipActivity(getContext(), ProjectDetailsActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // ButterKnife fills the @BindView fields from the view the base class returned, so rvList
        // is set before initView can use it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding and nulls rvList. An unbinder refuses a second unbind, so this must
        // run only once per created view.
        unbinder.unbind();
    }

}
