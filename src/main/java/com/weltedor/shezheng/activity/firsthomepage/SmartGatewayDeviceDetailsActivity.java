/*
 * Shows the sub-devices of one smart gateway and opens an MQTT channel for the user who opened it.
 * initView reads the gateway and credential extras from the Intent. initData then starts three
 * things in order: the MQTT setup, a 3-second progress dialog, and an HTTP request for the
 * sub-device list. The MQTT setup looks for a device secret in the extras, then in
 * SharedPreferences, then by dynamic registration, and connects once it has one. When the
 * connection is ready, the activity subscribes to the user/get topic and publishes one user/update
 * message. The static isInitDone flag is shared by every instance of this screen. The HTTP reply
 * fills a two-column grid whose items open the measuring screen for that sub-device.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SmartGatewayDetailsAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.GatewaySubDeviceListBean;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.mqtt.manager.IDemoCallback;
import com.weltedor.shezheng.activity.mqtt.manager.InitManager;
import com.weltedor.shezheng.base.BaseActivity;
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

//智能网关 下面的　子设备
public class SmartGatewayDeviceDetailsActivity extends BaseActivity {

    /**
     * ButterKnife assigns these views in onCreate, and the OnClick handler below is bound at the
     * same time.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_no_device)
    ImageView ivNoDevice;
    @BindView(R.id.tv_connected_device)
    TextView tvConnectedDevice;
    @BindView(R.id.tv_device_number)
    TextView tvDeviceNumber;
    @BindView(R.id.tv_device_model)
    TextView tvDeviceModel;
    @BindView(R.id.ll_have_equipment_layout)
    LinearLayout llHaveEquipmentLayout;
    @BindView(R.id.btn_add_device)
    Button btnAddDevice;
    @BindView(R.id.rl_no_device_layout)
    RelativeLayout rlNoDeviceLayout;
    @BindView(R.id.iv_device_con_status)
    ImageView ivDeviceConStatus;
    @BindView(R.id.tv_device_con_status)
    TextView tvDeviceConStatus;
    @BindView(R.id.iv_signal_level)
    ImageView ivSignalLevel;
    @BindView(R.id.tv_signal_level)
    TextView tvSignalLevel;
    @BindView(R.id.iv_electricity_quantity)
    ImageView ivElectricityQuantity;
    @BindView(R.id.tv_electricity_quantity)
    TextView tvElectricityQuantity;
    @BindView(R.id.rv_devices_list)
    RecyclerView rvDevicesList;
    /**
     * Gateway code taken from the Intent. It is sent as gatewayCode in the HTTP request and as
     * TargetDevice in the MQTT payload.
     */
    private String deviceCode;
    private String functionType;
    private String isOrOffLine;
    private String deviceModel;
    private String userId;
    private SmartGatewayDetailsAdapter smartGatewayDetailsAdapter;
    /**
     * Both counts are written in onSuccess just before setSubDeviceList reads them, so they are
     * only meaningful after a reply with code "0".
     */
    private String accessCount;
    private String onlineCount;


    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @SuppressLint("NewApi")
    @Override
    public int setContentViewID() {
        return R.layout.activity_smart_gateway_device_details;
    }

    /**
     * Reads every extra before initData runs, because initMqtt and getGatewaySubEquipment use
     * these fields directly.
     */
    @Override
    public void initView() {
        //状态栏透明
        makeStatusBarTransparent(this);

        // Two columns, so for example five sub-devices fill three rows, the last with one cell.
        rvDevicesList.setLayoutManager(new GridLayoutManager(this, 2));

        deviceCode = getIntent().getStringExtra("deviceCode");
        functionType = getIntent().getStringExtra("functionType");
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        deviceModel = getIntent().getStringExtra("deviceModel");
        userId = getIntent().getStringExtra("byUserId");
        nodeType = getIntent().getStringExtra("nodeType");
        peopleProductKey = getIntent().getStringExtra("peopleProductKey");
        peopleDeviceSecret = getIntent().getStringExtra("peopleDeviceSecret");
        peopleProductSecret = getIntent().getStringExtra("peopleProductSecret");
        // The MQTT device name is the byUserId extra, so the topics have the form
        // /productKey/userId/user/....
        deviceName = userId;
        // The model label shows deviceModel.
        tvDeviceModel.setText("型号: " + deviceModel);

        // myHandler is handed to the dialog, so a message with what 1 on that handler closes it.
        mProgressDialog = new MyProgressDialog(this, "正在获取实时数据中，请稍候...", myHandler);
    }

    /**
     * Lets the layout draw under a transparent status bar. It does nothing below API 19 (KitKat).
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        // From API 21 (Lollipop) the bar is drawn by the window itself: the translucent flag is
        // cleared, system-bar backgrounds are enabled, the layout extends behind the bar, and the
        // bar color is set to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // On API 19 and 20 only the translucent-status flag is available.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private String nodeType;

    /**
     * initMqtt only starts the connection. Subscribe and publish happen later in connect's
     * callbacks, while the dialog and the HTTP list request start right away.
     */
    @Override
    public void initData() {
        initMqtt();
        getSubscirbe();//订阅授权
        getGatewaySubEquipment();//设备列表
    }

    /**
     * Started from initData right after initMqtt. Subscribe and publish run from onInitDone,
     * once the connection is set up, or from onError when it is already up.
     */
    private void getSubscirbe() {
        mProgressDialog.showDialog();
        // After 3000 ms the Timer thread dismisses the dialog. This work runs off the main thread.
        TimerTask task = new TimerTask() {
            public void run() {
                mProgressDialog.dismiss();//关闭dialog
            }
        };
        // Kept in a field so that onDestroy can cancel a dismiss that has not run yet.
        subscribeTimer = new Timer();
        subscribeTimer.schedule(task, 3000);
    }

    /**
     * Publishes one user.update command on /productKey/deviceName/user/update. It is called from
     * connect's callbacks only after the channel reports that it is ready.
     */
    private void clickRelease() {
        try {
            // The topic and its QoS are joined with ":" and then checked and split below. For
            // productKey "pk" and deviceName "u1", the string "/pk/u1/user/update:0" gives topic
            // "/pk/u1/user/update" and qos 0.
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:0";//topic

            //检查合法性
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            // Index 1 is read directly. The contains(":") check above ensures there is at least a
            // second element before this line runs.
            String[] topicQosArray = topicAndQos.split(":");
            String topic = topicQosArray[0];
            String qosString = topicQosArray[1];
            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }
            if (TextUtils.isEmpty(qosString)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }
            // Only 0 and 1 are accepted. Any other number, or text that does not parse, shows a
            // toast and nothing is published.
            int qos = 0;
            try {
                qos = Integer.parseInt(qosString);
                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            // 只支持字符串类型的内容, 业务的内容需要按照约定的协议转成字符串
            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            //默认不是RRPC类型
            request.isRPC = false;
            request.topic = topic;
            request.msgId = String.valueOf(IDGenerater.generateId());
            // The JSON body is built by string concatenation. It carries the product key, the user
            // as TargetApp, the gateway code as TargetDevice, cmd 3 and method user.update.
            request.payloadObj = "{\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName + "\",\"TargetDevice\":\"" + deviceCode + "\",\"version\": \"1.0\",\"cmd\":3,\"method\":\"user.update\"}";
            //通过MQTT通道发送自定义消息
            LinkKit.getInstance().publish(request, mConnectSendListener);
        } catch (Exception e) {
            // Any exception while building or sending is reduced to a log line; the user sees no
            // message.
            e.getMessage();
            Log.e("TAG", "发布异常==");
        }
    }

    /**
     * Subscribes to /productKey/deviceName/user/get at QoS 0, using the same split-and-check steps
     * as clickRelease. The result goes only to the static mSubscribeListener, which just logs it.
     */
    private void clickSubscribe() {
        try {
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/get:0";//topic
            Log.e("TAG", "topicAndQos====" + topicAndQos);
            //检查合法性
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            String[] topicQosArray = topicAndQos.split(":");
            String topic = topicQosArray[0];
            String qosString = topicQosArray[1];
            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }
            if (TextUtils.isEmpty(qosString)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }
            int qos = 0;
            try {
                qos = Integer.parseInt(qosString);
                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }

            //订阅操作
            MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
            // isSubscribe true asks for a subscription rather than an unsubscription on the same
            // request type.
            subscribeRequest.isSubscribe = true;
            subscribeRequest.topic = topic;
            subscribeRequest.qos = qos;

            //订阅接口
            LinkKit.getInstance().subscribe(subscribeRequest, mSubscribeListener);
        } catch (Exception e) {
            RxToast.showToast("数据异常");
        }
    }

    /**
     * The product key and secrets come from the Intent. peopleDeviceSecret can be replaced later
     * by the SharedPreferences copy or by the registration reply.
     */
    private String peopleProductKey, peopleDeviceSecret, peopleProductSecret;
    //mqtt
    private void initMqtt() {
        // Sets the log verbosity of the SDK's TLS, HTTP2, channel and general layers, and a
        // keep-alive interval, before any connection is made.
        MqttConfigure.itlsLogLevel = 0;
        HLog.setLogLevel(6);
        PersistentNet.getInstance().openLog(true);
        ALog.setLevel((byte) 1);

        //心跳间隔65秒
        MqttConfigure.setKeepAliveInterval(65);

        //1. 没有传入deviceSecret时从SP中获取
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            // An empty extra falls back to a stored secret, but only one saved for the same
            // product key and device name.
            tryGetFromSP();
        }

        //2. SP中也没有，则通过动态注册获取deviceSecret
        if (TextUtils.isEmpty(peopleDeviceSecret) && !TextUtils.isEmpty(peopleProductSecret)) {
            //平台根据产品pk动态注册设备，获取ds
            InitManager.registerDevice(SmartGatewayDeviceDetailsActivity.this, peopleProductKey, deviceName, peopleProductSecret, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    // The registration reply arrives through this listener, and connect runs only
                    // from inside it. A failure only logs, so no connection is attempted in that
                    // case.
                    Log.e("TAG", "registerDevice onResponse() called with: aRequest = [" + aRequest + "], aResponse = ["
                            + (aResponse == null ? "null" : aResponse.data) + "]");
                    if (aResponse != null && aResponse.data != null) {
                        // The reply text is parsed with fastjson into a ResponseModel whose data
                        // is a string map. The secret is read from the map's deviceSecret key.
                        ResponseModel<Map<String, String>> response = JSONObject.parseObject(aResponse.data.toString(), new TypeReference<ResponseModel<Map<String, String>>>() {
                        }.getType());
                        // The secret is used only when the code is the string "200" and the
                        // deviceSecret value is present and non-empty; otherwise nothing further
                        // happens.
                        if ("200".equals(response.code) && response.data != null) {
                            if (response.data.containsKey("deviceSecret") && !TextUtils.isEmpty(response.data.get("deviceSecret"))) {
                                peopleDeviceSecret = response.data.get("deviceSecret");
                                Log.e("TAG", "peopleDeviceSecret obtained");
                                //将deviceSecret保存到sp中
                                SharedPreferences sp = SmartGatewayDeviceDetailsActivity.this.getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                //保存设备标识和deviceSecret
                                editor.putString("deviceId",  peopleProductKey + deviceName);
                                // Stored together with the productKey+deviceName key, so that
                                // tryGetFromSP on a later visit can check that the stored secret
                                // belongs to this device.
                                editor.putString("deviceSecret", peopleDeviceSecret);
                                // commit writes synchronously, so the secret is already stored
                                // when connect starts.
                                editor.commit();
                                connect(); // 使用动态注册获取的ds进行初始化
                            }
                        }
                    }
                }
                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        } else if (!TextUtils.isEmpty(peopleDeviceSecret)) {
            // A secret from the Intent or from SharedPreferences skips registration and connects
            // immediately.
            connect();
        } else {
            // Reached when there is neither a device secret nor a product secret. It only logs and
            // sets the static userDevInfoError flag; no connection is made.
            Log.e("TAG", "res/raw/deviceinfo invalid.");
            boolean userDevInfoError = SmartGatewayDeviceDetailsActivity.userDevInfoError;
            SmartGatewayDeviceDetailsActivity.userDevInfoError = true;
        }
    }

    /**
     * Reads the deviceAuthInfo preferences written by the registration branch of initMqtt.
     */
    private void tryGetFromSP() {
        Log.e("TAG", "tryGetFromSP() called");

        SharedPreferences sp = getSharedPreferences("deviceAuthInfo", Context.MODE_PRIVATE);
        String pkDn = sp.getString("deviceId", null);
        String ds = sp.getString("deviceSecret", null);
        // The stored key must equal productKey+deviceName joined with no separator; for example
        // "a1" and "u7" must match "a1u7". A secret saved for another user or product is ignored.
        if (pkDn != null && pkDn.equals(peopleProductKey + deviceName) && ds != null) {
            //check deviceinfo是否匹配成功
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = ds;
        }
    }

    /**
     * Starts the SDK with the four credentials. Subscribing and publishing are driven entirely by
     * the two callbacks below.
     */
    private void connect() {
        InitManager.init(this, peopleProductKey, deviceName, peopleDeviceSecret, peopleProductSecret, new IDemoCallback() {
            @Override
            public void onError(AError error) {
                // The error path subscribes and publishes only if isInitDone was left true by an
                // earlier successful init. On a first visit an error does nothing more than log.
                Log.e("TAG", "onError() called with: aError = [" + error + "]");
                // The channel an earlier visit set up is still open: subscribe and publish on it.
                if (isInitDone) {
                    clickSubscribe();//订阅
                    clickRelease();//发布
                }
            }
            @Override
            public void onInitDone(Object data) {
                // Runs when the SDK reports the connection ready.
                Log.e("TAG", "onInitDone() called with: data = [" + data + "]");
                //是否初始化成功
                Log.e("TAG", "是否初始化成功======初始化成功");
                // Setting the static flag here lets a later instance of this screen reuse the open
                // channel from onError.
                isInitDone = true;
                clickSubscribe();//订阅
                clickRelease();//发布
                // Opens a second, longer progress dialog that covers the wait for the publish
                // reply.
                showDialogKuang();
            }
        });
    }

    /**
     * Static, so the flag outlives this activity. It is set in onInitDone and cleared only when a
     * reply concerns a topic containing thing/reset.
     */
    public static boolean isInitDone = false;
    /**
     * One Timer for each dialog. onDestroy cancels both so that no pending dismiss runs after the
     * screen is closed.
     */
    private Timer subscribeTimer;
    private Timer dialogTimer;

    /**
     * Shows the progress dialog again and schedules its dismissal 7000 ms later on a Timer thread.
     */
    private void showDialogKuang() {
        mProgressDialog.showDialog();
        TimerTask task = new TimerTask() {
            public void run() {
                mProgressDialog.dismiss();//关闭dialog
            }
        };
        dialogTimer = new Timer();
        dialogTimer.schedule(task, 7000);
    }

    /**
     * Set to true when initMqtt finds neither a device secret nor a product secret. It is static
     * and is never reset here.
     */
    public static boolean userDevInfoError;
    private String deviceName, deviceSecret;
    /**
     * Static and shared by every instance. It only logs the subscription result and does not touch
     * any view.
     */
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() { //订阅回调
        @Override
        public void onSuccess() {
            Log.e("TAG", "订阅成功====订阅成功");
        }

        @Override
        public void onFailure(AError error) {
            Log.e("TAG", "订阅失败==" + error);
        }
    };
    /**
     * Created in initView and used by both timed dialogs and by myHandler.
     */
    private MyProgressDialog mProgressDialog = null;

    /**
     * Closes the progress dialog when it receives message what 1, if the dialog is still showing;
     * other message codes are ignored.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {   // handle message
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

    /**
     * 消息发送回调
     */
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            // Receives the replies to publishes sent by clickRelease.
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + ((aResponse == null) ? null : aResponse.data) + "]");

            // A publish reply is treated as proof of a working connection, and the status label is
            // changed to show success.
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                tvDeviceConStatus.setText("连接成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
                // A reply for a topic containing thing/reset clears isInitDone, so the next visit
                // must complete a full init before onError will reuse the channel.
                if (((MqttPublishRequest) aRequest).topic != null
                        && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    //平台复位，需要重新初始化
                    isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {

            } else if (aRequest instanceof MqttSubscribeRequest) {

            } else {
                RxToast.showToast("请求成功");
            }
        }
        @Override
        public void onFailure(ARequest aRequest, AError aError) {//发送失败回调接口
            // Any failed send changes the status label to show failure, whatever the request type.
            tvDeviceConStatus.setText("连接失败");
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            // The same thing/reset rule as in onResponse applies to failed publishes.
            if (aRequest instanceof MqttPublishRequest) {
                if (((MqttPublishRequest) aRequest).topic != null
                        && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    //平台复位，需要重新初始化
                    isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {

            } else if (aRequest instanceof MqttSubscribeRequest) {

            } else {
                RxToast.showToast("请求失败");
            }
        }
    };

    /**
     * Requests the sub-devices of this gateway over HTTP; the reply fills the grid and the two
     * counters.
     */
    private void getGatewaySubEquipment() {
        HttpParams params = new HttpParams();
        params.put("gatewayCode", deviceCode);
        // The user id is read from the user_id preference, not from the byUserId extra that
        // supplies deviceName.
        params.put("userId", RxSPTool.getString(this, "user_id"));//userId
        Log.e("TAG", "params========" + params);
        OkGoUtils.normalRequest(Contants.getGatewaySubEquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    GatewaySubDeviceListBean gatewaySubDeviceListBean = gson.fromJson(response.body(), GatewaySubDeviceListBean.class);
                    // A code other than the string "0" shows the server's message and leaves the
                    // layouts unchanged.
                    if (gatewaySubDeviceListBean.getCode().equals("0")) {
                        accessCount = gatewaySubDeviceListBean.getData().getAccessCount();
                        onlineCount = gatewaySubDeviceListBean.getData().getOnlineCount();
                        List<GatewaySubDeviceListBean.DataBean.DeviceDetailsListBean> deviceDetailsList = gatewaySubDeviceListBean.getData().getDeviceDetailsList();
                        setSubDeviceList(deviceDetailsList);
                    } else {
                        String msg = gatewaySubDeviceListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // A Gson parse error or a missing data object throws inside the try. It is
                    // only printed, and neither layout is updated.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                // A network-level failure shows a toast; no retry is made.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Switches between the device layout and the empty layout. A null list and an empty list both
     * show the empty layout.
     */
    private void setSubDeviceList(List<GatewaySubDeviceListBean.DataBean.DeviceDetailsListBean> deviceDetailsList) {
        if (deviceDetailsList != null && deviceDetailsList.size() > 0) {
            llHaveEquipmentLayout.setVisibility(View.VISIBLE);
            rlNoDeviceLayout.setVisibility(View.GONE);

            tvDeviceNumber.setText("在线设备: " + onlineCount + "个");
            tvConnectedDevice.setText("已接入设备: " + accessCount + "个");

            // Each call creates a new adapter bound to the list it was given, replacing any
            // adapter set earlier.
            smartGatewayDetailsAdapter = new SmartGatewayDetailsAdapter(this, deviceDetailsList);
            rvDevicesList.setAdapter(smartGatewayDetailsAdapter);
            smartGatewayDetailsAdapter.notifyDataSetChanged();
            // The click handler indexes the same deviceDetailsList that the adapter was built
            // from, so position maps directly to a list element.
            smartGatewayDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isLowPower = deviceDetailsList.get(position).getIsLowPower();
                    String deviceModel = deviceDetailsList.get(position).getDeviceModel();
                    String isOrOffLine = deviceDetailsList.get(position).getIsOrOffLine();
                    // The item's sn is passed on as deviceCode and its eid as functionType,
                    // matching the extras this screen reads for itself.
                    String deviceCode = deviceDetailsList.get(position).getSn();
                    String functionType = deviceDetailsList.get(position).getEid();

                    Bundle bundle=new Bundle();
                    bundle.putString("isLowPower", isLowPower);
                    // byUserId is read again from the user_id preference, not copied from this
                    // screen's extra.
                    bundle.putString("byUserId", RxSPTool.getString(SmartGatewayDeviceDetailsActivity.this, "user_id"));
                    bundle.putString("functionType", functionType);
                    bundle.putString("deviceCode", deviceCode);
                    bundle.putString("isOrOffLine", isOrOffLine);
                    bundle.putString("deviceModel", deviceModel);

                    // Opens MeasureDuDeviceActivity with the selected sub-device's details.
                    RxActivityTool.skipActivity(SmartGatewayDeviceDetailsActivity.this, MeasureDuDeviceActivity.class, bundle);

                }
            });
        } else {
            // The empty state with its add button replaces the grid and counters.
            llHaveEquipmentLayout.setVisibility(View.GONE);
            rlNoDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife.bind runs after super.onCreate, and the view fields above are assigned by that
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Both add controls open the screen for adding a new monitoring device; the back icon closes
     * this screen.
     */
    @OnClick({R.id.btn_add_device, R.id.iv_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_device:
            case R.id.iv_add:
                //跳转到添加设备页面
                RxActivityTool.skipActivity(this, NewIntelligentMonitoringEquipmentActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel discards any task that has not run yet, so a 3 s or 7 s dismiss will not
        // fire after this point. Each timer is null when its dialog was never scheduled.
        if (subscribeTimer != null) {
            subscribeTimer.cancel();
        }
        if (dialogTimer != null) {
            dialogTimer.cancel();
        }
        // The MQTT connection and the static flags are left as they are, so isInitDone can still
        // be true when the screen is opened again.
        super.onDestroy();
    }
}
