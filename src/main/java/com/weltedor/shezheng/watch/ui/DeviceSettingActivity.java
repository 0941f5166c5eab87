/*
 * Shows and edits the settings of one wearable device, identified by the "deviceCode" intent extra
 * that every request sends as its "imei" parameter. On creation it binds the views and then fires
 * three reads: device info, warning receiver and battery level. Their callbacks fill the labels,
 * the phone field and the fall-alarm toggle. User actions either open other screens or send one
 * write through OkGoUtils: phone number, fall alarm, measurement interval or factory restore.
 * Every response is parsed with Gson and checked for the result code "0000"; when the code differs
 * the server message is toasted, and parse errors are caught and only printed.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.bean.DevicePhoneNumberSetBean;
import com.weltedor.shezheng.watch.bean.ElQuantityBean;
import com.weltedor.shezheng.watch.bean.EwReceiverBean;
import com.weltedor.shezheng.watch.bean.HealthIntervalSetBean;
import com.weltedor.shezheng.watch.bean.WristWatchInfoBean;
import com.weltedor.shezheng.watch.bean.WristWatchRestoreBean;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.weltedor.shezheng.watch.widget.BatteryView;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles its own clicks and toggle changes, so onClick and onCheckedChanged dispatch on the view
 * id or state instead of using one listener per row.
 */
