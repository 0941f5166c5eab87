/*
 * Binds and releases the three views of SportTimeListAdapter.MyHolder. The constructor looks up
 * each view by id in the given root and stores it in the holder, and unbind clears those fields
 * again.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class SportTimeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private SportTimeListAdapter.MyHolder target;

  @UiThread
  public SportTimeListAdapter$MyHolder_ViewBinding(SportTimeListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The findRequiredView calls throw if the id is absent from source, and the quoted field name
    // goes into the message.
    target.pickerItem = Utils.findRequiredViewAsType(source, R.id.picker_item, "field 'pickerItem'", TextView.class);
    target.viewTarget = Utils.findRequiredView(source, R.id.viewTarget, "field 'viewTarget'");
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportTimeListAdapter.MyHolder target = this.target;
    // unbind can succeed only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerItem = null;
    target.viewTarget = null;
    target.layoutItem = null;
  }
}
