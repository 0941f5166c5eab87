// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class XuanZeChangShangActivity_ViewBinding implements Unbinder {
  private XuanZeChangShangActivity target;

  private View view2131298106;

  @UiThread
  public XuanZeChangShangActivity_ViewBinding(XuanZeChangShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanZeChangShangActivity_ViewBinding(final XuanZeChangShangActivity target, View source) {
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
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.expandListId = Utils.findRequiredViewAsType(source, R.id.expand_list_id, "field 'expandListId'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeChangShangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.expandListId = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
