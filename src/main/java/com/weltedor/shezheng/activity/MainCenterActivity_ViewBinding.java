/*
 * Connects MainCenterActivity's layout to its view fields and click handling through ButterKnife's
 * Unbinder contract. The constructor looks up each required view by resource id, checks its type
 * and stores it on the activity. For seventeen of those views it also attaches a debounced
 * listener that sends every click to the single method target.onViewClicked(View). The binding
 * keeps those seventeen views in its own fields, so unbind can still reach them after it clears
 * the activity's fields. Construct it once, after the activity's content view exists, and call
 * unbind exactly once; a second call to unbind throws.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * Implements Unbinder, so a caller can release every bound view reference and click listener with
 * one call and without knowing which views were bound.
 */
public class MainCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared at the start of unbind. unbind uses its null
   * state to reject a repeated call.
   */
  private MainCenterActivity target;

  /**
   * One reference per view that was given a listener. These copy the activity's fields because
   * unbind nulls those first and still needs each view to remove its listener.
   */
  private View rlUserCenterClick;

  private View rlAddClick;

  private View ivUserPhotoClick;

  private View rlUserInformationClick;

  private View rlHealthExpressClick;

  private View ivEncyclopediaDiseasesClick;

  private View ivEncyclopediaDietClick;

  private View cardViewSportClick;

  private View rlPhysicalMoreClick;

  private View rlImageMoreClick;

  private View rlUserCenterTwoClick;

  private View rlAddTwoClick;

  private View rlDialogTopClick;

  private View rlDialogLeftClick;

  private View llScanClick;

  private View llShareClick;

  private View rlDialogBottomClick;

  @UiThread
  public MainCenterActivity_ViewBinding(MainCenterActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set. Otherwise the first required lookup, iv_user, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainCenterActivity_ViewBinding(final MainCenterActivity target, View source) {
    // Binds every field in one pass against source. The target parameter is final because each
    // anonymous listener captures it directly, not through this.target.
    this.target = target;

    // Reused for each view that is both a field and a click source, so one instance can be cast,
    // stored and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. The quoted
    // description only feeds ButterKnife's error message, which names the field when the id is
    // missing or the view has another class.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    // The description names both the field and the method because this one lookup serves both the
    // field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.rl_user_center, "field 'rlUserCenter' and method 'onViewClicked'");
    // castView throws IllegalStateException if the layout puts a view of another class under
    // rl_user_center. A layout change that swaps RelativeLayout for another container therefore
    // fails here at bind time, not later when the field is used.
    target.rlUserCenter = Utils.castView(view, R.id.rl_user_center, "field 'rlUserCenter'", RelativeLayout.class);
    // Kept so unbind can detach the listener later; see the click-view fields above.
    rlUserCenterClick = view;
    // DebouncingOnClickListener drops further debounced clicks until a reset it posts to the main
    // thread runs, so a fast double tap reaches onViewClicked only once. The flag it uses is
    // shared by all such listeners, so taps on two different views in the same instant also
    // collapse to the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // the sources apart by the view's id. Adding a clickable view here means adding a matching
        // case there.
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one attach no listener, so they have no click-view field; unbind
    // only nulls them.
    target.rlBgLayout = Utils.findRequiredViewAsType(source, R.id.rl_bg_layout, "field 'rlBgLayout'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    // The photo image is its own click source, separate from the rl_user_information row bound
    // below. Both go to the same handler with different ids.
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onViewClicked'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    ivUserPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivRightMore = Utils.findRequiredViewAsType(source, R.id.iv_right_more, "field 'ivRightMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_information, "field 'rlUserInformation' and method 'onViewClicked'");
    target.rlUserInformation = Utils.castView(view, R.id.rl_user_information, "field 'rlUserInformation'", RelativeLayout.class);
    rlUserInformationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViews are only located here. Adapters and layout managers are left for the activity
    // to set.
    target.rvPopularServicesList = Utils.findRequiredViewAsType(source, R.id.rv_popular_services_list, "field 'rvPopularServicesList'", RecyclerView.class);
    target.bannerWatch = Utils.findRequiredViewAsType(source, R.id.banner_watch, "field 'bannerWatch'", Banner.class);
    target.rlWatch = Utils.findRequiredViewAsType(source, R.id.rl_watch, "field 'rlWatch'", RelativeLayout.class);
    target.ivHealthExpress = Utils.findRequiredViewAsType(source, R.id.iv_health_express, "field 'ivHealthExpress'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentChild = Utils.findRequiredViewAsType(source, R.id.tv_content_child, "field 'tvContentChild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_health_express, "field 'rlHealthExpress' and method 'onViewClicked'");
    target.rlHealthExpress = Utils.castView(view, R.id.rl_health_express, "field 'rlHealthExpress'", RelativeLayout.class);
    rlHealthExpressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two encyclopedia images are bound as ImageView and made clickable directly; no enclosing
    // layout is bound as their click source.
    view = Utils.findRequiredView(source, R.id.iv_encyclopedia_diseases, "field 'ivEncyclopediaDiseases' and method 'onViewClicked'");
    target.ivEncyclopediaDiseases = Utils.castView(view, R.id.iv_encyclopedia_diseases, "field 'ivEncyclopediaDiseases'", ImageView.class);
    ivEncyclopediaDiseasesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_encyclopedia_diet, "field 'ivEncyclopediaDiet' and method 'onViewClicked'");
    target.ivEncyclopediaDiet = Utils.castView(view, R.id.iv_encyclopedia_diet, "field 'ivEncyclopediaDiet'", ImageView.class);
    ivEncyclopediaDietClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSportMore = Utils.findRequiredViewAsType(source, R.id.iv_sport_more, "field 'ivSportMore'", ImageView.class);
    target.tvEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption, "field 'tvEnergyConsumption'", TextView.class);
    target.tvEnergyConsumptionValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption_value, "field 'tvEnergyConsumptionValue'", TextView.class);
    target.tvEnergyConsumptionCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_consumption_company_value, "field 'tvEnergyConsumptionCompanyValue'", TextView.class);
    target.tvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_today_steps, "field 'tvTodaySteps'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvTodayStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_value, "field 'tvTodayStepsValue'", TextView.class);
    // cpb_protein must be a SportCircleProgressBar in the layout; a plain view under that id fails
    // the type check.
    target.cpbProtein = Utils.findRequiredViewAsType(source, R.id.cpb_protein, "field 'cpbProtein'", SportCircleProgressBar.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_time_value, "field 'tvSportTimeValue'", TextView.class);
    target.tvSportCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_company_value, "field 'tvSportCompanyValue'", TextView.class);
    // The whole sport card is the click source. The text and progress views inside it are bound
    // only for display.
    view = Utils.findRequiredView(source, R.id.card_view_sport, "field 'cardViewSport' and method 'onViewClicked'");
    target.cardViewSport = Utils.castView(view, R.id.card_view_sport, "field 'cardViewSport'", CardView.class);
    cardViewSportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvExperiencePackageList = Utils.findRequiredViewAsType(source, R.id.rv_experience_package_list, "field 'rvExperiencePackageList'", RecyclerView.class);
    target.rvSpecialRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_special_recharge_list, "field 'rvSpecialRechargeList'", RecyclerView.class);
    target.ivPhysicalMore = Utils.findRequiredViewAsType(source, R.id.iv_physical_more, "field 'ivPhysicalMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_physical_more, "field 'rlPhysicalMore' and method 'onViewClicked'");
    target.rlPhysicalMore = Utils.castView(view, R.id.rl_physical_more, "field 'rlPhysicalMore'", RelativeLayout.class);
    rlPhysicalMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhysicalExaminationList = Utils.findRequiredViewAsType(source, R.id.rv_physical_examination_list, "field 'rvPhysicalExaminationList'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.rvPortentList = Utils.findRequiredViewAsType(source, R.id.rv_portent_list, "field 'rvPortentList'", RecyclerView.class);
    target.cardViewPortent = Utils.findRequiredViewAsType(source, R.id.card_view_portent, "field 'cardViewPortent'", CardView.class);
    target.ivImageMore = Utils.findRequiredViewAsType(source, R.id.iv_image_more, "field 'ivImageMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_image_more, "field 'rlImageMore' and method 'onViewClicked'");
    target.rlImageMore = Utils.castView(view, R.id.rl_image_more, "field 'rlImageMore'", RelativeLayout.class);
    rlImageMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    target.cardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'cardViewImage'", CardView.class);
    target.rvPsychologyList = Utils.findRequiredViewAsType(source, R.id.rv_psychology_list, "field 'rvPsychologyList'", RecyclerView.class);
    target.cardViewPsychology = Utils.findRequiredViewAsType(source, R.id.card_view_psychology, "field 'cardViewPsychology'", CardView.class);
    target.rvMicroDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_micro_device_list, "field 'rvMicroDeviceList'", RecyclerView.class);
    target.cardViewMicroDevice = Utils.findRequiredViewAsType(source, R.id.card_view_micro_device, "field 'cardViewMicroDevice'", CardView.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", NestedScrollView.class);
    target.ivUserTwo = Utils.findRequiredViewAsType(source, R.id.iv_user_two, "field 'ivUserTwo'", ImageView.class);
    // A second user-center and add pair, with the _two ids, is bound the same way as the first
    // pair. Both pairs share onViewClicked, which receives distinct ids for them.
    view = Utils.findRequiredView(source, R.id.rl_user_center_two, "field 'rlUserCenterTwo' and method 'onViewClicked'");
    target.rlUserCenterTwo = Utils.castView(view, R.id.rl_user_center_two, "field 'rlUserCenterTwo'", RelativeLayout.class);
    rlUserCenterTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivAddTwo = Utils.findRequiredViewAsType(source, R.id.iv_add_two, "field 'ivAddTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_two, "field 'rlAddTwo' and method 'onViewClicked'");
    target.rlAddTwo = Utils.castView(view, R.id.rl_add_two, "field 'rlAddTwo'", RelativeLayout.class);
    rlAddTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSuspensionLayout = Utils.findRequiredViewAsType(source, R.id.rl_suspension_layout, "field 'rlSuspensionLayout'", RelativeLayout.class);
    // Lookups do not depend on visibility, only on the views existing in the inflated layout, so
    // the dialog-area views are bound even while that area is hidden.
    view = Utils.findRequiredView(source, R.id.rl_dialog_top, "field 'rlDialogTop' and method 'onViewClicked'");
    target.rlDialogTop = Utils.castView(view, R.id.rl_dialog_top, "field 'rlDialogTop'", RelativeLayout.class);
    rlDialogTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_left, "field 'rlDialogLeft' and method 'onViewClicked'");
    target.rlDialogLeft = Utils.castView(view, R.id.rl_dialog_left, "field 'rlDialogLeft'", RelativeLayout.class);
    rlDialogLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_dialog is located among the clickable dialog entries but gets no listener of its own.
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog_bottom, "field 'rlDialogBottom' and method 'onViewClicked'");
    target.rlDialogBottom = Utils.castView(view, R.id.rl_dialog_bottom, "field 'rlDialogBottom'", RelativeLayout.class);
    rlDialogBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGrayLayout = Utils.findRequiredViewAsType(source, R.id.rl_gray_layout, "field 'rlGrayLayout'", RelativeLayout.class);
    // This is the last lookup. If any earlier lookup throws, the constructor stops at that point:
    // the preceding fields and listeners stay set on the activity, and no binding is returned to
    // undo them.
    target.tlRefresh = Utils.findRequiredViewAsType(source, R.id.tl_refresh, "field 'tlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing this.target, so the rest of the method can
    // still write the activity's fields.
    MainCenterActivity target = this.target;
    // A repeated call finds target null and throws, so a caller that might unbind twice must guard
    // the call itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails fast even if this one is interrupted.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer reaches the old
    // layout's views through its fields. Any code that reads these fields after unbind gets null.
    target.ivUser = null;
    target.rlUserCenter = null;
    target.ivAdd = null;
    target.rlAdd = null;
    target.rlBgLayout = null;
    target.bannerView = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.ivRightMore = null;
    target.rlUserInformation = null;
    target.rvPopularServicesList = null;
    target.bannerWatch = null;
    target.rlWatch = null;
    target.ivHealthExpress = null;
    target.tvContent = null;
    target.tvContentChild = null;
    target.rlHealthExpress = null;
    target.ivEncyclopediaDiseases = null;
    target.ivEncyclopediaDiet = null;
    target.ivSportMore = null;
    target.tvEnergyConsumption = null;
    target.tvEnergyConsumptionValue = null;
    target.tvEnergyConsumptionCompanyValue = null;
    target.tvTodaySteps = null;
    target.tvTarget = null;
    target.tvTodayStepsValue = null;
    target.cpbProtein = null;
    target.tvSportTime = null;
    target.tvSportTimeValue = null;
    target.tvSportCompanyValue = null;
    target.cardViewSport = null;
    target.rvExperiencePackageList = null;
    target.rvSpecialRechargeList = null;
    target.ivPhysicalMore = null;
    target.rlPhysicalMore = null;
    target.rvPhysicalExaminationList = null;
    target.cardView = null;
    target.rvPortentList = null;
    target.cardViewPortent = null;
    target.ivImageMore = null;
    target.rlImageMore = null;
    target.rvImageList = null;
    target.cardViewImage = null;
    target.rvPsychologyList = null;
    target.cardViewPsychology = null;
    target.rvMicroDeviceList = null;
    target.cardViewMicroDevice = null;
    target.scContent = null;
    target.ivUserTwo = null;
    target.rlUserCenterTwo = null;
    target.tvTopTitle = null;
    target.ivAddTwo = null;
    target.rlAddTwo = null;
    target.rlSuspensionLayout = null;
    target.rlDialogTop = null;
    target.rlDialogLeft = null;
    target.llScan = null;
    target.llShare = null;
    target.rlDialog = null;
    target.rlDialogBottom = null;
    target.rlGrayLayout = null;
    target.tlRefresh = null;

    // Listeners are removed through the binding's own references because the activity fields are
    // already null. Each removal drops an anonymous listener that captured the activity. No null
    // checks are needed, since a constructor that returned normally set all seventeen references.
    rlUserCenterClick.setOnClickListener(null);
    rlUserCenterClick = null;
    rlAddClick.setOnClickListener(null);
    rlAddClick = null;
    ivUserPhotoClick.setOnClickListener(null);
    ivUserPhotoClick = null;
    rlUserInformationClick.setOnClickListener(null);
    rlUserInformationClick = null;
    rlHealthExpressClick.setOnClickListener(null);
    rlHealthExpressClick = null;
    ivEncyclopediaDiseasesClick.setOnClickListener(null);
    ivEncyclopediaDiseasesClick = null;
    ivEncyclopediaDietClick.setOnClickListener(null);
    ivEncyclopediaDietClick = null;
    cardViewSportClick.setOnClickListener(null);
    cardViewSportClick = null;
    rlPhysicalMoreClick.setOnClickListener(null);
    rlPhysicalMoreClick = null;
    rlImageMoreClick.setOnClickListener(null);
    rlImageMoreClick = null;
    rlUserCenterTwoClick.setOnClickListener(null);
    rlUserCenterTwoClick = null;
    rlAddTwoClick.setOnClickListener(null);
    rlAddTwoClick = null;
    rlDialogTopClick.setOnClickListener(null);
    rlDialogTopClick = null;
    rlDialogLeftClick.setOnClickListener(null);
    rlDialogLeftClick = null;
    llScanClick.setOnClickListener(null);
    llScanClick = null;
    llShareClick.setOnClickListener(null);
    llShareClick = null;
    rlDialogBottomClick.setOnClickListener(null);
    // At this point the binding holds no views and no activity, and the views no longer hold
    // listeners that refer back to it.
    rlDialogBottomClick = null;
  }
}
