/*
 * Runs the today's-exercise screen. It shows a step arc fed by the local StepService, today's
 * exercise time and calories, a list of today's records and a clickable banner. On start it binds
 * and starts StepService, then loads the banner and today's record list from the server for the
 * current date and the "pedometer" type. Each step update from the service redraws the arc and
 * queues an AddSportListBean, and for the phone type it posts the whole queue. A successful post
 * clears the queue and fetches today's totals, whose steps and target become the new arc baseline,
 * and picking the watch type also reloads those totals for "jiai".
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SportListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.AddSportListSuccessBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.SportRecordDataBean;
import com.weltedor.shezheng.activity.firsthomepage.util.GlideImageLoader;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.TodayStepsNewBean;
import com.weltedor.shezheng.bean.WatchBannerImgageBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stepcount.service.StepService;
import com.weltedor.shezheng.stepcount.utils.SharedPreferencesUtils;
import com.weltedor.shezheng.stepcount.utils.UpdateUiCallBack;
import com.weltedor.shezheng.stepcount.view.StepArcView;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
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

/**
 * Describe:首页-今日运动
 */
public class TodaySportsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_step_counter)
    LinearLayout llStepCounter;
    @BindView(R.id.tv_step_type)
    TextView tvStepType;
    @BindView(R.id.step_view)
    StepArcView stepView;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.iv_sport_time_img)
    ImageView ivSportTimeImg;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_sport_energy_consumption_img)
    ImageView ivSportEnergyConsumptionImg;
    @BindView(R.id.tv_sport_energy_consumption)
    TextView tvSportEnergyConsumption;
    @BindView(R.id.tv_sport_energy_consumption_tips)
    TextView tvSportEnergyConsumptionTips;
    @BindView(R.id.rl_energy_more)
    RelativeLayout rlEnergyMore;
    @BindView(R.id.btn_submit_sport)
    Button btnSubmitSport;
    @BindView(R.id.tv_sport_tips)
    TextView tvSportTips;
    @BindView(R.id.rv_sport_list)
    RecyclerView rvSportList;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.tv_bmi_index)
    TextView tvBmiIndex;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.stick_scroll)
    StickHeadScrollView stickScroll;
    @BindView(R.id.rv_no_sport)
    RelativeLayout rvNoSport;
    @BindView(R.id.iv_walk)
    ImageView ivWalk;
    @BindView(R.id.rl_view_page)
    RelativeLayout rlViewPage;
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.tv_no_list)//暂无运动记录
            TextView tvNoList;
    /**
     * Created in initStepCount and read in the service callbacks, so it must exist before the
     * connection fires; setupService is called only from initStepCount, after this is assigned.
     */
    private SharedPreferencesUtils sp;
    /**
     * currentSteps and targetSteps hold decimal integer text, and Integer.parseInt throws on
     * anything else. currentSteps is the server's step total for the day, added to the service's
     * count when drawing the arc. stepType is "pedometer" or "jiai" and is mirrored to preferences
     * under "stepType".
     */
    private String currentSteps, targetSteps, currentTime, stepType, recommendUrl;
    /**
     * Banner image addresses in the same order as the server list, so a banner's click position
     * indexes back into that list for its link.
     */
    private ArrayList<String> watchBannerList;
    /**
     * Result of the latest bindService call; onDestroy unbinds only when it is true.
     */
    private boolean isBind = false;
    /**
     * Picker labels; index 0 is preselected, and onItemPicked maps each label to a stepType by its
     * text.
     */
    private ArrayList<String> sportTypeList = new ArrayList<>();
    /**
     * Set when the submit button opens the record screen and never reset, so from then on every
     * onResume reloads the record list.
     */
    private boolean isRefresh = false;
    /**
     * Step entries waiting to be uploaded; each post sends the whole list as one JSON string.
     */
    private List<AddSportListBean> listBeans = new ArrayList();
    private int todaySteps = 0;
    /**
     * Null until onServiceConnected casts the binder; onDestroy checks it before clearing the
     * callback.
     */
    private StepService stepService;
    /**
     * 帧动画
     */
    private AnimationDrawable animationDrawable;

    @Override
    public int setContentViewID() {
        return R.layout.activity_today_sports;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvSportList.setLayoutManager(layoutManager1);//列表
        sportTypeList.add("手机");
        sportTypeList.add("腕表");
        // Defaults before the server answers: a target of 5000 and zero counted steps, though
        // initStepCount still prefers a saved planWalk_QTY target.
        targetSteps = "5000";
        currentSteps = "0";
        //步型
        initStepCount(targetSteps, currentSteps);
        //查询日期
        Date date = new Date();
        // currentTime is set here and refreshed whenever a new step entry is added, so requests
        // follow the current date.
        currentTime = getTime(date);
        stepType = "pedometer";
        // Persists the starting type under "stepType"; the picker rewrites it on each change.
        RxSPTool.putString(this, "stepType", stepType);
        initAnimImage();
        getWatchBannerImgage();
        //查询运动记录
        getSportsRecord(currentTime, stepType);
    }

    /**
     * Describe:新增运动步数
     */
    private void getAddMovementSteps() {
        // Serializes the entire pending list, not just the newest entry, so entries kept after a
        // failed post are sent again with the next one.
        Gson gson = new Gson();
        String s = gson.toJson(listBeans);
        HttpParams params = new HttpParams();
        params.put("movementStepsRequestVo", s);
        Log.e("TAG", "添加运动params====" + params);
        OkGoUtils.normalRequest(Contants.addMovementSteps, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    AddSportListSuccessBean addSportListSuccessBean = gson.fromJson(response.body(), AddSportListSuccessBean.class);
                    // On code "0" the queue is emptied and today's totals are re-read, which
                    // updates currentSteps and targetSteps and redraws the arc. Any other code
                    // shows the server message and keeps the queue. A JSON parse error or a null
                    // code ends in the catch block and is only printed.
                    if (addSportListSuccessBean.getCode().equals("0")) {
                        listBeans.clear();
                        addSportListSuccessBean.getData();
                        //查询今日步数
                        getTodaySteps(stepType);
                    } else {
                        String msg = addSportListSuccessBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure leaves listBeans untouched, so its entries go out with the
                // next post.
                RxToast.showToast("网络异常");
            }
        });
    }
    //Describe:是否刷新  异步强刷

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after creation isRefresh is still false, so this does not repeat the
        // request initView has just made.
        if (isRefresh) {
            //查询运动记录
            getSportsRecord(currentTime, stepType);
        }
    }

    /**
     * Describe:查询运动记录
     */
    private void getSportsRecord(String currentTime, final String stepType) {
        // Sent as a GET query with the day in yyyy-MM-dd form, the stepType, and the user id read
        // from preferences under "user_id".
        HttpParams params = new HttpParams();
        params.put("searchTime", currentTime);
        params.put("sportsType", stepType);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params====" + params);
        OkGoUtils.normalGetRequest(Contants.sportsRecord, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    SportRecordDataBean sportRecordDataBean = gson.fromJson(response.body(), SportRecordDataBean.class);
                    // Only code "0" renders data; other codes toast the server message, and on a
                    // parse failure the screen keeps its previous values.
                    if (sportRecordDataBean.getCode().equals("0")) {
                        SportRecordDataBean.DataBean data = sportRecordDataBean.getData();
                        setSportRecordData(data);
                    } else {
                        String msg = sportRecordDataBean.getMsg();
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
     * Describe:设置相关数据
     *
     * @param data
     */
    private void setSportRecordData(SportRecordDataBean.DataBean data) {
        // A null data block leaves the screen unchanged. Only the sport time and heat consumption
        // values reach the views here, while the record list below decides which panels are
        // visible.
        if (data != null) {
            data.getSteps();//全部步数
            data.getTargetSteps();//目标步数
            data.getSportUnit();//运动单位
            String sportTime = data.getSportTime();//运动时间
            String heatConsumption = data.getHeatConsumption();//运动大卡
            data.getStepsHeatConsumption();//步数接口的消耗大卡
            data.getSportTimeData();//今日运动所需时间
            data.getStepsImg();//图片
            data.getRegistrationTime();//入会时间
            data.getStepsList();//日、周、月统计步数
            data.getDateList();//日、周、月统计时间
            tvSportTime.setText(sportTime);
            tvSportEnergyConsumption.setText(heatConsumption);
            List<SportRecordDataBean.DataBean.SportsRecordChildrenVoBean> sportsRecordChildrenVo = data.getSportsRecordChildrenVo();//当天记录
            // A non-empty list shows the list and the banner panel and hides the empty view, and a
            // null or empty list does the opposite. A new adapter is built on every load and
            // replaces the previous one.
            if (sportsRecordChildrenVo != null && sportsRecordChildrenVo.size() > 0) {
                rvSportList.setVisibility(View.VISIBLE);
                rvNoSport.setVisibility(View.GONE);
                rlViewPage.setVisibility(View.VISIBLE);
                SportListAdapter sportListAdapter = new SportListAdapter(this, sportsRecordChildrenVo);
                rvSportList.setAdapter(sportListAdapter);
                sportListAdapter.notifyDataSetChanged();
                // Called only in the non-empty branch, after rlViewPage has been made visible
                // again.
                stickScroll.resetHeight(rlRecommend, rlViewPage);
            } else {
                rvSportList.setVisibility(View.GONE);
                rvNoSport.setVisibility(View.VISIBLE);
                rlViewPage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取时间
     *
     * @param date
     */
    private String getTime(Date date) {
        // Formats in the device's default time zone as a four-digit year, two-digit month and
        // two-digit day joined by hyphens, the shape the request parameters name. A new formatter
        // on each call means the mutable SimpleDateFormat is never shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Describe:首页手表banner
     */
    private void getWatchBannerImgage() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("bannerType", 7);
        Log.e("TAG", "首页手表banner==params==" + params);
        OkGoUtils.normalRequest(Contants.getWatchBannerImgage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    WatchBannerImgageBean watchBannerImgageBean = gson.fromJson(response.body(), WatchBannerImgageBean.class);
                    // On code "0" the list goes to setWatchBanner, and other codes show the server
                    // message.
                    if (watchBannerImgageBean.getCode().equals("0")) {
                        List<WatchBannerImgageBean.DataBean> data = watchBannerImgageBean.getData();
                        setWatchBanner(data);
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
     * Describe:设置banner
     *
     * @param data
     */
    private void setWatchBanner(final List<WatchBannerImgageBean.DataBean> data) {
        // A null or empty list leaves the banner unconfigured and not started. Otherwise the URL
        // list is rebuilt from scratch with one entry per item.
        if (data != null && data.size() > 0) {
            watchBannerList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String bannerImg = data.get(i).getBannerNewImg();
                watchBannerList.add(bannerImg);
            }
            setWatchBannerList(data);
        }
    }

    private void setWatchBannerList(final List<WatchBannerImgageBean.DataBean> data) {
        // The banner pages automatically every 3000 ms, with circular indicators centred on it.
        bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerView.setImageLoader(new GlideImageLoader(35));
        bannerView.setImages(watchBannerList);
        bannerView.setBannerAnimation(Transformer.Default);//该行代码添加在setImages和isAutoPlay之前
        bannerView.setDelayTime(3000);
        bannerView.isAutoPlay(true);
        bannerView.setIndicatorGravity(BannerConfig.CENTER);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 55);
                // position indexes data directly, which matches the order of watchBannerList. The
                // link opens in WebViewActivity along with the fixed type value in the bundle.
                bundle.putString("bannerUrl", data.get(position).getBannerUrl());
                RxActivityTool.skipActivity(TodaySportsActivity.this, WebViewActivity.class, bundle);
            }
        });
        bannerView.start();
    }


    /**
     * Each call binds and starts StepService again through setupService. So every successful
     * getTodaySteps, by way of setStepData, issues another bindService and startService, and
     * isBind keeps only the latest result.
     */
    private void initStepCount(String targetSteps, String currentSteps) {
        sp = new SharedPreferencesUtils(this);
        // getParam returns the saved planWalk_QTY if present and targetSteps otherwise. For
        // example, with nothing saved and currentSteps "0", the arc starts at 0 of 5000.
        String planWalk_QTY = (String) sp.getParam("planWalk_QTY", targetSteps);
        stepView.setCurrentCount(Integer.parseInt(planWalk_QTY), Integer.parseInt(currentSteps));
        //初始化服务
        setupService();
    }

    @Override
    public void initData() {
    }

    /**
     * 开启计步服务
     */
    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        // BIND_AUTO_CREATE creates the service for this binding, and the startService call that
        // follows makes it a started service as well.
        isBind = bindService(intent, conn, Context.BIND_AUTO_CREATE);
        startService(intent);
    }

    ServiceConnection conn = new ServiceConnection() {
        /**
         * 在建立起于Service的连接时会调用该方法，目前Android是通过IBind机制实现与服务的连接。
         * @param name 实际所连接到的Service组件名称
         * @param service 服务的通信信道的IBind，可以通过Service访问对应服务
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("TAG", "服务已经连接~");
            // Assumes the binder is a StepService.StepBinder; any other binder would throw
            // ClassCastException here.
            stepService = ((StepService.StepBinder) service).getService();
            //设置初始化数据
            String planWalk_QTY = (String) sp.getParam("planWalk_QTY", targetSteps);
            // For example, with no saved planWalk_QTY, targetSteps "5000", a service count of 120
            // and currentSteps "300", the arc shows 420 of 5000.
            stepView.setCurrentCount(Integer.parseInt(planWalk_QTY), stepService.getStepCount() + Integer.parseInt(currentSteps));
            stepService.registerCallback(new UpdateUiCallBack() {
                /**
                 *  回调函数,用于在Service中计步数发生变化时动态更新UI
                 * @param stepCount
                 */
                @Override
                public void updateUi(int stepCount) {
                    // Every service update adds one bean to listBeans through addSportData, and
                    // the whole list is posted. listBeans is cleared after a successful post and
                    // on back.
                    String planWalk_QTY = (String) sp.getParam("planWalk_QTY", targetSteps);
                    // stepView is checked in case a service callback arrives after the view has
                    // been unbound; onDestroy clears the callback.
                    if (stepView != null) {
                        // todaySteps keeps the raw service count, without the server baseline
                        // added.
                        todaySteps = stepCount;
                        stepView.setCurrentCount(Integer.parseInt(planWalk_QTY), stepCount + Integer.parseInt(currentSteps));
                        Log.e("TAG", "stepCount===" + stepCount);
                        // Preferences also receive the raw service count, not the sum drawn on the
                        // arc.
                        RxSPTool.putString(TodaySportsActivity.this, "stepCount", String.valueOf(stepCount));
                        //添加运动数据
                        addSportData(stepCount);
                    }
                }
            });
        }

        /**
         * 断开连接时回调，但是绑定该服务的进程发生崩溃时不会被调用，一般在停止服务后会调用该方法。
         * @param name 实际所连接到的Service组件名称
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Nothing is released here: stepService stays set and the callback stays registered
            // until onDestroy.
            Log.e("TAG", "服务断开连接~");
        }
    };

    /**
     * 最近一次加的步数
     *
     * @param todaySteps
     */
    private void addSportData(int todaySteps) {
        currentTime = getTime(new Date());
        AddSportListBean listBean = new AddSportListBean();
        listBean.setUserId(RxSPTool.getString(this, "user_id"));
        // The steps sent are the raw service count passed in, not the arc total that includes
        // currentSteps.
        listBean.setSteps(todaySteps + "");//总步数
        listBean.setSportsType(stepType);//运动类型
        listBean.setSource(1);//步数来源 1:手机
        listBean.setSportTime(currentTime);//运动时间 格式为 yyyy-MM-dd
        listBean.setAddTime("");//新增运动数据时间
        listBeans.add(listBean);
        // For the "jiai" type the bean is still queued but not posted, so it goes out with the
        // next post after switching back to the phone type, unless back clears the queue first.
        if ("pedometer".equals(stepType)) {//手机运动
            getAddMovementSteps();
        }
    }


    /**
     * 启动动画
     */
    private void initAnimImage() {
        // Loads the frame animation only when the image view has no drawable yet, so a repeated
        // call does not restart it. The cast needs loading_anim to be an animation-list, and
        // setOneShot(false) makes it loop.
        if (ivWalk.getDrawable() == null) {
            ivWalk.setImageResource(R.drawable.loading_anim);
            animationDrawable = (AnimationDrawable) ivWalk.getDrawable();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handlers; until this runs, those
        // fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_back, R.id.ll_step_counter, R.id.rl_energy_more, R.id.btn_submit_sport, R.id.iv_recommend, R.id.rl_recommend, R.id.tv_bmi_index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                // Leaving the screen drops any step entries not yet uploaded.
                if (listBeans != null && listBeans.size() > 0) {
                    listBeans.clear();
                }
                finish();
                break;
            case R.id.ll_step_counter://选择运动类型
                pickTypeView();
                break;
            case R.id.rl_energy_more://历史记录
                RxActivityTool.skipActivity(this, SportHistoryActivity.class);
                break;
            case R.id.btn_submit_sport://提交运动记录
                // Marks the screen so that onResume reloads today's records when the user comes
                // back from RecordSportsActivity.
                isRefresh = true;
                RxActivityTool.skipActivity(this, RecordSportsActivity.class);
                break;
            case R.id.iv_recommend:
                RxToast.showToast("稍后有地址再跳转");
                break;
            case R.id.rl_recommend:
                // This path opens the same record screen without setting isRefresh itself, so
                // returning reloads only if the submit button was used earlier.
                RxActivityTool.skipActivity(this, RecordSportsActivity.class);
                break;
            case R.id.tv_bmi_index:
                RxActivityTool.skipActivity(this, WeightBMIActivity.class);
                break;
        }
    }

    /*弹框选择*/
    private void pickTypeView() {
        SinglePicker<String> picker = new SinglePicker<>(this, sportTypeList);
        picker.setCanceledOnTouchOutside(false);
        // Always preselects the first label, 手机, whatever stepType currently is.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0f);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);//动画效果
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // A label matching neither branch would leave stepType unchanged, but the label
                // text and the reload would still happen. The reload fetches today's totals for
                // the chosen type and resets currentSteps and targetSteps through setStepData.
                if (item.equals("手机")) {
                    stepType = "pedometer";
                    RxSPTool.putString(TodaySportsActivity.this, "stepType", stepType);
                } else if (item.equals("腕表")) {
                    stepType ="jiai";
                    RxSPTool.putString(TodaySportsActivity.this, "stepType", stepType);
                }
                tvStepType.setText(item);
                //查询今日运动步数
                getTodaySteps(stepType);
            }
        });
        picker.show();
    }

    /**
     * Describe:查询今日运动步数
     */
    private void getTodaySteps(String stepType) {
        HttpParams params = new HttpParams();
        // Uses the currentTime field, which addSportData last refreshed or initView set, while the
        // stepType parameter shadows the field.
        params.put("dateTime", currentTime);//时间	yyyy-MM-dd
        params.put("userId", RxSPTool.getString(this, "user_id"));//用户id	string
        params.put("sportsType", stepType);//数据来源（jiai 或 pedometer）
        Log.e("TAG", "步数params====" + params);
        OkGoUtils.normalRequest(Contants.getTodaySteps, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    TodayStepsNewBean todayStepsNewBean = gson.fromJson(response.body(), TodayStepsNewBean.class);
                    // "0000" renders the data and "9999" shows the data field as text; any other
                    // code is ignored without feedback.
                    if (todayStepsNewBean.getResultCode().equals("0000")) {
                        TodayStepsNewBean.DataBean data = todayStepsNewBean.getData();
                        setStepData(data);
                    } else if (todayStepsNewBean.getResultCode().equals("9999")) {
                        String msg = String.valueOf(todayStepsNewBean.getData());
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
     * Describe:设置今日运动步数的相关数据
     *
     * @param data
     */
    private void setStepData(TodayStepsNewBean.DataBean data) {
        if (data != null) {
            // The new steps and target replace the fields that every later arc redraw adds the
            // service count to.
            String heatConsumption = data.getHeatConsumption();//今日消耗大卡
            String sportTime = data.getSportTime();//今日运动所需时间
            currentSteps = data.getSteps();//全部步数
            targetSteps = data.getTargetSteps();//目标步数
            String describe = data.getDescribe();
            tvSportTime.setText(sportTime);
            tvSportEnergyConsumption.setText(heatConsumption);
            tvDescribe.setText(describe);
            // Saved under "targetSteps", a different key from the planWalk_QTY that initStepCount
            // reads, so a saved planWalk_QTY still wins as the arc target.
            RxSPTool.putString(this, "targetSteps", targetSteps);
            initStepCount(targetSteps, currentSteps);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection and the service's callback to this screen are released here, but the
        // started service keeps counting.
        if (isBind) {
            unbindService(conn);
        }
        if (stepService != null) {
            stepService.registerCallback(null);
        }
        animationDrawable.stop();
    }
}
