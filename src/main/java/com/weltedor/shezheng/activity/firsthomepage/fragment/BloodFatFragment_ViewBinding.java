/*
 * ButterKnife binding for BloodFatFragment. The constructor looks up each bound id in the inflated
 * layout and writes the typed view into the fragment's field. For the four clickable buttons it
 * also attaches a debouncing listener that calls onViewClicked. Four view fields keep those
 * buttons so unbind can detach their listeners after nulling the fragment's fields. Construction
 * must come first, and unbind may run only once, since it clears target and a repeat call throws.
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

public class BloodFatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind nulls it, and a null value marks the binding as
   * already cleared.
   */
  private BloodFatFragment target;

  /**
   * Holds the housekeeper button so unbind can remove its click listener; the other three such
   * fields do the same for their own buttons.
   */
  private View view2131296498;

  private View view2131296514;

  private View view2131296570;

  private View view2131296473;

  @UiThread
  public BloodFatFragment_ViewBinding(final BloodFatFragment target, View source) {
    this.target = target;

    // Reused for each clickable button: it is first found as a plain View, then cast and stored.
    View view;
    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException naming the field from the description string.
    target.tvFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_fat_title, "field 'tvFatTitle'", TextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.llTopPerfectBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_bg, "field 'llTopPerfectBg'", LinearLayout.class);
    // Clickable views take two steps: findRequiredView checks that the view exists and castView
    // checks that it is a Button, so the error text can name both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_housekeeper, "field 'btnHousekeeper' and method 'onViewClicked'");
    target.btnHousekeeper = Utils.castView(view, R.id.btn_housekeeper, "field 'btnHousekeeper'", Button.class);
    // Kept so unbind can reach this view again after it has nulled the fragment's own field.
    view2131296498 = view;
    // Debouncing drops rapid repeat clicks; clicks that pass reach onViewClicked with the clicked
    // view, whose id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerPerfect = Utils.findRequiredViewAsType(source, R.id.banner_perfect, "field 'bannerPerfect'", Banner.class);
    target.ivBloodLow = Utils.findRequiredViewAsType(source, R.id.iv_blood_low, "field 'ivBloodLow'", ImageView.class);
    target.ivBloodNormal = Utils.findRequiredViewAsType(source, R.id.iv_blood_normal, "field 'ivBloodNormal'", ImageView.class);
    target.ivBloodHigh = Utils.findRequiredViewAsType(source, R.id.iv_blood_high, "field 'ivBloodHigh'", ImageView.class);
    target.tvFatName = Utils.findRequiredViewAsType(source, R.id.tv_fat_name, "field 'tvFatName'", TextView.class);
    target.tvFatMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_measure_value, "field 'tvFatMeasureValue'", TextView.class);
    target.tvFatCompany = Utils.findRequiredViewAsType(source, R.id.tv_fat_company, "field 'tvFatCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_measure_again, "field 'btnMeasureAgain' and method 'onViewClicked'");
    target.btnMeasureAgain = Utils.castView(view, R.id.btn_measure_again, "field 'btnMeasureAgain'", Button.class);
    view2131296514 = view;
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
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnPaiPai is bound as a field only, so no listener is attached and unbind has no listener of
    // its own to remove.
    target.btnPaiPai = Utils.findRequiredViewAsType(source, R.id.btn_pai_pai, "field 'btnPaiPai'", Button.class);
    target.rlChallengeMore = Utils.findRequiredViewAsType(source, R.id.rl_challenge_more, "field 'rlChallengeMore'", RelativeLayout.class);
    target.ivFatManager = Utils.findRequiredViewAsType(source, R.id.iv_fat_manager, "field 'ivFatManager'", ImageView.class);
    target.tvHealthDayBefore = Utils.findRequiredViewAsType(source, R.id.tv_health_day_before, "field 'tvHealthDayBefore'", TextView.class);
    target.tvHealthDay = Utils.findRequiredViewAsType(source, R.id.tv_health_day, "field 'tvHealthDay'", TextView.class);
    target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tv_task_describe, "field 'tvTaskDescribe'", TextView.class);
    // The last clickable button; its view lands in the fourth stored field.
    view = Utils.findRequiredView(source, R.id.btn_continue_challenge, "field 'btnContinueChallenge' and method 'onViewClicked'");
    target.btnContinueChallenge = Utils.castView(view, R.id.btn_continue_challenge, "field 'btnContinueChallenge'", Button.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRelatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_related_products, "field 'llRelatedProducts'", LinearLayout.class);
    target.rlHealthMore = Utils.findRequiredViewAsType(source, R.id.rl_health_more, "field 'rlHealthMore'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodFatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    // Dropping each field stops the fragment from holding views of a layout whose view has been
    // torn down.
    target.tvFatTitle = null;
    target.tvFatValue = null;
    target.llTopPerfectBg = null;
    target.btnHousekeeper = null;
    target.bannerPerfect = null;
    target.ivBloodLow = null;
    target.ivBloodNormal = null;
    target.ivBloodHigh = null;
    target.tvFatName = null;
    target.tvFatMeasureValue = null;
    target.tvFatCompany = null;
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
    target.ivFatManager = null;
    target.tvHealthDayBefore = null;
    target.tvHealthDay = null;
    target.tvTaskDescribe = null;
    target.btnContinueChallenge = null;
    target.llRelatedProducts = null;
    target.rlHealthMore = null;
    target.rvList = null;

    // Listeners are removed before the stored views are dropped, so those views no longer
    // reference listeners that capture the fragment.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
