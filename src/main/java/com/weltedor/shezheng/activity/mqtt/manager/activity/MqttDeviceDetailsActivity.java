/*
 * Shows one user's smart device and routes to its sub-screens. initView reads the extras,
 * preferring snCode over deviceCode for the device code. initData shows what the extras hold, then
 * fires two independent requests. getDeviceDetails fills the name, model, function type and online
 * state the extras lacked and loads the picture. getDeviceInfo keeps the analysis record for the
 * 设备信息 row. onViewClicked passes the fields as they stand at tap time, so a tap before
 * getDeviceDetails answers forwards only what the extras held. Unbinding closes the screen only
 * when the server answers code "0".
 */
package com.weltedor.shezheng.activity.mqtt.manager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.bean.DeviceDetailsGateWayBean;
import com.weltedor.shezheng.activity.healthmanagement.DeviceAdditionActivity;
import com.weltedor.shezheng.activity.healthmanagement.LocalMeasurementHistoryAcitivy;
import com.weltedor.shezheng.activity.healthmanagement.MeasureDuDeviceActivity;
import com.weltedor.shezheng.activity.healthmanagement.MqttDeviceinfoActivity;
import com.weltedor.shezheng.activity.shebeiguanli.XiuGaiUserActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;

import org.json.JSONObject;

/**
 * Details of one smart (MQTT) device of a user: its name, model and code, with rows to its
 * information, real-time data, history, a change of user and unbinding.
 * Extras: byUserId, snCode or deviceCode, and where known deviceName, deviceModel, functionType,
 * isOrOffLine, isLowPower; getDeviceDetails answers what they lack.
 */
