/*
 * Shows a two-column grid of items fetched from the home-page endpoint. When a logged-in user taps
 * an item, it asks for fine location permission, starts an AMap location fix and opens the
 * photo-taking activity. The request callback parses the reply with Gson and builds the adapter,
 * which reports taps to this fragment's onClickListener. That method saves the tapped item to
 * shared preferences and keeps its describe and imgs values in fields, which the permission grant
 * callback copies into the launch Bundle. The location listener saves latitude, longitude and city
 * to shared preferences and stops the client after its first successful fix.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.PaiZhengTypeAdapter;
import com.weltedor.shezheng.bean.NewHomePageBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class PaiZhengFragment extends BaseFragment implements PaiZhengTypeAdapter.OnClickListener {

    /**
     * Not assigned; newInStance returns a new instance on each call.
     */
    private static PaiZhengFragment paiZhengFragment;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    /**
     * Holds the binding made in onCreateView, which onDestroyView releases; releasing the same
     * binding twice throws, so there must be one unbind per bind.
     */
    Unbinder unbinder;
    @BindView(R.id.rc_paizheng_type)
    RecyclerView rcPaizhengType;

    private PaiZhengTypeAdapter adapter;
    /**
     * Last list received from the server; the same reference is handed to the adapter.
     */
    private List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList;
    /**
     * describeText and imgsPic carry the tapped item's values from onClickListener to the
     * permission grant callback.
     */
    private String describeText, imgsPic, type, name;
    /**
     * Replaced by each initLocation call, then released and set to null in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Read again from the is_login preference on every item click.
     */
    private boolean isLogin;

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    //定位监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            // Only a fix with error code 0 is saved; for a null location or any other code nothing
            // is stored and the client is left running.
            if (location != null) {
                int errorCode = location.getErrorCode();
                if (errorCode == 0) {
                    double latitude = location.getLatitude();//获取纬度
                    double longitude = location.getLongitude();//获取经度
                    String city = location.getCity();//城市信息
                    // Coordinates are saved as strings (30.5 becomes "30.5") under the keys
                    // latitude and longtitude, which other readers must use as spelled.
                    RxSPTool.putString(getContext(), "latitude", latitude + "");
                    RxSPTool.putString(getContext(), "longtitude", longitude + "");
                    RxSPTool.putString(getContext(), "city", city);
                    // Stopping after the first good fix means each initLocation call saves a
                    // single position.
                    mLocationClient.stopLocation();

                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + city + ",errorCode=" + errorCode);
                }
            }
        }
    };

    /**
     * Creates a new fragment on every call.
     */
    public static PaiZhengFragment newInStance() {
        return new PaiZhengFragment();

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_pai_zheng;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Two columns per row.
        rcPaizhengType.setLayoutManager(new GridLayoutManager(getActivity(), 2));

    }

    @Override
    public void initData() {
        getPaiZhengTypeData();
    }

    //得到首页多维度的数据
    private void getPaiZhengTypeData() {
        HttpParams params = new HttpParams();
        // No parameters are sent; the result arrives on the callback instead of being returned.
        OkGoUtils.normalRequest(Contants.getHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    NewHomePageBean newHomePageBean = new Gson().fromJson(response.body(), NewHomePageBean.class);
                    // A code of "0" marks success. Any other code leaves the grid as it was, and
                    // parse errors, including a null code, are caught and printed.
                    if (newHomePageBean.getCode().equals("0")) {
                        aiBeatSignReportList = newHomePageBean.getData().getAiBeatSignReportList();
                        setBeatSignReportList(aiBeatSignReportList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast; the grid keeps its earlier content.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    //首页类型的值
    private void setBeatSignReportList(List<NewHomePageBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {
        // A null or empty list keeps any existing adapter, so the grid is not cleared.
        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0) {
            // The adapter sends taps back to onClickListener on this fragment.
            adapter = new PaiZhengTypeAdapter(getActivity(), aiBeatSignReportList, this::onClickListener);
            rcPaizhengType.setAdapter(adapter);
        }
    }

    /**
     * 申请地址权限
     */
    private void getPermission(String dmensionName, String aild) {

        // Asks only for fine location; the rationale handler always answers NEXT, which moves on
        // to the request.
        EasyPermission.with(getActivity())
                .addPermissions("android.permission.ACCESS_FINE_LOCATION")
                .addRequestPermissionRationaleHandler("android.permission.ACCESS_FINE_LOCATION", new RequestPermissionRationalListener() {
                    @Override
                    public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction next) {
                        next.next(NextActionType.NEXT);
                    }
                })
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        Collection<GrantResult> values = result.values();
                        // A denial wins over a grant: if any value is DENIED, the user is only
                        // told to enable location in the settings.
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(getContext(), "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            // The location fix is started before the next screen opens, and the
                            // listener stores it when it arrives.
                            initLocation();

                            Bundle bundle = new Bundle();
                            bundle.putString("dmensionname", dmensionName);
                            bundle.putString("aiid", aild);

                            // The same id is saved under both aiid and dmensionId and is also sent
                            // as pictruetype.
                            RxSPTool.putString(getContext(), "aiid", aild);
                            RxSPTool.putString(getContext(), "dmensionId", aild);
                            bundle.putString("pictruetype", aild);
                            // Both values were put in the fields by onClickListener for the tapped
                            // item.
                            bundle.putString("describe", describeText);
                            bundle.putString("imgs", imgsPic);
                            RxActivityTool.skipActivity(getActivity(), IntelligentPhotoTake1Activty.class, bundle);

                        }


                    }

                    @Override
                    public void onCancel(String stopPermission) {
                    }
                });
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons that fits the system windows.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant for a given status bar view: light status bar icons and a white navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    /**
     * Each call destroys any earlier client, then builds a fresh option and client and replaces
     * the ones held in the fields.
     */
    private void initLocation() {

        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Address lookup is switched on so that getCity in the listener has a value to save.
        mLocationOption.setNeedAddress(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the client, then drops the reference so the null check in
        // initLocation still holds.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that the base class inflated from setContentViewID, so it runs
        // after super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views; calling unbind a second time would throw IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_huiyuan)
    public void onViewClicked(View view) {
        // Only tv_huiyuan is wired here. It opens WebViewActivity with type 28 and the saved
        // user_id.
        switch (view.getId()) {
            case R.id.tv_huiyuan:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), WebViewActivity.class, bundle);

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClickListener(String s, String name, String describe, String imgs) {
        // Clicks do nothing unless the stored flag is true.
        isLogin = RxSPTool.getBoolean(getContext(), "is_login");
        if (isLogin == true) {
            // An item named 敬请期待 is a placeholder: it shows a toast and starts nothing else.
            if ("敬请期待".equals(name)) {
                RxToast.showToast("更多症状，敬请期待");
            } else {

                //判断是否有定位功能
                getPermission(name, s);
                describeText = describe;
                imgsPic = imgs;
                // The tapped name and id are also kept in preferences under the keys n and s.
                RxSPTool.putString(getActivity(), "n", name);
                RxSPTool.putString(getActivity(), "s", s);


            }
        }
    }
}
