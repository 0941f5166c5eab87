/*
 * Signs a user in with a phone number and a four-digit SMS code, or through WeChat authorisation,
 * then stores the returned user data in shared preferences and opens the main screen. Requesting a
 * code starts a 60-second countdown that keeps the code link disabled until it ends. Both login
 * paths end in setAlias, which posts the user id to a Handler so JPush gets it as an alias. When
 * JPush reports success, the alias and the stored user id are sent to the push-registration
 * endpoint, and a timeout reply schedules the alias call again one minute later. onDestroy cancels
 * both the countdown and any pending Handler message.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.KuaiJieLoginBean;
import com.weltedor.shezheng.bean.MessagePushBean;
import com.weltedor.shezheng.bean.UserIsExistsBean;
import com.weltedor.shezheng.bean.WeChatBean;
import com.weltedor.shezheng.jpush.ExampleUtil;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName PhoneRegistrationLogin
 * @Description 手机号注册登录
 */

public class PhoneRegistrationLogin extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    private Bundle bundle;
    private String isOrNoLogin;
    private String bindWeChat;

    @Override
    public int setContentViewID() {
        return R.layout.activity_phone_registration_login;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The text has seven characters and a space before the link, so the range 8 to 12 (end
        // exclusive) covers exactly the four link characters. All three spans use this range and
        // must change together if the text changes.
        SpannableString spanStr4 = new SpannableString("登录即代表同意 用户协议");
        spanStr4.setSpan(new UnderlineSpan(), 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#00bc71")), 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The click opens the agreement screen. updateDrawState only sets the colour and does not
        // call super, so the underline comes from the separate UnderlineSpan.
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(PhoneRegistrationLogin.this, UserAgreementActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00bc71"));
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setHighlightColor(Color.parseColor("#00bc71"));
        tvUserAgreement.setText(spanStr4);
        // Each field's watcher switches the login button between the active and inactive
        // backgrounds by looking only at its own text, so whichever field changed last decides the
        // look. The watcher never enables or disables the button.
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged is the only callback that sets the inactive background back
                // when this field is cleared.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login_new);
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
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login_new);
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
        // ButterKnife fills the @BindView fields and connects onViewClicked; every view access in
        // this class depends on this binding.
        ButterKnife.bind(this);

    }

    /**
     * Back and the password-login link share one branch: both open the account-login screen and
     * close this one.
     */
    @OnClick({R.id.rl_back, R.id.tv_password_login, R.id.tv_get_verification_code, R.id.btn_login, R.id.iv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat_login: //微信登录
                thirdLogin(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rl_back:
            case R.id.tv_password_login://账号密码登录
                RxActivityTool.skipActivity(this, AccountLoginNewActivity.class);
                finish();
                break;
            case R.id.tv_get_verification_code://获取验证码
                // Only emptiness is checked here. The number is sent untrimmed and its format is
                // left to the server.
                if (TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                // The number is saved under wx_phone before the request is sent, so it is stored
                // even if sending fails.
                RxSPTool.putString(this, "wx_phone", edtPhoneNumber.getText().toString());
                getSms();
                break;
            case R.id.btn_login://登录的按钮

                if (TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtVerificationCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入验证码");
                    return;
                }
                // The trimmed code must be exactly four characters long; for example, "123" and
                // "12345" are both rejected before any request is made.
                if (edtVerificationCode.getText().toString().trim().length() != 4) {
                    RxToast.showToastShort("请输入正确的验证码");
                    return;
                }
                login();
                break;
        }
    }

    /**
     * 获取短信
     */
    private void getSms() {
        // Sends the SMS request through HttpUtils with the phone number as its only parameter.
        // Network failures are only logged.
        HttpUtils httpUtils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server message and leaves the link enabled, so the
                    // user can retry at once. Code 0 also starts the countdown and greys out the
                    // link until onFinish enables it again.
                    if (code != 0) {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                        return;
                    } else {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                        timer.start();
                        tvGetVerificationCode.setEnabled(false);
                        tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("phone", edtPhoneNumber.getText().toString());
        httpUtils.clicent();
    }


    /**
     * 短信的登录接口
     */
    private void login() {
        // The number is trimmed here, unlike in the empty check, and this trimmed value is what
        // gets stored as wx_phone later.
        String phone = edtPhoneNumber.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("code", edtVerificationCode.getText().toString().trim());
        params.put("phone", phone);//手机号
        OkGoUtils.normalRequest(Contants.phoneLogin, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    KuaiJieLoginBean kuaiJieLoginBean = new Gson().fromJson(response.body(), KuaiJieLoginBean.class);
                    // The response code is compared as the string "0". Any other code only shows
                    // the server message and stays on this screen.
                    if (kuaiJieLoginBean.getCode().equals("0")) {
                        String picimg = kuaiJieLoginBean.getData().getPicimg();
                        String userId = kuaiJieLoginBean.getData().getUserId();
                        String username = kuaiJieLoginBean.getData().getUsername();
                        isOrNoLogin = kuaiJieLoginBean.getData().getIsOrNoLogin();
                        bindWeChat = kuaiJieLoginBean.getData().getBindWeChat();
                        String pwd = kuaiJieLoginBean.getData().getPwd();

                        String peopleProductKey = kuaiJieLoginBean.getData().getKey();
                        String peopleDeviceSecret = kuaiJieLoginBean.getData().getSecret();
                        String peopleProductSecret = kuaiJieLoginBean.getData().getPersonSecret();

                        // The device keys and user fields are stored under fixed preference names.
                        // user_id must be written before setAlias, because getMessagePush reads
                        // the id back from preferences rather than from its argument.
                        RxSPTool.putString(PhoneRegistrationLogin.this, "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(PhoneRegistrationLogin.this, "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(PhoneRegistrationLogin.this, "peopleProductSecret", peopleProductSecret);

                        RxSPTool.putString(PhoneRegistrationLogin.this, "pwd", pwd);
                        RxSPTool.putString(PhoneRegistrationLogin.this, "user_id", userId);
                        RxSPTool.putString(PhoneRegistrationLogin.this, "phone_icon", picimg);
                        RxSPTool.putString(PhoneRegistrationLogin.this, "phone_name", username);

                        RxSPTool.putString(PhoneRegistrationLogin.this, "wx_phone", phone);
                        // setAlias only posts a message, so is_login is set and the main screen
                        // opens without waiting for the alias to register.
                        setAlias(userId);
                        RxSPTool.putBoolean(PhoneRegistrationLogin.this, "is_login", true);
                        // Unlike the WeChat path, this uses skipActivity, which opens the main
                        // screen without finishing the other screens.
                        RxActivityTool.skipActivity(PhoneRegistrationLogin.this, MainCenterActivity.class);
                    } else {
                        String msg = kuaiJieLoginBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Any transport failure shows the same generic network-error string.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 验证用户是否存在
     *
     * @param userId
     */
    private void verifyThatTheUserExists(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserIsExistsBean userIsExistsBean = new Gson().fromJson(response.body(), UserIsExistsBean.class);
                    // Only a non-"0" code has an effect: its message is shown and the
                    // account-login screen opens. Code 0 does nothing.
                    if (!userIsExistsBean.getCode().equals("0")) {
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(PhoneRegistrationLogin.this, AccountLoginNewActivity.class);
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

    /**
     * Counts down 60 s in 1 s steps. Dividing millisUntilFinished by 1000 truncates, so 45500 ms
     * remaining shows "45s后重新获取". The countdown only runs after getSms gets code 0.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            // onFinish is the only place that enables the link again after a successful send.
            tvGetVerificationCode.setEnabled(true);
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing the Handler queue stops later ticks, and any scheduled
        // 60-second alias retry, from touching this activity after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 三方登录
     *
     * @param context
     * @param share_media
     */
    private void thirdLogin(final Context context, SHARE_MEDIA share_media) {

        UMShareAPI umShareAPI = UMShareAPI.get(context);
        // getPlatformInfo runs the platform authorisation and returns profile fields in the map.
        // Only onComplete continues the flow; errors and cancellation are only logged.
        umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("三方", "获取开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {


                // The unionid, avatar URL and nickname are stored under wx_ keys, and the unionid
                // is then sent to the server as openId.
                String unionid = map.get("unionid");
                String iconurl = map.get("iconurl");
                String name = map.get("name");

                RxSPTool.putString(PhoneRegistrationLogin.this, "unionid", unionid);
                RxSPTool.putString(PhoneRegistrationLogin.this, "wx_icon", iconurl);
                RxSPTool.putString(PhoneRegistrationLogin.this, "wx_name", name);

                validation(unionid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.i("三方", "授权失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.i("三方", "获取取消");
            }
        });
    }


    private void validation(String unionid) {
        HttpUtils httpUtils = new HttpUtils(Contants.weixinLogin) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                try {
                WeChatBean weChatBean = new Gson().fromJson(response.toString(), WeChatBean.class);
                // Code "0" lets the isBindPhone string pick the next screen. "true" marks the user
                // as logged in and opens the main screen with all other screens finished. "false"
                // opens phone binding. Any other value opens no screen. In all three cases user_id
                // is stored first and the alias is set afterwards.
                if (weChatBean.getCode().equals("0")) {
                    String picimg = weChatBean.getData().getPicimg();
                    String userId = weChatBean.getData().getUserId();
                    String username = weChatBean.getData().getUsername();
                    String isOrNoLogin = weChatBean.getData().getIsOrNoLogin();
                    String isBindPhone = weChatBean.getData().getIsBindPhone();//判断用户是否绑定了手机号码

                    String peopleProductKey = weChatBean.getData().getKey();
                    String peopleProductSecret = weChatBean.getData().getPersonSecret();
                    String peopleDeviceSecret = weChatBean.getData().getSecret();

                    RxSPTool.putString(PhoneRegistrationLogin.this, "peopleProductKey", peopleProductKey);
                    RxSPTool.putString(PhoneRegistrationLogin.this, "peopleDeviceSecret", peopleDeviceSecret);
                    RxSPTool.putString(PhoneRegistrationLogin.this, "peopleProductSecret", peopleProductSecret);
                    Log.e("TAG", "isBindPhone");
                    RxSPTool.putString(PhoneRegistrationLogin.this, "user_id", userId);
                    if ("true".equals(isBindPhone)) {
                        RxSPTool.putBoolean(PhoneRegistrationLogin.this, "is_login", true);
                        RxActivityTool.skipActivityAndFinishAll(PhoneRegistrationLogin.this, MainCenterActivity.class);
                    } else if ("false".equals(isBindPhone)) {
                        RxActivityTool.skipActivity(PhoneRegistrationLogin.this, BindPhoneNumberActivity.class);
                    }
                    setAlias(userId);
                } else if (weChatBean.getCode().equals("2")) {
                    RxActivityTool.skipActivity(PhoneRegistrationLogin.this, BindPhoneNumberActivity.class);
                    String msg = weChatBean.getMsg();
                    RxToast.showToast(msg);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The server receives a fixed platform flag and the WeChat unionid under the name openId.
        httpUtils.addParam("flag", "android");
        httpUtils.addParam("openId", unionid);
        httpUtils.clicent();
    }


    /**
     * The message type shared by setAlias, the timeout retry and handleMessage.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 goes on to push registration with the alias JPush confirmed. Code 6002 posts
            // the same alias again after 60 000 ms. Every other code is only logged, so nothing is
            // retried.
            switch (code) {
                case 0:
                    getMessagePush(alias);
                    logs = "Set tag and alias success";
                    Log.e("TAG", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("TAG", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("TAG", logs);
            }
            Log.e("TAG", "推送设置别名成功了吗==" + logs);
        }

    };
    /**
     * Handles each MSG_SET_ALIAS message by calling JPush with msg.obj as the alias and null tags.
     * Both the first call and the timeout retry come through here.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("TAG", "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;
                default:
                    Log.e("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    private void setAlias(String userId) {
        Object alias = userId;

        // An empty id, or one that ExampleUtil rejects, stops here with a toast. No alias is set
        // in that case, so getMessagePush never runs.
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(PhoneRegistrationLogin.this, "用户为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(userId)) {
            Toast.makeText(this, "用户为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));


    }


    //推送
    private void getMessagePush(String alias) {
        // userId is read from preferences, so this depends on user_id having been stored before
        // setAlias ran. accountStatus is always sent as the string "0".
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("alias", alias);
        httpParams.put("accountStatus", "0");
        httpParams.put("registrationId", RxSPTool.getString(this, "registrationId"));
        Log.e("TAG", "推送params====" + httpParams);
        OkGoUtils.normalRequest(Contants.getMessagePush, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MessagePushBean messagePushBean = new Gson().fromJson(response.body(), MessagePushBean.class);
                    // Here the code is compared as an int, unlike the string codes in the login
                    // responses.
                    if (messagePushBean.getCode() == 0) {
                        RxToast.showToast("推送设置成功");
                    } else {
                        String msg = messagePushBean.getMsg();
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
