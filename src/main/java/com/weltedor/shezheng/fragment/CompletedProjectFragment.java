/*
 * Lists the current user's projects, requested with chooseType 1, and opens a project's details
 * when an item is tapped. initView sets up a vertical list, and initData sends the request with
 * the user id stored under "user_id". When the response code is "0", the project list goes to
 * setProjectList, which builds the adapter and its click handler. The project id then travels to
 * ProjectDetailsActivity in a Bundle under "projectId".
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

public class CompletedProjectFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    Unbinder unbinder;



    @Override
    public int setContentViewID() {
        return R.layout.fragment_project_completed;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // The list is vertical and not reversed, so the first project from the server appears at
        // the top.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        getUserProjectList();
    }

    private void getUserProjectList() {
        HttpParams params = new HttpParams();
        // The value 1 is sent as a fixed choice on every request; this screen never changes it.
        params.put("chooseType", 1);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.getUserProjectList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MyProjectListBean myProjectListBean = new Gson().fromJson(response.body(), MyProjectListBean.class);
                    // Success is code "0". Otherwise the server's message is toasted. Parse errors
                    // are caught, printed and reported with the request error message.
                    if (myProjectListBean.getCode().equals("0")) {
                        final List<MyProjectListBean.DataBean> data = myProjectListBean.getData();
                        setProjectList(data);
                    } else {
                        final String msg = myProjectListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure shows the same network-error text as onError, so the user
                    // cannot tell the two cases apart.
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
        // A null or empty list sets no adapter, so the screen stays blank and shows no message.
        if (data != null && data.size() > 0) {
            final MyProjectListAdapter adapter = new MyProjectListAdapter(getActivity(), data);
            rvList.setAdapter(adapter);
            // The listener is registered after the adapter is attached to the list, and it
            // receives the tapped item's bean along with an int that the handler ignores.
            adapter.setItemChildClickListener(new MyProjectListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(MyProjectListBean.DataBean bean, int i) {
                    final String projectId = bean.getProjectId();
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", projectId);
                    // ProjectDetailsActivity receives only the project id, so it must load
                    // everything else itself from that id.
                    RxActivityTool.skipActivity(getContext(), ProjectDetailsActivity.class, bundle);
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding needs the root view that super.onCreateView inflates from setContentViewID,
        // so it runs after that call.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind call clears rvList, so the list must not be used after this point.
        unbinder.unbind();
    }
}
