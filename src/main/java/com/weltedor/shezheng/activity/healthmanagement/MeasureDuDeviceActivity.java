/*
 * Shows the latest readings of one measuring device and lets the user open detail, history and
 * analysis screens. initData picks the data source from isLowPower: an empty value waits for the
 * LinkKit MQTT setup started in onCreate, then subscribes and publishes an update request; "0"
 * fetches the readings over HTTP by deviceCode. Pushed MQTT messages reach notifyListener, are
 * parsed by deviceModel, posted to the server, and the server's list is drawn by one of three
 * render methods. Those renderers also fill the down* fields that the click handler forwards.
 * subscribeLock, isInitDone and subscribePending order setup against the delayed subscribe, and
 * linkKitReleased makes teardown happen once.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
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
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttRrpcRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectRrpcHandle;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectRrpcListener;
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
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.firsthomepage.bean.GatewayChildDeviceDataBean;
import com.weltedor.shezheng.activity.mqtt.DeviceInfoData;
import com.weltedor.shezheng.activity.mqtt.manager.IDemoCallback;
import com.weltedor.shezheng.activity.mqtt.manager.InitManager;
import com.weltedor.shezheng.activity.mqtt.manager.activity.TemAndHumNewDetailsActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.bean.PushDataBean;
import com.weltedor.shezheng.bean.PushDataTemAndHumBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 测量度设备页面
 */
public class MeasureDuDeviceActivity extends BaseActivity {

    /**
     * Read from preferences in initView; the LinkKit registration, init and topic strings use the
     * people* values instead.
     */
    private String productKey; //设备三元组。用于激活设备，建立MQTT连接
    /**
     * Assigned byUserId in initView, so the device identity used for registration, init, the
     * cached deviceId and both topics is the user id passed in the intent.
     */
    private String deviceName; //设备三元组。用于激活设备，建立MQTT连接
    private String deviceSecret; //租户侧设备三元组。
    private String productSecret; //租户侧设备三元组。
    /**
     * Only forwarded to the history screen in the btn_test_history bundle.
     */
    private String isOrOffLine;
    private String byUserId;//登录
    private String functionType;
    /**
     * Chooses the path in initData: null or empty runs the MQTT subscribe/publish, "0" the HTTP
     * fetch, "1" clickPowerWaste; any other value starts nothing there.
     */
    private String isLowPower;//是否低功耗
    /**
     * Sent as deviceCode in every HTTP request, as TargetDevice in the published payload, and in
     * the screen bundles.
     */
    private String deviceCode;//设备imei号
    /**
     * Reassigned with a fresh Bundle on each click that opens another screen.
     */
    private Bundle bundle;
    private String body;
    /**
     * Filled from the gatewayDeviceAnalysis response and shown in tvTime by setLowDeviceData.
     */
    private String lowDeviceDateTime;
    /**
     * Filled from the setNewData response and shown in tvTime by setInfoData.
     */
    private String dateTime;
    /**
     * Set by gatewayDeviceAnalysis and by the setNewData response; a non-null value is what lets
     * rl_device_info open the info screen for every model except wz0002.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    /**
     * Written by setPmInfoData from the HCHO and PM25 entries, and only when those entries carry a
     * unit.
     */
    private String hchoValue;
    private String pmValue;
    /**
     * Rebuilt from the values of the season entry's specs map on each render; stays null until a
     * season entry has arrived, which makes onSeasonPick return early.
     */
    private List<String> seasonList;//季节列表
    /**
     * downSeason through downCrowd are written by whichever render method ran last. The
     * btn_ai_data click copies season, the two humidities and the two temperatures into its
     * bundle. It also copies residential type and crowd when isModify is not "0".
     */
    private String downSeason;//下行传值的季节
    private String downIndoorTemp;//下行传值的indoorTemp
    private String downIndoorHum;//下行传值的indoorHum
    private String downTempAndHum;//下行传值的tempandhum
    private String downOutdoorHum;//下行传值的outdoor
    private String downOutdoorTemp;//下行传值的outdoortemp
    private String downResidentialType;//下行传值的居住场所
    private String downCrowd;//下行传值的人群
    /**
     * Display labels that btn_ai_data derives from the crowd and residentialKey preference codes;
     * an unmatched code leaves the previous label, null on first use.
     */
    private String strCrowd;//人群
    private String strResidentialKey;//居住场所

    /**
     * "wz0001" selects the temperature/humidity handling and "wz0002" the PM2.5/formaldehyde
     * handling; other values are treated like wz0001 by the click handler, but onNotify ignores
     * their pushes.
     */
    private String deviceModel;//设备型号

    /**
     * Static, so shared by every instance of this screen. Set true in onInitDone and false in
     * deinit and when a publish on a thing/reset topic answers; read under subscribeLock by the
     * delayed subscribe task.
     */
    public static boolean isInitDone = false;
    /**
     * Set by initMqtt when neither a device secret nor a product secret is available, in which
     * case no connection is attempted.
     */
    public static boolean userDevInfoError = false;
    public static DeviceInfoData mDeviceInfoData = null;
    /**
     * Latest list from the PM/formaldehyde server response, passed to setPmInfoData.
     */
    private List<MqttNewPmAndHchoDataBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList1;
    private List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList;
    /**
     * Set only by the setData response; a non-null value lets rl_device_info open the info screen
     * for wz0002, where it is sent under the key "listpm".
     */
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    private String pmDateTime;
    /**
     * Created in initView with myHandler; shown by getSubscirbe and showDialogKuang and dismissed
     * by their timer tasks.
     */
    private MyProgressDialog mProgressDialog = null;
    private GatewayChildDeviceDataBean gatewayChildDeviceDataBean;


    /**
     * Given to MyProgressDialog in initView; a message with what == 1 dismisses the dialog if it
     * is showing, and every other code is ignored.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Read from preferences in initView. peopleDeviceSecret may later be replaced by the cached
     * value in tryGetFromSP or by the one returned from dynamic registration.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;
    /**
     * Most recent push parsed by onNotify for wz0002; the wz0001 push goes to
     * pushDataTemAndHumBean instead.
     */
    private PushDataBean pushDataBean;
    private PushDataTemAndHumBean pushDataTemAndHumBean;


