package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.zkk.view.rulerview.RulerView;

/**
 * Binds the views and clicks that RecordSportsActivity declares with @BindView and @OnClick.
 */
public class RecordSportsActivity_ViewBinding implements Unbinder {
  private RecordSportsActivity target;

  private View viewIvClose;

  private View viewTvOk;

  private View viewRlAddOk;

  private View viewLlSearch;

  private View viewRlBack;

  private View viewLlTopGone;

  @UiThread
  public RecordSportsActivity_ViewBinding(RecordSportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSportsActivity_ViewBinding(final RecordSportsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLongVoice = Utils.findRequiredViewAsType(source, R.id.btn_long_voice, "field 'btnLongVoice'", AudioRecordButton.class);
    target.voiceAnimation = Utils.findRequiredViewAsType(source, R.id.voice_animation, "field 'voiceAnimation'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.rvSportList = Utils.findRequiredViewAsType(source, R.id.rv_sport_list, "field 'rvSportList'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAddSport = Utils.findRequiredViewAsType(source, R.id.tv_add_sport, "field 'tvAddSport'", TextView.class);
    target.rlAddNum = Utils.findRequiredViewAsType(source, R.id.rl_add_num, "field 'rlAddNum'", RelativeLayout.class);
    target.ivSportIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_icon, "field 'ivSportIcon'", ImageView.class);
    target.tvSportAddName = Utils.findRequiredViewAsType(source, R.id.tv_sport_add_name, "field 'tvSportAddName'", TextView.class);
    target.tvSportEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.tv_sport_energy_consumption, "field 'tvSportEnergyConsumption'", TextView.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.rulerLow = Utils.findRequiredViewAsType(source, R.id.ruler_low, "field 'rulerLow'", RulerView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.btnIntelligentAnalysis = Utils.findRequiredViewAsType(source, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_add_ok, "field 'rlAddOk' and method 'onViewClicked'");
    target.rlAddOk = Utils.castView(view, R.id.rl_add_ok, "field 'rlAddOk'", RelativeLayout.class);
    viewRlAddOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSportSearch = Utils.findRequiredViewAsType(source, R.id.iv_sport_search, "field 'ivSportSearch'", ImageView.class);
    target.tvSportName = Utils.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvSportName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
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
    view = Utils.findRequiredView(source, R.id.ll_top_gone, "field 'llTopGone' and method 'onViewClicked'");
    target.llTopGone = Utils.castView(view, R.id.ll_top_gone, "field 'llTopGone'", LinearLayout.class);
    viewLlTopGone = view;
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
    RecordSportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.btnLongVoice = null;
    target.voiceAnimation = null;
    target.flLayout = null;
    target.tvOk = null;
    target.rlOne = null;
    target.rvSportList = null;
    target.tvNumber = null;
    target.tvAddSport = null;
    target.rlAddNum = null;
    target.ivSportIcon = null;
    target.tvSportAddName = null;
    target.tvSportEnergyConsumption = null;
    target.tvMeasureValue = null;
    target.rulerLow = null;
    target.tvCompany = null;
    target.rlTwo = null;
    target.llParent = null;
    target.btnIntelligentAnalysis = null;
    target.rlAddOk = null;
    target.ivSportSearch = null;
    target.tvSportName = null;
    target.llSearch = null;
    target.rlBack = null;
    target.llTopGone = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewRlAddOk.setOnClickListener(null);
    viewRlAddOk = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlTopGone.setOnClickListener(null);
    viewLlTopGone = null;
  }
}
