// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LocateNearbyActivity_ViewBinding implements Unbinder {
  private LocateNearbyActivity target;

  private View view2131298106;

  private View view2131297093;

  private View view2131297536;

  private View view2131297415;

  @UiThread
  public LocateNearbyActivity_ViewBinding(LocateNearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocateNearbyActivity_ViewBinding(final LocateNearbyActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_into, "field 'llInto' and method 'onViewClicked'");
    target.llInto = Utils.castView(view, R.id.ll_into, "field 'llInto'", LinearLayout.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBindDevice = Utils.findRequiredViewAsType(source, R.id.ll_bind_device, "field 'llBindDevice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rlBack = null;
    target.tvLocationName = null;
    target.llInto = null;
    target.rlSearch = null;
    target.tvTips = null;
    target.rlClose = null;
    target.llBindDevice = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
