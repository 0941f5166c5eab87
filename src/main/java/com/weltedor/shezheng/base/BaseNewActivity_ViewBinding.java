/*
 * Binds the nine frame views of a BaseNewActivity, meaning the status panels and the content root,
 * and clears them again. The one-argument constructor searches the whole window. unbind nulls
 * every field once, so the activity stops holding those views.
 */
package com.weltedor.shezheng.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class BaseNewActivity_ViewBinding implements Unbinder {
  private BaseNewActivity target;

  @UiThread
  public BaseNewActivity_ViewBinding(BaseNewActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found, including the frame installed in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNewActivity_ViewBinding(BaseNewActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and checks its class; the quoted text names the field in
    // the error raised when the view is missing.
    target.tvNetError = Utils.findRequiredViewAsType(source, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    target.netError = Utils.findRequiredViewAsType(source, R.id.net_error, "field 'netError'", LinearLayout.class);
    target.tvDetailEmpty = Utils.findRequiredViewAsType(source, R.id.tv_detail_empty, "field 'tvDetailEmpty'", TextView.class);
    target.detailsEmptyData = Utils.findRequiredViewAsType(source, R.id.details_empty_data, "field 'detailsEmptyData'", LinearLayout.class);
    target.tvListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'tvListEmpty'", TextView.class);
    target.listEmptyData = Utils.findRequiredViewAsType(source, R.id.list_empty_data, "field 'listEmptyData'", LinearLayout.class);
    target.tvNoNet = Utils.findRequiredViewAsType(source, R.id.tv_no_net, "field 'tvNoNet'", TextView.class);
    target.noNetwork = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noNetwork'", LinearLayout.class);
    target.activityBaseRoot = Utils.findRequiredViewAsType(source, R.id.activity_base_root, "field 'activityBaseRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNewActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetError = null;
    target.netError = null;
    target.tvDetailEmpty = null;
    target.detailsEmptyData = null;
    target.tvListEmpty = null;
    target.listEmptyData = null;
    target.tvNoNet = null;
    target.noNetwork = null;
    target.activityBaseRoot = null;
  }
}
