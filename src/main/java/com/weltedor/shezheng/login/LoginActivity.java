/*
 * Signs a user in by phone number plus a four-digit SMS code, or through the WEIXIN platform via
 * UMShareAPI. The server's reply flags then decide the next screen: the main screen, a bind-phone
 * screen or an improve-information screen. Shared preferences (RxSPTool) carry state between
 * screens: "is_login" and "is_user_xieyi" gate entry, and successful replies write "user_id" and
 * profile values. Requesting a code starts a 60-second CountDownTimer that locks the get-code
 * button until it finishes or the request fails. Third-party sign-in runs thirdLogin, which hands
 * the returned openid to validation, and onActivityResult must forward results to UMShareAPI for
 * that chain to complete.
 */
package com.weltedor.shezheng.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.shezheng.activity.firsthomepage.AccountLoginNewActivity;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.UserXieYiActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.BindPhoneNumberActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.WeChatBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PhoneFormatCheckUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Views are injected by ButterKnife in onCreate, and every click goes through onViewClicked.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.ll_other_login)
    LinearLayout llOtherLogin;
    @BindView(R.id.rb_radiobutton3)
    RadioButton rbRadiobutton3;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_mima)
    TextView tvMima;
    @BindView(R.id.tv_ysqzc)
    TextView tvYsqzc;
    @BindView(R.id.tv_fwxy)
    TextView tvFwxy;
    @BindView(R.id.tv_syxy)
    TextView tvSyxy;

    /**
     * Loaded from the "is_user_xieyi" preference in initData; a value that is not true sends the
     * user to the agreement screen first.
     */
    private boolean isXieYi = false;
    /**
     * Filled from the "user_id" preference in initView; thirdLogin and validation use their own
     * local openId instead of this field.
     */
    private String openId;
    /**
     * Holds the userId passed to ImproveInformationActivity when a phone login reports an
     * incomplete profile.
     */
    private Bundle bundle;

    @Override
    public int setContentViewID() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setStatusBar();
        // A stored "is_login" of true skips straight to MainActivity; finish() only queues the
        // close, so the rest of this method still runs.
        if (RxSPTool.getBoolean(this, "is_login")) {
            RxActivityTool.skipActivity(this, MainActivity.class);
            finish();
        }
        openId = RxSPTool.getString(this, "user_id");

        // The text is ten characters long and index 5 is the space, so the range 6 to 10 covers
        // exactly the last four characters, the agreement link text; changing the text means
        // changing all three ranges.
        SpannableString spanStr4 = new SpannableString("登录即同意 用户协议");
        spanStr4.setSpan(new UnderlineSpan(), 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //文字链接
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 20);
                RxActivityTool.skipActivity(LoginActivity.this, WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFFFF"));
            }
        }, 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //协议说明

        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
        // shows but does not react.
        tvYhxy.setMovementMethod(LinkMovementMethod.getInstance());
        // Colour of the highlight drawn while the link is pressed.
        tvYhxy.setHighlightColor(Color.parseColor("#f2f2f2"));
        tvYhxy.setText(spanStr4);
    }

    @Override
    public void initData() {
        // The agreement flag gates this screen: if it is not true the user is sent to
        // UserXieYiActivity and this screen closes.
        isXieYi = RxSPTool.getBoolean(this, "is_user_xieyi");
        Log.e("TAG", "isxieyi==" + isXieYi);
        if (false == isXieYi && !isXieYi) {
            RxActivityTool.skipActivity(this, UserXieYiActivity.class);
            finish();
        }
    }

    /**
     * Single handler for the listed view ids; the switch acts on btn_submit, iv_wechat_login,
     * rl_back, tv_account_login, tv_getCode and tv_yhxy, and any other id falls through with no
     * action.
     */
    @OnClick({2131298106, 2131299060, 2131296588, 2131299868, 2131299056, 2131299639, 2131299878, 2131297375,
            2131298703})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Checks run in order and stop at the first failure with one toast: empty phone,
                // phone rejected by PhoneFormatCheckUtils, empty trimmed code, code not exactly
                // four characters; for example "12345" fails the length check and login() is not
                // called.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入验证码");
                } else if (etCode.getText().toString().trim().length() != 4) {
                    RxToast.showToastShort("请输入正确的验证码");
                } else {
                    login();
                }
                break;
            case R.id.iv_wechat_login:
                // Starts third-party sign-in; the result arrives later in the listener set up by
                // thirdLogin.
                thirdLogin(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_account_login:
                // Opens the account-and-password screen without closing this one.
                RxActivityTool.skipActivity(this, AccountLoginNewActivity.class);
                break;
            case R.id.tv_getCode:
                // Same phone checks as submit, but no code is required here.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhone.getText().toString())) {
                    RxToast.showToastShort("请您输入正确的手机号");
                } else {
                    // Stores the phone before the request, so "wx_phone" is set even if login
                    // never succeeds.
                    RxSPTool.putString(this, "wx_phone", etPhone.getText().toString());
                    getSms();
                    // The timer starts at once rather than on a server reply; getSms's onError
                    // stops it and re-enables the button, while a server error code leaves it
                    // counting.
                    timer.start();
                    tvGetCode.setEnabled(false);
                    tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
                }
                break;
            case R.id.tv_yhxy:
                changeValue();
                break;
        }
    }

    /**
     * Puts the form back into SMS-code mode: shows the get-code button, resets its label and the
     * code field's label and hint, and rebuilds the same agreement link as initView.
     */
    private void changeValue() {
        tvGetCode.setVisibility(View.VISIBLE);
        tvGetCode.setText("点击获取验证码");
        tvMima.setText("验证码");
        etCode.setHint("请输入验证码");
        tvAccountLogin.setText("账户登录");

        SpannableString spanStr4 = new SpannableString("登录即同意 用户协议");
        spanStr4.setSpan(new UnderlineSpan(), 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //文字链接
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 20);
                RxActivityTool.skipActivity(LoginActivity.this, WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FFFFFF"));
            }
        }, 6, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //协议说明

        tvYhxy.setMovementMethod(LinkMovementMethod.getInstance());
        tvYhxy.setHighlightColor(Color.parseColor("#f2f2f2"));
        tvYhxy.setText(spanStr4);
    }

    /**
     * Counts down 60 seconds in 1-second ticks while the get-code button is disabled; onTick shows
     * whole seconds left, e.g. 45,300 ms left becomes 45 by integer division.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetCode.setText(l / 1000 + "s后重新获取");
            // Keeps the grey colour throughout the countdown.
            tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            // Re-enables the button with the green retry label; getSms's onError calls this
            // directly after cancel() to end the lock early.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    /**
     * Asks UMShareAPI for the user's profile on the given platform; the callbacks run after the
     * platform hands control back through onActivityResult.
     */
    private void thirdLogin(Context context, SHARE_MEDIA weixin) {
        UMShareAPI.get(context).getPlatformInfo(LoginActivity.this, weixin, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

                Log.i("三方", "获取开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The keys "openid", "iconurl" and "name" are read as returned; a missing key
                // yields null, which is stored and sent as is.
                String openId = map.get("openid");
                Log.e("TAG", "openId==" + openId);
                String iconurl = map.get("iconurl");
                Log.e("TAG", "iconurl==" + iconurl);
                String name = map.get("name");
                Log.e("TAG", "name==" + name);

                // Saves the profile under "openId", "wx_icon" and "wx_name" before asking the
                // server, so later screens in the bind-phone flow can read them.
                RxSPTool.putString(LoginActivity.this, "openId", openId);
                RxSPTool.putString(LoginActivity.this, "wx_icon", iconurl);
                RxSPTool.putString(LoginActivity.this, "wx_name", name);

                Log.e("三方", "openid=" + openId + ",iconurl=" + iconurl + ",name=" + name);
                validation(openId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                // Failure and cancellation are only logged; the user sees no message.
                Log.i("三方", "授权失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

                Log.i("三方", "获取取消");
            }
        });
    }

    /**
     * Sends the platform openId with flag "android" to the weixinLogin endpoint and routes by the
     * reply's code and data flags.
     */
    private void validation(String openId) {
        HttpUtils utils = new HttpUtils(Contants.weixinLogin) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                WeChatBean weChatBean = new Gson().fromJson(response.toString(), WeChatBean.class);
                // Code "0" means the server knows this openId; code "2" opens the bind-phone
                // screen and toasts the server's message; any other code does nothing.
                if (weChatBean.getCode().equals("0")) {

                    String phoneIcon = weChatBean.getData().getPicimg();
                    Log.e("TAG", "1111==" + phoneIcon);
                    String userId = weChatBean.getData().getUserId();
                    String userName = weChatBean.getData().getUsername();
                    String isLogin = weChatBean.getData().getIsOrNoLogin();
                    String isBindPhone = weChatBean.getData().getIsBindPhone();
                    //判断是否绑定手机号
                    Log.e("TAG", "isBindPhone");
                    //存储userid
                    RxSPTool.putString(LoginActivity.this, "user_id", userId);
                    // For code "0": isOrNoLogin and isBindPhone both "true" sets "is_login" and
                    // clears the activity stack into MainActivity; isBindPhone "false" goes to
                    // BindPhoneNumberActivity whatever isOrNoLogin is; a bound phone with
                    // isOrNoLogin "false" goes to ImproveInformationActivity with the userId; any
                    // other combination, such as a null flag, stays here with only "user_id"
                    // saved.
                    if ("true".equals(isLogin) && "true".equals(isBindPhone)) {
                        RxSPTool.putBoolean(LoginActivity.this, "is_login", true);
                        RxActivityTool.skipActivityAndFinishAll(LoginActivity.this, MainActivity.class);
                    } else if ("false".equals(isBindPhone)) {
                        RxActivityTool.skipActivity(LoginActivity.this, BindPhoneNumberActivity.class);
                    } else if ("true".equals(isBindPhone) && "false".equals(isLogin)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        RxActivityTool.skipActivity(LoginActivity.this, ImproveInformationActivity.class, bundle);
                    }
                } else if (weChatBean.getCode().equals("2")) {
                    RxActivityTool.skipActivity(LoginActivity.this, BindPhoneNumberActivity.class);
                    String msg = weChatBean.getMsg();
                    RxToast.showToast(msg);
                }
            }
        };
        // Parameters must be added before clicent() sends the request.
        utils.addParam("flag", "android");
        utils.addParam("openId", openId);
        utils.clicent();
    }

    /**
     * Posts the trimmed phone and code to phoneLogin through OkGoUtils.progressRequest and reads
     * the JSON reply with fastjson.
     */
    private void login() {
        String code = etCode.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("phone", phone);
        OkGoUtils.progressRequest(Contants.phoneLogin, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress response) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // Any code other than "0" shows the server's "msg" as a toast and stores nothing.
                if (jsonObject.getString("code").equals("0")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String phoneIcon = data.getString("picimg");
                    String userId = data.getString("userId");
                    String userName = data.getString("username");
                    String isLogin = data.getString("isOrNoLogin");
                    Log.e("TAG", "isOrNoLogin=" + isLogin);
                    String bindWechat = data.getString("bindWeChat");
                    Log.e("TAG", "bindWeChat==" + bindWechat);
                    String pwd = data.getString("pwd");
                    // All these values are saved before routing, so they are set even when the
                    // user is sent to ImproveInformationActivity.
                    RxSPTool.putString(LoginActivity.this, "pwd", pwd);
                    //存储userid
                    RxSPTool.putString(LoginActivity.this, "user_id", userId);
                    RxSPTool.putString(LoginActivity.this, "phone_icon", phoneIcon);
                    RxSPTool.putString(LoginActivity.this, "phone_name", userName);
                    RxSPTool.putString(LoginActivity.this, "wx_phone", phone);
                    Log.e("TAG", "Contants.SP_USER_ID==" + RxSPTool.getString(LoginActivity.this, "user_id"));
                    // When isOrNoLogin is "true" both branches act alike whatever bindWeChat says:
                    // "is_login" is set and MainActivity opens, with this activity left on the
                    // stack, unlike validation, which clears it.
                    if ("true".equals(isLogin) && "true".equals(bindWechat)) {
                        RxSPTool.putBoolean(LoginActivity.this, "is_login", true);
                        RxActivityTool.skipActivity(LoginActivity.this, MainActivity.class);
                    } else if ("true".equals(isLogin) && "false".equals(bindWechat)) {
                        RxSPTool.putBoolean(LoginActivity.this, "is_login", true);
                        RxActivityTool.skipActivity(LoginActivity.this, MainActivity.class);
                    } else if ("false".equals(isLogin)) {
                        bundle = new Bundle();
                        bundle.putString("userId", userId);
                        RxActivityTool.skipActivity(LoginActivity.this, ImproveInformationActivity.class, bundle);
                    }
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Links a platform openId to an existing userId through the bindUser endpoint; on code "0" it
     * replaces "user_id" with the id from the reply and sets "is_bing_wechat".
     */
    private void bandWechat(String openId, String userId) {
        HttpParams params = new HttpParams();
        params.put("flag", "android");
        params.put("openId", openId);
        params.put("userId", userId);
        OkGoUtils.progressRequest(Contants.bindUser, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress response) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    Log.e("TAG", "绑定微信成功");
                    JSONObject data = jsonObject.getJSONObject("data");
                    String phoneIcon = data.getString("picimg");
                    String userId = data.getString("userId");
                    String userName = data.getString("username");
                    RxSPTool.putString(LoginActivity.this, "user_id", userId);
                    RxSPTool.putBoolean(LoginActivity.this, "is_bing_wechat", true);
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Requests an SMS code for the phone in the input field; either reply code only toasts the
     * server's "msg".
     */
    private void getSms() {
        //获取验证码
        HttpUtils utils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                // cancel() stops the ticks and the direct onFinish() call restores the button at
                // once, so a failed request does not lock it for the full minute.
                timer.cancel();
                timer.onFinish();
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getInt throws JSONException when "code" is missing or not a number; that is
                    // caught below and only printed.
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
        utils.addParam("phone", etPhone.getText().toString());
        utils.clicent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI; without this the listener in thirdLogin would
        // not receive the platform's reply.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer touches views once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }
}
