// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.stroke;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class StrokeHealthDataActivity_ViewBinding implements Unbinder {
  private StrokeHealthDataActivity target;

  private View view2131298106;

  private View view2131297488;

  private View view2131296387;

  private View view2131298069;

  private View view2131298055;

  private View view2131298488;

  private View view2131298491;

  private View view2131298489;

  private View view2131298587;

  @UiThread
  public StrokeHealthDataActivity_ViewBinding(StrokeHealthDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeHealthDataActivity_ViewBinding(final StrokeHealthDataActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.rl_modify_info, "field 'rlModifyInfo' and method 'onViewClicked'");
    target.rlModifyInfo = Utils.castView(view, R.id.rl_modify_info, "field 'rlModifyInfo'", RelativeLayout.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmiValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_blood_pressure, "field 'tvHighBloodPressure' and method 'onViewClicked'");
    target.tvHighBloodPressure = Utils.castView(view, R.id.tv_high_blood_pressure, "field 'tvHighBloodPressure'", TextView.class);
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_sick, "field 'tvHasSick' and method 'onViewClicked'");
    target.tvHasSick = Utils.castView(view, R.id.tv_has_sick, "field 'tvHasSick'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroke_one, "field 'tvStrokeOne' and method 'onViewClicked'");
    target.tvStrokeOne = Utils.castView(view, R.id.tv_stroke_one, "field 'tvStrokeOne'", TextView.class);
    view2131298488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroke_two, "field 'tvStrokeTwo' and method 'onViewClicked'");
    target.tvStrokeTwo = Utils.castView(view, R.id.tv_stroke_two, "field 'tvStrokeTwo'", TextView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroke_three, "field 'tvStrokeThree' and method 'onViewClicked'");
    target.tvStrokeThree = Utils.castView(view, R.id.tv_stroke_three, "field 'tvStrokeThree'", TextView.class);
    view2131298489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelectorList = Utils.findRequiredViewAsType(source, R.id.rv_selector_list, "field 'rvSelectorList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_treatment_hypertension, "field 'tvTreatmentHypertension' and method 'onViewClicked'");
    target.tvTreatmentHypertension = Utils.castView(view, R.id.tv_treatment_hypertension, "field 'tvTreatmentHypertension'", TextView.class);
    view2131298587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTreatmentHypertension = Utils.findRequiredViewAsType(source, R.id.ll_treatment_hypertension, "field 'llTreatmentHypertension'", LinearLayout.class);
    target.llInfoSelect = Utils.findRequiredViewAsType(source, R.id.ll_info_select, "field 'llInfoSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeHealthDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlModifyInfo = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvBmiValue = null;
    target.btnNext = null;
    target.tvHighBloodPressure = null;
    target.tvHasSick = null;
    target.tvStrokeOne = null;
    target.tvStrokeTwo = null;
    target.tvStrokeThree = null;
    target.rvSelectorList = null;
    target.tvTreatmentHypertension = null;
    target.llTreatmentHypertension = null;
    target.llInfoSelect = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131298488.setOnClickListener(null);
    view2131298488 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131298489.setOnClickListener(null);
    view2131298489 = null;
    view2131298587.setOnClickListener(null);
    view2131298587 = null;
  }
}
