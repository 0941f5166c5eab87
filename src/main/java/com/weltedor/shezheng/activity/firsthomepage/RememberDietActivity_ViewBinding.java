package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;

/**
 * Binds the views and clicks that RememberDietActivity declares with @BindView and @OnClick.
 */
public class RememberDietActivity_ViewBinding implements Unbinder {
  private RememberDietActivity target;

  private View viewRlBack;

  private View viewIvFloatingActionBtn;

  private View viewIvSearch;

  @UiThread
  public RememberDietActivity_ViewBinding(RememberDietActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RememberDietActivity_ViewBinding(final RememberDietActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_floating_action_btn, "field 'ivFloatingActionBtn' and method 'onViewClicked'");
    target.ivFloatingActionBtn = Utils.castView(view, R.id.iv_floating_action_btn, "field 'ivFloatingActionBtn'", ImageView.class);
    viewIvFloatingActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberDietActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlStatusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivFloatingActionBtn = null;
    target.ivSearch = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvFloatingActionBtn.setOnClickListener(null);
    viewIvFloatingActionBtn = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