    /**
     * Filled by ButterKnife.bind in onCreate; these fields stay null until that call has run.
     */
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_connect_state)
    TextView tvConnectState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_pm_value)
    TextView tvPmValue;
    @BindView(R.id.ll_hcho)
    LinearLayout llHcho;
    @BindView(R.id.tv_room_formaldehyde)
    TextView tvRoomFormaldehyde;
    @BindView(R.id.tv_room_formaldehyde_value)
    TextView tvRoomFormaldehydeValue;
    @BindView(R.id.tv_indoor_temperature)
    TextView tvIndoorTemperature;
    @BindView(R.id.tv_indoor_temperature_value)
    TextView tvIndoorTemperatureValue;
    @BindView(R.id.tv_indoor_humidity)
    TextView tvIndoorHumidity;
    @BindView(R.id.tv_indoor_humidity_value)
    TextView tvIndoorHumidityValue;
    @BindView(R.id.tv_outdoor_temperature)
    TextView tvOutdoorTemperature;
    @BindView(R.id.tv_outdoor_temperature_value)
    TextView tvOutdoorTemperatureValue;
    @BindView(R.id.tv_outdoor_humidity)
    TextView tvOutdoorHumidity;
    @BindView(R.id.tv_outdoor_humidity_value)
    TextView tvOutdoorHumidityValue;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_electric_quantity)
    TextView tvElectricQuantity;
    @BindView(R.id.btn_test_history)
    Button btnTestHistory;
    @BindView(R.id.btn_ai_data)
    Button btnAiData;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rl_device_info)
    RelativeLayout rlDeviceInfo;
    private int index = 1;
    /**
     * Replaced on each showDialogKuang call and cancelled in onDestroy.
     */
    private Timer dialogTimer;
    /**
     * Holds the 3000 ms task from getSubscirbe; cancelled in onDestroy, which drops the task if it
     * has not fired yet.
     */
    private Timer subscribeTimer;
    /**
     * Makes the init flag check and the pending flag update atomic. Whichever of the delayed task
     * and onInitDone runs second then performs the subscribe and publish. Neither can see the
     * other's state half-updated.
     */
    private final Object subscribeLock = new Object();
    /**
     * Set by the delayed task when init has not finished; consumed and cleared by onInitDone.
     */
    private boolean subscribePending = false;
    /**
     * Set by deinit so that the back button and onDestroy tear LinkKit down once between them.
     */
    private boolean linkKitReleased = false;


    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    public int setContentViewID() {
        return R.layout.activity_measure_du_device;
    }

    /**
     * Collects the intent extras and stored credentials, builds the progress dialog and sets the
     * title from deviceModel; other models keep the layout's title.
     */
    @Override
    public void initView() {
        // Lets the content draw under a transparent status bar on API 21+ and a translucent one on
        // API 19–20.
        makeStatusBarTransparent(MeasureDuDeviceActivity.this);
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        byUserId = getIntent().getStringExtra("byUserId");
        isLowPower = getIntent().getStringExtra("isLowPower");
        functionType = getIntent().getStringExtra("functionType");
        deviceCode = getIntent().getStringExtra("deviceCode");
        deviceModel = getIntent().getStringExtra("deviceModel");
        // Device and product values come from app preferences, not from the intent.
        deviceSecret = RxSPTool.getString(MeasureDuDeviceActivity.this, "device_Secret");
        productKey = RxSPTool.getString(MeasureDuDeviceActivity.this, "deviceProductKey");
        productSecret = RxSPTool.getString(MeasureDuDeviceActivity.this, "deviceProductSecret");
        peopleProductKey = RxSPTool.getString(MeasureDuDeviceActivity.this, "peopleProductKey");
        peopleDeviceSecret = RxSPTool.getString(MeasureDuDeviceActivity.this, "peopleDeviceSecret");
        peopleProductSecret = RxSPTool.getString(MeasureDuDeviceActivity.this, "peopleProductSecret");

        // Ties the MQTT device name to the user id, so a different byUserId means a different
        // device identity and cache key.
        deviceName = byUserId;
        // Dialog text tells the user real-time data is being fetched.
        mProgressDialog = new MyProgressDialog(MeasureDuDeviceActivity.this, "正在获取实时数据中，请稍候...", myHandler);
        if ("wz0001".equals(deviceModel)) {
            tvTitle.setText("温湿度测量仪");
            //温湿度设备
        } else if ("wz0002".equals(deviceModel)) {
            tvTitle.setText("空气魔盒测量仪");
            //下一代设备pm2.5甲醛
        }
    }

    /**
     * Called after initView; decides how the readings are obtained, while the LinkKit setup in
     * onCreate runs on every path.
     */
    @Override
    public void initData() {
        // TextUtils.isEmpty is true for null as well, so a missing extra also takes the MQTT path.
        if (TextUtils.isEmpty(isLowPower)) {
            getSubscirbe();
        } else {
            if ("0".equals(isLowPower)) {
                // The gateway path has no MQTT session of its own here, so the label starts as not
                // connected and data comes from one HTTP call.
                tvConnectState.setText("未连接");
                gatewayDeviceAnalysis();

                //网关设备
            } else if ("1".equals(isLowPower)) {
                //低功耗
                clickPowerWaste();
            }
        }
    }

    private void clickPowerWaste() {
    }

    /**
     * 初始化mqtt
     */
    private void initMqtt() {
        // These are static or singleton settings of the SDK, so they apply to every connection in
        // the process, not just this screen.
        MqttConfigure.itlsLogLevel = 0;//设置证书debug日志等级
        HLog.setLogLevel(6);
        PersistentNet.getInstance().openLog(true);
        ALog.setLevel((byte) 1);
        // Keep-alive is set before any connect call so the session that InitManager opens picks it
        // up.
        MqttConfigure.setKeepAliveInterval(65);
        // The cache lookup runs only when no secret came from preferences.
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            tryGetFromSP();
        }

        // Example paths: no device secret but a product secret starts dynamic registration; a
        // device secret connects at once; neither sets userDevInfoError and stops. In the last
        // case isInitDone stays false and a pending subscribe never runs.
        if (TextUtils.isEmpty(peopleDeviceSecret) && !TextUtils.isEmpty(peopleProductSecret)) {
            // 动态注册设备，获取deviceSecret
            InitManager.registerDevice(this, peopleProductKey, deviceName, peopleProductSecret,
                    new IConnectSendListener() {
                        @Override
                        public void onResponse(ARequest aRequest, AResponse aResponse) {

                            // Logs the response data, or the text null when the response is
                            // missing.
                            Log.e("TAG", "registerDevice onResponse() " +
                                    "called with: aRequest = [" + aRequest + "], aResponse = [" + ((aResponse == null ? "null" : aResponse.data)) + "]");
                            // A missing response or data ends the callback with no connection and
                            // no message to the user.
                            if (aResponse != null && aResponse.data != null) {
                                // The registration reply is read as a ResponseModel whose data is
                                // a string map holding deviceSecret.
                                ResponseModel<Map<String, String>> response = JSONObject.parseObject((aResponse.data).toString(), new TypeReference<ResponseModel<Map<String, String>>>() {
                                }.getType());
                                // Only code "200" with a non-empty deviceSecret counts as success;
                                // any other reply is dropped silently.
                                if ("200".equals(response.code) && response.data != null && response.data.containsKey("deviceSecret")
                                        && !TextUtils.isEmpty(response.data.get("deviceSecret"))) {
                                    peopleDeviceSecret = response.data.get("deviceSecret");
                                    Log.e("TAG", "peopleDeviceSecret obtained");
                                    // The secret is cached under deviceId = peopleProductKey +
                                    // deviceName, the same concatenation tryGetFromSP compares.
                                    // For example, key "pk" and name "u1" are stored as "pku1".
                                    SharedPreferences sharedPreferences = getSharedPreferences("deviceAuthInfo",
                                            MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("deviceId", peopleProductKey + deviceName);
                                    editor.putString("deviceSecret", peopleDeviceSecret);
                                    // commit writes synchronously, so the cache is on disk before
                                    // connect starts.
                                    editor.commit();
                                    // Connect runs only after a secret has been obtained, because
                                    // InitManager.init needs it.
                                    connect();
                                }
                            }


                        }

                        @Override
                        public void onFailure(ARequest aRequest, AError aError) {
                            // Registration failure is only logged; no connect follows and
                            // isInitDone stays false.
                            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                        }
                    });


        } else if (!TextUtils.isEmpty(peopleDeviceSecret)) {
            connect();
        } else {
            Log.e("TAG", "res/raw/deviceinfo invalid.");
            // Nothing connects on this branch, so only the HTTP paths can fill the screen.
            userDevInfoError = true;
        }
    }


    /**
     * Reuses a cached secret only when the stored deviceId equals the current peopleProductKey +
     * deviceName. A cache for another user or product, or a missing entry, leaves
     * peopleDeviceSecret unchanged.
     */
    private void tryGetFromSP() {
        Log.e("TAG", "tryGetFromSP() called");
        SharedPreferences preferences = getSharedPreferences("deviceAuthInfo",
                MODE_PRIVATE);

        String pkDn = preferences.getString("deviceId", null);
        String ds = preferences.getString("deviceSecret", null);
        if (null != pkDn && pkDn.equals(peopleProductKey + deviceName) && ds != null) {
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = ds;
        }
    }

    /**
     * Initialises LinkKit with the people* values and deviceName. onError only logs, so isInitDone
     * stays false. The subscribe and publish scheduled by getSubscirbe wait for onInitDone.
     */
    private void connect() {
        // Passes both secrets so InitManager has everything it needs for this device identity.
        InitManager.init(this, peopleProductKey, deviceName, peopleDeviceSecret, peopleProductSecret,
                new IDemoCallback() {
                    @Override
                    public void onError(AError aError) {
                        Log.e("TAG", "onError() called with: aError = [" + aError + "]");
                    }

                    @Override
                    public void onInitDone(Object data) {
                        Log.e("TAG", "onInitDone() called with: data = [" + data + "]");
                        Log.e("TAG", "是否初始化成功======初始化成功");
                        boolean runPending;
                        // The flag update and the pending read happen together under the same lock
                        // the delayed task uses. As a result, the subscribe and publish run once,
                        // whichever side comes second.
                        synchronized (subscribeLock) {
                            isInitDone = true;
                            runPending = subscribePending;
                            subscribePending = false;
                        }
                        // True only when the 3000 ms task fired before init finished and left the
                        // work for this callback.
                        if (runPending) {
                            clickSubscribe();
                            clickRelease();
                        }
                        // Runs after every successful init, including on the HTTP-only paths, so
                        // the dialog appears for up to 7 s each time.
                        showDialogKuang();
                    }
                });
    }

    /**
     * Shows the progress dialog and arranges its dismissal after 7000 ms.
     */
    private void showDialogKuang() {
        mProgressDialog.showDialog();
        TimerTask task = new TimerTask() {
            public void run() {
                mProgressDialog.dismiss();
            }
        };
        // Cancelling discards the old timer's pending dismissal and ends its thread, so only the
        // newest countdown can close the dialog.
        if (dialogTimer != null) {
            dialogTimer.cancel();
        }
        dialogTimer = new Timer();
        // Each call replaces the previous Timer; its thread dismisses the dialog after 7000 ms.
        dialogTimer.schedule(task, 7000);
    }

    /**
     * Below API 19 the window is left untouched.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0以上 透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            // OR-ing keeps any flags already set on the decor view while adding the two layout
            // flags that let content extend under the status bar.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上 半透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 健康哥哥 根据已有IMEI号去获取该设备信息
     */
    private void gatewayDeviceAnalysis() {
        // The user id here comes from the user_id preference, not from the byUserId extra.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("deviceCode", deviceCode);
        // Requests the stored readings for deviceCode and renders them with setLowDeviceData.
        OkGoUtils.normalRequest(Contants.gatewayDeviceAnalysis, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // The Gson result is kept in mqttDeviceInfoValueBean, which later lets
                // rl_device_info and btn_test_history forward it.
                mqttDeviceInfoValueBean = new Gson().fromJson(response.body(), MqttDeviceInfoValueBean.class);
                // Code "0" shows the readings and enables the device-info row; any other code
                // shows the no-data view and disables that row.
                if (mqttDeviceInfoValueBean.getCode().equals("0")) {
                    rlNoData.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    rlDeviceInfo.setEnabled(true);
                    lowDeviceDateTime = mqttDeviceInfoValueBean.getData().getDateTime();
                    List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList = mqttDeviceInfoValueBean.getData().getTemperatureAndHumidityList();
                    // Renders the list; its down* values become what btn_ai_data forwards.
                    setLowDeviceData(temperatureAndHumidityList);
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    rlDeviceInfo.setEnabled(false);

                }
            }

            @Override
            public void onError(Response<String> response) {

                // A network error only shows a toast; the views keep their layout state.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Draws the gateway readings. A null or empty list leaves every view as it was; otherwise the
     * PM and HCHO rows are hidden.
     */
    private void setLowDeviceData(List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList) {

        if (temperatureAndHumidityList != null) {
            if (temperatureAndHumidityList.size() > 0) {
                llHcho.setVisibility(View.GONE);
                llPm.setVisibility(View.GONE);
                tvTime.setText(lowDeviceDateTime);
                for (int i = 0; i < temperatureAndHumidityList.size(); i++) {
                    if ("IndoorTemperature".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        // A value is shown only when its spec has a non-empty unit; for example
                        // value "23" with unit "℃" displays "23℃". Without a unit, neither the
                        // field nor the text is updated.
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorTemp = temperatureAndHumidityList.get(i).getValue();
                            tvIndoorTemperatureValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            // The color spec is prefixed with "#" before parsing, e.g. "FF0000"
                            // becomes "#FF0000". Color.parseColor throws IllegalArgumentException
                            // on a string it cannot read, which ends the loop. The row label text
                            // is replaced by the entry name only when a color is present.
                            tvIndoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorTemperature.setText(temperatureAndHumidityList.get(i).getName());
                            tvIndoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("indoorHumidity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {

                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorHum = temperatureAndHumidityList.get(i).getValue();
                            tvIndoorHumidityValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvIndoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorHumidity.setText(temperatureAndHumidityList.get(i).getName());
                            tvIndoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("temperatureDifference".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downTempAndHum = temperatureAndHumidityList.get(i).getValue();
                            tvOutdoorTemperatureValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorTemperature.setText(temperatureAndHumidityList.get(i).getName());
                            tvOutdoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("outdoorHumidity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downOutdoorHum = temperatureAndHumidityList.get(i).getValue();
                            tvOutdoorHumidityValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorHumidity.setText(temperatureAndHumidityList.get(i).getName());
                            tvOutdoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("season".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        // The picker choices are all spec values in the map's iteration order; the
                        // current value is shown with the "季节:" prefix.
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        seasonList = new ArrayList<>();
                        Collection<String> values = specs.values();
                        for (String value : values) {
                            seasonList.add(value);
                        }
                        downSeason = temperatureAndHumidityList.get(i).getValue();
                        tvSeason.setText("季节:" + temperatureAndHumidityList.get(i).getValue());
                    } else if ("electricity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        // Battery is shown as the raw value plus "%", e.g. "80" becomes "电量:80%".
                        tvElectricQuantity.setText("电量:" + temperatureAndHumidityList.get(i).getValue() + "%");

                    } else if ("outdoorTemperature".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        // Stored without display; btn_ai_data forwards it as outdoorTemp.
                        downOutdoorTemp = temperatureAndHumidityList.get(i).getValue();
                    } else if ("crowd".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        downCrowd = temperatureAndHumidityList.get(i).getValue();
                    } else if ("residentialType".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        downResidentialType = temperatureAndHumidityList.get(i).getValue();
                    }
                }
            }
        }
    }

    /**
     * 延时订阅并发布
     */
    private void getSubscirbe() {

        // Waits 3 s, then subscribes and publishes if isInitDone is set; otherwise onInitDone does it.
        // Subscribing comes first so the get topic is active before the update request is sent.
        mProgressDialog.showDialog();
        // Runs on the Timer's own thread, not the main thread.
        TimerTask task = new TimerTask() {
            public void run() {
                // The dialog is dismissed whether or not the subscribe happens now.
                mProgressDialog.dismiss();
                synchronized (subscribeLock) {
                    // When init is still running, the work is handed to onInitDone through
                    // subscribePending.
                    if (!isInitDone) {
                        subscribePending = true;
                        return;
                    }
                }
                //打开监听
                clickSubscribe();
                //打开发布
                clickRelease();
            }
        };
        // A new Timer is created on each call.
        subscribeTimer = new Timer();
        subscribeTimer.schedule(task, 3000);
    }

    /**
     * Subscribes to this device's user/get topic at QoS 0 so the device's replies arrive through
     * the push listener.
     */
    private void clickSubscribe() {
        try {
            // For key "pk" and name "u1" this builds "/pk/u1/user/get:0".
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/get:0";
            Log.e("TAG", "topicAndQos====" + topicAndQos);
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            // Splitting "/pk/u1/user/get:0" on ":" gives topic "/pk/u1/user/get" and QoS text "0".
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
            int qos;
            try {
                qos = Integer.parseInt(qosString);
                // Only QoS 0 or 1 is accepted; anything else, or a non-number, shows a toast and
                // skips the subscribe.
                if (qos != 0 && qos != 1) {
                    RxToast.showToast("qos值非法，设置为0或1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                RxToast.showToast("qos值非法，请设置为0或1");
                return;
            }
            final MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
            subscribeRequest.isSubscribe = true;//true订阅，false取消订阅
            subscribeRequest.topic = topic;
            subscribeRequest.qos = qos;

            // The outcome goes only to the log through the static listener; the screen does not
            // react to subscribe failure.
            LinkKit.getInstance().subscribe(subscribeRequest, mSubscribeListener);

        } catch (Exception e) {
            RxToast.showToast("数据异常");
        }
    }

    /**
     * Static and shared by all instances; it logs success or failure and changes no state.
     */
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() {
        @Override
        public void onSuccess() {
            Log.e("TAG", "订阅成功====111111111");

        }

        @Override
        public void onFailure(AError aError) {
            Log.e("TAG", "订阅失败==" + aError);

        }
    };

    /**
     * Answers RRPC requests: it logs the payload and replies on the request's topic with a fixed
     * code-200 JSON body.
     */
    protected static IConnectRrpcListener mConnectRrpcListener = new IConnectRrpcListener() {
        @Override
        public void onSubscribeSuccess(ARequest aRequest) {
            Log.e("TAG", "onSubscribeSuccess() called with: aRequest = [" + aRequest + "]");
            RxToast.showToast("订阅成功");
        }

        @Override
        public void onSubscribeFailed(ARequest aRequest, AError aError) {
            Log.e("TAG", "onSubscribeFailed() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            RxToast.showToast("订阅失败");
        }

        @Override
        public void onReceived(ARequest aRequest, IConnectRrpcHandle iConnectRrpcHandle) {
            Log.e("TAG", "onReceived() called with: aRequest = [" + aRequest + "], iConnectRrpcHandle = ["
                    + iConnectRrpcHandle + "]");
            RxToast.showToast("接收到下行数据");
            if (aRequest instanceof MqttRrpcRequest) {
                try {
                    // The payload is decoded as UTF-8 only for logging; the exception can come
                    // only from an unsupported charset name.
                    String data = new String((byte[]) ((MqttRrpcRequest) aRequest).payloadObj, "UTF-8");
                    Log.e("TAG", "payloadObj=" + data);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // 回复RRPC请求
            MqttPublishRequest rrpcResponse = new MqttPublishRequest();
            // The reply topic is copied only from an MqttRrpcRequest; otherwise the publish goes
            // out without a topic.
            if (aRequest instanceof MqttRrpcRequest) {
                rrpcResponse.topic = ((MqttRrpcRequest) aRequest).topic;
            }
            // The reply body is constant and does not depend on the request.
            rrpcResponse.payloadObj = "{\"id\":\"123\", \"code\":\"200\",\"data\":{} }";
            LinkKit.getInstance().publish(rrpcResponse, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + aResponse + "]");
                }

                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        }

        @Override
        public void onResponseSuccess(ARequest aRequest) {
            Log.e("TAG", "onResponseSuccess() called with: aRequest = [" + aRequest + "]");
        }

        @Override
        public void onResponseFailed(ARequest aRequest, AError aError) {
            Log.e("TAG", "onResponseFailed() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
        }
    };


    /**
     * Publishes the update request that asks the device to report; the push answering it is
     * handled by notifyListener.
     */
    private void clickRelease() {
        try {
            // For key "pk" and name "u1" this becomes topic "/pk/u1/user/update" with QoS 0 after
            // the split below.
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:0";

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
            int qos;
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
            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            // A plain publish, not an RRPC call, so no reply is expected on this request.
            request.isRPC = false;
            request.topic = topic;

            // A fresh message id comes from the SDK generator for each publish.
            request.msgId = String.valueOf(IDGenerater.generateId());
            // For key "pk", name "u1" and code "c1" the body is
            // {"ProductKey":"pk","TargetApp":"u1","TargetDevice":"c1","version":
            // "1.0","cmd":3,"method":"user.update"}. cmd 3 matches the value setNewData and
            // setData accept in pushes. Values are inserted without escaping.
            request.payloadObj = "{" +
                    "\"ProductKey\"" + ":" + "\"" + peopleProductKey + "\"" + "," +
                    "\"TargetApp\"" + ":" + "\"" + deviceName + "\"" + "," +
                    "\"TargetDevice\"" + ":" + "\"" + deviceCode + "\"" + "," +
                    "\"version\": \"1.0\"" + "," +
                    "\"cmd\"" + ":" + "3" + "," +
                    "\"method\"" + ":" + "\"user.update\"" +
                    "}";

            // The send result goes to mConnectSendListener, which updates the connection label.
            LinkKit.getInstance().publish(request, mConnectSendListener);
        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }
    }

    /**
     * Turns publish results into the connection label. It clears isInitDone after a thing/reset
     * publish, whether that publish succeeds or fails.
     */
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" +
                    ((aResponse == null ? null : aResponse.data)) + "]");
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                // The label reads connected once a publish is acknowledged; subscribing alone
                // never changes it.
                tvConnectState.setText("连接成功");

                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
            } else if (aRequest instanceof MqttSubscribeRequest) {
            } else {
                RxToast.showToast("请求成功");
            }
        }

        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            // Any send failure closes the screen; finish only schedules the close, so the lines
            // after it still run.
            tvConnectState.setText("连接失败");
            RxToast.showToast("设备连接失败，请重新连接");
            finish();
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            if (aRequest instanceof MqttPublishRequest) {
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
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
    protected void onResume() {
        super.onResume();
        LinkKit.getInstance().registerOnPushListener(notifyListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);
    }

    /**
     * Views are bound before initMqtt; initMqtt runs on every path, including the HTTP-only ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initMqtt();
    }

    @Override
    protected void onDestroy() {
        // The LinkKit connection is torn down here unless the rl_back click already did it.
        if (dialogTimer != null) {
            // Cancelling both timers keeps their tasks from touching the dialog or LinkKit after
            // the screen is gone.
            dialogTimer.cancel();
        }
        if (subscribeTimer != null) {
            subscribeTimer.cancel();
        }
        if (!linkKitReleased) {
            deinit();
        }
        super.onDestroy();
    }

    /**
     * Marks the release and clears isInitDone at once on the calling thread. A later-firing
     * subscribe task then records a pending request instead of publishing. LinkKit's deinit runs
     * on a new background thread.
     */
    private void deinit() {
        linkKitReleased = true;
        isInitDone = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }

    /**
     * Receives every downlink, because shouldHandle accepts all topics, and routes it by
     * deviceModel.
     */
    private IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        /**
         * return true 代表处理这个下行消息，即回调到 onNotify 中
         */
        @Override
        public boolean shouldHandle(String connectId, String topic) {
            return true;//return true代表该notify需要接收
        }

        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            if ("wz0001".equals(deviceModel)) {//温湿度设备
                // The payload bytes are decoded with the platform default charset and parsed as
                // the temperature/humidity push format.
                String pushData = new String(((byte[]) (aMessage.data)));
                pushDataTemAndHumBean = new Gson().fromJson(pushData, PushDataTemAndHumBean.class);
                setNewData(pushDataTemAndHumBean);

            } else if ("wz0002".equals(deviceModel)) {
                // Only wz0001 and wz0002 pushes are parsed; other models drop every message.
                String pushData = new String(((byte[]) (aMessage.data)));
                //下一代设备pm2.5甲醛
                Log.e("TAG", "收到下行消息 topic=" + topic + "---" + pushData);
                pushDataBean = new Gson().fromJson(pushData, PushDataBean.class);
                setData(pushDataBean);

            }
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {
            //获取链接状态
            Log.e("TAG", "onConnectStateChange() called with: connectId = [" + connectId + "], connectState = [" + connectState + "]");

        }
    };

    /**
     * 温湿度设备 上报数据
     */
    private void setNewData(PushDataTemAndHumBean pushDataTemAndHumBean) {
        // Only cmd 3 pushes are forwarded; all others are ignored. The device fields are posted to
        // getDeviceInformation, and a code "0" reply is drawn by setInfoData.
        if (pushDataTemAndHumBean.getCmd() == 3) {
            PushDataTemAndHumBean.ParamsBean paramsData = pushDataTemAndHumBean.getParams();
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
            HttpParams httpParams = new HttpParams();
            httpParams.put("crowd", crowd);
            httpParams.put("deviceCode", deviceCode);
            httpParams.put("electricity", electricity);
            httpParams.put("imsi", imsi);
            httpParams.put("indoorHumidity", indoorHumidity);
            // The push field names differ from the request names: indoorTemperature is sent as
            // indoorTemp and outdoorTemperature as outdoorTemp.
            httpParams.put("indoorTemp", indoorTemperature);
            httpParams.put("outdoorHumidity", outdoorHumidity);
            httpParams.put("outdoorTemp", outdoorTemperature);
            httpParams.put("residentialType", residentialType);
            httpParams.put("season", season);
            httpParams.put("signal", signal);
            // The user id sent here is byUserId, while gatewayDeviceAnalysis uses the user_id
            // preference.
            httpParams.put("userId", byUserId);
            Log.e("TAG", "params===1==" + httpParams);
            OkGoUtils.normalRequest(Contants.getDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {

                    // Parse errors are caught and printed, so a bad reply leaves the screen
                    // unchanged.
                    try {
                        mqttDeviceInfoValueBean = new Gson().fromJson(response.body(), MqttDeviceInfoValueBean.class);
                        if (mqttDeviceInfoValueBean.getCode().equals("0")) {
                            RxToast.showToast("已获取设备信息，可以查看");
                            // dateTime is stored before rendering because setInfoData writes it
                            // into tvTime.
                            dateTime = mqttDeviceInfoValueBean.getData().getDateTime();
                            temperatureAndHumidityList = mqttDeviceInfoValueBean.getData().getTemperatureAndHumidityList();
                            setInfoData(temperatureAndHumidityList);
                        } else {
                            // A non-zero code shows the server message as a toast.
                            String msg = mqttDeviceInfoValueBean.getMsg();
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

    }

    /**
     * 更新pm2.5 hcho设备传过来的数据
     */
    private void setData(PushDataBean pushDataBean) {
        // Same flow as setNewData for wz0002: cmd 3 only, with HCHO and pm25 added. The request
        // goes to getNextBoxDeviceInformation and a code "0" reply is drawn by setPmInfoData.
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
            int pm = paramsData.getPM25();
            int hcho = paramsData.getHCHO();
            HttpParams httpParams = new HttpParams();
            httpParams.put("HCHO", hcho);
            httpParams.put("pm25", pm);
            httpParams.put("crowd", crowd);
            httpParams.put("deviceCode", deviceCode);
            httpParams.put("electricity", electricity);
            httpParams.put("imsi", imsi);
            httpParams.put("indoorHumidity", indoorHumidity);
            httpParams.put("indoorTemp", indoorTemperature);
            httpParams.put("outdoorHumidity", outdoorHumidity);
            httpParams.put("outdoorTemp", outdoorTemperature);
            httpParams.put("residentialType", residentialType);
            httpParams.put("season", season);
            httpParams.put("signal", signal);
            httpParams.put("userId", byUserId);
            Log.e("TAG", "params===2==" + httpParams);
            OkGoUtils.normalRequest(Contants.getNextBoxDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {

                    try {

                        // Storing the bean lets rl_device_info and btn_test_history forward it
                        // under "listpm".
                        mqttNewPmAndHchoDataBean = new Gson().fromJson(response.body(), MqttNewPmAndHchoDataBean.class);
                        if (mqttNewPmAndHchoDataBean.getCode().equals("0")) {
                            RxToast.showToast("已获取设备信息，可以查看");
                            // pmDateTime must be set before setPmInfoData because that method
                            // writes it into tvTime.
                            pmDateTime = mqttNewPmAndHchoDataBean.getData().getDateTime();
                            temperatureAndHumidityList1 = mqttNewPmAndHchoDataBean.getData().getTemperatureAndHumidityList();
                            setPmInfoData(temperatureAndHumidityList1);
                        } else {
                            String msg = mqttNewPmAndHchoDataBean.getMsg();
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


    }

    /**
     * Same rules as setLowDeviceData: exact identifier match, unit needed for the value, color
     * needed for the label. This version shows the PM and HCHO rows and fills them from the HCHO
     * and PM25 entries.
     */
    private void setPmInfoData(List<MqttNewPmAndHchoDataBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList1) {

        if (temperatureAndHumidityList1 != null) {
            if (temperatureAndHumidityList1.size() > 0) {
                // These rows become visible only when the list is non-empty; a null or empty list
                // leaves their visibility unchanged.
                llHcho.setVisibility(View.VISIBLE);
                llPm.setVisibility(View.VISIBLE);
                tvTime.setText(pmDateTime);
                for (int i = 0; i < temperatureAndHumidityList1.size(); i++) {
                    if ("IndoorTemperature".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorTemp = temperatureAndHumidityList1.get(i).getValue();
                            tvIndoorTemperatureValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvIndoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorTemperature.setText(temperatureAndHumidityList1.get(i).getName());
                            tvIndoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("indoorHumidity".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {

                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorHum = temperatureAndHumidityList1.get(i).getValue();
                            tvIndoorHumidityValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvIndoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorHumidity.setText(temperatureAndHumidityList1.get(i).getName());
                            tvIndoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("temperatureDifference".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downTempAndHum = temperatureAndHumidityList1.get(i).getValue();
                            tvOutdoorTemperatureValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorTemperature.setText(temperatureAndHumidityList1.get(i).getName());
                            tvOutdoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("outdoorHumidity".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downOutdoorHum = temperatureAndHumidityList1.get(i).getValue();
                            tvOutdoorHumidityValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorHumidity.setText(temperatureAndHumidityList1.get(i).getName());
                            tvOutdoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("HCHO".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            // hchoValue and pmValue are set only when their unit spec is present,
                            // like the down* fields.
                            hchoValue = temperatureAndHumidityList1.get(i).getValue();
                            tvRoomFormaldehydeValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvRoomFormaldehydeValue.setTextColor(Color.parseColor("#" + color));
                            tvRoomFormaldehyde.setText(temperatureAndHumidityList1.get(i).getName());
                            tvRoomFormaldehyde.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("PM25".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            pmValue = temperatureAndHumidityList1.get(i).getValue();
                            tvPmValue.setText(temperatureAndHumidityList1.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvPmValue.setTextColor(Color.parseColor("#" + color));
                            tvPm.setText(temperatureAndHumidityList1.get(i).getName());
                            tvPm.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("season".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList1.get(i).getSpecs();
                        seasonList = new ArrayList<>();
                        Collection<String> values = specs.values();
                        for (String value : values) {
                            seasonList.add(value);
                        }
                        downSeason = temperatureAndHumidityList1.get(i).getValue();
                        tvSeason.setText("季节:" + temperatureAndHumidityList1.get(i).getValue());
                    } else if ("electricity".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        tvElectricQuantity.setText("电量:" + temperatureAndHumidityList1.get(i).getValue() + "%");

                    } else if ("outdoorTemperature".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        downOutdoorTemp = temperatureAndHumidityList1.get(i).getValue();
                    } else if ("crowd".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        downCrowd = temperatureAndHumidityList1.get(i).getValue();
                    } else if ("residentialType".equals(temperatureAndHumidityList1.get(i).getIdentifier())) {
                        downResidentialType = temperatureAndHumidityList1.get(i).getValue();
                    }
                }
            }
        }
    }

    /**
     * 显示温湿度设备数据
     */
    private void setInfoData(List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList) {

        if (temperatureAndHumidityList != null) {
            if (temperatureAndHumidityList.size() > 0) {
                llHcho.setVisibility(View.GONE);
                llPm.setVisibility(View.GONE);
                tvTime.setText(dateTime);
                for (int i = 0; i < temperatureAndHumidityList.size(); i++) {
                    if ("IndoorTemperature".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorTemp = temperatureAndHumidityList.get(i).getValue();
                            tvIndoorTemperatureValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvIndoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorTemperature.setText(temperatureAndHumidityList.get(i).getName());
                            tvIndoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("indoorHumidity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downIndoorHum = temperatureAndHumidityList.get(i).getValue();
                            tvIndoorHumidityValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvIndoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvIndoorHumidity.setText(temperatureAndHumidityList.get(i).getName());
                            tvIndoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("temperatureDifference".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downTempAndHum = temperatureAndHumidityList.get(i).getValue();
                            tvOutdoorTemperatureValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorTemperatureValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorTemperature.setText(temperatureAndHumidityList.get(i).getName());
                            tvOutdoorTemperature.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("outdoorHumidity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        String unit = specs.get("unit");
                        String color = specs.get("color");
                        if (!TextUtils.isEmpty(unit)) {
                            downOutdoorHum = temperatureAndHumidityList.get(i).getValue();
                            tvOutdoorHumidityValue.setText(temperatureAndHumidityList.get(i).getValue() + unit);
                        }
                        if (!TextUtils.isEmpty(color)) {
                            tvOutdoorHumidityValue.setTextColor(Color.parseColor("#" + color));
                            tvOutdoorHumidity.setText(temperatureAndHumidityList.get(i).getName());
                            tvOutdoorHumidity.setTextColor(Color.parseColor("#" + color));
                        }
                    } else if ("season".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                        seasonList = new ArrayList<>();
                        Collection<String> values = specs.values();
                        for (String value : values) {
                            seasonList.add(value);
                        }
                        downSeason = temperatureAndHumidityList.get(i).getValue();
                        tvSeason.setText("季节:" + temperatureAndHumidityList.get(i).getValue());
                    } else if ("electricity".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        tvElectricQuantity.setText("电量:" + temperatureAndHumidityList.get(i).getValue() + "%");

                    } else if ("outdoorTemperature".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        downOutdoorTemp = temperatureAndHumidityList.get(i).getValue();
                    } else if ("crowd".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        downCrowd = temperatureAndHumidityList.get(i).getValue();
                    } else if ("residentialType".equals(temperatureAndHumidityList.get(i).getIdentifier())) {
                        downResidentialType = temperatureAndHumidityList.get(i).getValue();
                    }

                }
            }
        }
    }


    /**
     * Single handler for the five clickable views bound by ButterKnife.
     */
    @OnClick({R.id.rl_back, R.id.tv_season, R.id.btn_test_history, R.id.btn_ai_data, R.id.rl_device_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_device_info:
                // wz0002 needs the PM/HCHO bean and sends it as "listpm"; every other model needs
                // mqttDeviceInfoValueBean and sends it as "list". Without data, a toast asks the
                // user to fetch it first.
                if ("wz0001".equals(deviceModel)) {
                    //温湿度设备
                    if (mqttDeviceInfoValueBean != null) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putSerializable("list", mqttDeviceInfoValueBean);
                        bundle.putString("deviceModel", deviceModel);

                        RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, MqttDeviceinfoActivity.class, bundle);
                    } else {
                        RxToast.showToast("请获取设备信息后再进行查看");
                    }
                    //下一代设备pm2.5甲醛
                } else if ("wz0002".equals(deviceModel)) {
                    if (mqttNewPmAndHchoDataBean != null) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                        bundle.putString("deviceModel", deviceModel);

                        RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, MqttDeviceinfoActivity.class, bundle);
                    } else {
                        RxToast.showToast("请获取设备信息后再进行查看");
                    }
                } else {
                    if (mqttDeviceInfoValueBean != null) {
                        bundle = new Bundle();
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putSerializable("list", mqttDeviceInfoValueBean);
                        bundle.putString("deviceModel", deviceModel);

                        RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, MqttDeviceinfoActivity.class, bundle);
                    } else {
                        RxToast.showToast("请获取设备信息后再进行查看");
                    }
                    //健康哥哥
                }
                break;
            case R.id.rl_back:
                // Releasing here sets linkKitReleased, so onDestroy does not run deinit again.
                deinit();
                finish();
                break;
            case R.id.btn_ai_data:
                // The analysis screen receives either readable labels from stored preference codes
                // or the raw device values, depending on isModify.
                String isModify = RxSPTool.getString(MeasureDuDeviceActivity.this, "isModify");
                String subCrowd = RxSPTool.getString(MeasureDuDeviceActivity.this, "crowd");
                String subResidentialKey = RxSPTool.getString(MeasureDuDeviceActivity.this, "residentialKey");
                Log.e("TAG", "subCrowd===" + subCrowd);
                Log.e("TAG", "subResidentialKey===" + subResidentialKey);
                // Example: crowd "2" gives "孕妇（14-45岁）" and residentialKey "3" gives "空调室". Codes
                // outside these lists keep the earlier label, or null.
                if ("1".equals(subCrowd)) {
                    strCrowd = "婴幼儿（0-3岁）";
                } else if ("2".equals(subCrowd)) {
                    strCrowd = "孕妇（14-45岁）";
                } else if ("4".equals(subCrowd)) {
                    strCrowd = "老年人（60-120岁）";
                } else if ("3".equals(subCrowd)) {
                    strCrowd = "普通人群（4-59）";
                }
//                居住场所rl_name编号 1,医院普通病房 2,普通居民居室 3,空调室 4,供暖房
                if ("1".equals(subResidentialKey)) {
                    strResidentialKey = "医院普通病房";
                } else if ("2".equals(subResidentialKey)) {
                    strResidentialKey = "普通居民居室";
                } else if ("3".equals(subResidentialKey)) {
                    strResidentialKey = "空调室";
                } else if ("4".equals(subResidentialKey)) {
                    strResidentialKey = "供暖房";
                } else if ("5".equals(subResidentialKey)) {
                    strResidentialKey = "婴幼儿室";
                } else if ("6".equals(subResidentialKey)) {
                    strResidentialKey = "孕妇室";
                } else if ("7".equals(subResidentialKey)) {
                    strResidentialKey = "老人室";
                } else if ("8".equals(subResidentialKey)) {
                    strResidentialKey = "办公室";
                }
                // isModify "0" sends the preference labels for residential type and crowd; any
                // other value, null included, sends downResidentialType and downCrowd from the
                // device.
                if ("0".equals(isModify)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("season", downSeason);
                    bundle.putString("residentialType", strResidentialKey);

                    bundle.putString("crowd", strCrowd);
                    bundle.putString("indoorHumidity", downIndoorHum);
                    bundle.putString("indoorTemp", downIndoorTemp);
                    bundle.putString("outdoorHumidity", downOutdoorHum);
                    bundle.putString("outdoorTemp", downOutdoorTemp);
                    RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, TemAndHumNewDetailsActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("season", downSeason);
                    bundle.putString("residentialType", downResidentialType);

                    bundle.putString("crowd", downCrowd);
                    bundle.putString("indoorHumidity", downIndoorHum);
                    bundle.putString("indoorTemp", downIndoorTemp);
                    bundle.putString("outdoorHumidity", downOutdoorHum);
                    bundle.putString("outdoorTemp", downOutdoorTemp);
                    RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, TemAndHumNewDetailsActivity.class, bundle);
                }
                break;
            case R.id.tv_season:
                // Opens the picker only when a season list has been received.
                onSeasonPick();
                break;
            case R.id.btn_test_history:
                // Unlike rl_device_info, no null check is made here, so the history screen may
                // receive a null bean under "list" or "listpm".
                if ("wz0001".equals(deviceModel)) {
                    //温湿度设备
                    bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("functionType", functionType);
                    bundle.putSerializable("list", mqttDeviceInfoValueBean);
                    bundle.putString("deviceCode", deviceCode);
                    bundle.putString("isOrOffLine", isOrOffLine);
                    bundle.putString("deviceModel", deviceModel);

                    RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                    //下一代设备pm2.5甲醛
                } else if ("wz0002".equals(deviceModel)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("functionType", functionType);
                    bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                    bundle.putString("deviceCode", deviceCode);
                    bundle.putString("isOrOffLine", isOrOffLine);
                    bundle.putString("deviceModel", deviceModel);

                    RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("byUserId", byUserId);
                    bundle.putString("functionType", functionType);
                    bundle.putSerializable("list", mqttDeviceInfoValueBean);
                    bundle.putString("deviceCode", deviceCode);
                    bundle.putString("isOrOffLine", isOrOffLine);
                    bundle.putString("deviceModel", deviceModel);

                    RxActivityTool.skipActivity(MeasureDuDeviceActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                    //健康哥哥
                }

                break;
        }
    }


    /**
     * Lets the user pick from the received season values. The choice only changes tvSeason's text;
     * downSeason keeps the device value.
     */
    private void onSeasonPick() {
        // 季节数据尚未获取时不弹出选择框
        if (seasonList == null || seasonList.isEmpty()) {
            return;
        }
        SinglePicker<String> picker = new SinglePicker<>(this, seasonList);
        picker.setCanceledOnTouchOutside(false);
        // Starts in the middle of the list: 4 seasons select index 2, 3 seasons select index 1.
        picker.setSelectedIndex(seasonList.size() / 2);
        // Cycling is off, so scrolling stops at the first and last season.
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        // A ratio of 0 is set for the divider between picker rows.
        picker.setDividerRatio(0.0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The picked text replaces the label without the "季节:" prefix the render methods
                // add.
                tvSeason.setText(item);
            }
        });

        picker.show();
    }


}
