/*
 * Builds the app's home screen. After the view is bound, initView sets up the grid and list
 * adapters and a scroll listener that restyles the top bar. initData then starts seven independent
 * network requests, and each success callback parses JSON with Gson and fills one part of the
 * screen: the banner, the diagnosis, photo-capture, measurement and epidemic rows, or a mixed
 * recommendation feed. Item and button clicks put the stored user id and screen-specific keys into
 * a Bundle and open another activity, often a WebViewActivity chosen by an integer "type". A
 * photo-capture tap first requests fine location permission and starts a location fix that saves
 * coordinates to shared preferences, then opens the capture screen.
 */
package com.weltedor.shezheng.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.InfectiousDiseasesSelfTestActivity;
import com.weltedor.shezheng.activity.NewPaiZhengActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.disease.NewYiQingTongActivity;
import com.weltedor.shezheng.activity.homepage.DiagnosListActivity;
import com.weltedor.shezheng.activity.homepage.MeasureTypeListActivity;
import com.weltedor.shezheng.activity.homepage.NewScanCodeActivity;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.activity.indoortemperature.IndoorTemperatureActivity;
import com.weltedor.shezheng.activity.infectiousdiseases.SymptomSelectionActivity;
import com.weltedor.shezheng.activity.paizheng.IntelligentPhotoTake1Activty;
import com.weltedor.shezheng.adapter.DiagnosListAdapter;
import com.weltedor.shezheng.adapter.DiseaseAdapter;
import com.weltedor.shezheng.adapter.MeasureDeviceAdapter;
import com.weltedor.shezheng.adapter.PaiZhengClassiFicationAdapter;
import com.weltedor.shezheng.adapter.PaiZhengDeviceAdapter;
import com.weltedor.shezheng.adapter.YinshiAdapter;
import com.weltedor.shezheng.bean.DiseaseImageBean;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;
import com.weltedor.shezheng.bean.HomePageBannerBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.NewShouYeAiDataBean;
import com.weltedor.shezheng.bean.SelfDiagnosListBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.bean.UserIsExistsBean;
import com.weltedor.shezheng.bean.UserPerfectInformationBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.weltedor.shezheng.activity.firsthomepage.ImproveInformationActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.LogUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.per.EasyPermission;
import com.weltedor.shezheng.utils.per.GrantResult;
import com.weltedor.shezheng.utils.per.NextAction;
import com.weltedor.shezheng.utils.per.NextActionType;
import com.weltedor.shezheng.utils.per.PermissionRequestListener;
import com.weltedor.shezheng.utils.per.RequestPermissionRationalListener;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implements YinshiAdapter.OnClickListener so that taps on rows of the recommendation feed arrive
 * at onClickListener with the id and type pair built in setData.
 */
