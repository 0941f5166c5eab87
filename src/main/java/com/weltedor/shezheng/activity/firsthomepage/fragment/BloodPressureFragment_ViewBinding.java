/*
 * Connects a fragment's layout to the fragment. The constructor looks up each needed child of a
 * root view by resource id, casts it to the type the fragment's field expects and assigns it. For
 * twenty-one of those views it also installs a click listener that forwards the clicked view to
 * the fragment's single onViewClicked handler, and keeps each of those views in this object's own
 * fields. unbind reverses the work: it drops the fragment reference, nulls every field it set on
 * the fragment, detaches each listener and forgets the kept views. Construction must come first,
 * and unbind may succeed only once per instance.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.SportCircleProgressBar;
import com.youth.banner.Banner;

public class BloodPressureFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. The constructor sets it once and unbind sets it to null,
   * and unbind uses that null to reject a second call.
   */
  private BloodPressureFragment target;

  /**
   * Keeps the view that carries a forwarding click listener. Each click-wired view has a field
   * like this one, so unbind can still reach the view to remove its listener after the fragment's
   * own field for it has been nulled.
   */
  private View btnAiDetailsView;

  private View btnGetVipView;

  private View btnNoPerfectWygjView;

  private View btnWygjPerfectView;

  private View btnAddDietView;

  private View btnAddDietNoFoodView;

  /**
   * This and the next two fields keep RelativeLayouts rather than buttons; any View accepts a
   * click listener, so layouts are wired the same way.
   */
  private View rlDetailsView;

  private View rlMoreView;

  private View rlDeviceMoreView;

  private View ivSmartDeviceView;

  private View ivBloodView;

  private View ivSugarView;

  private View rlDiseaseDetailsView;

  private View btnDiagnosisView;

  private View rlHealthMoreView;

  private View btnHousekeeperView;

  private View btnMeasureAgainView;

  private View btnSeeMoreView;

  private View btnContinueChallengeView;

  private View btnCloseIconView;

  private View btnAddIconView;

  /**
   * Must run on the main thread and fills the fragment's fields from source, the root under which
   * every id is searched. Each lookup is required: if an id is not found, or the found view is not
   * of the requested class, the library throws an IllegalStateException whose message includes the
   * quoted field description. Fields assigned before the failing lookup stay set, and later ones
   * are never assigned.
   */
  @UiThread
  public BloodPressureFragment_ViewBinding(final BloodPressureFragment target, View source) {
    // Stored so unbind can find the fragment. The listeners below capture the final parameter
    // instead, so clearing this field later does not change what they call.
    this.target = target;

    // Scratch variable reused for every click-wired view. It receives the untyped lookup result,
    // which is then cast for the fragment, kept in a private field and given a listener.
    View view;
    // Views that need no click handling are found and cast in one call and only stored on the
    // fragment.
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
    // For a click-wired view the lookup and the cast are split, because the untyped View is still
    // needed afterwards for the private field and the listener. The description names both the
    // field and onViewClicked, so an error for a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_ai_details, "field 'btnAiDetails' and method 'onViewClicked'");
    target.btnAiDetails = Utils.castView(view, R.id.btn_ai_details, "field 'btnAiDetails'", Button.class);
    btnAiDetailsView = view;
    // The debouncing listener lets one click through, then ignores further clicks on any debounced
    // view until its reset, posted to the main thread, has run. A quick double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same handler with the clicked view, so the view passed
        // in, such as its id, is all onViewClicked gets to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvThemeContext = Utils.findRequiredViewAsType(source, R.id.tv_theme_context, "field 'tvThemeContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_vip, "field 'btnGetVip' and method 'onViewClicked'");
    target.btnGetVip = Utils.castView(view, R.id.btn_get_vip, "field 'btnGetVip'", Button.class);
    btnGetVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Background layouts and the Banner are bound as plain fields. The class passed to the cast is
    // checked at runtime, so the layout must declare that class or a subclass of it, or binding
    // fails here.
    target.llTopPerfectBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_bg, "field 'llTopPerfectBg'", LinearLayout.class);
    target.bannerNoPerfect = Utils.findRequiredViewAsType(source, R.id.banner_no_perfect, "field 'bannerNoPerfect'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_no_perfect_wygj, "field 'btnNoPerfectWygj' and method 'onViewClicked'");
    target.btnNoPerfectWygj = Utils.castView(view, R.id.btn_no_perfect_wygj, "field 'btnNoPerfectWygj'", Button.class);
    btnNoPerfectWygjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llNoPerfectLayout and llPerfectLayout are separate containers bound independently. Nothing
    // here decides which of them is shown.
    target.llNoPerfectLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_perfect_layout, "field 'llNoPerfectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wygj_perfect, "field 'btnWygjPerfect' and method 'onViewClicked'");
    target.btnWygjPerfect = Utils.castView(view, R.id.btn_wygj_perfect, "field 'btnWygjPerfect'", Button.class);
    btnWygjPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three Banner views are bound in all, each under its own id and field: bannerNoPerfect above,
    // this one, and bannerOtherPerfect further down.
    target.bannerPerfect = Utils.findRequiredViewAsType(source, R.id.banner_perfect, "field 'bannerPerfect'", Banner.class);
    target.llPerfectLayout = Utils.findRequiredViewAsType(source, R.id.ll_perfect_layout, "field 'llPerfectLayout'", LinearLayout.class);
    target.rlSeeAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_see_analysis, "field 'rlSeeAnalysis'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvDietDescribe = Utils.findRequiredViewAsType(source, R.id.tv_diet_describe, "field 'tvDietDescribe'", TextView.class);
    // The ViewPager and the TabLayout are only bound here. Any pairing between them, or any
    // adapter, is left to the fragment.
    target.viewPagerPerfect = Utils.findRequiredViewAsType(source, R.id.viewPager_perfect, "field 'viewPagerPerfect'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add_diet, "field 'btnAddDiet' and method 'onViewClicked'");
    target.btnAddDiet = Utils.castView(view, R.id.btn_add_diet, "field 'btnAddDiet'", Button.class);
    btnAddDietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_diet_no_food, "field 'btnAddDietNoFood' and method 'onViewClicked'");
    target.btnAddDietNoFood = Utils.castView(view, R.id.btn_add_diet_no_food, "field 'btnAddDietNoFood'", Button.class);
    btnAddDietNoFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoFoodRecordLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_food_record_layout, "field 'rlNoFoodRecordLayout'", RelativeLayout.class);
    // A RelativeLayout is click-wired the same way as the buttons. castView still checks that the
    // found view really is a RelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.rl_details, "field 'rlDetails' and method 'onViewClicked'");
    target.rlDetails = Utils.castView(view, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    rlDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The step, energy and sport text views come in pairs of a label and a value. Binding assigns
    // the views only, not any text.
    target.tvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_today_steps, "field 'tvTodaySteps'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTodayStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_value, "field 'tvTodayStepsValue'", TextView.class);
    // Custom progress view from the app's util package. The runtime type check means the layout
    // must use this class or a subclass of it.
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
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment receives a bare RecyclerView; no adapter or layout manager is set during
    // binding.
    target.rvHealthList = Utils.findRequiredViewAsType(source, R.id.rv_health_list, "field 'rvHealthList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_more, "field 'rlDeviceMore' and method 'onViewClicked'");
    target.rlDeviceMore = Utils.castView(view, R.id.rl_device_more, "field 'rlDeviceMore'", RelativeLayout.class);
    rlDeviceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ImageViews can be click-wired too. ivSmartDevice, ivBlood and ivSugar each forward to the
    // same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_smart_device, "field 'ivSmartDevice' and method 'onViewClicked'");
    target.ivSmartDevice = Utils.castView(view, R.id.iv_smart_device, "field 'ivSmartDevice'", ImageView.class);
    ivSmartDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blood, "field 'ivBlood' and method 'onViewClicked'");
    target.ivBlood = Utils.castView(view, R.id.iv_blood, "field 'ivBlood'", ImageView.class);
    ivBloodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sugar, "field 'ivSugar' and method 'onViewClicked'");
    target.ivSugar = Utils.castView(view, R.id.iv_sugar, "field 'ivSugar'", ImageView.class);
    ivSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disease_details, "field 'rlDiseaseDetails' and method 'onViewClicked'");
    target.rlDiseaseDetails = Utils.castView(view, R.id.rl_disease_details, "field 'rlDiseaseDetails'", RelativeLayout.class);
    rlDiseaseDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diagnosis, "field 'btnDiagnosis' and method 'onViewClicked'");
    target.btnDiagnosis = Utils.castView(view, R.id.btn_diagnosis, "field 'btnDiagnosis'", Button.class);
    btnDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_more, "field 'rlHealthMore' and method 'onViewClicked'");
    target.rlHealthMore = Utils.castView(view, R.id.rl_health_more, "field 'rlHealthMore'", RelativeLayout.class);
    rlHealthMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvList, like rvHealthList and rvOtherList, is bound without any setup of its own.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlFirstAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_all_layout, "field 'rlFirstAllLayout'", RelativeLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvMeasureName = Utils.findRequiredViewAsType(source, R.id.tv_measure_name, "field 'tvMeasureName'", TextView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    target.ivKnowledge = Utils.findRequiredViewAsType(source, R.id.iv_knowledge, "field 'ivKnowledge'", ImageView.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
    target.tvProposalValue = Utils.findRequiredViewAsType(source, R.id.tv_proposal_value, "field 'tvProposalValue'", TextView.class);
    target.tvOtherThemeContext = Utils.findRequiredViewAsType(source, R.id.tv_other_theme_context, "field 'tvOtherThemeContext'", TextView.class);
    target.tvMeasureDescribe = Utils.findRequiredViewAsType(source, R.id.tv_measure_describe, "field 'tvMeasureDescribe'", TextView.class);
    target.llTopPerfectOtherBg = Utils.findRequiredViewAsType(source, R.id.ll_top_perfect_other_bg, "field 'llTopPerfectOtherBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_housekeeper, "field 'btnHousekeeper' and method 'onViewClicked'");
    target.btnHousekeeper = Utils.castView(view, R.id.btn_housekeeper, "field 'btnHousekeeper'", Button.class);
    btnHousekeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerOtherPerfect = Utils.findRequiredViewAsType(source, R.id.banner_other_perfect, "field 'bannerOtherPerfect'", Banner.class);
    // The low, normal and high images are bound as fields only and get no listener.
    target.ivBloodLow = Utils.findRequiredViewAsType(source, R.id.iv_blood_low, "field 'ivBloodLow'", ImageView.class);
    target.ivBloodNormal = Utils.findRequiredViewAsType(source, R.id.iv_blood_normal, "field 'ivBloodNormal'", ImageView.class);
    target.ivBloodHigh = Utils.findRequiredViewAsType(source, R.id.iv_blood_high, "field 'ivBloodHigh'", ImageView.class);
    target.tvBloodName = Utils.findRequiredViewAsType(source, R.id.tv_blood_name, "field 'tvBloodName'", TextView.class);
    target.tvBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_value, "field 'tvBloodValue'", TextView.class);
    target.tvBloodCompany = Utils.findRequiredViewAsType(source, R.id.tv_blood_company, "field 'tvBloodCompany'", TextView.class);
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
    target.tvTodayOtherStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_other_steps_value, "field 'tvTodayOtherStepsValue'", TextView.class);
    target.tvTodayStepsName = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_name, "field 'tvTodayStepsName'", TextView.class);
    target.tvTodayStepsTime = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_time, "field 'tvTodayStepsTime'", TextView.class);
    target.tvOtherSportTime = Utils.findRequiredViewAsType(source, R.id.tv_other_sport_time, "field 'tvOtherSportTime'", TextView.class);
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
    // btnPaiPai is a Button bound without a listener. Unlike the other buttons, its clicks are not
    // forwarded to onViewClicked by this class, and unbind has no kept view to clear for it.
    target.btnPaiPai = Utils.findRequiredViewAsType(source, R.id.btn_pai_pai, "field 'btnPaiPai'", Button.class);
    // rlChallengeMore and rlOtherHealthMore are bound only as fields, unlike rlMore and
    // rlHealthMore, which forward clicks.
    target.rlChallengeMore = Utils.findRequiredViewAsType(source, R.id.rl_challenge_more, "field 'rlChallengeMore'", RelativeLayout.class);
    target.ivBloodManager = Utils.findRequiredViewAsType(source, R.id.iv_blood_manager, "field 'ivBloodManager'", ImageView.class);
    target.tvHealthDayBefore = Utils.findRequiredViewAsType(source, R.id.tv_health_day_before, "field 'tvHealthDayBefore'", TextView.class);
    target.tvHealthDay = Utils.findRequiredViewAsType(source, R.id.tv_health_day, "field 'tvHealthDay'", TextView.class);
    target.tvTaskDescribe = Utils.findRequiredViewAsType(source, R.id.tv_task_describe, "field 'tvTaskDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue_challenge, "field 'btnContinueChallenge' and method 'onViewClicked'");
    target.btnContinueChallenge = Utils.castView(view, R.id.btn_continue_challenge, "field 'btnContinueChallenge'", Button.class);
    btnContinueChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRelatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_related_products, "field 'llRelatedProducts'", LinearLayout.class);
    target.rlOtherHealthMore = Utils.findRequiredViewAsType(source, R.id.rl_other_health_more, "field 'rlOtherHealthMore'", RelativeLayout.class);
    target.rvOtherList = Utils.findRequiredViewAsType(source, R.id.rv_other_list, "field 'rvOtherList'", RecyclerView.class);
    target.rlOtherAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_other_all_layout, "field 'rlOtherAllLayout'", RelativeLayout.class);
    // The refresh layout comes from the third-party SmartRefresh library and is only bound here;
    // no refresh listener is attached.
    target.srlAllFhz = Utils.findRequiredViewAsType(source, R.id.srl_all_fhz, "field 'srlAllFhz'", SmartRefreshLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // btnCloseIcon and btnAddIcon are the last two click-wired views. With them the kept views
    // number twenty-one, matching the twenty-one listener removals in unbind.
    view = Utils.findRequiredView(source, R.id.btn_close_icon, "field 'btnCloseIcon' and method 'onViewClicked'");
    target.btnCloseIcon = Utils.castView(view, R.id.btn_close_icon, "field 'btnCloseIcon'", Button.class);
    btnCloseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_icon, "field 'btnAddIcon' and method 'onViewClicked'");
    target.btnAddIcon = Utils.castView(view, R.id.btn_add_icon, "field 'btnAddIcon'", Button.class);
    btnAddIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup. Once it returns, every field that unbind later nulls has been assigned.
    target.rlSuspensionLayout = Utils.findRequiredViewAsType(source, R.id.rl_suspension_layout, "field 'rlSuspensionLayout'", RelativeLayout.class);
  }

  /**
   * Clears what the constructor set. It is annotated CallSuper, so an override must call this
   * version or the cleanup is skipped. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BloodPressureFragment target = this.target;
    // The local copy is checked before anything is touched, so a repeated call fails without side
    // effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fragment's fields. Even if a later step threw, a retry
    // would then report that the bindings were already cleared instead of running again.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy. Fragment code
    // that reads these fields after unbind gets null, so it must check for that or not run then.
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
    target.rlFirstAllLayout = null;
    target.ivWeather = null;
    target.tvMeasureName = null;
    target.ivWarning = null;
    target.ivKnowledge = null;
    target.tvKnowledge = null;
    target.tvProposalValue = null;
    target.tvOtherThemeContext = null;
    target.tvMeasureDescribe = null;
    target.llTopPerfectOtherBg = null;
    target.btnHousekeeper = null;
    target.bannerOtherPerfect = null;
    target.ivBloodLow = null;
    target.ivBloodNormal = null;
    target.ivBloodHigh = null;
    target.tvBloodName = null;
    target.tvBloodValue = null;
    target.tvBloodCompany = null;
    target.btnMeasureAgain = null;
    target.rlTodaySportDetails = null;
    target.tvTodayOtherStepsValue = null;
    target.tvTodayStepsName = null;
    target.tvTodayStepsTime = null;
    target.tvOtherSportTime = null;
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
    target.rlOtherHealthMore = null;
    target.rvOtherList = null;
    target.rlOtherAllLayout = null;
    target.srlAllFhz = null;
    target.cardView = null;
    target.btnCloseIcon = null;
    target.btnAddIcon = null;
    target.rlSuspensionLayout = null;

    // Listeners are removed through the kept views, because the fragment's fields for them are
    // already null. The listeners hold the fragment, so leaving them would keep forwarding clicks
    // to it and keep it reachable from the views.
    btnAiDetailsView.setOnClickListener(null);
    // Within each pair the view is read to detach its listener before the reference is dropped.
    // Reversing the two lines would throw a NullPointerException.
    btnAiDetailsView = null;
    btnGetVipView.setOnClickListener(null);
    btnGetVipView = null;
    btnNoPerfectWygjView.setOnClickListener(null);
    btnNoPerfectWygjView = null;
    btnWygjPerfectView.setOnClickListener(null);
    btnWygjPerfectView = null;
    btnAddDietView.setOnClickListener(null);
    btnAddDietView = null;
    btnAddDietNoFoodView.setOnClickListener(null);
    btnAddDietNoFoodView = null;
    rlDetailsView.setOnClickListener(null);
    rlDetailsView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlDeviceMoreView.setOnClickListener(null);
    rlDeviceMoreView = null;
    ivSmartDeviceView.setOnClickListener(null);
    ivSmartDeviceView = null;
    ivBloodView.setOnClickListener(null);
    ivBloodView = null;
    ivSugarView.setOnClickListener(null);
    ivSugarView = null;
    rlDiseaseDetailsView.setOnClickListener(null);
    rlDiseaseDetailsView = null;
    btnDiagnosisView.setOnClickListener(null);
    btnDiagnosisView = null;
    rlHealthMoreView.setOnClickListener(null);
    rlHealthMoreView = null;
    btnHousekeeperView.setOnClickListener(null);
    btnHousekeeperView = null;
    btnMeasureAgainView.setOnClickListener(null);
    btnMeasureAgainView = null;
    btnSeeMoreView.setOnClickListener(null);
    btnSeeMoreView = null;
    btnContinueChallengeView.setOnClickListener(null);
    btnContinueChallengeView = null;
    btnCloseIconView.setOnClickListener(null);
    btnCloseIconView = null;
    btnAddIconView.setOnClickListener(null);
    // Last kept view cleared. After this the object holds no reference to the fragment or any of
    // its views.
    btnAddIconView = null;
  }
}
