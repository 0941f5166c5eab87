/*
 * Binds PaiZhengTypeActivity's single RecyclerView field, searching the decor view when given only
 * the activity. It clears the field in unbind, which throws on a second call.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class PaiZhengTypeActivity_ViewBinding implements Unbinder {
  private PaiZhengTypeActivity target;

  @UiThread
  public PaiZhengTypeActivity_ViewBinding(PaiZhengTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiZhengTypeActivity_ViewBinding(PaiZhengTypeActivity target, View source) {
    this.target = target;

    // Throws if rc_paizheng_type is absent from source or is not a RecyclerView.
    target.rcPaizhengType = Utils.findRequiredViewAsType(source, R.id.rc_paizheng_type, "field 'rcPaizhengType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiZhengTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcPaizhengType = null;
  }
}
