/*
 * A blood-sugar screen on BaseLanJiaZaiFragment that mirrors the blood-fat one. ButterKnife binds
 * its layout's views in onCreateView, and initData fills a rounded, auto-playing image banner. The
 * first-shown and visible hooks each post a MessageEvent of type 99903 on the default EventBus.
 * Its unbinder is released in onDestroyView, so the bound fields are valid only between those
 * calls.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import butterknife.Unbinder;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.GlideImageLoader;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.BaseLanJiaZaiFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BloodSugarFragment extends BaseLanJiaZaiFragment {

    @BindView(R.id.tv_sugar_title)
    TextView tvSugarTitle;
    @BindView(R.id.tv_sugar_value)
    TextView tvSugarValue;
    @BindView(R.id.ll_top_perfect_bg)
    LinearLayout llTopPerfectBg;
    @BindView(R.id.btn_housekeeper)
    Button btnHousekeeper;
    @BindView(R.id.banner_perfect)
    Banner bannerPerfect;
    @BindView(R.id.iv_blood_low)
    ImageView ivBloodLow;
    @BindView(R.id.iv_blood_normal)
    ImageView ivBloodNormal;
    @BindView(R.id.iv_blood_high)
    ImageView ivBloodHigh;
    @BindView(R.id.tv_sugar_measure_value)
    TextView tvSugarMeasureValue;
    @BindView(R.id.tv_sugar_company)
    TextView tvSugarCompany;
    @BindView(R.id.btn_measure_again)
    Button btnMeasureAgain;
    @BindView(R.id.rl_today_sport_details)
    RelativeLayout rlTodaySportDetails;
    @BindView(R.id.tv_today_steps_value)
    TextView tvTodayStepsValue;
    @BindView(R.id.tv_today_steps_name)
    TextView tvTodayStepsName;
    @BindView(R.id.tv_today_steps_time)
    TextView tvTodayStepsTime;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.iv_week_steps)
    ImageView ivWeekSteps;
    @BindView(R.id.iv_week_sport)
    ImageView ivWeekSport;
    @BindView(R.id.btn_see_more)
    Button btnSeeMore;
    @BindView(R.id.btn_pai_pai)
    Button btnPaiPai;
    @BindView(R.id.rl_challenge_more)
    RelativeLayout rlChallengeMore;
    @BindView(R.id.iv_blood_manager)
    ImageView ivBloodManager;
    @BindView(R.id.tv_health_day_before)
    TextView tvHealthDayBefore;
    @BindView(R.id.tv_health_day)
    TextView tvHealthDay;
    @BindView(R.id.tv_task_describe)
    TextView tvTaskDescribe;
    @BindView(R.id.btn_continue_challenge)
    Button btnContinueChallenge;
    @BindView(R.id.ll_related_products)
    LinearLayout llRelatedProducts;
    @BindView(R.id.rl_health_more)
    RelativeLayout rlHealthMore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Set in onCreateView and released in onDestroyView; it is null before the first bind.
     */
    Unbinder unbinder;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_sugar_blood;
    }

    /**
     * Posts type 99903, not the blood-fat screen's 99904; onFragmentVisble posts the same, so
     * either hook gives subscribers the event.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99903);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99903);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Needs bannerPerfect bound before it runs, since setBanner dereferences it immediately.
     */
    @Override
    public void initData() {
        initBannerList();
    }

    /**
     * One URL repeated three times gives the banner three identical pages.
     */
    private void initBannerList() {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        setBanner(imgList);
    }

    /**
     * Settings come first and start() last, so the banner begins with this style, loader, images
     * and timing.
     */
    private void setBanner(ArrayList<String> imgList) {
        bannerPerfect.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 35.0F matches the outline corner radius set just below.
        bannerPerfect.setImageLoader(new GlideImageLoader(35.0F));
        bannerPerfect.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corner radius of 35 px over the view's current width and height, recomputed
                // whenever the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 35.0F);
            }
        });

        // Clipping turns the outline into a visible rounded edge for the images; without it the
        // outline would only affect shadows.
        bannerPerfect.setClipToOutline(true);
        bannerPerfect.setImages(imgList);
        bannerPerfect.setBannerAnimation(Transformer.Default);
        // Pages advance every 3000 ms while autoplay is enabled.
        bannerPerfect.setDelayTime(3000);
        // Passing true switches autoplay on, so the delay above takes effect.
        bannerPerfect.isAutoPlay(true);
        bannerPerfect.setIndicatorGravity(BannerConfig.CENTER);
        bannerPerfect.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the view the base class returns, so every @BindView field points into this
        // fragment's own layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; ButterKnife's bindings reject a second unbind with
        // IllegalStateException.
        unbinder.unbind();
    }
}
