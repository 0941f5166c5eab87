/*
 * Links the activity's annotated view fields to views found by id under a root view and routes
 * clicks on the back row to onViewClicked. It holds the activity so that unbind can null every
 * field and detach the click listener. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * target becomes null once unbind runs, and unbind uses that to tell whether it has already run.
 */
public class ApplicationProcessingActivity_ViewBinding implements Unbinder {
  private ApplicationProcessingActivity target;

  private View rlBackView;

  @UiThread
  public ApplicationProcessingActivity_ViewBinding(ApplicationProcessingActivity target) {
    // The decor view must already hold the inflated layout, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationProcessingActivity_ViewBinding(final ApplicationProcessingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener from this view.
    rlBackView = view;
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUserApplication = Utils.findRequiredViewAsType(source, R.id.tv_user_application, "field 'tvUserApplication'", TextView.class);
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    target.cvFamily = Utils.findRequiredViewAsType(source, R.id.cv_family, "field 'cvFamily'", CardView.class);
    target.llApplication = Utils.findRequiredViewAsType(source, R.id.ll_application, "field 'llApplication'", LinearLayout.class);
    target.tvDeviceHistory = Utils.findRequiredViewAsType(source, R.id.tv_device_history, "field 'tvDeviceHistory'", TextView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.cvDevice = Utils.findRequiredViewAsType(source, R.id.cv_device, "field 'cvDevice'", CardView.class);
    target.llAppoint = Utils.findRequiredViewAsType(source, R.id.ll_appoint, "field 'llAppoint'", LinearLayout.class);
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationProcessingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvUserApplication = null;
    target.rvFamily = null;
    target.cvFamily = null;
    target.llApplication = null;
    target.tvDeviceHistory = null;
    target.rvDevice = null;
    target.cvDevice = null;
    target.llAppoint = null;
    target.ivNoDataPic = null;
    target.llNoMsg = null;

    // Removing the listener means the view no longer holds the activity through the click handler.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
