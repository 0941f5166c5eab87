package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that TestTabViewPageActivity declares with @BindView and @OnClick.
 */
public class TestTabViewPageActivity_ViewBinding implements Unbinder {
  private TestTabViewPageActivity target;

  @UiThread
  public TestTabViewPageActivity_ViewBinding(TestTabViewPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestTabViewPageActivity_ViewBinding(TestTabViewPageActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTabViewPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