public class NewHomePageFragment extends BaseFragment implements YinshiAdapter.OnClickListener {
    /**
     * Holds the instance handed out by newInStance; adapters, lists and the location client are
     * fields of this one shared object.
     */
    private static NewHomePageFragment newHomePageFragment;
    @BindView(R.id.rv_diagnos)
    RecyclerView rvDiagnos;
    @BindView(R.id.sc_content)
    NestedScrollView scContent;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.rc_disease)
    RecyclerView rcDisease;
    @BindView(R.id.iv_visit_more)
    ImageView ivVisitMore;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_photo_pic)
    TextView tvPhotoPic;
    @BindView(R.id.iv_take_picture_more)
    ImageView ivTakePictureMore;
    @BindView(R.id.rv_measure)
    RecyclerView rvMeasure;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.iv_measure_more)
    ImageView ivMeasureMore;
    @BindView(R.id.iv_heal_more)
    ImageView ivHealMore;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    @BindView(R.id.iv_zhen)
    ImageView ivZhen;
    @BindView(R.id.iv_pai)
    ImageView ivPai;
    @BindView(R.id.iv_ce)
    ImageView ivCe;
    @BindView(R.id.ll_shouye_banner)
    RelativeLayout llShouyeBanner;
    @BindView(R.id.srl_all_fhz)
    SmartRefreshLayout srlAllFhz;
    Unbinder unbinder;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.ll_fujinzhongyi)
    LinearLayout llFujinzhongyi;
    @BindView(R.id.ll_zhenduanbaogao)
    LinearLayout llZhenduanbaogao;
    @BindView(R.id.rl_diagnos_more)
    RelativeLayout rlDiagnosMore;
    @BindView(R.id.rl_measure)
    RelativeLayout rlMeasure;
    @BindView(R.id.ll_take_picture)
    LinearLayout llTakePicture;
    @BindView(R.id.rl_pp)
    RelativeLayout rlPp;
    @BindView(R.id.ll_pz)
    LinearLayout llPz;
    @BindView(R.id.rv_shuye_list)
    RecyclerView rvShuyeList;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ll_wygj)
    LinearLayout llWygj;
    @BindView(R.id.ll_jiankangtongji)
    LinearLayout llJiankangtongji;
    @BindView(R.id.rl_jiankangsudi)
    RelativeLayout rlJiankangsudi;
    @BindView(R.id.iv_ysbk)
    ImageView ivYsbk;
    @BindView(R.id.iv_jbbk)
    ImageView ivJbbk;
    /**
     * Reused by the epidemic-row click handler, which assigns a fresh Bundle on each tap before
     * filling it.
     */
    private Bundle bundle;
    private MeasureDeviceAdapter measureDeviceAdapter;
    private PaiZhengClassiFicationAdapter paiZhengClassiFicationAdapter;
    private PaiZhengDeviceAdapter paiZhengDeviceAdapter;
    /**
     * Banner image URLs rebuilt by setBannerList; their indices match the bannerData list, so a
     * banner click position points at the same entry.
     */
    private ArrayList<String> imgList;
    /**
     * Banner height in pixels, read once after the first layout pass; the scroll listener compares
     * scrollY against it.
     */
    private int imageHeight;
    private DiseaseAdapter diseaseAdapter;
    private DiagnosListAdapter diagnosListAdapter;
    /**
     * Captured from a tapped photo-capture item so the asynchronous permission callback in
     * getPermission can still read describe and imgs after the request finishes.
     */
    private String beatSignId, beatSignName, describe, imgs;
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;
    private TuiJianBean.DataBean mDataBean;
    private YinshiAdapter yinshiAdapter;
    /**
     * Backs yinshiAdapter by reference, so items that setData appends show up after
     * notifyDataSetChanged without handing the list over again.
     */
    private List<MainBean> mainDataList = new ArrayList<>();
    private List<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean> mrecordsBeanList;

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static NewHomePageFragment newInStance() {
        if (newHomePageFragment == null) {
            newHomePageFragment = new NewHomePageFragment();
        }
        return newHomePageFragment;
    }

    @Override
    public int setContentViewID() {
        // Layout resource id this fragment reports as its content view.
        return R.layout.page_home_fragment;
    }

    //初始化
    @Override
    public void initView(View view) {
        // Configures the inherited mImmersionBar before any list is set up; see setStatusBar
        // below.
        setStatusBar();

        // Four columns, matching the cap of four items that setDiagnosList keeps; the adapter for
        // this grid is created only when diagnosis data arrives.
        rvDiagnos.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Four columns for the photo-capture row, which also keeps at most four items; the adapter
        // is attached empty here and refilled in setBeatSignReportList.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 4));
        paiZhengClassiFicationAdapter = new PaiZhengClassiFicationAdapter(getContext());
        rvPhoto.setAdapter(paiZhengClassiFicationAdapter);
        // Two-column grid for measurement devices; measureDeviceAdapter is reused and refilled by
        // setTakeList.
        rvMeasure.setLayoutManager(new GridLayoutManager(getContext(), 2));
        measureDeviceAdapter = new MeasureDeviceAdapter(getContext());
        rvMeasure.setAdapter(measureDeviceAdapter);

        // Horizontal strip for the epidemic images; diseaseAdapter is created now but attached to
        // the RecyclerView only in setImgList, and only after non-empty data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcDisease.setLayoutManager(linearLayoutManager);
        diseaseAdapter = new DiseaseAdapter(getContext());

        rvShuyeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing first means the adapter starts empty even though the list lives on a shared
        // instance; setData later appends to this same list.
        mainDataList.clear();
        // The method reference forwards to this fragment's onClickListener, which does the same as
        // passing this.
        yinshiAdapter = new YinshiAdapter(getContext(), mainDataList, this::onClickListener);
        rvShuyeList.setAdapter(yinshiAdapter);

        initListeners();
    }

    private void initListeners() {
        //监听滚动事件
        ViewTreeObserver vto = shouyeBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the height is read and the scroll listener is installed
                // only once, not on every later layout pass.
                shouyeBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = shouyeBanner.getHeight();
                // View.setOnScrollChangeListener exists from API 23 on; on older devices the top
                // bar keeps its initial look while scrolling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    scContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // Three bands of scroll position: at the top, the bar is transparent
                            // with a 60-pixel scan icon and the three shortcut icons hidden;
                            // anywhere below, the bar is opaque white with a 40-pixel dark icon
                            // and the shortcuts shown. For example, with imageHeight 400, scrollY
                            // 0 gives the transparent bar, while 200 and 500 both give the white
                            // bar.
                            if (scrollY <= 0 ){
                                // alpha = 0 ，透明状态
                                rlScan.setBackgroundColor(Color.argb(0,144, 151, 166));
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivScan.getLayoutParams();
                                // Sizes are raw pixels written into the icon's existing
                                // LayoutParams object, not density-independent units.
                                layoutParams.height = 60;
                                layoutParams.width = 60;
                                ivScan.setImageResource(R.mipmap.sao);
                                ivZhen.setVisibility(View.GONE);
                                ivPai.setVisibility(View.GONE);
                                ivCe.setVisibility(View.GONE);
                            }else if (scrollY > 0 && scrollY <= imageHeight){
                                float percentage = ((float)scrollY)/imageHeight;
                                float alpha = (255 * percentage);
                                // 0xFFFFFFFF is opaque white: alpha FF followed by white RGB.
                                rlScan.setBackgroundColor(0xFFFFFFFF);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivScan.getLayoutParams();
                                layoutParams.height = 40;
                                layoutParams.width = 40;
                                ivScan.setImageResource(R.mipmap.scan_black);
                                ivZhen.setVisibility(View.VISIBLE);
                                ivPai.setVisibility(View.VISIBLE);
                                ivCe.setVisibility(View.VISIBLE);

                            }else {
                                //将标题栏的透明度设置为完全不透明状态
                                rlScan.setBackgroundColor(0xFFFFFFFF);
                                // Past the banner's height the bar looks the same as in the middle
                                // band.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivScan.getLayoutParams();
                                layoutParams.height = 40;
                                layoutParams.width = 40;
                                ivScan.setImageResource(R.mipmap.scan_black);
                                ivZhen.setVisibility(View.VISIBLE);
                                ivPai.setVisibility(View.VISIBLE);
                                ivCe.setVisibility(View.VISIBLE);
                            }
                        }

                    });
                }

            }

        });
    }

    //沉浸式
    public static void makeStatusBarTransparent(Activity activity) {
        // Before KitKat there is no translucent status bar support, so the window is left
        // unchanged.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }

        Window window = activity.getWindow();
        // On Lollipop and later the window draws its own bar background, lays content out under
        // the status bar and paints the bar transparent. On KitKat only the translucent-status
        // flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 让布局延伸到状态栏下方
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


    }

    //加载数据
    @Override
    public void initData() {
        // Each request is asynchronous, so callbacks can return in any order; each one fills its
        // own views, and a failure only affects that one section.
        queryUserPerfectInformation();
        verifyThatTheUserExists();
        getBannnerList();
        getDiagnosingData();
        getHomePageData();
        getCrownDiseaseImg();
        getTuiJianDate();

        // Refresh header and footer are configured after the requests have started; automatic
        // load-more is off, and load-more is also disabled when the content is shorter than the
        // screen.
        srlAllFhz.setRefreshHeader(new MyHeader(getContext()));
        srlAllFhz.setRefreshFooter(new MyFooter(getContext()));
        srlAllFhz.setEnableAutoLoadMore(false);//关闭自动加载功能
        srlAllFhz.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * 查询用户是否完善信息
     */
    private void queryUserPerfectInformation() {
        // The user id comes from shared preferences under "user_id"; the same key is read by
        // almost every request and click in this fragment.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.queryUserPerfectInformation, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    UserPerfectInformationBean userPerfectInformationBean = gson.fromJson(response.body(), UserPerfectInformationBean.class);
                    // Code "0" leaves the user on the home screen. Code "1" shows the server's
                    // data text and opens ImproveInformationActivity with the user id. Any other
                    // code does nothing. Parse failures or null fields are swallowed by the catch.
                    if (userPerfectInformationBean.getCode().equals("0")) {
                        String data = userPerfectInformationBean.getData();
                    } else if (userPerfectInformationBean.getCode().equals("1")) {
                        String data = userPerfectInformationBean.getData();
                        RxToast.showToast(data);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                        RxActivityTool.skipActivity(getActivity(), ImproveInformationActivity.class, bundle);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show the shared socket-error string resource; this pattern
                // repeats in every request below.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    //验证用户是否存在
    private void verifyThatTheUserExists() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyThatTheUserExists, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    UserIsExistsBean userIsExistsBean = gson.fromJson(response.body(), UserIsExistsBean.class);
                    // Any code other than "0" shows the server message, sets the stored "is_login"
                    // flag to false and opens LoginNewActivity.
                    if (userIsExistsBean.getCode().equals("0")) {
                    } else {
                        String msg = userIsExistsBean.getMsg();
                        RxToast.showToast(msg);
                        RxSPTool.putBoolean(getContext(), "is_login", false);
                        RxActivityTool.skipActivity(getContext(), LoginNewActivity.class);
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

    //获取推荐的数据
    private void getTuiJianDate() {
        // This request sends no parameters.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.gettuijian, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    TuiJianBean tuiJianBean = gson.fromJson(response.body(), TuiJianBean.class);
                    // This endpoint reports success through header.errorcode "200" instead of the
                    // top-level code "0" used by the other endpoints.
                    if (tuiJianBean.getHeader().getErrorcode().equals("200")) {
                        setData(tuiJianBean);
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

    private void setData(TuiJianBean tuiJianBean) {
        // The four source lists are taken from the response data; the code that follows checks
        // each for null or empty before using it.
        mDataBean = tuiJianBean.getData();
        diseaseList = tuiJianBean.getData().getDisease();
        healthexpressList = tuiJianBean.getData().getHealthexpress();
        cookbookList = tuiJianBean.getData().getCookbook();
        menuList = tuiJianBean.getData().getMenu();
        // Each source list becomes MainBean rows tagged with a typeId and childTypeId pair:
        // disease 1/1, health express 3/3, cookbook 2/1, menu 2/2. That pair is what
        // onClickListener later receives. Rows are appended in that order, so 2 diseases and 1
        // menu give three rows, the last tagged 2/2.
        if (diseaseList != null && diseaseList.size() > 0) {
            for (TuiJianBean.DataBean.DiseaseBean diseaseBean : diseaseList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(diseaseBean.getId());
                mainBean.setTypeId("1");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(diseaseBean.getWikipediName());
                mainBean.setAddTime(diseaseBean.getAddTime());
                mainBean.setImageUrl(diseaseBean.getWikipediaImageurl());
                mainBean.setClick(diseaseBean.getClick());
                mainBean.setForwardCount(diseaseBean.getForwardCount());
                mainBean.setWikipediaDescribe(diseaseBean.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        if (healthexpressList != null && healthexpressList.size() > 0) {
            for (TuiJianBean.DataBean.HealthexpressBean healthexpressBean : healthexpressList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(healthexpressBean.getId());
                mainBean.setTypeId("3");
                mainBean.setChildTypeId("3");
                mainBean.setTitle(healthexpressBean.getTitle());
                mainBean.setAddTime(healthexpressBean.getAddTime());
                mainBean.setImageUrl(healthexpressBean.getImgUrl());
                mainBean.setClick(healthexpressBean.getClick());
                mainBean.setForwardCount(healthexpressBean.getForwardCount());
                // Health-express entries have no description field here, so the title is reused as
                // the description text; menu entries do the same with the menu name.
                mainBean.setWikipediaDescribe(healthexpressBean.getTitle());
                mainDataList.add(mainBean);
            }
        }
        if (cookbookList != null && cookbookList.size() > 0) {
            for (TuiJianBean.DataBean.CookBookBean cookBookBean : cookbookList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(cookBookBean.getId());
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(cookBookBean.getWikipedisName());
                mainBean.setAddTime(cookBookBean.getAddTime());
                mainBean.setImageUrl(cookBookBean.getWikipediaImageurl());
                mainBean.setClick(cookBookBean.getClick());
                mainBean.setForwardCount(cookBookBean.getForwardCount());
                mainBean.setWikipediaDescribe(cookBookBean.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        if (menuList != null && menuList.size() > 0) {
            for (TuiJianBean.DataBean.MenuBean menuBean : menuList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(menuBean.getId());
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("2");
                mainBean.setTitle(menuBean.getMenuName());
                mainBean.setAddTime(menuBean.getAddTime());
                mainBean.setImageUrl(menuBean.getSubsidiaryUrl());
                mainBean.setClick(menuBean.getClick());
                mainBean.setForwardCount(menuBean.getForwardCount());
                mainBean.setWikipediaDescribe(menuBean.getMenuName());
                mainDataList.add(mainBean);
            }
        }
        // If an adapter already exists it is only notified, because it shares mainDataList;
        // otherwise a new one is created around the same list and attached.
        if (mDataBean != null) {
            if (yinshiAdapter == null) {
                yinshiAdapter = new YinshiAdapter(getContext(), mainDataList, this);
                rvShuyeList.setAdapter(yinshiAdapter);
            } else {
                yinshiAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取疫情相关功能的图片列表
     */
    private void getCrownDiseaseImg() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.getNewCrownDiseaseImg, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    DiseaseImageBean diseaseImageBean = gson.fromJson(response.body(), DiseaseImageBean.class);
                    // On code "0" the image list goes to setImgList; any other code shows the
                    // server message.
                    if (diseaseImageBean.getCode().equals("0")) {
                        List<DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean> newCrownDiseaseImgServiceList = diseaseImageBean.getData().getNewCrownDiseaseImgServiceList();
                        setImgList(newCrownDiseaseImgServiceList);
                    } else {
                        String msg = diseaseImageBean.getMsg();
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

    private void setImgList(List<DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean> data) {
        // A null or empty list leaves the strip without an adapter, so nothing is shown.
        if (data != null && data.size() > 0) {
            diseaseAdapter.refrashData(data);
            rcDisease.setAdapter(diseaseAdapter);
            // Dispatches on the item's id string. Ids 1 and 4 open WebViewActivity with type 38,
            // or type 37 with subType "0"; 2, 5 and 6 open their own activities; 3 opens
            // NewYiQingTongActivity with the user id; 7 only shows a toast. Any other id is
            // ignored. "1".equals(id) also handles a null id without throwing.
            diseaseAdapter.setItemChildClickListener(new DiseaseAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(DiseaseImageBean.DataBean.NewCrownDiseaseImgServiceListBean bean, int i) {
                    String id = bean.getId();
                    if ("1".equals(id)) {
                        // Each tap builds a new Bundle into the field, so extras from an earlier
                        // tap never carry over.
                        bundle = new Bundle();
                        bundle.putInt("type", 38);
                        bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    } else if ("2".equals(id)) {
                        RxActivityTool.skipActivity(getContext(), InfectiousDiseasesSelfTestActivity.class);
                    } else if ("3".equals(id)) {
                        bundle = new Bundle();
                        bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                        RxActivityTool.skipActivity(getContext(), NewYiQingTongActivity.class, bundle);
                    } else if ("4".equals(id)) {
                        bundle = new Bundle();
                        bundle.putInt("type", 37);
                        bundle.putString("subType", "0");
                        bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                    } else if ("5".equals(id)) {
                        RxActivityTool.skipActivity(getContext(), IndoorTemperatureActivity.class);
                    } else if ("6".equals(id)) {
                        RxActivityTool.skipActivity(getContext(), SymptomSelectionActivity.class);
                    } else if ("7".equals(id)) {
                        RxToast.showToast("敬请期待");
                    }
                }
            });

        }
    }

    /**
     * 网络请求首页测量设备数据
     */
    private void getHomePageData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.getNewHomePage, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Logs the raw response body before parsing.
                    LogUtils.e("TAG", "response.body()===" + response.body());
                    Gson gson = new Gson();
                    NewShouYeAiDataBean newShouYeAiDataBean = gson.fromJson(response.body(), NewShouYeAiDataBean.class);
                    // On code "0" both the photo-capture row and the measurement row are filled
                    // from the same response; other codes are ignored without a toast.
                    if (newShouYeAiDataBean.getCode().equals("0")) {
                        List<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList = newShouYeAiDataBean.getData().getAiBeatSignReportList();
                        setBeatSignReportList(aiBeatSignReportList);
                        List<NewShouYeAiDataBean.DataBean.AquipmentListBean> aquipmentList = newShouYeAiDataBean.getData().getAquipmentList();
                        setTakeList(aquipmentList);
                        newShouYeAiDataBean.getData().getAiColumnContentDOList();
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

    private void setTakeList(List<NewShouYeAiDataBean.DataBean.AquipmentListBean> aquipmentList) {
        if (aquipmentList != null && aquipmentList.size() > 0) {
            // Devices whose image is null or empty are dropped. For example, three devices where
            // the second has an empty img leave two tiles; if every image is empty the adapter
            // gets an empty list.
            List<NewShouYeAiDataBean.DataBean.AquipmentListBean> data = new ArrayList<>();
            for (int i = 0; i < aquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(aquipmentList.get(i).getImg())) {
                    data.add(aquipmentList.get(i));
                }
            }
            // The adapter also receives the current user id alongside the filtered devices.
            measureDeviceAdapter.refrashData(data, RxSPTool.getString(getActivity(), "user_id"));
            rvMeasure.setAdapter(measureDeviceAdapter);
        }
    }

    private void setBeatSignReportList(List<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> aiBeatSignReportList) {
        if (aiBeatSignReportList != null && aiBeatSignReportList.size() > 0) {
            // Keeps at most the first four reports to fill one row of the four-column grid: six
            // reports give indices 0 to 3, three reports are all kept.
            ArrayList<NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean> data = new ArrayList<>();
            for (int i = 0; i < aiBeatSignReportList.size(); i++) {
                if (i == 4) {
                    break;
                }
                data.add(aiBeatSignReportList.get(i));
            }
            paiZhengClassiFicationAdapter.refrashData(data);
            rvPhoto.setAdapter(paiZhengClassiFicationAdapter);
            paiZhengClassiFicationAdapter.setItemChildClickListener(new PaiZhengClassiFicationAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick
                        (NewShouYeAiDataBean.DataBean.AiBeatSignReportListBean bean, int i) {
                    // Stored into fields before the permission request because its result arrives
                    // later in a callback that reads describe and imgs.
                    beatSignId = bean.getBeatSignId();
                    beatSignName = bean.getBeatSignName();
                    describe = bean.getDescribe();
                    imgs = bean.getImgs();
                    // The preference writes under "n" and "s" run right after the request starts,
                    // before the user has answered, so they happen whether or not permission is
                    // granted.
                    getPermission(beatSignName, beatSignId);
                    RxSPTool.putString(getActivity(), "n", beatSignId);
                    RxSPTool.putString(getActivity(), "s", beatSignName);
                }
            });

        }
    }

    private void getPermission(String dmensionName, String aiId) {
        // Asks only for fine location. The rationale callback answers with NextActionType.NEXT
        // instead of showing the user an explanation.
        EasyPermission.with(getActivity())
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addRequestPermissionRationaleHandler(Manifest.permission.ACCESS_FINE_LOCATION,
                        new RequestPermissionRationalListener() {
                            @Override
                            public void onRequestPermissionRational(String permission, boolean requestPermissionRationaleResult, NextAction nextAction) {
                                nextAction.next(NextActionType.NEXT);
                            }

                        }) //发起权限请求
                .request(new PermissionRequestListener() {
                    @Override
                    public void onCancel(String stopPermission) {

                    }

                    @Override
                    public void onGrant(Map<String, GrantResult> result) {
                        // An empty result returns early. If any result is DENIED, a toast points
                        // the user to permission settings. Otherwise, any GRANT starts location
                        // and opens the capture screen.
                        Collection<GrantResult> values = result.values();
                        if (values == null || values.size() <= 0) {
                            return;
                        }
                        if (values.contains(GrantResult.DENIED)) {
                            Toast.makeText(
                                    getContext(),
                                    "请到授权管理中打开位置权限", Toast.LENGTH_SHORT).show();
                        } else if (values.contains(GrantResult.GRANT)) {
                            // Location starts before navigation, but the fix is saved
                            // asynchronously by mLocationListener, so it may be stored after the
                            // capture screen has opened.
                            initLocation();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("dmensionname", dmensionName);
                            bundle1.putString("aiid", aiId);
                            // The same aiId is saved under both "aiid" and "dmensionId" and is
                            // also sent as the "pictruetype" extra.
                            RxSPTool.putString(getContext(), "aiid", aiId);
                            RxSPTool.putString(getContext(), "dmensionId", aiId);
                            bundle1.putString("pictruetype", aiId);
                            bundle1.putString("describe", describe);
                            bundle1.putString("imgs", imgs);
                            bundle1.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                            RxActivityTool.skipActivity(getActivity(), IntelligentPhotoTake1Activty.class, bundle1);
                        }
                    }
                });
    }

    /**
     * Option and client are replaced on each initLocation call and cleared in onDestroyView.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    private void initLocation() {
        // Destroys any previous client first so repeated taps do not leave older clients running
        // alongside the new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Requesting address data is what lets getCity return a city name in the listener.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        //开始定位
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only successful fixes are saved. Coordinates are stored as strings by concatenation,
            // e.g. 31.2 becomes "31.2", under the keys "latitude", "longtitude" and "city", which
            // readers must use exactly.
            if (aMapLocation != null) {
                int errorCode = aMapLocation.getErrorCode();
                if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    String cityName = aMapLocation.getCity();
                    RxSPTool.putString(getContext(), "latitude", "" + latitude);
                    RxSPTool.putString(getContext(), "longtitude", "" + longitude);
                    RxSPTool.putString(getContext(), "city", cityName);
                    // Stops after the first successful fix; failed attempts leave the client
                    // running until initLocation or onDestroyView destroys it.
                    mLocationClient.stopLocation();
                    RxLogTool.i("location==", "latitude=" + latitude + ",longitude=" + longitude + ",city=" + cityName + ",errorCode=" + errorCode);
                }
            }
        }
    };

    /**
     * 网络请求诊断系统的测量数据
     */
    private void getDiagnosingData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.normalRequest(Contants.selfConsultationContentList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.e("TAG", "response--------" + response.toString());
                    Gson gson = new Gson();
                    SelfDiagnosListBean selfDiagnosListBean = gson.fromJson(response.body(), SelfDiagnosListBean.class);
                    // On code "0" the content list goes to setDiagnosList; other codes show the
                    // server message.
                    if (selfDiagnosListBean.getCode().equals("0")) {
                        List<SelfDiagnosListBean.DataBean.ContentBean> content = selfDiagnosListBean.getData().getContent();
                        setDiagnosList(content);
                    } else {
                        String msg = selfDiagnosListBean.getMsg();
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

    private void setDiagnosList(List<SelfDiagnosListBean.DataBean.ContentBean> selfdDataList) {
        if (selfdDataList != null && selfdDataList.size() > 0) {
            ArrayList<SelfDiagnosListBean.DataBean.ContentBean> data = new ArrayList<>();
            for (int i = 0; i < selfdDataList.size(); i++) {
                // Same four-item cap as the photo-capture row, matching the four-column grid.
                if (i == 4) {
                    break;
                }
                data.add(selfdDataList.get(i));
            }
            // Unlike the other rows, a new adapter is built for every response instead of
            // refilling an existing one.
            diagnosListAdapter = new DiagnosListAdapter(getActivity(), data);
            rvDiagnos.setAdapter(diagnosListAdapter);
            diagnosListAdapter.setItemChildClickListener(new DiagnosListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(SelfDiagnosListBean.DataBean.ContentBean bean, int i) {
                    // Opens WebViewActivity with type 36, passing the tapped item's url and color,
                    // pay "6" and the user id.
                    Bundle bundle = new Bundle();

                    bundle.putString("url", bean.getUrl());
                    bundle.putString("color", bean.getColor());
                    bundle.putString("pay", "6");

                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    bundle.putInt("type", 36);

                    RxActivityTool.skipActivity(getActivity(), WebViewActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 网络请求已添加的banner数据
     */
    private void getBannnerList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.getBannerList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "banner=========" + response.body());
                    Gson gson = new Gson();
                    HomePageBannerBean homePageBannerBean = gson.fromJson(response.body(), HomePageBannerBean.class);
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
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });

    }

    private void setBannerList(List<HomePageBannerBean.DataBean> bannerData) {
        // imgList is replaced on each call; with null or empty data setBanner is skipped, so the
        // banner keeps whatever it showed before.
        imgList = new ArrayList<>();
        if (bannerData != null && bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                String bannerImg = bannerData.get(i).getBannerImg();
                imgList.add(bannerImg);
            }

            // bannerData is passed along so the click listener can map a position back to its
            // banner URL.
            setBanner(bannerData);

        }
    }

    private void setBanner(List<HomePageBannerBean.DataBean> bannerData) {
        shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置banner样式
        // MyLoader loads each entry of imgList with Glide.
        shouyeBanner.setImageLoader(new NewHomePageFragment.MyLoader());
        shouyeBanner.setImages(imgList);//设置图片集合
        shouyeBanner.setBannerAnimation(Transformer.Default);//设置banner动画效果
        // Each slide stays for 3000 ms before auto-play moves to the next.
        shouyeBanner.setDelayTime(3000);//设置轮播时间
        shouyeBanner.isAutoPlay(true);//设置是否自动轮播（不设置则默认自动）
        shouyeBanner.setOnBannerListener(new OnBannerListener() {//设置点击事件
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 34);
                // position indexes bannerData directly, which works because imgList was built from
                // it in the same order.
                bundle.putString("bannerUrl", bannerData.get(position).getBannerUrl());
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
            }
        });
        shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);//指示器居中
        // The banner library applies the settings above only when start is called, so this call
        // must stay last.
        shouyeBanner.start();//banner设置方法全部调用完毕时最后调用
    }

    /**
     * One handler serves eleven view ids; ButterKnife wires it when bind runs in onCreateView.
     */
    @OnClick({R.id.iv_zhen, R.id.iv_pai, R.id.iv_ce, R.id.iv_scan, R.id.ll_wygj, R.id.rl_diagnos_more,
            R.id.rl_pp, R.id.rl_measure, R.id.iv_ysbk, R.id.iv_jbbk,R.id.rl_jiankangsudi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The disease, doctor and article-more entries all open WebViewActivity with type 19
            // and pay "4", differing only in ystype "1", "2" or "3".
            case R.id.iv_jbbk: {//疾病百科
                Bundle bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(),"user_id"));
                bundle.putInt("type",19);
                bundle.putString("pay","4");
                bundle.putString("ystype", "1");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            }
            case R.id.iv_ysbk: {//医生百科
                Bundle bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(),"user_id"));
                bundle.putInt("type",19);
                bundle.putString("pay","4");
                bundle.putString("ystype", "2");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            }
            case R.id.rl_jiankangsudi: {//健康速递 文章更多
                Bundle bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(),"user_id"));
                bundle.putInt("type",19);
                bundle.putString("pay","4");
                bundle.putString("ystype", "3");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class,bundle);
                break;
            }
            // The top-bar shortcut and the section's "more" entry share one destination through
            // case fall-through; the photo and measure pairs below work the same way.
            case R.id.iv_zhen:
            case R.id.rl_diagnos_more:
                RxActivityTool.skipActivity(getActivity(), DiagnosListActivity.class);
                break;
            case R.id.rl_pp://首页拍一拍功能
            case R.id.iv_pai: {
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), NewPaiZhengActivity.class, bundle);
                break;
            }
            case R.id.iv_scan: {//二维码扫描功能
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), NewScanCodeActivity.class, bundle);
                break;
            }
            case R.id.rl_measure://测量功能
            case R.id.iv_ce: {
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), MeasureTypeListActivity.class,bundle);
                break;
            }
            case R.id.ll_wygj://我要管家
                // The bundle marks managerJump "0" and carries the user id for
                // HouseKeeperMainActivity.
                Bundle bundle1 = new Bundle();
                bundle1.putString("managerJump", "0");
                bundle1.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), HouseKeeperMainActivity.class, bundle1);

                break;
        }
    }

    /**
     * Called by the feed adapter with the id, title and type pair built in setData; opens
     * WebViewActivity with type 27 and pay "4".
     */
    @Override
    public void onClickListener(String id, String title, String typeId, String childTypeId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
        bundle.putString("zixunpsid", id);
        bundle.putString("zixuntitle", title);
        bundle.putString("zixunleibie", typeId);
        bundle.putString("zixunleibieps", childTypeId);
        bundle.putInt("type", 27);
        bundle.putString("pay", "4");
        // The same four values are also written to shared preferences under the same keys, so they
        // remain available after the bundle is consumed.
        RxSPTool.putString(getContext(), "zixunpsid", id);
        RxSPTool.putString(getContext(), "zixuntitle", title);
        RxSPTool.putString(getContext(), "zixunleibie", typeId);
        RxSPTool.putString(getContext(), "zixunleibieps", childTypeId);
        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
    }

    /**
     * Banner image loader; the cast to String holds because imgList contains only URL strings, and
     * any other path type would throw ClassCastException.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }

    }

    @Override
    public void setStatusBar() {
        // mImmersionBar is inherited; this setup fits the system windows and gives a white status
        // bar with dark icons and full-screen mode.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant keyed to a status-bar view id, with light status icons and a white navigation
        // bar.
        mImmersionBar
                .statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(true)
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the view; binding here is what fills every @BindView field
        // before initView and the click handlers use them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view references, and destroying and nulling the location client
        // stops further location callbacks and lets the next initLocation start fresh.
        super.onDestroyView();
        unbinder.unbind();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
