/*
 * Shows a list of projects fetched from the server and gates opening one behind two server checks.
 * On load, initData requests the project list, and setProjectData attaches an adapter whose
 * item-click callback passes the project id to verifyUserHasOrganization. A "0" code there leads
 * to getVerifyUserRealName, and a "0" code there opens ProjectDetailsActivity with that id. Any
 * other code diverts the user to a setup screen instead. Every request reads the reply as JSON
 * with Gson and treats code "0" as the only success.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.housekeeper.ElectronicSigningActivity;
import com.weltedor.shezheng.activity.housekeeper.MyProjectActivity;
import com.weltedor.shezheng.activity.housekeeper.ProfessionalBackgroundActivity;
import com.weltedor.shezheng.activity.housekeeper.ProjectDetailsActivity;
import com.weltedor.shezheng.adapter.ProjecgtListItemAdapter;
import com.weltedor.shezheng.bean.IsRealNameBean;
import com.weltedor.shezheng.bean.ProjectListBean;
import com.weltedor.shezheng.bean.UserHasOrganizationBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class HouseKeepeProjectFragment extends BaseFragment {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_my_project)
    TextView tvMyProject;
    @BindView(R.id.rv_project_list)
    RecyclerView rvProjectList;
    Unbinder unbinder;
    /**
     * A new instance is created for each non-empty project list. It stays null if no non-empty
     * list has arrived.
     */
    private ProjecgtListItemAdapter adapter;


    @Override
    public int setContentViewID() {
        return R.layout.fragment_project_house_keepe;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // The layout manager is attached before any data arrives, so the adapter set later in
        // setProjectData can lay out at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectList.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        // Only the project list is fetched on load. The organization and real-name checks wait for
        // an item click.
        getProjectList();
    }

    //获取项目列表
    private void getProjectList() {
        // No parameters are sent, unlike the two verification requests, which pass the stored
        // user_id.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getProjectList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure or a null code throws inside this try and is only printed, so a
                // malformed reply changes nothing on screen and shows no message.
                try {
                    ProjectListBean projectListBean = new Gson().fromJson(response.body(), ProjectListBean.class);
                    // "0" is the only success code. Any other code shows the server's msg as a
                    // toast and leaves the list as it was.
                    if (projectListBean.getCode().equals("0")) {
                        List<ProjectListBean.DataBean> data = projectListBean.getData();
                        setProjectData(data);
                    } else {
                        String msg = projectListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setProjectData(List<ProjectListBean.DataBean> data) {
        // A null or empty list skips this block, so any adapter already set stays in place and the
        // screen is not cleared.
        if(data!=null&&data.size()>0){
            adapter = new ProjecgtListItemAdapter(getActivity(),data);
            rvProjectList.setAdapter(adapter);
            // Each item click starts the two-step chain: the organization check first, then the
            // real-name check, and only then the details screen.
            adapter.setItemChildClickListener(new ProjecgtListItemAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(ProjectListBean.DataBean dataBean, int position) {
                    String id = dataBean.getId();
                    verifyUserHasOrganization(id);
                }
            });
        }
    }


    private void getVerifyUserRealName(String id) {
        HttpParams params = new HttpParams();
        // Uses the same stored user_id key as verifyUserHasOrganization, so both checks are made
        // for the same user.
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserRealNameAuthentication, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsRealNameBean isRealNameBean = new Gson().fromJson(response.body(), IsRealNameBean.class);
                    // Code "0" opens the details screen with the project id under "projectId". Any
                    // other code shows the message and opens ElectronicSigningActivity without the
                    // id.
                    if (isRealNameBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("projectId",id);
                        RxActivityTool.skipActivity(getActivity(), ProjectDetailsActivity.class,bundle);
                    } else {
                        String msg = isRealNameBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(getActivity(), ElectronicSigningActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Skips the toast when the fragment is no longer attached to an activity by the
                // time the reply comes back.
                if (getActivity() != null) {
                    RxToast.showToast(getActivity().getString(R.string.scoket_error));
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, with content fitted to system windows.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white).fullScreen(true).init();

    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant anchored to a given view, with light status icons and a white navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(true).init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView because it needs the returned view. It also
        // sets unbinder, which onDestroyView relies on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references. This assumes onCreateView ran and set unbinder.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_back, R.id.tv_my_project})
    public void onViewClicked(View view) {
        // Back finishes the hosting activity. My Project opens MyProjectActivity with no extras
        // and skips the verification chain.
        switch (view.getId()) {
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.tv_my_project:
                RxActivityTool.skipActivity(getActivity(), MyProjectActivity.class);
                break;
        }
    }

    /**
     * First step of the item-click chain. The id is only carried along so getVerifyUserRealName
     * can forward it.
     */
    private void verifyUserHasOrganization(String id) {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserHasOrganization, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserHasOrganizationBean userHasOrganizationBean = new Gson().fromJson(response.body(), UserHasOrganizationBean.class);
                    // Code "0" continues to the real-name check. Any other code shows a fixed
                    // prompt and opens ProfessionalBackgroundActivity, and the project id is
                    // dropped.
                    if (userHasOrganizationBean.getCode().equals("0")) {
                        getVerifyUserRealName(id);
                    } else {
                        RxToast.showToast("没有所属机构,请先选择机构");
                        RxActivityTool.skipActivity(getContext(), ProfessionalBackgroundActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Same detachment guard as in getVerifyUserRealName, here checked through
                // getContext.
                if (getContext() != null) {
                    RxToast.showToast(getContext().getString(R.string.scoket_error));
                }
            }
        });
    }
}
