/*
 * Shows a user's bound devices from the server in a main list, a Bluetooth list and a
 * search-result list, and routes row taps to edit, history, unbind, add, measure and detail
 * screens. After each successful list load it starts a LinkKit MQTT session for the user. The
 * session uses the user id as device name and a device secret from the server, from the
 * "deviceAuthInfo" preferences or from dynamic registration. Once the session is initialised it
 * subscribes to the user's get topic and publishes an update request for the device held in
 * deviceCode. Pushes are handled only between onResume and onPause and are parsed by the
 * deviceModel field, which history taps and main-list measure taps set. Each parsed push is
 * uploaded to the server, and the server's answer is kept for a later history tap to hand to the
 * data screen.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.aliyun.alink.dm.model.ResponseModel;
import com.aliyun.alink.h2.api.HLog;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttRrpcRegisterRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.BluetoothDeviceActivity;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.mqtt.manager.IDemoCallback;
import com.weltedor.shezheng.activity.mqtt.manager.InitManager;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.adapter.AiDeviceAdapte;
import com.weltedor.shezheng.adapter.BluetoothDeviceListAdapter;
import com.weltedor.shezheng.adapter.MonitorEquipmentAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DelSheBeiBean;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.bean.PushDataBean;
import com.weltedor.shezheng.bean.PushDataTemAndHumBean;
import com.weltedor.shezheng.bean.SearchDeviceBean;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fields written by taps (deviceModel, deviceCode, isOrOffLine, funcationType) are shared with
 * the push listener and with clickRelease. So the most recent tap that writes them decides which
 * device the next update request targets and how incoming pushes are parsed.
 */
