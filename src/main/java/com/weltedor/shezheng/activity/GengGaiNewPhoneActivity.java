/*
 * Lets a user replace their phone number using an SMS code. Tapping the get-code link checks the
 * number, requests a code and starts a 60-second countdown that keeps the link disabled. Tapping
 * finish checks the number and the code, then posts the code, the phone and the stored user id.
 * When the server returns code "0", the new number is stored locally and a dialog sends the user
 * to the login screen with the login flag cleared. The click handler, the SMS error path and
 * onDestroy all share the same timer.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewPhoneBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.login.LoginActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PhoneFormatCheckUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GengGaiNewPhoneActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_wancheng)
    Button btnWancheng;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    /**
     * Both fields are filled from the inputs on each finish tap, before validation, and
     * getNewPhone reads them when it builds the request.
     */
    private String code;
    private String phone;

    @Override
    public int setContentViewID() {
        return R.layout.activity_geng_gai_new_phone;
    }

    @Override
    public void initView() {
        setStatusBar();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_getCode, R.id.btn_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_getCode:
                // Empty input is caught first, then PhoneFormatCheckUtils checks the format. Only
                // a number that passes both triggers the SMS request and the countdown.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入新的手机号");
                    return;

                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    RxToast.showToastShort("请您输入正确的手机号");

                    return;
                }else {
                    // The request is sent before the timer starts. Disabling the link blocks a
                    // second request until onFinish re-enables it, either after 60 seconds or at
                    // once on a network error.
                    getSms();
                    timer.start();
                    tvGetCode.setEnabled(false);
                    tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
                }
                break;
            case R.id.btn_wancheng:
                 phone = etPhone.getText().toString();
                 code = etCode.getText().toString();
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;

                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入验证码");
                    return;
                } else if (etCode.getText().toString().trim().length() != 4) {
                    RxToast.showToastShort("请输入正确的验证码");
                    return;
                }  else {
                    getNewPhone();
                }
                break;
            default:
                break;
        }
    }

    private void getNewPhone() {

        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("phone", phone);
        // The user id is read from shared preferences under "user_id" each time the request is
        // built.
        params.put("userId", RxSPTool.getString(GengGaiNewPhoneActivity.this, "user_id"));


        OkGoUtils.normalRequest(Contants.newphonecode, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
                
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    Log.e("TAG", "params------更改手机号---------");
                    NewPhoneBean newPhoneBean = new Gson().fromJson(response.body(), NewPhoneBean.class);
                    // A code of "0" means success, and the number saved under "wx_phone" is read
                    // from the input field. Any other code shows the server message. A missing
                    // code or an unparsable body throws into the catch below.
                    if (newPhoneBean.getCode().equals("0")) {
                        RxSPTool.putString(GengGaiNewPhoneActivity.this, "wx_phone", etPhone.getText().toString());
                        dialogTiShi();

                    } else {
                        String msg = newPhoneBean.getMsg();
                        RxToast.showToast(msg);

                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    RxToast.showToast("更改失败，请重试");

                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常，请重试");
            }
        });

    }

    private void dialogTiShi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = View.inflate(this, R.layout.dialog_ti_shi, null);
        builder.setCancelable(true);
        // The view is set after create, and the window is centered and widened to full width
        // before show.
        final AlertDialog dialog = builder.create();
        dialog.setView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // These lookups run after show because the dialog's content is built only when it is
        // shown; before that, window.findViewById would find nothing.
        window.findViewById(R.id.dialog_title);
        window.findViewById(R.id.dialog_message);

        LinearLayout ll_qd = (LinearLayout) window.findViewById(R.id.ll_qd);

        window.findViewById(R.id.tv_qd);
        // The dialog is cancelable, so dismissing it instead of confirming leaves is_login and the
        // current screen unchanged.
        ll_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RxSPTool.putBoolean(GengGaiNewPhoneActivity.this, "is_login", false);
                RxActivityTool.skipActivity(GengGaiNewPhoneActivity.this, LoginActivity.class);

            }
        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks. millisUntilFinished / 1000 uses integer division,
     * so a tick at 59400 ms shows "59s后重新获取". The timer is built with the activity, so it exists
     * before any click.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            // Restores the link to a clickable, green state.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    private void getSms() {
        HttpUtils httpUtils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                // Cancelling first stops further ticks from overwriting the label; calling
                // onFinish directly then restores the link without waiting out the countdown.
                timer.cancel();
                timer.onFinish();
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                // A body that is not JSON or lacks "code" or "msg" is only printed, and the
                // countdown keeps running.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    } else {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The phone number is read from the field at call time and added before clicent is called.
        httpUtils.addParam("phone", etPhone.getText().toString());
        httpUtils.clicent();

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from reaching tvGetCode after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();

    }
}
