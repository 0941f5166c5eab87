/*
 * Connects SpecficListFlowLayoutFragment to its layout. The constructor finds the label and the
 * flow layout by id and stores them in the fragment's fields. unbind nulls those fields again.
 * Both lookups are required, so a missing or wrongly typed view fails at bind time.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecficListFlowLayoutFragment_ViewBinding implements Unbinder {
  private SpecficListFlowLayoutFragment target;

  @UiThread
  public SpecficListFlowLayoutFragment_ViewBinding(SpecficListFlowLayoutFragment target,
      View source) {
    this.target = target;

    target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecficListFlowLayoutFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectNumber = null;
    target.idFlowlayout = null;
  }
}
