/*
 * Shows a wristwatch dashboard over an AMap map: the phone's own position, plus the selected
 * watch's latest stroke-risk score, vital signs and step data fetched from the server. onCreate
 * reads the device code and function type from the intent and binds views, which starts the steps
 * and vitals requests. It then sets up the map, the location client, the stroke request and the
 * watch-list request. The stroke, vitals and steps callbacks write straight into the views, so
 * each field shows whichever response arrived last. Picking another watch in the overlay panel
 * replaces deviceCode and reruns the three data requests, and onResume reruns all four requests
 * once isRefresh is set.
 */
package com.weltedor.shezheng.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.ReportDetailsMonitoringActivity;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.weltedor.shezheng.activity.my.ScanCodeActivity;
import com.weltedor.shezheng.bean.WatchDeviceMeasureBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.ExclusionFactorsActivity;
import com.weltedor.shezheng.stroke.StrokeAnalysisReportActivity;
import com.weltedor.shezheng.stroke.StrokeTrendAnalysisActivity;
import com.weltedor.shezheng.stroke.bean.NewestStrokeBean;
import com.weltedor.shezheng.stroke.bean.SwitchWristwatch;
import com.weltedor.shezheng.stroke.bean.WatchStepsNoDataBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PermissionsUtil;
import com.weltedor.shezheng.utils.scrollpicker.library.view.WheelView;
import com.weltedor.shezheng.watch.bean.WatchHealthDataBean;
import com.weltedor.shezheng.watch.bean.WatchStepsBean;
import com.weltedor.shezheng.watch.ui.DeviceSettingActivity;
import com.weltedor.shezheng.watch.ui.TrajectoryActivity;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc: 腕表地图
 */
