/*
 * Shows the signed-in user's smart devices in a two-column grid, or a no-device layout when the
 * user has none. initData requests the device list for the user id stored in preferences. On code
 * "0" it keeps three account-level credentials from the response in fields and passes the device
 * list to setUserDeviceListData, which swaps the two layouts and installs a new adapter. Tapping a
 * child view of an item writes that device's key and secrets to preferences. It then chooses a
 * scan, measuring, MQTT-detail or gateway-detail screen from the device's added flag, node type,
 * protocol, model and online state. Both add buttons open the same monitoring-equipment screen.
 */
package com.weltedor.shezheng.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.NewIntelligentMonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.firsthomepage.SmartGatewayDeviceDetailsActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.AddSmartDevicesAdapter;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 智能
 */
public class IntelligenceFragment extends BaseFragment {

    @BindView(R.id.iv_no_device)
    ImageView ivNoDevice;
    @BindView(R.id.btn_add_device)
    Button btnAddDevice;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_normal_layout)
    RelativeLayout rlNormalLayout;
    @BindView(R.id.rv_device_list)
    RecyclerView rvDeviceList;
    @BindView(R.id.rl_has_device_layout)
    RelativeLayout rlHasDeviceLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Replaced by a new instance on every successful load that returns at least one device.
     */
    private AddSmartDevicesAdapter addSmartDevicesAdapter;
    /**
     * These three values come from the data object of the last successful response and are
     * forwarded only to the gateway details screen. They stay null until a load with code "0"
     * completes.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_intelligence;
    }

    @Override
    public void initView(View view) {
        // Two cells per row; the adapter is attached later, once the device list arrives.
        rvDeviceList.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void initData() {
        // The device list is requested only from here; no other method in this class reloads it.
        getAiDeviceList();
    }

    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.5f) //status 字体颜色和 icon 的颜色色值定义为深色，并且是 0.5 透明度。
                .statusBarColor(R.color.transparent)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // This variant ties the status bar to the given view, uses light status-bar text and a
        // white navigation bar.
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(true).init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is done on the root view returned by the base class, so the @BindView fields
        // resolve against that layout.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references after the view is destroyed, so later code must not
        // touch the bound views.
        unbinder.unbind();
    }

    /**
     * 获取用户设备列表
     */
    private void getAiDeviceList() {
        HttpParams params = new HttpParams();
        // The user id is read from the "user_id" preference; the same key is read again when
        // building each bundle below.
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.getUserDeviceList, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse, a missing data object or a null code throws inside
                // this block. The exception is only printed, so the screen keeps whatever layout
                // it had.
                try {
                    UserSuperDeviceListBean userDeviceListBean = new Gson().fromJson(response.body(), UserSuperDeviceListBean.class);
                    // Only code "0" counts as success; any other code shows the server's msg as a
                    // toast.
                    if (userDeviceListBean.getCode().equals("0")) {
                        // Stored before the list is shown, so a gateway tapped later receives the
                        // credentials from this same response.
                        peopleProductKey =userDeviceListBean.getData().getKey();
                        peopleDeviceSecret =userDeviceListBean.getData().getSecret();
                        peopleProductSecret =userDeviceListBean.getData().getPersonSecret();
                        List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList = userDeviceListBean.getData().getUserDeviceList();
                        userDeviceListBean.getData().getBlueToothList();
                        // A null or empty list is handled by setUserDeviceListData, which shows
                        // the no-device layout.
                        setUserDeviceListData(userDeviceList);
                    } else {
                        String msg = userDeviceListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show a fixed toast and leave the current layout unchanged.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setUserDeviceListData(List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        // Exactly one of the two layouts is visible after each call. For example, a list of 3
        // devices shows the grid layout, while null or 0 devices shows the no-device layout.
        if (userDeviceList != null && userDeviceList.size() > 0) {
            rlNormalLayout.setVisibility(View.GONE);
            rlHasDeviceLayout.setVisibility(View.VISIBLE);

            // Each load builds a new adapter over the list just received; no old adapter is reused
            // or updated.
            addSmartDevicesAdapter = new AddSmartDevicesAdapter(getContext(), userDeviceList);
            rvDeviceList.setAdapter(addSmartDevicesAdapter);


            // Reacts to taps on child views of an item. position indexes the same userDeviceList
            // instance that was handed to the adapter.
            addSmartDevicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // These are all string flags compared with string literals through
                    // "x".equals(value), so a null field simply fails every check instead of
                    // throwing.
                    String isOrNoDev = userDeviceList.get(position).getIsOrNoDev();
                    String isOrOffLine = userDeviceList.get(position).getIsOrOffLine();
                    String eid = userDeviceList.get(position).getEid();
                    String deviceModel = userDeviceList.get(position).getDeviceModel();
                    android.util.Log.e("TAG", "deviceModel=========" + deviceModel);

                    String deviceCode = userDeviceList.get(position).getSn();
                    String nodeType = userDeviceList.get(position).getNodeType();
                    String deviceProtocol = userDeviceList.get(position).getDeviceProtocol();
                    String name = userDeviceList.get(position).getName();
                    String productSecret = userDeviceList.get(position).getProductSecret();
                    String deviceSecret = userDeviceList.get(position).getDeviceSecret();
                    String deviceKey = userDeviceList.get(position).getDeviceKey();

                    // These preference writes happen for every tapped device before any routing.
                    // If isOrNoDev is neither "0" nor "1", they are the only effect of the tap.
                    RxSPTool.putString(getContext(), "deviceProductKey", deviceKey);
                    RxSPTool.putString(getContext(), "device_Secret", deviceSecret);
                    RxSPTool.putString(getContext(), "deviceProductSecret", productSecret);

                    userDeviceList.get(position).getIsLowPower();

                    //未添加
                    if ("0".equals(isOrNoDev)) {
                        // A device that is not yet added opens the scan screen with only the user
                        // id.
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                        RxActivityTool.skipActivity(getContext(), NewScanCodeActivity.class, bundle);
                    }
                    //已添加
                    else if ("1".equals(isOrNoDev)) {
                        // Only nodeType "0" goes through the protocol, model and online checks;
                        // any other node type, including null, falls through to the gateway
                        // screen.
                        if ("0".equals(nodeType)) {
                            // Protocol "4" is tested before the model check, so a protocol-4
                            // device of model wz0001 still takes this branch.
                            if ("4".equals(deviceProtocol)) {
                                if ("0".equals(isOrOffLine)) {
                                    // Opens the measuring screen only when isOrOffLine is "0".
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                                    bundle.putString("functionType", eid);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceModel", deviceModel);
                                    bundle.putString("deviceName", name);
                                    //跳转设备详情
                                    RxActivityTool.skipActivity(getActivity(), MeasureDuDeviceActivity.class, bundle);
                                } else {
                                    // In this branch any isOrOffLine other than "0", including
                                    // null, shows the offline toast.
                                    RxToast.showToast("该设备已离线,请连接设备后操作");
                                }
                            }
                            else if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                // Models wz0001 and wz0002 also open the measuring screen, with an
                                // empty isLowPower added to the same extras.
                                if ("0".equals(isOrOffLine)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                                    bundle.putString("functionType", eid);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceModel", deviceModel);
                                    bundle.putString("deviceName", name);
                                    bundle.putString("isLowPower", "");
                                    //跳转设备详情
                                    RxActivityTool.skipActivity(getContext(), MeasureDuDeviceActivity.class, bundle);
                                } else if ("1".equals(isOrOffLine)) {
                                    // Here only "1" shows the toast. Any other non-"0" value, such
                                    // as null, leaves the tap with no visible effect.
                                    RxToast.showToast("该设备已离线,无法操作");
                                }
                            } else {
                                //在线
                                if ("0".equals(isOrOffLine)) {
                                    // Devices matching neither the protocol nor the model check
                                    // open the MQTT detail screen when online.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                                    bundle.putString("functionType", eid);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceModel", deviceModel);
                                    bundle.putString("deviceName", name);
                                    //跳转设备详情
                                    RxActivityTool.skipActivity(getContext(), MqttDeviceDetailsActivity.class, bundle);
                                }
                                //离线
                                else if ("1".equals(isOrOffLine)) {
                                    // As above, only "1" toasts; other offline values do nothing.
                                    RxToast.showToast("该设备已离线,无法操作");

                                }
                            }
                        }
                        //网关
                        else {
                            // Gateways open their detail screen without any online check, and
                            // carry the account-level credentials kept from the last load in
                            // addition to the usual device extras.
                            Bundle bundle = new Bundle();
                            bundle.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                            bundle.putString("functionType", eid);
                            bundle.putString("deviceCode", deviceCode);
                            bundle.putString("isOrOffLine", isOrOffLine);
                            bundle.putString("deviceModel", deviceModel);
                            bundle.putString("deviceName", name);
                            bundle.putString("peopleProductKey", peopleProductKey);
                            bundle.putString("peopleDeviceSecret", peopleDeviceSecret);
                            bundle.putString("peopleProductSecret", peopleProductSecret);
                            //跳转设备详情
                            RxActivityTool.skipActivity(getContext(), SmartGatewayDeviceDetailsActivity.class, bundle);
                        }

                    }


                }
            });
        } else {
            // Shown when the list is null or empty. Any adapter set by an earlier load stays on
            // the hidden RecyclerView.
            rlNormalLayout.setVisibility(View.VISIBLE);
            rlHasDeviceLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Both ids are handled by one method, and the two cases open the same screen without extras.
     */
    @OnClick({R.id.btn_add_device, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_device:
                //智能监测设备
                RxActivityTool.skipActivity(getContext(), NewIntelligentMonitoringEquipmentActivity.class);
                break;
            case R.id.iv_add:
                //智能监测设备
                RxActivityTool.skipActivity(getContext(), NewIntelligentMonitoringEquipmentActivity.class);
                break;
        }

    }

}
