/*
 * Looks up the views of the smart gateway binding screen by resource id, stores them in the
 * activity's fields, and sends clicks on seven of them to the activity's single onViewClicked
 * method. The constructor runs all lookups and listener wiring in one pass on the UI thread.
 * unbind reverses it: it clears every activity field, detaches the seven listeners through this
 * object's own saved view references, and marks the binding as cleared. Call it at most once; a
 * second call throws IllegalStateException.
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

public class SmartGatewayBindingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and that null is what marks the binding
   * as cleared.
   */
  private SmartGatewayBindingActivity target;

  /**
   * These seven fields keep the raw clickable views so that unbind can still reach them to remove
   * listeners after the activity's own fields have been nulled.
   */
  private View rlBackView;

  private View rlDeviceView;

  private View btnBingView;

  private View llDismissLayoutView;

  private View ivCloseView;

  private View btnRelationView;

  private View btnNewGatewayView;

  @UiThread
  public SmartGatewayBindingActivity_ViewBinding(SmartGatewayBindingActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout; the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartGatewayBindingActivity_ViewBinding(final SmartGatewayBindingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and the description
    // string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // The lookup and the cast are done separately so that the untyped view can be saved for
    // unbind, while the activity gets the typed field.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled; all seven listeners call the same onViewClicked, so that method has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onViewClicked'");
    target.rlDevice = Utils.castView(view, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    rlDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and fails in the same way when the id is absent or the type does not match.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvEquipmentModel = Utils.findRequiredViewAsType(source, R.id.tv_equipment_model, "field 'tvEquipmentModel'", TextView.class);
    target.tvEquipmentModelNumber = Utils.findRequiredViewAsType(source, R.id.tv_equipment_model_number, "field 'tvEquipmentModelNumber'", TextView.class);
    target.tvEquipmentCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvEquipmentCode'", TextView.class);
    target.tvEquipmentCodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code_number, "field 'tvEquipmentCodeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bing, "field 'btnBing' and method 'onViewClicked'");
    target.btnBing = Utils.castView(view, R.id.btn_bing, "field 'btnBing'", Button.class);
    btnBingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dismiss_layout, "field 'llDismissLayout' and method 'onViewClicked'");
    target.llDismissLayout = Utils.castView(view, R.id.ll_dismiss_layout, "field 'llDismissLayout'", LinearLayout.class);
    llDismissLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the RecyclerView reference is stored here; its adapter and layout manager are not set
    // by this class.
    target.rvGatewayList = Utils.findRequiredViewAsType(source, R.id.rv_gateway_list, "field 'rvGatewayList'", RecyclerView.class);
    target.llPointLayout = Utils.findRequiredViewAsType(source, R.id.ll_point_layout, "field 'llPointLayout'", LinearLayout.class);
    target.ivWsdDevice = Utils.findRequiredViewAsType(source, R.id.iv_wsd_device, "field 'ivWsdDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_relation, "field 'btnRelation' and method 'onViewClicked'");
    target.btnRelation = Utils.castView(view, R.id.btn_relation, "field 'btnRelation'", Button.class);
    btnRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGateway = Utils.findRequiredViewAsType(source, R.id.iv_gateway, "field 'ivGateway'", ImageView.class);
    target.llNoGateway = Utils.findRequiredViewAsType(source, R.id.ll_no_gateway, "field 'llNoGateway'", LinearLayout.class);
    target.ivCircleOne = Utils.findRequiredViewAsType(source, R.id.iv_circle_one, "field 'ivCircleOne'", ImageView.class);
    target.ivCircleTwo = Utils.findRequiredViewAsType(source, R.id.iv_circle_two, "field 'ivCircleTwo'", ImageView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_new_gateway, "field 'btnNewGateway' and method 'onViewClicked'");
    target.btnNewGateway = Utils.castView(view, R.id.btn_new_gateway, "field 'btnNewGateway'", Button.class);
    btnNewGatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // If any lookup above throws, construction stops and the fields already assigned stay set on
    // the activity, with no unbind possible for the partial binding.
    target.rlDialogLayout = Utils.findRequiredViewAsType(source, R.id.rl_dialog_layout, "field 'rlDialogLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so any repeated call reaches the null
    // check and throws instead of running twice.
    SmartGatewayBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; code that touches them later gets a
    // NullPointerException instead of a stale view.
    target.rlBack = null;
    target.rlDevice = null;
    target.rlBar = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvEquipmentModel = null;
    target.tvEquipmentModelNumber = null;
    target.tvEquipmentCode = null;
    target.tvEquipmentCodeNumber = null;
    target.btnBing = null;
    target.llDismissLayout = null;
    target.tvCancel = null;
    target.ivClose = null;
    target.rvGatewayList = null;
    target.llPointLayout = null;
    target.ivWsdDevice = null;
    target.btnRelation = null;
    target.ivGateway = null;
    target.llNoGateway = null;
    target.ivCircleOne = null;
    target.ivCircleTwo = null;
    target.rlPoint = null;
    target.btnNewGateway = null;
    target.llParent = null;
    target.rlDialogLayout = null;

    // The saved view fields are used because the activity's fields were just nulled; removing each
    // listener drops the anonymous class that holds a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDeviceView.setOnClickListener(null);
    rlDeviceView = null;
    btnBingView.setOnClickListener(null);
    btnBingView = null;
    llDismissLayoutView.setOnClickListener(null);
    llDismissLayoutView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnRelationView.setOnClickListener(null);
    btnRelationView = null;
    btnNewGatewayView.setOnClickListener(null);
    btnNewGatewayView = null;
  }
}
