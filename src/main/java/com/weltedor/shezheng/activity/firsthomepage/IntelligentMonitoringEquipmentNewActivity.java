/*
 * Shows the devices bound to a user and lets the user open a device's details or ask a device to
 * measure now. initView reads functionType and userId from the launching intent and gives both
 * lists vertical layout managers. initData then requests the bound-device list. On code "0" it
 * stores three key and secret strings from the response in shared preferences and shows either the
 * device list or the empty-state layout. Both requests send userId from the intent, or the stored
 * "user_id" when that extra is empty. The annotated view fields are filled by ButterKnife.bind in
 * onCreate.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.weltedor.shezheng.activity.firsthomepage.adapter.MyDevicesBindListAdapter;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewUserBindDeviceBean;
import com.weltedor.shezheng.bean.WatchDeviceMeasureBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 智能检测设备(新)
 */

public class IntelligentMonitoringEquipmentNewActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_device_manager)
    TextView tvDeviceManager;
    @BindView(R.id.ll_my_device_layout)
    LinearLayout llMyDeviceLayout;
    @BindView(R.id.rl_my_device_list)
    RecyclerView rlMyDeviceList;
    @BindView(R.id.ll_no_device_layout)
    LinearLayout llNoDeviceLayout;
    @BindView(R.id.iv_no_device_icon)
    ImageView ivNoDeviceIcon;
    @BindView(R.id.btn_add_device)
    Button btnAddDevice;

    /**
     * Read from the intent and sent by both requests under the parameter name "funcationType".
     */
    private String functionType;
    /**
     * The intent's userId, possibly null; an empty or null value makes requests use the stored
     * "user_id".
     */
    private String userId;

    /**
     * Replaced by a new adapter each time a non-empty list arrives.
     */
    private MyDevicesBindListAdapter myDevicesBindListAdapter;
    @BindView(R.id.rl_bluetooth_device_list)
    RecyclerView rlBluetoothDeviceList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public int setContentViewID() {
        return R.layout.activity_intelligent_monitoring_equipment_new;
    }

    @Override
    public void initView() {
        setStatusBar();

        // A missing extra leaves these null, which TextUtils.isEmpty in the requests treats as
        // empty.
        functionType = getIntent().getStringExtra("functionType");
        userId = getIntent().getStringExtra("userId");

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rlMyDeviceList.setLayoutManager(manager);

        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rlBluetoothDeviceList.setLayoutManager(manager1);

    }

    @Override
    public void initData() {
        getUserBindDeviceList();
    }

    private void getUserBindDeviceList() {
        // Builds the request for the user's bound devices; the response drives both the stored
        // keys and which layout is visible.
        HttpParams params = new HttpParams();
        params.put("funcationType", functionType);
        // For example, when the screen is opened without a userId extra, the list requested is
        // that of the user id kept in shared preferences.
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", userId);
        }

        Log.e("TAG", "监测设备params==" + params);
        OkGoUtils.normalRequest(Contants.getUserBindDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewUserBindDeviceBean newUserBindDeviceBean = new Gson().fromJson(response.body(),
                            NewUserBindDeviceBean.class);
                    // Only code "0" counts as success. A null code or data throws inside the try
                    // and is logged and shown as a network error.
                    if (newUserBindDeviceBean.getCode().equals("0")) {
                        // The three strings are written to shared preferences under these names
                        // before the list is shown, so they remain available after this screen
                        // closes.
                        String peopleProductKey = newUserBindDeviceBean.getData().getKey();
                        String peopleDeviceSecret = newUserBindDeviceBean.getData().getSecret();
                        String peopleProductSecret = newUserBindDeviceBean.getData().getPersonSecret();
                        RxSPTool.putString(IntelligentMonitoringEquipmentNewActivity.this, "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(IntelligentMonitoringEquipmentNewActivity.this, "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(IntelligentMonitoringEquipmentNewActivity.this, "peopleProductSecret", peopleProductSecret);
                        final List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> userDeviceList = newUserBindDeviceBean.getData().getUserDeviceList();

                        // Even a successful response with an empty device list goes through
                        // setUserListData, which then shows the no-device layout.
                        setUserListData(userDeviceList);

                    } else {
                        // A non-zero code shows a generic network error toast and leaves the
                        // current layouts as they were.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("网络异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setUserListData(final List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> userDeviceList) {
        // A null list and a list of size 0 both show the no-device layout; one or more devices
        // show the list.
        if (userDeviceList != null && userDeviceList.size() > 0) {
            llMyDeviceLayout.setVisibility(View.VISIBLE);
            llNoDeviceLayout.setVisibility(View.GONE);
            // The adapter is built from the same list the click handler indexes, so an item's
            // position maps straight to its device.
            myDevicesBindListAdapter = new MyDevicesBindListAdapter(this, userDeviceList);
            rlMyDeviceList.setAdapter(myDevicesBindListAdapter);
            myDevicesBindListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The device's sn is used as snCode for the details screen and as the imei for
                    // the measure request.
                    String snCode = userDeviceList.get(position).getSn();
                    String isLowPower = userDeviceList.get(position).getIsLowPower();
                    switch (view.getId()) {
                        case R.id.ll_layout:
                            Bundle bundle = new Bundle();
                            bundle.putString("snCode", snCode);
                            bundle.putString("isLowPower", isLowPower);
                            // Passes the intent's userId as it is, which may be null, not the
                            // stored fallback used by the requests.
                            bundle.putString("byUserId", userId);
                            RxActivityTool.skipActivity(IntelligentMonitoringEquipmentNewActivity.this,
                                    MqttDeviceDetailsActivity.class, bundle);
                            break;
                        case R.id.btn_measure_again:
                            getRightOffTesting(snCode);
                            break;
                    }
                }
            });

        } else {
            llMyDeviceLayout.setVisibility(View.GONE);
            llNoDeviceLayout.setVisibility(View.VISIBLE);

        }
    }

    /*立即测量*/
    private void getRightOffTesting(String deviceCode) {
        // Builds the same user parameters as the list request, plus the device code sent as
        // "imei".
        HttpParams params = new HttpParams();
        params.put("funcationType", functionType);
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", userId);
        }
        params.put("imei", deviceCode);
        Log.e("TAG", "立即测量params==" + params);
        OkGoUtils.progressRequest(Contants.getRightOffTesting, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WatchDeviceMeasureBean watchDeviceMeasureBean = new Gson().fromJson(response.body(), WatchDeviceMeasureBean.class);
                    // On code "0" the data string from the server is shown as a toast; any other
                    // code shows the server's msg instead.
                    if (watchDeviceMeasureBean.getCode().equals("0")) {
                        String data = watchDeviceMeasureBean.getData();
                        RxToast.showToast(data);
                    } else {
                        String msg = watchDeviceMeasureBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // A parse failure here is only printed; unlike the list request, no toast is
                    // shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this bind call, which runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Both the add button and the device manager text open the same activity.
     */
    @OnClick({R.id.rl_back, R.id.btn_add_device, R.id.tv_device_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add_device:
                RxActivityTool.skipActivity(IntelligentMonitoringEquipmentNewActivity.this, NewIntelligentMonitoringEquipmentActivity.class);
                break;
            case R.id.tv_device_manager:
                RxActivityTool.skipActivity(IntelligentMonitoringEquipmentNewActivity.this, NewIntelligentMonitoringEquipmentActivity.class);
        }
    }

}
