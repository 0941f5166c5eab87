/*
 * Binds the views of the today-sports screen to the fields of a TodaySportsActivity and routes
 * clicks back to it. The constructor looks up each view by id and stores it in the matching
 * activity field. For eight clickable views it also keeps its own reference and attaches a
 * listener that forwards to target.onViewClicked with the clicked view, so that one method must
 * tell them apart by id. unbind is the reverse step and may run only once per binding: it nulls
 * every activity field, detaches the eight listeners and drops its own references.
 */
package com.weltedor.shezheng.activity.firsthomepage;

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
import com.weltedor.shezheng.stepcount.view.StepArcView;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.youth.banner.Banner;

public class TodaySportsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private TodaySportsActivity target;

  /**
   * Each of these eight view fields exists only so unbind can remove the click listener it set;
   * views that only fill a field are not kept here.
   */
  private View llStepCounterView;

  private View rlEnergyMoreView;

  private View rlRecommendView;

  private View ivRecommendView;

  private View ivBackView;

  private View rlBackView;

  private View tvBmiIndexView;

  private View btnSubmitSportView;

  @UiThread
  public TodaySportsActivity_ViewBinding(TodaySportsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodaySportsActivity_ViewBinding(final TodaySportsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepArcView.class);
    target.ivWalk = Utils.findRequiredViewAsType(source, R.id.iv_walk, "field 'ivWalk'", ImageView.class);
    target.tvStepType = Utils.findRequiredViewAsType(source, R.id.tv_step_type, "field 'tvStepType'", TextView.class);
    // One local is reused for each clickable view: find it, cast it into the activity field,
    // remember it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_step_counter, "field 'llStepCounter' and method 'onViewClicked'");
    target.llStepCounter = Utils.castView(view, R.id.ll_step_counter, "field 'llStepCounter'", LinearLayout.class);
    llStepCounterView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been handled and the main thread has moved on, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_energy_more, "field 'rlEnergyMore' and method 'onViewClicked'");
    target.rlEnergyMore = Utils.castView(view, R.id.rl_energy_more, "field 'rlEnergyMore'", RelativeLayout.class);
    rlEnergyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSportTimeImg = Utils.findRequiredViewAsType(source, R.id.iv_sport_time_img, "field 'ivSportTimeImg'", ImageView.class);
    target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportTips = Utils.findRequiredViewAsType(source, R.id.tv_sport_tips, "field 'tvSportTips'", TextView.class);
    target.ivSportEnergyConsumptionImg = Utils.findRequiredViewAsType(source, R.id.iv_sport_energy_consumption_img, "field 'ivSportEnergyConsumptionImg'", ImageView.class);
    target.tvSportEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy_consumption, "field 'tvSportEnergyConsumption'", TextView.class);
    target.tvSportEnergyConsumptionTips = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy_consumption_tips, "field 'tvSportEnergyConsumptionTips'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
    target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only fill a field; these views get no listener and need no
    // cleanup beyond nulling the field.
    target.rvSportList = Utils.findRequiredViewAsType(source, R.id.rv_sport_list, "field 'rvSportList'", RecyclerView.class);
    target.rlViewPage = Utils.findRequiredViewAsType(source, R.id.rl_view_page, "field 'rlViewPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    ivRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stickScroll = Utils.findRequiredViewAsType(source, R.id.stick_scroll, "field 'stickScroll'", StickHeadScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmi_index, "field 'tvBmiIndex' and method 'onViewClicked'");
    target.tvBmiIndex = Utils.castView(view, R.id.tv_bmi_index, "field 'tvBmiIndex'", TextView.class);
    tvBmiIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.rvNoSport = Utils.findRequiredViewAsType(source, R.id.rv_no_sport, "field 'rvNoSport'", RelativeLayout.class);
    // The submit button is the last of the eight click targets; like the others, it shares
    // onViewClicked rather than having its own handler.
    view = Utils.findRequiredView(source, R.id.btn_submit_sport, "field 'btnSubmitSport' and method 'onViewClicked'");
    target.btnSubmitSport = Utils.castView(view, R.id.btn_submit_sport, "field 'btnSubmitSport'", Button.class);
    btnSubmitSportView = view;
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
    TodaySportsActivity target = this.target;
    // A second unbind, or unbind after clearing, fails fast instead of silently touching a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are nulled, so even a partial failure below
    // leaves it unusable.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected with the activity.
    target.stepView = null;
    target.ivWalk = null;
    target.tvStepType = null;
    target.llStepCounter = null;
    target.rlEnergyMore = null;
    target.ivSportTimeImg = null;
    target.tvSportTime = null;
    target.tvSportTips = null;
    target.ivSportEnergyConsumptionImg = null;
    target.tvSportEnergyConsumption = null;
    target.tvSportEnergyConsumptionTips = null;
    target.tvDescribe = null;
    target.bannerView = null;
    target.rlRecommend = null;
    target.rvSportList = null;
    target.rlViewPage = null;
    target.ivRecommend = null;
    target.stickScroll = null;
    target.ivBack = null;
    target.rlBack = null;
    target.tvBmiIndex = null;
    target.tvNoList = null;
    target.rvNoSport = null;
    target.btnSubmitSport = null;

    // Listeners are removed because each anonymous listener holds the activity through target; the
    // saved views are non-null here because the constructor assigned all eight before returning.
    llStepCounterView.setOnClickListener(null);
    llStepCounterView = null;
    rlEnergyMoreView.setOnClickListener(null);
    rlEnergyMoreView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    ivRecommendView.setOnClickListener(null);
    ivRecommendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBmiIndexView.setOnClickListener(null);
    tvBmiIndexView = null;
    btnSubmitSportView.setOnClickListener(null);
    btnSubmitSportView = null;
  }
}
