/*
 * Links a fragment's idTablayout and idViewpager fields to the views with ids id_tablayout and
 * id_viewpager under a root view, and clears them in unbind.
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

public class AiBloodFatNewFragment_ViewBinding implements Unbinder {
  private AiBloodFatNewFragment target;

  @UiThread
  public AiBloodFatNewFragment_ViewBinding(AiBloodFatNewFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or names a view that is not a TabLayout or
    // ViewPager respectively.
    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiBloodFatNewFragment target = this.target;
    // unbind can succeed only once; after that target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTablayout = null;
    target.idViewpager = null;
  }
}
