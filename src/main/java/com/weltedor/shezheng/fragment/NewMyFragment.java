/*
 * Drives the "my" page: it shows the user's name and avatar from locally cached profile values,
 * refreshes them and the membership, unread-message and trial-count views from two server
 * requests, and opens other screens from its many clickable entries. Views are bound by
 * ButterKnife in onCreateView and released in onDestroyView, so every view-touching method,
 * including the asynchronous request callbacks, depends on that binding. initData and onResume
 * both render cached values first and then ask the server; onResume instead opens the login screen
 * when the stored login flag is false. Profile values live under RxSPTool keys: wx_name/wx_icon
 * are preferred, phone_name/phone_icon are the fallback, and getAvatarAndNick rewrites them from
 * the server reply.
 */
package com.weltedor.shezheng.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.activity.healthmanagement.MonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.homepage.MeasureTypeListActivity;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.activity.firsthomepage.MessageCommunityActivity;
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
 * 新版 我的 fragment
 */

public class NewMyFragment extends BaseFragment {
    @BindView(R.id.tv_sbgl)
    TextView tvSbgl;
    @BindView(R.id.sdv_avatar)
    ImageView sdvAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.ll_qiandao)
    RelativeLayout llQiandao;
    @BindView(R.id.ll_sbgl)
    LinearLayout llSbgl;
    @BindView(R.id.iv_sbgl)
    ImageView ivSbgl;
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView calls unbind on it, so
     * it has to be assigned before the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_my_messger)
    ImageView ivMyMessger;
    @BindView(R.id.ll_jtgl)
    LinearLayout llJtgl;
    @BindView(R.id.ll_health_records)
    LinearLayout llHealthRecords;
    @BindView(R.id.ll_health_monitoring)
    LinearLayout llHealthMonitoring;
    @BindView(R.id.rl_is_vip)
    RelativeLayout rlIsVip;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.ll_my_setting)
    LinearLayout llMySetting;
    @BindView(R.id.ll_yhsy)
    LinearLayout llYhsy;
    @BindView(R.id.ll_jkgl)
    LinearLayout llJkgl;
    @BindView(R.id.ll_user_index)
    LinearLayout llUserIndex;
    @BindView(R.id.ll_sjbg)
    LinearLayout llSjbg;
    /**
     * rlVipBg, ivVipIcon, tvIsVip and tvVipName are changed together by setHomePageData in each
     * membership branch, so the four always describe the same state.
     */
    @BindView(R.id.rl_vip_bg)
    RelativeLayout rlVipBg;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_cishu)
    TextView tvVipCishu;
    @BindView(R.id.iv_sjbg)
    ImageView ivSjbg;
    @BindView(R.id.tv_sjbg)
    TextView tvSjbg;
    /**
     * Re-read from the "is_login" preference on every onResume and only consulted there.
     */
    private boolean isLogin;
    @BindView(R.id.ll_smart_devices)
    LinearLayout llSmartDevices;
    @BindView(R.id.ll_healthy_diet)
    LinearLayout llHealthyDiet;
    /**
     * Shared by most click cases; each case assigns a fresh Bundle before filling it, so no extras
     * carry over from an earlier click. Cases that declare their own Bundle inside braces shadow
     * this field.
     */
    private Bundle bundle;
    /**
     * This field and the nine after it are copied from the latest successful home-page reply by
     * setHomePageData and are null before the first one. Of these, only sysNews, yesOrNo, vipTime
     * and experienceCard drive views in this class.
     */
    private String sysNews;
    private String experienceCard;
    private String noPayOrder;
    private String tiBeReceive;
    private String toBeShipped;
    private String userImage;
    private String userName;
    private String userNews;
    private String vipTime;
    private String yesOrNo;
    /**
     * Static holder for newInStance; once created, the same fragment object is handed to every
     * later caller.
     */
    private static NewMyFragment newMyFragment;

    /**
     * Lazily creates the fragment on the first call and returns that same instance on every later
     * call.
     */
    public static NewMyFragment newInStance() {
        if (null == newMyFragment) {
            newMyFragment = new NewMyFragment();
        }
        return newMyFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_my_new;
    }

    @Override
    public void initView(View view) {
        setStatusBar();
    }

    @Override
    public void initData() {
        //读取存储的信息进行展示
        String name = RxSPTool.getString(getContext(), "wx_name");
        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
        if (TextUtils.isEmpty(name)) {
            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
            tvUsername.setText(pname);
            // The avatar load is skipped when no URL is stored, leaving whatever image the view
            // already holds.
            if (!TextUtils.isEmpty(pimageUrl)) {
                GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
            }
        } else {
            tvUsername.setText(name);
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
            }
        }

        getMyHomePageData();//请求数据


    }

    /**
     * Sends the stored user_id to Contants.getMyHomePage; the reply is handled asynchronously, so
     * the views change some time after this method returns.
     */
    private void getMyHomePageData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.getMyHomePage, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A code other than "0" gets a toast. A null parse result or a missing code throws
                // inside the try and is only printed, leaving the views as they were.
                try {
                    MyHomePageBean myHomePageBean = new Gson().fromJson(response.body(), MyHomePageBean.class);
                    if (myHomePageBean.getCode().equals("0")) {
                        setHomePageData(myHomePageBean);
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the same generic toast as a non-zero code.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Copies the reply's fields, then sets the message icon from sysNews and the membership card
     * from yesOrNo. Values outside the checked cases leave the matching views untouched.
     */
    private void setHomePageData(MyHomePageBean myHomePageBean) {
        if (myHomePageBean != null) {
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

            // "1" selects the icon with a dot and "0" the plain icon; any other value, null
            // included, keeps the current icon.
            if ("1".equals(sysNews)) {
                //有未读消息
                ivMyMessger.setImageResource(R.mipmap.my_msg_point);

            } else if ("0".equals(sysNews)) {
                //没有未读消息
                ivMyMessger.setImageResource(R.mipmap.my_msg);

            }
            // There are three states: "1" is an ordinary user, and "2" means expired when vipTime
            // is empty or active when it holds any text. Both "2" branches use the same
            // background, icon and name colour and differ only in the tvIsVip text. A null or
            // other yesOrNo leaves the card as it was shown before.
            if ("1".equals(yesOrNo)) {
                //没开通会员

                rlVipBg.setBackgroundResource(R.mipmap.my_vip_mor_bg);
                ivVipIcon.setImageResource(R.mipmap.my_mor_photo);
                tvIsVip.setText("开通会员");
                tvVipName.setText("普通用户");
                tvVipName.setTextColor(Color.parseColor("#ffffff"));

            } else if ("2".equals(yesOrNo)) {
                //开通过会员
                if (TextUtils.isEmpty(vipTime)) {
                    //会员已到期
                    rlVipBg.setBackgroundResource(R.mipmap.my_vip_bg);
                    ivVipIcon.setImageResource(R.mipmap.my_vip_photo);
                    tvIsVip.setText("会员已到期");
                    tvVipName.setText("吾征会员");
                    tvVipName.setTextColor(Color.parseColor("#feeeca"));


                } else {
                    //会员还在期限内
                    rlVipBg.setBackgroundResource(R.mipmap.my_vip_bg);
                    ivVipIcon.setImageResource(R.mipmap.my_vip_photo);
                    tvIsVip.setText("已是会员");
                    tvVipName.setText("吾征会员");
                    tvVipName.setTextColor(Color.parseColor("#feeeca"));

                }
            }
            // Set whatever the membership state is; for example, experienceCard "3" produces
            // 体验次数:3次, and a null value is concatenated as the text null.
            tvVipCishu.setText("体验次数:" + experienceCard + "次");


        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin = RxSPTool.getBoolean(getContext(), "is_login");
        if (isLogin) {
            String name = RxSPTool.getString(getContext(), "wx_name");
            String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
            // Falls back to the phone_* values only when both wx_name and wx_icon are empty; if
            // just one of them is set, the wx values are shown as they are.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                String pname = RxSPTool.getString(getContext(), "phone_name");
                String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
                tvUsername.setText(pname);
                if (!TextUtils.isEmpty(pimageUrl)) {
                    GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
                }
            } else {
                tvUsername.setText(name);
                if (!TextUtils.isEmpty(imageUrl)) {
                    GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
                }
            }
            getAvatarAndNick(); //获取从网上更新的信息
            getAvatar();
            getMyHomePageData();
        } else {
            RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
        }
    }

    /**
     * Repeats the cached-profile rendering of onResume, with the same rule that both wx values
     * must be empty before the phone_* values are used.
     */
    private void getAvatar() {
        String name = RxSPTool.getString(getContext(), "wx_name");
        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");
            tvUsername.setText(pname);
            if (!TextUtils.isEmpty(pimageUrl)) {
                GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
            }
        } else {
            tvUsername.setText(name);
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
            }
        }
    }

    //获取昵称和头像
    private void getAvatarAndNick() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.findUploadJson, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsed with fastjson; a body without code or data throws inside the try and
                    // is only printed.
                    JSONObject jsonObject = JSONObject.parseObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String picimg = data.getString("picimg");
                        Log.e("TAG", "picimg=========" + picimg);
                        String username = data.getString("username");

                        //获取昵称和头像 存储到本地
                        String name = RxSPTool.getString(getContext(), "wx_name");
                        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
                        // The test here is OR: if either wx_name or wx_icon is empty, the server's
                        // username and picimg are shown and saved as phone_name/phone_icon, so
                        // later cached renders in initData, onResume and getAvatar pick them up.
                        // Otherwise the wx values are shown and written back unchanged.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(imageUrl)) {
                            tvUsername.setText(username);
                            // Unlike the cached paths, picimg is loaded without an emptiness
                            // check.
                            GlideUtils.getInstance().loadCircleImage(getContext(), picimg, sdvAvatar);
                            RxSPTool.putString(getContext(), "phone_icon", picimg);
                            RxSPTool.putString(getContext(), "phone_name", username);
                        } else {
                            tvUsername.setText(name);
                            GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
                            RxSPTool.putString(getContext(), "wx_icon", imageUrl);
                            RxSPTool.putString(getContext(), "wx_name", name);
                        }
                    } else {
                        // For a non-zero code, the server's own msg text is shown.
                        RxToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows a string resource here, not the literal text that
                // getMyHomePageData uses.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.white).fullScreen(false).init();
    }

    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId).statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    @OnClick({R.id.sdv_avatar, R.id.ll_sz, R.id.ll_sc, R.id.ll_qiandao, R.id.ll_sbgl, R.id.ll_dfk, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_all, R.id.iv_my_messger, R.id.ll_jtgl, R.id.ll_health_records, R.id.ll_health_monitoring, R.id.rl_is_vip, R.id.ll_my_order, R.id.ll_my_collection, R.id.ll_my_setting, R.id.ll_yhsy, R.id.tv_vip_cishu, R.id.ll_jkgl, R.id.ll_user_index, R.id.ll_sjbg, R.id.ll_smart_devices, R.id.ll_healthy_diet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdv_avatar:
                RxActivityTool.skipActivity(getContext(), PersonalInformationActivity.class);
                break;
            case R.id.ll_sz:
                RxActivityTool.skipActivity(getContext(), SettingActivity.class);
                break;
            case R.id.ll_sc:
                //收藏
                RxActivityTool.skipActivity(getContext(), ShouCangActivity.class);
                break;
            case R.id.ll_qiandao:
                //签到
                bundle = new Bundle();
                bundle.putInt("type", 13);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_sbgl:
                //设备管理
                RxActivityTool.skipActivity(getContext(), EquipmentManagementActivity.class);
                break;
            case R.id.ll_dfk:
                //待付款
                bundle = new Bundle();
                bundle.putInt("type", 32);
                // The four order entries differ only in ordertype "1", "2", "3" and "0";
                // ll_my_order sends the same extras as ll_all.
                bundle.putString("ordertype", "1");
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_dfh:
                //待发货
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype", "2");
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_dsh:
                //待收货
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype", "3");
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_all:
                //全部订单
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype", "0");
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.iv_my_messger:
                RxActivityTool.skipActivity(getContext(), MessageCommunityActivity.class);
                //消息

                break;
            case R.id.ll_jtgl:
                //家庭管理
                RxActivityTool.skipActivity(getContext(), JiaTingGuanLiActivity.class);
                break;
            // The braces give this case its own local Bundle that shadows the field; several cases
            // declare a variable named bundle in the same switch, so each needs its own scope.
            case R.id.ll_health_records: {
                //健康档案
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                // Sends key as the string "0" together with byUserId.
                bundle.putString("key", "0");
                RxActivityTool.skipActivity(getActivity(), CreateFmaliyUserActivity.class, bundle);

                break;
            }
            case R.id.ll_health_monitoring: {
                //健康监测
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), MeasureTypeListActivity.class, bundle);
                break;
            }
            case R.id.rl_is_vip:
                //是否是会员页面
                bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_my_order: {
                //全部订单
                Bundle bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype", "0");
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            }
            case R.id.ll_my_collection:
                //我的收藏
                RxActivityTool.skipActivity(getContext(), ShouCangActivity.class);
                break;
            case R.id.ll_my_setting:
                //设置
                RxActivityTool.skipActivity(getContext(), SettingActivity.class);
                break;
            case R.id.ll_yhsy:
                //用户使用协议
                bundle = new Bundle();
                bundle.putInt("type", 35);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.tv_vip_cishu:
                //体验次数
                bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_jkgl:
                //健康管理
                bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_user_index: {
                //网站首页
                Bundle bundle = new Bundle();
                // Sends the same type 35 extras as ll_yhsy, so both entries start WebViewActivity
                // with identical arguments.
                bundle.putInt("type", 35);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);

                break;
            }
            case R.id.ll_sjbg:
                //数据报告
                bundle = new Bundle();
                bundle.putInt("type", 8);
                bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.ll_smart_devices:
                // The distinct names bundle1 and bundle2 keep these brace-less cases from clashing
                // with other declarations in the switch scope.
                Bundle bundle1=new Bundle();
                bundle1.putString("byUserId", RxSPTool.getString(getContext(), "user_id"));
                // isShow is passed as the string "false", not as a boolean extra.
                bundle1.putString("isShow","false");
                RxActivityTool.skipActivity(getActivity(), MonitoringEquipmentActivity.class,bundle1);
                break;
            case R.id.ll_healthy_diet:
                //健康膳食
                Bundle bundle2=new Bundle();
                bundle2.putString("userId", RxSPTool.getString(getContext(), "user_id"));
                bundle2.putInt("type", 40);
                RxActivityTool.skipActivity(getActivity(), WebViewActivity.class,bundle2);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
