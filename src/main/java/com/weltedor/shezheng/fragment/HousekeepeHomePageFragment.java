/*
 * Builds a home screen from two independent server requests: a banner carousel of image URLs and a
 * vertical list of entries shown by TerminalVisitListAdapter. initData fires both requests, and
 * each success callback fills its own view once the reply has code "0" and a non-empty list. A
 * punch image starts a chain of checks: verifyUserHasOrganization, then getVerifyUserRealName,
 * then TaskListActivity. A failed check sends the user to ProfessionalBackgroundActivity or
 * ElectronicSigningActivity instead. All views are bound by ButterKnife in onCreateView and
 * unbound in onDestroyView.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.housekeeper.ElectronicSigningActivity;
import com.weltedor.shezheng.activity.housekeeper.ProfessionalBackgroundActivity;
import com.weltedor.shezheng.activity.housekeeper.TaskListActivity;
import com.weltedor.shezheng.adapter.TerminalVisitListAdapter;
import com.weltedor.shezheng.bean.HouseKeepeHomePageBean;
import com.weltedor.shezheng.bean.IsRealNameBean;
import com.weltedor.shezheng.bean.UserHasOrganizationBean;
import com.weltedor.shezheng.bean.WyManagerBannerBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HousekeepeHomePageFragment extends BaseFragment {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_terminal_activity_list)
    RecyclerView rvTerminalActivityList;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.iv_punch)
    ImageView ivPunch;
    @BindView(R.id.rv_terminal_visit_list)
    RecyclerView rvTerminalVisitList;
    /**
     * Set in onCreateView and released in onDestroyView. The bound views above are only valid
     * between those calls.
     */
    Unbinder unbinder;
    /**
     * Rebuilt on each banner reply and handed to the Banner. It holds the image URLs in the
     * server's order.
     */
    private ArrayList<String> imgList;
    /**
     * Created only when a non-empty list reply arrives. It stays null otherwise.
     */
    private TerminalVisitListAdapter terminalVisitListAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_home_pager_house_keepe;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Only the visit list gets a layout manager here. rvTerminalActivityList is bound but
        // never configured or filled in this class.
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvTerminalVisitList.setLayoutManager(manager1);
    }

    @Override
    public void initData() {
        // Both requests start together and their replies are handled separately. The banner and
        // list can fill in either order, and one failing does not block the other.
        getBannnerList();
        getListData();
    }


    private void getListData() {
        // Sent with no parameters, while the banner and verification requests pass the stored
        // user_id.
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getMedicalHousekeeperList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure or a null code throws here and is only printed, leaving the list
                // unchanged with no message.
                try {
                    HouseKeepeHomePageBean houseKeepeHomePageBean = new Gson().fromJson(response.body(), HouseKeepeHomePageBean.class);
                    // Code "0" is the only success value. Otherwise the server's msg is shown as a
                    // toast.
                    if (houseKeepeHomePageBean.getCode().equals("0")) {
                        List<HouseKeepeHomePageBean.DataBean> data = houseKeepeHomePageBean.getData();
                        setListNameData(data);
                    } else {
                        String msg = houseKeepeHomePageBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // This passes the resource id directly to RxToast rather than resolving the string
                // first.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    private void setListNameData(List<HouseKeepeHomePageBean.DataBean> data) {
        // A null or empty list skips this block, so an adapter set by an earlier reply remains.
        if (data != null && data.size() > 0) {
            terminalVisitListAdapter = new TerminalVisitListAdapter(getActivity(), data);
            rvTerminalVisitList.setAdapter(terminalVisitListAdapter);
        }
    }


    private void getBannnerList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.wygjBannerImgage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WyManagerBannerBean wyManagerBannerBean = new Gson().fromJson(response.body(), WyManagerBannerBean.class);
                    // Same "0" success rule as the list request. Other codes show the server
                    // message and the banner is not started.
                    if (wyManagerBannerBean.getCode().equals("0")) {
                        List<WyManagerBannerBean.DataBean> data = wyManagerBannerBean.getData();
                        setBannerList(data);
                    } else {
                        String msg = wyManagerBannerBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);

            }
        });
    }

    private void setBannerList(List<WyManagerBannerBean.DataBean> bannerData) {
        // A fresh list is made before the emptiness check, so an empty reply replaces imgList
        // without calling setBanner. Example: two entries with bannerImg values A and B give
        // imgList [A, B] and a two-page banner.
        imgList = new ArrayList<>();
        if (bannerData != null && bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                String bannerImg = bannerData.get(i).getBannerImg();
                imgList.add(bannerImg);
            }
            setBanner();
        }
    }

    /**
     * Reads imgList, so it must run after setBannerList has filled it. It reapplies every setting
     * and installs a new MyLoader on each call.
     */
    private void setBanner() {
        //设置banner样式
        homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        homeBanner.setImageLoader(new HousekeepeHomePageFragment.MyLoader());
        //设置图片集合
        homeBanner.setImages(imgList);
        //设置banner动画效果
        homeBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        homeBanner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        homeBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();
    }


    /**
     * Casts each path to String, which holds because the Banner only receives imgList, a list of
     * Strings. Glide then loads that URL into the page's ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_punch})
    public void onViewClicked(View view) {
        // Back finishes the hosting activity. The punch image runs the organization check, then
        // the real-name check, before the task list opens.
        switch (view.getId()) {
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.iv_punch:
                verifyUserHasOrganization();
                break;
        }
    }

    private void getVerifyUserRealName() {
        HttpParams params = new HttpParams();
        // Same stored user_id key as the organization check, so both checks apply to one user.
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserRealNameAuthentication, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    IsRealNameBean isRealNameBean = new Gson().fromJson(response.body(), IsRealNameBean.class);
                    // Code "0" opens TaskListActivity with "isFirst" set to "3". Any other code
                    // shows the server message and opens ElectronicSigningActivity without extras.
                    if (isRealNameBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("isFirst", "3");
                        RxActivityTool.skipActivity(getContext(), TaskListActivity.class, bundle);
                    } else {
                        String msg = isRealNameBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(getContext(), ElectronicSigningActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Entry point of the punch chain. Unlike the item-click version in the project fragment, it
     * carries no id forward.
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
                    // Code "0" continues to the real-name check. Any other code shows a fixed
                    // prompt and opens ProfessionalBackgroundActivity, ending the chain.
                    if (userHasOrganizationBean.getCode().equals("0")) {
                        getVerifyUserRealName();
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
                // Unlike the project fragment, this does not check for a null context first.
                RxToast.showToast(R.string.scoket_error);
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
        // Binding needs the view returned by super.onCreateView. It also sets unbinder, which
        // onDestroyView depends on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. This assumes onCreateView already set unbinder.
        unbinder.unbind();
    }
}
