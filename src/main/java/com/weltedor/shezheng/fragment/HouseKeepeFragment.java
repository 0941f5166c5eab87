/*
 * Housekeeper home page: menu rows that open housekeeper screens, plus a signing badge whose image
 * reflects the user's real-name verification status. initData asks the server for that status, and
 * getVerifyUserRealName sets the badge image. Tapping the badge runs a two-step chain:
 * verifyUserHasOrganization2 first, then getNewVerifyUserRealName only when the first returns code
 * "0", which opens one of two signing screens. Views are bound in onCreateView and released in
 * onDestroyView. Every request sends the user id stored under "user_id".
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.weltedor.shezheng.activity.housekeeper.ElectronicSigningInformationActivity;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.activity.housekeeper.HousekeeperWalletActivity;
import com.weltedor.shezheng.activity.housekeeper.MyContractListActivity;
import com.weltedor.shezheng.activity.housekeeper.ProfessionalBackgroundActivity;
import com.weltedor.shezheng.bean.IsRealNameBean;
import com.weltedor.shezheng.bean.UserHasOrganizationBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

public class HouseKeepeFragment extends BaseFragment {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_go_signing)
    ImageView ivGoSigning;
    @BindView(R.id.iv_signing_completed)
    ImageView ivSigningCompleted;


    @Override
    public int setContentViewID() {
        return R.layout.fragment_house_keepe;
    }

    @Override
    public void initView(View view) {
        // Resolves to this class's own no-argument override below, not the base version.
        setStatusBar();
    }

    @Override
    public void initData() {
        getVerifyUserRealName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view; binding here keeps the returned Unbinder for
        // onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setStatusBar() {
        // Dark status-bar text on a white status bar, with the content fitted to the system
        // windows.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .fullScreen(true).init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Unlike the no-argument variant, this one pads using the view with the given id, uses
        // light status-bar text and colours the navigation bar white.
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(true).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the @BindView fields must not be used after
        // this.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_back, R.id.ll_background, R.id.ll_contract, R.id.ll_project, R.id.ll_wallet,R.id.iv_signing_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.iv_signing_completed:
                // A badge tap starts the organization check; the signing screens open only from
                // the second step of that chain.
                verifyUserHasOrganization2();
                break;
            case R.id.ll_background:
                Bundle bundle = new Bundle();
                // The background screen is opened with "huixian" set to "0" here, while the
                // organization-failure path opens the same screen with no bundle.
                bundle.putString("huixian", "0");
                RxActivityTool.skipActivity(getContext(), ProfessionalBackgroundActivity.class, bundle);
                break;
            case R.id.ll_contract:
                RxActivityTool.skipActivity(getContext(), MyContractListActivity.class);
                break;
            case R.id.ll_project:
                Bundle bundle1 = new Bundle();
                // The project screen is opened with "managerJump" set to "1".
                bundle1.putString("managerJump", "1");
                RxActivityTool.skipActivity(getContext(), HouseKeeperMainActivity.class, bundle1);
                break;
            case R.id.ll_wallet:
                RxActivityTool.skipActivity(getContext(), HousekeeperWalletActivity.class);
                break;
            default:
                break;
        }
    }

    private void verifyUserHasOrganization2() {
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
                    // getCode() is compared as a string; a missing code makes equals throw, and
                    // the broad catch only prints it, so nothing happens on screen.
                    if (userHasOrganizationBean.getCode().equals("0")) {
                        getNewVerifyUserRealName();
                    } else {
                        // Any other code tells the user to choose an organization and opens the
                        // background screen for that.
                        RxToast.showToast("没有所属机构,请先选择机构");
                        RxActivityTool.skipActivity(getContext(), ProfessionalBackgroundActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getContext().getString(R.string.scoket_error));
            }
        });
    }

    private void getNewVerifyUserRealName() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserRealNameAuthentication, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsRealNameBean isRealNameBean = new Gson().fromJson(response.body(), IsRealNameBean.class);
                    // Code "0" opens the signing information screen; any other code opens the
                    // signing screen.
                    if (isRealNameBean.getCode().equals("0")) {
                        RxActivityTool.skipActivity(getContext(), ElectronicSigningInformationActivity.class);
                    } else {
                        RxActivityTool.skipActivity(getContext(), ElectronicSigningActivity.class);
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


    /**
     * Called from initData and from verifyUserHasOrganization; it only updates the badge and never
     * navigates.
     */
    private void getVerifyUserRealName() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserRealNameAuthentication, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsRealNameBean isRealNameBean = new Gson().fromJson(response.body(), IsRealNameBean.class);
                    // Both branches make the badge visible; code "0" shows the completed image and
                    // any other code shows the go-signing image.
                    if (isRealNameBean.getCode().equals("0")) {
                        ivSigningCompleted.setVisibility(View.VISIBLE);
                        ivSigningCompleted.setImageResource(R.mipmap.complanted_new);
                    } else {
                        ivSigningCompleted.setVisibility(View.VISIBLE);
                        ivSigningCompleted.setImageResource(R.mipmap.go_signing_new);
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

    /**
     * Same organization check as verifyUserHasOrganization2, but on success it refreshes the badge
     * through getVerifyUserRealName instead of navigating, and on failure it opens the background
     * screen without a toast.
     */
    private void verifyUserHasOrganization() {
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
                    if (userHasOrganizationBean.getCode().equals("0")) {
                        getVerifyUserRealName();
                    } else {
                        RxActivityTool.skipActivity(getContext(), ProfessionalBackgroundActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getContext().getString(R.string.scoket_error));
            }
        });
    }

}
