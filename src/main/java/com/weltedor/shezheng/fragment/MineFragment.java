/*
 * Shows the signed-in user's profile page: nickname, round avatar, message icon, membership
 * banner, trial count and a grid of entries that open other screens. The name and avatar come
 * first from shared preferences, with the wx_* keys taking priority over the phone_* keys. They
 * are then refreshed from two server requests keyed by the stored user_id. One response fills the
 * message icon and membership banner through setHomePageData; the other returns nickname and
 * avatar, and writes them back to preferences. onResume sends the user to the login screen unless
 * is_login is set. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView,
 * so view access is only valid between those two calls.
 */
package com.weltedor.shezheng.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.JiaTingGuanLiActivity;
import com.weltedor.shezheng.activity.PersonalInformationActivity;
import com.weltedor.shezheng.activity.ShouCangActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.NewMainActivity;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.activity.my.SettingActivity;
import com.weltedor.shezheng.bean.MyHomePageBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * The layout comes from setContentViewID; the fields below are injected by ButterKnife against the
 * root view that the base class returns.
 */
public class MineFragment extends BaseFragment {

    /**
     * Each annotated view field stays null until the bind in onCreateView runs.
     */
    @BindView(R.id.sdv_avatar)
    ImageView sdvAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_sjbg)
    TextView tvSjbg;
    @BindView(R.id.iv_sjbg)
    ImageView ivSjbg;
    @BindView(R.id.ll_sjbg)
    LinearLayout llSjbg;
    @BindView(R.id.tv_sbgl)
    TextView tvSbgl;
    @BindView(R.id.iv_sbgl)
    ImageView ivSbgl;
    @BindView(R.id.ll_sbgl)
    LinearLayout llSbgl;
    @BindView(R.id.ll_jkgl)
    LinearLayout llJkgl;
    @BindView(R.id.ll_jtgl)
    LinearLayout llJtgl;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.ll_yhsy)
    LinearLayout llYhsy;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_qiandao)
    RelativeLayout llQiandao;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.iv_my_messger)
    ImageView ivMyMessger;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_cishu)
    TextView tvVipCishu;
    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.rl_vip_bg)
    RelativeLayout rlVipBg;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @BindView(R.id.rl_is_vip)
    RelativeLayout rlIsVip;
    /**
     * A fresh Bundle is created for each click that needs extras, so no extras carry over between
     * clicks.
     */
    private Bundle bundle;
    /**
     * Refreshed from the is_login preference on every onResume; it decides whether the page loads
     * data or redirects to login.
     */
    private boolean isLogin;
    /**
     * These string fields hold the last values copied from the home-page response. Only sysNews,
     * yesOrNo, vipTime and experienceCard are read back to change the views.
     */
    private String sysNews;
    private String experienceCard;
    private String yesOrNo;
    private String vipTime;
    private String noPayOrder;
    private String tiBeReceive;
    private String toBeShipped;
    private String userImage;
    private String userName;
    private String userNews;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Fills the header from stored preferences first, so something shows before the server
     * answers, then requests the home-page summary.
     */
    @Override
    public void initData() {

        String name = RxSPTool.getString(getContext(), "wx_name");
        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

        // Only the WeChat name decides the branch here. For example, an empty wx_name with a
        // non-empty wx_icon still shows phone_name and phone_icon.
        if (TextUtils.isEmpty(name)){

            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
            tvUsername.setText(pname);
            GlideUtils.getInstance().loadCircleImage(getContext(),pimageUrl,sdvAvatar);
        }else {
            tvUsername.setText(name);
            GlideUtils.getInstance().loadCircleImage(getContext(),imageUrl,sdvAvatar);
        }

        getMyHomePageData();


    }
    /**
     * 描述 获得首页数据
     */
    private void getMyHomePageData() {
        // The server identifies the user only by the user_id stored in preferences at login.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(),"user_id"));

        // The listener runs when the request completes; upload progress is not used for this plain
        // request.
        OkGoUtils.normalRequest(Contants.getMyHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A response code of "0" counts as success; any other code shows a toast and
                    // leaves the views as they were.
                    MyHomePageBean myHomePageBean = new Gson().fromJson(response.body(), MyHomePageBean.class);
                    if (myHomePageBean.getCode().equals("0")){
                             setHomePageData(myHomePageBean);
                    }else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // Any parse or view exception is caught and printed, so a malformed body
                    // leaves the page unchanged instead of crashing.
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
     * Copies every data field into the member strings first, then drives the message icon and
     * membership banner from them. Only the bean itself is null-checked before getData() is
     * called.
     */
    private void setHomePageData(MyHomePageBean myHomePageBean) {
        if (myHomePageBean!=null){
            sysNews = myHomePageBean.getData().getSysNews();
            experienceCard = myHomePageBean.getData().getExperienceCard();
            noPayOrder = myHomePageBean.getData().getNoPayOrder();
            tiBeReceive = myHomePageBean.getData().getTiBeReceive();
            toBeShipped = myHomePageBean.getData().getToBeShipped();
            userImage = myHomePageBean.getData().getUserImage();
            userName = myHomePageBean.getData().getUserName();
            userNews = myHomePageBean.getData().getUserNews();
            vipTime = myHomePageBean.getData().getVipTime();
            yesOrNo = myHomePageBean.getData().getYesOrNo();
            // "1" shows the icon with a dot and "0" the plain icon; any other value keeps whatever
            // icon is already set.
            if ("1".equals(sysNews)){
                ivMyMessger.setImageResource(R.mipmap.my_msg_point);
            }else if ("0".equals(sysNews)){
                ivMyMessger.setImageResource(R.mipmap.my_msg);
            }

            // 普通用户
            if ("1".equals(yesOrNo)){
                rlVipBg.setBackgroundResource(R.mipmap.my_vip_mor_bg);
                ivVipIcon.setImageResource(R.mipmap.my_mor_photo);
                tvIsVip.setText("开通会员");
                tvVipName.setText("普通用户");
                tvVipName.setTextColor(Color.parseColor("#ffffff"));

            //会员
            }else if ("2".equals(yesOrNo)){
                //已到期
                if (TextUtils.isEmpty(vipTime)){
                    // Both member branches set the same background, icon, name and gold text
                    // colour; only the status text differs, chosen by whether vipTime is empty.
                    rlVipBg.setBackgroundResource(R.mipmap.my_vip_bg);
                    ivVipIcon.setImageResource(R.mipmap.my_vip_photo);
                    tvIsVip.setText("会员已到期");
                    tvVipName.setText("吾征会员");
                    tvVipName.setTextColor(Color.parseColor("#feeeca"));
                //未到期
                }else {
                    rlVipBg.setBackgroundResource(R.mipmap.my_vip_bg);
                    ivVipIcon.setImageResource(R.mipmap.my_vip_photo);
                    tvIsVip.setText("已是会员");
                    tvVipName.setText("吾征会员");
                    tvVipName.setTextColor(Color.parseColor("#feeeca"));
                }
            }

            // Set whatever the membership state is. For example, experienceCard "3" gives the text
            // "体验次数:3次".
            tvVipCishu.setText("体验次数:"+experienceCard+"次");
        }
    }

    /**
     * Runs on every return to the page, so the header and banner refresh after the user edits the
     * profile or changes membership elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLogin = RxSPTool.getBoolean(getContext(), "is_login");
        if (isLogin) {
            String name = RxSPTool.getString(getContext(), "wx_name");
            String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

            // Unlike initData, the phone values are used only when both WeChat keys are empty.
            // With wx_name empty and wx_icon set, the WeChat branch runs and shows an empty name.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {

                String pname = RxSPTool.getString(getContext(), "phone_name");
                String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
                tvUsername.setText(pname);
                GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
            } else {
                tvUsername.setText(name);
                GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);

            }
            //获得头像和昵称
            getAvatarAndNick();

            // Repeats the same preference-based header fill as the block above, reading the same
            // four keys.
            getAvatar();

            getMyHomePageData();
        } else {
            // When not logged in, neither request is sent and the login activity is opened
            // instead.
            RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
        }
    }

    //头像
    private void getAvatar() {
        // Uses the phone_* values only when both WeChat keys are empty; otherwise it uses the
        // WeChat name and icon even if one of them is empty.
        String name = RxSPTool.getString(getContext(), "wx_name");
        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
            //手机号
            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
            tvUsername.setText(pname);
            GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
        } else {
            //微信
            tvUsername.setText(name);
            GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
        }
    }

    /**
     * 描述 获得头像和昵称
     */
    private void getAvatarAndNick() {
        // Fetches the server-side nickname and avatar. The server values are applied only when the
        // stored WeChat data is incomplete, and they are cached under the phone_* keys.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.findUploadJson, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {


                    // Parsed with fastjson rather than Gson; a missing code field makes equals
                    // throw, and the catch below absorbs it.
                    JSONObject jsonObject = JSONObject.parseObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        String picimg = data.getString("picimg");
                        String username = data.getString("username");

                        String name = RxSPTool.getString(getContext(), "wx_name");
                        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

                        // Uses OR, unlike the AND checks elsewhere. For example, a WeChat name
                        // with no WeChat icon makes the server username and picimg win, and they
                        // are written to phone_icon and phone_name.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(imageUrl)) {
                            tvUsername.setText(username);
                            GlideUtils.getInstance().loadCircleImage(getContext(), picimg, sdvAvatar);
                            RxSPTool.putString(getContext(), "phone_icon", picimg);
                            RxSPTool.putString(getContext(), "phone_name", username);

                            //没有头像和昵称，就使用后端数据
                        } else {
                            //否则微信的数据
                            tvUsername.setText(name);
                            GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
                            // Writes the same WeChat values back unchanged, so the stored
                            // preferences stay as they were.
                            RxSPTool.putString(getContext(), "wx_icon", imageUrl);
                            RxSPTool.putString(getContext(), "wx_name", name);


                        }


                    } else {

                        // On a non-zero code, the server's msg text is shown as the toast.
                        RxToast.showToast(jsonObject.getString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show a string resource here, while the home-page request shows
                // an inline text.
                RxToast.showToast(R.string.scoket_error);

            }
        });
    }

    /**
     * One handler serves all listed views and dispatches on the clicked view's id. Many entries
     * open WebViewActivity with an int "type" and the stored user_id, and the rest open dedicated
     * activities with no extras.
     */
    @OnClick({R.id.sdv_avatar, R.id.ll_sbgl, R.id.ll_jtgl, R.id.ll_sc, R.id.ll_yhsy, R.id.ll_sz
            , R.id.ll_qiandao, R.id.ll_all, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_dfk, R.id.iv_my_messger, R.id.ll_jkgl
            , R.id.rl_is_vip,R.id.ll_sjbg,R.id.tv_vip_cishu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_is_vip:
                bundle = new Bundle();
                // The WebViewActivity entries differ only in this type value (28, 6, 8, 13, 32, 5,
                // 35), plus ordertype for the order entries.
                bundle.putInt("type", 28);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
               break;
            case R.id.tv_vip_cishu:
                bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
               break;
            case R.id.ll_sjbg:
                bundle = new Bundle();
                bundle.putInt("type", 8);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);

                break;
            case R.id.iv_my_messger:
                // The message icon opens NewMainActivity without extras.
                RxActivityTool.skipActivity(getContext(), NewMainActivity.class);

                break;
            case R.id.sdv_avatar:

                RxActivityTool.skipActivity(getContext(), PersonalInformationActivity.class);

                break;
            case R.id.ll_qiandao:
                bundle = new Bundle();
                bundle.putInt("type", 13);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);


                break;
            case R.id.ll_all:
                bundle = new Bundle();
                bundle.putInt("type", 32);
                // The four order entries all use type 32 and are told apart by ordertype: "0" for
                // ll_all, "1" for ll_dfk, "2" for ll_dfh and "3" for ll_dsh.
                bundle.putString("ordertype","0");
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);

                break;
            case R.id.ll_dfk:
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype","1");
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            case R.id.ll_dfh:
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype","2");
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);

                break;
            case R.id.ll_dsh:
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype","3");
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            case R.id.ll_sc:

                RxActivityTool.skipActivity(getContext(), ShouCangActivity.class);

                break;
            case R.id.ll_sz:

                RxActivityTool.skipActivity(getContext(), SettingActivity.class);

                break;
            case R.id.ll_jtgl:
                // The ll_jtgl, ll_sc, ll_sz and ll_sbgl entries open their own activities and pass
                // no user id, so those screens must get it elsewhere.
                RxActivityTool.skipActivity(getContext(), JiaTingGuanLiActivity.class);
                break;

            case R.id.ll_jkgl:
                bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            case R.id.ll_sbgl:
                RxActivityTool.skipActivity(getContext(), EquipmentManagementActivity.class);
                break;
            case R.id.ll_yhsy:
                bundle = new Bundle();
                bundle.putInt("type", 35);
                bundle.putString("userId",RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen after the base class has produced the root view and before initData
        // touches any bound field.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; bound fields must not be used after this point, even though
        // their views were set in earlier callbacks.
        unbinder.unbind();
    }

    @Override
    public void setStatusBar() {
        // Uses the base class's ImmersionBar to fit system windows, apply dark status-bar text and
        // a white status bar colour, in full-screen mode.
        mImmersionBar.fitsSystemWindows(true).
                statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {

        // Used when a placeholder view id is given: that view pads under the status bar, with
        // light status-bar text and a white navigation bar.
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(true)
                .init();

    }
}
