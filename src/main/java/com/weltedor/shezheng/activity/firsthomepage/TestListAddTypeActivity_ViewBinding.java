/*
 * Looks up the two views of TestListAddTypeActivity, a TabLayout and a ViewPager, by resource id
 * and stores them in its fields, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's whole window decor view, while the two-argument one searches
 * whatever view is passed in.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class TestListAddTypeActivity_ViewBinding implements Unbinder {
  private TestListAddTypeActivity target;

  @UiThread
  public TestListAddTypeActivity_ViewBinding(TestListAddTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestListAddTypeActivity_ViewBinding(TestListAddTypeActivity target, View source) {
    this.target = target;

    target.tabPerfectLayout = Utils.findRequiredViewAsType(source, R.id.tab_perfect_layout, "field 'tabPerfectLayout'", TabLayout.class);
    target.viewPagerPerfect = Utils.findRequiredViewAsType(source, R.id.viewPager_perfect, "field 'viewPagerPerfect'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestListAddTypeActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPerfectLayout = null;
    target.viewPagerPerfect = null;
  }
}
