// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddMeasureDataActivity_ViewBinding implements Unbinder {
  private AddMeasureDataActivity target;

  private View view2131298106;

  private View view2131296374;

  private View view2131297406;

  @UiThread
  public AddMeasureDataActivity_ViewBinding(AddMeasureDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeasureDataActivity_ViewBinding(final AddMeasureDataActivity target, View source) {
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
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rulerHigh = Utils.findRequiredViewAsType(source, R.id.ruler_high, "field 'rulerHigh'", RulerView.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tvMeasureValue'", TextView.class);
    target.rulerLow = Utils.findRequiredViewAsType(source, R.id.ruler_low, "field 'rulerLow'", RulerView.class);
    target.tvMeasureLowValue = Utils.findRequiredViewAsType(source, R.id.tv_measure_low_value, "field 'tvMeasureLowValue'", TextView.class);
    target.btnLongVoice = Utils.findRequiredViewAsType(source, R.id.btn_long_voice, "field 'btnLongVoice'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis' and method 'onViewClicked'");
    target.btnIntelligentAnalysis = Utils.castView(view, R.id.btn_intelligent_analysis, "field 'btnIntelligentAnalysis'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cancle, "field 'rlCancle' and method 'onViewClicked'");
    target.rlCancle = Utils.castView(view, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceAnimation = Utils.findRequiredViewAsType(source, R.id.voice_animation, "field 'voiceAnimation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeasureDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlBar = null;
    target.tvLine = null;
    target.rulerHigh = null;
    target.tvMeasureValue = null;
    target.rulerLow = null;
    target.tvMeasureLowValue = null;
    target.btnLongVoice = null;
    target.btnIntelligentAnalysis = null;
    target.flLayout = null;
    target.rlTwo = null;
    target.rlCancle = null;
    target.voiceAnimation = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
