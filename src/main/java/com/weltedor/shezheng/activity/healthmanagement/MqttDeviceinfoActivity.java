/*
 * Shows the details of one monitoring device handed over in the Intent and lets the user change
 * the crowd and residential type the device works with, publishing each change over MQTT through
 * LinkKit. initView reads product credentials from shared preferences and Intent extras, fills the
 * views from one of two serializable beans chosen by the device model, and may then overlay
 * locally saved labels. The specs maps of the device rows become the options of two SinglePicker
 * wheels, and each pick updates the shared crowdKey and residentialKey fields, sometimes linking
 * the other selector. Tapping OK derives both keys again from the shown text, publishes crowd
 * first and residential type second to one user/update topic, and stores the keys. A static
 * listener logs or toasts each publish outcome.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttRrpcRegisterRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MqttDeviceInfoValueBean;
import com.weltedor.shezheng.bean.MqttNewPmAndHchoDataBean;
import com.weltedor.shezheng.bean.PushDataBean;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Edit mode is entered only through rl_edit, which enables the two selector text views; until then
 * they are disabled, so the pickers cannot open.
 */
public class MqttDeviceinfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.iv_geographical_position)
    ImageView ivGeographicalPosition;
    @BindView(R.id.tv_geographical_position)
    TextView tvGeographicalPosition;
    @BindView(R.id.tv_equipment_type_name)
    TextView tvEquipmentTypeName;
    @BindView(R.id.tv_equipment_type_code)
    TextView tvEquipmentTypeCode;
    @BindView(R.id.tv_device_encoding_name)
    TextView tvDeviceEncodingName;
    @BindView(R.id.tv_device_encoding_code)
    TextView tvDeviceEncodingCode;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_electric_quantity)
    TextView tvElectricQuantity;
    @BindView(R.id.iv_electric_quantity_pic)
    ImageView ivElectricQuantityPic;
    @BindView(R.id.tv_electric_quantity_value)
    TextView tvElectricQuantityValue;
    @BindView(R.id.tv_device_connect_status)
    TextView tvDeviceConnectStatus;
    @BindView(R.id.tv_device_connect_status_value)
    TextView tvDeviceConnectStatusValue;
    @BindView(R.id.tv_residential_type)
    TextView tvResidentialType;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_resident_population)
    TextView tvResidentPopulation;
    @BindView(R.id.tv_resident_population_type)
    TextView tvResidentPopulationType;
    @BindView(R.id.tv_residential_type_value)
    TextView tvResidentialTypeValue;


    /**
     * Taken from the "byUserId" extra and copied into deviceName, which becomes the middle segment
     * of the publish topic and the TargetApp value of each payload.
     */
    private String byUserId;
    /**
     * Comes from the "deviceCode" extra and is sent as TargetDevice in both payloads, while the
     * device code shown on screen comes from the bean instead.
     */
    private String deviceCode;
    private String deviceSecret;
    private String deviceName;
    private String deviceCode2;
    private String productKey;
    private String productSecret;
    /**
     * Read from preferences under "peopleProductKey" and used both as the first topic segment and
     * as ProductKey in the payload; a null value is concatenated as the text null.
     */
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;
    private int crowd = 0;
    private int residentialType = 0;
    private int outdoorTemperature = 0;
    private int indoorTemperature = 0;
    private int outdoorHumidity = 0;
    private int indoorHumidity = 0;
    private int electricity = 0;
    private int signal = 0;
    private int season = 0;
    private PushDataBean pushDataBean;
    /**
     * Options for the crowd wheel, rebuilt from the specs values of each "人群" row; it stays null
     * when no such row arrives, and getPickView then does nothing.
     */
    private List<String> populationTypeList;
    /**
     * Options for the residential-type wheel, rebuilt from each "居住类型" row in the same way; null
     * disables onPickViewTwo.
     */
    private List<String> residentialTypeList;
    /**
     * Crowd code sent to the device: 1, 2, 4 or 3 for the four labels, with 0 meaning not chosen
     * yet. It keeps its last value across picks and OK taps for the life of the activity.
     */
    private int crowdKey;
    /**
     * Residential code 1 to 8, matching the label table in initView; 0 blocks publishing on OK.
     */
    private int residentialKey;
    /**
     * Label rebuilt from the saved crowd code; it is applied to the view only when isModify is
     * "0".
     */
    private String strCrowd;
    private String strResidentialKey;
    private String deviceModel;
    /**
     * Set only for model "wz0001", from the "list" extra.
     */
    private MqttDeviceInfoValueBean mqttDeviceInfoValueBean;
    private List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList;
    /**
     * Set only for model "wz0002", from the "listpm" extra.
     */
    private List<MqttNewPmAndHchoDataBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityHchoList;
    private MqttNewPmAndHchoDataBean mqttNewPmAndHchoDataBean;

    @Override
    public int setContentViewID() {
        return R.layout.activity_mqtt_deviceinfo;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Only the people* values are used later, to build the publish topic and payload.
        deviceSecret = RxSPTool.getString(this, "device_Secret");
        productKey = RxSPTool.getString(this, "deviceProductKey");
        productSecret = RxSPTool.getString(this, "deviceProductSecret");

        peopleProductKey = RxSPTool.getString(this, "peopleProductKey");
        peopleDeviceSecret = RxSPTool.getString(this, "peopleDeviceSecret");
        peopleProductSecret = RxSPTool.getString(this, "peopleProductSecret");

        byUserId = getIntent().getStringExtra("byUserId");
        deviceCode = getIntent().getStringExtra("deviceCode");
        deviceName = byUserId;

        deviceModel = getIntent().getStringExtra("deviceModel");

        // Both selectors start disabled, so neither picker can open before rl_edit is tapped.
        tvResidentPopulationType.setEnabled(false);
        tvResidentialTypeValue.setEnabled(false);
        // The device model picks the extra and the filler method. For any other model the info
        // views stay empty and both option lists stay null, so neither picker opens. For these two
        // models the bean is read with getData directly, so the matching extra has to be present.
        if("wz0001".equals(deviceModel)){
            mqttDeviceInfoValueBean = (MqttDeviceInfoValueBean) getIntent().getSerializableExtra("list");
            temperatureAndHumidityList = mqttDeviceInfoValueBean.getData().getTemperatureAndHumidityList();
             setInfoData(temperatureAndHumidityList);
        }else if("wz0002".equals(deviceModel)){
            mqttNewPmAndHchoDataBean = (MqttNewPmAndHchoDataBean) getIntent().getSerializableExtra("listpm");
            temperatureAndHumidityHchoList = mqttNewPmAndHchoDataBean.getData().getTemperatureAndHumidityList();
            setHchoAndPmData(temperatureAndHumidityHchoList);
        }


        //为 "0" 时显示本地保存的人群类型和居住类型
        String isModify =  RxSPTool.getString(this, "isModify");

        //拿xml的sp保存是什么人群
        String subCrowd =  RxSPTool.getString(this, "crowd");
        //拿xml的sp保存是什么居住类型
        String subResidentialKey =  RxSPTool.getString(this, "residentialKey");

        Log.e("TAG", "subCrowd===" + subCrowd);
        Log.e("TAG", "subResidentialKey===" + subResidentialKey);
        // Saved codes map to labels as 1, 2, 3, 4; for example, a saved "4" gives the elderly
        // label. The order matches crowdKey in onViewClicked, where code 3 is the general group.
        if ("1".equals(subCrowd)){
            strCrowd = "婴幼儿（0-3岁）";
        }else if ("2".equals(subCrowd)){
            strCrowd = "孕妇（14-45岁）";
        }else if ("4".equals(subCrowd)){
            strCrowd = "老年人（60-120岁）";
        }else if ("3".equals(subCrowd)){
            strCrowd = "普通人群（4-59）";
        }


        // Codes 1 to 8 are the same numbers residentialKey takes, so a value saved by OK is turned
        // back into the label it came from.
        if ("1".equals(subResidentialKey)){
            strResidentialKey = "医院普通病室";
        }else if ("2".equals(subResidentialKey)) {
            strResidentialKey = "普通居民居室";
        }else if ("3".equals(subResidentialKey)) {
            strResidentialKey = "空调室";
        }else if ("4".equals(subResidentialKey)) {
            strResidentialKey = "供暖房";
        }else if ("5".equals(subResidentialKey)) {
            strResidentialKey = "婴幼儿室";
        }else if ("6".equals(subResidentialKey)) {
            strResidentialKey = "孕妇室";
        }else if ("7".equals(subResidentialKey)) {
            strResidentialKey = "老人室";
        }else if ("8".equals(subResidentialKey)) {
            strResidentialKey = "办公室";
        }

        // This runs after setInfoData/setHchoAndPmData, so once a local edit has been saved ("0"
        // is written on each OK tap that publishes), the saved labels replace the crowd and
        // residential values that came with the device data. A saved code with no matching label
        // leaves the string field null.
        if ("0".equals(isModify)){
            tvResidentialTypeValue.setText(strResidentialKey);
            tvResidentPopulationType.setText(strCrowd);
        }


    }

    /**
     * Shows the model and code from the bean, then scans the name/value rows, routing each by its
     * exact name to one view. Rows with other names are ignored, and a later row with the same
     * name overwrites the earlier one.
     */
    private void setHchoAndPmData(List<MqttNewPmAndHchoDataBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityHchoList) {
        String deviceModel1 = mqttNewPmAndHchoDataBean.getData().getDeviceModel();
        String deviceCode1 = mqttNewPmAndHchoDataBean.getData().getDeviceCode();
        tvEquipmentTypeCode.setText(deviceModel1);
        tvDeviceEncodingCode.setText(deviceCode1);
        if (temperatureAndHumidityHchoList != null && temperatureAndHumidityHchoList.size() > 0) {

            for (int i = 0; i < temperatureAndHumidityHchoList.size(); i++) {
                if ("手机号".equals(temperatureAndHumidityHchoList.get(i).getName())) {
                    tvPhoneCode.setText(temperatureAndHumidityHchoList.get(i).getValue());
                } else if ("电量".equals(temperatureAndHumidityHchoList.get(i).getName())) {
                    // The battery value gets a percent sign added; for example, "80" shows as
                    // "80%".
                    tvElectricQuantityValue.setText(temperatureAndHumidityHchoList.get(i).getValue() + "%");
                } else if ("设备连接状态".equals(temperatureAndHumidityHchoList.get(i).getName())) {
                    tvDeviceConnectStatusValue.setText(temperatureAndHumidityHchoList.get(i).getValue());
                } else if ("人群".equals(temperatureAndHumidityHchoList.get(i).getName())) {
                    tvResidentPopulationType.setText(temperatureAndHumidityHchoList.get(i).getValue());
                    // The wheel options follow the iteration order of the specs map's values, and
                    // the keys of the map are dropped.
                    Map<String, String> specs = temperatureAndHumidityHchoList.get(i).getSpecs();
                    populationTypeList = new ArrayList<>();
                    for (String value : specs.values()) {
                        populationTypeList.add(value);
                        Log.e("TAG11", "=====" + value);
                    }
                } else if ("居住类型".equals(temperatureAndHumidityHchoList.get(i).getName())) {
                    tvResidentialTypeValue.setText(temperatureAndHumidityHchoList.get(i).getValue());
                    Map<String, String> specs = temperatureAndHumidityHchoList.get(i).getSpecs();
                    residentialTypeList = new ArrayList<>();
                    for (String value : specs.values()) {
                        residentialTypeList.add(value);
                    }
                }
            }

        }
    }

    @Override
    public void initData() {

    }

    /**
     * Works exactly like setHchoAndPmData but on the "wz0001" bean type: model and code first,
     * then each row routed by name, with the crowd and residential rows also supplying the picker
     * options.
     */
    private void setInfoData(List<MqttDeviceInfoValueBean.DataBean.TemperatureAndHumidityListBean> temperatureAndHumidityList) {
        String deviceModelCode = mqttDeviceInfoValueBean.getData().getDeviceModel();
        String deviceCode1 = mqttDeviceInfoValueBean.getData().getDeviceCode();
        tvEquipmentTypeCode.setText(deviceModelCode);
        tvDeviceEncodingCode.setText(deviceCode1);
        if (temperatureAndHumidityList != null && temperatureAndHumidityList.size() > 0) {

            for (int i = 0; i < temperatureAndHumidityList.size(); i++) {
                if ("手机号".equals(temperatureAndHumidityList.get(i).getName())) {
                    tvPhoneCode.setText(temperatureAndHumidityList.get(i).getValue());
                } else if ("电量".equals(temperatureAndHumidityList.get(i).getName())) {
                    // Same suffixing as the other bean: a value of "55" shows as "55%".
                    tvElectricQuantityValue.setText(temperatureAndHumidityList.get(i).getValue() + "%");
                } else if ("设备连接状态".equals(temperatureAndHumidityList.get(i).getName())) {
                    tvDeviceConnectStatusValue.setText(temperatureAndHumidityList.get(i).getValue());
                } else if ("人群".equals(temperatureAndHumidityList.get(i).getName())) {
                    tvResidentPopulationType.setText(temperatureAndHumidityList.get(i).getValue());
                    // The list is replaced, not appended to, so only the last crowd row's specs
                    // reach the picker.
                    Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                    populationTypeList = new ArrayList<>();
                    for (String value : specs.values()) {
                        populationTypeList.add(value);
                        Log.e("TAG11", "=====" + value);
                    }
                } else if ("居住类型".equals(temperatureAndHumidityList.get(i).getName())) {
                    tvResidentialTypeValue.setText(temperatureAndHumidityList.get(i).getValue());
                    Map<String, String> specs = temperatureAndHumidityList.get(i).getSpecs();
                    residentialTypeList = new ArrayList<>();
                    for (String value : specs.values()) {
                        residentialTypeList.add(value);
                    }
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Back finishes the activity, edit switches the screen into edit mode, the two selector views
     * open their pickers, and OK publishes.
     */
    @OnClick({R.id.rl_back, R.id.rl_edit, R.id.btn_ok, R.id.tv_resident_population_type,R.id.tv_residential_type_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_edit:
                // Edit mode is not undone after OK, so the OK button and the enabled selectors
                // stay until the activity is left.
                rlEdit.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
                tvResidentPopulationType.setEnabled(true);
                tvResidentialTypeValue.setEnabled(true);
                break;
            case R.id.tv_resident_population_type:
                getPickView();
                break;
            case R.id.tv_residential_type_value:
                onPickViewTwo();
                break;
            case R.id.btn_ok:
                // Both labels are read before either pass runs, so the residential pass matches
                // the text shown at tap time even if the crowd pass just changed that view.
                String jzrq = tvResidentPopulationType.getText().toString();
                String jslx = tvResidentialTypeValue.getText().toString();

                // The crowd pass sets crowdKey, and for the three crowds tied to a room it also
                // forces the room label and key; the general crowd only sets crowdKey 3.
                if ("婴幼儿（0-3岁）".equals(jzrq)) {
                    crowdKey = 1;
                    tvResidentialTypeValue.setText("婴幼儿室");
                    residentialKey = 5;
                } else if ("孕妇（14-45岁）".equals(jzrq)) {
                    crowdKey = 2;
                    tvResidentialTypeValue.setText("孕妇室");
                    residentialKey = 6;
                } else if ("老年人（60-120岁）".equals(jzrq)) {
                    crowdKey = 4;
                    tvResidentialTypeValue.setText("老人室");
                    residentialKey = 7;
                } else if ("普通人群（4-59）".equals(jzrq)) {
                    crowdKey = 3;
                }

                // The residential pass runs second and wins. For example, if the crowd shows the
                // infant label and the room shows 办公室, the first pass sets key 5 and relabels the
                // room, but jslx still holds 办公室, so residentialKey becomes 8 with crowdKey 1.
                if ("婴幼儿室".equals(jslx)) {
                    residentialKey = 5;
                    tvResidentPopulationType.setText("婴幼儿（0-3岁）");
                    crowdKey = 1;
                } else if ("孕妇室".equals(jslx)) {
                    residentialKey = 6;
                    tvResidentPopulationType.setText("孕妇（14-45岁）");
                    crowdKey = 2;
                } else if ("老人室".equals(jslx)) {
                    residentialKey = 7;
                    tvResidentPopulationType.setText("老年人（60-120岁）");
                    crowdKey = 4;
                } else if ("医院普通病室".equals(jslx)) {
                    // For general rooms (1 to 4 and 8) the crowd is not forced; crowdKey is read
                    // again from the current crowd label, which a dedicated room may already have
                    // set.
                    residentialKey = 1;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                } else if ("普通居民居室".equals(jslx)) {
                    residentialKey = 2;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                } else if ("空调室".equals(jslx)) {
                    residentialKey = 3;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                } else if ("供暖房".equals(jslx)) {
                    residentialKey = 4;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                } else if ("办公室".equals(jslx)) {
                    residentialKey = 8;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                }

                // The keys are 0 only if nothing set them since the activity started; unmatched
                // labels leave earlier values in place. The two publishes are not awaited, so the
                // completion toast and the preference writes follow even when a publish fails
                // later, and failures surface only through mConnectSendListener.
                if (crowdKey == 0 || residentialKey == 0) {
                    RxToast.showToast("请选择居住人群和居住类型");
                } else {
                    //先发送人群指令，再发送居住类型指令
                    clickInstruct(crowdKey);
                    Log.e("TAG", "crowdKey===" + crowdKey);
                    clickInstruct2(residentialKey);
                    Log.e("TAG", "residentialKey===" + residentialKey);
                    RxToast.showToast("修改完成");
                    // These writes run only when both keys are set and the publishes above are sent.
                    RxSPTool.putString(this, "crowd", String.valueOf(crowdKey));
                    RxSPTool.putString(this, "residentialKey", String.valueOf(residentialKey));
                    RxSPTool.putString(this, "isModify","0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * One static listener serves every publish from this class and is shared by all instances. A
     * publish whose topic contains "thing/reset" clears MyApplication.isInitDone on success or
     * failure; other request types only log on success, and any unrecognised type shows a generic
     * toast.
     */
    protected static IConnectSendListener mConnectSendListener = new IConnectSendListener() {
        @Override
        public void onResponse(ARequest aRequest, AResponse aResponse) {
            Log.e("TAG", "onResponse() called with: aRequest = [" + aRequest + "], aResponse = [" +
                    (aResponse == null ? null : aResponse.data) + "]");
            if (aRequest instanceof MqttPublishRequest) {
                Log.e("TAG", "=====11====" + "成功");
                Log.e("TAG", "((MqttPublishRequest) aRequest).topic===" + ((MqttPublishRequest) aRequest).topic);
                // The null check matters because topic is a public field that a request may leave
                // unset.
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
                Log.e("TAG", "=====22====" + "成功");

            } else if (aRequest instanceof MqttSubscribeRequest) {
                Log.e("TAG", "=====33====" + "成功");
            } else {
                RxToast.showToast("请求成功");
            }
        }

        @Override
        public void onFailure(ARequest aRequest, AError aError) {
            // Failure toasts name the topic with a failure suffix, so the user sees which of the
            // two publishes failed.
            Log.e("TAG", "onFailure() called with: aRequest = [" + aRequest + "], aError = [" + aError + "]");
            if (aRequest instanceof MqttPublishRequest) {
                RxToast.showToast(((MqttPublishRequest) aRequest).topic + "失败");
                if (((MqttPublishRequest) aRequest).topic != null && ((MqttPublishRequest) aRequest).topic.contains("thing/reset")) {
                    MyApplication.isInitDone = false;
                }
            } else if (aRequest instanceof MqttRrpcRegisterRequest) {
                RxToast.showToast(((MqttRrpcRegisterRequest) aRequest).topic + "失败");
            } else if (aRequest instanceof MqttSubscribeRequest) {
                RxToast.showToast(((MqttSubscribeRequest) aRequest).topic + "失败");
            } else {
                RxToast.showToast("请求失败");
            }
        }
    };


    /**
     * 发送人群
     */
    private void clickInstruct(int crowd) {
        // Builds a "topic:qos" string and parses it back apart. The suffix is fixed at 0, so the
        // empty and missing-colon checks pass and qos is 0, unless the key or user id itself
        // contains a colon.
        try {
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:" + 0;
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            } else if (!topicAndQos.contains(":")) {
                RxToast.showToast("格式不合法，必须包含qos（qos只能是0或1）");
                return;
            }

            // If peopleProductKey or deviceName contains a colon, the split cuts the topic short
            // and qosString becomes a piece of the topic. Integer.parseInt then throws, and the
            // qos toast returns before anything is published.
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

            // A plain, non-RPC publish; the message id comes from IDGenerater for each call, so
            // the two publishes on OK carry different ids.
            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            request.isRPC = false;
            request.topic = topic;
            request.msgId = String.valueOf(IDGenerater.generateId());

            Log.e("TAG", "msg===" + request.msgId);
            // The JSON is built by concatenation: crowd goes in unquoted as a number, and the
            // strings go in as-is, so the payload is valid JSON only while they hold no quote or
            // backslash. For example, crowd 4 gives params {"crowd":4} with cmd 6 and method
            // user.update.
            request.payloadObj = "{\"method\":\"user.update\",\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName + "\",\"cmd\":6,\"params\":{\"crowd\":" + crowd + "},\"version\":\"1.0\",\"TargetDevice\":\"" + deviceCode + "\"}";

            // Any exception thrown while building or publishing is caught below, while errors
            // LinkKit reports later arrive in the shared listener instead.
            LinkKit.getInstance().publish(request, mConnectSendListener);

        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }
    }


    /**
     * 选择居住类型，并联动设置对应的人群
     */
    private void onPickViewTwo() {
        // Without residentialTypeList no picker is shown. It is filled
        // only when the device data contains a "居住类型" row. The wheel starts at the middle entry,
        // e.g. 8 options give index 4.
        if (residentialTypeList == null) {
            return;
        }
        // A new picker is built on each tap, so the options always reflect the latest
        // residentialTypeList.
        final SinglePicker<String> picker = new SinglePicker<>(this, residentialTypeList);

        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(residentialTypeList.size() / 2);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));//滚轮选中颜色的背景
        picker.setDividerRatio(0.0F);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        // Picking a dedicated room (5 infant, 6 pregnant, 7 elderly) also sets the crowd label and
        // key. A general room keeps the crowd label and takes crowdKey from it; for example, 空调室
        // with the pregnant label gives residentialKey 3 and crowdKey 2. An item matching no
        // branch changes only the label.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvResidentialTypeValue.setText(item);
                // The label is read back from the view rather than taken from item, so branches
                // match what is displayed.
                String residentialType = tvResidentialTypeValue.getText().toString();
                if ("婴幼儿室".equals(residentialType)) {
                    residentialKey = 5;
                    tvResidentPopulationType.setText("婴幼儿（0-3岁）");
                    crowdKey = 1;
                    return;
                } else if ("孕妇室".equals(residentialType)) {
                    residentialKey = 6;
                    tvResidentPopulationType.setText("孕妇（14-45岁）");
                    crowdKey = 2;
                    return;
                } else if ("老人室".equals(residentialType)) {
                    residentialKey = 7;
                    tvResidentPopulationType.setText("老年人（60-120岁）");
                    crowdKey = 4;
                    return;
                } else if ("医院普通病室".equals(residentialType)) {
                    // If the crowd label matches none of the four texts, crowdKey keeps its
                    // previous value, possibly 0.
                    residentialKey = 1;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                    return;
                } else if ("普通居民居室".equals(residentialType)) {
                    residentialKey = 2;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                    return;
                } else if ("空调室".equals(residentialType)) {
                    residentialKey = 3;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                    return;
                } else if ("供暖房".equals(residentialType)) {
                    residentialKey = 4;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                    return;
                } else if ("办公室".equals(residentialType)) {
                    residentialKey = 8;
                    String text = tvResidentPopulationType.getText().toString();
                    if ("婴幼儿（0-3岁）".equals(text)){
                        crowdKey = 1;
                    }else if ("孕妇（14-45岁）".equals(text)){
                        crowdKey = 2;
                    }else if ("老年人（60-120岁）".equals(text)){
                        crowdKey = 4;
                    }else if ("普通人群（4-59）".equals(text)){
                        crowdKey = 3;
                    }
                    return;
                }
            }
        });
        picker.show();
    }


    /**
     * 发送居住类型
     */
    private void clickInstruct2(int residentialKey) {
        // Works like clickInstruct: the same topic and the same ":0" parse, with the same colon
        // edge case. Only the params key differs, so the device receives crowd first and
        // residential type second as two separate messages.
        try {
            String topicAndQos = "/" + peopleProductKey + "/" + deviceName + "/user/update:" + 0;
            if (TextUtils.isEmpty(topicAndQos)) {
                RxToast.showToast("请根据自身产品设置需要测试订阅的topic");
                return;
            } else if (!topicAndQos.contains(":")) {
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

            MqttPublishRequest request = new MqttPublishRequest();
            request.qos = qos;
            request.isRPC = false;
            request.topic = topic;
            request.msgId = String.valueOf(IDGenerater.generateId());

            Log.e("TAG", "msg===" + request.msgId);
            // The parameter shadows the residentialKey field, so the value sent is the argument;
            // for example, 8 gives params {"residentialType":8}.
            request.payloadObj = "{\"method\":\"user.update\",\"ProductKey\":\"" + peopleProductKey + "\",\"TargetApp\":\"" + deviceName + "\",\"cmd\":6,\"params\":{\"residentialType\":" + residentialKey + "},\"version\":\"1.0\",\"TargetDevice\":\"" + deviceCode + "\"}";

            LinkKit.getInstance().publish(request, mConnectSendListener);

        } catch (Exception e) {
            RxToast.showToast("发布异常 ");
        }
    }


    /**
     * 选择人群，并联动设置对应的居住类型
     */
    private void getPickView() {
        // Without populationTypeList no picker is shown; it is filled only from a "人群" row. The wheel
        // starts at the middle entry, e.g. 5 options give index 2.
        if (populationTypeList == null) {
            return;
        }
        // The wheel is built from populationTypeList as it stands now.
        final SinglePicker<String> picker = new SinglePicker<>(this, populationTypeList);

        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(populationTypeList.size() / 2);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));//滚轮选中颜色的背景
        picker.setDividerRatio(0.0F);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        // The three crowds tied to a room set both labels and both keys together. The general
        // crowd sets only crowdKey 3, leaving the room label and residentialKey from earlier
        // picks.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvResidentPopulationType.setText(item);
                String crowdType = tvResidentPopulationType.getText().toString();

                if ("婴幼儿（0-3岁）".equals(crowdType)) {
                    crowdKey = 1;
                    tvResidentialTypeValue.setText("婴幼儿室");
                    residentialKey = 5;
                } else if ("孕妇（14-45岁）".equals(crowdType)) {
                    crowdKey = 2;
                    tvResidentialTypeValue.setText("孕妇室");
                    residentialKey = 6;
                } else if ("老年人（60-120岁）".equals(crowdType)) {
                    crowdKey = 4;
                    tvResidentialTypeValue.setText("老人室");
                    residentialKey = 7;
                } else if ("普通人群（4-59）".equals(crowdType)) {
                    // For example, picking the infant crowd (keys 1 and 5) and then the general
                    // crowd leaves the room on 婴幼儿室. OK then reads that room and resets crowdKey
                    // to 1, so 1 and 5 are published.
                    crowdKey = 3;
                }
            }
        });
        picker.show();
    }


}
