/*
 * Fills a home-screen fragment with today's steps, energy and exercise figures, a strip of health
 * reports, today's meal records, an image banner and a feed of recommended articles. initView
 * picks one of two layouts from the "isPerfect" preference and sets up the meal tabs. initData
 * then sends four separate OkGo requests, and each success callback parses its body with Gson and
 * fills only its own section. The callbacks write into views that ButterKnife binds in
 * onCreateView and releases in onDestroyView. Clicks on the cards open other activities, and the
 * VIP button sends a membership request whose reply is shown as a toast.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.HealthMonitoringActivity;
import com.weltedor.shezheng.activity.firsthomepage.RememberDietActivity;
import com.weltedor.shezheng.activity.firsthomepage.TodaySportsActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.HealthDataListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.FoodContextListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.UserMemberBean;
import com.weltedor.shezheng.activity.firsthomepage.util.GlideImageLoader;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.weltedor.shezheng.activity.homepage.DiagnosListActivity;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.adapter.YinshiAdapter;
import com.weltedor.shezheng.bean.HomePageBannerBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.fragment.BaseLanJiaZaiFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.Tools;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页的子Fragment
 */
public class ChildHomePageFragment extends BaseLanJiaZaiFragment implements YinshiAdapter.OnClickListener {

    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    @BindView(R.id.iv_smart_device)
    ImageView ivSmartDevice;
    @BindView(R.id.tv_today_steps)
    TextView tvTodaySteps;
    @BindView(R.id.tv_today_steps_value)
    TextView tvTodayStepsValue;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    /**
     * setStepCount drives this circular bar with the raw step count parsed from the health
     * response.
     */
    @BindView(R.id.cpb_protein)
    SportCircleProgressBar cpbProtein;
    @BindView(R.id.tv_energy_consumption)
    TextView tvEnergyConsumption;
    @BindView(R.id.tv_energy_consumption_value)
    TextView tvEnergyConsumptionValue;
    @BindView(R.id.tv_energy_consumption_company)
    TextView tvEnergyConsumptionCompany;
    @BindView(R.id.tv_energy_consumption_company_value)
    TextView tvEnergyConsumptionCompanyValue;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tv_sport_time_value)
    TextView tvSportTimeValue;
    @BindView(R.id.tv_sport_company)
    TextView tvSportCompany;
    @BindView(R.id.tv_sport_company_value)
    TextView tvSportCompanyValue;
    @BindView(R.id.rl_device_more)
    RelativeLayout rlDeviceMore;
    @BindView(R.id.rv_health_list)
    RecyclerView rvHealthList;
    @BindView(R.id.rl_health_more)
    RelativeLayout rlHealthMore;
    @BindView(R.id.btn_diagnosis)
    Button btnDiagnosis;
    @BindView(R.id.rl_disease_details)
    RelativeLayout rlDiseaseDetails;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_theme_context)
    TextView tvThemeContext;
    @BindView(R.id.btn_ai_details)
    Button btnAiDetails;
    @BindView(R.id.rl_see_analysis)
    RelativeLayout rlSeeAnalysis;
    @BindView(R.id.btn_no_perfect_wygj)
    Button btnNoPerfectWygj;
    @BindView(R.id.ll_no_perfect_layout)
    LinearLayout llNoPerfectLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_perfect)
    ViewPager viewPagerPerfect;
    @BindView(R.id.ll_perfect_layout)
    LinearLayout llPerfectLayout;
    @BindView(R.id.btn_wygj_perfect)
    Button btnWygjPerfect;
    @BindView(R.id.iv_sugar)
    ImageView ivSugar;
    @BindView(R.id.iv_blood)
    ImageView ivBlood;
    @BindView(R.id.tv_diet_describe)
    TextView tvDietDescribe;
    @BindView(R.id.btn_add_diet)
    Button btnAddDiet;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView. onDestroyView unbinds it, so
     * onCreateView must run first.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_top_perfect_bg)
    LinearLayout llTopPerfectBg;
    @BindView(R.id.rl_no_food_record_layout)
    RelativeLayout rlNoFoodRecordLayout;
    @BindView(R.id.btn_add_diet_no_food)
    Button btnAddDietNoFood;
    @BindView(R.id.banner_no_perfect)
    Banner bannerNoPerfect;
    @BindView(R.id.banner_perfect)
    Banner bannerPerfect;
    @BindView(R.id.btn_get_vip)
    Button btnGetVip;

    /**
     * Banner image URLs, rebuilt on each setBannerList call in the same order as the banner data.
     * This lets a click position index the banner data directly.
     */
    private ArrayList<String> imgList;
    /**
     * Merged recommendation feed that setExpressData builds from four response categories. It is
     * handed to YinshiAdapter for rvList.
     */
    private List<MainBean> mainDataList = new ArrayList<>();
    private YinshiAdapter yinshiAdapter;
    private List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> intelligenceReportList;
    private HealthDataListAdapter healthDataListAdapter;
    private HealthDataAndSportStepBean.DataBean.HealthyExerciseBean healthyExercise;
    private List<FoodContextListBean.DataBean> threeMealsList;
    /**
     * name and advice hold the values from the last meal entry that setThreeMealsList visits. They
     * are joined into the diet description text.
     */
    private String advice;
    private String name;
    /**
     * Shared Bundle reused by the rl_health_more click and the "wygj" banner jump. Each use first
     * replaces it with a new instance.
     */
    private Bundle bundle;
    /**
     * Sections of the most recent recommendation response, kept by setExpressData.
     */
    private TuiJianBean.DataBean mDataBean;
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_home_page_child;
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Posts a MessageEvent of type 99901 on the default EventBus. onFragmentVisble posts the
        // identical event, so subscribers receive it on both the first showing and on later ones.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99901);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99901);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void initView(View view) {
        //设置布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        // The health-report strip scrolls horizontally, while rvList below stacks the
        // recommendation feed vertically.
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHealthList.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // "0" shows the perfect header together with the meal tab pager, and "1" shows the other
        // header with the no-perfect layout. Any other value, including a missing preference, sets
        // no visibility and attaches no pager adapter.
        String isPerfect = RxSPTool.getString(getActivity(), "isPerfect");
        if ("0".equals(isPerfect)) {
            llTopBg.setVisibility(View.GONE);
            llTopPerfectBg.setVisibility(View.VISIBLE);
            llNoPerfectLayout.setVisibility(View.GONE);
            llPerfectLayout.setVisibility(View.VISIBLE);
            // Four meal fragments in a fixed order: breakfast, lunch, dinner and extra meal.
            // setupWithViewPager then makes tab positions 0–3 match pager pages 0–3.
            TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getChildFragmentManager());
            tabAdapter.addItem(new BreakFastFragment(), "早餐");
            tabAdapter.addItem(new LunchFragment(), "午餐");
            tabAdapter.addItem(new DinnerFragment(), "晚餐");
            tabAdapter.addItem(new ExtraMealFragment(), "加餐");
            viewPagerPerfect.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewPagerPerfect);
            // post defers the indicator change until the queued layout work has run, so the tabs
            // already exist when Tools.setIndicator touches them.
            tabLayout.post(() -> Tools.setIndicator(tabLayout, 10, 10));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Passing false switches pages instantly, with no smooth-scroll animation,
                    // when a tab is picked.
                    viewPagerPerfect.setCurrentItem(tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else if ("1".equals(isPerfect)) {
            llTopBg.setVisibility(View.VISIBLE);
            llTopPerfectBg.setVisibility(View.GONE);
            llNoPerfectLayout.setVisibility(View.VISIBLE);
            llPerfectLayout.setVisibility(View.GONE);
            // Builds the same four tabs and the same listener as the "0" branch. The two branches
            // differ only in which layouts are visible.
            TabLayoutAdapter tabAdapter = new TabLayoutAdapter(getChildFragmentManager());
            tabAdapter.addItem(new BreakFastFragment(), "早餐");
            tabAdapter.addItem(new LunchFragment(), "午餐");
            tabAdapter.addItem(new DinnerFragment(), "晚餐");
            tabAdapter.addItem(new ExtraMealFragment(), "加餐");
            viewPagerPerfect.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewPagerPerfect);
            tabLayout.post(() -> Tools.setIndicator(tabLayout, 10, 10));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPagerPerfect.setCurrentItem(tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public void initData() {
        //获取三餐内容列表
        threeMealsContentList();
        //获取健康大数据和步数接口
        getHealthData();
        //首页轮播图
        initBannerList();
        initHealthExpressData();
    }

    //获取推荐内容
    private void initHealthExpressData() {
        HttpParams params = new HttpParams();
        // Sends no parameters. Unlike the other three requests, success here is read from
        // header.errorcode equal to "200", not from a code of "0".
        OkGoUtils.normalRequest(Contants.gettuijian, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // A parse failure or null field throws inside the try. The stack trace is printed
                // and no toast is shown, so the feed just stays as it was.
                try {
                    TuiJianBean tuiJianBean = new Gson().fromJson(response.body(), TuiJianBean.class);
                    if (tuiJianBean.getHeader().getErrorcode().equals("200")) {
                        setExpressData(tuiJianBean);
                    } else {
                        //提示异常
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setExpressData(TuiJianBean tuiJianBean) {
        // Maps each category into MainBean with a fixed typeId/childTypeId pair: disease 1/1,
        // health express 3/3, cookbook 2/1, menu 2/2. For example, a reply with two diseases and
        // one menu appends three items in that order.
        mDataBean = tuiJianBean.getData();
        diseaseList = tuiJianBean.getData().getDisease();
        healthexpressList = tuiJianBean.getData().getHealthexpress();
        cookbookList = tuiJianBean.getData().getCookbook();
        menuList = tuiJianBean.getData().getMenu();
        if (null != diseaseList && diseaseList.size() > 0) {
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
        if (null != healthexpressList && healthexpressList.size() > 0) {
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
                // Health-express items have no separate description, so their title is reused.
                // Menu items reuse their menu name the same way.
                mainBean.setWikipediaDescribe(healthexpressBean.getTitle());
                mainDataList.add(mainBean);
            }
        }
        if (null != cookbookList && cookbookList.size() > 0) {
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
        if (null != menuList && menuList.size() > 0) {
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
        if (null != mDataBean) {
            // The adapter is created and attached on the first successful load. Later loads only
            // call notifyDataSetChanged on the existing adapter.
            if (yinshiAdapter == null) {
                yinshiAdapter = new YinshiAdapter(getContext(), mainDataList, this);
                rvList.setAdapter(yinshiAdapter);
            } else {
                yinshiAdapter.notifyDataSetChanged();
            }
        }
    }

    //获取健康大数据
    private void getHealthData() {
        HttpParams params = new HttpParams();
        // The user id comes from the "user_id" preference, just as in the banner, meals and
        // membership requests.
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.healthData, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    HealthDataAndSportStepBean healthDataAndSportStepBean = new Gson().fromJson(response.body(), HealthDataAndSportStepBean.class);
                    // Code "0" means success, and both sections are then filled from the same data
                    // object. Any other code shows the server's own msg as a toast.
                    if (healthDataAndSportStepBean.getCode().equals("0")) {
                        healthyExercise = healthDataAndSportStepBean.getData().getHealthyExercise();
                        intelligenceReportList = healthDataAndSportStepBean.getData().getIntelligenceReportList();
                        setStepCount(healthyExercise);
                        setHealthData(intelligenceReportList);
                    } else {
                        //提示异常
                        String msg = healthDataAndSportStepBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置健康大数据
    private void setHealthData(List<HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean> intelligenceReportList) {
        // A new adapter is attached only when reports are present. A null or empty list leaves
        // whatever adapter was already on rvHealthList.
        if (null != intelligenceReportList && intelligenceReportList.size() > 0) {
            healthDataListAdapter = new HealthDataListAdapter(getContext(), intelligenceReportList);
            rvHealthList.setAdapter(healthDataListAdapter);
            healthDataListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    RxToast.showToast("被点击了");
                }
            });
        }
    }

    //设置步数信息
    private void setStepCount(HealthDataAndSportStepBean.DataBean.HealthyExerciseBean healthyExercise) {
        // A null exercise object leaves the step, energy and time views unchanged. Target values
        // are shown as their raw strings with the "目标" prefix.
        if (null != healthyExercise) {
            String targetSteps = healthyExercise.getTargetSteps();
            String steps = healthyExercise.getSteps();
            String energyConsumption = healthyExercise.getEnergyConsumption();
            String exerciseTime = healthyExercise.getExerciseTime();
            String targetTime = healthyExercise.getTargetTime();
            String targetEnergy = healthyExercise.getTargetEnergy();
            //步数
            tvTodayStepsValue.setText(steps);
            tvTarget.setText("目标" + targetSteps);
            // For example, steps "4520" becomes 4520f for the progress bar. A null or non-numeric
            // steps string throws NumberFormatException, which the onSuccess try catches, so the
            // energy and time lines below are not updated.
            float progress = Float.parseFloat(steps);
            cpbProtein.setTextColor("#fca918");
            cpbProtein.setProgress(progress, true);
            //热量
            tvEnergyConsumptionValue.setText(energyConsumption);
            tvEnergyConsumptionCompanyValue.setText("目标" + targetEnergy);
            //时间
            tvSportTimeValue.setText(exerciseTime);
            tvSportCompanyValue.setText("目标" + targetTime);
        }
    }

    //获取三餐内容列表
    private void threeMealsContentList() {
        HttpParams params = new HttpParams();
        // Uses today's date in the device's default time zone, formatted as year-month-day.
        // deitMealType is fixed at 1.
        params.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        params.put("deitMealType", 1);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.threeMealsList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    FoodContextListBean foodContextListBean = new Gson().fromJson(response.body(), FoodContextListBean.class);
                    if (foodContextListBean.getCode().equals("0")) {
                        threeMealsList = foodContextListBean.getData();
                        setThreeMealsList(threeMealsList);
                    } else {
                        //提示异常
                        String msg = foodContextListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    //设置三餐内容
    private void setThreeMealsList(List<FoodContextListBean.DataBean> threeMealsList) {
        // A non-empty list shows the add-diet button and the meal pager and hides the no-record
        // placeholder.
        if (null != threeMealsList && threeMealsList.size() > 0) {
            btnAddDiet.setVisibility(View.VISIBLE);
            viewPagerPerfect.setVisibility(View.VISIBLE);
            rlNoFoodRecordLayout.setVisibility(View.GONE);
            // Each pass overwrites name and advice, so only the last entry's values survive. With
            // entries A then B, the text becomes B's name followed by B's advice.
            for (int i = 0; i < threeMealsList.size(); i++) {
                name = threeMealsList.get(i).getName();
                advice = threeMealsList.get(i).getAdvice();
            }
            // The description is set only when both parts are non-empty. Otherwise tvDietDescribe
            // keeps its current visibility and text.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(advice)) {
                tvDietDescribe.setVisibility(View.VISIBLE);
                tvDietDescribe.setText(name + advice);
            }
        } else {
            // A null or empty list hides the diet button, the description and the pager, and shows
            // the no-record layout instead.
            btnAddDiet.setVisibility(View.GONE);
            tvDietDescribe.setVisibility(View.GONE);
            viewPagerPerfect.setVisibility(View.GONE);
            rlNoFoodRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    //首页轮播图
    private void initBannerList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.getBannerList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    HomePageBannerBean homePageBannerBean = new Gson().fromJson(response.body(), HomePageBannerBean.class);
                    if (homePageBannerBean.getCode().equals("0")) {
                        List<HomePageBannerBean.DataBean> bannerData = homePageBannerBean.getData();
                        setBannerList(bannerData);
                    } else {
                        //提示异常
                        String msg = homePageBannerBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // This error path shows a string resource, while the other requests show a literal
                // message.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    //首页轮播图
    private void setBannerList(List<HomePageBannerBean.DataBean> bannerData) {
        // A fresh list on every call. When the data is null or empty it stays empty and setBanner
        // is not called, so the banner is never configured or started.
        imgList = new ArrayList<>();
        if (null != bannerData && bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                String bannerImg = bannerData.get(i).getBannerImg();
                imgList.add(bannerImg);
            }
            setBanner(bannerData);
        }
    }

    private void setBanner(List<HomePageBannerBean.DataBean> bannerData) {
        // Configures the style, loader, corners, images, animation and timing before start() so
        // the banner begins with these settings. The click listener is attached after start.
        bannerPerfect.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        bannerPerfect.setImageLoader(new GlideImageLoader(35));
        bannerPerfect.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corner radius 20 px. Together with setClipToOutline below, this clips the banner
                // images to the rounded rectangle, and the outline uses the view's current size
                // each time it is queried.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);//设置圆角大小
            }
        });
        bannerPerfect.setClipToOutline(true);
        //设置图片集合
        bannerPerfect.setImages(imgList);
        //设置banner动画效果
        bannerPerfect.setBannerAnimation(Transformer.Default);
        //设置轮播间隔和自动轮播
        bannerPerfect.setDelayTime(3000);
        bannerPerfect.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        bannerPerfect.setIndicatorGravity(BannerConfig.CENTER);
        //启动轮播
        bannerPerfect.start();
        //设置监听
        bannerPerfect.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerData directly. This relies on imgList having been built
                // in the same order.
                String bannerStatus = bannerData.get(position).getBannerStatus();
                String bannerUrl = bannerData.get(position).getBannerUrl();
                // Status "1" opens WebViewActivity with type 34 and the banner URL. Status "0"
                // with URL "wygj" opens HouseKeeperMainActivity with managerJump "0". Any other
                // combination does nothing.
                if ("1".equals(bannerStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 34);
                    bundle.putString("bannerUrl", bannerData.get(position).getBannerUrl());
                    bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if ("0".equals(bannerStatus)) {
                    if ("wygj".equals(bannerUrl)) {
                        bundle = new Bundle();
                        bundle.putString("managerJump", "0");
                        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
                        RxActivityTool.skipActivity(getActivity(), HouseKeeperMainActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. Binding comes after it, because the @BindView fields
        // can only be found in that returned root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({2131296428, 2131298147, 2131298234, 2131298154, 2131297316, 2131297055, 2131297332, 2131298164,
            2131296483, 2131298199, 2131296489})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. rl_disease_details and btn_diagnosis share one
        // destination, and an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.rl_details:
                RxActivityTool.skipActivity(getContext(), TodaySportsActivity.class);
                break;
            case R.id.rl_disease_details:
            case R.id.btn_diagnosis:
                RxActivityTool.skipActivity(getContext(), DiagnosListActivity.class);
                break;
            case R.id.rl_health_more:
                // Opens WebViewActivity with type 19, pay "4" and ystype "3", along with the
                // stored user id.
                bundle = new Bundle();
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                bundle.putInt("type", 19);
                bundle.putString("pay", "4");
                bundle.putString("ystype", "3");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                break;
            case R.id.rl_more:
                RxActivityTool.skipActivity(getContext(), HealthMonitoringActivity.class);
                break;
            case R.id.btn_get_vip:
                // Sends a request and only shows a toast with its reply; this click opens no
                // screen.
                getVerifyUserWhetherVip();
                break;
            case R.id.btn_add_diet:
                RxActivityTool.skipActivity(getContext(), RememberDietActivity.class);
                break;
        }
    }

    //验证用户是否是会员
    private void getVerifyUserWhetherVip() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.verifyUserWhetherVip, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    UserMemberBean userMemberBean = new Gson().fromJson(response.body(), UserMemberBean.class);
                    // Codes "0" and "1" both show the server's msg. Any other code, and any parse
                    // failure, shows nothing.
                    if (userMemberBean.getCode().equals("0")) {
                        //是会员
                        String msg = userMemberBean.getMsg();
                        RxToast.showToast(msg);
                    } else if (userMemberBean.getCode().equals("1")) {
                        //不是会员
                        String msg = userMemberBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void onClickListener(String id, String title, String typeId, String childTypeId) {

    }
}
