/*
 * Connects the sport history screen's layout to SportHistoryActivity. The constructor looks up
 * each required view under a root view, stores it in the activity's fields, and gives seven of
 * those views a click listener that forwards to the activity's onViewClicked. The seven clickable
 * views are also kept in this binder's own fields, because unbind needs them again to detach their
 * listeners. unbind reverses the constructor: it nulls every activity field it filled and removes
 * the listeners, and it may run only once per binder, since a second call throws.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.StickHeadScrollView;

public class SportHistoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is non-null from construction until unbind, and its null value
   * is what marks the binding as cleared.
   */
  private SportHistoryActivity target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on the same view objects the constructor
   * registered on, without looking them up again.
   */
  private View viewRlUploadCount;
  private View viewBtnPhoneSteps;
  private View viewBtnWatchSteps;
  private View viewIvBack;
  private View viewRlBack;
  private View viewTvSportHistory;
  private View viewBtnAddSport;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the view
   * tree the activity has set as its content.
   */
  @UiThread
  public SportHistoryActivity_ViewBinding(SportHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The steps run in the order written. If any lookup throws, the activity is left only partly
   * bound and no later field or listener is set.
   */
  @UiThread
  public SportHistoryActivity_ViewBinding(final SportHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvDateList = Utils.findRequiredViewAsType(source, R.id.rv_date_list, "field 'rvDateList'", RecyclerView.class);
    target.tvTodaySportValue = Utils.findRequiredViewAsType(source, R.id.tv_today_sport_value, "field 'tvTodaySportValue'", TextView.class);
    target.ivSportTimeImg = Utils.findRequiredViewAsType(source, R.id.iv_sport_time_img, "field 'ivSportTimeImg'", ImageView.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportTips = Utils.findRequiredViewAsType(source, R.id.tv_sport_tips, "field 'tvSportTips'", TextView.class);
    target.ivSportEnergyConsumptionImg = Utils.findRequiredViewAsType(source, R.id.iv_sport_energy_consumption_img, "field 'ivSportEnergyConsumptionImg'", ImageView.class);
    target.tvSportEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy_consumption, "field 'tvSportEnergyConsumption'", TextView.class);
    target.tvSportEnergyConsumptionTips = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy_consumption_tips, "field 'tvSportEnergyConsumptionTips'", TextView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    target.tvSportRecord = Utils.findRequiredViewAsType(source, R.id.tv_sport_record, "field 'tvSportRecord'", TextView.class);
    target.ivTipsMore = Utils.findRequiredViewAsType(source, R.id.iv_tips_more, "field 'ivTipsMore'", ImageView.class);
    // Clickable views are fetched as a plain View first, so the same object can be both cast into
    // the typed field and given the listener. The description mentions the method too, because the
    // view serves both.
    View view = Utils.findRequiredView(source, R.id.rl_upload_count, "field 'rlUploadCount' and method 'onViewClicked'");
    target.rlUploadCount = Utils.castView(view, R.id.rl_upload_count, "field 'rlUploadCount'", RelativeLayout.class);
    viewRlUploadCount = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread re-enables it, so a fast double tap does not call onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method with the clicked view, so onViewClicked
        // has to tell the seven sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_steps, "field 'btnPhoneSteps' and method 'onViewClicked'");
    target.btnPhoneSteps = Utils.castView(view, R.id.btn_phone_steps, "field 'btnPhoneSteps'", Button.class);
    viewBtnPhoneSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch_steps, "field 'btnWatchSteps' and method 'onViewClicked'");
    target.btnWatchSteps = Utils.castView(view, R.id.btn_watch_steps, "field 'btnWatchSteps'", Button.class);
    viewBtnWatchSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStepIcon = Utils.findRequiredViewAsType(source, R.id.iv_step_icon, "field 'ivStepIcon'", ImageView.class);
    target.tvTargetStepCount = Utils.findRequiredViewAsType(source, R.id.tv_target_step_count, "field 'tvTargetStepCount'", TextView.class);
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_step_count, "field 'tvStepCount'", TextView.class);
    target.tvBu = Utils.findRequiredViewAsType(source, R.id.tv_bu, "field 'tvBu'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
    target.tvConsumeHeat = Utils.findRequiredViewAsType(source, R.id.tv_consume_heat, "field 'tvConsumeHeat'", TextView.class);
    target.rlSportRecord = Utils.findRequiredViewAsType(source, R.id.rl_sport_record, "field 'rlSportRecord'", RelativeLayout.class);
    target.rvSportList = Utils.findRequiredViewAsType(source, R.id.rv_sport_list, "field 'rvSportList'", RecyclerView.class);
    target.rlViewPage = Utils.findRequiredViewAsType(source, R.id.rl_view_page, "field 'rlViewPage'", RelativeLayout.class);
    // Cast to the app's StickHeadScrollView. If the layout declares a different class at this id,
    // the lookup throws instead of returning the view.
    target.stickScroll = Utils.findRequiredViewAsType(source, R.id.stick_scroll, "field 'stickScroll'", StickHeadScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_history, "field 'tvSportHistory' and method 'onViewClicked'");
    target.tvSportHistory = Utils.castView(view, R.id.tv_sport_history, "field 'tvSportHistory'", TextView.class);
    viewTvSportHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.rvNoSport = Utils.findRequiredViewAsType(source, R.id.rv_no_sport, "field 'rvNoSport'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_sport, "field 'btnAddSport' and method 'onViewClicked'");
    target.btnAddSport = Utils.castView(view, R.id.btn_add_sport, "field 'btnAddSport'", Button.class);
    viewBtnAddSport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportHistoryActivity target = this.target;
    // The local copy plus this check makes a second unbind fail fast instead of nulling fields on
    // an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder stops holding the activity whatever happens below.
    this.target = null;

    // Nulling each field drops the activity's references to its views; activity code that touches
    // them after unbind gets null.
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTotal = null;
    target.rvDateList = null;
    target.tvTodaySportValue = null;
    target.ivSportTimeImg = null;
    target.tvSportTime = null;
    target.tvSportTips = null;
    target.ivSportEnergyConsumptionImg = null;
    target.tvSportEnergyConsumption = null;
    target.tvSportEnergyConsumptionTips = null;
    target.ivWarning = null;
    target.tvSportRecord = null;
    target.ivTipsMore = null;
    target.rlUploadCount = null;
    target.btnPhoneSteps = null;
    target.btnWatchSteps = null;
    target.ivStepIcon = null;
    target.tvTargetStepCount = null;
    target.tvStepCount = null;
    target.tvBu = null;
    target.progressBar = null;
    target.tvDurationTime = null;
    target.tvConsumeHeat = null;
    target.rlSportRecord = null;
    target.rvSportList = null;
    target.rlViewPage = null;
    target.stickScroll = null;
    target.ivBack = null;
    target.rlBack = null;
    target.tvSportHistory = null;
    target.tvNoList = null;
    target.rvNoSport = null;
    target.btnAddSport = null;

    // The anonymous listeners capture the activity, so removing them means the views no longer
    // reach the activity through this binder's callbacks.
    viewRlUploadCount.setOnClickListener(null);
    viewRlUploadCount = null;
    viewBtnPhoneSteps.setOnClickListener(null);
    viewBtnPhoneSteps = null;
    viewBtnWatchSteps.setOnClickListener(null);
    viewBtnWatchSteps = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSportHistory.setOnClickListener(null);
    viewTvSportHistory = null;
    viewBtnAddSport.setOnClickListener(null);
    viewBtnAddSport = null;
  }
}
