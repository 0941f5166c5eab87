/*
 * Binds FlowLayoutFragment's only view field, mFlowLayout, to id_flowlayout in the inflated
 * layout, and throws if that view is missing or is not a TagFlowLayout. unbind nulls the field and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowLayoutFragment_ViewBinding implements Unbinder {
  private FlowLayoutFragment target;

  @UiThread
  public FlowLayoutFragment_ViewBinding(FlowLayoutFragment target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
  }
}
