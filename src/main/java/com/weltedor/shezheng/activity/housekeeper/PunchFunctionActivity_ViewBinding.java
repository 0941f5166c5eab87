/*
 * Binds the PunchFunctionActivity layout to the activity's fields with Butter Knife: text views,
 * edit texts, layouts, two rows of three picture slots and a save button. Fifteen of these views
 * also get a click listener that forwards to the activity's one onViewClicked method. The
 * constructor finds each required id under a root view, casts it into the activity field and, for
 * clickable views, keeps the view in a private field here. unbind reverses this once: it nulls the
 * activity's fields, removes the fifteen listeners and drops its own copies. A second unbind call
 * throws.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class PunchFunctionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  private PunchFunctionActivity target;

  /**
   * One private copy per clickable view. unbind needs these to remove listeners after it has
   * nulled the activity's own fields.
   */
  private View rlBackView;

  private View tvPunchTypeView;

  private View tvVisitCustomersView;

  private View tvStartTimeView;

  private View tvFinishTimeView;

  private View tvInputLocationView;

  /**
   * The three location picture slots each have a separate copy because each slot gets its own
   * listener.
   */
  private View ivLocPicOneView;

  private View ivLocPicTwoView;

  private View ivLocPicThreeView;

  /**
   * The three scene picture slots are kept the same way as the location slots.
   */
  private View ivScenePicOneView;

  private View ivScenePicTwoView;

  private View ivScenePicThreeView;

  private View tvDetailsInputView;

  private View tvCustomerFeedbackView;

  private View btnSaveView;

  /**
   * Searches the whole window's decor view, so the layout must be set on the activity before this
   * binding is created.
   */
  @UiThread
  public PunchFunctionActivity_ViewBinding(PunchFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: an absent id throws IllegalStateException with the description
   * string, and a view of the wrong class fails its cast, so the layout and the field types must
   * match.
   */
  @UiThread
  public PunchFunctionActivity_ViewBinding(final PunchFunctionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same instance is cast into the activity field and stored
    // in the matching private copy.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Clicks that come before the debouncer's posted re-enable runs are dropped, so a double tap
    // on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same method with the clicked view, so
        // onViewClicked must branch on that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    // tvPunchType is both displayed text and a clickable target, so it takes the two-step lookup
    // instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_punch_type, "field 'tvPunchType' and method 'onViewClicked'");
    target.tvPunchType = Utils.castView(view, R.id.tv_punch_type, "field 'tvPunchType'", TextView.class);
    tvPunchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlProject, rlHospital and rlHospitalLevel are bound for display only and have no listener in
    // this binding.
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_customers, "field 'tvVisitCustomers' and method 'onViewClicked'");
    target.tvVisitCustomers = Utils.castView(view, R.id.tv_visit_customers, "field 'tvVisitCustomers'", TextView.class);
    tvVisitCustomersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // The hospital name and level fields are bound as EditText; a layout that declares another
    // widget type under these ids fails the cast.
    target.edtHospitalName = Utils.findRequiredViewAsType(source, R.id.edt_hospital_name, "field 'edtHospitalName'", EditText.class);
    target.rlHospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    target.tvLineOne = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'tvLineOne'", TextView.class);
    target.tvHospitalLevelName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level_name, "field 'tvHospitalLevelName'", TextView.class);
    target.edtHospitalLevel = Utils.findRequiredViewAsType(source, R.id.edt_hospital_level, "field 'edtHospitalLevel'", EditText.class);
    target.rlHospitalLevel = Utils.findRequiredViewAsType(source, R.id.rl_hospital_level, "field 'rlHospitalLevel'", RelativeLayout.class);
    target.tvLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'tvLineTwo'", TextView.class);
    // The start and finish time text views are clickable, and so is tvInputLocation below; each
    // one keeps its own copy for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
    target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLongTime is bound for display only, with no listener.
    target.tvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'tvLongTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_location, "field 'tvInputLocation' and method 'onViewClicked'");
    target.tvInputLocation = Utils.castView(view, R.id.tv_input_location, "field 'tvInputLocation'", TextView.class);
    tvInputLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each location picture ImageView is clickable, and its LinearLayout, bound right after it, is
    // not.
    view = Utils.findRequiredView(source, R.id.iv_loc_pic_one, "field 'ivLocPicOne' and method 'onViewClicked'");
    target.ivLocPicOne = Utils.castView(view, R.id.iv_loc_pic_one, "field 'ivLocPicOne'", ImageView.class);
    ivLocPicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayouts next to the picture slots are bound as fields only and are not cleared of
    // any listener in unbind.
    target.llAddLocationPicOne = Utils.findRequiredViewAsType(source, R.id.ll_add_location_pic_one, "field 'llAddLocationPicOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_loc_pic_two, "field 'ivLocPicTwo' and method 'onViewClicked'");
    target.ivLocPicTwo = Utils.castView(view, R.id.iv_loc_pic_two, "field 'ivLocPicTwo'", ImageView.class);
    ivLocPicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddLocationPicTwo = Utils.findRequiredViewAsType(source, R.id.ll_add_location_pic_two, "field 'llAddLocationPicTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_loc_pic_three, "field 'ivLocPicThree' and method 'onViewClicked'");
    target.ivLocPicThree = Utils.castView(view, R.id.iv_loc_pic_three, "field 'ivLocPicThree'", ImageView.class);
    ivLocPicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddLocationPicThree = Utils.findRequiredViewAsType(source, R.id.ll_add_location_pic_three, "field 'llAddLocationPicThree'", LinearLayout.class);
    // The scene picture slots repeat the same pattern of a clickable ImageView followed by a plain
    // LinearLayout field.
    view = Utils.findRequiredView(source, R.id.iv_scene_pic_one, "field 'ivScenePicOne' and method 'onViewClicked'");
    target.ivScenePicOne = Utils.castView(view, R.id.iv_scene_pic_one, "field 'ivScenePicOne'", ImageView.class);
    ivScenePicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScenePicOne = Utils.findRequiredViewAsType(source, R.id.ll_scene_pic_one, "field 'llScenePicOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scene_pic_two, "field 'ivScenePicTwo' and method 'onViewClicked'");
    target.ivScenePicTwo = Utils.castView(view, R.id.iv_scene_pic_two, "field 'ivScenePicTwo'", ImageView.class);
    ivScenePicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScenePicTwo = Utils.findRequiredViewAsType(source, R.id.ll_scene_pic_two, "field 'llScenePicTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scene_pic_three, "field 'ivScenePicThree' and method 'onViewClicked'");
    target.ivScenePicThree = Utils.castView(view, R.id.iv_scene_pic_three, "field 'ivScenePicThree'", ImageView.class);
    ivScenePicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScenePicThree = Utils.findRequiredViewAsType(source, R.id.ll_scene_pic_three, "field 'llScenePicThree'", LinearLayout.class);
    // tvDetailsInput and tvCustomerFeedback are clickable text views routed to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_details_input, "field 'tvDetailsInput' and method 'onViewClicked'");
    target.tvDetailsInput = Utils.castView(view, R.id.tv_details_input, "field 'tvDetailsInput'", TextView.class);
    tvDetailsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_feedback, "field 'tvCustomerFeedback' and method 'onViewClicked'");
    target.tvCustomerFeedback = Utils.castView(view, R.id.tv_customer_feedback, "field 'tvCustomerFeedback'", TextView.class);
    tvCustomerFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSave is the last clickable view bound; like the others, it goes to onViewClicked, so the
    // activity must tell it apart from the text views and pictures.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    PunchFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, including the display-only ones, so
    // no view stays referenced from the activity.
    target.rlBack = null;
    target.tvCurrentTime = null;
    target.tvPunchType = null;
    target.rlProject = null;
    target.tvVisitCustomers = null;
    target.tvTypeName = null;
    target.edtHospitalName = null;
    target.rlHospital = null;
    target.tvLineOne = null;
    target.tvHospitalLevelName = null;
    target.edtHospitalLevel = null;
    target.rlHospitalLevel = null;
    target.tvLineTwo = null;
    target.tvStartTime = null;
    target.tvFinishTime = null;
    target.tvLongTime = null;
    target.tvInputLocation = null;
    target.ivLocPicOne = null;
    target.llAddLocationPicOne = null;
    target.ivLocPicTwo = null;
    target.llAddLocationPicTwo = null;
    target.ivLocPicThree = null;
    target.llAddLocationPicThree = null;
    target.ivScenePicOne = null;
    target.llScenePicOne = null;
    target.ivScenePicTwo = null;
    target.llScenePicTwo = null;
    target.ivScenePicThree = null;
    target.llScenePicThree = null;
    target.tvDetailsInput = null;
    target.tvCustomerFeedback = null;
    target.btnSave = null;

    // The listeners capture target, so removing them lets the views stop holding the activity.
    // This relies on all fifteen copies being non-null, which holds because the constructor
    // completes every lookup or throws.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPunchTypeView.setOnClickListener(null);
    tvPunchTypeView = null;
    tvVisitCustomersView.setOnClickListener(null);
    tvVisitCustomersView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
    tvInputLocationView.setOnClickListener(null);
    tvInputLocationView = null;
    ivLocPicOneView.setOnClickListener(null);
    ivLocPicOneView = null;
    ivLocPicTwoView.setOnClickListener(null);
    ivLocPicTwoView = null;
    ivLocPicThreeView.setOnClickListener(null);
    ivLocPicThreeView = null;
    ivScenePicOneView.setOnClickListener(null);
    ivScenePicOneView = null;
    ivScenePicTwoView.setOnClickListener(null);
    ivScenePicTwoView = null;
    ivScenePicThreeView.setOnClickListener(null);
    ivScenePicThreeView = null;
    tvDetailsInputView.setOnClickListener(null);
    tvDetailsInputView = null;
    tvCustomerFeedbackView.setOnClickListener(null);
    tvCustomerFeedbackView = null;
    // The save button's listener is removed last; after this, the binding holds no views and no
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
