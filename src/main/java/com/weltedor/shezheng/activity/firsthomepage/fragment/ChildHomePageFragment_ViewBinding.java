/*
 * Connects a home-page fragment to the views of its inflated layout and to its click handler,
 * using ButterKnife's helpers. The constructor looks up each view by resource id, stores it in the
 * matching field of the target, and throws if an id is missing or the view has the wrong type.
 * Eleven of those views also get a debouncing click listener that forwards to the single
 * target.onViewClicked method. unbind() undoes all of it: it clears the target's fields, detaches
 * every listener and drops the stored views. It refuses to run twice.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.youth.banner.Banner;

public class ChildHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). The null check in unbind() relies on this
   * field, so null means the bindings are already cleared.
   */
  private ChildHomePageFragment target;

  /**
   * Each clickable view is kept in its own field, apart from the target's field. This lets
   * unbind() still reach it to remove the listener after the target's fields have been set to
   * null.
   */
  private View viewBtnGetVip;

  private View viewBtnAddDiet;

  private View viewRlDetails;

  private View viewRlMore;

  private View viewRlDeviceMore;

  private View viewIvSmartDevice;

  private View viewIvBlood;

  private View viewIvSugar;

  private View viewRlDiseaseDetails;

  private View viewBtnDiagnosis;

  private View viewRlHealthMore;

  /**
   * Must run on the UI thread after the layout holding every listed id has been inflated into
   * source. A single missing or mistyped id makes the constructor throw, and the fragment is then
   * not bound at all.
   */
  @UiThread
  public ChildHomePageFragment_ViewBinding(ChildHomePageFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails. It does
    // not affect which view is found.
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
    target.btnAiDetails = Utils.findRequiredViewAsType(source, R.id.btn_ai_details, "field 'btnAiDetails'", Button.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvThemeContext = Utils.findRequiredViewAsType(source, R.id.tv_theme_context, "field 'tvThemeContext'", TextView.class);
    // For clickable views the lookup and the cast are separate steps. The untyped view is needed
    // three times: for the typed field, for the stored reference and for the listener. The
    // description names both the field and the method so that a failure points at either one.
    View view = Utils.findRequiredView(source, R.id.btn_get_vip, "field 'btnGetVip' and method 'onViewClicked'");
    target.btnGetVip = Utils.castView(view, R.id.btn_get_vip, "field 'btnGetVip'", Button.class);
    viewBtnGetVip = view;
    // DebouncingOnClickListener ignores a second click that lands before the first has been
    // handled. This keeps quick repeated taps from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its clicks to this one method. The fragment must tell the
        // views apart by p0.getId(), so a new clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    target.llTopPerfectBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_bg, "field 'llTopPerfectBg'", LinearLayout.class);
    target.bannerNoPerfect = Utils.findRequiredViewAsType(source, R.id.banner_no_perfect, "field 'bannerNoPerfect'", Banner.class);
    // Bound only as a field, with no click listener attached here. The same holds for
    // btnAiDetails, btnWygjPerfect and btnAddDietNoFood, so any click handling for them must be
    // set up by the fragment itself.
    target.btnNoPerfectWygj = Utils.findRequiredViewAsType(source, R.id.btn_no_perfect_wygj, "field 'btnNoPerfectWygj'", Button.class);
    target.llNoPerfectLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_perfect_layout, "field 'llNoPerfectLayout'", LinearLayout.class);
    target.btnWygjPerfect = Utils.findRequiredViewAsType(source, R.id.btn_wygj_perfect, "field 'btnWygjPerfect'", Button.class);
    target.bannerPerfect = Utils.findRequiredViewAsType(source, R.id.banner_perfect, "field 'bannerPerfect'", Banner.class);
    target.llPerfectLayout = Utils.findRequiredViewAsType(source, R.id.ll_perfect_layout, "field 'llPerfectLayout'", LinearLayout.class);
    target.rlSeeAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_see_analysis, "field 'rlSeeAnalysis'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvDietDescribe = Utils.findRequiredViewAsType(source, R.id.tv_diet_describe, "field 'tvDietDescribe'", TextView.class);
    target.viewPagerPerfect = Utils.findRequiredViewAsType(source, R.id.viewPager_perfect, "field 'viewPagerPerfect'", ViewPager.class);
    // Reuses the local view variable; after the cast it refers to the add-diet button that gets
    // the listener below.
    view = Utils.findRequiredView(source, R.id.btn_add_diet, "field 'btnAddDiet' and method 'onViewClicked'");
    target.btnAddDiet = Utils.castView(view, R.id.btn_add_diet, "field 'btnAddDiet'", Button.class);
    viewBtnAddDiet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnAddDietNoFood = Utils.findRequiredViewAsType(source, R.id.btn_add_diet_no_food, "field 'btnAddDietNoFood'", Button.class);
    target.rlNoFoodRecordLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_food_record_layout, "field 'rlNoFoodRecordLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_details, "field 'rlDetails' and method 'onViewClicked'");
    target.rlDetails = Utils.castView(view, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    viewRlDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_today_steps, "field 'tvTodaySteps'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTodayStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_value, "field 'tvTodayStepsValue'", TextView.class);
    // The field is typed as the app's SportCircleProgressBar. A view of another class under this
    // id makes the cast inside the lookup fail.
    target.cpbProtein = Utils.findRequiredViewAsType(source, R.id.cpb_protein, "field 'cpbProtein'", SportCircleProgressBar.class);
    target.tvEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption, "field 'tvEnergyConsumption'", TextView.class);
    target.tvEnergyConsumptionValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption_value, "field 'tvEnergyConsumptionValue'", TextView.class);
    target.tvEnergyConsumptionCompany = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption_company, "field 'tvEnergyConsumptionCompany'", TextView.class);
    target.tvEnergyConsumptionCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption_company_value, "field 'tvEnergyConsumptionCompanyValue'", TextView.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_time_value, "field 'tvSportTimeValue'", TextView.class);
    target.tvSportCompany = Utils.findRequiredViewAsType(source, R.id.tv_sport_company, "field 'tvSportCompany'", TextView.class);
    target.tvSportCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_company_value, "field 'tvSportCompanyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHealthList = Utils.findRequiredViewAsType(source, R.id.rv_health_list, "field 'rvHealthList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_more, "field 'rlDeviceMore' and method 'onViewClicked'");
    target.rlDeviceMore = Utils.castView(view, R.id.rl_device_more, "field 'rlDeviceMore'", RelativeLayout.class);
    viewRlDeviceMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_smart_device, "field 'ivSmartDevice' and method 'onViewClicked'");
    target.ivSmartDevice = Utils.castView(view, R.id.iv_smart_device, "field 'ivSmartDevice'", ImageView.class);
    viewIvSmartDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blood, "field 'ivBlood' and method 'onViewClicked'");
    target.ivBlood = Utils.castView(view, R.id.iv_blood, "field 'ivBlood'", ImageView.class);
    viewIvBlood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sugar, "field 'ivSugar' and method 'onViewClicked'");
    target.ivSugar = Utils.castView(view, R.id.iv_sugar, "field 'ivSugar'", ImageView.class);
    viewIvSugar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disease_details, "field 'rlDiseaseDetails' and method 'onViewClicked'");
    target.rlDiseaseDetails = Utils.castView(view, R.id.rl_disease_details, "field 'rlDiseaseDetails'", RelativeLayout.class);
    viewRlDiseaseDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diagnosis, "field 'btnDiagnosis' and method 'onViewClicked'");
    target.btnDiagnosis = Utils.castView(view, R.id.btn_diagnosis, "field 'btnDiagnosis'", Button.class);
    viewBtnDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eleven clickable views. Each of them has a matching stored field
    // that unbind() clears.
    view = Utils.findRequiredView(source, R.id.rl_health_more, "field 'rlHealthMore' and method 'onViewClicked'");
    target.rlHealthMore = Utils.castView(view, R.id.rl_health_more, "field 'rlHealthMore'", RelativeLayout.class);
    viewRlHealthMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last view lookup in the constructor; any view added to the layout later needs its own
    // lookup here and a matching null assignment in unbind().
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local variable and clears the field before doing anything else. A
    // second call then finds null and throws instead of working on views that were already
    // released.
    ChildHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every view field on the fragment to null so the fragment no longer holds the old view
    // hierarchy. The fragment object can outlive its views, and code that touches these fields
    // after unbinding will find null.
    target.llTopBg = null;
    target.ivAi = null;
    target.btnAiDetails = null;
    target.tvTheme = null;
    target.tvThemeContext = null;
    target.btnGetVip = null;
    target.llTopPerfectBg = null;
    target.bannerNoPerfect = null;
    target.btnNoPerfectWygj = null;
    target.llNoPerfectLayout = null;
    target.btnWygjPerfect = null;
    target.bannerPerfect = null;
    target.llPerfectLayout = null;
    target.rlSeeAnalysis = null;
    target.tabLayout = null;
    target.tvDietDescribe = null;
    target.viewPagerPerfect = null;
    target.btnAddDiet = null;
    target.btnAddDietNoFood = null;
    target.rlNoFoodRecordLayout = null;
    target.rlDetails = null;
    target.tvTodaySteps = null;
    target.tvTarget = null;
    target.tvTodayStepsValue = null;
    target.cpbProtein = null;
    target.tvEnergyConsumption = null;
    target.tvEnergyConsumptionValue = null;
    target.tvEnergyConsumptionCompany = null;
    target.tvEnergyConsumptionCompanyValue = null;
    target.tvSportTime = null;
    target.tvSportTimeValue = null;
    target.tvSportCompany = null;
    target.tvSportCompanyValue = null;
    target.rlMore = null;
    target.rvHealthList = null;
    target.rlDeviceMore = null;
    target.ivSmartDevice = null;
    target.ivBlood = null;
    target.ivSugar = null;
    target.rlDiseaseDetails = null;
    target.btnDiagnosis = null;
    target.rlHealthMore = null;
    target.rvList = null;

    // The anonymous listeners hold the target fragment captured from the constructor. Removing
    // them breaks the link from each view back to the fragment, and nulling the stored field lets
    // the view itself be released.
    viewBtnGetVip.setOnClickListener(null);
    viewBtnGetVip = null;
    viewBtnAddDiet.setOnClickListener(null);
    viewBtnAddDiet = null;
    viewRlDetails.setOnClickListener(null);
    viewRlDetails = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewRlDeviceMore.setOnClickListener(null);
    viewRlDeviceMore = null;
    viewIvSmartDevice.setOnClickListener(null);
    viewIvSmartDevice = null;
    viewIvBlood.setOnClickListener(null);
    viewIvBlood = null;
    viewIvSugar.setOnClickListener(null);
    viewIvSugar = null;
    viewRlDiseaseDetails.setOnClickListener(null);
    viewRlDiseaseDetails = null;
    viewBtnDiagnosis.setOnClickListener(null);
    viewBtnDiagnosis = null;
    viewRlHealthMore.setOnClickListener(null);
    viewRlHealthMore = null;
  }
}
