/*
 * Binds and clears the idFlowlayout field of a DiseaseFlowLayoutFragment. The constructor finds
 * the TagFlowLayout by id in the inflated view and fails if it is absent or of another type.
 * unbind nulls both the target reference and the field, so calling it twice throws
 * IllegalStateException.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DiseaseFlowLayoutFragment_ViewBinding implements Unbinder {
  private DiseaseFlowLayoutFragment target;

  @UiThread
  public DiseaseFlowLayoutFragment_ViewBinding(DiseaseFlowLayoutFragment target, View source) {
    this.target = target;

    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseFlowLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFlowlayout = null;
  }
}
