/*
 * Screen where a user adds and manages bound devices: it binds a device by typed or scanned serial
 * code, lists the user's bound devices, and reacts to taps on each row (edit user, history,
 * unbind, live measurement). Fetching the bound list returns access keys, which are stored in
 * preferences and then used to set up an MQTT link through LinkKit. The link either uses a known
 * device secret or first registers to obtain one, then subscribes to the ".../user/get" topic and
 * publishes a cmd 3 request on ".../user/update" for the device chosen by the last history tap.
 * Pushed replies are parsed by that device's model, uploaded over HTTP, and the server's answer is
 * cached in a field that a later history tap needs before it opens the detail screen. The push
 * listener is live only between onResume and onPause, and every successful list fetch, including
 * the one made on each resume, runs the MQTT setup again.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.mqtt.manager.IDemoCallback;
import com.weltedor.shezheng.activity.mqtt.manager.InitManager;
import com.weltedor.shezheng.activity.my.ScanCodeActivity;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.adapter.AvailableEquipmentAdapter;
import com.weltedor.shezheng.adapter.MonitorEquipmentAdapter;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DelSheBeiBean;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.bean.NewUserBindDeviceBean;
import com.weltedor.shezheng.bean.PushDataBean;
import com.weltedor.shezheng.bean.PushDataTemAndHumBean;
import com.weltedor.shezheng.bean.SheBeiListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 新增设备界面
 */
