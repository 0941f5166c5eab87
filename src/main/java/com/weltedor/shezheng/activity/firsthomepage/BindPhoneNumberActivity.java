/*
 * Screen that binds a phone number to the account whose id is stored under the "unionid"
 * preference, or logs in with an SMS code. Text watchers on both fields switch the confirm button
 * between two background drawables. The code link calls getSms and starts a 60-second
 * CountDownTimer, which relabels the link and later re-enables it. The confirm button validates
 * its input, then bangPhone posts phone, code and openId. On code "0", bangPhone stores the user
 * id and login flag, calls bandWechat to link the same openId to that user, and switches to
 * MainCenterActivity; bandWechat's own reply writes user_id again when it arrives.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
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

public class BindPhoneNumberActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.btn_define)
    Button btnDefine;
    @BindView(R.id.tv_message_login)
    TextView tvMessageLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;


    @Override
    public int setContentViewID() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public void initView() {
        setStatusBar();
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This callback only turns the button active; returning it to the inactive
                // drawable is left to afterTextChanged, which runs after every edit.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher looks only at its own field, so the last edited field decides the
                // look. For example, with the phone filled and the code just cleared, the button
                // shows shape_bg_login_new.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });

        edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });

    }

    @Override
    public void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep writing to
        // tvGetVerificationCode after the screen is destroyed.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * The timer runs 60000 ms in 1000 ms ticks and is shown by integer division, so 45320 ms left
     * reads "45s后重新获取". One instance lives as long as the activity, and start() restarts it on
     * each send.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            // This is where the link becomes clickable again after a send. onError in getSms
            // reaches it by calling onFinish directly, because cancel alone does not call it.
            tvGetVerificationCode.setEnabled(true);
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.green));

        }
    };


    @OnClick({R.id.tv_get_verification_code, R.id.btn_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                // Both clickable views share this handler, and each branch stops with a toast at
                // the first check that fails.
                if (TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }

                if (!PhoneFormatCheckUtils.isPhoneLegal(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请您输入正确的手机号");
                    return;
                }

                // The number is saved under wx_phone before the SMS request is sent, whatever the
                // server later answers.
                RxSPTool.putString(BindPhoneNumberActivity.this, "wx_phone", edtPhoneNumber.getText().toString());
                getSms();
                // The timer starts and the link is disabled without waiting for the SMS response,
                // so a request the server rejects still locks resending for 60 s.
                timer.start();
                tvGetVerificationCode.setEnabled(false);
                tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
                break;
            case R.id.btn_define:
                // 绑定手机号 || 手机验证码登录

                if (TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtVerificationCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入验证码");
                    return;
                }
                // After trimming, the code must be exactly 4 characters. For example, "123" and
                // "12345" are rejected, while any 4 characters pass, digits or not.
                if (edtVerificationCode.getText().toString().trim().length() != 4) {
                    RxToast.showToastShort("请输入正确验的证码");

                    return;
                }

                // 绑定手机号 || 验证码登录 接口
                bangPhone();
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSms() {

        // Server code 0 and any other code get the same toast of "msg". Network errors show a toast
        // and unlock resending; malformed JSON is only printed and gives the user no feedback.
        HttpUtils mHttpUtils = new HttpUtils(Contants.SMS) {
            // On a network failure, cancel stops the countdown, and the direct onFinish call
            // re-enables the link at once instead of after 60 s.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                RxToast.showToastShort(getString(R.string.scoket_error));
                timer.cancel();
                timer.onFinish();

            }

            @Override
            public void onResponse(String response, int id) {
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
        // The phone is read again from the field at send time, which is the same text checked in
        // onViewClicked.
        mHttpUtils.addParam("phone", edtPhoneNumber.getText().toString());
        mHttpUtils.clicent();
    }

    /**
     * 绑定手机
     */
    private void bangPhone() {
        // The trimmed number is sent, while wx_phone below stores the untrimmed field text.
        String mPhoneNum = edtPhoneNumber.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("code", edtVerificationCode.getText().toString().trim());
        params.put("flag", "android");
        // 绑定手机号 || 验证码登录
        params.put("openId", RxSPTool.getString(this, "unionid"));
        params.put("phone", mPhoneNum);
        OkGoUtils.progressRequest(Contants.denglu, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                // Success needs code equal to "0". Any other code only shows msg and leaves the
                // user on this screen to retry.
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response.body());
                if (json.getString("code").equals("0")) {
                    RxToast.showToast(json.getString("msg"));

                    com.alibaba.fastjson.JSONObject jsonObject = json.getJSONObject("data");
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("isOrNoLogin");

                    // bandWechat is started before user_id and is_login are written here. Its
                    // success handler later overwrites user_id with the id from its own response.
                    bandWechat(userId);  // 绑定userID 绑定微信

                    RxSPTool.putString(BindPhoneNumberActivity.this, "user_id", userId);
                    RxSPTool.putBoolean(BindPhoneNumberActivity.this, "is_login", true);
                    RxActivityTool.skipActivity(BindPhoneNumberActivity.this, MainCenterActivity.class);
                    //保存手机号码
                    RxSPTool.putString(BindPhoneNumberActivity.this, "wx_phone", edtPhoneNumber.getText().toString());


                } else {
                    RxToast.showToast(json.getString("msg"));
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));

            }
        });

    }

    /**
     * 绑定微信
     */
    private void bandWechat(String userId) {
        HttpParams params = new HttpParams();
        // 绑定用户Id
        params.put("flag", "android");
        params.put("openId", RxSPTool.getString(this, "unionid"));
        params.put("userId", userId);

        // Failures here only toast: is_bing_wechat stays unset, while the login bangPhone already
        // saved stays in place.
        OkGoUtils.progressRequest(Contants.bindUser, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response.body());
                // 绑定成功
                if (json.getString("code").equals("0")) {
                    Log.e("TAG", "绑定微信成功");
                    com.alibaba.fastjson.JSONObject data = json.getJSONObject("data");
                    String picimg = data.getString("picimg");
                    String userId = data.getString("userId");
                    String username = data.getString("username");
                    // This replaces the user_id saved by bangPhone with the id this response
                    // returns.
                    RxSPTool.putString(BindPhoneNumberActivity.this, "user_id", userId);
                    RxSPTool.putBoolean(BindPhoneNumberActivity.this, "is_bing_wechat", true);

                } else {
                    RxToast.showToast(json.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));

            }
        });

    }


}
