/*
 * Runs a quick-login screen with two paths: phone number plus SMS code, and WeChat. On the phone
 * path, the code button checks the number, sends an SMS request and starts a 60-second countdown
 * that locks the button. Submit then checks the number and a four-character code and posts both to
 * the phone login endpoint. A successful reply stores profile and key strings in shared
 * preferences and triggers a user-exists check, which reads the isOrNoLogin and bindWeChat fields
 * set by login, so login must finish first. On the WeChat path, a Umeng profile lookup supplies a
 * unionid, which validation posts before routing on the returned flags.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MainCenterActivity;
import com.weltedor.shezheng.bean.KuaiJieLoginBean;
import com.weltedor.shezheng.bean.UserIsExistsBean;
import com.weltedor.shezheng.bean.WeChatBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.activity.firsthomepage.BindPhoneNumberActivity;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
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
import org.json.JSONObject;

/**
 * View fields are injected by ButterKnife in onCreateView, so they hold no views before that call
 * or after onDestroyView unbinds them.
 */
public class KuaiJieLoginFragment extends BaseFragment {


    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ll_other_login)
    LinearLayout llOtherLogin;
    @BindView(R.id.tv_login_agree)
    TextView tvLoginAgree;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    private boolean isXieYi = false;
    private String openId;
    private Unbinder unbinder;
    /**
     * Holds "true" or "false" text from the last successful phone login; login's success branch
     * writes it and verifyThatTheUserExists reads it.
     */
    private String isOrNoLogin;
    /**
     * Written alongside isOrNoLogin in login and read by the same routing step in
     * verifyThatTheUserExists.
     */
    private String bindWeChat;
    /**
     * Built only on the incomplete-profile route, to pass userId to ImproveInformationActivity.
     */
    private Bundle bundle;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_login_kuaijie;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        // Reads the user id that an earlier login saved under "user_id".
        openId = RxSPTool.getString(getContext(), "user_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view that super.onCreateView builds; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * One handler serves all three views and picks its action by view id.
     */
    @OnClick({R.id.btn_submit, R.id.ll_other_login, R.id.tv_getCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交
                // The checks run in order and the first failure shows a toast and returns: empty
                // phone, bad phone format, empty code, wrong code length.
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    RxToast.showToastShort("请输入验证码");
                    return;
                }
                // Only exactly four characters pass after trimming: " 1234 " passes, while "123"
                // or "12345" shows the error.
                if (etCode.getText().toString().trim().length() != 4) {
                    RxToast.showToastShort("请输入正确的验证码");
                    return;
                }
                login();
                break;
            case R.id.ll_other_login://微信
                // Starts the WeChat flow; its result arrives later in the listener set up in
                // thirdLogin.
                thirdLogin(getContext(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_getCode://获取验证码
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");

                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(edtPhone.getText().toString())) {
                    RxToast.showToastShort("请您输入正确的手机号");
                    return;
                }
                // The number is stored before the request goes out, so it stays saved even if
                // sending fails; a successful login later overwrites it with the trimmed number.
                RxSPTool.putString(getContext(), "wx_phone", edtPhone.getText().toString());
                getSms();
                // The countdown starts and the button locks as soon as the request is sent, not
                // when it succeeds; getSms's onError undoes both.
                timer.start();
                tvGetCode.setEnabled(false);
                tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
                break;
        }
    }
    /**
     * 第三方登录
     *
     * @param context  上下文
     * @param platform 登录平台
     */
    private void thirdLogin(Context context, SHARE_MEDIA platform) {
        // getPlatformInfo asks the platform for the user's profile; only onComplete carries the
        // flow on, into validation.
        UMShareAPI.get(context)
                .getPlatformInfo(getActivity(), platform,
                        new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                Log.i("三方", "获取开始");
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int requestCode, Map<String, String> map) {
                                // Map.get returns null if the key is absent, and that null is
                                // stored and sent as the openId unchanged.
                                String unionid = map.get("unionid");
                                Log.e("TAG", "unionid=====" + unionid);
                                String iconurl = map.get("iconurl");
                                String name = map.get("name");
                                RxSPTool.putString(getContext(), "unionid", unionid);
                                RxSPTool.putString(getContext(), "wx_icon", iconurl);
                                RxSPTool.putString(getContext(), "wx_name", name);
                                // The unionid is sent to the server under the parameter name
                                // "openId".
                                validation(unionid);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int requestCode, Throwable throwable) {
                                // Errors and cancellations are only logged, so the screen stays as
                                // it was.
                                Log.i("三方", "授权失败" + throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int requestCode) {
                                Log.i("三方", "获取取消");
                            }
                        });
    }


    /**
     * Posts flag=android and the given id to the weixinLogin endpoint and routes on the reply's
     * code and flags.
     */
    private void validation(String openID) {
        HttpUtils utils = new HttpUtils(Contants.weixinLogin) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int id) {
                WeChatBean weChatBean = new Gson().fromJson(response.toString(), WeChatBean.class);
                // With code "0": both flags "true" goes to the main screen; isBindPhone "false"
                // goes to phone binding; isBindPhone "true" with isOrNoLogin "false" goes to
                // profile completion. Any other mix only stores the values.
                if (weChatBean.getCode().equals("0")) {
                    weChatBean.getData().getPicimg();
                    final String userId = weChatBean.getData().getUserId();
                    String username = weChatBean.getData().getUsername();
                    String isOrNoLogin = weChatBean.getData().getIsOrNoLogin();
                    String isBindPhone = weChatBean.getData().getIsBindPhone();
                    String peopleProductKey = weChatBean.getData().getKey(); //产品key
                    String peopleProductSecret = weChatBean.getData().getPersonSecret();//产品密钥
                    String peopleDeviceSecret = weChatBean.getData().getSecret();//设备密钥
                    //存到本地
                    RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                    RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                    RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                    Log.e("TAG", "isBindPhone");
                    //存到本地
                    RxSPTool.putString(getContext(), "user_id", userId);
                    if ("true".equals(isOrNoLogin) && "true".equals(isBindPhone)) {
                        // is_login is set only when both flags are "true", right before the whole
                        // activity stack is cleared.
                        RxSPTool.putBoolean(getContext(), "is_login", true);
                        RxActivityTool.skipActivityAndFinishAll(getContext(), MainCenterActivity.class);
                        return;
                    } else if ("false".equals(isBindPhone)) {
                        RxActivityTool.skipActivity(getContext(), BindPhoneNumberActivity.class);
                        return;
                    } else if ("true".equals(isBindPhone) && "false".equals(isOrNoLogin)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        RxActivityTool.skipActivity(getContext(), ImproveInformationActivity.class, bundle);
                    }
                } else if (weChatBean.getCode().equals("2")) {
                    RxActivityTool.skipActivity(getContext(), BindPhoneNumberActivity.class);
                    String msg = weChatBean.getMsg();
                    RxToast.showToast(msg);
                }

            }
        };
        utils.addParam("flag", "android");
        utils.addParam("openId", openID);
        utils.clicent();
    }



    /**
     * 说明: 定时器
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown through integer division: 59400 ms left displays as 59.
            tvGetCode.setText((millisUntilFinished / 1000) + "s后重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            // Unlocks the button and turns it green; getSms's onError also calls this directly.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    /**
     * 获取验证码
     */
    private void getSms() {
        // Posts the phone number to the SMS endpoint; the reply only produces a toast.
        HttpUtils utils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", e.toString());
                RxToast.showToast(getString(R.string.scoket_error));
                // CountDownTimer.cancel does not call onFinish, so the button is reset by hand;
                // the null check skips the reset once the views are unbound.
                timer.cancel();
                if (tvGetCode != null) {
                    timer.onFinish();
                }
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The code is read as an int here, while the other replies compare string
                    // codes. Both branches show the server message, and unparsable JSON is only
                    // printed while the countdown keeps running.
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
        // The phone text is sent untrimmed, whereas login sends the trimmed number.
        utils.addParam("phone", edtPhone.getText().toString());
        utils.clicent();

    }

    /**
     * Sends the trimmed phone and code to phoneLogin through OkGo; success then chains into
     * verifyThatTheUserExists.
     */
    private void login() {
        final String phone = edtPhone.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("code", etCode.getText().toString().trim());
        params.put("phone", phone);
        OkGoUtils.normalRequest(Contants.phoneLogin, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    KuaiJieLoginBean kuaiJieLoginBean = new Gson().fromJson(response.body(), KuaiJieLoginBean.class);
                    // A non-"0" code shows the server message and stops the flow there.
                    if (kuaiJieLoginBean.getCode().equals("0")) {
                        String picimg = kuaiJieLoginBean.getData().getPicimg();
                        final String userId = kuaiJieLoginBean.getData().getUserId();
                        String username = kuaiJieLoginBean.getData().getUsername();
                        // These two go into fields rather than locals because the later
                        // user-exists callback routes on them.
                        isOrNoLogin = kuaiJieLoginBean.getData().getIsOrNoLogin();
                        bindWeChat = kuaiJieLoginBean.getData().getBindWeChat();
                        String pwd = kuaiJieLoginBean.getData().getPwd();
                        String peopleProductKey = kuaiJieLoginBean.getData().getKey(); //产品key
                        String peopleDeviceSecret = kuaiJieLoginBean.getData().getSecret();//设备密钥
                        String peopleProductSecret = kuaiJieLoginBean.getData().getPersonSecret(); //产品密钥
                        //存本地
                        RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                        // Password, user id, avatar, name and phone are stored for later screens
                        // before the second request starts.
                        RxSPTool.putString(getContext(), "pwd", pwd);
                        RxSPTool.putString(getContext(), "user_id", userId);
                        RxSPTool.putString(getContext(), "phone_icon", picimg);
                        RxSPTool.putString(getContext(), "phone_name", username);
                        RxSPTool.putString(getContext(), "wx_phone", phone);
                        // The existence check runs only after everything has been stored.
                        verifyThatTheUserExists(userId);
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
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Posts userId to the verifyThatTheUserExists endpoint and routes on the flags saved by login.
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
                    if (userIsExistsBean.getCode().equals("0")) {
                        // Both "true" branches do the same thing: set is_login and go to the main
                        // screen. A "true" login with any bindWeChat other than "true" or "false"
                        // does nothing, and isOrNoLogin "false" opens profile completion with
                        // userId.
                        if ("true".equals(isOrNoLogin) && "true".equals(bindWeChat)) {
                            RxSPTool.putBoolean(getContext(), "is_login", true);
                            RxActivityTool.skipActivityAndFinishAll(getContext(), MainCenterActivity.class);
                        } else if ("true".equals(isOrNoLogin) && "false".equals(bindWeChat)) {
                            RxSPTool.putBoolean(getContext(), "is_login", true);
                            RxActivityTool.skipActivityAndFinishAll(getContext(), MainCenterActivity.class);
                        } else if ("false".equals(isOrNoLogin)) {
                            bundle = new Bundle();
                            bundle.putString("userId", userId);
                            RxActivityTool.skipActivity(getContext(), ImproveInformationActivity.class, bundle);
                        }
                    } else {
                        // If the user check fails, the server message is shown and the full login
                        // screen is opened.
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network errors show the shared socket error string and leave the screen as it
                // was.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled after the views are released so that no more ticks write to
        // tvGetCode.
        unbinder.unbind();
        if(timer!=null){
            timer.cancel();
        }
    }
}
