/*
 * Runs a personal center screen with a header showing name and avatar, a membership card, points
 * and sign-in counts, and three four-column service grids filled from the server. initData
 * requests the home page data and the grid contents for types 9, 10 and 11. Each grid reply fills
 * its own RecyclerView and installs a click handler that uses the item's isItApp flag and name to
 * open another activity or a web page. The home page reply stores the membership flag yesOrNo in a
 * field before it starts the points request, because the points reply picks its text color from
 * that flag. onResume redraws the header from shared preferences and the server, and sharing goes
 * through the Umeng share board, with the tapped platform kept in a field for the result callback.
 */
package com.weltedor.shezheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.NewIntelligentMonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.healthmanagement.BeatZhengActivity;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.activity.healthmanagement.DiagnosticReportActivity;
import com.weltedor.shezheng.activity.homepage.MeasureTypeListActivity;
import com.weltedor.shezheng.activity.my.SettingActivity;
import com.weltedor.shezheng.adapter.HealthCenterManagerAdapter;
import com.weltedor.shezheng.adapter.HealthDietFoodAdapter;
import com.weltedor.shezheng.adapter.HealthServicesAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.JudgeUserAddFoodBean;
import com.weltedor.shezheng.bean.LianXuQianDaoBean;
import com.weltedor.shezheng.bean.MyHomePageBean;
import com.weltedor.shezheng.bean.PopularServicesDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Overrides the BaseActivity hooks setContentViewID, initView and initData. Network replies arrive
 * in anonymous listeners that write the views and fields declared below, so every piece of screen
 * state lives in this one object.
 */