public class DeviceSettingActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private RelativeLayout rl_contacts_white_list;
    private RelativeLayout rl_sos_setting;
    private ToggleButton tb_fall_call_police;
    private RelativeLayout rl_electronic_fence;
    private RelativeLayout rl_alarm_clock;
    private RelativeLayout rl_early_warning_receive_people;
    private RelativeLayout rl_phone_number;
    private EditText et_phone_number_value;
    private RelativeLayout rl_equipment_electric_quantity;
    private TextView tv_equipment_electric_quantity_value;
    private RelativeLayout rl_sync_data_to_device;
    private RelativeLayout rl_recovery_out_of_the_factory;
    private BatteryView batteryView;
    private TextView tv_identification_code;
    private TextView tv_identification_code_value;
    private TextView tv_early_warning_receive_people_value;
    /**
     * Device identifier read once in onCreate and reused as "imei" by every request and as the
     * extra passed to child screens; it is null if the launching intent lacks the extra.
     */
    private String deviceCode;
    /**
     * Last known device phone number; it seeds the edit dialog and is replaced both by the loaded
     * device info and by each value the user confirms.
     */
    private String mTelePhoneMember = "";
    private boolean isCallPolice = false;
    /**
     * Fall-alarm row whose visibility is changed only when the loaded device info reports "Y" or
     * "N"; otherwise it keeps the visibility set by the layout.
     */
    private RelativeLayout rl_fall_call_police;
    private RelativeLayout rl_temperature;
    private RelativeLayout rl_heart_rate;
    private RelativeLayout rl_blood_pressure;
    private RelativeLayout rl_blood_oxygen;
    private RelativeLayout rl_atrial_fibrillation;
    /**
     * Interval in minutes computed by the time picker callback; it is overwritten on each
     * selection and passed straight to getHealthIntervalSet.
     */
    private int minute;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_device_setting);
        // Must be read before initView, because initView starts the network reads that send this
        // value.
        deviceCode = getIntent().getStringExtra("deviceCode");
        // initView has to run before initListener, since the listeners are attached to the fields
        // that initView assigns.
        initView();
        initListener();
    }

    /**
     * Every row here, including the phone EditText, reports to onClick; the fall-alarm toggle
     * reports to onCheckedChanged instead.
     */
    private void initListener() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        rl_contacts_white_list.setOnClickListener(this);
        rl_sos_setting.setOnClickListener(this);
        tb_fall_call_police.setOnCheckedChangeListener(this);
        rl_electronic_fence.setOnClickListener(this);
        rl_alarm_clock.setOnClickListener(this);
        rl_early_warning_receive_people.setOnClickListener(this);
        et_phone_number_value.setOnClickListener(this);
        rl_sync_data_to_device.setOnClickListener(this);
        rl_recovery_out_of_the_factory.setOnClickListener(this);
        rl_temperature.setOnClickListener(this);
        rl_atrial_fibrillation.setOnClickListener(this);
        rl_blood_oxygen.setOnClickListener(this);
        rl_blood_pressure.setOnClickListener(this);
        rl_heart_rate.setOnClickListener(this);
    }

    /**
     * Binds all views before starting the three requests at the end, so their callbacks never
     * touch a field that is still unassigned.
     */
    private void initView() {
        rl_contacts_white_list = findViewById(R.id.rl_contacts_white_list);
        rl_sos_setting = findViewById(R.id.rl_sos_setting);
        rl_fall_call_police = findViewById(R.id.rl_fall_call_police);
        tb_fall_call_police = findViewById(R.id.tb_fall_call_police);
        rl_electronic_fence = findViewById(R.id.rl_electronic_fence);
        rl_alarm_clock = findViewById(R.id.rl_alarm_clock);
        rl_early_warning_receive_people = findViewById(R.id.rl_early_warning_receive_people);
        tv_early_warning_receive_people_value = findViewById(R.id.tv_early_warning_receive_people_value);
        rl_phone_number = findViewById(R.id.rl_phone_number);
        et_phone_number_value = findViewById(R.id.et_phone_number_value);
        rl_equipment_electric_quantity = findViewById(R.id.rl_equipment_electric_quantity);
        tv_equipment_electric_quantity_value = findViewById(R.id.tv_equipment_electric_quantity_value);
        rl_sync_data_to_device = findViewById(R.id.rl_sync_data_to_device);
        // The sync row starts hidden; its click case only shows a confirmation dialog and a toast,
        // and sends no request.
        rl_sync_data_to_device.setVisibility(View.GONE);
        rl_recovery_out_of_the_factory = findViewById(R.id.rl_recovery_out_of_the_factory);
        batteryView = findViewById(R.id.batteryView);
        tv_identification_code = findViewById(R.id.tv_identification_code);
        tv_identification_code_value = findViewById(R.id.tv_identification_code_value);
        rl_temperature = findViewById(R.id.rl_temperature);
        rl_atrial_fibrillation = findViewById(R.id.rl_atrial_fibrillation);
        rl_blood_oxygen = findViewById(R.id.rl_blood_oxygen);
        rl_blood_pressure = findViewById(R.id.rl_blood_pressure);
        rl_heart_rate = findViewById(R.id.rl_heart_rate);
        // The three reads run concurrently and each updates separate views, so their completion
        // order does not matter.
        getWristWatchInfo();
        getEwReceiver();
        getElQuantity();
    }

    /**
     * Loads the battery level as a percentage string and shows it both as text and in the battery
     * widget.
     */
    private void getElQuantity() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "设备电量params===" + params);
        OkGoUtils.normalRequest(Contants.getElQuantity, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ElQuantityBean elQuantityBean = new Gson().fromJson(response.body(), ElQuantityBean.class);
                    // If the body does not parse or lacks a result code, the resulting exception
                    // falls into the catch below and the previous label stays.
                    if (elQuantityBean.getResultCode().equals("0000")) {
                        String receiverData = elQuantityBean.getData();
                        // Missing or empty data counts as 0, so the label reads "0%" and the
                        // widget is set to zero; non-numeric data throws in parseInt and leaves
                        // both views unchanged.
                        int resultBatteryContent = 0;
                        if (!TextUtils.isEmpty(receiverData)){
                            resultBatteryContent = Integer.parseInt(receiverData);
                        }
                        tv_equipment_electric_quantity_value.setText(resultBatteryContent + "%");
                        batteryView.setPower(resultBatteryContent);
                    } else {
                        String msg = elQuantityBean.getMsg();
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
     * Loads the warning receiver and shows it; it is also called again from onActivityResult after
     * a child screen closes.
     */
    private void getEwReceiver() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "设备预警接收人params===" + params);
        OkGoUtils.normalRequest(Contants.getEwReceiver, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    EwReceiverBean ewReceiverBean = new Gson().fromJson(response.body(), EwReceiverBean.class);
                    if (ewReceiverBean.getResultCode().equals("0000")) {
                        // Only the first list entry is shown; an empty or null list throws here,
                        // and the catch leaves the label unchanged.
                        String receiverData = ewReceiverBean.getData().get(0);
                        // A null or empty first entry clears the label so a receiver removed
                        // elsewhere no longer shows.
                        if (!TextUtils.isEmpty(receiverData)) {
                            tv_early_warning_receive_people_value.setText(receiverData);
                        }else {
                            tv_early_warning_receive_people_value.setText("");
                        }
                    } else {
                        String msg = ewReceiverBean.getMsg();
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
     * Fills the fall-alarm toggle, the phone number and the identification code from one
     * device-info response.
     */
    private void getWristWatchInfo() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "params===" + params);
        // Unlike the battery and receiver reads, this uses a GET helper that also takes the
        // activity, as the write requests below do.
        OkGoUtils.progressRequestGet(Contants.getWristWatchInfo, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WristWatchInfoBean wristWatchInfoBean = new Gson().fromJson(response.body(), WristWatchInfoBean.class);
                    // Two checks apply: the outer result code and a nested data code; when the
                    // nested code is not "0000", no view changes and no message is shown.
                    if (wristWatchInfoBean.getResultCode().equals("0000")) {
                        if (wristWatchInfoBean.getData().getCode().equals("0000")) {
                            WristWatchInfoBean.DataBean.ContentBean content = wristWatchInfoBean.getData().getContent();
                            String fallingAlarm = content.getFallingAlarm();
                            String deviceMobileNo = content.getDeviceMobileNo();
                            String imei = content.getImei();
                            // Any value other than "Y" or "N" leaves the row visibility and toggle
                            // state untouched. A null value is treated the same way, and the phone
                            // number and IMEI below are still filled.
                            if ("Y".equals(fallingAlarm)) {
                                rl_fall_call_police.setVisibility(View.VISIBLE);
                                tb_fall_call_police.setChecked(true);
                            } else if ("N".equals(fallingAlarm)) {
                                rl_fall_call_police.setVisibility(View.VISIBLE);
                                tb_fall_call_police.setChecked(false);
                            }
                            rl_phone_number.setVisibility(View.VISIBLE);
                            // A null or empty number becomes "", so the edit dialog is seeded with
                            // an empty string rather than null.
                            mTelePhoneMember = !TextUtils.isEmpty(deviceMobileNo) ? deviceMobileNo : "";
                            et_phone_number_value.setText(mTelePhoneMember);
                            tv_identification_code_value.setText(imei);
                        }
                    } else {
                        String msg = wristWatchInfoBean.getMsg();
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
     * Navigation cases share the Intent built below; the other cases ignore it.
     */
    @Override
    public void onClick(View v) {
        // Created for every click, even for cases such as back or the picker rows that never use
        // it.
        Intent intent = new Intent();
        switch (v.getId()) {
            /*白名单*/
            case R.id.rl_contacts_white_list:
                intent.setClass(DeviceSettingActivity.this, ContactsWhiteListActivity.class);
                intent.putExtra("deviceCode", deviceCode);
                // The white list, fence and receiver screens all share request code 5555, so
                // returning from any of them reloads the warning receiver in onActivityResult.
                startActivityForResult(intent, 5555);
                break;
            /*电子围栏*/
            case R.id.rl_electronic_fence:
                intent.setClass(DeviceSettingActivity.this, DeviceSettingElectronicFenceList.class);
                intent.putExtra("deviceCode", deviceCode);
                startActivityForResult(intent, 5555);
                break;
            /*返回*/
            case R.id.iv_left_back:
                finish();
                break;
            /*SOS*/
            case R.id.rl_sos_setting:
                intent.setClass(DeviceSettingActivity.this, SosSettingActivity.class);
                intent.putExtra("deviceCode", deviceCode);
                // Started without a result code, so returning from the SOS screen triggers no
                // reload.
                startActivity(intent);
                break;
            case R.id.rl_early_warning_receive_people:/*设备预警接收人*/
                intent.setClass(DeviceSettingActivity.this, DeviceSettingEarlyWarningReceivePeopleList.class);
                intent.putExtra("deviceCode", deviceCode);
                startActivityForResult(intent, 5555);
                break;
            case R.id.et_phone_number_value:/*设备电话号码*/
                // The dialog is seeded with the current number; on confirm the callback updates
                // the field and then sends it to the server.
                DialogUtils.showUpdateTelephoneMemberDialog(this, "设备电话号码", mTelePhoneMember, new DialogUtils.CallBackDeviceSettingData() {
                    @Override
                    public void onCallback(String data, Dialog dialog) {
                        // The field has to be set before getDevicePhoneNumber runs, because that
                        // method reads the EditText, not this variable.
                        mTelePhoneMember = data;
                        et_phone_number_value.setText(mTelePhoneMember);
                        getDevicePhoneNumber();
                    }
                });
                break;
            // Confirming only shows a local toast; nothing is sent to the device or the server.
            case R.id.rl_sync_data_to_device:/*同步资料到设备*/
                String content = "本操作将设置信息同步至设备上\n请确认！";
                content = content.replace("\\n", "\n");
                DialogUtils.RestoreFactorySettingsDialog(DeviceSettingActivity.this, content, "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(DeviceSettingActivity.this, "信息同步中...", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.rl_recovery_out_of_the_factory:/*恢复出厂设置*/
                // The restore request is sent only from the dialog's confirm button, never
                // straight from this click.
                showRestoreFactorySettingsDialog();
                break;
            case R.id.rl_temperature:/*体温*/
                // Each measurement row passes its own type code to the picker: 1 for heart rate, 2
                // for blood pressure, 3 for temperature.
                selectTimeDialog(3);
                break;
            case R.id.rl_heart_rate:/*心率*/
                selectTimeDialog(1);
                break;
            case R.id.rl_blood_pressure:/*血压*/
                selectTimeDialog(2);
                break;
            case R.id.rl_blood_oxygen:/*血氧*/
                // Blood oxygen and atrial fibrillation only show a notice and send no request.
                RxToast.showToast("此功能正在开发中,敬请期待");
                break;
            case R.id.rl_atrial_fibrillation:/*房颤*/
                RxToast.showToast("此功能正在开发中,敬请期待");
                break;
        }
    }

    /**
     * Shows an hours-and-minutes picker whose chosen time is read as an interval length, not a
     * clock time, and sent with the given type.
     */
    private void selectTimeDialog(int type) {
        Calendar selectedDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                String[] timeSplit = time.split(":");
                // Converts the picked "HH:mm" into total minutes: 01:30 gives 1 * 60 + 30 = 90,
                // and the 24-hour range caps it at 23 * 60 + 59 = 1439.
                minute = Integer.parseInt(timeSplit[0]) * 60 + Integer.parseInt(timeSplit[1]);
                getHealthIntervalSet(type, minute);
                Log.e("TAG", "time====" + time);
                Log.e("TAG", "minute====" + minute);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTextColorOut(Color.GRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTitleText("监测频率设置")
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        // Both this call and the builder start the picker at the current time, so accepting
        // without scrolling at 14:05 sends 14 * 60 + 5 = 845.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    /**
     * 时间转换
     */
    private String getTime(Date date) {
        // The 24-hour "HH" pattern always gives two colon-separated fields, which the split in
        // onTimeSelect relies on.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Sends the measurement interval for one type; a success toast confirms it, and the local UI
     * keeps no record of the value.
     */
    private void getHealthIntervalSet(int type, int minute) {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        // type is 1, 2 or 3 as chosen in onClick, and interval is the minute count from 0 to 1439.
        params.put("type", type);
        params.put("interval", minute);
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getHealthIntervalSet, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HealthIntervalSetBean healthIntervalSetBean = new Gson().fromJson(response.body(), HealthIntervalSetBean.class);
                    if (healthIntervalSetBean.getResultCode().equals("0000")) {
                        RxToast.showToast("设置成功");
                    } else {
                        String msg = healthIntervalSetBean.getMsg();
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
     * Writes the device phone number; it runs only from the edit dialog callback, after the field
     * has been updated.
     */
    private void getDevicePhoneNumber() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        // The trimmed field text is sent, so spaces around the number entered in the dialog are
        // dropped in the request but kept in mTelePhoneMember.
        params.put("deviceMobileNo", et_phone_number_value.getText().toString().trim());
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getDevicePhoneNumber, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    DevicePhoneNumberSetBean devicePhoneNumberSetBean = new Gson().fromJson(response.body(), DevicePhoneNumberSetBean.class);
                    if (devicePhoneNumberSetBean.getResultCode().equals("0000")) {
                        RxToast.showToast("设置成功");
                    } else {
                        String msg = devicePhoneNumberSetBean.getMsg();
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
     * Turns the toggle state into "Y" or "N" for the fallingAlarm parameter, the same codes the
     * device-info read uses to set the toggle.
     */
    private void getCallPolice(boolean isChecked) {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        // Checked maps to "Y" and unchecked to "N".
        if (isChecked == true) {
            params.put("fallingAlarm", "Y");
        } else {
            params.put("fallingAlarm", "N");
        }
        Log.e("TAG", "跌倒报警params===" + params);
        OkGoUtils.progressRequest(Contants.getCallPolice, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The reply is parsed with the phone-number bean, so only its result code and
                    // message fields are used.
                    DevicePhoneNumberSetBean devicePhoneNumberSetBean = new Gson().fromJson(response.body(), DevicePhoneNumberSetBean.class);
                    // Both branches toast the server message, so the user sees the server's text
                    // whether or not the code is "0000"; the toggle keeps the user's choice either
                    // way.
                    if (devicePhoneNumberSetBean.getResultCode().equals("0000")) {
                        String msg = devicePhoneNumberSetBean.getMsg();
                        RxToast.showToast(msg);
                    } else {
                        String msg = devicePhoneNumberSetBean.getMsg();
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
     * 恢复出厂设置弹窗
     */
    private void showRestoreFactorySettingsDialog() {
        // The confirm button triggers getWristWatchRestore; null is passed as the other button
        // text.
        String content = "您确定要将该设备恢复出厂设置吗？";
        DialogUtils.RestoreFactorySettingsDialog(DeviceSettingActivity.this, content, null, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWristWatchRestore();
            }
        });
    }

    /**
     * Sends the factory-restore command for this device and reports only success or the server
     * message, leaving the shown fields unchanged.
     */
    private void getWristWatchRestore() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.getWristWatchRestore, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WristWatchRestoreBean wristWatchRestoreBean = new Gson().fromJson(response.body(), WristWatchRestoreBean.class);
                    if (wristWatchRestoreBean.getResultCode().equals("0000")) {
                        // A nested data code other than "0000" ends the handler silently, with no
                        // toast.
                        if (wristWatchRestoreBean.getData().getCode().equals("0000")) {
                            RxToast.showToast("设置成功");
                        }
                    } else {
                        String msg = wristWatchRestoreBean.getMsg();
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
     * Reloads only the warning receiver, because that is the value the 5555 screens can change
     * that this screen shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code shared by the white list, fence and receiver screens; resultCode is not
        // checked, so any return from them reloads.
        if (requestCode == 5555) {
            getEwReceiver();
        }
    }

    /**
     * Sends the new fall-alarm state to the server, but only for changes the user makes by hand.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calls to setChecked from getWristWatchInfo happen while the button is not pressed, so
        // this return keeps loading the stored state from being sent back as a write.
        if (!buttonView.isPressed()) {
            return;
        }
        // Both branches make the same call, passing the new state through.
        if (isChecked == true) {
            getCallPolice(isChecked);
        } else {
            getCallPolice(isChecked);
        }
    }
}
