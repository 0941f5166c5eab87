/*
 * Drives a phone-and-password login screen that also offers WeChat login. A login tap checks both
 * fields and posts the phone and password. A WeChat tap authorizes through UMShareAPI, stores the
 * returned profile and posts the unionid to the WeChat login endpoint. On success, either path
 * stores the returned keys and user id with RxSPTool and then calls setAlias. setAlias hands the
 * user id to mHandler, which registers it as the JPush alias; on success, the alias callback
 * reports the alias and the stored registration id to the push endpoint.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.weltedor.shezheng.bean.AccountLoginBean;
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

/**
 * @功能描述: 手机注册的账号密码登录
 */
public class AccountLoginNewActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack; //返回
    @BindView(R.id.tv_message_login)
    TextView tvMessageLogin; //短信登录
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin; //其他方式登录
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber; //输入手机号
    @BindView(R.id.edt_password_code)
    EditText edtPasswordCode; //输入密码
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword; //忘记密码
    @BindView(R.id.btn_login)
    Button btnLogin; //登录
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement; //用户协议
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin; //微信登录
    /**
     * Filled from the two inputs at the moment the login button is tapped; login() sends these
     * values and does not read the views again.
     */
    private String accountCode;
    private String password;
    /**
     * These flags are copied as strings from the server responses and compared only with "true"
     * and "false", so any other value, including null, matches neither branch.
     */
    private String bindWeChat; //是否绑定微信
    private String isOrNoLogin; //是否登录
    private String isBindPhone;

    @Override
    public int setContentViewID() {
        return R.layout.activity_account_login2;
    }

    @Override
    public void initView() {
        setStatusBar();
        //用户协议
        SpannableString spanStr4 = new SpannableString("登录即代表同意 用户协议");
        // The text is seven characters, a space at index 7, then the four-character agreement
        // label at indices 8 to 11. The range 8 to 12 uses an exclusive end equal to the full
        // length of 12, so all three spans cover exactly that label.
        spanStr4.setSpan(new UnderlineSpan(), 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#00bc71")), 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A tap on the label opens UserAgreementActivity without finishing this screen.
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //打开用户协议页面
                RxActivityTool.skipActivity(AccountLoginNewActivity.this, UserAgreementActivity.class);
            }

            // This override does not call super, so the ClickableSpan's default link styling is
            // replaced by this fixed color; the underline comes from the separate UnderlineSpan.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#00bc71"));
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan. The
        // highlight color sets how the span looks while it is pressed.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setHighlightColor(Color.parseColor("#00bc71"));
        tvUserAgreement.setText(spanStr4);

        // The button background only signals whether this field has text; the button stays
        // clickable either way, and onViewClicked does the real empty-field checks.
        edtAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) { //当输入框的长度大于0
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sets both states, so clearing this field switches to the
                // inactive drawable even when the password field still has text.
                if (!TextUtils.isEmpty(s) && s.length() > 0) { //当输入框的长度大于0
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                } else { //当输入框的长度小于等于0
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login_new);
                }
            }
        });

        // Mirrors the phone watcher. Each watcher sees only its own field, so the last field
        // edited decides the background.
        edtPasswordCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) { //当输入框的长度大于0
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) { //当输入框的长度大于0
                    btnLogin.setBackgroundResource(R.drawable.shape_bg_login);
                } else { //当输入框的长度小于等于0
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
        // ButterKnife.bind needs the layout views to exist, so it runs after the base onCreate.
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_forget_password, R.id.btn_login, R.id.tv_message_login, R.id.iv_wechat_login, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password: //忘记密码
                RxActivityTool.skipActivity(AccountLoginNewActivity.this, ForgetPasswordActivity.class);
                break;
            case R.id.btn_login: // 登录
                // The raw, untrimmed text is stored here and sent as is by login().
                accountCode = edtAccountNumber.getText().toString();
                password = edtPasswordCode.getText().toString();
                // Only the password is trimmed for the empty check. For example, a password of
                // three spaces triggers the password prompt, while a phone field of spaces passes
                // this check and is sent.
                if (TextUtils.isEmpty(edtAccountNumber.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                } else if (TextUtils.isEmpty(edtPasswordCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入密码");
                } else {
                    login();
                }
                break;
            // Both SMS login and back open PhoneRegistrationLogin and finish this screen, so back
            // does not return to an earlier screen in the stack.
            case R.id.tv_message_login: //短信登录
            case R.id.rl_back: //返回的点击事件
                RxActivityTool.skipActivity(AccountLoginNewActivity.this, PhoneRegistrationLogin.class);
                finish();
                break;
            case R.id.iv_wechat_login: //微信登录
                thirdLogin(this, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * @功能描述: 授权
     */
    private void thirdLogin(Context context, SHARE_MEDIA platform) {
        // The listener receives the platform's profile map on success; errors and cancels are only
        // logged, so the user sees no message.
        UMShareAPI.get(context).getPlatformInfo(AccountLoginNewActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.i("三方", "获取开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the "unionid", "iconurl" and "name" entries from the platform map; a
                // missing key gives null, which is still stored and sent.
                String unionid = data.get("unionid");
                String iconurl = data.get("iconurl");
                String name = data.get("name");
                RxSPTool.putString(AccountLoginNewActivity.this, "unionid", unionid);
                RxSPTool.putString(AccountLoginNewActivity.this, "wx_icon", iconurl);
                RxSPTool.putString(AccountLoginNewActivity.this, "wx_name", name);
                // The unionid is saved before the server call, so it stays in preferences even if
                // the WeChat login request fails.
                validation(unionid);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.i("三方", "授权失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.i("三方", "获取取消");
            }
        });
    }

    /**
     * @功能描述: 微信登录接口
     */
    private void validation(final String unionid) {
        // Overrides the HttpUtils callbacks for the WeChat login URL. Parameters are added after
        // construction, and clicent() is what sends the request.
        HttpUtils client = new HttpUtils(Contants.weixinLogin) {
            @Override
            public void onError(Call call, Exception e, int i) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String s, int i) {
                WeChatBean weChatBean = new Gson().fromJson(s.toString(), WeChatBean.class);
                // Code "0" means the server knows this WeChat account. Key, secrets and user id
                // are stored before routing, so the next screen can read them.
                if (weChatBean.getCode().equals("0")) {
                    String picimg = weChatBean.getData().getPicimg();
                    String userId = weChatBean.getData().getUserId();
                    String username = weChatBean.getData().getUsername();
                    isOrNoLogin = weChatBean.getData().getIsOrNoLogin();
                    isBindPhone = weChatBean.getData().getIsBindPhone();
                    String peopleProductKey = weChatBean.getData().getKey();
                    String peopleProductSecret = weChatBean.getData().getPersonSecret();
                    String peopleDeviceSecret = weChatBean.getData().getSecret();
                    RxSPTool.putString(AccountLoginNewActivity.this, "peopleProductKey", peopleProductKey);
                    RxSPTool.putString(AccountLoginNewActivity.this, "peopleDeviceSecret", peopleDeviceSecret);
                    RxSPTool.putString(AccountLoginNewActivity.this, "peopleProductSecret", peopleProductSecret);
                    RxSPTool.putString(AccountLoginNewActivity.this, "user_id", userId);
                    // user_id must already be in preferences here, because getMessagePush later
                    // reads it from there instead of taking it as an argument.
                    setAlias(userId); //别名设置
                    // A bound phone logs the user straight in and sets is_login. An unbound phone
                    // opens BindPhoneNumberActivity without setting is_login.
                    if ("true".equals(isBindPhone)) {
                        RxSPTool.putBoolean(AccountLoginNewActivity.this, "is_login", true);
                        RxActivityTool.skipActivityAndFinishAll(AccountLoginNewActivity.this, MainCenterActivity.class);
                    } else if ("false".equals(isBindPhone)) {
                        RxActivityTool.skipActivity(AccountLoginNewActivity.this, BindPhoneNumberActivity.class);
                    }
                } else if (weChatBean.getCode().equals("2")) {
                    RxActivityTool.skipActivity(AccountLoginNewActivity.this, BindPhoneNumberActivity.class);
                    String msg = weChatBean.getMsg();
                    RxToast.showToast(msg);
                }
            }
        };
        client.addParam("flag", "android");
        client.addParam("openId", unionid);
        client.clicent();
    }

    /**
     * 账号密码登录
     */
    private void login() {
        // The password and phone come from the fields set in onViewClicked, which are assigned
        // before login() is called.
        HttpParams account_password_login_params = new HttpParams();
        account_password_login_params.put("password", password);
        account_password_login_params.put("phone", accountCode);
        OkGoUtils.normalRequest(Contants.mimalogin, account_password_login_params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    AccountLoginBean accountLoginBean = new Gson().fromJson(response.body(), AccountLoginBean.class);
                    // Code "0" stores the flags in the shared fields. It also stores the product
                    // key, the two secrets and the profile values under fixed preference keys.
                    if (accountLoginBean.getCode().equals("0")) {
                        bindWeChat = accountLoginBean.getData().getBindWeChat();
                        isOrNoLogin = accountLoginBean.getData().getIsOrNoLogin();
                        Log.e("TAG", "bindWeChat==" + bindWeChat);
                        Log.e("TAG", "isOrNoLogin==" + isOrNoLogin);

                        String peopleProductKey = accountLoginBean.getData().getKey();
                        String peopleProductSecret = accountLoginBean.getData().getPersonSecret();
                        String peopleDeviceSecret = accountLoginBean.getData().getSecret();
                        RxSPTool.putString(AccountLoginNewActivity.this, "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(AccountLoginNewActivity.this, "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(AccountLoginNewActivity.this, "peopleProductSecret", peopleProductSecret);

                        String user_id = accountLoginBean.getData().getUserId(); //用户ID
                        String phone_name = accountLoginBean.getData().getUsername(); //用户名字
                        String phone_icon = accountLoginBean.getData().getPicimg(); //用户头像
                        RxSPTool.putString(AccountLoginNewActivity.this, "user_id", user_id); //保存用户ID
                        RxSPTool.putString(AccountLoginNewActivity.this, "phone_icon", phone_icon);
                        RxSPTool.putString(AccountLoginNewActivity.this, "phone_name", phone_name);
                        RxSPTool.putString(AccountLoginNewActivity.this, "wx_phone", accountCode);
                        // The user id is written above before setAlias runs, because the alias
                        // chain ends in getMessagePush, which reads "user_id" from preferences.
                        setAlias(user_id); //设置别名后请求设备推送接口
                        //保存登录状态并进入首页
                        RxSPTool.putBoolean(AccountLoginNewActivity.this, "is_login", true);
                        RxActivityTool.skipActivity(AccountLoginNewActivity.this, MainCenterActivity.class);
                    } else if (accountLoginBean.getCode().equals("1")) {
                        String msg = accountLoginBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * @功能描述: 判断用户是否存在的接口
     */
    private void verifyThatTheUserExists(final String userId, final int code) {
        // Checks the user id with the server, then routes using the flags left in bindWeChat,
        // isOrNoLogin and isBindPhone by the last login response. The code argument picks the
        // rules: 0 for password login, 1 for WeChat.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    UserIsExistsBean userIsExistsBean = new Gson().fromJson(response.body(), UserIsExistsBean.class);
                    if (userIsExistsBean.getCode().equals("0")) {
                        // isOrNoLogin true logs in whatever bindWeChat holds. The pair false and
                        // false opens the main screen with the userId bundle but does not set
                        // is_login. Any other pair, such as false with true, does nothing.
                        if (code == 0) { //0代表账号密码登录
                            // 有用户
                            if ("true".equals(isOrNoLogin) && "true".equals(bindWeChat)) {
                                //登录保存数据--直接跳过这个页面,就登录
                                RxSPTool.putBoolean(AccountLoginNewActivity.this, "is_login", true);
                                RxActivityTool.skipActivity(AccountLoginNewActivity.this, MainCenterActivity.class);
                            } else if ("true".equals(isOrNoLogin) && "false".equals(bindWeChat)) {
                                //登录保存数据--直接跳过这个页面,就登录
                                RxSPTool.putBoolean(AccountLoginNewActivity.this, "is_login", true);
                                RxActivityTool.skipActivity(AccountLoginNewActivity.this, MainCenterActivity.class);
                            } else if ("false".equals(isOrNoLogin) && "false".equals(bindWeChat)) { //正常登录
                                //没有绑定微信和登录过的需要传值，回到首页判断是否绑定过微信
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", userId);
                                RxActivityTool.skipActivity(AccountLoginNewActivity.this, MainCenterActivity.class, bundle);
                            }
                        } else if (code == 1) { //微信登录跳转过来不需要判断是否绑定微信
                            /**
                             *  判断是否绑定手机号，绑定了就直接登录，
                             *  未绑定就跳转到绑定手机号界面。
                             */
                            if ("true".equals(isBindPhone)) {
                                //登录保存数据--直接跳过这个页面,就登录
                                RxSPTool.putBoolean(AccountLoginNewActivity.this, "is_login", true);
                                RxActivityTool.skipActivityAndFinishAll(AccountLoginNewActivity.this, MainCenterActivity.class);
                            } else if ("false".equals(isBindPhone)) {
                                //未绑定就跳转到绑定手机号界面
                                RxActivityTool.skipActivity(AccountLoginNewActivity.this, BindPhoneNumberActivity.class);
                            }
                        }
                    } else {
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(AccountLoginNewActivity.this, PhoneRegistrationLogin.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * The message code that tells mHandler to register an alias; it also serves as the handler's
     * only handled case.
     */
    private static final int MSG_SET_ALIAS = 1001;//设备推送的请求

    /**
     * @功能描述:设置别名(唯一确定一台设备)
     */
    private void setAlias(String userid) {
        // An empty id and an id rejected by ExampleUtil show the same toast and return before
        // anything is posted to the handler.
        if (TextUtils.isEmpty(userid)) {
            Toast.makeText(this, "用户为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // A valid id is posted as the message object and registered with JPush later on the
        // handler's thread, so setAlias returns before registration finishes.
        if (!ExampleUtil.isValidTagAndAlias(userid)) {
            Toast.makeText(this, "用户为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        //userid就是别名(一个设备)
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userid));
    }

    //设置别名最后一步
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        // JPush reports the outcome here. Result 0 continues to the server report, 6002 schedules
        // a retry, and any other code is only logged.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "推送设置别名成功";
                    getMessagePush(alias);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("TAG", logs);
                    // The retry posts the same alias again after 1000 * 60 = 60000 ms, matching
                    // the 60 s in the log. Each further 6002 result schedules one more retry.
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
     * new Handler() with no Looper binds to the thread that creates the activity. Both the first
     * registration and the delayed retries run through this handler.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("TAG", "Set alias in handler.");
                    // Passes null tags, so only the alias is set; the outcome comes back through
                    // mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Log.e("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    //请求接口
    private void getMessagePush(String alias) {
        HttpParams params = new HttpParams();
        // user_id and registrationId are read from preferences, not passed in; if either key was
        // never written, its value as returned by RxSPTool is sent.
        String user_id = RxSPTool.getString(this, "user_id");
        params.put("userId", user_id);
        params.put("alias", alias);
        // accountStatus is always sent as "0" from this screen.
        params.put("accountStatus", "0");
        String registraionId = RxSPTool.getString(this, "registrationId");
        params.put("registrationId", registraionId);
        Log.e("TAG", "推送params====" + params);
        OkGoUtils.normalRequest(Contants.getMessagePush, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    MessagePushBean messagePushBean = new Gson().fromJson(response.body(), MessagePushBean.class);
                    // MessagePushBean's code is compared as a number, unlike the string codes in
                    // the login responses. 0 shows a success toast, and any other value shows the
                    // server's message.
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
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }
}