public class WristWatchMapActivity extends Activity implements LocationSource, AMapLocationListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    private RelativeLayout rlBack;
    private AMap aMap;
    private MapView mapView;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set by activate and cleared by deactivate; while it is null, fixes are still stored but not
     * forwarded to the map's location layer.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * 标识，用于判断是否只显示一次定位信息和用户重新定位
     */
    private boolean isFirstLoc = true;
    /**
     * Limits the location-failure toast to the first failed fix of this activity instance; later
     * failures are only logged.
     */
    private boolean isShowFailedInfo = true;
    /**
     * Updated from every successful fix by casting the SDK's double to float, which keeps only
     * about seven significant digits.
     */
    private float latitude;//纬度
    private float longitude;//经度
    /**
     * The currently selected watch, sent to the server as the imei parameter. It comes from the
     * intent extra and is replaced when a watch is picked in the switch panel; null or empty means
     * no watch is selected yet.
     */
    private String deviceCode;
    /**
     * Read once from the intent and passed unchanged as funcationType to the measure-now request.
     */
    private String funcationType;
    private LinearLayout llTrajectory;
    private LinearLayout llMessage;
    private LinearLayout llSetting;
    private SportCircleProgressBar cpb_protein;
    private TextView tv_heart_rate_value;
    private TextView tv_heart_rate_unit;
    private TextView tv_blood_pressure_value;
    private TextView tv_blood_pressure_unit;
    private TextView tv_blood_pressure_name;
    private TextView tv_blood_oxygen_value;
    private TextView tv_blood_oxygen_unit;
    private TextView tv_atrial_fibrillation_value;
    private TextView tv_atrial_fibrillation_unit;
    private TextView tv_temperature_value;
    private TextView tv_temperature_unit;
    private Button btn_see_report;
    private Button btn_measure;
    private RelativeLayout rl_report_list;
    private TextView tv_record_name;
    private TextView tv_blood_oxygen_name;
    private TextView tv_atrial_fibrillation_name;
    private TextView tv_temperature_name;
    private TextView tv_heart_rate_name;
    private TextView tv_sport_value;
    private TextView tv_sport_time;
    private TextView tv_quantity_heat;
    private LinearLayout ll_heart_rate;
    private LinearLayout ll_blood_pressure;
    private LinearLayout ll_temperature;
    private LinearLayout ll_blood_oxygen;
    private LinearLayout ll_atrial_fibrillation;
    private LinearLayout ll_health_data_more;
    /**
     * The type and id fields below are filled by the health-data response and gate the vital-sign
     * tile clicks; a tile opens its report only when both its type and its id are non-empty.
     */
    private String heartRateFucationType;
    private String heartRateId;
    private String bloodPressureFucationType;
    /**
     * Type of the systolic reading; the blood-pressure tile sends it ahead of the diastolic type,
     * joined by a comma.
     */
    private String bloodPressureFucationOneType;
    private String bloodPressureId;
    private String oxygenFucationType;
    private String oxygenId;
    private String temperatureFucationType;
    private String temperatureId;
    private Button btn_measure_again;
    private String score;
    private String riskIndex;
    private TextView tv_total_score;
    private TextView tv_level_describe;
    private TextView tv_risk_index;
    private String bloodPressureOneValue;
    /**
     * Color string from the stroke response, used for the grade text and the progress bar; it must
     * be a form Color.parseColor accepts.
     */
    private String color;
    private String dataCreate;
    /**
     * Id of the latest stroke report, handed to both the analysis screen and the trend screen.
     */
    private String recordId;
    private TextView tv_add_time;
    private TextView tv_switch_watch;
    /**
     * A non-empty value shows the wear-method banner and is the page that banner opens.
     */
    private String wearUrl;
    private RelativeLayout rl_top_watch_wear_method;
    private RelativeLayout rl_wear_close;
    private RelativeLayout rl_switch_watch;
    private String recordName;
    private RelativeLayout rl_dialog_replace_watch;
    private TextView tv_watch_select;
    private TextView tv_cancel;
    private WheelView spv_list;
    private RelativeLayout rl_no_watch;
    private Button btn_new_bing;
    private TextView tv_dialog_replace_watch;
    private Button btn_go_buy;
    /**
     * Device codes of the user's watches, rebuilt on each successful watch-list response. It stays
     * null until the first one arrives; null and empty both make the switch panel show the
     * no-watch view.
     */
    private ArrayList<String> watchList;
    private RelativeLayout rl_dialog_top_layout;
    private List<SwitchWristwatch.DataBean.WatchListBean> watchDataList;
    /**
     * Shop page address from the watch-list response, opened by the buy button in the switch
     * panel.
     */
    private String goShop;
    private String goBind;
    private String deviceBinding;
    /**
     * Taken from the stroke response and passed through to the report screens unchanged.
     */
    private String isHave;
    /**
     * Set just before leaving for the measure or report screens so that onResume reloads data.
     * Nothing sets it back to false, so every later resume reloads as well.
     */
    private boolean isRefresh=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrist_watch_map);
        // deviceCode has to be read before initView runs, because initView already sends the steps
        // and health requests using this field.
        deviceCode = getIntent().getStringExtra("deviceCode");
        funcationType = getIntent().getStringExtra("funcationType");
        initView();
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mapView = (MapView) findViewById(R.id.map);
        /**
         * 隐藏LogoLayout
         */
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ((ViewGroup) mapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE); //隐藏logo
                // Removing the listener after the first pass keeps the hide from repeating on
                // every later layout.
                mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // The map view needs the saved state here and the matching lifecycle calls in onResume,
        // onPause, onDestroy and onSaveInstanceState; aMap is fetched only after this call.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mapView.getMap();
        UiSettings settings = aMap.getUiSettings();
        // With this activity as the location source, the map calls activate(), which stores
        // mListener. Each successful fix passes the location to mListener once activate() has
        // stored it.
        aMap.setLocationSource(this);//设置了定位的监听
        settings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，pbuff为false表示隐藏定位层并不可触发定位，默认是false

        //申请权限
        PermissionsUtil.verifyStoragePermissions(this);

        //判断定位服务是否开启
        openGPSSettings();

        // Creates the location client and starts continuous fixes; onResume calls this again after
        // every pause.
        initLoc();

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a device code only the stroke request is skipped; initView has already sent the
        // steps and health requests with the same missing code.
        if (!TextUtils.isEmpty(deviceCode)) {
            getNewestStroke(deviceCode);
        } else {
            RxToast.showToast("您还没有此设备,请先绑定或购买!");
        }
        //切换手表列表获取
        getSwitchWristwatch();
    }

    /**
     * 最新脑卒中报告
     */
    private void getNewestStroke(String deviceCode) {
        // Asks for the latest stroke report of this watch for the logged-in user, whose id is read
        // from shared preferences under user_id.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("imei", deviceCode);
        Log.e("TAG", "最新脑卒中报告params==" + params);
        OkGoUtils.normalRequest(Contants.getNewestStroke, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "脑卒中response==" + response.body().toString());
                    NewestStrokeBean newestStrokeBean = new Gson().fromJson(response.body(), NewestStrokeBean.class);
                    // Code 0 fills the score panel and code 1 resets it to placeholders. Any other
                    // code leaves the panel as it was and shows no message.
                    if (newestStrokeBean.getCode().equals("0")) {
                        NewestStrokeBean.DataBean data = newestStrokeBean.getData();
                        setStrokeData(data);
                    } else if (newestStrokeBean.getCode().equals("1")) {//暂无数据
                        // The reset writes the same placeholders as the empty branch of
                        // setStrokeData. The "--" put into tv_total_score is what both report
                        // buttons test before refusing to open a report.
                        rl_top_watch_wear_method.setVisibility(View.GONE);
                        btn_see_report.setBackgroundResource(R.drawable.shape_watch_see_report_gray);
                        tv_total_score.setText("--");
                        tv_risk_index.setText("--");
                        tv_level_describe.setText("--");
                        tv_level_describe.setTextColor(Color.parseColor("#666666"));
                        tv_add_time.setText("测量时间: --");
                        cpb_protein.setProgress(0, true);
                        RxToast.showToast("暂无数据！请先去检测");
                    }
                } catch (Exception e) {
                    // Any parse or view exception, including those thrown inside setStrokeData,
                    // ends here with only a stack trace; views already written before the throw
                    // keep their new text.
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
     * Copies the report fields into the activity so the report buttons can pass them on, then
     * fills the score panel. Null data leaves both the fields and the views unchanged.
     */
    private void setStrokeData(NewestStrokeBean.DataBean data) {
        if (data != null) {
            String grade = data.getGrade();
            recordId = data.getRecordId();
            riskIndex = data.getRiskIndex();
            score = data.getScore();
            dataCreate = data.getDataCreate();
            wearUrl = data.getWearUrl();
            recordName = data.getRecordName();
            String max = data.getMax();
            isHave = data.getIsHave();

            tv_record_name.setText(recordName);
            color = data.getColor();
            // The wear-method banner follows wearUrl on each response, so a report without a URL
            // hides a banner an earlier report showed.
            if(TextUtils.isEmpty(wearUrl)){
                rl_top_watch_wear_method.setVisibility(View.GONE);
            }else{
                rl_top_watch_wear_method.setVisibility(View.VISIBLE);
            }
            // The placeholder branch needs both score and riskIndex empty. If only one is empty,
            // the else branch runs and parses riskIndex and max as numbers, and a parse failure
            // goes to the caller's catch.
            if (TextUtils.isEmpty(score)&&TextUtils.isEmpty(riskIndex)) {
                tv_atrial_fibrillation_value.setText("--");
                tv_total_score.setText("--");
                tv_risk_index.setText("--");
                tv_level_describe.setText("--");
                tv_level_describe.setTextColor(Color.parseColor("#666666"));
                tv_add_time.setText("测量时间: --");
                cpb_protein.setProgress(0, true);
                btn_see_report.setBackgroundResource(R.drawable.shape_watch_see_report_gray);
            } else {
                btn_see_report.setBackgroundResource(R.drawable.shape_watch_see_report);
                tv_total_score.setText(score);
                tv_risk_index.setText(riskIndex);
                tv_level_describe.setText(grade);
                // Atrial fibrillation reads 无 whenever a score exists; the health-data callback
                // can later overwrite this tile with "--" when heart rate and diastolic pressure
                // are both empty.
                tv_atrial_fibrillation_value.setText("无");
                // If color is not a format Color.parseColor accepts, it throws here and the time,
                // progress-bar color and progress updates below are skipped.
                tv_level_describe.setTextColor(Color.parseColor(color));
                tv_add_time.setText("测量时间: " + dataCreate);
                // Progress is riskIndex scaled by max: riskIndex "0.35" with max "100" gives 35.0.
                // max must parse as an int, so a value such as "100.0" throws
                // NumberFormatException.
                float progress = Float.parseFloat(riskIndex) * Integer.parseInt(max);
                cpb_protein.setTextColor(color);
                cpb_protein.setSecondColor(Color.parseColor(color));
                cpb_protein.setProgress(progress, true);
            }
        }
    }

    /**
     * Binds every view, sends the steps and health requests for the current deviceCode, and wires
     * all click handlers; in onCreate it runs before the map and location setup.
     */
    private void initView() {
        llTrajectory = findViewById(R.id.ll_trajectory);
        llMessage = findViewById(R.id.ll_message);
        llSetting = findViewById(R.id.ll_setting);
        ll_heart_rate = findViewById(R.id.ll_heart_rate);
        ll_blood_pressure = findViewById(R.id.ll_blood_pressure);
        ll_blood_oxygen = findViewById(R.id.ll_blood_oxygen);
        ll_atrial_fibrillation = findViewById(R.id.ll_atrial_fibrillation);
        ll_temperature = findViewById(R.id.ll_temperature);
        ll_health_data_more = findViewById(R.id.ll_health_data_more);
        tv_heart_rate_name = findViewById(R.id.tv_heart_rate_name);
        tv_heart_rate_value = findViewById(R.id.tv_heart_rate_value);
        tv_heart_rate_unit = findViewById(R.id.tv_heart_rate_unit);
        tv_blood_pressure_name = findViewById(R.id.tv_blood_pressure_name);
        tv_blood_pressure_value = findViewById(R.id.tv_blood_pressure_value);
        tv_blood_pressure_unit = findViewById(R.id.tv_blood_pressure_unit);
        tv_blood_oxygen_name = findViewById(R.id.tv_blood_oxygen_name);
        tv_blood_oxygen_value = findViewById(R.id.tv_blood_oxygen_value);
        tv_blood_oxygen_unit = findViewById(R.id.tv_blood_oxygen_unit);
        tv_atrial_fibrillation_name = findViewById(R.id.tv_atrial_fibrillation_name);
        tv_atrial_fibrillation_value = findViewById(R.id.tv_atrial_fibrillation_value);
        tv_atrial_fibrillation_unit = findViewById(R.id.tv_atrial_fibrillation_unit);
        tv_temperature_name = findViewById(R.id.tv_temperature_name);
        tv_temperature_value = findViewById(R.id.tv_temperature_value);
        tv_temperature_unit = findViewById(R.id.tv_temperature_unit);
        tv_quantity_heat = findViewById(R.id.tv_quantity_heat);
        tv_sport_value = findViewById(R.id.tv_sport_value);
        tv_sport_time = findViewById(R.id.tv_sport_time);
        btn_measure_again = findViewById(R.id.btn_measure_again);
        //健康管家
        tv_total_score = findViewById(R.id.tv_total_score);
        tv_level_describe = findViewById(R.id.tv_level_describe);
        tv_risk_index = findViewById(R.id.tv_risk_index);
        cpb_protein = findViewById(R.id.cpb_protein);
        btn_see_report = findViewById(R.id.btn_see_report);
        btn_measure = findViewById(R.id.btn_measure);
        rl_report_list = findViewById(R.id.rl_report_list);
        tv_add_time = findViewById(R.id.tv_add_time);
        //切换手表
        tv_switch_watch = findViewById(R.id.tv_switch_watch);
        rl_top_watch_wear_method = findViewById(R.id.rl_top_watch_wear_method);
        rl_switch_watch = findViewById(R.id.rl_switch_watch);
        rl_wear_close = findViewById(R.id.rl_wear_close);
        tv_record_name = findViewById(R.id.tv_record_name);
        //切换手表弹框
        rl_dialog_replace_watch = findViewById(R.id.rl_dialog_replace_watch);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_dialog_replace_watch = findViewById(R.id.tv_dialog_replace_watch);
        tv_watch_select = findViewById(R.id.tv_watch_select);
        spv_list = findViewById(R.id.spv_list);
        rl_no_watch = findViewById(R.id.rl_no_watch);
        btn_new_bing = findViewById(R.id.btn_new_bing);
        btn_go_buy = findViewById(R.id.btn_go_buy);
        rl_dialog_top_layout = findViewById(R.id.rl_dialog_top_layout);
        // ColorDrawable takes an ARGB int, so the switch-watch overlay gets a partly transparent
        // dark backdrop behind its panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        rl_dialog_replace_watch.setBackgroundDrawable(dw);
        //运动数据
        getWatchSteps();
        //腕表数据
        getWatchHealthData();
        // The health-data "more" entry and the settings entry both open DeviceSettingActivity with
        // the same deviceCode.
        ll_health_data_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, DeviceSettingActivity.class, bundle);
            }
        });
        llTrajectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, TrajectoryActivity.class, bundle);
            }
        });
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, ChatUiActivity.class, bundle);
            }
        });
        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, DeviceSettingActivity.class, bundle);
            }
        });
        // Before the health-data response has stored this tile's type and id, or when either is
        // empty, a tap does nothing.
        ll_heart_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(heartRateFucationType) && !TextUtils.isEmpty(heartRateId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("functionType", heartRateFucationType);
                    bundle.putString("reportDataId", heartRateId);
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, ReportDetailsMonitoringActivity.class, bundle);
                }
            }
        });
        ll_blood_pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bloodPressureFucationType) && !TextUtils.isEmpty(bloodPressureId)) {
                    Bundle bundle = new Bundle();
                    // The two blood-pressure types are joined as "systolic,diastolic", so types A
                    // and B are sent as "A,B". Only the diastolic type and id are checked before
                    // sending.
                    bundle.putString("functionType", bloodPressureFucationOneType + "," + bloodPressureFucationType);
                    bundle.putString("reportDataId", bloodPressureId);
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, ReportDetailsMonitoringActivity.class, bundle);
                }
            }
        });
        ll_blood_oxygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(oxygenFucationType) && !TextUtils.isEmpty(oxygenId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("functionType", oxygenFucationType);
                    bundle.putString("reportDataId", oxygenId);
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, ReportDetailsMonitoringActivity.class, bundle);
                }
            }
        });
        ll_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.showToast("暂无体温报告");
            }
        });
        ll_atrial_fibrillation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.showToast("暂无数据");
            }
        });
        //立即测量
        btn_measure_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the measure-now command for the current watch; the reply's data string, or
                // its msg on failure, is shown as a toast.
                getRightOffTesting(deviceCode);
            }
        });
        btn_measure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stroke measurement needs a selected watch. With one, isRefresh is set first
                // so the score panel reloads when the user comes back.
                if (TextUtils.isEmpty(deviceCode)) {
                    Toast.makeText(WristWatchMapActivity.this, "请点击“切换手表”进行选择已有设备或者去绑定设备，再进行测量", Toast.LENGTH_SHORT).show();
                } else {
                    isRefresh=true;
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceCode", deviceCode);
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, ExclusionFactorsActivity.class, bundle);
                }
            }
        });
        btn_see_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total-score text doubles as the has-report flag: blank or "--" means no
                // report. With a score shown but no deviceCode, the tap does nothing.
                if (TextUtils.isEmpty(tv_total_score.getText().toString().trim()) || "--".equals(tv_total_score.getText().toString().trim())) {
                    RxToast.showToast("还没有报告,请先测量!");
                } else {
                    if (!TextUtils.isEmpty(deviceCode)) {
                        isRefresh=true;
                        Bundle bundle = new Bundle();
                        bundle.putString("recordId", recordId);//最新脑卒中报告ID
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("isHave", isHave);
                        RxActivityTool.skipActivity(WristWatchMapActivity.this, StrokeAnalysisReportActivity.class, bundle);
                    }
                }
            }
        });
        rl_report_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same has-report check as the see-report button, but this opens the trend screen
                // and toasts when deviceCode is empty.
                if (TextUtils.isEmpty(tv_total_score.getText().toString().trim()) || "--".equals(tv_total_score.getText().toString().trim())) {
                    Toast.makeText(WristWatchMapActivity.this, "还没有报告,请先测量!", Toast.LENGTH_SHORT).show();
                } else {
                    if (!TextUtils.isEmpty(deviceCode)) {
                        isRefresh=true;
                        Bundle bundle = new Bundle();
                        bundle.putString("recordId", recordId);//最新脑卒中报告ID
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("isHave", isHave);
                        RxActivityTool.skipActivity(WristWatchMapActivity.this, StrokeTrendAnalysisActivity.class, bundle);
                    } else {
                        Toast.makeText(WristWatchMapActivity.this, "您还没有历史分析报告", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //切换手表
        rl_switch_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is shown first; the wheel or the no-watch view is then chosen from
                // watchList, which stays null until getSwitchWristwatch succeeds.
                rl_dialog_replace_watch.setVisibility(View.VISIBLE);
                if (watchList != null && watchList.size() > 0) {
                    spv_list.setVisibility(View.VISIBLE);
                    rl_no_watch.setVisibility(View.GONE);
                    pickViewWatchList();
                } else {
                    spv_list.setVisibility(View.GONE);
                    rl_no_watch.setVisibility(View.VISIBLE);
                }
            }
        });
        rl_top_watch_wear_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(wearUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 57);
                    bundle.putString("url", wearUrl);
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, WebViewActivity.class, bundle);
                }
            }
        });
        rl_wear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_top_watch_wear_method.setVisibility(View.GONE);
            }
        });
        //切换手表弹框
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog_replace_watch.setVisibility(View.GONE);
            }
        });
        // The overlay is hidden before the scan screen opens, so it is gone when the user returns.
        // Returning from here does not by itself set isRefresh.
        btn_new_bing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog_replace_watch.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(WristWatchMapActivity.this, "user_id"));
                RxActivityTool.skipActivity(WristWatchMapActivity.this, ScanCodeActivity.class, bundle);
            }
        });
        btn_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog_replace_watch.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 58);
                bundle.putString("url", goShop);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, WebViewActivity.class, bundle);
            }
        });
        tv_watch_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the wheel's selection; an empty string falls back to the first code in
                // watchList. A non-empty code closes the overlay and reloads steps, health data
                // and the stroke score for it, while the watch list itself is not fetched again.
                deviceCode = spv_list.getSeletedItem();
                if (deviceCode.equals("")) {
                    deviceCode = watchList.get(0);
                } else {
                    deviceCode = spv_list.getSeletedItem();
                }
                if (!TextUtils.isEmpty(deviceCode)) {
                    rl_dialog_replace_watch.setVisibility(View.GONE);
                    Log.e("TAG", "seletedItem===" + deviceCode);
                    //运动数据
                    getWatchSteps();
                    //腕表数据
                    getWatchHealthData();
                    getNewestStroke(deviceCode);
                }
            }
        });
        // Tapping the dimmed area above the panel closes the overlay, the same as cancel.
        rl_dialog_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog_replace_watch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the current watchList codes into the wheel each time the panel opens, so the wheel
     * always reflects the latest watch-list response.
     */
    private void pickViewWatchList() {
        for (int i = 0; i < watchList.size(); i++) {
            spv_list.setSeletion(i);
        }
        spv_list.setOffset(2);
        spv_list.setItems(watchList);
    }

    /**
     * 未购买显示弹框
     */
    private void DialogOrBuyWatch() {
        final Dialog dialog = new Dialog(WristWatchMapActivity.this, R.style.dialog_anim);
        View view = LayoutInflater.from(WristWatchMapActivity.this).inflate(
                R.layout.dialog_tips_restore_factory_setting, null);
        dialog.setContentView(view);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText("还没有手表设备,是否先购买手表设备?");
        Button leftButton = (Button) view.findViewById(R.id.button1);
        leftButton.setText("取消");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button buttonRight = (Button) view.findViewById(R.id.button2);
        buttonRight.setText("去购买");
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转购买
                Bundle bundle = new Bundle();
                bundle.putInt("type", 58);
                bundle.putString("url", goShop);
                RxActivityTool.skipActivity(WristWatchMapActivity.this, WebViewActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * 已经购买,未绑定显示弹框
     */
    private void DialogOrBind() {
        final Dialog dialog = new Dialog(WristWatchMapActivity.this, R.style.dialog_anim);
        View view = LayoutInflater.from(WristWatchMapActivity.this).inflate(
                R.layout.dialog_tips_restore_factory_setting, null);
        dialog.setContentView(view);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText("已购买手表设备,是否去绑定设备");
        Button leftButton = (Button) view.findViewById(R.id.button1);
        leftButton.setText("取消");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button buttonRight = (Button) view.findViewById(R.id.button2);
        buttonRight.setText("去绑定");
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(goBind)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("byUserId", RxSPTool.getString(WristWatchMapActivity.this, "user_id"));
                    RxActivityTool.skipActivity(WristWatchMapActivity.this, ScanCodeActivity.class, bundle);
                }
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 切换手表列表获取
     */
    private void getSwitchWristwatch() {
        // Fetches the user's watches together with the shop and bind page addresses. It uses
        // progressRequest with this activity as context, unlike the data loads, which use
        // normalRequest.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.getSwitchWristwatch, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "re=====" + response.body().toString());
                    SwitchWristwatch switchWristwatch = new Gson().fromJson(response.body(), SwitchWristwatch.class);
                    // Code 0 stores goShop and goBind and rebuilds watchList; any other code only
                    // toasts the server's msg and keeps the previous values.
                    if (switchWristwatch.getCode().equals("0")) {//成功
                        goShop = switchWristwatch.getData().getGoShop();
                        goBind = switchWristwatch.getData().getGoBind();
                        watchDataList = switchWristwatch.getData().getWatchList();
                        setSwitchWatchList(watchDataList);
                    } else {//失败
                        String msg = switchWristwatch.getMsg();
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
     * Rebuilds watchList from scratch, one device code per entry in response order; a null or
     * empty list yields an empty watchList. The parameter and the loop's deviceCode shadow the
     * fields of the same names, so the selected watch is not touched.
     */
    private void setSwitchWatchList(List<SwitchWristwatch.DataBean.WatchListBean> watchDataList) {
        watchList = new ArrayList<>();
        if (watchDataList != null && watchDataList.size() > 0) {
            for (int i = 0; i < watchDataList.size(); i++) {
                String deviceCode = watchDataList.get(i).getDeviceCode();
                watchList.add(deviceCode);
            }
        }
    }

    /**
     * 立即测量
     */
    private void getRightOffTesting(String deviceCode) {
        // Sends funcationType from the intent together with the user id and the given watch code.
        HttpParams params = new HttpParams();
        params.put("funcationType", funcationType);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("imei", deviceCode);
        Log.e("TAG", "立即测量2params==" + params);
        OkGoUtils.progressRequest(Contants.getRightOffTesting, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WatchDeviceMeasureBean watchDeviceMeasureBean = new Gson().fromJson(response.body(), WatchDeviceMeasureBean.class);
                    if (watchDeviceMeasureBean.getCode().equals("0")) {
                        String data = watchDeviceMeasureBean.getData();
                        RxToast.showToast(data);
                    } else {
                        String msg = watchDeviceMeasureBean.getMsg();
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
     * 获取腕表数据（健康管家）
     */
    private void getWatchHealthData() {
        // Reads the deviceCode field rather than taking a parameter, so callers must update the
        // field first. Success here is resultCode 0000, while the stroke and watch-list endpoints
        // use code 0.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        OkGoUtils.normalRequest(Contants.getWatchHealthData, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "腕表数据==response==" + response.body().toString());
                    WatchHealthDataBean watchHealthDataBean = new Gson().fromJson(response.body(), WatchHealthDataBean.class);
                    if (watchHealthDataBean.getResultCode().equals("0000")) {
                        WatchHealthDataBean.DataBean data = watchHealthDataBean.getData();
                        // All five sub-objects are read before any view is written. If one is
                        // absent, its first getter throws and the catch skips every tile update,
                        // so the tiles never show a half-applied response.
                        WatchHealthDataBean.DataBean.DbpBean dbp = data.getDbp();
                        WatchHealthDataBean.DataBean.SdpBean sdp = data.getSdp();
                        WatchHealthDataBean.DataBean.HeartRateBean heartRate = data.getHeartRate();
                        WatchHealthDataBean.DataBean.OxygenBean oxygen = data.getOxygen();
                        WatchHealthDataBean.DataBean.TemperatureBean temperature = data.getTemperature();

                        String bloodPressureUnit = dbp.getUnit();
                        bloodPressureId = dbp.getId();//血压
                        String bloodPressureValue = dbp.getDataString();//舒张压
                        bloodPressureFucationType = dbp.getFucationType();//血压

                        bloodPressureOneValue = sdp.getDataString();//收缩压
                        bloodPressureFucationOneType = sdp.getFucationType();//血压

                        String heartRateValue = heartRate.getDataString();
                        heartRateId = heartRate.getId();//心率
                        String heartRateUnit = heartRate.getUnit();
                        heartRateFucationType = heartRate.getFucationType();

                        String oxygenavValue = oxygen.getDataString();//血氧
                        oxygenId = oxygen.getId();
                        String oxygenUnit = oxygen.getUnit();
                        oxygenFucationType = oxygen.getFucationType();

                        String temperatureValue = temperature.getDataString();//体温
                        temperatureId = temperature.getId();
                        String temperatureUnit = temperature.getUnit();
                        temperatureFucationType = temperature.getFucationType();

                        if (!TextUtils.isEmpty(heartRateValue)) {
                            tv_heart_rate_value.setText(heartRateValue);
                        } else {
                            tv_heart_rate_value.setText("--");
                        }
                        if (!TextUtils.isEmpty(bloodPressureValue)) {
                            // Shows systolic over diastolic: sdp 120 and dbp 80 give "120/80".
                            // Only the diastolic value decides between the reading and "--".
                            tv_blood_pressure_value.setText(bloodPressureOneValue + "/" + bloodPressureValue);
                        } else {
                            tv_blood_pressure_value.setText("--");
                        }
                        if (!TextUtils.isEmpty(oxygenavValue)) {
                            tv_blood_oxygen_value.setText(oxygenavValue);
                        } else {
                            tv_blood_oxygen_value.setText("--");
                        }
                        if (!TextUtils.isEmpty(temperatureValue)) {
                            tv_temperature_value.setText(temperatureValue);
                        } else {
                            tv_temperature_value.setText("--");
                        }
                        // Overrides the atrial fibrillation tile only when heart rate and
                        // diastolic pressure are both empty; otherwise the tile keeps whatever
                        // setStrokeData wrote.
                        if (TextUtils.isEmpty(heartRateValue) && TextUtils.isEmpty(bloodPressureValue)) {
                            tv_atrial_fibrillation_value.setText("--");
                        }
                        // Units are written exactly as received, even when the value beside them
                        // shows "--".
                        tv_heart_rate_unit.setText(heartRateUnit);
                        tv_blood_pressure_unit.setText(bloodPressureUnit);
                        tv_blood_oxygen_unit.setText(oxygenUnit);
                        tv_temperature_unit.setText(temperatureUnit);

                    } else {
                        String msg = watchHealthDataBean.getMsg();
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
     * 获取运动信息
     */
    private void getWatchSteps() {
        // Like getWatchHealthData, this reads the deviceCode field, so picking a watch must assign
        // it before calling.
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "params=====" + params);
        OkGoUtils.normalRequest(Contants.getWatchSteps, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "运动数据==response==" + response.body().toString());
                    // resultCode is read with JSONObject first so the body can be parsed into the
                    // matching bean: 0000 into WatchStepsBean and 9999 into WatchStepsNoDataBean.
                    // Any other code leaves the three sport views unchanged, and a missing
                    // resultCode throws JSONException into the catch.
                    JSONObject jsonObject = new JSONObject(response.body());
                    Log.e("TAG", "11111==" + jsonObject.getString("resultCode"));
                    if (jsonObject.getString("resultCode").equals("0000")) {
                        WatchStepsBean watchStepsBean = new Gson().fromJson(response.body(), WatchStepsBean.class);
                        if (watchStepsBean.getResultCode().equals("0000")) {
                            WatchStepsBean.DataBean data = watchStepsBean.getData();
                            String steps = data.getSteps();
                            String sportTime = data.getSportTime();
                            String heatConsumption = data.getHeatConsumption();
                            // Each of the three values falls back to "--" on its own, so a reply
                            // with steps but no sport time shows both the number and a
                            // placeholder.
                            if (!TextUtils.isEmpty(steps)) {
                                tv_sport_value.setText(steps);
                            } else {
                                tv_sport_value.setText("--");
                            }
                            if (!TextUtils.isEmpty(sportTime)) {
                                tv_sport_time.setText(sportTime);
                            } else {
                                tv_sport_time.setText("--");
                            }
                            if (!TextUtils.isEmpty(heatConsumption)) {
                                tv_quantity_heat.setText(heatConsumption);
                            } else {
                                tv_quantity_heat.setText("--");
                            }
                        }
                    } else if (jsonObject.getString("resultCode").equals("9999")) {
                        WatchStepsNoDataBean watchStepsNoDataBean = new Gson().fromJson(response.body(), WatchStepsNoDataBean.class);
                        if (watchStepsNoDataBean.getResultCode().equals("9999")) {
                            tv_sport_value.setText("--");
                            tv_sport_time.setText("--");
                            tv_quantity_heat.setText("--");
                        }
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
     * 初始化定位
     */
    private void initLoc() {
        // Styles the location layer, then replaces the location client. It runs from onCreate and
        // from every onResume.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Runs after the enable calls in onCreate and onResume, so the my-location button ends up
        // hidden each time.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        myLocationStyle.strokeColor(Color.argb(30, 0, 156, 255));
        myLocationStyle.radiusFillColor(Color.argb(30, 0, 156, 255));
        aMap.setMyLocationStyle(myLocationStyle);
        //初始化定位
        if (mLocationClient != null) {
            // The old client is stopped and destroyed before a new one is made, so repeated
            // resumes do not leave several clients delivering fixes to this listener.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // With setOnceLocation(false) and a 2000 ms interval, the client keeps delivering a fix
        // about every 2 seconds until onPause stops it.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        // Mock locations are not accepted as fixes.
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        // 每隔固定时间会发起一次定位请求
        mLocationClient.startLocation();//启动定位

    }

    /**
     * 判断定位服务是否开启
     */
    private void openGPSSettings() {
        // Checks only the GPS provider. When it is off, the dialog offers the system location
        // settings even if network location is on.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            RxToast.showToast("定位服务已开启");
        } else {
            //定位服务未开启，提示打开定位设置界面
            isOpenGpsDialog();
        }
    }


    private void isOpenGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        final View dialogView = View.inflate(this, R.layout.dialog_location, null);
        builder.setCancelable(true);
        final AlertDialog dialogss = builder.create();
        dialogss.setView(dialogView);

        Window dialogWindow = dialogss.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialogss.show();

        // The views are looked up only after show(), because AlertDialog installs the view given
        // to setView when the dialog is shown.
        Button btnStart = (Button) dialogWindow.findViewById(R.id.btn_start);
        ImageView ivClose = (ImageView) dialogWindow.findViewById(R.id.iv_close);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system location settings with request code 0; the dialog closes in
                // either case.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                dialogss.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogss.dismiss();
            }
        });


    }

    /**
     * 定位回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 counts as a usable fix; a null location is ignored without any
        // message.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = (float) amapLocation.getLatitude();//获取纬度
                longitude = (float) amapLocation.getLongitude();//获取经度
                // Every fix overwrites newLatitude and newLongitude in shared preferences with the
                // decimal strings of the float values.
                RxSPTool.putString(this, "newLatitude", String.valueOf(latitude));
                RxSPTool.putString(this, "newLongitude", String.valueOf(longitude));

                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码


                if (mListener != null) {
                    mListener.onLocationChanged(amapLocation);
                }
                // The camera move and the marker happen only on the first successful fix of this
                // activity instance. Later fixes only update the stored coordinates and the
                // location layer. Calling initLoc again from onResume does not reset this flag.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //添加图钉
                    aMap.addMarker(getMarkerOptions(amapLocation));
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity()
                            + amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet()
                            + amapLocation.getStreetNum());
                    // Cleared only here, after zooming to level 17, centering on the fix and
                    // adding the pin, so a failed fix never counts as the first.
                    isFirstLoc = false;
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                if (isShowFailedInfo) {
                    Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
                    isShowFailedInfo = false;

                }
            }
        }
    }

    /**
     * Builds the pin for the first fix: the watch location icon at the fix's coordinates, titled
     * with country, province, city, district, street and number joined without separators.
     */
    private MarkerOptions getMarkerOptions(AMapLocation amapLocation) {
        //设置图钉选项
        MarkerOptions options = new MarkerOptions();
        //图标
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.watch_location_point_icon));
        //位置
        options.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        StringBuffer buffer = new StringBuffer();
        buffer.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity()
                + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
        options.title(buffer.toString());
        //副标题
        options.snippet("这里好火");
        //设置多少帧刷新一次图片资源
        options.period(60);

        return options;
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {//回到中心点定位按钮
        // The map calls this when the location layer is enabled. The listener stored here is what
        // moves the blue location dot on each fix.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops onLocationChanged from forwarding fixes, while the location
        // client keeps running and storing coordinates.
        mListener = null;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onResume() {
        // Re-applies the location source and location layer on each resume, then rebuilds the
        // location client, because onPause stopped the old one.
        super.onResume();
        mapView.onResume();
        aMap.setLocationSource(this);//设置了定位的监听
        UiSettings settings = aMap.getUiSettings();
        aMap.setLocationSource(this);//设置了定位的监听
        settings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，pbuff为false表示隐藏定位层并不可触发定位，默认是false

        initLoc();
        // Only the measure, see-report and report-list buttons set isRefresh. Once it is set,
        // every resume reloads steps, health data, the stroke score and the watch list for the
        // current deviceCode.
        if(isRefresh){
            //运动数据
            getWatchSteps();
            //腕表数据
            getWatchHealthData();
            getNewestStroke(deviceCode);
            getSwitchWristwatch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops fixes while the screen is hidden; onResume replaces this client through initLoc
        // instead of restarting it.
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases whichever location client initLoc created last, after the map view has been
        // destroyed.
        mLocationClient.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view stores its own state in the same bundle that mapView.onCreate reads back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. An empty or denied result closes the activity, and any
        // other request code does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获取到权限，作相应处理（调用定位SDK应当确保相关权限均被授权，否则可能引起定位失败）
                    Toast.makeText(this, "获取定位权限成功", Toast.LENGTH_LONG).show();
                } else {
                    // 没有获取到权限，做特殊处理
                    Toast.makeText(this, "获取定位权限失败", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }
}