public class MqttDeviceDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_device_info)
    RelativeLayout rlDeviceInfo;
    @BindView(R.id.iv_device_pic)
    ImageView ivDevicePic;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_model)
    TextView tvDeviceModel;
    @BindView(R.id.tv_device_model_value)
    TextView tvDeviceModelValue;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_device_code_value)
    TextView tvDeviceCodeValue;
    @BindView(R.id.rl_unbing)
    RelativeLayout rlUnbing;
    @BindView(R.id.iv_unbing)
    ImageView ivUnbing;
    @BindView(R.id.tv_unbing)
    TextView tvUnbing;
    @BindView(R.id.rl_replace)
    RelativeLayout rlReplace;
    @BindView(R.id.tv_replace_user)
    TextView tvReplaceUser;
    @BindView(R.id.iv_replace_user)
    ImageView ivReplaceUser;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.rl_real_time)
    RelativeLayout rlRealTime;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.iv_real_time)
    ImageView ivRealTime;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.btn_bind_immediately)
    Button btnBindImmediately;

    /**
     * The device's owner. It is sent as userId when unbinding and passed to every sub-screen,
     * while both lookups use the logged-in user_id instead.
     */
    private String byUserId;
    /**
     * Comes from snCode, or from deviceCode when snCode is null or empty. Every request is keyed
     * by it, and nothing changes it after initView.
     */
    private String deviceCode;
    /**
     * These four start as the extras, and getDeviceDetails overwrites only those that are null or
     * empty.
     */
    private String deviceName;
    private String deviceModel;
    private String functionType;
    private String isOrOffLine;
    /**
     * Only ever read from the extras; getDeviceDetails does not fill it, so it stays null when the
     * caller did not pass it.
     */
    private String isLowPower;
    /** The device's information (gatewayDeviceAnalysis) that 设备信息 shows. */
    private MqttNewPmAndHchoDataBean deviceInfo;

    @Override
    public int setContentViewID() {
        return R.layout.activity_mqtt_device_details;
    }

    @Override
    public void initView() {
        byUserId = getIntent().getStringExtra("byUserId");
        deviceCode = getIntent().getStringExtra("snCode");
        // TextUtils.isEmpty treats null and "" alike, so an empty snCode also falls back to
        // deviceCode.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = getIntent().getStringExtra("deviceCode");
        }
        deviceName = getIntent().getStringExtra("deviceName");
        deviceModel = getIntent().getStringExtra("deviceModel");
        functionType = getIntent().getStringExtra("functionType");
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        isLowPower = getIntent().getStringExtra("isLowPower");
    }

    @Override
    public void initData() {
        // A generic name shows until getDeviceDetails answers, and a null model or code shows as
        // blank text.
        tvDeviceName.setText(TextUtils.isEmpty(deviceName) ? "智能设备" : deviceName);
        tvDeviceModelValue.setText(deviceModel == null ? "" : deviceModel);
        tvDeviceCodeValue.setText(deviceCode == null ? "" : deviceCode);
        // The two requests answer in either order and neither reads the other's result.
        getDeviceDetails();
        getDeviceInfo();
    }

    /** The device's name, model, picture, function type and state where the extras lack them. */
    private void getDeviceDetails() {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        // Both lookups are made as the logged-in user read from shared preferences, not as
        // byUserId.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getDeviceDetails, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                DeviceDetailsGateWayBean bean = new Gson().fromJson(response.body(), DeviceDetailsGateWayBean.class);
                // Any code other than "0" stops here with the server's message, so the extras'
                // values and the generic name stay on screen.
                if (!"0".equals(bean.getCode())) {
                    RxToast.showToast(bean.getMsg());
                    return;
                }
                DeviceDetailsGateWayBean.DataBean.DeviceDetailsBean details = bean.getData().getDeviceDetails();
                // The extras win, and a field is replaced only when its extra was null or empty.
                // For example, a passed deviceModel "wz0002" is kept even if the server reports a
                // different model.
                deviceName = TextUtils.isEmpty(deviceName) ? details.getName() : deviceName;
                deviceModel = TextUtils.isEmpty(deviceModel) ? details.getDeviceModel() : deviceModel;
                functionType = TextUtils.isEmpty(functionType) ? details.getFuncationType() : functionType;
                isOrOffLine = TextUtils.isEmpty(isOrOffLine) ? details.getIsOrOffLine() : isOrOffLine;
                // The code view is not refreshed because deviceCode never changes here.
                tvDeviceName.setText(deviceName);
                tvDeviceModelValue.setText(deviceModel);
                Glide.with(MqttDeviceDetailsActivity.this).load(details.getImg()).into(ivDevicePic);
            }

            @Override
            public void onError(Response<String> response) {
                // On a request failure the screen keeps showing the extras' values.
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }

    /** The device's information as MeasureDuDeviceActivity hands it to MqttDeviceinfoActivity; none when it has no data. */
    private void getDeviceInfo() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("deviceCode", deviceCode);
        OkGoUtils.normalRequest(Contants.gatewayDeviceAnalysis, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                MqttNewPmAndHchoDataBean bean = new Gson().fromJson(response.body(), MqttNewPmAndHchoDataBean.class);
                // Code "0" keeps the whole parsed bean, and any other code sets deviceInfo to
                // null, which the 设备信息 row checks before opening. A request error leaves
                // deviceInfo unchanged.
                deviceInfo = "0".equals(bean.getCode()) ? bean : null;
            }

            @Override
            public void onError(Response<String> response) {
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }

    /**
     * Dispatches by view id. Each branch fills a fresh bundle from the fields at tap time, so
     * values getDeviceDetails has not yet filled are sent as null.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_device_info:
                // deviceInfo is null until getDeviceInfo gets code "0", so an early tap or a
                // failed lookup shows this toast instead of opening the page.
                if (deviceInfo == null) {
                    RxToast.showToast("请获取设备信息后再进行查看");
                    break;
                }
                bundle.putString("byUserId", byUserId);
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("deviceModel", deviceModel);
                // MqttDeviceinfoActivity reads a wz0002's information under "listpm", any other's under "list"
                bundle.putSerializable("wz0002".equals(deviceModel) ? "listpm" : "list", deviceInfo);
                RxActivityTool.skipActivity(this, MqttDeviceinfoActivity.class, bundle);
                break;
            case R.id.rl_real_time:
                bundle.putString("byUserId", byUserId);
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("deviceModel", deviceModel);
                bundle.putString("functionType", functionType);
                bundle.putString("isOrOffLine", isOrOffLine);
                bundle.putString("isLowPower", isLowPower);
                RxActivityTool.skipActivity(this, MeasureDuDeviceActivity.class, bundle);
                break;
            case R.id.rl_history:
                // The history and change-user screens take the function type under "eid", and the
                // history screen takes the code under "sn", unlike the other rows.
                bundle.putString("eid", functionType);
                bundle.putString("sn", deviceCode);
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, LocalMeasurementHistoryAcitivy.class, bundle);
                break;
            case R.id.rl_replace:
                bundle.putString("eid", functionType);
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, XiuGaiUserActivity.class, bundle);
                break;
            case R.id.rl_unbing:
                unBindDevice();
                break;
            case R.id.btn_bind_immediately:
                bundle.putString("byUserId", byUserId);
                // Adding a device carries only the owner and the function type under
                // "fuctionType"; no device code is passed.
                bundle.putString("fuctionType", functionType);
                RxActivityTool.skipActivity(this, DeviceAdditionActivity.class, bundle);
                break;
        }
    }

    /**
     * Unbinds the device from the user; on success the screen closes.
     */
    private void unBindDevice() {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        // Unbinding names byUserId, the device's owner, not the logged-in user that the lookups
        // send.
        params.put("userId", byUserId);
        OkGoUtils.progressRequest(Contants.delAquipmentNew, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The server's message is shown whatever the code, and only code "0" closes
                    // the screen.
                    RxToast.showToast(jsonObject.optString("msg"));
                    if ("0".equals(jsonObject.optString("code"))) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a request failure the device stays bound as far as this screen knows, and the
                // screen stays open.
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }
}
