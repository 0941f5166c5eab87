/*
 * Home screen activity for a signed-in user. Start-up requests runtime permissions, sets up the
 * list grids and binds the device's push registration id on the server. Then, from initData and
 * again from every onResume, it checks that the stored user still exists and has a complete
 * profile before it fires a batch of independent home-page requests. Each request callback parses
 * JSON with Gson, fills one section (banner, list or step ring) and attaches click handlers that
 * open other screens with a Bundle. Tapping a gift row creates an order, stores its number in
 * orderNumber and opens a pay-type dialog that hands off to Alipay or WeChat Pay. Nearly every
 * request reads the user_id preference, and the avatar preferences written by getAvatarAndNick are
 * read back by setAvatar.
 */
package com.weltedor.shezheng.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.activity.firsthomepage.MonitoringDataVersionActivity;
import com.weltedor.shezheng.activity.firsthomepage.NewIntelligentMonitoringEquipmentActivity;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.activity.firsthomepage.TodaySportsActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;
import com.weltedor.shezheng.activity.firsthomepage.util.GlideImageLoader;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.activity.homepage.MeasureTypeListActivity;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.activity.indoortemperature.IndoorTemperatureActivity;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.activity.my.ScanCodeActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.CommodityTimeAdapter;
import com.weltedor.shezheng.adapter.MicroDeviceAdapter;
import com.weltedor.shezheng.adapter.MicroImageAdapter;
import com.weltedor.shezheng.adapter.MicroModesAdapter;
import com.weltedor.shezheng.adapter.MicroPsychologyAdapter;
import com.weltedor.shezheng.adapter.PhysicalExaminationAdapter;
import com.weltedor.shezheng.adapter.HealthServicesAdapter;
import com.weltedor.shezheng.adapter.SpecialRechargeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.CommodityListBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.HomePageBannerBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.MessagePushBean;
import com.weltedor.shezheng.bean.PopularServicesDataBean;
import com.weltedor.shezheng.bean.SpecialRechargeBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.bean.UserIsExistsBean;
import com.weltedor.shezheng.bean.UserPerfectInformationBean;
import com.weltedor.shezheng.bean.UserSuperDeviceListBean;
import com.weltedor.shezheng.bean.WatchBannerImgageBean;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.AndroidWorkaround;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCenterActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_child)
    TextView tvContentChild;
    @BindView(R.id.iv_user_two)
    ImageView ivUserTwo;
    @BindView(R.id.rl_user_center_two)
    RelativeLayout rlUserCenterTwo;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rl_suspension_layout)
    RelativeLayout rlSuspensionLayout;
    @BindView(R.id.sc_content)
    NestedScrollView scContent;
    @BindView(R.id.rl_bg_layout)
    RelativeLayout rlBgLayout;
    @BindView(R.id.tv_energy_consumption_company_value)
    TextView tvEnergyConsumptionCompanyValue;
    @BindView(R.id.tv_energy_consumption_value)
    TextView tvEnergyConsumptionValue;
    @BindView(R.id.tv_sport_company_value)
    TextView tvSportCompanyValue;
    @BindView(R.id.tv_sport_time_value)
    TextView tvSportTimeValue;
    /**
     * Height in pixels of rlBgLayout, measured once by the global layout callback in initListener.
     * It is 0 until that first layout pass finishes, and the scroll listener compares scrollY
     * against it.
     */
    private int imageHeight;
    @BindView(R.id.rl_user_center)
    RelativeLayout rlUserCenter;
    @BindView(R.id.rv_popular_services_list)
    RecyclerView rvPopularServicesList;
    @BindView(R.id.rl_add_two)
    RelativeLayout rlAddTwo;
    @BindView(R.id.cpb_protein)
    SportCircleProgressBar cpbProtein;
    @BindView(R.id.tv_today_steps_value)
    TextView tvTodayStepsValue;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tl_refresh)
    SmartRefreshLayout tlRefresh;
    @BindView(R.id.rv_experience_package_list)
    RecyclerView rvExperiencePackageList;
    @BindView(R.id.tv_energy_consumption)
    TextView tvEnergyConsumption;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_today_steps)
    TextView tvTodaySteps;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.rv_special_recharge_list)
    RecyclerView rvSpecialRechargeList;
    @BindView(R.id.rv_physical_examination_list)
    RecyclerView rvPhysicalExaminationList;
    @BindView(R.id.rl_image_more)
    RelativeLayout rlImageMore;
    @BindView(R.id.rl_physical_more)
    RelativeLayout rlPhysicalMore;
    @BindView(R.id.rv_portent_list)
    RecyclerView rvPortentList;
    @BindView(R.id.rv_psychology_list)
    RecyclerView rvPsychologyList;

    @BindView(R.id.rl_user_information)
    RelativeLayout rlUserInformation;
    @BindView(R.id.rv_micro_device_list)
    RecyclerView rvMicroDeviceList;
    @BindView(R.id.iv_sport_more)
    ImageView ivSportMore;
    @BindView(R.id.iv_image_more)
    ImageView ivImageMore;
    @BindView(R.id.iv_physical_more)
    ImageView ivPhysicalMore;
    @BindView(R.id.iv_right_more)
    ImageView ivRightMore;

    @BindView(R.id.banner_watch)
    Banner bannerWatch;
    @BindView(R.id.rl_watch)
    RelativeLayout rlWatch;
    @BindView(R.id.iv_health_express)
    ImageView ivHealthExpress;
    @BindView(R.id.rl_health_express)
    RelativeLayout rlHealthExpress;
    @BindView(R.id.iv_encyclopedia_diseases)
    ImageView ivEncyclopediaDiseases;
    @BindView(R.id.iv_encyclopedia_diet)
    ImageView ivEncyclopediaDiet;

    @BindView(R.id.card_view_micro_device)
    CardView cardViewMicroDevice;
    @BindView(R.id.card_view_portent)
    CardView cardViewPortent;
    @BindView(R.id.card_view_image)
    CardView cardViewImage;
    @BindView(R.id.card_view_sport)
    CardView cardViewSport;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_view_psychology)
    CardView cardViewPsychology;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_two)
    ImageView ivAddTwo;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    private List<UserSuperDeviceListBean.DataBean.BlueToothListBean> blueToothList;
    private UserSuperDeviceListBean.DataBean.UserDeviceListBean userDeviceListBean = new UserSuperDeviceListBean.DataBean.UserDeviceListBean();
    /**
     * Image URLs for the main banner. setBannerList rebuilds it in the same loop order as
     * bannerData, so a banner click position indexes both lists the same way.
     */
    private ArrayList<String> bannerImageList;

    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Value put in Message.what when the Alipay worker thread posts its result to mHandler.
     * handleMessage does not check it and treats every message as a pay result.
     */
    private static final int SDK_PAY_FLAG = 111;
    /**
     * Order number from the last successful goCreateOrder call. getWeiXinPay, getPayAliData and
     * the Alipay confirmation all read it, and it stays null until the first order succeeds.
     */
    private String orderNumber;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_gray_layout)
    RelativeLayout rlGrayLayout;
    @BindView(R.id.rl_dialog_bottom)
    RelativeLayout rlDialogBottom;
    /**
     * Share image picked by share's y argument. A y other than 0 or 1 leaves the image from the
     * previous call in place.
     */
    private UMImage image;
    private HealthServicesAdapter popularServicesAdapter;
    private PhysicalExaminationAdapter physicalExaminationAdapter;
    private MicroPsychologyAdapter microPsychologyAdapter;
    private MicroImageAdapter microImageAdapter;
    private MicroModesAdapter microModesAdapter;
    private MicroDeviceAdapter microDeviceAdapter;
    private SpecialRechargeAdapter specialRechargeAdapter;
    private CommodityTimeAdapter commodityTimeAdapter;
    /**
     * Latest exercise block from getHealthData, kept so setStepCount can fill the step ring,
     * calorie and exercise-time views.
     */
    private HealthDataAndSportStepBean.DataBean.HealthyExerciseBean healthyExercise;
    /**
     * Counts granted entries across every permission callback. It is only ever incremented and
     * never reset, so it can exceed the four requested permissions after repeated requests.
     */
    private int grantedPermissionCount;
    /**
     * Id of the first commodity time entry. It is paired with the tapped gift id when
     * goCreateOrder builds the order.
     */
    private String programmeId;
    /**
     * Shared Bundle slot. Each navigation that uses it assigns a new Bundle first, so extras from
     * an earlier tap never leak into the next screen.
     */
    private Bundle bundle;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.rl_dialog_left)
    RelativeLayout rlDialogLeft;
    @BindView(R.id.rl_dialog_top)
    RelativeLayout rlDialogTop;

    /**
     * Gift id from the last tapped gift row, written in setCommodityTimeList's click handler just
     * before goPay.
     */
    private String id;
    /**
     * Price of the last tapped gift. goCreateOrder's success callback reads it later to decide
     * whether to show the pay dialog, so it must be set before the order request starts.
     */
    private String price;

    @Override
    public int setContentViewID() {
        // Layout inflated for this screen. Every @BindView id below must exist in this layout.
        return R.layout.activity_main_center;
    }

    /**
     * Setup runs in this order: permission request, then the navigation-bar workaround, then list
     * layout managers, then the cached avatar, then refresh handlers, then the header measurement,
     * then push binding. Calling setAvatar here shows the cached name and picture before any
     * network response arrives.
     */
    @Override
    public void initView() {
        checkPermissionForNormal();
        // The workaround is applied only on devices that report a navigation bar, and it is given
        // the root content view so it can adjust the whole screen.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {//判断当前设备是否有虚拟键盘
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Column counts decide the section shapes: popular services, physical exams, micro-image,
        // psychology and devices use 3 columns, rvPortentList uses 2, and the experience-package
        // and recharge lists are vertical single-column lists.
        rvPopularServicesList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 3));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainCenterActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExperiencePackageList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(MainCenterActivity.this);
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        rvSpecialRechargeList.setLayoutManager(linearLayoutManagerTwo);
        rvPhysicalExaminationList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 3));
        rvPortentList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 2));
        rvImageList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 3));
        rvPsychologyList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 3));
        rvMicroDeviceList.setLayoutManager(new GridLayoutManager(MainCenterActivity.this, 3));
        // The preferences read here are written by getAvatarAndNick, so on a first launch the
        // header may be empty until that request completes.
        setAvatar();

        tlRefresh.setRefreshHeader(new MyHeader(MainCenterActivity.this));
        tlRefresh.setRefreshFooter(new MyFooter(MainCenterActivity.this));
        // With auto load-more and load-more-when-not-full both off, the footer appears only when
        // the user deliberately drags up past content that fills the screen.
        tlRefresh.setEnableAutoLoadMore(false);
        tlRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // A pull-down refresh re-requests only popular services (type 3), special recharge,
        // commodities, the main banner and health express. Devices, health data, the watch banner
        // and sections 4 to 7 keep what they last showed.
        tlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPopularServicesData(3);
                getSpecialRecharge();
                getCommodityList();
                getBannerList();

                getHealthExpress();

                // finishRefresh runs right after the requests are queued, so the spinner closes
                // before the responses arrive. setHealthExpressData calls finishRefresh again when
                // its data lands, which has no further effect.
                refreshLayout.finishRefresh();
            }
        });
        // Load-more fetches nothing. It only closes the footer after 2000 ms so the pull-up
        // gesture gets visual feedback.
        tlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A new Handler created here binds to the main thread's looper, so finishLoadMore
                // runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Must run after the views are bound, because it reads rlBgLayout's view tree observer.
        initListener();

        // The JPush registration id can be empty until the push service finishes registering. In
        // that case no binding request is sent during this initView call.
        String registrationID = JPushInterface.getRegistrationID(this);
        Log.e("TAG", "registrationId==--=-=-=" + registrationID);
        if (!TextUtils.isEmpty(registrationID)) {
            String userId = RxSPTool.getString(this, "user_id");
            getMessagePush(userId, registrationID);
        }

    }

    /**
     * Binds the push registration id to the user on the server. userId is taken straight from
     * preferences and alias from the argument, and initView passes that same preference, so both
     * carry the stored user id; accountStatus is always "0".
     */
    private void getMessagePush(String userId, String registrationID) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("alias", userId);
        httpParams.put("accountStatus", "0");
        httpParams.put("registrationId", registrationID);
        Log.e("TAG", "首页推送params====" + httpParams.toString());
        OkGoUtils.normalRequest(Contants.getMessagePush, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MessagePushBean messagePushBean = new Gson().fromJson(response.body(), MessagePushBean.class);
                    // This bean's code is compared as a number, while the other beans in this
                    // class compare the string "0".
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
                RxToast.showToast(MainCenterActivity.this.getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Measures the header once it has been laid out and then drives the floating title bar from
     * the scroll position.
     */
    private void initListener() {
        ViewTreeObserver vto = rlBgLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so later layouts never
                // re-measure the header or attach another scroll listener.
                rlBgLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = rlBgLayout.getHeight();
                // View.setOnScrollChangeListener exists only from API 23, so on older devices the
                // floating bar keeps whatever state the layout gave it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    scContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // Worked example with imageHeight 600: scrollY 0 gives a transparent
                            // bar with no title, scrollY 300 gives the same, and scrollY 601 turns
                            // the bar solid green and shows the title.
                            if (scrollY <= 0) {   //设置标题的背景颜色 垂直滑动的距离=0时top布局全透明
                                rlSuspensionLayout.setVisibility(View.VISIBLE);
                                rlSuspensionLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                                tvTopTitle.setVisibility(View.GONE);
                            } else if (scrollY > 0 && scrollY <= imageHeight) {
                                float scale = (float) scrollY / imageHeight;
                                float alpha = (255 * scale);
                                rlSuspensionLayout.setVisibility(View.VISIBLE);
                                rlSuspensionLayout.setBackgroundColor(Color.TRANSPARENT);
                                tvTopTitle.setVisibility(View.GONE);
                            } else {
                                //top布局全不透明
                                rlSuspensionLayout.setVisibility(View.VISIBLE);
                                // Past the header height the bar becomes fully opaque, so content
                                // scrolling under it no longer shows through.
                                rlSuspensionLayout.setBackgroundColor(Color.parseColor("#00bc70"));
                                tvTopTitle.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 手表banner图
     */
    private void getWatchBannerImgage() {
        // Requests the watch banner with bannerType 6. On code "0" setWatchBanner fills it, any
        // other code shows the server message, and a transport error shows a generic network
        // toast.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("bannerType", 6);
        Log.e("TAG", "首页手表banner==params==" + httpParams.toString());
        OkGoUtils.normalRequest(Contants.getWatchBannerImgage, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WatchBannerImgageBean watchBannerImgageBean = new Gson().fromJson(response.body(), WatchBannerImgageBean.class);
                    // getCode is compared as a string here, so a null code throws, is caught below
                    // and is only printed.
                    if (watchBannerImgageBean.getCode().equals("0")) {
                        List<WatchBannerImgageBean.DataBean> watchData = watchBannerImgageBean.getData();

                        setWatchBanner(watchData);

                    } else {
                        String msg = watchBannerImgageBean.getMsg();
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

    /**
     * Image URLs for the watch banner. setWatchBanner rebuilds it only when new data arrives, and
     * setWatchBannerList then uses it.
     */
    private ArrayList<String> watchBannerList;

    /**
     * A null or empty list returns early, so the watch banner keeps its previous images and is
     * never reconfigured. Otherwise the URLs are collected in server order before the banner is
     * started.
     */
    private void setWatchBanner(List<WatchBannerImgageBean.DataBean> watchData) {
        if (watchData != null && watchData.size() > 0) {
            watchBannerList = new ArrayList<>();
            for (int i = 0; i < watchData.size(); i++) {
                String bannerImg = watchData.get(i).getBannerImg();
                watchBannerList.add(bannerImg);
            }
            setWatchBannerList(watchData);
        }
    }

    /**
     * Configures and starts the watch banner: circular indicator, centre gravity, default
     * transition and 3000 ms between slides with autoplay. The watchData argument is not read;
     * images come from the watchBannerList field, which must already be filled.
     */
    private void setWatchBannerList(List<WatchBannerImgageBean.DataBean> watchData) {
        bannerWatch.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerWatch.setImageLoader(new GlideImageLoader(35));
        bannerWatch.setImages(watchBannerList);
        bannerWatch.setBannerAnimation(Transformer.Default);
        bannerWatch.setDelayTime(3000);
        bannerWatch.isAutoPlay(true);
        bannerWatch.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击监听事件
        bannerWatch.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every slide opens the same watch map screen, so the position argument is
                // ignored.
                RxActivityTool.skipActivity(MainCenterActivity.this, WristWatchMapActivity.class);
            }
        });
        // start() has to come after the setters above, because it is the call that applies them to
        // the banner.
        bannerWatch.start();
    }

    /**
     * Becomes true the first time the user opens an MQTT device detail screen, and is never reset.
     * From then on each onResume also reloads the device list, so changes made on that screen show
     * up on return.
     */
    private boolean requestInterface = false;

    /**
     * 动态授权
     */
    private void checkPermissionForNormal() {
        //定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {//表示未授权时
            //进行授权
            ActivityCompat.requestPermissions(MainCenterActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE},
                    100);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

        }
    }

    /**
     * 允许权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, the one used by checkPermissionForNormal, is handled; results for
        // other codes are ignored.
        if (requestCode == 100) {
            // An empty grantResults array, which happens when the request is interrupted, falls
            // through to the generic warning toast.
            if (grantResults.length > 0) {
                //循环对权限进行遍历
                for (int i = 0; i < grantResults.length; i++) {
                    //点击都不允许时else执行
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //回执授权成功条数+1
                        grantedPermissionCount++;
                        Toast.makeText(MainCenterActivity.this, "同意权限", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainCenterActivity.this, "拒绝权限", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                Toast.makeText(MainCenterActivity.this, "拒绝了权限，软件可能无法正常使用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initData() {
        // Starts the sign-in check chain: user exists, then profile complete, then
        // getHomePageData. No home section loads until both server checks pass.
        verifyThatTheUserExists();
    }

    /**
     * 验证用户是否存在
     */
    private void verifyThatTheUserExists() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        // Both initData and onResume start this request, so the whole chain, including the
        // home-page batch, can run more than once in a short span.
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserIsExistsBean userIsExistsBean = new Gson().fromJson(response.body(), UserIsExistsBean.class);
                    if (userIsExistsBean.getCode().equals("0")) {
                        queryUserPerfectInformation();
                    } else {
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxSPTool.putBoolean(MainCenterActivity.this, "is_login", false);
                        // skipActivity opens the login screen but this activity does not call
                        // finish here.
                        RxActivityTool.skipActivity(MainCenterActivity.this, PhoneRegistrationLogin.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(MainCenterActivity.this.getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 查询用户是否完善信息
     */
    private void queryUserPerfectInformation() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserPerfectInformationBean userPerfectInformationBean = new Gson().fromJson(response.body(), UserPerfectInformationBean.class);
                    if (userPerfectInformationBean.getCode().equals("0")) {
                        userPerfectInformationBean.getData();
                        getHomePageData();
                    } else if (userPerfectInformationBean.getCode().equals("1")) {
                        Toast.makeText(MainCenterActivity.this, "请先完善用户信息", Toast.LENGTH_SHORT).show();
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        RxActivityTool.skipActivity(MainCenterActivity.this, ImproveInformationActivity.class, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(MainCenterActivity.this.getString(R.string.scoket_error));
            }
        });
    }

    /**
     * Fires twelve independent requests with no ordering between their responses. Each callback
     * fills only its own section, so one failing request leaves the others untouched.
     * Popular-service types 3 to 7 share one endpoint and are told apart by the type parameter.
     */
    private void getHomePageData() {
        //热门服务
        getPopularServicesData(3);

        //手表banner图
        getWatchBannerImgage();
        //体检套餐
        getPopularServicesData(4);
        //微模具
        getPopularServicesData(5);
        //微睿像
        getPopularServicesData(6);
        //微心理
        getPopularServicesData(7);
        //设备列表
        getAiDeviceList();
        //特惠套餐
        getSpecialRecharge();
        //商品列表
        getCommodityList();
        //banner 图
        getBannerList();
        //健康快车
        getHealthExpress();

        //获取健康运动数据
        getHealthData();
    }

    /**
     * 获取健康运动数据
     */
    private void getHealthData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthData, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HealthDataAndSportStepBean healthDataAndSportStepBean = new Gson().fromJson(response.body(), HealthDataAndSportStepBean.class);
                    if (healthDataAndSportStepBean.getCode().equals("0")) {
                        // A response whose data is null throws here. The exception is caught below
                        // and is only printed.
                        healthyExercise = healthDataAndSportStepBean.getData().getHealthyExercise();

                        setStepCount(healthyExercise);

                    } else {
                        String msg = healthDataAndSportStepBean.getMsg();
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

    /**
     * Fills the step ring and the three value and target pairs. A null block leaves every view
     * with its previous text.
     */
    private void setStepCount(HealthDataAndSportStepBean.DataBean.HealthyExerciseBean healthyExercise) {

        if (healthyExercise != null) {
            String targetSteps = healthyExercise.getTargetSteps();
            String steps = healthyExercise.getSteps();
            String energyConsumption = healthyExercise.getEnergyConsumption();
            String exerciseTime = healthyExercise.getExerciseTime();

            String targetTime = healthyExercise.getTargetTime();
            String targetEnergy = healthyExercise.getTargetEnergy();

            // Steps, energy and exercise time are shown as the raw strings from the server, with
            // no number formatting.
            tvTodayStepsValue.setText(steps);
            //目标步数
            tvTarget.setText("目标" + targetSteps);

            // Steps must parse as a float. Example: "4321" gives 4321.0f. A null or non-numeric
            // value throws, getHealthData's catch swallows it, and the ring, calorie and time
            // views keep their old values while the step count and target just set keep the new
            // ones.
            float progress = Float.parseFloat(steps);
            cpbProtein.setTextColor("#00bc70");
            // The raw step count is passed as the progress value, with animation enabled.
            cpbProtein.setProgress(progress, true);

            //卡路里消耗
            tvEnergyConsumptionValue.setText(energyConsumption);
            tvEnergyConsumptionCompanyValue.setText("目标" + targetEnergy);

            tvSportTimeValue.setText(exerciseTime);
            tvSportCompanyValue.setText("目标" + targetTime);


        }
    }


    /**
     * 获取健康快车
     */
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;

    /**
     * Sends no parameters. Success is judged by header.errorcode "200" rather than the code "0"
     * used by most other endpoints here.
     */
    private void getHealthExpress() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.gettuijian, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TuiJianBean tuiJianBean = new Gson().fromJson(response.body(), TuiJianBean.class);
                    if (tuiJianBean.getHeader().getErrorcode().equals("200")) {
                        setHealthExpressData(tuiJianBean);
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

    private TuiJianBean.DataBean mDataBean;

    /**
     * Merges the four recommendation categories into mainDataList in a fixed order: diseases
     * (typeId 1, child 1), health express (3, 3), cookbooks (2, 1) and menus (2, 2). It then shows
     * the descriptions of the first two merged entries in the header text lines.
     */
    private void setHealthExpressData(TuiJianBean tuiJianBean) {
        if (tuiJianBean != null) {
            // The refresh layout is checked for null before closing its refresh and load-more
            // states, because this runs from a network callback.
            if (tlRefresh != null) {
                tlRefresh.finishRefresh();
                tlRefresh.finishLoadMore();
            }
            mDataBean = tuiJianBean.getData();
            diseaseList = tuiJianBean.getData().getDisease();
            healthexpressList = tuiJianBean.getData().getHealthexpress();
            cookbookList = tuiJianBean.getData().getCookbook();
            menuList = tuiJianBean.getData().getMenu();
            // Clearing first makes each response replace the merged list instead of appending
            // duplicates after a refresh.
            mainDataList.clear();
            if (diseaseList != null && diseaseList.size() > 0) {
                for (TuiJianBean.DataBean.DiseaseBean bean : diseaseList) {
                    MainBean mainBeans = new MainBean();
                    mainBeans.setId(bean.getId());
                    mainBeans.setTypeId("1");
                    mainBeans.setChildTypeId("1");//百科
                    mainBeans.setTitle(bean.getWikipediName());
                    mainBeans.setAddTime(bean.getAddTime());
                    mainBeans.setImageUrl(bean.getWikipediaImageurl());
                    mainBeans.setClick(bean.getClick());
                    mainBeans.setForwardCount(bean.getForwardCount());
                    mainBeans.setWikipediaDescribe(bean.getWikipediaDescribe());
                    mainDataList.add(mainBeans);
                }
            }
            if (healthexpressList != null && healthexpressList.size() > 0) {
                for (TuiJianBean.DataBean.HealthexpressBean bean : healthexpressList) {
                    MainBean mainBeans = new MainBean();
                    mainBeans.setId(bean.getId());
                    mainBeans.setTypeId("3");
                    mainBeans.setChildTypeId("3");//健康快车
                    mainBeans.setTitle(bean.getTitle());
                    mainBeans.setAddTime(bean.getAddTime());
                    mainBeans.setImageUrl(bean.getImgUrl());
                    mainBeans.setClick(bean.getClick());
                    mainBeans.setForwardCount(bean.getForwardCount());
                    // Health express items have their title copied into the description slot, so
                    // the header text shows the title for them. Menus do the same with the menu
                    // name.
                    mainBeans.setWikipediaDescribe(bean.getTitle());
                    mainDataList.add(mainBeans);
                }
            }
            if (cookbookList != null && cookbookList.size() > 0) {
                for (TuiJianBean.DataBean.CookBookBean bean : cookbookList) {
                    MainBean mainBeans = new MainBean();
                    mainBeans.setId(bean.getId());
                    mainBeans.setTypeId("2");
                    mainBeans.setChildTypeId("1");//菜谱
                    mainBeans.setTitle(bean.getWikipedisName());
                    mainBeans.setAddTime(bean.getAddTime());
                    mainBeans.setImageUrl(bean.getWikipediaImageurl());
                    mainBeans.setClick(bean.getClick());
                    mainBeans.setForwardCount(bean.getForwardCount());
                    mainBeans.setWikipediaDescribe(bean.getWikipediaDescribe());
                    mainDataList.add(mainBeans);
                }
            }
            if (menuList != null && menuList.size() > 0) {
                for (TuiJianBean.DataBean.MenuBean bean : menuList) {
                    MainBean mainBeans = new MainBean();
                    mainBeans.setId(bean.getId());
                    mainBeans.setTypeId("2");
                    mainBeans.setChildTypeId("2");//菜谱
                    mainBeans.setTitle(bean.getMenuName());
                    mainBeans.setAddTime(bean.getAddTime());
                    mainBeans.setImageUrl(bean.getSubsidiaryUrl());
                    mainBeans.setClick(bean.getClick());
                    mainBeans.setForwardCount(bean.getForwardCount());
                    mainBeans.setWikipediaDescribe(bean.getMenuName());
                    mainDataList.add(mainBeans);
                }
            }
            // Example: with no diseases and two health express items, both header lines show
            // health express titles. With one merged entry, tvContentChild keeps its previous
            // text. With none, both lines keep their previous text.
            if (mainDataList != null && mainDataList.size() > 0) {
                String wikipediaDescribe = mainDataList.get(0).getWikipediaDescribe();
                tvContent.setText(wikipediaDescribe);
                if (mainDataList.size() > 1) {
                    String wikipediaDescribe1 = mainDataList.get(1).getWikipediaDescribe();
                    tvContentChild.setText(wikipediaDescribe1);
                }
            }
        }
    }

    /**
     * Initialised at declaration, so it exists before any network callback and can be cleared
     * safely on the first response.
     */
    private List<MainBean> mainDataList = new ArrayList<>();

    /**
     * Each return to the screen re-checks the user and reloads the home batch through
     * verifyThatTheUserExists. The device list is reloaded here as well only after an MQTT device
     * screen has been opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The avatar request is still in flight when setAvatar runs, so cached values show first
        // and the callback overwrites them later.
        getAvatarAndNick();
        setAvatar();
        if (requestInterface) {
            getAiDeviceList();
        }
        verifyThatTheUserExists();
    }

    /**
     * 获取设备列表
     */
    private void getAiDeviceList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserDeviceList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserSuperDeviceListBean userDeviceListBean = new Gson().fromJson(response.body(), UserSuperDeviceListBean.class);
                    if (userDeviceListBean.getCode().equals("0")) {
                        List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList = userDeviceListBean.getData().getUserDeviceList();
                        // get(0) throws if the Bluetooth list is empty or null. The catch below
                        // then only prints the error, and the device grid keeps its previous
                        // adapter.
                        UserSuperDeviceListBean.DataBean.BlueToothListBean blueToothListBean = userDeviceListBean.getData().getBlueToothList().get(0);

                        UserSuperDeviceListBean.DataBean.UserDeviceListBean bean = new UserSuperDeviceListBean.DataBean.UserDeviceListBean();
                        // Concatenating with "" turns the id into the String that the device
                        // bean's id setter takes.
                        bean.setId(blueToothListBean.getId() + "");
                        bean.setImg(blueToothListBean.getImg());
                        bean.setName(blueToothListBean.getName());
                        userDeviceList.add(bean);

                        setUserDeviceListData(userDeviceList);
                    } else {
                        String msg = userDeviceListBean.getMsg();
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


    /**
     * Each call installs a new adapter over the list it is given. A null or empty list leaves the
     * previous adapter and its clicks in place.
     */
    private void setUserDeviceListData(List<UserSuperDeviceListBean.DataBean.UserDeviceListBean> userDeviceList) {
        if (userDeviceList != null && userDeviceList.size() > 0) {
            microDeviceAdapter = new MicroDeviceAdapter(this, userDeviceList);
            rvMicroDeviceList.setAdapter(microDeviceAdapter);
            microDeviceAdapter.notifyDataSetChanged();
            microDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Click routing checks the name first, so an entry named "蓝牙检测设备" always opens
                    // the Bluetooth screen whatever its isOrNoDev value. After that, "1" opens
                    // MQTT device details with its sn code, "0" opens new-device setup, and any
                    // other value does nothing.
                    String deviceCode = userDeviceList.get(position).getSn();
                    String isOrNoDev = userDeviceList.get(position).getIsOrNoDev();
                    String eid = userDeviceList.get(position).getEid();
                    String name = userDeviceList.get(position).getName();
                    if ("蓝牙检测设备".equals(name)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        RxActivityTool.skipActivity(MainCenterActivity.this, BluetoothDeviceActivity.class, bundle);
                    } else if ("1".equals(isOrNoDev)) {
                        // Set before leaving, so the onResume that follows the user's return
                        // reloads the device list.
                        requestInterface = true;
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        bundle.putString("snCode", deviceCode);
                        RxActivityTool.skipActivity(MainCenterActivity.this, MqttDeviceDetailsActivity.class, bundle);
                    } else if ("0".equals(isOrNoDev)) {
                        RxActivityTool.skipActivity(MainCenterActivity.this, NewIntelligentMonitoringEquipmentActivity.class);
                    }
                }
            });
        }
    }

    /**
     * 获取banner 图
     */
    private void getBannerList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getBannerList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HomePageBannerBean homePageBannerBean = new Gson().fromJson(response.body(), HomePageBannerBean.class);
                    if (homePageBannerBean.getCode().equals("0")) {
                        List<HomePageBannerBean.DataBean> bannerData = homePageBannerBean.getData();
                        setBannerList(bannerData);
                    } else {
                        String msg = homePageBannerBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(MainCenterActivity.this.getString(R.string.scoket_error));
            }
        });
    }

    /**
     * bannerImageList is replaced on every call, even when the data is empty. An empty or null
     * list then skips setBanner, so the banner widget keeps showing its earlier images.
     */
    private void setBannerList(List<HomePageBannerBean.DataBean> bannerData) {
        bannerImageList = new ArrayList<>();
        if (bannerData != null && bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                String bannerNewImg = bannerData.get(i).getBannerNewImg();
                bannerImageList.add(bannerNewImg);
            }
            setBanner(bannerData);
        }
    }

    /**
     * Configures and starts the main banner with a 20 px rounded outline, a circular indicator and
     * a 3000 ms autoplay interval. bannerData is captured by the click listener to route each
     * slide.
     */
    private void setBanner(List<HomePageBannerBean.DataBean> bannerData) {
        bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerView.setImageLoader(new GlideImageLoader(35));
        bannerView.setImages(bannerImageList);
        // The outline is recomputed from the view's current size, and setClipToOutline makes the
        // images respect the rounded corners.
        bannerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //设置圆角
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        bannerView.setClipToOutline(true);
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.setDelayTime(3000);
        bannerView.isAutoPlay(true);
        bannerView.setIndicatorGravity(BannerConfig.CENTER);
        bannerView.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                // bannerStatus "0" opens the housekeeper screen with managerJump "0". "1" opens
                // the web view with type 34 and the slide's URL. Any other status makes the slide
                // do nothing when tapped.
                String bannerStatus = bannerData.get(position).getBannerStatus();
                if ("0".equals(bannerStatus)) {
                    bundle = new Bundle();
                    bundle.putString("managerJump", "0");
                    bundle.putString("byUserId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                    RxActivityTool.skipActivity(MainCenterActivity.this, HouseKeeperMainActivity.class, bundle);
                } else if ("1".equals(bannerStatus)) {
                    bundle = new Bundle();
                    bundle.putInt("type", 34);
                    bundle.putString("bannerUrl", bannerData.get(position).getBannerUrl());
                    bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                    RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                }
            }
        });
        bannerView.start();
    }

    /**
     * 获取头像和昵称
     */
    private void getAvatarAndNick() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.findUploadJson, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsed with fastjson rather than Gson. A missing data object throws, and the
                    // catch only reads the message, so the header keeps its cached values.
                    JSONObject jsonObject = JSONObject.parseObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String picImg = data.getString("picimg");
                        String userName = data.getString("username");

                        String name = RxSPTool.getString(MainCenterActivity.this, "wx_name");
                        String imageUrl = RxSPTool.getString(MainCenterActivity.this, "wx_icon");

                        // Both WeChat values are required here, while setAvatar checks only
                        // wx_name. Example: wx_name set and wx_icon empty means setAvatar shows
                        // the WeChat name with no picture, then this callback replaces it with the
                        // server name and picture.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(imageUrl)) {
                            //昵称
                            tvUserName.setText(name);

                            //头像
                            GlideUtils.getInstance().loadCircleImage(MainCenterActivity.this, imageUrl, ivUserPhoto);

                            // Writes back the same WeChat values it just read, so the stored
                            // preferences do not change.
                            RxSPTool.putString(MainCenterActivity.this, "wx_icon", imageUrl);
                            RxSPTool.putString(MainCenterActivity.this, "wx_name", name);
                        } else {

                            //昵称
                            tvUserName.setText(userName);

                            //头像
                            GlideUtils.getInstance().loadCircleImage(MainCenterActivity.this, picImg, ivUserPhoto);

                            RxSPTool.putString(MainCenterActivity.this, "phone_icon", picImg);
                            RxSPTool.putString(MainCenterActivity.this, "phone_name", userName);
                        }
                    } else {
                        RxToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(MainCenterActivity.this.getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getCommodityList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("vipType", 1);
        OkGoUtils.normalRequest(Contants.getCommodityList, httpParams, new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CommodityListBean commodityListBean = new Gson().fromJson(response.body(), CommodityListBean.class);
                            if (commodityListBean.getCode().equals("0")) {
                                List<CommodityListBean.DataBean.CommodityTimeListBean> commodityTimeList = commodityListBean.getData().getCommodityTimeList();
                                setCommodityTimeList(commodityTimeList);
                            } else {
                                String msg = commodityListBean.getMsg();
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
                }
        );
    }

    /**
     * Only the first time entry is used. Its id becomes programmeId and its gift list fills the
     * experience-package list. A null or empty list leaves the previous adapter and programmeId in
     * place.
     */
    private void setCommodityTimeList(List<CommodityListBean.DataBean.CommodityTimeListBean> commodityTimeList) {
        if (commodityTimeList != null && commodityTimeList.size() > 0) {
            programmeId = commodityTimeList.get(0).getId();
            List<CommodityListBean.DataBean.CommodityTimeListBean.GiftNameBeanX> giftName = commodityTimeList.get(0).getGiftName();
            commodityTimeAdapter = new CommodityTimeAdapter(this, giftName);
            rvExperiencePackageList.setAdapter(commodityTimeAdapter);
            commodityTimeAdapter.notifyDataSetChanged();
            commodityTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped gift's id and price are stored before the order request so the
                    // order callback can read the price afterwards.
                    id = giftName.get(position).getId();
                    price = giftName.get(position).getPrice();
                    goPay(id, programmeId);
                }
            });
        }
    }

    /**
     * An order is created only when both ids are non-empty. Otherwise the tap does nothing and
     * shows nothing.
     */
    private void goPay(String giftId, String programmeId) {
        if (!TextUtils.isEmpty(giftId) && !TextUtils.isEmpty(programmeId)) {
            goCreateOrder(giftId, programmeId);
        }
    }

    /**
     * Creates an order for the gift and programme. On code "0" the returned number is kept in
     * orderNumber and in the orderNumber preference, and the pay dialog opens with the stored
     * price.
     */
    private void goCreateOrder(String giftId, String programmeId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("giftId", giftId);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        httpParams.put("programmeId", programmeId);
        OkGoUtils.normalRequest(Contants.createOrder, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Unlike the other callbacks, the parse here has no try/catch, so an error thrown
                // inside this callback is handled by the request library.
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                if (getDingDanBean.getCode().equals("0")) {
                    orderNumber = getDingDanBean.getData();
                    RxSPTool.putString(MainCenterActivity.this, "orderNumber", orderNumber);
                    //获取支付金额
                    if (!TextUtils.isEmpty(price)) {
                        getPaymentAmount(price);
                    } else {
                        RxToast.showToast("请选择特惠充值套餐");
                    }
                } else {
                    String msg = getDingDanBean.getMsg();
                    RxToast.showToast(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Passes the price straight to the pay-type dialog; no amount is calculated here.
     */
    private void getPaymentAmount(String price) {
        showSelectDialog(price);
    }

    /**
     * Shows the pay-type dialog anchored to the bottom. Choice 1 starts Alipay and choice 2 starts
     * WeChat Pay; any other value closes nothing and starts nothing.
     */
    private void showSelectDialog(String orderPrice) {
        try {
            SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(this, orderPrice, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    switch (payType) {
                        case 1:
                            getPayAliData();
                            break;
                        case 2:
                            getWeiXinPay();
                            break;
                        default:
                            break;
                    }
                }
            });
            // The window attributes are changed after show(): bottom gravity, full width and
            // content height. The transparent background lets the dialog's own layout set its
            // visible shape.
            selectPayTypeDialog.show();
            Window window = selectPayTypeDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置显示位置
            window.setAttributes(wl);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private String beatSignId;
    private String beatSignName;
    private String describe;
    private String imgs;

    /**
     * Requests WeChat prepay data for orderNumber with a GET request. On header.errorcode "200" it
     * stores pay_good "5" and hands a signed PayReq to the WeChat SDK. Any other code does nothing
     * and shows nothing.
     */
    private void getWeiXinPay() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNum", orderNumber);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalGetRequest(Contants.weixinpay, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
                        RxSPTool.putString(MainCenterActivity.this, "pay_good", "5");
                        String appId = weiXinZhiFuBean.getData().getAppid();
                        String partnerId = weiXinZhiFuBean.getData().getMchId();
                        String prepayId = weiXinZhiFuBean.getData().getPrepayId();
                        String noncestr = weiXinZhiFuBean.getData().getNonceStr();
                        String timestamp = weiXinZhiFuBean.getData().getTimeStamp();
                        String sign = weiXinZhiFuBean.getData().getSign();
                        // Every PayReq field except packageValue comes from the server response,
                        // so the values match what the server signed. packageValue is the fixed
                        // "Sign=WXPay" that WeChat app payment expects.
                        PayReq req = new PayReq();
                        req.appId = appId;
                        req.partnerId = partnerId;
                        req.prepayId = prepayId;
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = noncestr;
                        req.timeStamp = timestamp;
                        req.sign = sign;
                        // The API is created with signature checking on; the payment result is not
                        // handled in this activity.
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(MainCenterActivity.this, "YOUR_WECHAT_APP_ID", true);
                        msgApi.sendReq(req);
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
     * 支付宝支付
     */
    private void getPayAliData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("outTradeNo", orderNumber);
        OkGoUtils.normalRequest(Contants.alipay, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);
                    String result = aliPayBean.getResult();
                    payAli(result);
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
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result
     * map is then posted to mHandler to be handled on the main thread.
     */
    private void payAli(String aliData) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MainCenterActivity.this);
                // The second argument asks the Alipay SDK to show its loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created by a field initializer during construction on the main thread, so handleMessage runs
     * on the UI thread. Runnables posted by exit() also go through this handler but run directly
     * and never reach handleMessage.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;

            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());

            // Only the resultStatus key is acted on. "9000" triggers server confirmation, "6001"
            // shows a cancel toast and opens the payment result screen, and any other status shows
            // a failure toast and opens the same screen.
            Set<String> strings = result.keySet();
            for (String s : strings) {
                if (s.equals("resultStatus")) {
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        getYanZhengPayJieGuo(orderNumber);
                        RxLogTool.i("支付宝支付成功" + "9000");
                    } else if (resultStatus.equals("6001")) {
                        RxLogTool.i("支付宝支付取消" + "6001");
                        RxToast.showToast("支付取消");
                        RxActivityTool.skipActivity(MainCenterActivity.this, PaymentSuccessfulActivity.class);
                    } else {
                        RxToast.showToast("支付失败");
                        RxActivityTool.skipActivity(MainCenterActivity.this, PaymentSuccessfulActivity.class);
                    }
                }
            }
        }
    };

    /**
     * Asks the server, with a GET request, whether the Alipay order was paid. On code "0" it opens
     * the payment success screen and finishes this activity; otherwise it shows the server
     * message. The argument shadows the orderNumber field.
     */
    private void getYanZhengPayJieGuo(String orderNumber) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("outTradeNo", orderNumber);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, httpParams, new onNormalRequestListener() {


                    @Override
                    public void onUploadProgress(Progress progress) {
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                            if (aliPayChaXunBean.getCode().equals("0")) {
                                String msg = aliPayChaXunBean.getMsg();
                                RxActivityTool.skipActivity(MainCenterActivity.this, PaymentSuccessfulActivity.class);
                                // Finishing removes the home screen from the back stack, so after
                                // a confirmed payment the success screen has nothing under it from
                                // this activity.
                                MainCenterActivity.this.finish();
                            } else {
                                String msg = aliPayChaXunBean.getMsg();
                                RxToast.showToast(msg);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                }

        );

    }

    /**
     * Only type 10012 is inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10012) {
            String code = messageEvent.getContent();
        }
    }

    /**
     * * 获取特惠充值信息
     */
    private void getSpecialRecharge() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.specialRecharge, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SpecialRechargeBean specialRechargeBean = new Gson().fromJson(response.body(), SpecialRechargeBean.class);
                    if (specialRechargeBean.getCode().equals("0")) {
                        List<SpecialRechargeBean.DataBean.CombinationListBean> combinationList = specialRechargeBean.getData().getCombinationList();
                        setSpecialRecharge(combinationList);
                    } else {
                        String msg = specialRechargeBean.getMsg();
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

    /**
     * Installs a new adapter for non-empty data. A tap on any row opens the physical examination
     * screen whatever its position.
     */
    private void setSpecialRecharge(List<SpecialRechargeBean.DataBean.CombinationListBean> combinationList) {
        if (combinationList != null && combinationList.size() > 0) {
            specialRechargeAdapter = new SpecialRechargeAdapter(this, combinationList);
            rvSpecialRechargeList.setAdapter(specialRechargeAdapter);
            specialRechargeAdapter.notifyDataSetChanged();
            specialRechargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    RxActivityTool.skipActivity(MainCenterActivity.this, PhysicalExaminationActivity.class);
                }
            });
        }

    }

    /**
     * 获取热门服务
     */
    private void getPopularServicesData(int code) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", code);
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.homePageContent, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    if (code == 3) {
                        //热门服务
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setPopularServicesList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 4) {
                        //体检套餐
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setPhysicalExaminationList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 5) {
                        //微模具
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setMicroModelList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 6) {
                        //微睿象
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setMicroImageList(data);
                        } else {
                            String msg = popularServicesDataBean.getMsg();
                            RxToast.showToast(msg);
                        }
                    } else if (code == 7) {
                        //微心理
                        PopularServicesDataBean popularServicesDataBean = new Gson().fromJson(response.body(), PopularServicesDataBean.class);
                        if (popularServicesDataBean.getCode().equals("0")) {
                            List<PopularServicesDataBean.DataBean> data = popularServicesDataBean.getData();
                            setMicroPsychologyList(data);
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
                RxToast.showToast("网络异常");
            }
        });
    }


    /**
     * Only items with isItApp "1" respond to a tap: they open the web view with type 42 and the
     * item URL. Other items ignore taps.
     */
    private void setMicroPsychologyList(List<PopularServicesDataBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            microPsychologyAdapter = new MicroPsychologyAdapter(this, data);
            rvPsychologyList.setAdapter(microPsychologyAdapter);
            microPsychologyAdapter.notifyDataSetChanged();
            microPsychologyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isItApp = data.get(position).getIsItApp();
                    String url = data.get(position).getUrl();
                    if ("1".equals(isItApp)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putInt("type", 42);
                        RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * Only isItApp "0" items open the photo screen. setAdapter with a new adapter already redraws
     * the grid, so no explicit notify call is needed.
     */
    private void setMicroImageList(List<PopularServicesDataBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            microImageAdapter = new MicroImageAdapter(this, data);
            rvImageList.setAdapter(microImageAdapter);
            microImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isItApp = data.get(position).getIsItApp();
                    String url = data.get(position).getUrl();
                    if ("0".equals(isItApp)) {
                        Bundle bundle = new Bundle();
                        //维度名
                        bundle.putString("dmensionname", String.valueOf(data.get(position).getColor()));
                        //维度、服务ID
                        bundle.putString("pictruetype", data.get(position).getUrl());
                        //维度、描述
                        bundle.putString("describe", String.valueOf(data.get(position).getImgs()));
                        //维度、图片
                        bundle.putString("imgs", data.get(position).getPcImg());
                        // The item URL is also stored under aiid and dmensionId, so later screens
                        // can read it from preferences without the bundle.
                        RxSPTool.putString(MainCenterActivity.this, "aiid", data.get(position).getUrl());

                        RxSPTool.putString(MainCenterActivity.this, "dmensionId", data.get(position).getUrl());
                        bundle.putString("byUserId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        RxActivityTool.skipActivity(MainCenterActivity.this, IntelligentPhotoTake1Activty.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * Only isItApp "1" items react to a tap: they open the web view with type 36, pay "6", the URL
     * and the user id.
     */
    private void setMicroModelList(List<PopularServicesDataBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            microModesAdapter = new MicroModesAdapter(this, data);
            rvPortentList.setAdapter(microModesAdapter);
            microModesAdapter.notifyDataSetChanged();
            microModesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isItApp = data.get(position).getIsItApp();
                    String url = data.get(position).getUrl();
                    if ("1".equals(isItApp)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("pay", "6");
                        bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        bundle.putInt("type", 36);
                        RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * A tap navigates only when isItApp and useStatus are both "0". useStatus other than "0" shows
     * the in-development toast, and any other isItApp is ignored. uid and labId both carry the
     * user id.
     */
    private void setPhysicalExaminationList(List<PopularServicesDataBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            physicalExaminationAdapter = new PhysicalExaminationAdapter(this, data);
            rvPhysicalExaminationList.setAdapter(physicalExaminationAdapter);
            physicalExaminationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isItApp = data.get(position).getIsItApp();
                    String name = data.get(position).getName();
                    String fucationType = data.get(position).getUrl();
                    String useStatus = data.get(position).getUseStatus();
                    // A name containing "A" is cut at the first "A" and only the part before it is
                    // passed on. Example: "血压A型" sends "血压", while a name that starts with "A"
                    // sends an empty string.
                    if (name.contains("A")) {
                        String[] splitName = name.split("A");
                        if ("0".equals(isItApp)) {
                            if ("0".equals(useStatus)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", splitName[0]);
                                bundle.putString("fucationType", fucationType);
                                bundle.putBoolean("isRoutine", false);
                                bundle.putString("uid", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                                bundle.putString("labId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                                RxActivityTool.skipActivity(MainCenterActivity.this, MonitoringDataVersionActivity.class, bundle);
                            } else {
                                Toast.makeText(MainCenterActivity.this, "此功能开发中,敬请期待", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if ("0".equals(isItApp)) {
                            if ("0".equals(useStatus)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", name);
                                bundle.putString("fucationType", fucationType);
                                bundle.putBoolean("isRoutine", false);
                                bundle.putString("uid", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                                bundle.putString("labId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                                RxActivityTool.skipActivity(MainCenterActivity.this, MonitoringDataVersionActivity.class, bundle);
                            } else {
                                Toast.makeText(MainCenterActivity.this, "此功能开发中,敬请期待", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * isItApp "0" routes by exact name to one of three native screens, and any other name does
     * nothing. "1" opens the web view with type 48, pay "3" and the URL. "2" shows the
     * in-development toast.
     */
    private void setPopularServicesList(List<PopularServicesDataBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            popularServicesAdapter = new HealthServicesAdapter(this, data);
            rvPopularServicesList.setAdapter(popularServicesAdapter);
            popularServicesAdapter.notifyDataSetChanged();
            popularServicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String isItApp = data.get(position).getIsItApp();
                    String name = data.get(position).getName();
                    String url = data.get(position).getUrl();
                    if ("0".equals(isItApp)) {
                        if ("传染病AI".equals(name)) {
                            RxActivityTool.skipActivity(MainCenterActivity.this, InfectiousDiseasesSelfTestActivity.class);
                        } else if ("温湿度病菌AI".equals(name)) {
                            RxActivityTool.skipActivity(MainCenterActivity.this, IndoorTemperatureActivity.class);
                        } else if ("AI体检".equals(name)) {
                            RxActivityTool.skipActivity(MainCenterActivity.this, AllReportsActivity.class);
                        }
                    } else if ("1".equals(isItApp)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("pay", "3");
                        bundle.putInt("type", 48);
                        bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                        RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                    } else if ("2".equals(isItApp)) {
                        RxToast.showToast("此功能正在研发中,敬请期待...");
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the bound views are usable only in code that runs
        // after this line.
        ButterKnife.bind(this);
    }

    /**
     * One handler for every clickable header, card and overlay id, dispatched by view id.
     */
    @OnClick({R.id.iv_user_photo, R.id.rl_user_information, R.id.rl_user_center, R.id.ll_scan,
            R.id.card_view_sport, R.id.rl_image_more, R.id.rl_physical_more,
            R.id.ll_share, R.id.rl_user_center_two, R.id.rl_add_two, R.id.rl_add, R.id.rl_dialog_bottom,
            R.id.rl_dialog_left, R.id.rl_dialog_top, R.id.rl_health_express,
            R.id.iv_encyclopedia_diseases, R.id.iv_encyclopedia_diet
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_user_center:
            case R.id.rl_user_center_two:
                //个人中心
                RxActivityTool.skipActivity(MainCenterActivity.this, PersonalCenterActivity.class);
                break;
            case R.id.iv_user_photo:
                RxActivityTool.skipActivity(MainCenterActivity.this, PersonalInformationActivity.class);
                break;
            case R.id.ll_scan:
                //扫描二维码
                bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(MainCenterActivity.this, ScanCodeActivity.class, bundle);
                break;
            case R.id.rl_user_information:
                bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                bundle.putString("key", "0");
                RxActivityTool.skipActivity(MainCenterActivity.this, CreateFmaliyUserActivity.class, bundle);
                break;
            case R.id.ll_share:
                // Sharing uses code 3 (a board showing only WeChat) and image 0
                // (R.mipmap.fenxiang).
                share(3, 0);
                break;
            case R.id.rl_add:
                rlGrayLayout.setVisibility(View.VISIBLE);
                // 0xB0000000 is black with alpha 0xB0, which is 176 of 255, about 69 percent
                // opaque, dimming the page behind the add overlay. Both add buttons show the same
                // overlay.
                ColorDrawable dw = new ColorDrawable(0xB0000000);
                rlGrayLayout.setBackgroundDrawable(dw);
                break;
            case R.id.rl_add_two:
                rlGrayLayout.setVisibility(View.VISIBLE);
                ColorDrawable dwTwo = new ColorDrawable(0xB0000000);
                rlGrayLayout.setBackgroundDrawable(dwTwo);
                break;
            case R.id.rl_dialog_bottom:
                // Tapping any of the three areas around the overlay, bottom, left or top, hides it
                // again.
                rlGrayLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_dialog_left:
                rlGrayLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_dialog_top:
                rlGrayLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_image_more:
                bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(MainCenterActivity.this, NewPaiZhengActivity.class, bundle);
                break;
            case R.id.rl_physical_more:
                bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(MainCenterActivity.this, MeasureTypeListActivity.class, bundle);
                break;
            case R.id.card_view_sport:
                RxActivityTool.skipActivity(MainCenterActivity.this, TodaySportsActivity.class);
                break;
            case R.id.rl_health_express:
                //健康快车
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                // Health express and the two encyclopedia entries all open the web view with type
                // 19 and pay "4", and differ only by ystype: 3 for health express, 1 for diseases
                // and 2 for diet.
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "3");
                RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                break;
            case R.id.iv_encyclopedia_diseases:
                //百科疾病
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "1");
                RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);

                break;
            case R.id.iv_encyclopedia_diet:
                //百科菜谱
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(MainCenterActivity.this, "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "2");
                RxActivityTool.skipActivity(MainCenterActivity.this, WebViewActivity.class, bundle);
                break;
        }
    }


    /**
     * 设置用户头像和昵称
     */
    public void setAvatar() {
        String name = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        if (TextUtils.isEmpty(name)) {
            String phoneName = RxSPTool.getString(this, "phone_name");
            String phoneImageUrl = RxSPTool.getString(this, "phone_icon");
            tvUserName.setText(phoneName);
            if (!TextUtils.isEmpty(phoneImageUrl)) {
                GlideUtils.getInstance().loadCircleImage(this, phoneImageUrl, ivUserPhoto);
            }
        } else {
            tvUserName.setText(name);
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtils.getInstance().loadCircleImage(this, imageUrl, ivUserPhoto);
            }
        }
    }


    /**
     * True for 2000 ms after the first back press. A second press inside that window finishes the
     * activity.
     */
    private boolean isExit = false;

    /**
     * The back key goes to exit(). The method returns false for every key, back included, and does
     * not call the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Example: a press at 0 s shows the toast, a press at 1.5 s finishes the activity, but a press
     * at 2.5 s counts as a new first press, because the delayed runnable has already cleared the
     * flag.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            // 两秒后恢复退出状态
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);

        } else {
            finish();
        }
    }

    /**
     * y picks the image (0 gives fenxiang, 1 gives newshare) and code picks a board listing one
     * platform: 2 WeChat Moments with text, 3 WeChat, 4 QZone, 5 Sina. The board callback records
     * the chosen platform and shares the image to it with umShareListener.
     */
    private void share(int code, final int y) {
        if (y == 0) {
            image = new UMImage(this, R.mipmap.fenxiang);
        } else if (y == 1) {
            image = new UMImage(this, R.mipmap.newshare);
        }
        // Only code 2 attaches text to the board share. The other codes share the image alone once
        // a platform is tapped.
        if (code == 2) {
            new ShareAction(this)
                    .withText("康友AI\n康友  爱家人、爱自己，从康友开始")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The platform is recorded before sharing so onResult can decide
                            // whether to show a toast, because the result callback is matched
                            // against this field.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    })
                    .open();
        }
        if (code == 3) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    })
                    .open();
        }
        if (code == 4) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    })
                    .open();
        }
        if (code == 5) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(MainCenterActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    })
                    .open();
        }

        // Assigned after the boards are opened. The board callbacks read the field only when the
        // user taps a platform, which happens after share() returns, so by then the listener is
        // set.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A QQ share finishes without a toast. WeChat, Moments, QZone and Sina show the
                // success toast.
                if (cur_share_media == SHARE_MEDIA.QQ) {
                    // QQ 分享不提示
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                    RxToast.showToast("分享成功");
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    RxToast.showToast("分享成功");
                } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                    RxToast.showToast("分享成功");
                } else if (cur_share_media == SHARE_MEDIA.SINA) {
                    RxToast.showToast("分享成功");
                }

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Failure and cancel toasts include the platform name, so the user can tell which
                // target failed.
                Toast.makeText(MainCenterActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(MainCenterActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };

    }

    /**
     * Replaced with a new listener on every share() call. Shares started earlier keep the listener
     * they were given.
     */
    private UMShareListener umShareListener;
    /**
     * Platform tapped on the latest share board, used only to choose the success message.
     */
    private SHARE_MEDIA cur_share_media;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "莫名其妙被干掉了");
    }
}