public class DeviceAdditionActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_sn_code)
    EditText edtSnCode;
    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rv_sb)
    RecyclerView rvSb;
    @BindView(R.id.ll_available_equipment)
    LinearLayout llAvailableEquipment;
    @BindView(R.id.tv_slelect)
    TextView tvSlelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_sn)
    LinearLayout llSn;
    @BindView(R.id.edt_sb_type)
    EditText edtSbType;
    @BindView(R.id.ll_sb_type)
    LinearLayout llSbType;
    @BindView(R.id.iv_sb_pic)
    ImageView ivSbPic;
    /**
     * Serial code last typed or taken from a scan result; btn_ok reads it from the edit box before
     * sending the bind request.
     */
    private String snCode;
    /**
     * Declared but never assigned in this class; the list uses availableEquipmentAdapter instead.
     */
    private MonitorEquipmentAdapter adapter;
    /**
     * User whose devices are shown, taken from the launching intent; it is also reused as the MQTT
     * device name (see deviceName) and as the userId of the unbind and push-upload requests.
     */
    private String byUserId;
    private String isShow;
    /**
     * Access keys returned by the bound-device list and saved to preferences; peopleDeviceSecret
     * may instead come from the "deviceAuthInfo" preferences or from dynamic registration in
     * initMqtt.
     */
    private String peopleProductKey, peopleDeviceSecret, peopleProductSecret; //设备接入信息
    /**
     * Device types for the type picker, filled only by a successful getDeviceTypeData response;
     * until then the picker does not open.
     */
    private List<SheBeiListBean.DataBean.AquipmentListBean> aquipmentList;
    private String deviceTypeName;
    private String deviceId;
    private String equipmentType;
    private String fuctionType;
    /**
     * MQTT device name used in both topics, in the publish payload's TargetApp and in the
     * "deviceAuthInfo" key; it equals byUserId from initView onward.
     */
    private String deviceName;
    private String deviceSecret;
    private AvailableEquipmentAdapter availableEquipmentAdapter;
    /**
     * Serial code of the device picked by the last history tap; clickRelease publishes nothing
     * while it is empty.
     */
    private String deviceCode;
    private String funcationType;
    private String isOrOffLine;
    private String deviceModel;
    /**
     * Server answer for the latest wz0001 push upload; an online wz0001 history tap opens the
     * detail screen only once this is non-null, and passes it there as "list".
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    /**
     * Server answer for the latest wz0002 push upload, needed the same way by an online wz0002
     * history tap and passed as "listpm".
     */
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;
    /**
     * Set true when LinkKit init completes and back to false by deinit at screen start.
     */
    public static boolean isInitDone = false;
    /**
     * Set when there is no device secret and no product secret to register with, so no MQTT
     * connection is attempted.
     */
    public static boolean userDevInfoError = false;
    /**
     * Bundle key under which the scan result string is read in onActivityResult.
     */
    public static final String JUMP_DATA_HEALTHEQUIPMENT_DETAIL = "jump_data_healthEquipment_detail";

    @Override
    public int setContentViewID() {
        return R.layout.activity_device_addition;
    }

    @Override
    public void initView() {
        // deinit runs first so an earlier LinkKit session is torn down before initMqtt, reached
        // from the list response, starts a new one.
        setStatusBar();
        deinit();
        // These intent extras may be absent; a null byUserId makes the list request fall back to
        // the stored "user_id".
        byUserId = getIntent().getStringExtra("byUserId");
        isShow = getIntent().getStringExtra("isShow");
        fuctionType = getIntent().getStringExtra("fuctionType");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSb.setLayoutManager(manager);
        // The user id doubles as the MQTT device name, so the topics take the form
        // "/<productKey>/<byUserId>/user/update".
        deviceName=byUserId;

    }

    @Override
    public void initData() {
        // Both requests run independently; the type list feeds the picker and the bound list feeds
        // the rows and the MQTT setup.
        getDeviceTypeData();
        getUserBindDeviceList();
    }

    /**
     * Loads the selectable device types into aquipmentList. Only code "0" stores the list; other
     * codes, parse errors and a null code thrown into the catch leave it unchanged, so ll_select
     * then does nothing.
     */
    private void getDeviceTypeData() {

        HttpUtils httpUtils = new HttpUtils(Contants.getDeviceSelfList) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SheBeiListBean sheBeiListBean = new Gson().fromJson(response.toString(), SheBeiListBean.class);
                    if (sheBeiListBean.getCode().equals("0")) {
                        aquipmentList = sheBeiListBean.getData().getAquipmentList();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Starts the request; the overridden callbacks above receive the outcome.
        httpUtils.clicent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.rl_back, R.id.btn_ok, R.id.btn_scan, R.id.ll_select})
    public void onViewClicked(View view) {
        // One handler serves the four click targets bound by the annotation above.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // An empty box stops here with a toast and no request is made.
                snCode = edtSnCode.getText().toString();
                if (TextUtils.isEmpty(snCode)) {
                    RxToast.showToastShort("请输入设备SN码");
                    return;
                }
                isShow = "true";
                getInPutDeviceInfo(snCode);
                // The list area is made visible right away, before the bind request has answered.
                llAvailableEquipment.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_scan:
                // Only byUserId is handed to the scanner screen; a scanned code reaches the edit
                // box through onActivityResult with request code 102.
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, ScanCodeActivity.class, bundle);
                break;
            case R.id.ll_select:
                onPickViewType();
                break;
        }
    }


    /**
     * Binds the serial code to byUserId on behalf of the stored logged-in user. Code 0 shows a
     * success toast and reloads the list, code 1 reloads the list and shows the server's msg, and
     * any other code is ignored without feedback; a body without "msg" or "code" throws into the
     * catch.
     */
    private void getInPutDeviceInfo(String snCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("byUserId", byUserId);
        httpParams.put("deviceCode", snCode);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params========" + httpParams);
        OkGoUtils.normalRequest(Contants.getAddAquipment, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    //解析json数据
                    JSONObject jsonObject = new JSONObject(response.body());
                    String msg = jsonObject.getString("msg");
                    if (jsonObject.getInt("code") == 0) {
                        RxToast.showToast("绑定设备成功");
                        // 绑定成功
                        llAvailableEquipment.setVisibility(View.VISIBLE);
                        getUserBindDeviceList();
                    } else if (jsonObject.getInt("code") == 1) {
                        getUserBindDeviceList();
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
     * Loads the user's bound devices together with the access keys. On code "0" it saves the keys,
     * rebuilds the list through setData and runs initMqtt, so each successful call, whether from
     * initData, onResume, a bind or an unbind, runs the MQTT setup again.
     */
    private void getUserBindDeviceList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("funcationType", fuctionType);
        // Uses the stored "user_id" only when no byUserId came with the intent; otherwise the
        // listed user is byUserId.
        if (TextUtils.isEmpty(byUserId)) {
            httpParams.put("userId", RxSPTool.getString(this, "user_id"));

        } else {
            httpParams.put("userId", byUserId);
        }

        Log.e("TAG", "params--------" + httpParams);
        OkGoUtils.normalRequest(Contants.getUserBindDeviceList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewUserBindDeviceBean newUserBindDeviceBean = new Gson().fromJson(response.body(), NewUserBindDeviceBean.class);
                    // A null code throws into the catch, so neither the rows nor MQTT are
                    // refreshed and no toast is shown.
                    if (newUserBindDeviceBean.getCode().equals("0")) {
                        //秘钥赋值
                        peopleProductKey = newUserBindDeviceBean.getData().getKey();
                        peopleDeviceSecret = newUserBindDeviceBean.getData().getSecret();
                        peopleProductSecret = newUserBindDeviceBean.getData().getPersonSecret();

                        //储存有关数据
                        RxSPTool.putString(DeviceAdditionActivity.this, "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(DeviceAdditionActivity.this, "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(DeviceAdditionActivity.this, "peopleProductSecret", peopleProductSecret);
                        //设备列表
                        List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> userDeviceList = newUserBindDeviceBean.getData().getUserDeviceList();
                        llAvailableEquipment.setVisibility(View.VISIBLE);
                        setData(userDeviceList);
                        // Runs after the keys above are set, because initMqtt reads them for
                        // registration, init and topic names.
                        initMqtt();
                    } else {
                        RxToast.showToast("网络异常");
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
     * Fills the device list and wires row actions. The value the adapter passes as position
     * selects the action: 2 edits the bound user, 3 opens history, 4 asks to unbind, 6 opens live
     * measurement; any other value does nothing.
     */
    private void setData(final List<NewUserBindDeviceBean.DataBean.UserDeviceListBean> data) {
        // A null or empty list clears the previously set adapter and its rows and registers no
        // listener.
        if (data != null && data.size() > 0) {
            // A new adapter is created on each refresh, replacing the previous one and its
            // listener.
            availableEquipmentAdapter = new AvailableEquipmentAdapter(this, data);
            rvSb.setAdapter(availableEquipmentAdapter);
            availableEquipmentAdapter.notifyDataSetChanged();
            //可用设备列表点击事件
            availableEquipmentAdapter.setItemChildClickListener(new AvailableEquipmentAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(NewUserBindDeviceBean.DataBean.UserDeviceListBean listBean, int position, int id) {

                    // Opens the bound-user edit screen with the row's eid, its serial as
                    // deviceCode, and byUserId.
                    if (position == 2) {
                        String eid = listBean.getEid();
                        String id1 = listBean.getId();
                        String sn1 = listBean.getSn();
                        Bundle bundle = new Bundle();
                        bundle.putString("eid", eid);
                        bundle.putString("deviceCode", sn1);
                        bundle.putString("byUserId", byUserId);
                        RxActivityTool.skipActivity(DeviceAdditionActivity.this, XiuGaiUserActivity.class, bundle);
                    }

                    if (position == 3) {
                        //本地测量历史

                        String funcationName = listBean.getName();
                        // The fields deviceModel, deviceCode, funcationType and isOrOffLine are
                        // assigned here, not locals. The push listener reads deviceModel, so this
                        // tap decides how later pushes are parsed.
                        deviceModel = listBean.getDeviceModel();
                        // For wz0001 and wz0002 the tap publishes a cmd 3 request for this serial
                        // through clickRelease before deciding whether to navigate; the reply
                        // later arrives as a push and fills the matching cached bean.
                        if ("wz0001".equals(deviceModel)) {
                            deviceCode = listBean.getSn();
                            // clickRelease is called after deviceCode is set so the payload's
                            // TargetDevice names this row's device.
                            clickRelease();
                            funcationType = listBean.getEid();
                            isOrOffLine = listBean.getIsOrOffLine();
                            //如果设备是在线的，就可以进入测量历史
                            if ("0".equals(isOrOffLine)) {
                                // When online but no upload answer is cached yet, the tap only
                                // sends the request; a later tap after the "已获取到设备信息" toast opens
                                // the screen.
                                if (mqttDeviceInfoValueBean != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", byUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putSerializable("list", mqttDeviceInfoValueBean);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("deviceModel", deviceModel);
                                    RxActivityTool.skipActivity(DeviceAdditionActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }

                                // 设备不在线，但是也可以进入测量历史，只是本次没有测量数据
                            } else if ("1".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(DeviceAdditionActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }
                        } else if ("wz0002".equals(deviceModel)) {
                            // Same flow as wz0001, but gated on mqttNewPmAndHchoDataBean and
                            // passing it as "listpm".
                            deviceCode = listBean.getSn();
                            clickRelease();
                            funcationType = listBean.getEid();
                            isOrOffLine = listBean.getIsOrOffLine();
                            // "0" means online and needs the cached answer; "1" (offline) opens
                            // the screen without data; any other value does nothing.
                            if ("0".equals(isOrOffLine)) {
                                if (mqttNewPmAndHchoDataBean != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("byUserId", byUserId);
                                    bundle.putString("functionType", funcationType);
                                    bundle.putString("isOrOffLine", isOrOffLine);
                                    bundle.putSerializable("listpm", mqttNewPmAndHchoDataBean);
                                    bundle.putString("deviceCode", deviceCode);
                                    bundle.putString("deviceModel", deviceModel);
                                    RxActivityTool.skipActivity(DeviceAdditionActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                                }

                            } else if ("1".equals(isOrOffLine)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", funcationType);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(DeviceAdditionActivity.this, TemperatureAndHumidityMonitoringDataActivity.class, bundle);
                            }
                        } else {

                            // Other models skip MQTT and the online check and open the local
                            // history screen with the row's eid and serial.
                            String eid = listBean.getEid();
                            String sn2 = listBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("eid", eid);
                            bundle.putString("sn", sn2);
                            bundle.putString("byUserId", byUserId);
                            RxActivityTool.skipActivity(DeviceAdditionActivity.this, LocalMeasurementHistoryAcitivy.class, bundle);
                        }

                    }
                    // Uses a local deviceCode, so the field that picks the publish target is left
                    // unchanged.
                    if (position == 4) {
                        String deviceCode = listBean.getSn();
                        goUnBindDevice(deviceCode);

                    }
                    // Uses locals, not the fields, so a live-measurement tap does not change how
                    // pushes are parsed.
                    if (position == 6) {
                        //实时监测跳转到测量界面
                        String isOrOffLine = listBean.getIsOrOffLine();
                        if ("0".equals(isOrOffLine)) {
                            String deviceModel = listBean.getDeviceModel();
                            // Only the two MQTT models have live measurement; other online devices
                            // get the not-yet-supported toast.
                            if ("wz0001".equals(deviceModel) || "wz0002".equals(deviceModel)) {
                                Bundle bundle = new Bundle();
                                String functionType = listBean.getEid();
                                String deviceCode = listBean.getSn();
                                String deviceProductKey = listBean.getDeviceKey();
                                String deviceSecret = listBean.getDeviceSecret();
                                String deviceProductSecret = listBean.getProductSecret();
                                //存储设备产品秘钥信息，产品密钥，设备秘钥
                                RxSPTool.putString(DeviceAdditionActivity.this, "deviceProductKey", deviceProductKey);
                                RxSPTool.putString(DeviceAdditionActivity.this, "device_Secret", deviceSecret);
                                RxSPTool.putString(DeviceAdditionActivity.this, "deviceProductSecret", deviceProductSecret);
                                bundle.putString("byUserId", byUserId);
                                bundle.putString("functionType", functionType);
                                bundle.putString("deviceCode", deviceCode);
                                bundle.putString("isOrOffLine", isOrOffLine);
                                bundle.putString("deviceModel", deviceModel);
                                RxActivityTool.skipActivity(DeviceAdditionActivity.this, MeasureDuDeviceActivity.class, bundle);
                            } else {
                                RxToast.showToast("此设备还未接入实时监测功能，敬请期待");
                            }
                        } else if ("1".equals(isOrOffLine)) {
                            RxToast.showToast("当前设备不在线，无法进行相关操作。请检查设备是否在线");
                        }
                    }
                }
            });
        } else {
            // Clears the list when there are no devices, for example after the last one is
            // unbound.
            rvSb.setAdapter(null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after editing a user or scanning,
        // which also repeats the MQTT setup.
        getUserBindDeviceList();
        // The listener is registered only while in the foreground, so pushes that arrive while
        // paused are not handled here.
        LinkKit.getInstance().registerOnPushListener(notifyListener);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume so a paused screen no longer receives pushes.
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);

    }

    //下行监听器
    private IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        // The payload is taken as raw bytes, turned into a String with the platform charset and
        // parsed as JSON. The parser depends on deviceModel from the last history tap; before any
        // such tap, or for another model, the push is dropped.
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            //在这里设置data数据
            if ("wz0001".equals(deviceModel)) {
                String pushData = new String((byte[]) aMessage.data);
                PushDataTemAndHumBean pushDataTemAndHumBean = new Gson().fromJson(pushData, PushDataTemAndHumBean.class);
                setTemAndHumData(pushDataTemAndHumBean);
            } else if ("wz0002".equals(deviceModel)) {
                String receive = new String((byte[]) aMessage.data);
                Log.e("TAG", "收到下行消息 topic=" + topic + "---" + receive);
                PushDataBean pushDataBean = new Gson().fromJson(receive, PushDataBean.class);
                setNewData(pushDataBean);
            }
        }

        // Accepts every topic, so the filtering is done only by deviceModel in onNotify.
        @Override
        public boolean shouldHandle(String connectId, String topic) {
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {

        }

    };


    /**
     * Forwards a wz0001 reply to the server. Only cmd 3 messages are used; the params are copied
     * one-to-one into the request, with the temperatures renamed to indoorTemp and outdoorTemp.
     * The answer is cached in mqttDeviceInfoValueBean, which unlocks the online history tap.
     */
    private void setTemAndHumData(PushDataTemAndHumBean pushDataTemAndHumBean) {
        int cmd = pushDataTemAndHumBean.getCmd();
        // Other cmd values, such as the request echoed on the subscribed topic, fall through with
        // no upload.
        if (cmd == 3) {
            PushDataTemAndHumBean.ParamsBean paramsBean = pushDataTemAndHumBean.getParams();
            int indoorHumidity = paramsBean.getIndoorHumidity();
            int outdoorHumidity = paramsBean.getOutdoorHumidity();
            int indoorTemperature = paramsBean.getIndoorTemperature();
            int outdoorTemperature = paramsBean.getOutdoorTemperature();
            int season = paramsBean.getSeason();
            int residentialType = paramsBean.getResidentialType();
            int electricity = paramsBean.getElectricity();
            int crowd = paramsBean.getCrowd();
            int signal = paramsBean.getSignal();
            String imsi = paramsBean.getImsi();
            HttpParams httpParams = new HttpParams();
            httpParams.put("crowd", crowd);
            // The device comes from the message's target field, not from deviceCode, so it holds
            // whatever device the reply names.
            httpParams.put("deviceCode", pushDataTemAndHumBean.getTargetDevice());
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
            OkGoUtils.normalRequest(Contants.getDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Any successfully parsed answer counts as available; its own result code
                        // is not checked. A parse failure leaves the previous cached value.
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
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            });
        }
    }


    /**
     * The wz0002 version of setTemAndHumData: the same cmd 3 filter and fields plus PM2.5 and
     * HCHO, sent to a different endpoint, with the answer cached in mqttNewPmAndHchoDataBean.
     */
    private void setNewData(PushDataBean pushDataBean) {
        int cmd = pushDataBean.getCmd();
        if (cmd == 3) {
            PushDataBean.ParamsBean paramsBean = pushDataBean.getParams();
            int indoorHumidity = paramsBean.getIndoorHumidity();
            int outdoorHumidity = paramsBean.getOutdoorHumidity();
            int indoorTemperature = paramsBean.getIndoorTemperature();
            int outdoorTemperature = paramsBean.getOutdoorTemperature();
            int season = paramsBean.getSeason();
            int residentialType = paramsBean.getResidentialType();
            int electricity = paramsBean.getElectricity();
            int crowd = paramsBean.getCrowd();
            int signal = paramsBean.getSignal();
            String imsi = paramsBean.getImsi();

            // The two extra readings are sent under the keys "pm25" and "HCHO".
            int pm = paramsBean.getPM25();
            int hcho = paramsBean.getHCHO();

            HttpParams httpParams = new HttpParams();
            httpParams.put("HCHO", hcho);
            httpParams.put("pm25", pm);

            httpParams.put("crowd", crowd);
            httpParams.put("deviceCode", pushDataBean.getTargetDevice());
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
            OkGoUtils.normalRequest(Contants.getNextBoxDeviceInformation, httpParams, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Overwrites the cached answer on each cmd 3 push, so the history screen
                        // gets the latest reading.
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
     * Sets SDK logging and keep-alive, then picks how to connect. With a device secret already
     * known, or found in preferences, it connects. With no device secret and no product secret it
     * sets userDevInfoError and stops. With only the product secret it registers the device to
     * obtain a secret, saves it, and connects.
     */
    private void initMqtt() {
        // These settings are static on the SDK classes, so they apply to every later connection in
        // the process.
        MqttConfigure.itlsLogLevel = 0;
        //配置 SDK 各模块的日志等级
        HLog.setLogLevel(6);
        PersistentNet.getInstance().openLog(true);
        //配置日志等级
        ALog.setLevel((byte) 1);
        //配置连接保活间隔
        MqttConfigure.setKeepAliveInterval(65);

        // Falls back to a secret saved by an earlier registration, but only one saved for the same
        // key and device name.
        if (TextUtils.isEmpty(peopleDeviceSecret)) {
            tryGetFromSP();
        }
        // Traced by case: secret "" and product secret "P" is false here and goes to registration;
        // secret "" and product secret "" takes the error branch; any non-empty secret connects.
        if (!TextUtils.isEmpty(peopleDeviceSecret) || TextUtils.isEmpty(peopleProductSecret)) {
            if (!TextUtils.isEmpty(peopleDeviceSecret)) {
                //初始化
                connect();
            } else {
                Log.e("TAG", "res/raw/deviceinfo invalid.");
                userDevInfoError = true;
            }

        } else {
            // Dynamic registration by product key, device name and product secret; connect runs
            // only when the reply returns a non-empty deviceSecret.
            InitManager.registerDevice(this, peopleProductKey, deviceName, peopleProductSecret, new IConnectSendListener() {
                @Override
                public void onResponse(ARequest aRequest, AResponse aResponse) {
                    Log.e("TAG", "registerDevice onResponse() called with: aRequest = [" + aRequest + "]");
                    // 设备认证后获取到的DeviceSecret
                    if (aResponse != null && aResponse.data != null) {
                        // The reply data is parsed with fastjson into a code plus a string map;
                        // any other code, a missing map or a missing or empty "deviceSecret" ends
                        // with no connection and no message.
                        ResponseModel<Map<String, String>> response = com.alibaba.fastjson.JSONObject.parseObject(aResponse.data.toString(),
                                new TypeReference<ResponseModel<Map<String, String>>>() {
                                }.getType());
                        if ("200".equals(response.code)) {
                            if (response.data != null && response.data.containsKey("deviceSecret")) {
                                if (!TextUtils.isEmpty(response.data.get("deviceSecret"))) {
                                    peopleDeviceSecret = response.data.get("deviceSecret");
                                    Log.e("TAG", "peopleDeviceSecret obtained");
                                    // Saved with the id it belongs to so tryGetFromSP can later
                                    // tell whether the secret matches the current product key and
                                    // device name.
                                    SharedPreferences sp = getSharedPreferences("deviceAuthInfo", MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.putString("deviceId", peopleProductKey + deviceName);
                                    edit.putString("deviceSecret", peopleDeviceSecret);
                                    edit.commit();
                                    // The return leaves the callback at once, after a successful
                                    // connect request.
                                    connect();
                                    return;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(ARequest aRequest, AError aError) {
                    Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
                }
            });
        }
    }

    /**
     * Reads the registered secret back from "deviceAuthInfo" and keeps it only if the stored id
     * equals productKey + deviceName, e.g. key "K" and name "U" must match "KU"; otherwise
     * peopleDeviceSecret is left unchanged.
     */
    private void tryGetFromSP() {
        Log.e("TAG", "tryGetFromSP() called");
        SharedPreferences sp = getSharedPreferences("deviceAuthInfo", MODE_PRIVATE);
        String pkDn = sp.getString("deviceId", null);
        String ds = sp.getString("deviceSecret", null);
        if (pkDn != null && pkDn.equals(peopleProductKey+ deviceName) && ds != null) {
            Log.e("TAG", "tryGetFromSP update ds from sp.");
            peopleDeviceSecret = ds;
        }
    }

    /**
     * Starts LinkKit with the current keys; success marks the session ready, subscribes to the
     * reply topic and then tries a publish. Errors are only logged.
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
                Log.e("TAG", "是否初始化成功" + "======" + "初始化成功");

                isInitDone = true;
                // Subscribing comes before publishing so a reply to the request can be received on
                // the subscribed topic.
                clickSubscribe();
                // Right after init this publishes only if a history tap has already set
                // deviceCode; otherwise clickRelease returns without sending.
                clickRelease();
            }
        });
    }

    //发布
    private void clickRelease() {
        // Builds the update topic, splits off the qos after ":", checks it is 0 or 1, and
        // publishes the cmd 3 "user.update" request for deviceCode. With key "K" and name "U" the
        // string "/K/U/user/update:0" gives topic "/K/U/user/update" and qos 0.
        try {


            String topicAndQos = "/" + peopleProductKey + "/" +deviceName + "/user/update" + ":0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            String topic;
            String qosString;
            // The split takes element 0 as the topic and element 1 as the qos, so a ":" inside the
            // key or name would move the split point.
            String[] topicQosArray = topicAndQos.split(":");
            topic = topicQosArray[0];
            qosString = topicQosArray[1];
            if (TextUtils.isEmpty(topic)) {
                RxToast.showToast("格式不合法，topic不能为空");
                return;
            }
            if (TextUtils.isEmpty(qosString)) {
                RxToast.showToast("格式不合法，qos不能为空");
                return;
            }
            // A qos that is not a number or not 0 or 1 shows a toast and publishes nothing.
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
            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            request.isRPC = false;
            request.topic = topic;
            // Each publish gets a fresh id from the SDK generator.
            request.msgId = String.valueOf(IDGenerater.generateId());
            Log.e("TAG", "msg===" + request.msgId);
            //Post Content
            // Before a history tap there is no target device and nothing is published; the tap
            // publishes for the device it sets.
            if (TextUtils.isEmpty(deviceCode)) {
                return;
            }
            request.payloadObj = "{\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\""+deviceName+"\",\"TargetDevice\":\""+deviceCode+"\",\"version\": \"1.0\",\"cmd\":3,\"method\":\"user.update\"}";
            // The result goes to mConnectSendListener; any exception during building or sending
            // shows the "发布异常" toast.
            LinkKit.getInstance().publish(request, mConnectSendListener);


        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }

    }

    /**
     * Handles results of SDK send calls by request type: publish, RRPC registration and subscribe
     * results only log, and only other request types show a toast.
     */
    protected IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" + (aResponse == null ? null : aResponse.data) + "]");
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====发布====成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);

                // A publish on a topic containing "thing/reset" clears the application-wide init
                // flag, on success and on failure alike.
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;
                }
                return;
            }
            if (aRequest instanceof MqttRrpcRegisterRequest) {
                Log.e("TAG", "=====22====成功");

                return;
            }
            if (aRequest instanceof MqttSubscribeRequest) {
                Log.e("TAG", "=====33====成功");
                return;
            }
            // Reached only by request types other than the three checked above.
            RxToast.showToast("请求成功");
        }

        // Failures mirror the success path: known types return quietly, and only other types show
        // "请求失败".
        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            if (aRequest instanceof MqttPublishRequest) {
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;
                }
                return;
            }

            if (aRequest instanceof MqttRrpcRegisterRequest) {
                return;
            }
            if (aRequest instanceof MqttSubscribeRequest) {
                return;
            }
            RxToast.showToast("请求失败");
        }
    };

    /**
     * Static and stateless, shared by all instances of this screen; subscribe results are only
     * logged.
     */
    protected static IConnectSubscribeListener mSubscribeListener = new IConnectSubscribeListener() {
        @Override
        public void onSuccess() {
            Log.e("TAG", "订阅成功");
        }

        @Override
        public void onFailure(AError aError) {
            Log.e("TAG", "订阅失败");
        }
    };

    //订阅
    private void clickSubscribe() {
        // Same topic and qos parsing as clickRelease, but for the ".../user/get" topic, and it
        // subscribes instead of publishing; no deviceCode is needed.
        try {
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/get" + ":0";
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            }
            if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }
            String topic;
            String qosString;
            String[] topicQosArray = topicAndQos.split(":");
            topic = topicQosArray[0];
            qosString = topicQosArray[1];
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
            MqttSubscribeRequest request = new MqttSubscribeRequest();
            request.isSubscribe = true;
            request.topic = topic;
            request.qos = qos;
            // The result goes to mSubscribeListener; pushes on this topic reach notifyListener
            // only while it is registered.
            LinkKit.getInstance().subscribe(request, mSubscribeListener);
        } catch (Exception e) {
            //数据异常
            RxToast.showToast("数据异常");
        }
    }

    /**
     * Shows a confirmation dialog for unbinding the given serial. "是" sends the unbind request and
     * closes the dialog; "否", the close icon or a tap outside only close it.
     */
    private void goUnBindDevice(final String sn) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View view = View.inflate(this, R.layout.dialog_vip_unbind, null);

        // Cancelable, so back or an outside tap dismisses the dialog without unbinding.
        builder.setCancelable(true);


        // The window is sized after create, so the dialog spans the full width at content height.
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽高
        //显示对话框
        dialog.show();

        // The views are looked up after show(), when the inflated layout has been attached to the
        // window.
        TextView tvMessage = (TextView) dialogWindow.findViewById(R.id.dialog_message);
        tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
        TextView tvyiyuan = (TextView) dialogWindow.findViewById(R.id.tv_yiyuan);
        TextView tvvip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
        ImageView ivgb = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
        tvyiyuan.setText("否");
        tvvip.setText("是");

        tvyiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is sent before dismiss; its result arrives later in
                // getUnBingSheBei's callbacks.
                getUnBingSheBei(sn);
                dialog.dismiss();
            }
        });
        ivgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Unbinds the serial from byUserId. Code "0" shows the server's data text and reloads the
     * list, which also rebuilds the rows and repeats the MQTT setup; other codes show the server's
     * msg as an error.
     */
    private void getUnBingSheBei(String sn) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("deviceCode", sn);
        // Uses byUserId even when it is null, unlike the list request, which falls back to the
        // stored "user_id".
        httpParams.put("userId", byUserId);
        Log.e("TAG", "params------ii==" + httpParams);

        OkGoUtils.normalRequest(Contants.delAquipmentNew, httpParams, new onNormalRequestListener() {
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
                        getUserBindDeviceList();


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
     * Opens a single-choice picker over the loaded device types; with no types loaded the tap does
     * nothing.
     */
    private void onPickViewType() {
        List<String> viewType = new ArrayList<>();
        // The picker items keep the order of aquipmentList, so the picked index also indexes that
        // list.
        if (aquipmentList != null && aquipmentList.size() > 0) {
            for (int i = 0; i < aquipmentList.size(); i++) {
                String equipmentTypeName = aquipmentList.get(i).getEquipmentTypeName();
                viewType.add(equipmentTypeName);
            }
            SinglePicker<String> picker = new SinglePicker<>(this, viewType);
            picker.setCanceledOnTouchOutside(false);
            // Starts on the first type; index 0 exists because the list is non-empty here.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvSlelect.setText(item);
                    // The picked type and id are kept in fields; the image comes from the type's
                    // extend2 value, with a placeholder when it is empty.
                    equipmentType = aquipmentList.get(index).getEquipmentType();
                    deviceId = aquipmentList.get(index).getId();
                    String equipmentPicture = aquipmentList.get(index).getExtend2();
                    if (!TextUtils.isEmpty(equipmentPicture)) {
                        Glide.with(DeviceAdditionActivity.this).load(equipmentPicture).into(ivSbPic);
                    } else {
                        ivSbPic.setImageResource(R.drawable.zanwu);
                    }
                    String shexiang = tvSlelect.getText().toString();
                    // Only the "智能手表" type shows the extra type row; any other choice hides it.
                    if ("智能手表".equals(shexiang)) {
                        llSbType.setVisibility(View.VISIBLE);
                    } else {
                        llSbType.setVisibility(View.GONE);
                    }

                }
            });
            picker.show();
        }
    }

    /**
     * Reads a scan result for request code 102 with RESULT_OK from the "SCAN" bundle and puts the
     * serial into the edit box; the user still has to press btn_ok to bind.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, such as a cancelled scan, is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // A missing "SCAN" bundle makes b null and the next line throws, so the result
                // must carry it.
                Bundle b = data.getBundleExtra("SCAN");
                String resultscan = b.getString(JUMP_DATA_HEALTHEQUIPMENT_DETAIL);
                if (resultscan != null) {
                    // Keeps the text after the first ":": "SN:ABC" gives "ABC"; with no ":"
                    // indexOf returns -1, the index becomes 0 and the whole string is kept.
                    int index = resultscan.indexOf(":") + 1;
                    snCode = resultscan.substring(index);
                    if (!TextUtils.isEmpty(snCode)) {
                        // Over 25 characters, the second space-separated token is used: "X AB12"
                        // gives "AB12". A long value with no space is kept whole.
                        if (snCode.length() > 25) {
                            String[] sns = snCode.split(" ");
                            edtSnCode.setText(sns.length > 1 ? sns[1] : snCode);
                        } else {
                            edtSnCode.setText(snCode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the init flag at once and runs the SDK teardown on a new thread, off the main thread.
     */
    private void deinit() {
        isInitDone = false;
        // The thread is not joined, so the teardown may still be running when the screen goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkKit.getInstance().deinit();
            }
        }).start();
    }
}
