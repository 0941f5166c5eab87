package com.weltedor.shezheng.fragment;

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
import com.weltedor.shezheng.activity.my.AccountSettingActivity;
import com.weltedor.shezheng.activity.my.EquipmentManagementActivity;
import com.weltedor.shezheng.activity.firsthomepage.MessageCommunityActivity;
import com.weltedor.shezheng.activity.my.SettingActivity;
import com.weltedor.shezheng.bean.MessageHongDianBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import okhttp3.Call;

public class MyFragment extends BaseFragment {

    @BindView(R.id.sdv_avatar)
    ImageView sdvAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_vip_logo)
    TextView tvVipLogo;
    @BindView(R.id.ll_ok_login)
    LinearLayout llOkLogin;
    @BindView(R.id.tv_jtgl)
    TextView tvJtgl;
    @BindView(R.id.iv_jtgl)
    ImageView ivJtgl;
    @BindView(R.id.ll_jtgl)
    RelativeLayout llJtgl;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.ll_sbgl)
    LinearLayout llSbgl;
    @BindView(R.id.ll_daijin)
    RelativeLayout llDaijin;
    @BindView(R.id.ll_tycs)
    LinearLayout llTycs;
    @BindView(R.id.ll_sjbg)
    LinearLayout llSjbg;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.tv_vip_cishu)
    TextView tvVipCishu;
    @BindView(R.id.ll_hyzx)
    LinearLayout llHyzx;
    @BindView(R.id.ll_hdzx)
    LinearLayout llHdzx;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    Unbinder unbinder;
    @BindView(R.id.ll_jkda)
    LinearLayout llJkda;
    @BindView(R.id.ll_yhsy)
    LinearLayout llYhsy;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;
    @BindView(R.id.iv_hongdian)
    ImageView ivHongdian;
    @BindView(R.id.iv_my_messger)
    ImageView ivMyMessger;
    @BindView(R.id.im_red_point)
    ImageView imRedPoint;
    @BindView(R.id.ll_qsc)
    LinearLayout llQsc;
    @BindView(R.id.ll_qiandao)
    RelativeLayout llQiandao;
    @BindView(R.id.tv_jifen_fuli)
    TextView tvJifenFuli;
    @BindView(R.id.iv_fudai)
    ImageView ivFudai;
    @BindView(R.id.ll_kb)
    LinearLayout llKb;


    private static MyFragment myFragment;
    private Bundle bundle;
    private boolean isLogin;

    public static MyFragment newInStance() {
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        return myFragment;

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();

        isLogin = RxSPTool.getBoolean(getContext(), "is_login");

        if (isLogin) {

            String name = RxSPTool.getString(getContext(), "wx_name");
            String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                String pname = RxSPTool.getString(getContext(), "phone_name");
                String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");

                tvUsername.setText(pname);
                GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
            } else {
                tvUsername.setText(name);
                GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
            }
            getAvatarAndNick();
            getAvatar();
            llOkLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            llQiandao.setVisibility(View.VISIBLE);

        } else {
            llOkLogin.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
            llQiandao.setVisibility(View.GONE);
        }
        getIsHongDian();
    }

    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();

    }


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
                    JSONObject jsonObject = JSONObject.parseObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String picimg = data.getString("picimg");

                        Log.e("TAG", "333333333==" + picimg);

                        String username = data.getString("username");

                        String name = RxSPTool.getString(getContext(), "wx_name");
                        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");

                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(imageUrl)) {
                            tvUsername.setText(name);
                            GlideUtils.getInstance().loadCircleImage(getActivity(), imageUrl, sdvAvatar);
                            RxSPTool.putString(getActivity(), "wx_icon", imageUrl);
                            RxSPTool.putString(getActivity(), "wx_name", name);

                        } else {
                            tvUsername.setText(username);
                            GlideUtils.getInstance().loadCircleImage(getActivity(), picimg, sdvAvatar);
                            RxSPTool.putString(getActivity(), "phone_icon", picimg);
                            RxSPTool.putString(getActivity(), "phone_name", username);

                        }

                    } else {
                        RxToast.showToast(jsonObject.getString("msg"));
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

    @Override
    public void initView(View view) {
        setStatusBar();

    }

    @Override
    public void initData() {

        String name = RxSPTool.getString(getContext(), "wx_name");

        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
        RxLogTool.i("imageUrl=" + imageUrl);
        if (TextUtils.isEmpty(name)) {
            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");

            tvUsername.setText(pname);
            GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
        } else {
            tvUsername.setText(name);
            GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
        }

        getIsHongDian();

    }



    private void getIsHongDian() {

        HttpUtils utils = new HttpUtils(Contants.hongdian) {

            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MessageHongDianBean messageHongDianBean = new Gson().fromJson(response.toString(), MessageHongDianBean.class);
                    boolean isSuccessful = messageHongDianBean.getHeader().getErrorcode().equals("200");
                    if (isSuccessful) {
                        String sysNews = messageHongDianBean.getData().getSysNews();//系统消息
                        String userNews = messageHongDianBean.getData().getUserNews();//用户消息
                        if ("1".equals(sysNews)) {
                            imRedPoint.setVisibility(View.VISIBLE);
                        } else if ("0".equals(sysNews)) {
                            imRedPoint.setVisibility(View.GONE);
                        }
                        if ("1".equals(userNews)) {
                            ivHongdian.setVisibility(View.VISIBLE);
                        } else if ("0".equals(userNews)) {
                            ivHongdian.setVisibility(View.GONE);

                        }
                    } else {
                        String errormsg = messageHongDianBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("userId", RxSPTool.getString(getActivity(), "user_id"));
        utils.clicent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getAvatar() {

        String name = RxSPTool.getString(getContext(), "wx_name");
        String imageUrl = RxSPTool.getString(getContext(), "wx_icon");
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
            String pname = RxSPTool.getString(getContext(), "phone_name");
            String pimageUrl = RxSPTool.getString(getContext(), "phone_icon");

            Log.e("TAG", "5555==" + pimageUrl);

            tvUsername.setText(pname);
            GlideUtils.getInstance().loadCircleImage(getContext(), pimageUrl, sdvAvatar);
        } else {
            tvUsername.setText(name);
            GlideUtils.getInstance().loadCircleImage(getContext(), imageUrl, sdvAvatar);
        }
    }


    private void getVIPinfo() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));

        OkGoUtils.normalGetRequest(Contants.vipOrder, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    jsonObject.getJSONObject("data").getString("outDate");
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);

            }
        });
    }


    @OnClick({R.id.sdv_avatar, R.id.tv_username, R.id.ll_sz, R.id.ll_jtgl, R.id.ll_sbgl, R.id.ll_sjbg,
            R.id.ll_sc, R.id.ll_qsc, R.id.tv_vip_cishu, R.id.ll_hyzx, R.id.tv_vip_logo, R.id.ll_tycs, R.id.ll_qiandao,
            R.id.ll_jkda, R.id.tv_login, R.id.ll_yhsy, R.id.iv_my_messger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdv_avatar:
                clickListener(4);
                break;
            case R.id.ll_sz:
                clickListener(1);
                break;
            case R.id.tv_username:
                clickListener(4);
                break;
            case R.id.ll_jtgl:
                clickListener(11);
                break;
            case R.id.ll_sbgl:
                clickListener(6);
                break;
            case R.id.ll_sjbg:
                clickListener(5);
                break;
            case R.id.ll_sc:
                clickListener(13);
                break;
            case R.id.tv_vip_cishu:
                clickListener(12);
                break;
            case R.id.ll_qiandao:
                clickListener(9);
                break;
            case R.id.tv_vip_logo:
                clickListener(3);
                break;
            case R.id.ll_hyzx:
                clickListener(7);
                break;
            case R.id.ll_tycs:
                clickListener(14);
                break;
            case R.id.ll_jkda:
                clickListener(8);
                break;
            case R.id.ll_yhsy:
                clickListener(15);
                break;
            case R.id.tv_login:
                RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
                break;
            case R.id.iv_my_messger:
                clickListener(10);
                break;
        }
    }

    private void clickListener(int type) {
        String userId = RxSPTool.getString(getActivity(), "user_id");
        if (isLogin) {
            switch (type) {
                case 1:
                    RxActivityTool.skipActivity(getContext(), SettingActivity.class);
                    break;
                case 2:
                    RxActivityTool.skipActivity(getContext(), AccountSettingActivity.class);
                    break;
                case 3:
                    bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 4:
                    RxActivityTool.skipActivity(getContext(), PersonalInformationActivity.class);
                    break;
                case 5:
                    bundle = new Bundle();
                    bundle.putInt("type", 8);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 6:
                    RxActivityTool.skipActivity(getContext(), EquipmentManagementActivity.class);
                    break;
                case 7:
                    bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 8:
                    bundle = new Bundle();
                    bundle.putInt("type", 5);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 9:
                    bundle = new Bundle();
                    bundle.putInt("type", 13);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 10:
                    RxActivityTool.skipActivity(getContext(), MessageCommunityActivity.class);
                    break;
                case 11:
                    RxActivityTool.skipActivity(getContext(), JiaTingGuanLiActivity.class);
                    break;
                case 12:
                    bundle = new Bundle();
                    bundle.putInt("type", 6);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 13:
                    RxActivityTool.skipActivity(getContext(), ShouCangActivity.class);
                    break;
                case 14:
                    bundle = new Bundle();
                    bundle.putInt("type", 21);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
                case 15:
                    bundle = new Bundle();
                    bundle.putInt("type", 26);
                    bundle.putString("userId", userId);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    break;
            }
        } else {
            RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
            RxToast.showToast("请先登录");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
