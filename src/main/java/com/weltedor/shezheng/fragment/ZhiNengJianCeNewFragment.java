/*
 * Shows a device list fetched from the server, plus a link to a membership web page. initView
 * styles the status bar and sets a vertical layout manager. initData then posts a request with no
 * parameters to Contants.getdevicelist, and a response whose code is "0" becomes a
 * DeviceListNewAdapter on the RecyclerView. newInStance hands out one shared instance kept in a
 * static field. The more button shows a notice toast, and the vip text opens WebViewActivity.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.DeviceListNewAdapter;
import com.weltedor.shezheng.bean.DeviceListNewBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class ZhiNengJianCeNewFragment extends BaseFragment {

    @BindView(R.id.rc_device_list)
    RecyclerView rcDeviceList;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    Unbinder unbinder;
    /**
     * Holds the instance returned by newInStance; it lives as long as the class, so the same
     * fragment object is reused each time it is requested.
     */
    private static ZhiNengJianCeNewFragment zhiNengJianCeNewFragment;
    private DeviceListNewAdapter deviceListNewAdapter;

    /**
     * Creates the fragment only on the first call and returns that same object on every later
     * call, so no per-call arguments can be passed.
     */
    public static ZhiNengJianCeNewFragment newInStance() {

        if (zhiNengJianCeNewFragment == null) {
            zhiNengJianCeNewFragment = new ZhiNengJianCeNewFragment();
        }
        return zhiNengJianCeNewFragment;
    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_new_zhi_neng_jian_ce;
    }

    @Override
    public void initView(View view) {

        // Calls the override below, which styles the bar through mImmersionBar inherited from
        // BaseFragment.
        setStatusBar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rcDeviceList.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {

        getDeviceList();

    }

    private void getDeviceList() {

        HttpParams httpParams = new HttpParams();

        // The request carries an empty parameter set.
        OkGoUtils.normalRequest(Contants.getdevicelist, httpParams, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {

                    // A null body throws here and lands in the catch below, which only prints the
                    // stack trace and shows no toast.
                    Log.e("TAG", "resss=======" + response.body().toString());

                    DeviceListNewBean deviceListNewBean = new Gson().fromJson(response.body(), DeviceListNewBean.class);
                    // This endpoint marks success with code "0", unlike the "200" header code
                    // checked in YinShiBaiKeFragment. A null code throws and is caught below.
                    if (deviceListNewBean.getCode().equals("0")) {
                        setData(deviceListNewBean);
                    } else {
                        deviceListNewBean.getMsg();
                        // Any other code shows a generic network toast and leaves the list
                        // unchanged.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show the socket error string resource instead of the literal
                // toast text.
                RxToast.showToast(R.string.scoket_error);
            }
        });


    }

    private void setData(DeviceListNewBean deviceListNewBean) {

        if (deviceListNewBean != null) {

            // A null data object throws NullPointerException here; setData runs inside onSuccess's
            // try, so the catch there prints it.
            List<DeviceListNewBean.DataBean.AquipmentListBean> dataList = deviceListNewBean.getData().getAquipmentList();

            // Each response replaces the previous adapter, which is built with the Activity as its
            // context.
            deviceListNewAdapter = new DeviceListNewAdapter(getActivity(), dataList);

            rcDeviceList.setAdapter(deviceListNewAdapter);

        } else {
            RxToast.showToast("没有数据");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        // White status bar with dark icons, with content laid out below the bar rather than full
        // screen.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white).fullScreen(false).init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Uses the given view as the status bar area, with light status bar text and a white
        // navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ButterKnife routes clicks from both bound views here, and only while the view is bound.
     */
    @OnClick({R.id.rl_more, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_more:

                RxToast.showToast("尊敬的用户您好，更多功能正在有序开发中，敬请期待!");

                break;
            case R.id.tv_vip:

                // WebViewActivity receives type 28 and the user id from the "user_id" preference.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);

                break;
        }
    }
}
