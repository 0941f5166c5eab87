/*
 * Lets the user add a smart device by typing its SN code or by scanning one, and shows the user's
 * devices in a two-column grid. The device list is requested from initData and again on every
 * onResume, and the user id is read from shared preferences. setUserDeviceListData then rebuilds
 * the grid from the response. Adding a device calls getInfoData, which asks the server for the
 * device's details, opens the MQTT screen or the gateway binding screen depending on the node
 * type, and closes this screen. Tapping a button on a grid item stores that device's key and
 * secrets in shared preferences, then opens a scanner, purchase page or detail screen based on the
 * item's flags.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.AddSmartDevicesAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.DeviceDetailsGateWayBean;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.activity.my.ScanCodeActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class NewIntelligentMonitoringEquipmentActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_input_sn_code)
    EditText edtInputSnCode;
    @BindView(R.id.btn_add_sn)
    Button btnAddSn;
    @BindView(R.id.rv_device_list)
    RecyclerView rvDeviceList;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    /**
     * Replaced with a new instance on every non-empty refresh and set to null when the list comes
     * back empty.
     */
    private AddSmartDevicesAdapter addSmartDevicesAdapter;
    /**
     * Holds the extras only on the getInfoData path; the scan button and the item clicks build
     * their own local bundles instead.
     */
    private Bundle bundle;
    /**
     * Product key and the two secrets from the latest successful device-list response, overwritten
     * on each refresh.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_intelligent_monitoring_equipment;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Two columns, so items fill the grid left to right in pairs.
        rvDeviceList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initData() {
        getAiDeviceList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here keeps the grid current after returning from a binding, scan or detail
        // screen opened from this one.
        getAiDeviceList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to views in the inflated
        // layout.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_add_sn, R.id.rl_back, R.id.rl_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_sn:
                getInfoData();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_scan:
                Bundle bundle = new Bundle();
                // The scanner receives the current user id under "byUserId", the same key every
                // screen opened here gets.
                bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, ScanCodeActivity.class, bundle);
                break;
        }
    }

    private void getInfoData() {
        // TextUtils.isEmpty only rejects zero length, so input made only of spaces passes this
        // check and is sent as the device code.
        String deviceCode = edtInputSnCode.getText().toString();
        if (TextUtils.isEmpty(deviceCode)) {
            RxToast.showToast("请输入设备sn码");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("userId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
        // Logs the full request parameters, including the user id, at error level on each add
        // attempt.
        Log.e("TAG", "params==========" + params);
        OkGoUtils.normalRequest(Contants.getDeviceDetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body is expected to carry a code, a msg and a nested data.deviceDetails
                    // object; a code of "0" means the lookup succeeded.
                    DeviceDetailsGateWayBean deviceDetailsGateWayBean = new Gson().fromJson(response.body(), DeviceDetailsGateWayBean.class);

                    // A missing code, missing data or bad JSON throws here. The catch below
                    // prints the error and shows a message.
                    if (deviceDetailsGateWayBean.getCode().equals("0")) {
                        // All seven detail fields are read before branching, so a missing
                        // deviceDetails object throws here before any screen is opened.
                        String nodeType = deviceDetailsGateWayBean.getData().getDeviceDetails().getNodeType();
                        String deviceProtocol = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceProtocol();
                        String deviceCode = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceCode();
                        String deviceModel = deviceDetailsGateWayBean.getData().getDeviceDetails().getDeviceModel();
                        String img = deviceDetailsGateWayBean.getData().getDeviceDetails().getImg();
                        String isOrOffLine = deviceDetailsGateWayBean.getData().getDeviceDetails().getIsOrOffLine();
                        String functionType = deviceDetailsGateWayBean.getData().getDeviceDetails().getFuncationType();
                        // Only "0" and "1" are handled; any other nodeType, or null, matches
                        // neither branch, so nothing opens, no message appears and the user stays
                        // on this screen.
                        if ("0".equals(nodeType)) {//0是单品设备，1是网关控制设备
                            //MQTT 设备添加
                            bundle = new Bundle();
                            bundle.putString("snCode", deviceCode);
                            bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                            RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, MqttDeviceDetailsActivity.class, bundle);
                            // Closing this screen means Back from the opened screen skips the add
                            // page.
                            finish();
                        } else if ("1".equals(nodeType)) {
                            // A gateway device hands every looked-up field to the binding screen,
                            // including its image and online state.
                            bundle = new Bundle();
                            bundle.putString("deviceCode", deviceCode);
                            bundle.putString("deviceModel", deviceModel);
                            bundle.putString("deviceProtocol", deviceProtocol);
                            bundle.putString("nodeType", nodeType);
                            bundle.putString("deviceImg", img);
                            bundle.putString("isOrOffLine", isOrOffLine);
                            bundle.putString("functionType", functionType);
                            bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                            RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, SmartGatewayBindingActivity.class, bundle);
                            finish();
                        }
                    } else {
                        // Any code other than "0" shows the server's own msg text and leaves the
                        // input as it is.
                        String msg = deviceDetailsGateWayBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or field error shows the same text as a network failure, so the two
                    // look alike to the user.
                    RxToast.showToast(getString(R.string.scoket_error));
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));

            }
        });
    }

    /**
     * Fetches the user's devices. On code "0" it keeps the key and secrets and passes the list on;
     * other codes show the server msg. A parse exception is only printed, which leaves the grid as
     * it was.
     */
    private void getAiDeviceList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {


            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserSuperDeviceListBean userDeviceListBean = new Gson().fromJson(response.body(), UserSuperDeviceListBean.class);
                    if (userDeviceListBean.getCode().equals("0")) {
                        peopleProductKey = userDeviceListBean.getData().getKey();
                        peopleDeviceSecret = userDeviceListBean.getData().getSecret();
                        peopleProductSecret = userDeviceListBean.getData().getPersonSecret();
                        List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList = userDeviceListBean.getData().getUserDeviceList();
                        userDeviceListBean.getData().getBlueToothList();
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
                RxToast.showToast("网络异常");

            }
        });
    }

    /**
     * The parameter is final because the click listener below captures it; each position is looked
     * up in the list the adapter was built from, not in any later response.
     */
    private void setUserDeviceListData(final List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {

        // With a null or empty list, the current adapter, if any, is removed. Otherwise each
        // refresh replaces it with a new adapter and click listener.
        if (userDeviceList != null && userDeviceList.size() > 0) {
            addSmartDevicesAdapter = new AddSmartDevicesAdapter(NewIntelligentMonitoringEquipmentActivity.this, userDeviceList);
            rvDeviceList.setAdapter(addSmartDevicesAdapter);
            // Fires for clicks on child views inside an item; the clicked view's id picks the
            // action below.
            addSmartDevicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isOrNoDev = userDeviceList.get(position).getIsOrNoDev();
                    String isOrOffLine = userDeviceList.get(position).getIsOrOffLine();
                    String eid = userDeviceList.get(position).getEid();
                    String deviceModel = userDeviceList.get(position).getDeviceModel();
                    String deviceCode = userDeviceList.get(position).getSn();
                    String nodeType = userDeviceList.get(position).getNodeType();
                    String deviceProtocol = userDeviceList.get(position).getDeviceProtocol();
                    String name = userDeviceList.get(position).getName();
                    String productSecret = userDeviceList.get(position).getProductSecret();
                    String deviceSecret = userDeviceList.get(position).getDeviceSecret();
                    String deviceKey = userDeviceList.get(position).getDeviceKey();
                    String purchaseAddress = (String) userDeviceList.get(position).getPurchaseAddress();
                    // These three preference entries are overwritten on every child click, before
                    // the view id is checked, even when the click opens nothing.
                    RxSPTool.putString(NewIntelligentMonitoringEquipmentActivity.this, "deviceProductKey", deviceKey);
                    RxSPTool.putString(NewIntelligentMonitoringEquipmentActivity.this, "device_Secret", deviceSecret);
                    RxSPTool.putString(NewIntelligentMonitoringEquipmentActivity.this, "deviceProductSecret", productSecret);

                    switch (view.getId()) {
                        // The bind text only does something for items whose isOrNoDev is "0", and
                        // then opens the scanner; other values ignore the tap.
                        case R.id.tv_purchased_bind:
                            if ("0".equals(isOrNoDev)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                                RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, ScanCodeActivity.class, bundle);
                            }
                            break;
                        // isOrNoDev "0" opens the purchase page and "1" opens a device screen; any
                        // other value ignores the tap.
                        case R.id.btn_go_bing:
                            if ("0".equals(isOrNoDev)) {
                                //跳转购买页面
                                Bundle bundle = new Bundle();
                                // WebViewActivity gets type 50 and the item's purchase address as
                                // the url, whatever that address holds.
                                bundle.putInt("type", 50);
                                bundle.putString("url", purchaseAddress);
                                RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, WebViewActivity.class, bundle);
                            } else if ("1".equals(isOrNoDev)) {
                                // Read only on the "1" path, and forwarded only by the protocol
                                // "4" branch below.
                                String isLowPower = userDeviceList.get(position).getIsLowPower();
                                // Example: nodeType "0", protocol "2", model "wz0002", isOrOffLine
                                // "1" skips the protocol test, matches the model test and shows
                                // the offline toast without opening anything.
                                if ("0".equals(nodeType)) {//0是单品设备，1是网关控制设备
                                    // Protocol "4" is checked first, so a wz0001 or wz0002 item on
                                    // this protocol opens the measuring screen whether or not it
                                    // is offline.
                                    if ("4".equals(deviceProtocol)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                                        // The item's eid travels under the "functionType" key,
                                        // while the gateway path of getInfoData sends the
                                        // looked-up function type under that key.
                                        bundle.putString("functionType", eid);
                                        bundle.putString("deviceCode", deviceCode);
                                        bundle.putString("isOrOffLine", isOrOffLine);
                                        bundle.putString("deviceModel", deviceModel);
                                        bundle.putString("deviceName", name);
                                        bundle.putString("isLowPower", isLowPower);
                                        RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, MeasureDuDeviceActivity.class, bundle);
                                    } else if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                        // Only "0" opens the screen and "1" shows a toast; any
                                        // other online value does nothing.
                                        if ("0".equals(isOrOffLine)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                                            bundle.putString("functionType", eid);
                                            bundle.putString("deviceCode", deviceCode);
                                            bundle.putString("isOrOffLine", isOrOffLine);
                                            bundle.putString("deviceModel", deviceModel);
                                            bundle.putString("deviceName", name);
                                            // These models always get an empty low-power flag,
                                            // unlike the protocol "4" branch, which forwards the
                                            // item's value.
                                            bundle.putString("isLowPower", "");
                                            RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, MeasureDuDeviceActivity.class, bundle);
                                        } else if ("1".equals(isOrOffLine)) {
                                            RxToast.showToast("该设备已离线,无法操作");
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                                        bundle.putString("functionType", eid);
                                        // This screen reads the SN under "snCode", not
                                        // "deviceCode" as the other screens here do.
                                        bundle.putString("snCode", deviceCode);
                                        bundle.putString("isOrOffLine", isOrOffLine);
                                        bundle.putString("deviceModel", deviceModel);
                                        bundle.putString("deviceName", name);
                                        RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, MqttDeviceDetailsActivity.class, bundle);
                                    }
                                } else {
                                    // Covers any nodeType other than "0", including "1" and null,
                                    // so every such item opens the gateway detail screen.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", RxSPTool.getString(NewIntelligentMonitoringEquipmentActivity.this, "user_id"));
                                    bundle.putString("functionType", eid);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceModel", deviceModel);
                                    bundle.putString("deviceName", name);
                                    RxActivityTool.skipActivity(NewIntelligentMonitoringEquipmentActivity.this, SmartGatewayDeviceDetailsActivity.class, bundle);
                                }
                            }
                            break;
                    }

                }
            });
        } else {
            // Clearing the adapter empties the grid when the user has no devices, instead of
            // leaving stale rows from an earlier refresh.
            addSmartDevicesAdapter = null;
            rvDeviceList.setAdapter(null);
        }
    }

}
