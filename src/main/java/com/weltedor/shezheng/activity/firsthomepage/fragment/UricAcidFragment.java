/*
 * Drives a home-page fragment: it gives BaseLanJiaZaiFragment a layout id, binds the layout's
 * views with ButterKnife in onCreateView and releases them in onDestroyView. In initData it fills
 * the bound banner with three image URLs and starts a rounded, auto-playing carousel. The
 * onFragmentFirst and onFragmentVisble hooks each post a MessageEvent of type 99905 to the default
 * EventBus, so subscribers get the event on first load and on every onFragmentVisble call. Taps on
 * the five annotated views arrive at onViewClicked, where the weather icon builds and shows a
 * dialog.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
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

public class UricAcidFragment extends BaseLanJiaZaiFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * clears every bound field below and detaches the click listeners.
     */
    Unbinder unbinder;
    /**
     * Each bound field is assigned when onCreateView binds and is reset to null on unbind, so it
     * can only be used between onCreateView and onDestroyView; each id must exist in the bound
     * view or binding throws.
     */
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_du)
    TextView tvDu;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.tv_uric_acid_title)
    TextView tvUricAcidTitle;
    @BindView(R.id.tv_uric_acid_value)
    TextView tvUricAcidValue;

    @BindView(R.id.ll_top_perfect_bg)
    LinearLayout llTopPerfectBg;
    @BindView(R.id.btn_housekeeper)
    Button btnHousekeeper;

    /**
     * Configured by setBanner during initData, which dereferences it.
     */
    @BindView(R.id.banner_perfect)
    Banner bannerPerfect;
    @BindView(R.id.iv_blood_low)
    ImageView ivBloodLow;
    @BindView(R.id.iv_blood_normal)
    ImageView ivBloodNormal;
    @BindView(R.id.iv_blood_high)
    ImageView ivBloodHigh;
    @BindView(R.id.tv_uric_acid_name)
    TextView tvUricAcidName;
    @BindView(R.id.tv_uric_acid_measure_value)
    TextView tvUricAcidMeasureValue;
    @BindView(R.id.tv_uric_acid_company)
    TextView tvUricAcidCompany;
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
    @BindView(R.id.iv_uric_acid_manager)
    ImageView ivUricAcidManager;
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_health_more)
    RelativeLayout rlHealthMore;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_normal_acid_uric;
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Carries the same type 99905 as onFragmentVisble posts, so a subscriber keyed on that
        // type reacts both on first load and when the fragment becomes visible.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99905);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(99905);
        EventBus.getDefault().post(messageEvent);

    }

    @Override
    public void initView(View view) {


    }

    @Override
    public void initData() {
        initBannerList();
    }
    //这个是初始化滚动条点图
    private void initBannerList() {
        // The three URLs become the banner's pages in the order they are added; the list goes to
        // setImages in setBanner.
        ArrayList<String> imgs = new ArrayList<>();
        String img1 = "http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png";
        imgs.add(img1);
        String img2 = "http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png";
        imgs.add(img2);
        String img3 = "http://files.example/group1/M00/03/85/rBAKJF9Ax2SDZ4kZAAJM4eg60qY571.png";
        imgs.add(img3);

        setBanner(imgs);
    }
    /**
     * Applies style, image loader, rounded clipping, animation and autoplay settings to the
     * banner, and only then calls start().
     */
    private void setBanner(ArrayList<String> imgs) {
        //设置样式和动画
        bannerPerfect.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerPerfect.setImageLoader(new GlideImageLoader(35.0f));
        // The outline is a rounded rectangle covering the banner's width and height with a 35.0f
        // corner radius, the same value passed to GlideImageLoader.
        bannerPerfect.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 35.0f );
            }
        });
        // Without clipToOutline the rounded outline would only shape elevation shadows; enabling
        // it clips the pages and indicator to the rounded corners.
        bannerPerfect.setClipToOutline(true);
        bannerPerfect.setImages(imgs);
        //设置banner动画效果
        bannerPerfect.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        bannerPerfect.setDelayTime(3000);
        bannerPerfect.isAutoPlay(true);
        // Places the circle indicator chosen by setBannerStyle in the centre position.
        bannerPerfect.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        bannerPerfect.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class produce the root view, then binds this fragment's fields to it and
        // keeps the returned Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and listeners so this fragment no longer holds the
        // destroyed view hierarchy; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_weather, R.id.btn_housekeeper, R.id.btn_measure_again, R.id.btn_see_more, R.id.btn_pai_pai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_weather:
                weatherDialog();
                break;
            case R.id.btn_housekeeper:
                break;
            case R.id.btn_measure_again:
                break;
            case R.id.btn_see_more:
                break;
            case R.id.btn_pai_pai:
                break;
        }
    }

    private void weatherDialog() {
        // The dialog uses the app's newDialogStyle theme, and the dialog_weather layout is
        // inflated without a parent so that the dialog supplies the container.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.newDialogStyle);
        View view = View.inflate(getContext(), R.layout.dialog_weather, null);
        // Back-key cancel stays enabled, so the dialog can also be dismissed without the close
        // icon.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Lookups go through the window after show() because the view passed to setView is
        // attached to the dialog's content only when the dialog is created on first show; this
        // local ivWeather is the dialog's icon, not the fragment field of the same name.
        ImageView ivClose = dialogWindow.findViewById(R.id.iv_close);
        ImageView ivWeather = dialogWindow.findViewById(R.id.iv_weather);
        TextView tvWeatherValue = dialogWindow.findViewById(R.id.tv_weather_value);
        TextView tvWeatherDetails = dialogWindow.findViewById(R.id.tv_weather_details);
        TextView tvTips = dialogWindow.findViewById(R.id.tv_tips);
        TextView tvIndex = dialogWindow.findViewById(R.id.tv_index);
        ImageView ivOne = dialogWindow.findViewById(R.id.iv_one);
        ImageView ivTwo = dialogWindow.findViewById(R.id.iv_two);
        ImageView ivThree = dialogWindow.findViewById(R.id.iv_three);
        ImageView ivFour = dialogWindow.findViewById(R.id.iv_four);
        ImageView ivFive = dialogWindow.findViewById(R.id.iv_five);
        TextView tvDescribe = dialogWindow.findViewById(R.id.tv_describe);
        // The close icon dismisses the dialog; dialog is final so that the anonymous listener can
        // capture it.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