public class MonitoringEquipmentActivity extends BaseActivity {
    private MonitorEquipmentAdapter adapter;
    /**
     * User id from the launching intent. It is sent as userId in the list, upload and unbind
     * requests, and it is copied into deviceName, so it also serves as the MQTT device name in
     * topics, payloads and registration.
     */
    private String byUserId;
    private AiDeviceAdapte aiDeviceAdapte;
    /**
     * Product key, device secret and product secret come from the device-list response, and
     * initMqtt and both topic builders read them. peopleDeviceSecret may be replaced by a value
     * cached in preferences or returned by dynamic registration.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String isShow, searchContext;
    private String peopleProductSecret;
    /**
     * Set to byUserId in initView. It forms the middle segment of both topics, the TargetApp of
     * the publish payload and the second half of the deviceId key stored with the cached secret.
     */
    private String deviceName;
    private String deviceSecret;
    private BluetoothDeviceListAdapter bluetoothDeviceListAdapter;
    /**
     * Created in initView with myHandler. showDialogKuang opens it, and either myHandler's message
     * 1 or that method's timer closes it.
     */
    private MyProgressDialog mProgressDialog = null;
    /**
     * Last server answer to an uploaded wz0002 reading, written by setData. A wz0002 history tap
     * on an online device opens the data screen only when this is non-null, and passes it as
     * "listpm".
     */
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    /**
     * Message 1 closes the progress dialog, but only if it is still showing, so a late or repeated
     * message does nothing. The handler is given to MyProgressDialog in initView.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    break;
            }
        }
    };
    //联网是否初始化成功标志位
    public static boolean isInitDone = false;
    //判断用户三元组是否为空的标志位
    public static boolean userDevInfoError = false;
    private String eid;
    private String funcationType;
    /**
     * Last server answer for a wz0001 reading, written by setTemAndHumData. History taps pass it
     * to the data screen as the "list" extra.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    private String sn;
    /**
     * Serial number that clickRelease puts in TargetDevice. It is set by history taps in both
     * lists and by measure taps in the main list; while it is empty, clickRelease publishes
     * nothing.
     */
    private String deviceCode;
    /**
     * "0" means online and "1" means offline in every branch that reads this. Any other value
     * matches neither branch, so such a tap opens no screen.
     */
    private String isOrOffLine;
    /**
     * Model of the last device whose history or main-list measure button was tapped.
     * notifyListener chooses the wz0001 or wz0002 parser from it, so pushes are read as that model
     * only.
     */
    private String deviceModel;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.rv_device_type)
    RecyclerView rvDeviceType;
    @BindView(R.id.rv_ai_device)
    RecyclerView rvAiDevice;
    @BindView(R.id.rv_bluetooth_list)
    RecyclerView rvBluetoothList;
    @BindView(R.id.rv_bluetooth_device)
    RelativeLayout rvBluetoothDevice;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.cv_device_type)
    CardView cvDeviceType;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.cv_ai_device)
    CardView cvAiDevice;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Static, so every instance shares it. It only logs the outcome of the subscribe made in
     * clickSubscribe, so a failed subscription is reported in the log and not retried.
     */
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() {
        @Override
        public void onSuccess() {
            Log.e("TAG", "订阅成功");
        }

        @Override
        public void onFailure(AError error) {
            Log.e("TAG", "订阅失败");
        }
    };
    /**
     * Receives the result of each publish made by clickRelease. A publish whose topic contains
     * "thing/reset" clears isInitDone whether it succeeds or fails. Subscribe and RRPC results are
     * only logged, and any other request type produces a toast.
     */
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = ["
                    + (aResponse == null ? null : aResponse.data) + "]");
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    // 退出流程
                    isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
                Log.e("TAG", "=====22====成功");
            } else if (aRequest instanceof MqttSubscribeRequest) {
                Log.e("TAG", "=====33====成功");
            } else {
                RxToast.showToast("请求成功");
            }
        }

        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            if (aRequest instanceof MqttPublishRequest) {
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    // 退出流程
                    isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
            } else if (aRequest instanceof MqttSubscribeRequest) {
            } else {
                RxToast.showToast("请求失败");
            }
        }
    };

    @Override
    public int setContentViewID() {
        return R.layout.activity_monitoring_equipment;
    }

    @Override
    public void initView() {
        setStatusBar();
        // deinit starts LinkKit teardown on its own thread and returns at once, so the rest of
        // initView does not wait for it.
        deinit();
        byUserId = getIntent().getStringExtra("byUserId");
        isShow = getIntent().getStringExtra("isShow");
        Log.e("TAG", "byUserId----" + byUserId);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(MonitoringEquipmentActivity.this, LinearLayoutManager.VERTICAL, false);
        rvDeviceType.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(MonitoringEquipmentActivity.this, LinearLayoutManager.VERTICAL, false);
        rvAiDevice.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(MonitoringEquipmentActivity.this, LinearLayoutManager.VERTICAL, false);
        rvBluetoothList.setLayoutManager(manager2);
        // The user id becomes the MQTT device name. For example, with byUserId "u1" and product
        // key "pk", the subscribe topic is /pk/u1/user/get.
        deviceName = byUserId;
        mProgressDialog = new MyProgressDialog(this, "正在获取实时数据中，请稍候...", myHandler);
    }

    @Override
    public void initData() {
        getAiDeviceList();
    }

    /**
     * Posts userId to the device-list endpoint. Code "0" stores the three MQTT credentials, fills
     * the main and Bluetooth lists, and then starts MQTT, so initMqtt always sees the credentials
     * from this response. Any other code shows the empty view and hides both device cards and all
     * three RecyclerViews. A malformed body or a missing data object throws inside the try and is
     * only printed, leaving the screen as it was.
     */
    private void getAiDeviceList() {
        HttpParams params = new HttpParams();
        params.put("userId", byUserId);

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
                        //普通设备
                        List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList = userDeviceListBean.getData().getUserDeviceList();
                        //蓝牙设备
                        List<UserSuperDeviceListBean.DataBean.BlueToothListBean> blueToothList = userDeviceListBean.getData().getBlueToothList();
                        //普通设备列表
                        setUserDeviceListData(userDeviceList);
                        //蓝牙设备列表
                        setBluetoothList(blueToothList);
                        // Runs only after the credentials above are stored; running it before them
                        // would read null or stale keys.
                        initMqtt();
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        cvAiDevice.setVisibility(View.GONE);
                        rvAiDevice.setVisibility(View.GONE);
                        rvDeviceType.setVisibility(View.GONE);
                        cvDeviceType.setVisibility(View.GONE);
                        rvBluetoothList.setVisibility(View.GONE);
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
     * Shows the Bluetooth list only when it has items; a null or empty list leaves its visibility
     * unchanged. Every row tap opens the same Bluetooth screen with only byUserId, whichever row
     * was tapped.
     */
    private void setBluetoothList(List<UserSuperDeviceListBean.DataBean.BlueToothListBean> blueToothList) {
        if (blueToothList != null && blueToothList.size() > 0) {
            rvBluetoothList.setVisibility(View.VISIBLE);
            bluetoothDeviceListAdapter = new BluetoothDeviceListAdapter(MonitoringEquipmentActivity.this, blueToothList);
            rvBluetoothList.setAdapter(bluetoothDeviceListAdapter);
            bluetoothDeviceListAdapter.setItemChildClickListener(new BluetoothDeviceListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserSuperDeviceListBean.DataBean.BlueToothListBean blueToothListBean, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, BluetoothDeviceActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Click types: 2 edit, 3 history, 4 unbind, 5 add, 6 measure, 7 details. A null or empty list
     * shows the empty state.
     */
    private void setUserDeviceListData(List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        // A non-empty list shows the main card and hides the search-result card, so reloading the
        // list also replaces any search result on screen.
        if (userDeviceList != null && userDeviceList.size() > 0) {
            llNoData.setVisibility(View.GONE);
            cvAiDevice.setVisibility(View.VISIBLE);
            rvAiDevice.setVisibility(View.VISIBLE);
            rvDeviceType.setVisibility(View.GONE);
            cvDeviceType.setVisibility(View.GONE);
            aiDeviceAdapte = new AiDeviceAdapte(MonitoringEquipmentActivity.this, userDeviceList);
            rvAiDevice.setAdapter(aiDeviceAdapte);
            // Each handler gets the tapped row directly from the adapter. Fields it writes stay
            // set after the tap and steer later pushes and publishes.
            aiDeviceAdapte.setItemChildClickListener(new AiDeviceAdapte.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UserSuperDeviceListBean.DataBean.UserDeviceListBean userDeviceListBean, int clik_type, int position) {
                    // Edit passes the serial number under "deviceCode", whereas the history
                    // fallback below passes it under "sn".
                    if (clik_type == 2) {//修改设备
                        String eid = userDeviceListBean.getEid();
                        String sn = userDeviceListBean.getSn();
                        Bundle bundle = new Bundle();
                        bundle.putString("eid", eid);
                        bundle.putString("deviceCode", sn);
                        bundle.putString("byUserId", byUserId);
                        RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, XiuGaiUserActivity.class, bundle);
                    }
                    if (clik_type == 3) {//查看历史记录
                        // These field writes must come before clickRelease, which reads deviceCode
                        // for the payload. They must also come before any push arrives, because
                        // notifyListener chooses its parser by deviceModel.
                        deviceModel = userDeviceListBean.getDeviceModel();
                        deviceCode = userDeviceListBean.getSn();
                        isOrOffLine = userDeviceListBean.getIsOrOffLine();
                        funcationType = userDeviceListBean.getEid();
                        String equipmentName = userDeviceListBean.getName();
                        // The loading toast appears on every history tap, even when no screen ends
                        // up opening.
                        RxToast.showToast("正在加在数据中,请稍后...");
                        if ("wz0001".equals(deviceModel)) {//wz0001设备：温度和湿度数据
                            // Publishes an update request for this device. The reply arrives later
                            // through notifyListener, so the check below uses whatever reply was
                            // stored before this tap; on the very first tap of an online device,
                            // no screen opens yet.
                            clickRelease();
                            if ("0".equals(isOrOffLine)) {//在线
                                if (mqttDeviceInfoValueBean != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", byUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putSerializable("list", mqttDeviceInfoValueBean);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("deviceModel", deviceModel);
                                    RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }
                            } else if ("1".equals(isOrOffLine)) {//离线
                                // An offline device opens the data screen straight away, without a
                                // stored reply and without the "list" extra.
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }
                        } else if ("wz0002".equals(deviceModel)) {//wz0002设备：温度、湿度、pm2.5、甲醛
                            clickRelease();
                            if ("0".equals(isOrOffLine)) {//在线
                                // wz0002 uses its own stored reply, passed under the key "listpm"
                                // instead of "list".
                                if (mqttNewPmAndHchoDataBean != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", byUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("deviceModel", deviceModel);
                                    RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }
                            } else if ("1".equals(isOrOffLine)) {//离线
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }
                        } else {
                            // Models other than wz0001 and wz0002 go to the local measurement
                            // history with eid and sn, and no MQTT request is made.
                            String eid = userDeviceListBean.getEid();
                            String sn = userDeviceListBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("eid", eid);
                            bundle.putString("sn", sn);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, LocalMeasurementHistoryAcitivy.class, bundle);
                        }
                    }
                    // Unbinding first asks for confirmation; only the confirm button in that
                    // dialog sends the request.
                    if (clik_type == 4) {//删除设备
                        String sn = userDeviceListBean.getSn();
                        goUnBindDevice(sn);
                    }
                    if (clik_type == 5) {//添加设备
                        String eid = userDeviceListBean.getEid();
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("isShow", isShow);
                        bundle.putString("fuctionType", eid);//传递设备功能类型
                        RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, DeviceAdditionActivity.class, bundle);
                    }
                    if (clik_type == 6) {//测温
                        // This local isOrOffLine shadows the field, so a measure tap leaves the
                        // field unchanged. It does, however, overwrite the deviceModel and
                        // deviceCode fields.
                        String isOrOffLine = userDeviceListBean.getIsOrOffLine();
                        deviceModel = userDeviceListBean.getDeviceModel();
                        deviceCode = userDeviceListBean.getSn();
                        if ("0".equals(isOrOffLine)) {//在线
                            String equipmentName = userDeviceListBean.getName();
                            // Only wz0001 and wz0002 support live measurement; any other online
                            // model gets a toast instead.
                            if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                Bundle bundle = new Bundle();
                                String eid = userDeviceListBean.getEid();
                                String deviceCode = userDeviceListBean.getSn();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", eid);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, MeasureDuDeviceActivity.class, bundle);
                            } else {
                                RxToast.showToast("此设备还未接入实时监测功能，敬请期待");
                            }
                        } else if ("1".equals(isOrOffLine)) {//离线
                            RxToast.showToast("当前设备不在线，无法进行相关操作。请检查设备是否在线");
                        }
                    }
                    if (clik_type == 7) {//详情
                        String equipmentName = userDeviceListBean.getName();
                        String sn = userDeviceListBean.getSn();
                        // An empty serial number means no device is bound to this row, so the
                        // details screen is not opened.
                        if (!TextUtils.isEmpty(sn)) {
                            Bundle bundle = new Bundle();
                            // Passes the deviceModel of the tapped device.
                            bundle.putString("deviceModel", userDeviceListBean.getDeviceModel());
                            bundle.putString("snCode", sn);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, MqttDeviceDetailsActivity.class, bundle);
                        } else {
                            RxToast.showToast("先去绑定设备吧！");
                        }
                    }
                }
            });
        } else {
            // A null or empty list shows the empty view and hides both cards. It does not touch
            // the Bluetooth list.
            llNoData.setVisibility(View.VISIBLE);
            cvAiDevice.setVisibility(View.GONE);
            rvAiDevice.setVisibility(View.GONE);
            rvDeviceType.setVisibility(View.GONE);
            cvDeviceType.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses a device secret in three steps: the one from the server, else one cached in
     * preferences for the same product key and device name, else a dynamic registration using the
     * product secret. Registration stores the new secret and connects from its callback, while a
     * known secret connects at once. If neither secret is available, it only sets
     * userDevInfoError.
     */
    private void initMqtt() {
        // Logging levels and the keep-alive of 65 are global SDK settings, so they are reset on
        // every call, before any connection is made.
        MqttConfigure.itlsLogLevel = 0;

        HLog.setLogLevel(Log.ERROR);
        PersistentNet.getInstance().openLog(true);
        ALog.setLevel((byte) 1);
        MqttConfigure.setKeepAliveInterval(65);

        // Preferences are read only when the server sent no device secret, so a server secret
        // always takes precedence over a cached one.
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            tryGetFromSP();
        }
        // Registration needs the product secret, and it runs only when no device secret was found
        // in either place.
        if (TextUtils.isEmpty(peopleDeviceSecret) && !TextUtils.isEmpty(peopleProductSecret)) {
            InitManager.registerDevice(this, peopleProductKey, deviceName, peopleProductSecret, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    Log.e("TAG", "registerDevice onResponse() called with: aRequest = [" + aRequest + "], aResponse = ["
                            + (aResponse == null ? "null" : aResponse.data) + "]");
                    if (aResponse != null && aResponse.data != null) {
                        // The reply is parsed as a ResponseModel carrying a string map. A code
                        // other than "200", or a missing or empty deviceSecret, leaves the secret
                        // empty and does not connect.
                        ResponseModel<Map<String, String>> response = JSONObject.parseObject(aResponse.data.toString(),
                                new TypeReference<ResponseModel<Map<String, String>>>() {
                                }.getType());
                        if ("200".equals(response.code) && response.data != null
                                && response.data.containsKey("deviceSecret")
                                && !TextUtils.isEmpty(response.data.get("deviceSecret"))) {
                            peopleDeviceSecret = response.data.get("deviceSecret");
                            Log.e("TAG", "peopleDeviceSecret updated");
                            SharedPreferences sharedPreferences = getSharedPreferences("deviceAuthInfo", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // The stored key is product key plus device name; for example, "pk"
                            // and "u1" give "pku1". tryGetFromSP accepts the cached secret only
                            // when this key matches, so another user or product gets no cached
                            // secret.
                            edit.putString("deviceId", peopleProductKey + deviceName);
                            edit.putString("deviceSecret", peopleDeviceSecret);
                            // commit writes synchronously, so the secret is already saved when
                            // connect starts.
                            edit.commit();
                            connect();
                        }
                    }
                }

                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        } else if (!TextUtils.isEmpty(peopleDeviceSecret)) {
            connect();
        } else {
            // Reached when both the device secret and the product secret are empty; no connection
            // is attempted.
            Log.e("TAG", "res/raw/deviceinfo invalid.");
            userDevInfoError = true;
        }

    }

    /**
     * Initialises LinkKit with the chosen credentials. The subscribe and the publish wait for
     * onInitDone, when the session is usable. An error is only logged and leaves isInitDone
     * unchanged.
     */
    private void connect() {
        InitManager.init(this, peopleProductKey, deviceName, peopleDeviceSecret, peopleProductSecret, new IDemoCallback() {
            @Override
            public void onError(AError error) {
                Log.e("TAG", "onError() called with: aError = [" + error + "]");
            }

            @Override
            public void onInitDone(Object data) {
                Log.e("TAG", "onInitDone() called with: data = [" + data + "]");
                Log.e("TAG", "是否初始化成功======初始化成功");
                isInitDone = true;
                // The subscribe request goes out before the publish. clickRelease sends only when
                // a device has already been tapped, so on a first start with an empty deviceCode
                // it publishes nothing.
                clickSubscribe();
                clickRelease();
            }
        });
    }

    /**
     * Builds the topic with a ":qos" suffix and parses it back, the same way clickRelease does.
     * For example, with key "pk" and name "u1" the text is "/pk/u1/user/get:0", which splits into
     * topic "/pk/u1/user/get" and QoS 0.
     */
    private void clickSubscribe() {
        try {
            String topicStr = "/" + peopleProductKey + "/" + deviceName + "/user/get" + ":0";
            String topic, qosStr;
            if (TextUtils.isEmpty(topicStr)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }

            // 确认用户输入的topic中包含冒号（topic后必须包含qos）
            if (topicStr.contains(":")) {
                // Only the first two pieces are used, so the key and device name must not contain
                // a colon; a colon in either would shift part of the topic into qosStr.
                String[] topicArray = topicStr.split(":");
                topic = topicArray[0];
                qosStr = topicArray[1];
            } else {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }

            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }

            if (TextUtils.isEmpty(qosStr)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }

            int qos;
            try {
                // Only QoS 0 or 1 is accepted. A non-numeric value lands in the catch and stops
                // the subscribe with a toast.
                qos = Integer.parseInt(qosStr);

                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            MqttSubscribeRequest subRequest = new MqttSubscribeRequest();
            subRequest.isSubscribe = true;
            subRequest.topic = topic;
            subRequest.qos = qos;
            // The outcome goes to the static mSubscribeListener, which only logs it.
            LinkKit.getInstance().subscribe(subRequest, mSubscribeListener);
        } catch (Exception e) {
            // Any other exception while building or sending the request becomes a generic toast,
            // and nothing is subscribed.
            RxToast.showToast("数据异常");
        }
    }

    /**
     * Publishes a user.update request at QoS 0 on "/<key>/<name>/user/update" for the device in
     * deviceCode, and reports the result to mConnectSendListener. It is called from history taps
     * and from connect's onInitDone.
     */
    private void clickRelease() {
        try {
            String topicStr = "/" + peopleProductKey + "/" + deviceName + "/user/update" + ":0";
            String topic, qosStr;
            if (TextUtils.isEmpty(topicStr)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }

            // 确认用户输入的topic中包含冒号（topic后必须包含qos）
            if (topicStr.contains(":")) {
                String[] topicArray = topicStr.split(":");
                topic = topicArray[0];
                qosStr = topicArray[1];
            } else {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }

            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }

            if (TextUtils.isEmpty(qosStr)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }

            int qos;
            try {
                qos = Integer.parseInt(qosStr);

                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            MqttPublishRequest publishRequest = new MqttPublishRequest();
            publishRequest.qos = qos;
            publishRequest.isRPC = false;
            publishRequest.topic = topic;
            // Each publish gets a fresh message id from IDGenerater, which is logged for matching
            // against responses.
            publishRequest.msgId = String.valueOf(IDGenerater.generateId());
            Log.e("TAG", "msg===" + publishRequest.msgId);
            // deviceCode is the field set by the last history tap. Before any tap there is no
            // target device and nothing is published; the tap publishes for the device it sets.
            // cmd 3 is the same value the push handlers check for.
            if (TextUtils.isEmpty(deviceCode)) {
                return;
            }
            // For example, with key "pk", name "u1" and deviceCode "SN1", the payload is
            // {"ProductKey":"pk","TargetApp":"u1","TargetDevice":"SN1","version":
            // "1.0","cmd":3,"method":"user.update"}. The values are concatenated without escaping,
            // so a quote in any of them would break the JSON.
            String json = "{\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName +
                    "\",\"TargetDevice\":\"" + deviceCode + "\"" + "," +
                    "\"version\": \"1.0\",\"cmd\":3,\"method\":\"user.update\"}";

            publishRequest.payloadObj = json;
            LinkKit.getInstance().publish(publishRequest, mConnectSendListener);
        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAiDeviceList();
        LinkKit.getInstance().registerOnPushListener(notifyListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);
    }

    /**
     * Every push is handled the same way regardless of its topic: shouldHandle accepts them all,
     * and the parser is picked by the deviceModel field. When deviceModel is neither wz0001 nor
     * wz0002, the push is ignored.
     */
    private IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            if ("wz0001".equals(deviceModel)) {
                // The payload is cast to byte[] and decoded with the platform default charset
                // before Gson maps it to the model's bean.
                String receive = new String((byte[]) aMessage.data);
                PushDataTemAndHumBean pushDataTemAndHumBean = new Gson().fromJson(receive, PushDataTemAndHumBean.class);
                setTemAndHumData(pushDataTemAndHumBean);
            } else if ("wz0002".equals(deviceModel)) {
                String receive = new String((byte[]) aMessage.data);
                Log.e("TAG", "收到下行消息 topic=" + topic + "---" + receive);
                PushDataBean pushDataBean = new Gson().fromJson(receive, PushDataBean.class);
                setData(pushDataBean);
            }
        }

        @Override
        public boolean shouldHandle(String s, String s1) {
            // Returning true for every connection and topic makes onNotify receive all pushes.
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {

        }
    };

    //温湿度数据推送上传服务器
    private void setTemAndHumData(PushDataTemAndHumBean pushDataBean) {
        // Only messages with cmd 3 are uploaded. Reading names map to server keys, e.g.
        // indoorTemperature is sent as indoorTemp. The deviceCode is the device the message
        // names.
        if (pushDataBean.getCmd() == 3) {
            PushDataTemAndHumBean.ParamsBean paramsData = pushDataBean.getParams();
            int indoorHumidity = paramsData.getIndoorHumidity();
            int outdoorHumidity = paramsData.getOutdoorHumidity();
            int indoorTemperature = paramsData.getIndoorTemperature();
            int outdoorTemperature = paramsData.getOutdoorTemperature();
            int season = paramsData.getSeason();
            int residentialType = paramsData.getResidentialType();
            int electricity = paramsData.getElectricity();
            int crowd = paramsData.getCrowd();
            int signal = paramsData.getSignal();
            String imsi = paramsData.getImsi();
            // Readings are sent as form parameters; userId comes from byUserId, not from the
            // message.
            HttpParams params = new HttpParams();

            params.put("crowd", crowd);
            params.put("deviceCode", pushDataBean.getTargetDevice());
            params.put("electricity", electricity);
            params.put("imsi", imsi);
            params.put("indoorHumidity", indoorHumidity);
            params.put("indoorTemp", indoorTemperature);
            params.put("outdoorHumidity", outdoorHumidity);
            params.put("outdoorTemp", outdoorTemperature);
            params.put("residentialType", residentialType);
            params.put("season", season);
            params.put("signal", signal);
            params.put("userId", byUserId);
            // The reply replaces mqttDeviceInfoValueBean, which the next wz0001 history tap on an
            // online device passes to the data screen.
            OkGoUtils.normalRequest(Contants.getDeviceInformation, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Gson returns null for an empty body, which leads to the second toast. A
                        // body that is not valid JSON throws before the assignment, so the
                        // previous stored value is kept and the error is only printed.
                        mqttDeviceInfoValueBean = new Gson().fromJson(response.body(), MqttDeviceInfoValueBean.class);
                        if (mqttDeviceInfoValueBean != null) {
                            RxToast.showToast("已获取到设备信息，可查看");
                        } else {
                            RxToast.showToast("没有获取到设备信息，不可查看");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A failed upload shows the socket error string and leaves the stored reply
                    // unchanged.
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            });

        }
    }

    /**
     * Same flow as setTemAndHumData, for wz0002 pushes: only cmd 3 is handled. Besides the shared
     * keys, it sends PM25 as "pm25" and HCHO as "HCHO", to getNextBoxDeviceInformation.
     */
    private void setData(PushDataBean pushDataBean) {
        if (pushDataBean.getCmd() == 3) {
            PushDataBean.ParamsBean paramsData = pushDataBean.getParams();
            int indoorHumidity = paramsData.getIndoorHumidity();
            int outdoorHumidity = paramsData.getOutdoorHumidity();
            int indoorTemperature = paramsData.getIndoorTemperature();
            int outdoorTemperature = paramsData.getOutdoorTemperature();
            int season = paramsData.getSeason();
            int residentialType = paramsData.getResidentialType();
            int electricity = paramsData.getElectricity();
            int crowd = paramsData.getCrowd();
            int signal = paramsData.getSignal();
            String imsi = paramsData.getImsi();
            int PM25 = paramsData.getPM25();
            int HCHO = paramsData.getHCHO();
            HttpParams params = new HttpParams();

            params.put("HCHO", HCHO);
            params.put("pm25", PM25);
            params.put("crowd", crowd);
            // deviceCode comes from the message's TargetDevice, so the upload names the device the
            // push reports, which is not necessarily the deviceCode field.
            params.put("deviceCode", pushDataBean.getTargetDevice());
            params.put("electricity", electricity);
            params.put("imsi", imsi);
            params.put("indoorHumidity", indoorHumidity);
            params.put("indoorTemp", indoorTemperature);
            params.put("outdoorHumidity", outdoorHumidity);
            params.put("outdoorTemp", outdoorTemperature);
            params.put("residentialType", residentialType);
            params.put("season", season);
            params.put("signal", signal);
            params.put("userId", byUserId);
            OkGoUtils.normalRequest(Contants.getNextBoxDeviceInformation, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Stores the reply for the next wz0002 history tap. A null or unparseable
                        // reply is handled as in setTemAndHumData.
                        mqttNewPmAndHchoDataBean = new Gson().fromJson(response.body(), MqttNewPmAndHchoDataBean.class);
                        if (mqttNewPmAndHchoDataBean != null) {
                            RxToast.showToast("已获取到设备信息，可查看");
                        } else {
                            RxToast.showToast("没有获取到设备信息，不可查看");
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
    }

    /**
     * Shows the progress dialog and dismisses it 5000 ms later. A new Timer runs that dismiss on
     * its own background thread rather than through myHandler.
     */
    private void showDialogKuang() {
        mProgressDialog.showDialog();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 5000);
    }

    /**
     * Reads the secret cached by the registration callback in initMqtt. It is taken only when the
     * stored deviceId equals product key plus device name and a secret is present; otherwise
     * peopleDeviceSecret stays empty and initMqtt moves on to registration.
     */
    private void tryGetFromSP() {
        Log.e("TAG", "tryGetFromSP() called");
        SharedPreferences sharedPreferences = getSharedPreferences("deviceAuthInfo", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("deviceId", null);
        String deviceSecret = sharedPreferences.getString("deviceSecret", null);
        if (deviceId != null && deviceId.equals(peopleProductKey + deviceName) && deviceSecret != null) {
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = deviceSecret;
        }
    }

    /**
     * Handles back, the Bluetooth entry and search. Search trims the input and refuses an empty
     * query with a toast; otherwise it looks the serial number up on the server.
     */
    @OnClick({R.id.rl_back, R.id.rl_search, R.id.rv_bluetooth_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rv_bluetooth_device:
                // Opens the Bluetooth screen without extras, unlike a Bluetooth list tap, which
                // passes byUserId.
                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, BluetoothDeviceActivity.class);
                break;
            case R.id.rl_search:
                searchContext = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContext)) {
                    getEquimentData(searchContext);
                } else {
                    RxToast.showToast("请输入要搜索的设备SN码");
                }
                break;
        }
    }

    /**
     * Searches by serial number for the current user. When byUserId is empty, the id stored under
     * "user_id" through RxSPTool is sent instead. Code "0" shows the result, and any other code
     * reports that the device is not bound to this user.
     */
    private void getEquimentData(String sn) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", sn);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(MonitoringEquipmentActivity.this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.searchDevice, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SearchDeviceBean searchDeviceBean = new Gson().fromJson(response.body(), SearchDeviceBean.class);
                    if (searchDeviceBean.getCode().equals("0")) {
                        SearchDeviceBean.DataBean data = searchDeviceBean.getData();
                        setSearchData(data);
                    } else {
                        RxToast.showToast("您搜索的设备与您本人没有绑定");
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
     * A non-null result swaps the main card for the search card, and a null result changes
     * nothing. The adapter receives the whole result object, so each handler reads its row with
     * getUserDeviceList().get(position).
     */
    private void setSearchData(SearchDeviceBean.DataBean data) {
        if (data != null) {
            cvAiDevice.setVisibility(View.GONE);
            rvAiDevice.setVisibility(View.GONE);
            rvDeviceType.setVisibility(View.VISIBLE);
            cvDeviceType.setVisibility(View.VISIBLE);
            adapter = new MonitorEquipmentAdapter(this, data);
            rvDeviceType.setAdapter(adapter);
            adapter.setItemChildClickListener(new MonitorEquipmentAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(SearchDeviceBean.DataBean userDeviceListBean, int clik_type, int position) {
                    if (clik_type == 2) {//修改设备
                        String eid = userDeviceListBean.getUserDeviceList().get(position).getEid();
                        String sn = userDeviceListBean.getUserDeviceList().get(position).getSn();
                        Bundle bundle = new Bundle();
                        bundle.putString("eid", eid);
                        bundle.putString("deviceCode", sn);
                        bundle.putString("byUserId", byUserId);
                        RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, XiuGaiUserActivity.class, bundle);
                    }
                    if (clik_type == 3) {//查看历史记录
                        // deviceCode, isOrOffLine and funcationType are written to the fields
                        // here, before initMqtt and clickRelease below read them.
                        deviceCode = userDeviceListBean.getUserDeviceList().get(position).getSn();
                        isOrOffLine = userDeviceListBean.getUserDeviceList().get(position).getIsOrOffLine();
                        Log.e("TAG", "isOrOffLine==" + isOrOffLine);
                        funcationType = userDeviceListBean.getUserDeviceList().get(position).getEid();
                        Log.e("TAG", "funcationType==" + funcationType);
                        String equipmentName = userDeviceListBean.getUserDeviceList().get(position).getName();
                        String deviceModelTiem = userDeviceListBean.getUserDeviceList().get(position).getDeviceModel();
                        // As in the main list, the tap sets the deviceModel field that picks the
                        // push parser, and opens the data screen: offline at once, online once a
                        // pushed reading has been answered.
                        deviceModel = deviceModelTiem;
                        if ("wz0001".equals(deviceModelTiem)) {
                            // initMqtt reconnects with the stored credentials. When initialisation
                            // completes, onInitDone publishes again for this deviceCode, in
                            // addition to the direct clickRelease on the next line.
                            initMqtt();
                            clickRelease();
                            // && binds before ||, so the null check applies only to online
                            // devices. An offline device opens the screen, possibly with a null
                            // "list" extra.
                            if ("1".equals(isOrOffLine) || "0".equals(isOrOffLine) && mqttDeviceInfoValueBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putSerializable("list", mqttDeviceInfoValueBean);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModelTiem);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }
                        } else if ("wz0002".equals(deviceModelTiem)) {//pm2.5，甲醛
                            // For wz0002 the MQTT restart and the publish happen only for online
                            // devices; an offline device opens the screen without them.
                            if ("0".equals(isOrOffLine)) {//在线
                                initMqtt();
                                clickRelease();
                                if (mqttNewPmAndHchoDataBean != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", byUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("deviceModel", deviceModelTiem);
                                    RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }
                            } else if ("1".equals(isOrOffLine)) {//离线
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModelTiem);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }

                        } else {
                            String eid = userDeviceListBean.getUserDeviceList().get(position).getEid();
                            String sn = userDeviceListBean.getUserDeviceList().get(position).getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("eid", eid);
                            bundle.putString("sn", sn);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, LocalMeasurementHistoryAcitivy.class, bundle);
                        }

                    }
                    if (clik_type == 4) {//删除设备
                        userDeviceListBean.getUserDeviceList().get(position).getId();
                        String sn = userDeviceListBean.getUserDeviceList().get(position).getSn();
                        goUnBindDevice(sn);
                    }
                    if (clik_type == 5) {//添加设备
                        String eid = userDeviceListBean.getUserDeviceList().get(position).getEid();
                        Bundle bundle = new Bundle();
                        bundle.putString("isShow", isShow);
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("fuctionType", eid);
                        RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, DeviceAdditionActivity.class, bundle);
                    }
                    if (clik_type == 6) {//测温
                        // This local isOrOffLine shadows the field. Unlike the main list, this
                        // measure tap writes no field, so deviceModel and deviceCode keep their
                        // previous values.
                        String isOrOffLine = userDeviceListBean.getUserDeviceList().get(position).getIsOrOffLine();
                        Log.e("TAG", "isOrOffLine==" + isOrOffLine);
                        if ("0".equals(isOrOffLine)) {//在线
                            String equipmentName = userDeviceListBean.getUserDeviceList().get(position).getName();
                            String deviceModelTiem = userDeviceListBean.getUserDeviceList().get(position).getDeviceModel();
                            if ("wz0001".equals(deviceModelTiem) || "wz0002".equals(deviceModelTiem)) {
                                Bundle bundle = new Bundle();
                                String eid = userDeviceListBean.getUserDeviceList().get(position).getEid();
                                String deviceCode = userDeviceListBean.getUserDeviceList().get(position).getSn();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", eid);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceModel", deviceModelTiem);
                                RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, MeasureDuDeviceActivity.class, bundle);
                            } else {
                                RxToast.showToast("此设备还未接入实时监测功能，敬请期待");
                            }
                        } else if ("1".equals(isOrOffLine)) {//离线
                            RxToast.showToast("当前设备不在线，无法进行相关操作。请检查设备是否在线");
                        }
                    }
                    if (clik_type == 7) {//详情
                        String equipmentName = userDeviceListBean.getUserDeviceList().get(position).getName();
                        String sn = userDeviceListBean.getUserDeviceList().get(position).getSn();
                        // Unlike the main list, no deviceModel extra is passed to the details
                        // screen here.
                        if (!TextUtils.isEmpty(sn)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("snCode", sn);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(MonitoringEquipmentActivity.this, MqttDeviceDetailsActivity.class, bundle);
                        } else {
                            RxToast.showToast("先去绑定设备吧！");
                        }
                    }
                }
            });
        }
    }

    //弹窗删除设备
    private void goUnBindDevice(String sn) {
        // Asks for confirmation in a centred, full-width dialog. Tapping outside, the close icon
        // or the "否" label only closes it; "是" sends the unbind and then closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(MonitoringEquipmentActivity.this, R.style.newDialogStyle);
        View dialogView = View.inflate(MonitoringEquipmentActivity.this, R.layout.dialog_vip_unbind, null);
        builder.setCancelable(true);   //点击空白处关闭dialog
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The child views are looked up on the window after show(), because the view given to
        // setView is attached to the window only when the dialog is shown.
        dialog.show();
        TextView tvMessage = dialogWindow.findViewById(R.id.dialog_message);
        tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
        TextView tvyiyuan = dialogWindow.findViewById(R.id.tv_yiyuan);
        TextView tvvip = dialogWindow.findViewById(R.id.tv_vip);
        ImageView ivgb = dialogWindow.findViewById(R.id.iv_guanbi);
        tvyiyuan.setText("否");
        tvvip.setText("是");
        tvyiyuan.setOnClickListener(v -> dialog.dismiss());//点击取消
        tvvip.setOnClickListener(v -> {//解绑接口
            getUnBingSheBei(sn);
            dialog.dismiss();
        });
        ivgb.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Unbinds the serial number from byUserId. On code "0" the server's data text is toasted and
     * the device list is reloaded, which also reruns initMqtt. Otherwise the server's msg is shown
     * as an error toast, and parse failures are only printed.
     */
    private void getUnBingSheBei(String sn) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", sn);
        params.put("userId", byUserId);

        OkGoUtils.normalRequest(Contants.delAquipmentNew, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DelSheBeiBean delSheBeiBean = new Gson().fromJson(response.body(), DelSheBeiBean.class);
                    if (delSheBeiBean.getCode().equals("0")) {
                        String data = delSheBeiBean.getData();
                        RxToast.showToast(data);
                        getAiDeviceList();
                    } else {
                        String msg = delSheBeiBean.getMsg();
                        RxToast.error(msg);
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
     * Clears isInitDone at once and tears down LinkKit on a new thread. Nothing waits for that
     * thread, so the flag is already false before teardown has finished.
     */
    private void deinit() {
        isInitDone = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }
}
