// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my.qiandao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class JifenActivity_ViewBinding implements Unbinder {
  private JifenActivity target;

  private View view2131298106;

  private View view2131298131;

  @UiThread
  public JifenActivity_ViewBinding(JifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jifen_guize, "field 'tvJifenGuize' and method 'onViewClicked'");
    target.tvJifenGuize = Utils.castView(view, R.id.tv_jifen_guize, "field 'tvJifenGuize'", TextView.class);
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJifenPhoto = Utils.findRequiredViewAsType(source, R.id.iv_jifen_photo, "field 'ivJifenPhoto'", ImageView.class);
    target.tvDangqianJifen = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_jifen, "field 'tvDangqianJifen'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvJifenGuize = null;
    target.ivJifenPhoto = null;
    target.tvDangqianJifen = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
  }
}
