/*
 * Binds AiHeartRateNewFragment's tab strip and pager from the inflated layout into the fragment's
 * fields, and unbind clears them again. The constructor must run before unbind, and unbind works
 * only once per binding.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class AiHeartRateNewFragment_ViewBinding implements Unbinder {
  private AiHeartRateNewFragment target;

  @UiThread
  public AiHeartRateNewFragment_ViewBinding(AiHeartRateNewFragment target, View source) {
    this.target = target;

    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiHeartRateNewFragment target = this.target;
    // Because target is nulled just below, a second unbind finds it already null and fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTablayout = null;
    target.idViewpager = null;
  }
}
