/*
 * Signs a user in either with a phone number and password or through WeChat, then decides which
 * screen follows. The phone path runs the onViewClicked checks, then login, then
 * verifyThatTheUserExists. The WeChat path runs thirdLogin, then validation, then
 * verifyThatTheUserExists2. Each login response stores the user id and the product key and secrets
 * in shared preferences, and records status strings in the fields isOrNoLogin, bindWeChat or
 * isBindPhone. The existence check that follows reads those fields to choose between the main
 * screen, phone binding, profile completion or a web page, so it must run only after the login
 * response has set them.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.bean.AccountLoginBean;
import com.weltedor.shezheng.bean.UserIsExistsBean;
import com.weltedor.shezheng.bean.WeChatBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.activity.firsthomepage.BindPhoneNumberActivity;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.activity.firsthomepage.ForgetPasswordActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.PhoneFormatCheckUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;

import okhttp3.Call;

/**
 * 账户登录
 */
public class AccountLoginFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding created in onCreateView and released in onDestroyView, so it
     * is non-null only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ll_other_login)
    LinearLayout llOtherLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.tv_login_agree)
    TextView tvLoginAgree;
    /**
     * Read from the "user_id" preference in initView. Here it is only written into a log line;
     * validation receives its own openId parameter, which shadows this field.
     */
    private String openId;
    private boolean isXieYi = false;
    /**
     * Copied from the input fields on each submit tap, before the checks run. Read later by login
     * and by the "wx_phone" preference write.
     */
    private String accountCode, password;
    /**
     * Server status strings compared against "true" and "false". bindWeChat and isOrNoLogin come
     * from the phone login response; isOrNoLogin and isBindPhone come from the WeChat response.
     * They stay null until a response sets them.
     */
    private String bindWeChat;
    private String isOrNoLogin;
    private String isBindPhone;


    private Bundle bundle;


    @Override
    public int setContentViewID() {
        return R.layout.fragment_account_login;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
        openId = RxSPTool.getString(getContext(), "user_id");
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the root view the base class
        // returns, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references, so the fragment no longer points at the
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wangjimima, R.id.btn_submit, R.id.ll_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wangjimima://忘记密码
                RxActivityTool.skipActivity(getContext(), ForgetPasswordActivity.class);

                break;
            case R.id.btn_submit://登录
                // The checks run in order and stop at the first failure: an empty account, then a
                // phone number that PhoneFormatCheckUtils rejects, then a password that is empty
                // after trimming. The account is not trimmed, so a number with surrounding spaces
                // reaches the format check as typed. The stored password keeps its spaces.
                accountCode = edtAccount.getText().toString();
                password = etPassword.getText().toString();
                if (TextUtils.isEmpty(edtAccount.getText().toString())) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(edtAccount.getText().toString())) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {

                    RxToast.showToastShort("请输入密码");
                    return;
                }
                login();

                break;
            case R.id.ll_other_login://微信登录
                thirdLogin(getContext(), SHARE_MEDIA.WEIXIN);

                break;
            default:
                break;
        }

    }


    private void thirdLogin(Context context, SHARE_MEDIA platform) {
        // Asks the UMeng share SDK for the user's WeChat profile. Only onComplete continues the
        // login; errors and cancellation are just logged.
        UMShareAPI.get(context).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.i("三方", "获取开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The unionid, icon URL and name are saved under "unionid", "wx_icon" and
                // "wx_name". The unionid is then sent to the server by validation as its openId.
                String unionid = data.get("unionid");
                Log.e("TAG", "unionid=====" + unionid);
                String iconurl = data.get("iconurl");
                Log.e("TAG", "iconurl==" + iconurl);
                String name = data.get("name");

                Log.e("TAG", "name==" + name);
                RxSPTool.putString(getContext(), "unionid", unionid);
                RxSPTool.putString(getContext(), "wx_icon", iconurl);
                RxSPTool.putString(getContext(), "wx_name", name);
                Log.e("三方", "openid=" + openId + ",iconurl=" + iconurl + ",name=" + name);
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
     * Sends flag="android" and the WeChat id, passed in as openId, to Contants.weixinLogin through
     * an HttpUtils subclass whose onResponse handles the reply. Both parameters are added before
     * clicent is called.
     */
    private void validation(final String openId) {

        HttpUtils utils = new HttpUtils(Contants.weixinLogin) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                final WeChatBean weChatBean = gson.fromJson(response.toString(), WeChatBean.class);
                // Code "0" means the WeChat account is known: the product key and secrets and the
                // user id are stored, and the two status flags are kept for
                // verifyThatTheUserExists2. Code "2" opens BindPhoneNumberActivity and shows the
                // server message. Any other code does nothing.
                if (weChatBean.getCode().equals("0")) {
                    String picImg = weChatBean.getData().getPicimg();
                    Log.e("TAG", "1111==" + picImg);
                    String userId = weChatBean.getData().getUserId();
                    String userName = weChatBean.getData().getUsername();
                    isOrNoLogin = weChatBean.getData().getIsOrNoLogin();
                    isBindPhone = weChatBean.getData().getIsBindPhone();
                    String peopleProductKey = weChatBean.getData().getKey();
                    String peopleProductSecret = weChatBean.getData().getPersonSecret();
                    String peopleDeviceSecret = weChatBean.getData().getSecret();
                    RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                    RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                    RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                    Log.e("TAG", "isBindPhone");
                    RxSPTool.putString(getContext(), "user_id", userId);
                    verifyThatTheUserExists2(userId);
                } else if (weChatBean.getCode().equals("2")) {
                    //未绑定
                    RxActivityTool.skipActivity(getContext(), BindPhoneNumberActivity.class);
                    String msg = weChatBean.getMsg();
                    RxToast.showToast(msg);

                }
            }
        };


        utils.addParam("flag", "android");
        utils.addParam("openId", openId);
        utils.clicent();

    }

    /**
     * 代表微信登录
     *
     * @param userId
     */
    private void verifyThatTheUserExists2(String userId) {
        // Sends the user id to Contants.verifyThatTheUserExists. The screen that follows depends
        // on isOrNoLogin and isBindPhone, which the WeChat response set earlier.
        HttpParams params = new HttpParams();

        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserIsExistsBean userIsExistsBean = new Gson().fromJson(response.body(),
                            UserIsExistsBean.class);
                    // With code "0", the branches are as follows. Both flags "true" saves is_login
                    // and replaces the whole activity stack with MainCenterActivity. isBindPhone
                    // "false" opens phone binding. A bound phone with isOrNoLogin "false" opens
                    // ImproveInformationActivity with the user id. The constants sit on the left
                    // of equals, so a null flag matches no branch and nothing happens. Any other
                    // code shows the message and opens LoginNewActivity.
                    if (userIsExistsBean.getCode().equals("0")) {
                        //已经存在用户
                        if ("true".equals(isOrNoLogin) && "true".equals(isBindPhone)) {
                            //已经完善信息并绑定手机号了
                            RxSPTool.putBoolean(getContext(), "is_login", true);
                            RxActivityTool.skipActivityAndFinishAll(getContext(), MainCenterActivity.class);

                        } else if ("false".equals(isBindPhone)) {
                            //没有注册手机号
                            RxActivityTool.skipActivity(getContext(), BindPhoneNumberActivity.class);

                        } else if ("true".equals(isBindPhone) && "false".equals(isOrNoLogin)) {
                            //注册完了手机号但是没有完善信息
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            RxActivityTool.skipActivity(getContext(), ImproveInformationActivity.class, bundle);
                            //完善信息
                        }
                    } else {
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
                    }


                } catch (Exception e) {
                    // Parse failures and null fields end here and are only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * 账户登录
     */
    private void login() {
        // Sends the phone number and password to Contants.mimalogin. On code "0" it records
        // bindWeChat and isOrNoLogin, and stores the product key and secrets plus the user id,
        // icon, name and typed phone in preferences. Only then does it call
        // verifyThatTheUserExists, which reads those fields. Code "1" shows the server message.
        HttpParams params = new HttpParams();
        params.put("password", password);
        params.put("phone", accountCode);
        OkGoUtils.normalRequest(Contants.mimalogin, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AccountLoginBean accountLoginBean = new Gson().fromJson(response.body(),
                            AccountLoginBean.class);
                    // Other codes, and any exception while parsing, leave the screen unchanged
                    // with no message.
                    if (accountLoginBean.getCode().equals("0")) {
                        bindWeChat = accountLoginBean.getData().getBindWeChat(); //是否绑定微信  "bindWeChat": "false",
                        isOrNoLogin = accountLoginBean.getData().getIsOrNoLogin();   //是否登录完善资料  "isOrNoLogin": "false",
                        //人体产品key和secret
                        String peopleProductKey = accountLoginBean.getData().getKey();
                        String peopleProductSecret = accountLoginBean.getData().getPersonSecret();
                        String peopleDeviceSecret = accountLoginBean.getData().getSecret();
                        RxSPTool.putString(getActivity(), "peopleProductKey", peopleProductKey);
                        RxSPTool.putString(getActivity(), "peopleDeviceSecret", peopleDeviceSecret);
                        RxSPTool.putString(getActivity(), "peopleProductSecret", peopleProductSecret);
                        String userId = accountLoginBean.getData().getUserId();
                        String userName = accountLoginBean.getData().getUsername();
                        String picIcon = accountLoginBean.getData().getPicimg();
                        RxSPTool.putString(getContext(), "user_id", userId);
                        RxSPTool.putString(getContext(), "phone_icon", picIcon);
                        RxSPTool.putString(getContext(), "phone_name", userName);

                        RxSPTool.putString(getContext(), "wx_phone", accountCode);
                        verifyThatTheUserExists(userId);


                    } else if (accountLoginBean.getCode().equals("1")) {
                        String msg = accountLoginBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    /**
     * 代表手机号登录
     *
     * @param userId
     */
    private void verifyThatTheUserExists(String userId) {
        // Matches verifyThatTheUserExists2 for the phone path, but branches on isOrNoLogin and
        // bindWeChat.
        HttpParams params = new HttpParams();

        params.put("userId", userId);
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserIsExistsBean userIsExistsBean = new Gson().fromJson(response.body(),
                            UserIsExistsBean.class);

                    // With code "0", isOrNoLogin "true" saves is_login and opens
                    // MainCenterActivity when bindWeChat is either "true" or "false". Unlike the
                    // WeChat path, this does not finish the other activities. Both flags "false"
                    // open WebViewActivity with type 14 and the user id. isOrNoLogin "false" with
                    // bindWeChat "true", or any null flag, matches no branch. Any other code shows
                    // the message and opens LoginNewActivity.
                    if (userIsExistsBean.getCode().equals("0")) {
                        //已经存在用户


                        if ("true".equals(isOrNoLogin) && "true".equals(bindWeChat)) {

                            RxSPTool.putBoolean(getContext(), "is_login", true);

                            RxActivityTool.skipActivity(getContext(), MainCenterActivity.class);

                        } else if ("true".equals(isOrNoLogin) && "false".equals(bindWeChat)) {
                            RxSPTool.putBoolean(getContext(), "is_login", true);

                            //登录减跳转主页面
                            RxActivityTool.skipActivity(getContext(), MainCenterActivity.class);
                        } else if ("false".equals(isOrNoLogin) && "false".equals(bindWeChat)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 14);
                            bundle.putString("userId", userId);
                            RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                        }

                    } else {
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
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }


}
