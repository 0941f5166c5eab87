// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyHomePageActivity_ViewBinding implements Unbinder {
  private MyHomePageActivity target;

  private View view2131296936;

  private View view2131298106;

  private View view2131297380;

  @UiThread
  public MyHomePageActivity_ViewBinding(MyHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomePageActivity_ViewBinding(final MyHomePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_three_point, "field 'ivThreePoint' and method 'onViewClicked'");
    target.ivThreePoint = Utils.castView(view, R.id.iv_three_point, "field 'ivThreePoint'", ImageView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.ivAddFollow = Utils.findRequiredViewAsType(source, R.id.iv_add_follow, "field 'ivAddFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_follow, "field 'rlAddFollow' and method 'onViewClicked'");
    target.rlAddFollow = Utils.castView(view, R.id.rl_add_follow, "field 'rlAddFollow'", RelativeLayout.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_Page, "field 'viewPage'", ViewPager.class);
    target.stickScroll = Utils.findRequiredViewAsType(source, R.id.stick_scroll, "field 'stickScroll'", StickHeadScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThreePoint = null;
    target.rlBack = null;
    target.ivUserPhoto = null;
    target.ivSex = null;
    target.tvUserName = null;
    target.tvCity = null;
    target.tvFollow = null;
    target.ivAddFollow = null;
    target.rlAddFollow = null;
    target.tvDynamic = null;
    target.tvComment = null;
    target.tvGood = null;
    target.tvForward = null;
    target.tabLayout = null;
    target.llTabLayout = null;
    target.viewPage = null;
    target.stickScroll = null;

    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
  }
}
