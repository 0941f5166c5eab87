// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.shebeiguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class XiuGaiUserActivity_ViewBinding implements Unbinder {
  private XiuGaiUserActivity target;

  private View view2131298106;

  @UiThread
  public XiuGaiUserActivity_ViewBinding(XiuGaiUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiUserActivity_ViewBinding(final XiuGaiUserActivity target, View source) {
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
    target.llXiugaiUser = Utils.findRequiredViewAsType(source, R.id.ll_xiugai_user, "field 'llXiugaiUser'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.llXiugaiUser = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
