/*
 * Runs the forgot-password screen, where the user enters a phone number, an SMS verification code
 * and a new password. Three text watchers restyle the confirm button as the fields change. Tapping
 * the get-code label checks the phone number, requests an SMS and starts a 60-second countdown
 * that keeps the label disabled. Confirm checks all three fields, then posts code, password and
 * phone. A success code of "0" stores a flag and moves to the login screen. The countdown is
 * shared by the click handler, the SMS error path and onDestroy.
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

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.WangJiMiMaBean;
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

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.edt_new_password_number)
    EditText edtNewPasswordNumber;
    @BindView(R.id.btn_define)
    Button btnDefine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_message_login) TextView tvMessageLogin;
    /**
     * Returns the layout resource this screen is built from, handed to the base class.
     */
    @Override
    public int setContentViewID() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        setStatusBar();

        // Each of the three watchers restyles the same button from its own field only. So the
        // background reflects whichever field changed last: clearing the code field greys the
        // button even if phone and password are filled.
        edtAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only switches to the active style. Resetting to the inactive style happens in
            // afterTextChanged, which fires after this on every edit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //账号
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnDefine.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Deciding case for the account field: non-empty gives the active background,
                // empty gives shape_bg_login_new.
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
                //验证码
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



        edtNewPasswordNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //新密码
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
    /**
     * Counts 60000 ms down in 1000 ms steps. A tick with 59000 ms left shows "59s后重新获取" in grey.
     * The label stays disabled until onFinish re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            //设置可用
            tvGetVerificationCode.setEnabled(true);
            // The text changes from the initial label, showing that a code has already been
            // requested once.
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    @OnClick({R.id.tv_get_verification_code, R.id.btn_define, R.id.rl_back})
    public void onViewClicked(View view) {
        // The get-code and confirm branches each validate the phone number independently, with
        // different toast wording for a bad format.
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                if (TextUtils.isEmpty(edtAccountNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                } else {
                    if (!PhoneFormatCheckUtils.isPhoneLegal(edtAccountNumber.getText().toString())) {
                        RxToast.showToastShort("请您输入正确的手机号");
                        return;
                    } else {
                        // Saves the phone number in shared preferences under "wx_phone" before the
                        // SMS request is made, whether or not that request succeeds.
                        RxSPTool.putString(this,"wx_phone",edtAccountNumber.getText().toString());
                        // The countdown starts and the label is disabled right after the request
                        // is issued, not when it answers. The SMS error callback undoes this.
                        getSms();
                        //开启定时器
                        timer.start();
                        //设置不可用
                        tvGetVerificationCode.setEnabled(false);
                        tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
                    }
                }
                break;

            case R.id.btn_define:
                if (TextUtils.isEmpty(edtAccountNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                } else {
                    if (!PhoneFormatCheckUtils.isPhoneLegal(edtAccountNumber.getText().toString())) {
                        RxToast.showToastShort("请输入正确的手机号");
                        return;
                    }else {
                        if (TextUtils.isEmpty(edtVerificationCode.getText().toString().trim())) {
                            RxToast.showToastShort("请输入验证码");
                            return;
                        } else if (edtVerificationCode.getText().toString().trim().length() !=4) {
                            RxToast.showToastShort("请输入正确的验证码");
                            return;
                        } else if (TextUtils.isEmpty(edtNewPasswordNumber.getText().toString().trim())) {
                            RxToast.showToastShort("请输入密码");
                            return;
                        } else {

                            getWangJiMiMa();
                        }
                    }
                }
                break;

            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void getWangJiMiMa() {
        // The three form values go out as request parameters named code, password and phone.
        HttpParams params = new HttpParams();
        params.put("code", edtVerificationCode.getText().toString(), new boolean[0]);
        params.put("password", edtNewPasswordNumber.getText().toString(), new boolean[0]);
        params.put("phone", edtAccountNumber.getText().toString(), new boolean[0]);
        OkGoUtils.normalRequest(Contants.wangjimima, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            // Only onSuccess reacts to the response; onUploadProgress and onError take no action.
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any parse failure, or a null code that makes equals throw, lands in the
                    // catch below and shows the generic failure toast.
                    WangJiMiMaBean wangJiMiMaBean = new Gson().fromJson(response.body(), WangJiMiMaBean.class);
                    if (wangJiMiMaBean.getCode().equals("0")) {
                        //记下已设密码（不存明文）并跳转到登录界面
                        RxSPTool.putString(ForgetPasswordActivity.this,"pwd","1");
                        // Opens the login screen, then finish removes this screen so back does not
                        // return to it.
                        RxActivityTool.skipActivity(ForgetPasswordActivity.this, AccountLoginNewActivity.class);
                        finish();
                    } else if (!wangJiMiMaBean.getCode().equals("0")) {
                        String msg = wangJiMiMaBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    RxToast.showToast("修改密码失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    private void getSms() {
        // Anonymous HttpUtils subclass bound to the SMS endpoint; its callbacks handle the reply
        // to the code request.
        HttpUtils httpUtils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                // CountDownTimer.cancel does not call onFinish. Calling onFinish directly
                // re-enables the get-code label at once after a failed request.
                timer.cancel();
                timer.onFinish();
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Both outcomes show the server's msg. A missing or non-integer code or msg
                    // throws JSONException, which is only printed, so the user sees nothing.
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
        // The phone parameter is attached before clicent runs.
        httpUtils.addParam("phone", edtAccountNumber.getText().toString());
        httpUtils.clicent();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the label's views after the activity is
        // destroyed.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }
}
