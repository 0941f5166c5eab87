/*
 * Connects a UricAcidFragment to its layout: the constructor looks up each required view id in the
 * source view, casts it to the field's type and stores it on the fragment. For five clickable
 * views it also installs a debounced listener that forwards to onViewClicked, and it keeps those
 * views in private fields so their listeners can be detached later. unbind clears the target
 * reference first, then every fragment field, then the listeners. A second call fails because
 * target is already null, so each instance supports exactly one unbind after construction.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.youth.banner.Banner;

/**
 * ButterKnife.bind returns an instance of this class for a UricAcidFragment, so the fragment's
 * unbinder field holds it.
 */
public class UricAcidFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind and also marks whether the bindings are still
     * live.
     */
    private UricAcidFragment target;

    @UiThread
    public UricAcidFragment_ViewBinding(final UricAcidFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the same lookup can be cast into the field and also
        // kept for listener removal.
        View view;
        // The description string names both the field and the click method, and ButterKnife puts
        // it into the exception message when the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_weather, "field 'ivWeather' and method 'onViewClicked'");
        target.ivWeather = Utils.castView(view, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        // Kept as a plain View so that unbind can remove the listener even after target.ivWeather
        // has been set to null.
        ivWeatherView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until its posted
        // re-enable runs, so a quick double tap reaches onViewClicked once; the listener captures
        // target, which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler use the single-call lookup that finds and casts together.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvDu = Utils.findRequiredViewAsType(source, R.id.tv_du, "field 'tvDu'", TextView.class);
        target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
        target.tvUricAcidTitle = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_title, "field 'tvUricAcidTitle'", TextView.class);
        target.tvUricAcidValue = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_value, "field 'tvUricAcidValue'", TextView.class);
        target.llTopPerfectBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_bg, "field 'llTopPerfectBg'", LinearLayout.class);
        // Repeats the find, cast, keep and listen sequence of the weather icon; the same steps
        // follow for each of the other clickable ids.
        view = Utils.findRequiredView(source, R.id.btn_housekeeper, "field 'btnHousekeeper' and method 'onViewClicked'");
        target.btnHousekeeper = Utils.castView(view, R.id.btn_housekeeper, "field 'btnHousekeeper'", Button.class);
        btnHousekeeperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Banner comes from the banner library; a different view class at this id fails the cast.
        target.bannerPerfect = Utils.findRequiredViewAsType(source, R.id.banner_perfect, "field 'bannerPerfect'", Banner.class);
        target.ivBloodLow = Utils.findRequiredViewAsType(source, R.id.iv_blood_low, "field 'ivBloodLow'", ImageView.class);
        target.ivBloodNormal = Utils.findRequiredViewAsType(source, R.id.iv_blood_normal, "field 'ivBloodNormal'", ImageView.class);
        target.ivBloodHigh = Utils.findRequiredViewAsType(source, R.id.iv_blood_high, "field 'ivBloodHigh'", ImageView.class);
        target.tvUricAcidName = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_name, "field 'tvUricAcidName'", TextView.class);
        target.tvUricAcidMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_measure_value, "field 'tvUricAcidMeasureValue'", TextView.class);
        target.tvUricAcidCompany = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_company, "field 'tvUricAcidCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_measure_again, "field 'btnMeasureAgain' and method 'onViewClicked'");
        target.btnMeasureAgain = Utils.castView(view, R.id.btn_measure_again, "field 'btnMeasureAgain'", Button.class);
        btnMeasureAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTodaySportDetails = Utils.findRequiredViewAsType(source, R.id.rl_today_sport_details, "field 'rlTodaySportDetails'", RelativeLayout.class);
        target.tvTodayStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_value, "field 'tvTodayStepsValue'", TextView.class);
        target.tvTodayStepsName = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_name, "field 'tvTodayStepsName'", TextView.class);
        target.tvTodayStepsTime = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_time, "field 'tvTodayStepsTime'", TextView.class);
        target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
        target.ivWeekSteps = Utils.findRequiredViewAsType(source, R.id.iv_week_steps, "field 'ivWeekSteps'", ImageView.class);
        target.ivWeekSport = Utils.findRequiredViewAsType(source, R.id.iv_week_sport, "field 'ivWeekSport'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_see_more, "field 'btnSeeMore' and method 'onViewClicked'");
        target.btnSeeMore = Utils.castView(view, R.id.btn_see_more, "field 'btnSeeMore'", Button.class);
        btnSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pai_pai, "field 'btnPaiPai' and method 'onViewClicked'");
        target.btnPaiPai = Utils.castView(view, R.id.btn_pai_pai, "field 'btnPaiPai'", Button.class);
        btnPaiPaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are plain lookups; their order differs from the declaration order
        // in the fragment, which does not matter because each lookup stands alone.
        target.rlChallengeMore = Utils.findRequiredViewAsType(source, R.id.rl_challenge_more, "field 'rlChallengeMore'", RelativeLayout.class);
        target.ivUricAcidManager = Utils.findRequiredViewAsType(source, R.id.iv_uric_acid_manager, "field 'ivUricAcidManager'", ImageView.class);
        target.tvHealthDayBefore = Utils.findRequiredViewAsType(source, R.id.tv_health_day_before, "field 'tvHealthDayBefore'", TextView.class);
        target.tvHealthDay = Utils.findRequiredViewAsType(source, R.id.tv_health_day, "field 'tvHealthDay'", TextView.class);
        target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tv_task_describe, "field 'tvTaskDescribe'", TextView.class);
        target.btnContinueChallenge = Utils.findRequiredViewAsType(source, R.id.btn_continue_challenge, "field 'btnContinueChallenge'", Button.class);
        target.llRelatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_related_products, "field 'llRelatedProducts'", LinearLayout.class);
        target.rlHealthMore = Utils.findRequiredViewAsType(source, R.id.rl_health_more, "field 'rlHealthMore'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared while the fragment's fields are still
        // reset through the local.
        UricAcidFragment target = this.target;
        // The first call sets target to null, so a repeated call throws here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null lets the destroyed views be collected while the
        // fragment instance lives on.
        target.ivWeather = null;
        target.tvCity = null;
        target.tvDu = null;
        target.ivWarning = null;
        target.tvUricAcidTitle = null;
        target.tvUricAcidValue = null;
        target.llTopPerfectBg = null;
        target.btnHousekeeper = null;
        target.bannerPerfect = null;
        target.ivBloodLow = null;
        target.ivBloodNormal = null;
        target.ivBloodHigh = null;
        target.tvUricAcidName = null;
        target.tvUricAcidMeasureValue = null;
        target.tvUricAcidCompany = null;
        target.btnMeasureAgain = null;
        target.rlTodaySportDetails = null;
        target.tvTodayStepsValue = null;
        target.tvTodayStepsName = null;
        target.tvTodayStepsTime = null;
        target.tvSportTime = null;
        target.ivWeekSteps = null;
        target.ivWeekSport = null;
        target.btnSeeMore = null;
        target.btnPaiPai = null;
        target.rlChallengeMore = null;
        target.ivUricAcidManager = null;
        target.tvHealthDayBefore = null;
        target.tvHealthDay = null;
        target.tvTaskDescribe = null;
        target.btnContinueChallenge = null;
        target.llRelatedProducts = null;
        target.rlHealthMore = null;
        target.rvList = null;

        // Removing each listener breaks the path from the view back to the fragment captured by
        // the anonymous listener; the kept view reference is dropped afterwards.
        ivWeatherView.setOnClickListener(null);
        ivWeatherView = null;
        btnHousekeeperView.setOnClickListener(null);
        btnHousekeeperView = null;
        btnMeasureAgainView.setOnClickListener(null);
        btnMeasureAgainView = null;
        btnSeeMoreView.setOnClickListener(null);
        btnSeeMoreView = null;
        btnPaiPaiView.setOnClickListener(null);
        btnPaiPaiView = null;
    }

    /**
     * Only the five views with click bindings are kept, because the plain fields need no cleanup
     * beyond being set to null.
     */
    private View ivWeatherView;
    private View btnHousekeeperView;
    private View btnMeasureAgainView;
    private View btnSeeMoreView;
    private View btnPaiPaiView;
}
