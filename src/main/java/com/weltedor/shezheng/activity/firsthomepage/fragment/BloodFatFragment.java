/*
 * A blood-fat screen built on BaseLanJiaZaiFragment. ButterKnife binds the layout's views when the
 * base class creates the view, and initData fills a rounded, auto-playing image banner. Both the
 * first-shown and the visible hooks post a type-99904 MessageEvent on the default EventBus. The
 * unbinder saved in onCreateView is the one released in onDestroyView, so the bound fields are
 * usable only between those two calls. Clicks on four buttons arrive through onViewClicked.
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
import butterknife.OnClick;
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

public class BloodFatFragment extends BaseLanJiaZaiFragment {

    @BindView(R.id.tv_fat_title)
    TextView tvFatTitle;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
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
    @BindView(R.id.tv_fat_name)
    TextView tvFatName;
    @BindView(R.id.tv_fat_measure_value)
    TextView tvFatMeasureValue;
    @BindView(R.id.tv_fat_company)
    TextView tvFatCompany;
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
    @BindView(R.id.iv_fat_manager)
    ImageView ivFatManager;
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
     * Handle returned by ButterKnife.bind in onCreateView; it stays null until then, so
     * onDestroyView relies on onCreateView having run first.
     */
    Unbinder unbinder;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_fat_fragment;
    }

    /**
     * Does the same post as onFragmentVisble, so subscribers receive type 99904 whichever of the
     * two hooks the base class calls.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99904);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99904);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Relies on bannerPerfect already being bound; initBannerList builds the image list and hands
     * it to setBanner.
     */
    @Override
    public void initData() {
        initBannerList();
    }

    /**
     * The list holds the same URL three times, so the banner cycles through three identical pages.
     */
    private void initBannerList() {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        imgList.add("http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png");
        setBanner(imgList);
    }

    /**
     * Configures style, image loader, outline, images and timing first, and calls start() last
     * once everything is set.
     */
    private void setBanner(ArrayList<String> imgList) {
        bannerPerfect.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The loader gets the same 35.0F value as the outline corner radius set just below.
        bannerPerfect.setImageLoader(new GlideImageLoader(35.0F));
        bannerPerfect.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline covers the whole view with 35-pixel corners and uses the view's
                // current width and height each time it is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 35.0F);
            }
        });

        // Without clipping enabled, the rounded outline would only shape shadows, and the images
        // would still draw with square corners.
        bannerPerfect.setClipToOutline(true);
        bannerPerfect.setImages(imgList);
        bannerPerfect.setBannerAnimation(Transformer.Default);
        // Pages change every 3000 ms while autoplay is on.
        bannerPerfect.setDelayTime(3000);
        bannerPerfect.isAutoPlay(true);
        bannerPerfect.setIndicatorGravity(BannerConfig.CENTER);
        bannerPerfect.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the inflated view; binding here fills every @BindView field from
        // that view and keeps the unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base teardown; a second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Four button ids share this handler. The binding attaches a debouncing listener to each
     * button that forwards the click here, and the switch picks the case by the clicked view's id.
     */
    @OnClick({R.id.btn_housekeeper, R.id.btn_measure_again, R.id.btn_see_more, R.id.btn_continue_challenge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_housekeeper:
                break;
            case R.id.btn_measure_again:
                break;
            case R.id.btn_see_more:
                break;
            case R.id.btn_continue_challenge:
                break;
        }
    }
}
