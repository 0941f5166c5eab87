/*
 * Connects the views of a BloodSugarFragment layout to that fragment's fields, and later
 * disconnects them. The constructor looks up each view by id in the given source view and casts it
 * to the field's type, filling 29 fields on the fragment. unbind reverses this by nulling the same
 * fields. The target reference is the only shared state: the constructor sets it and the first
 * unbind clears it. Calls must therefore go construct, then unbind at most once.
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
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.youth.banner.Banner;

public class BloodSugarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private BloodSugarFragment target;

  /**
   * Per the annotation, this must run on the UI thread. Each ButterKnife lookup throws if the id
   * is absent from source or the view has another type, and the quoted field name goes into that
   * error message. A layout missing any one of these ids fails the whole binding.
   */
  @UiThread
  public BloodSugarFragment_ViewBinding(BloodSugarFragment target, View source) {
    this.target = target;

    // No lookup depends on another, but every field is read from the same source view, so source
    // must be the root that contains all 29 ids.
    target.tvSugarTitle = Utils.findRequiredViewAsType(source, R.id.tv_sugar_title, "field 'tvSugarTitle'", TextView.class);
    target.tvSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_value, "field 'tvSugarValue'", TextView.class);
    target.llTopPerfectBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_bg, "field 'llTopPerfectBg'", LinearLayout.class);
    target.btnHousekeeper = Utils.findRequiredViewAsType(source, R.id.btn_housekeeper, "field 'btnHousekeeper'", Button.class);
    // Banner is the com.youth.banner widget, so this id must point at that class in the layout
    // rather than at a plain view.
    target.bannerPerfect = Utils.findRequiredViewAsType(source, R.id.banner_perfect, "field 'bannerPerfect'", Banner.class);
    target.ivBloodLow = Utils.findRequiredViewAsType(source, R.id.iv_blood_low, "field 'ivBloodLow'", ImageView.class);
    target.ivBloodNormal = Utils.findRequiredViewAsType(source, R.id.iv_blood_normal, "field 'ivBloodNormal'", ImageView.class);
    target.ivBloodHigh = Utils.findRequiredViewAsType(source, R.id.iv_blood_high, "field 'ivBloodHigh'", ImageView.class);
    target.tvSugarMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_measure_value, "field 'tvSugarMeasureValue'", TextView.class);
    target.tvSugarCompany = Utils.findRequiredViewAsType(source, R.id.tv_sugar_company, "field 'tvSugarCompany'", TextView.class);
    target.btnMeasureAgain = Utils.findRequiredViewAsType(source, R.id.btn_measure_again, "field 'btnMeasureAgain'", Button.class);
    target.rlTodaySportDetails = Utils.findRequiredViewAsType(source, R.id.rl_today_sport_details, "field 'rlTodaySportDetails'", RelativeLayout.class);
    target.tvTodayStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_value, "field 'tvTodayStepsValue'", TextView.class);
    target.tvTodayStepsName = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_name, "field 'tvTodayStepsName'", TextView.class);
    target.tvTodayStepsTime = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_time, "field 'tvTodayStepsTime'", TextView.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.ivWeekSteps = Utils.findRequiredViewAsType(source, R.id.iv_week_steps, "field 'ivWeekSteps'", ImageView.class);
    target.ivWeekSport = Utils.findRequiredViewAsType(source, R.id.iv_week_sport, "field 'ivWeekSport'", ImageView.class);
    target.btnSeeMore = Utils.findRequiredViewAsType(source, R.id.btn_see_more, "field 'btnSeeMore'", Button.class);
    target.btnPaiPai = Utils.findRequiredViewAsType(source, R.id.btn_pai_pai, "field 'btnPaiPai'", Button.class);
    target.rlChallengeMore = Utils.findRequiredViewAsType(source, R.id.rl_challenge_more, "field 'rlChallengeMore'", RelativeLayout.class);
    target.ivBloodManager = Utils.findRequiredViewAsType(source, R.id.iv_blood_manager, "field 'ivBloodManager'", ImageView.class);
    target.tvHealthDayBefore = Utils.findRequiredViewAsType(source, R.id.tv_health_day_before, "field 'tvHealthDayBefore'", TextView.class);
    target.tvHealthDay = Utils.findRequiredViewAsType(source, R.id.tv_health_day, "field 'tvHealthDay'", TextView.class);
    target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tv_task_describe, "field 'tvTaskDescribe'", TextView.class);
    target.btnContinueChallenge = Utils.findRequiredViewAsType(source, R.id.btn_continue_challenge, "field 'btnContinueChallenge'", Button.class);
    target.llRelatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_related_products, "field 'llRelatedProducts'", LinearLayout.class);
    target.rlHealthMore = Utils.findRequiredViewAsType(source, R.id.rl_health_more, "field 'rlHealthMore'", RelativeLayout.class);
    // rvList is checked against the support-library RecyclerView, so a layout using another
    // RecyclerView class fails the type check.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  /**
   * CallSuper requires overriding subclasses to call this. It copies target into a local so the
   * field can be cleared before the views are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BloodSugarFragment target = this.target;
    // A second call finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree. Until a new
    // binding runs, any use of these fields throws NullPointerException instead of touching
    // detached views.
    target.tvSugarTitle = null;
    target.tvSugarValue = null;
    target.llTopPerfectBg = null;
    target.btnHousekeeper = null;
    target.bannerPerfect = null;
    target.ivBloodLow = null;
    target.ivBloodNormal = null;
    target.ivBloodHigh = null;
    target.tvSugarMeasureValue = null;
    target.tvSugarCompany = null;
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
    target.ivBloodManager = null;
    target.tvHealthDayBefore = null;
    target.tvHealthDay = null;
    target.tvTaskDescribe = null;
    target.btnContinueChallenge = null;
    target.llRelatedProducts = null;
    target.rlHealthMore = null;
    target.rvList = null;
  }
}
