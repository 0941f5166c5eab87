// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.SportProgressView;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.stepcount.view.StepArcView;
import com.zkk.view.rulerview.RulerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WeightBMIActivity_ViewBinding implements Unbinder {
  private WeightBMIActivity target;

  private View view2131298106;

  private View view2131297837;

  private View view2131296722;

  private View view2131296434;

  private View view2131296374;

  private View view2131297507;

  @UiThread
  public WeightBMIActivity_ViewBinding(WeightBMIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightBMIActivity_ViewBinding(final WeightBMIActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.tvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmiValue'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bmi_index, "field 'tvBmiIndex' and method 'onViewClicked'");
    target.tvBmiIndex = Utils.castView(view, R.id.tv_bmi_index, "field 'tvBmiIndex'", TextView.class);
    view2131297837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartValue = Utils.findRequiredViewAsType(source, R.id.tv_start_value, "field 'tvStartValue'", TextView.class);
    target.tvEndValue = Utils.findRequiredViewAsType(source, R.id.tv_end_value, "field 'tvEndValue'", TextView.class);
    target.spvView = Utils.findRequiredViewAsType(source, R.id.spv_view, "field 'spvView'", SportProgressView.class);
    target.tvWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_weight_title, "field 'tvWeightTitle'", TextView.class);
    target.tvWeightDetails = Utils.findRequiredViewAsType(source, R.id.tv_weight_details, "field 'tvWeightDetails'", TextView.class);
    target.rvWeightList = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rvWeightList'", RecyclerView.class);
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.line_char, "field 'lineChar'", LineChart.class);
    target.rlAddRecord = Utils.findRequiredViewAsType(source, R.id.rl_add_record, "field 'rlAddRecord'", RelativeLayout.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepArcView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightCompany = Utils.findRequiredViewAsType(source, R.id.tv_weight_company, "field 'tvWeightCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rulerLow = Utils.findRequiredViewAsType(source, R.id.ruler_low, "field 'rulerLow'", RulerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_record, "field 'btnAddRecord' and method 'onViewClicked'");
    target.btnAddRecord = Utils.castView(view, R.id.btn_add_record, "field 'btnAddRecord'", Button.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis' and method 'onViewClicked'");
    target.btnIntelligentAnalysis = Utils.castView(view, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.btnLongVoice = Utils.findRequiredViewAsType(source, R.id.btn_long_voice, "field 'btnLongVoice'", AudioRecordButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_other_two, "field 'rlOtherTwo' and method 'onViewClicked'");
    target.rlOtherTwo = Utils.castView(view, R.id.rl_other_two, "field 'rlOtherTwo'", RelativeLayout.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddWeight = Utils.findRequiredViewAsType(source, R.id.tv_add_weight, "field 'tvAddWeight'", TextView.class);
    target.voiceAnimation = Utils.findRequiredViewAsType(source, R.id.voice_animation, "field 'voiceAnimation'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightBMIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvWeightValue = null;
    target.tvBmiValue = null;
    target.tvCompany = null;
    target.tvBmiIndex = null;
    target.tvStartValue = null;
    target.tvEndValue = null;
    target.spvView = null;
    target.tvWeightTitle = null;
    target.tvWeightDetails = null;
    target.rvWeightList = null;
    target.lineChar = null;
    target.rlAddRecord = null;
    target.stepView = null;
    target.tvWeight = null;
    target.tvWeightCompany = null;
    target.ivClose = null;
    target.rulerLow = null;
    target.btnAddRecord = null;
    target.rlTwo = null;
    target.llParent = null;
    target.rlTop = null;
    target.btnIntelligentAnalysis = null;
    target.tvMeasureValue = null;
    target.btnLongVoice = null;
    target.scrollView = null;
    target.rlOtherTwo = null;
    target.tvAddWeight = null;
    target.voiceAnimation = null;
    target.flLayout = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
