// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EstimatedRevenueActivity_ViewBinding implements Unbinder {
  private EstimatedRevenueActivity target;

  private View view2131298106;

  @UiThread
  public EstimatedRevenueActivity_ViewBinding(EstimatedRevenueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimatedRevenueActivity_ViewBinding(final EstimatedRevenueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimatedRevenueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlStatusBar = null;
    target.viewPager = null;
    target.tabLayout = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
