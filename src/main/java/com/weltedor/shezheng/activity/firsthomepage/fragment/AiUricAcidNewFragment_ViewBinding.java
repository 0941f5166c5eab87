/*
 * Binds AiUricAcidNewFragment's tab strip and pager from its inflated layout into the fragment's
 * fields, and clears them on unbind. Both lookups are required, so a layout lacking either id
 * makes construction throw. Unbind may run only once per binding.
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

public class AiUricAcidNewFragment_ViewBinding implements Unbinder {
  private AiUricAcidNewFragment target;

  @UiThread
  public AiUricAcidNewFragment_ViewBinding(AiUricAcidNewFragment target, View source) {
    this.target = target;

    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiUricAcidNewFragment target = this.target;
    // Clearing target just below is what makes a repeat unbind land on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTablayout = null;
    target.idViewpager = null;
  }
}
