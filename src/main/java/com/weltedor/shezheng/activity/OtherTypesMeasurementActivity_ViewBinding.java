/*
 * Fills OtherTypesMeasurementActivity's view fields from its layout, including the custom
 * RulerView and AudioRecordButton types. It routes taps on three views (the back area, the
 * low-value text and the intelligent-analysis button) to the activity's single onViewClicked
 * method. The constructor does the lookups and listener setup. unbind undoes both, and only one
 * unbind call is allowed.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.zkk.view.rulerview.RulerView;

public class OtherTypesMeasurementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private OtherTypesMeasurementActivity target;

  private View rlBackView;

  /**
   * Held only so unbind can detach its click listener. The same goes for
   * btnIntelligentAnalysisView.
   */
  private View tvMeasureLowValueView;

  private View btnIntelligentAnalysisView;

  /**
   * Without an explicit root, lookups search the activity's decor view, so the content view must
   * already be set.
   */
  @UiThread
  public OtherTypesMeasurementActivity_ViewBinding(OtherTypesMeasurementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherTypesMeasurementActivity_ViewBinding(final OtherTypesMeasurementActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with a message built from the quoted description. A view of the wrong
    // class fails in castView on the next line.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_measure_type_name, "field 'tvMeasureTypeName'", TextView.class);
    // The low-value text is clickable as well as bound, so onViewClicked receives it with id
    // tv_measure_low_value alongside the back and analysis views.
    view = Utils.findRequiredView(source, R.id.tv_measure_low_value, "field 'tvMeasureLowValue' and method 'onViewClicked'");
    target.tvMeasureLowValue = Utils.castView(view, R.id.tv_measure_low_value, "field 'tvMeasureLowValue'", TextView.class);
    tvMeasureLowValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.edtMeasureValue = Utils.findRequiredViewAsType(source, R.id.edt_measure_value, "field 'edtMeasureValue'", EditText.class);
    target.tvRoutineCompany = Utils.findRequiredViewAsType(source, R.id.tv_routine_company, "field 'tvRoutineCompany'", TextView.class);
    target.rlRoutine = Utils.findRequiredViewAsType(source, R.id.rl_routine, "field 'rlRoutine'", RelativeLayout.class);
    // RulerView and AudioRecordButton are type-checked like the stock widgets, so the layout must
    // use exactly these classes or subclasses of them.
    target.rulerLow = Utils.findRequiredViewAsType(source, R.id.ruler_low, "field 'rulerLow'", RulerView.class);
    target.tvSlide = Utils.findRequiredViewAsType(source, R.id.tv_slide, "field 'tvSlide'", TextView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.tvCorrectValue = Utils.findRequiredViewAsType(source, R.id.tv_correct_value, "field 'tvCorrectValue'", TextView.class);
    target.btnLongVoice = Utils.findRequiredViewAsType(source, R.id.btn_long_voice, "field 'btnLongVoice'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis' and method 'onViewClicked'");
    target.btnIntelligentAnalysis = Utils.castView(view, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis'", Button.class);
    btnIntelligentAnalysisView = view;
    // The debouncing listener ignores a second tap arriving before the first has been handled,
    // which keeps the analysis action from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceAnimation = Utils.findRequiredViewAsType(source, R.id.voice_animation, "field 'voiceAnimation'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTypesMeasurementActivity target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlBar = null;
    target.tvMeasureTypeName = null;
    target.tvMeasureLowValue = null;
    target.tvCompany = null;
    target.rlNormal = null;
    target.edtMeasureValue = null;
    target.tvRoutineCompany = null;
    target.rlRoutine = null;
    target.rulerLow = null;
    target.tvSlide = null;
    target.tvReminder = null;
    target.tvCorrectValue = null;
    target.btnLongVoice = null;
    target.btnIntelligentAnalysis = null;
    target.voiceAnimation = null;
    target.flLayout = null;
    target.rlTwo = null;

    // Each clickable view has its listener cleared before its reference is dropped, since the
    // listener holds the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvMeasureLowValueView.setOnClickListener(null);
    tvMeasureLowValueView = null;
    btnIntelligentAnalysisView.setOnClickListener(null);
    btnIntelligentAnalysisView = null;
  }
}
