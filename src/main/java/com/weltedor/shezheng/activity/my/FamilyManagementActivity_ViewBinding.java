// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FamilyManagementActivity_ViewBinding implements Unbinder {
  private FamilyManagementActivity target;

  private View view2131298106;

  private View view2131298381;

  private View view2131297066;

  private View view2131298205;

  @UiThread
  public FamilyManagementActivity_ViewBinding(FamilyManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyManagementActivity_ViewBinding(final FamilyManagementActivity target, View source) {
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
    target.tvTitleJtgl = Utils.findRequiredViewAsType(source, R.id.tv_title_jtgl, "field 'tvTitleJtgl'", TextView.class);
    target.tvFamilyList = Utils.findRequiredViewAsType(source, R.id.tv_family_list, "field 'tvFamilyList'", TextView.class);
    target.ivRedPoind = Utils.findRequiredViewAsType(source, R.id.iv_red_poind, "field 'ivRedPoind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view2131298381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvJtcyList = Utils.findRequiredViewAsType(source, R.id.rv_jtcy_list, "field 'rvJtcyList'", RecyclerView.class);
    target.llNoUser = Utils.findRequiredViewAsType(source, R.id.ll_no_user, "field 'llNoUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gl_user, "field 'llGlUser' and method 'onViewClicked'");
    target.llGlUser = Utils.castView(view, R.id.ll_gl_user, "field 'llGlUser'", LinearLayout.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_xx, "field 'tvMyXx' and method 'onViewClicked'");
    target.tvMyXx = Utils.castView(view, R.id.tv_my_xx, "field 'tvMyXx'", TextView.class);
    view2131298205 = view;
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
    FamilyManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleJtgl = null;
    target.tvFamilyList = null;
    target.ivRedPoind = null;
    target.tvRule = null;
    target.rvJtcyList = null;
    target.llNoUser = null;
    target.llGlUser = null;
    target.tvMyXx = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131298205.setOnClickListener(null);
    view2131298205 = null;
  }
}
