/*
 * Connects MedicalExaminationReportActivity's @BindView fields to views by id and routes clicks on
 * rl_back, iv_arrow and rl_doctor_proposal to its onViewClicked. The constructor looks up every
 * view once and keeps the three clickable ones in view fields. unbind later nulls the activity's
 * fields and removes those listeners, and it may run only once, since a second call throws.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Holds the activity and the three clickable views only so that unbind can undo exactly what the
 * constructor set.
 */
public class MedicalExaminationReportActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private MedicalExaminationReportActivity target;

  /**
   * Kept so unbind can remove its click listener; the three view fields hold rl_back, iv_arrow and
   * rl_doctor_proposal in that order.
   */
  private View view2131298106;

  private View view2131297043;

  private View view2131298166;

  @UiThread
  public MedicalExaminationReportActivity_ViewBinding(MedicalExaminationReportActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalExaminationReportActivity_ViewBinding(final MedicalExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from source, and castView throws when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled in the same frame, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click method need only the lookup and the type check.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvHealthInfo = Utils.findRequiredViewAsType(source, R.id.tv_health_info, "field 'tvHealthInfo'", TextView.class);
    target.tvTypeNameOne = Utils.findRequiredViewAsType(source, R.id.tv_type_name_one, "field 'tvTypeNameOne'", TextView.class);
    target.tvOneUnit = Utils.findRequiredViewAsType(source, R.id.tv_one_unit, "field 'tvOneUnit'", TextView.class);
    target.tvTypeValueOne = Utils.findRequiredViewAsType(source, R.id.tv_type_value_one, "field 'tvTypeValueOne'", TextView.class);
    target.rlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    target.tvTypeNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_name_two, "field 'tvTypeNameTwo'", TextView.class);
    target.tvTwoUnit = Utils.findRequiredViewAsType(source, R.id.tv_two_unit, "field 'tvTwoUnit'", TextView.class);
    target.tvTypeValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_value_two, "field 'tvTypeValueTwo'", TextView.class);
    target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    target.tvTypeNameThree = Utils.findRequiredViewAsType(source, R.id.tv_type_name_three, "field 'tvTypeNameThree'", TextView.class);
    target.tvThreeUnit = Utils.findRequiredViewAsType(source, R.id.tv_three_unit, "field 'tvThreeUnit'", TextView.class);
    target.tvTypeValueThree = Utils.findRequiredViewAsType(source, R.id.tv_type_value_three, "field 'tvTypeValueThree'", TextView.class);
    target.rlBmi = Utils.findRequiredViewAsType(source, R.id.rl_bmi, "field 'rlBmi'", RelativeLayout.class);
    target.tvTypeNameFour = Utils.findRequiredViewAsType(source, R.id.tv_type_name_four, "field 'tvTypeNameFour'", TextView.class);
    target.tvFourUnit = Utils.findRequiredViewAsType(source, R.id.tv_four_unit, "field 'tvFourUnit'", TextView.class);
    target.tvTypeValueFour = Utils.findRequiredViewAsType(source, R.id.tv_type_value_four, "field 'tvTypeValueFour'", TextView.class);
    target.rlMeasure = Utils.findRequiredViewAsType(source, R.id.rl_measure, "field 'rlMeasure'", RelativeLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'ivDoctor'", ImageView.class);
    target.ivProposal = Utils.findRequiredViewAsType(source, R.id.iv_proposal, "field 'ivProposal'", ImageView.class);
    // iv_arrow and rl_doctor_proposal also route to onViewClicked, which tells the three views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_proposal, "field 'rlDoctorProposal' and method 'onViewClicked'");
    target.rlDoctorProposal = Utils.castView(view, R.id.rl_doctor_proposal, "field 'rlDoctorProposal'", RelativeLayout.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rv_result_list, "field 'rvResultList'", RecyclerView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    target.rvMeasureTypeList = Utils.findRequiredViewAsType(source, R.id.rv_measure_type_list, "field 'rvMeasureTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and then nulls the field first, so a second unbind finds null and throws
    // instead of touching released views.
    MedicalExaminationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views this binding found.
    target.rlBack = null;
    target.rlMore = null;
    target.tvHealthInfo = null;
    target.tvTypeNameOne = null;
    target.tvOneUnit = null;
    target.tvTypeValueOne = null;
    target.rlHeight = null;
    target.tvTypeNameTwo = null;
    target.tvTwoUnit = null;
    target.tvTypeValueTwo = null;
    target.rlWeight = null;
    target.tvTypeNameThree = null;
    target.tvThreeUnit = null;
    target.tvTypeValueThree = null;
    target.rlBmi = null;
    target.tvTypeNameFour = null;
    target.tvFourUnit = null;
    target.tvTypeValueFour = null;
    target.rlMeasure = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.ivDoctor = null;
    target.ivProposal = null;
    target.ivArrow = null;
    target.rlDoctorProposal = null;
    target.rvResultList = null;
    target.rlDetails = null;
    target.rvMeasureTypeList = null;

    // Each listener captures target, so it is detached from its view before the view field is
    // dropped.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
  }
}