public class PersonalCenterActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_remaining_times)
    LinearLayout llRemainingTimes;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_integral_count)
    TextView tvIntegralCount;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.rv_health_list)
    RecyclerView rvHealthList;
    @BindView(R.id.rv_diet_list)
    RecyclerView rvDietList;
    @BindView(R.id.rv_manage_list)
    RecyclerView rvManageList;
    @BindView(R.id.iv_is_vip_pic)
    ImageView ivIsVipPic;
    @BindView(R.id.tv_is_vip_user)
    TextView tvIsVipUser;
    @BindView(R.id.tv_normal_or_vip)
    TextView tvNormalOrVip;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.rl_center_vip)
    RelativeLayout rlCenterVip;
    @BindView(R.id.rl_is_vip)
    RelativeLayout rlIsVip;
    @BindView(R.id.rl_health_records_two)
    RelativeLayout rlHealthRecordsTwo;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_frequency_count)
    TextView tvFrequencyCount;
    private boolean isLogin;
    private String userId;
    private boolean isChangeAvatar = false;
    /**
     * One Bundle shared by several click handlers. Each handler assigns a new Bundle before
     * filling it, so extras from an earlier navigation are never carried into the next one.
     */
    private Bundle bundle;
    private String experienceCard;
    private String userName;
    private String vipTime;
    /**
     * Membership flag copied from the home page reply. "1" selects the plain style and "2" the VIP
     * style in both setHomePageData and setContinueData. Any other value, or null before the first
     * reply, makes both methods leave their views unchanged.
     */
    private String yesOrNo;
    private String userImage;
    private HealthCenterManagerAdapter healthCenterManagerAdapter;
    private HealthServicesAdapter healthServicesAdapter;
    private HealthDietFoodAdapter healthDietFoodAdapter;
    /**
     * Assigned at the end of share. The board click handlers read this field only when a platform
     * is tapped, which happens after share has returned, so they see the listener built by that
     * same call.
     */
    private UMShareListener umShareListener;
    private String url;
    /**
     * Picture attached to every platform share. share sets it for imageType 0 or 1 and keeps the
     * previous value for any other type.
     */
    private UMImage image;
    /**
     * Platform last tapped on the share board. It is recorded before the share starts so that
     * onResult can decide whether to show a toast.
     */
    private SHARE_MEDIA cur_share_media;

    @Override
    public int setContentViewID() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        userId = RxSPTool.getString(this, "user_id");
        setStatusBar();
        // Each of the three grids has four columns, so a list of 9 items lays out as rows of 4, 4
        // and 1.
        rvHealthList.setLayoutManager(new GridLayoutManager(PersonalCenterActivity.this, 4));
        rvDietList.setLayoutManager(new GridLayoutManager(PersonalCenterActivity.this, 4));
        rvManageList.setLayoutManager(new GridLayoutManager(PersonalCenterActivity.this, 4));
        // Shows the stored name and avatar at once, before any network reply can arrive.
        setAvatar();
    }

    @Override
    public void initData() {
        // These four requests run independently and their replies can come back in any order,
        // because each reply writes only its own views. The points request is the exception: it
        // starts from the home page reply, not from here.
        getMyHomePageData();
        getPopularServicesData(9);
        getPopularServicesData(10);
        getPopularServicesData(11);
    }

    //查询热门服务接口
    private void getPopularServicesData(final int code) {
        // The code goes to the server as the "type" parameter and also decides, in onSuccess,
        // which grid the reply fills: 9 fills the health services grid, 10 the diet grid and 11
        // the management grid. For any other code the request is sent but its reply is ignored.
        HttpParams params = new HttpParams();
        params.put("type", code);
        params.put("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.homePageContent, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure or a null code from Gson lands in the catch below. It prints a
                // stack trace, shows no toast, and leaves the grid as it was.
                try {
                    if (code == 9) {
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);

                        // A code of "0" means success and passes the list on. Any other code shows
                        // the server's msg text as a toast instead.
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setHealthServicesList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 10) {
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);

                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setHealthDietList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 11) {
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);

                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setHealthManagerList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Each failed request shows this fixed network error toast on its own, so up to
                // three toasts can appear when all three grid requests fail.
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置健康管理列表数据并且监听
    private void setHealthManagerList(final List<PopularServicesDataBean.DataBean> data) {
        // A null or empty list leaves the grid with whatever adapter it already had and installs
        // no click handler.
        if (data != null && data.size() > 0) {
            // A new adapter is built for each reply, so a second reply replaces the grid contents
            // instead of appending to them.
            healthCenterManagerAdapter = new HealthCenterManagerAdapter(this, data);
            rvManageList.setAdapter(healthCenterManagerAdapter);
            healthCenterManagerAdapter.notifyDataSetChanged();
            healthCenterManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only items whose isItApp is "0" respond to a tap. The item name is compared
                    // with fixed labels to pick the target, and a name that matches no branch does
                    // nothing.
                    String isItApp = data.get(position).getIsItApp();
                    String name = data.get(position).getName();
                    if ("0".equals(isItApp)) {
                        if ("订单管理".equals(name)) {
                            String url = "https://brand.example";
                            // Opens the web page with type 32, ordertype "0", a fixed url and the
                            // user id read from preferences at the moment of the tap.
                            bundle = new Bundle();
                            bundle.putInt("type", 32);
                            bundle.putString("ordertype", "0");
                            bundle.putString("url", url);
                            bundle.putString("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, WebViewActivity.class, bundle);
                        } else if ("邀请好友".equals(name)) {
                            // Share type 3 opens a board that lists WeChat, and image type 0
                            // selects the fenxiang picture as the shared media.
                            share(3, 0);
                        }
                    }
                }
            });
        }
    }

    //设置健康饮食列表数据并且监听
    private void setHealthDietList(final List<PopularServicesDataBean.DataBean> data) {
        // Same guard as the other grids: a null or empty list changes nothing.
        if (data != null && data.size() > 0) {
            healthDietFoodAdapter = new HealthDietFoodAdapter(this, data);
            rvDietList.setAdapter(healthDietFoodAdapter);
            healthDietFoodAdapter.notifyDataSetChanged();
            healthDietFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the health and management grids, diet items act only when isItApp is
                    // "1".
                    String isItApp = data.get(position).getIsItApp();
                    String name = data.get(position).getName();
                    // The yyyy-MM-dd string uses the device's default time zone. It is computed on
                    // every tap, so a screen left open past midnight still checks the current day.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    String format = formatter.format(date);
                    if ("1".equals(isItApp)) {
                        if ("饮食行为分析".equals(name)) {
                            // The "饮食行为分析" item opens only after getIsAddFood checks today's food
                            // records. Every other diet item opens its url in the web page with
                            // type 45 straight away.
                            getIsAddFood(format, data.get(position).getUrl());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 45);
                            bundle.putString("url", data.get(position).getUrl());
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, WebViewActivity.class, bundle);
                        }
                    }
                }
            });
        }
    }

    //判断用户当日是否有添加饮食
    private void getIsAddFood(String format, final String url) {
        // Sends the same day as both startTime and endTime, with dateType 1, so the server checks
        // a range covering a single day.
        HttpParams params = new HttpParams();
        params.put("dateType", 1);
        params.put("endTime", format);
        params.put("startTime", format);
        params.put("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.judgeUserAddFood, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JudgeUserAddFoodBean judgeUserAddFoodBean = new Gson().fromJson(response.body(), JudgeUserAddFoodBean.class);
                    // Code "0" opens the item url in the web page with type 45, the same screen
                    // that other diet items open directly. Code "1" shows the server message
                    // instead, and any other code does nothing.
                    if (judgeUserAddFoodBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 45);
                        bundle.putString("url", url);
                        RxActivityTool.skipActivity(PersonalCenterActivity.this, WebViewActivity.class, bundle);
                    } else if (judgeUserAddFoodBean.getCode().equals("1")) {
                        String msg = judgeUserAddFoodBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    //设置健康服务列表数据并且监听
    private void setHealthServicesList(final List<PopularServicesDataBean.DataBean> data) {
        // Same guard as the other grids: a null or empty list leaves the health services grid
        // untouched.
        if (data != null && data.size() > 0) {
            healthServicesAdapter = new HealthServicesAdapter(this, data);
            rvHealthList.setAdapter(healthServicesAdapter);
            healthServicesAdapter.notifyDataSetChanged();
            healthServicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // All four values are read from the tapped item before branching. useStatus is
                    // parsed as an int only in the branches that open DiagnosticReportActivity, so
                    // for those items it must hold a decimal integer string.
                    String isItApp = data.get(position).getIsItApp();
                    String name = data.get(position).getName();
                    String useStatus = data.get(position).getUseStatus();
                    String url = data.get(position).getUrl();
                    if ("0".equals(isItApp)) {
                        if ("我的微体检".equals(name)) {
                            //  去微体检

                            bundle = new Bundle();
                            // byUserId carries the logged-in user's id from preferences, so the
                            // measurement list opens for the current user.
                            bundle.putString("byUserId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, MeasureTypeListActivity.class, bundle);
                        } else if ("我的微图像".equals(name)) {
                            //  去微图像
                            bundle = new Bundle();
                            bundle.putString("byUserId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, BeatZhengActivity.class, bundle);
                        } else if ("我的微模态".equals(name)) {
                            //  去微模态
                            bundle = new Bundle();
                            // The "type" extra tells DiagnosticReportActivity which report to
                            // show. It is "1" here, "2" for "我的微心理", and "3" and "4" for the two
                            // AI items, which also pass the item's saveId as diseaseType.
                            bundle.putString("titleName", name);
                            bundle.putString("type", "1");
                            bundle.putInt("useStatus", Integer.parseInt(useStatus));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, DiagnosticReportActivity.class, bundle);
                        } else if ("我的微设备".equals(name)) {
                            //  去微设备
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, NewIntelligentMonitoringEquipmentActivity.class);
                        } else if ("我的微心理".equals(name)) {
                            bundle = new Bundle();
                            bundle.putString("titleName", name);
                            bundle.putString("type", "2");
                            bundle.putInt("useStatus", Integer.parseInt(useStatus));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, DiagnosticReportActivity.class, bundle);
                        } else if ("我的传染病AI".equals(name)) {
                            String saveId = data.get(position).getSaveId();
                            bundle = new Bundle();
                            bundle.putString("titleName", name);
                            bundle.putString("diseaseType", saveId);
                            bundle.putString("type", "3");
                            bundle.putInt("useStatus", Integer.parseInt(useStatus));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, DiagnosticReportActivity.class, bundle);
                        } else if ("我的新冠AI".equals(name)) {
                            String saveId = data.get(position).getSaveId();
                            bundle = new Bundle();
                            bundle.putString("titleName", name);
                            bundle.putString("diseaseType", saveId);
                            bundle.putString("type", "4");
                            bundle.putInt("useStatus", Integer.parseInt(useStatus));
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, DiagnosticReportActivity.class, bundle);
                        } else if ("我的温湿度病菌AI".equals(name)) {
                            bundle = new Bundle();
                            // This item passes the server-provided url to
                            // TemperatureHumidityReportActivity instead of a user id.
                            bundle.putString("url", url);
                            Log.e("TAG", "url==" + url);
                            RxActivityTool.skipActivity(PersonalCenterActivity.this, TemperatureHumidityReportActivity.class, bundle);
                        }
                    }
                }
            });
        }
    }

    //优先显示微信昵称和头像，没有微信昵称时显示手机登录保存的昵称和头像
    public void setAvatar() {
        // The WeChat name alone decides the source. With wx_name empty, phone_name is shown even
        // when wx_icon is set. With wx_name "A" and wx_icon empty, "A" is shown and the avatar
        // view keeps the image it already had.
        String name = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        if (TextUtils.isEmpty(name)) {
            String phoneName = RxSPTool.getString(this, "phone_name");
            String phoneImageUrl = RxSPTool.getString(this, "phone_icon");
            tvUsername.setText(phoneName);
            // An empty image URL skips the Glide load, so the current avatar is not replaced by a
            // load of an empty address.
            if (!TextUtils.isEmpty(phoneImageUrl)) {
                GlideUtils.getInstance().loadCircleImage(this, phoneImageUrl, ivAvatar);
            }
        } else {
            tvUsername.setText(name);
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtils.getInstance().loadCircleImage(this, imageUrl, ivAvatar);
            }
        }
    }

    //获取我的积分接口
    private void getMyIntegralData() {
        // Called only from setHomePageData, after yesOrNo has been stored, so the reply can style
        // the points count.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.qindaoCount, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LianXuQianDaoBean lianXuQianDaoBean = new Gson().fromJson(response.body(), LianXuQianDaoBean.class);
                    // Code "0" passes the bean to setContinueData. Other codes show the server's
                    // msg as a toast.
                    if (lianXuQianDaoBean.getCode().equals("0")) {
                        setContinueData(lianXuQianDaoBean);
                    } else {
                        String msg = lianXuQianDaoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置我的积分数据
    private void setContinueData(LianXuQianDaoBean lianXuQianDaoBean) {
        if (lianXuQianDaoBean != null) {
            // getData must return an object. A null data object throws here, and the exception is
            // caught by the try block in getMyIntegralData's onSuccess.
            String userIntegral = lianXuQianDaoBean.getData().getUserIntegral();
            // These colors match the ones setHomePageData gives tvFrequencyCount for the same
            // flag, so the points and the remaining count share one color on each card style.
            if ("1".equals(yesOrNo)) {
                tvIntegralCount.setText(userIntegral);
                tvIntegralCount.setTextColor(Color.parseColor("#F0BEA0"));
            } else if ("2".equals(yesOrNo)) {
                tvIntegralCount.setText(userIntegral);
                tvIntegralCount.setTextColor(Color.parseColor("#8CF0C8"));
            }
        }
    }

    //获取个人中心主页数据接口
    private void getMyHomePageData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getMyHomePage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MyHomePageBean myHomePageBean = new Gson().fromJson(response.body(), MyHomePageBean.class);
                    // Any code other than "0" shows the generic network error toast rather than
                    // the server's msg.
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
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置个人中心主页数据
    private void setHomePageData(MyHomePageBean myHomePageBean) {
        if (myHomePageBean != null) {
            // All five values are copied into fields before getMyIntegralData starts, because its
            // reply reads yesOrNo to style the points count.
            experienceCard = myHomePageBean.getData().getExperienceCard();
            userImage = myHomePageBean.getData().getUserImage();
            userName = myHomePageBean.getData().getUserName();
            vipTime = myHomePageBean.getData().getVipTime();
            yesOrNo = myHomePageBean.getData().getYesOrNo();
            getMyIntegralData();
            // "1" applies the plain card: crown, background, labels and sign-in icon come from the
            // normal resources, and the remaining count uses #F0BEA0.
            if ("1".equals(yesOrNo)) {
                ivIsVipPic.setImageResource(R.mipmap.normal_vip_crown);
                tvIsVipUser.setText("普通用户");
                tvIsVipUser.setTextColor(Color.parseColor("#999999"));
                rlCenterVip.setBackgroundResource(R.mipmap.normal_vip_pic_bg);
                tvNormalOrVip.setText("普通用户");
                tvNormalOrVip.setTextColor(Color.parseColor("#FDF8E6"));
                tvLetter.setText("ORDINARY USERS");
                tvLetter.setTextColor(Color.parseColor("#82878C"));
                tvIsVip.setText("充值体验");
                tvIsVip.setTextColor(Color.parseColor("#4F4D5B"));
                tvFrequencyCount.setText(experienceCard);
                tvFrequencyCount.setTextColor(Color.parseColor("#F0BEA0"));
                ivSign.setImageResource(R.mipmap.sign_in_icon);
            } else if ("2".equals(yesOrNo)) {
                ivIsVipPic.setImageResource(R.mipmap.vip_crown);
                tvIsVipUser.setText("尊享会员");
                tvIsVipUser.setTextColor(Color.parseColor("#F08F31"));
                rlCenterVip.setBackgroundResource(R.mipmap.vip_normal_pic_bg);
                tvNormalOrVip.setText("VIP尊享会员");
                tvNormalOrVip.setTextColor(Color.parseColor("#F8E6C0"));
                // The expiry line appends "到期" to vipTime exactly as the server sent it.
                tvLetter.setText(vipTime + "到期");
                tvLetter.setTextColor(Color.parseColor("#8CF0C8"));
                tvIsVip.setText("充值续费");
                tvIsVip.setTextColor(Color.parseColor("#189D61"));
                // Both branches show experienceCard as the remaining count; only its color
                // differs.
                tvFrequencyCount.setText(experienceCard);
                tvFrequencyCount.setTextColor(Color.parseColor("#8CF0C8"));
                ivSign.setImageResource(R.mipmap.sign_in_icon_two);
            }
        }
    }

    @Override
    protected void onResume() {
        // onResume runs on every return to this screen, so changes made in the settings or
        // personal information screens appear without recreating the activity.
        super.onResume();
        // The header is first drawn from stored preferences. getAvatarAndNick then asks the server
        // and, when its reply arrives, may overwrite the header and the stored phone values.
        // getMyHomePageData refreshes the membership card and, through its reply, the points
        // count.
        setAvatar();
        getAvatarAndNick();
        setAvatar();
        getMyHomePageData();
    }

    private void getAvatarAndNick() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.findUploadJson, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsed with fastjson rather than Gson. A missing "code" key throws on equals
                    // and a missing "data" object throws on getString; both are caught below.
                    JSONObject jsonObject = JSONObject.parseObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Reads the lower-case keys "picimg" and "username" from the data object.
                        String picImg = data.getString("picimg");
                        String userName = data.getString("username");
                        Log.e("TAG", "userName=11==" + userName);
                        String name = RxSPTool.getString(PersonalCenterActivity.this, "wx_name");
                        String imageUrl = RxSPTool.getString(PersonalCenterActivity.this, "wx_icon");
                        // Server values are used whenever the WeChat name is empty, the same
                        // name-only check as setAvatar. They are saved
                        // under the phone keys so that setAvatar shows them on later visits.
                        if (TextUtils.isEmpty(name)) {
                            tvUsername.setText(userName);
                            GlideUtils.getInstance().loadCircleImage(PersonalCenterActivity.this, picImg, ivAvatar);
                            RxSPTool.putString(PersonalCenterActivity.this, "phone_icon", picImg);
                            RxSPTool.putString(PersonalCenterActivity.this, "phone_name", userName);
                        } else {
                            // Writes the stored WeChat values back unchanged. The server's name
                            // and picture are ignored whenever the WeChat name is set.
                            tvUsername.setText(name);
                            GlideUtils.getInstance().loadCircleImage(PersonalCenterActivity.this, imageUrl, ivAvatar);
                            RxSPTool.putString(PersonalCenterActivity.this, "wx_icon", imageUrl);
                            RxSPTool.putString(PersonalCenterActivity.this, "wx_name", name);
                        }
                    } else {
                        // A non-"0" code shows the server's msg and leaves the header and
                        // preferences as they were.
                        RxToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    // The exception message is read and discarded, so a malformed reply ends with
                    // no change to the screen, no log and no toast.
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failure here shows the scoket_error string resource, not the fixed text
                // the other requests use.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife.bind attaches the @BindView fields and the
        // @OnClick method to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves all the clickable header and card views, and the switch picks the target
     * by view id.
     */
    @OnClick({R.id.rl_back, R.id.ll_sign_in, R.id.rl_setting, R.id.ll_integral, R.id.iv_avatar,  R.id.ll_remaining_times, R.id.rl_is_vip, R.id.rl_health_records_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_setting:
                // Marks that settings was opened. onResume redraws the header on return whether or
                // not this flag is set.
                isChangeAvatar = true;
                RxActivityTool.skipActivity(PersonalCenterActivity.this, SettingActivity.class);
                break;
            case R.id.iv_avatar:
                RxActivityTool.skipActivity(PersonalCenterActivity.this, PersonalInformationActivity.class);
                break;
            // The points area and the sign-in area share one case, so both open the web page with
            // type 13 and the current user id.
            case R.id.ll_integral:
            case R.id.ll_sign_in:
                bundle = new Bundle();
                bundle.putInt("type", 13);
                bundle.putString("userId", RxSPTool.getString(PersonalCenterActivity.this, "user_id"));
                RxActivityTool.skipActivity(PersonalCenterActivity.this, WebViewActivity.class, bundle);
                break;
            // The remaining count and the membership badge both open PhysicalExaminationActivity.
            case R.id.ll_remaining_times:
                RxActivityTool.skipActivity(PersonalCenterActivity.this, PhysicalExaminationActivity.class);
                break;
            case R.id.rl_is_vip:
                RxActivityTool.skipActivity(PersonalCenterActivity.this, PhysicalExaminationActivity.class);
                break;
            case R.id.rl_health_records_two:
                bundle = new Bundle();
                // Passes the current user id as byUserId together with key "0" to
                // CreateFmaliyUserActivity.
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                bundle.putString("key", "0");
                RxActivityTool.skipActivity(PersonalCenterActivity.this, CreateFmaliyUserActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void share(int shareType, int imageType) {
        // imageType 0 and 1 both choose the fenxiang resource.
        if (imageType == 0) {
            image = new UMImage(PersonalCenterActivity.this, R.mipmap.fenxiang);
        } else if (imageType == 1) {
            image = new UMImage(PersonalCenterActivity.this, R.mipmap.fenxiang);
        }
        // shareType picks which single platform the board lists: 2 lists WeChat moments, 3 WeChat,
        // 4 QZone and 5 Sina. Other values open no board but still assign umShareListener at the
        // end.
        if (shareType == 2) {
            new ShareAction(PersonalCenterActivity.this).withText("示例AI\n示例  爱家人、爱自己，从示例开始").withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    // Stores the tapped platform before sharing. Each branch then starts a fresh
                    // ShareAction for that platform carrying the current image and
                    // umShareListener.
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();

                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }

                }
            }).open();
        }
        if (shareType == 3) {
            // Same dispatch as above, on a board that lists WeChat.
            new ShareAction(PersonalCenterActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();

                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }

                }
            }).open();
        }
        if (shareType == 4) {
            // Same dispatch, on a board that lists QZone.
            new ShareAction(PersonalCenterActivity.this).setDisplayList(SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();

                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }

                }
            }).open();
        }
        if (shareType == 5) {
            // Same dispatch, on a board that lists Sina.
            new ShareAction(PersonalCenterActivity.this).setDisplayList(SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(PersonalCenterActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }

                }
            }).open();
        }

        // Built after the board has opened. The board handlers read the field when a platform is
        // tapped, by which time this assignment has already run.
        umShareListener = new UMShareListener() {
            /**
             * @param platform 平台类型
             * @descrption 分享开始的回调
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @param platform 平台类型
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Decides by cur_share_media, the tapped platform, not by the platform argument.
                // Success toasts appear for WeChat, WeChat moments, QZone and Sina; a QQ result,
                // or any other platform, shows nothing.
                if (cur_share_media != SHARE_MEDIA.QQ) {
                    if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                        RxToast.showToast("分享成功");
                    } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        RxToast.showToast("分享成功");
                    } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                        RxToast.showToast("分享成功");
                    } else if (cur_share_media == SHARE_MEDIA.SINA) {
                        RxToast.showToast("分享成功");
                    }
                }
            }

            /**
             * @param platform 平台类型
             * @param t        错误原因
             * @descrption 分享失败的回调
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Failure and cancel toasts name the platform from the callback argument, and they
                // are shown for every platform, QQ included.
                Toast.makeText(PersonalCenterActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            /**
             * @param platform 平台类型
             * @descrption 分享取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(PersonalCenterActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
