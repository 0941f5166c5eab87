/*
 * Binds EncyclopediadetailsActivity with ButterKnife: the constructor looks up the title TextView
 * and the RecyclerView by id and routes clicks on the back view to onViewClicked. unbind clears
 * those references and the listener. A second call to unbind throws.
 */
package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class EncyclopediadetailsActivity_ViewBinding implements Unbinder {
  private EncyclopediadetailsActivity target;

  private View rlBackView;

  @UiThread
  public EncyclopediadetailsActivity_ViewBinding(EncyclopediadetailsActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediadetailsActivity_ViewBinding(final EncyclopediadetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvbaikebiaoti = Utils.findRequiredViewAsType(source, R.id.tv_baike_biaoti, "field 'tvbaikebiaoti'", TextView.class);
    target.rlbaikexiamhqingrecyclerciew = Utils.findRequiredViewAsType(source, R.id.rl_baikexiamhqing_recyclerciew, "field 'rlbaikexiamhqingrecyclerciew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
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
    EncyclopediadetailsActivity target = this.target;
    // target was set to null by the first unbind, so a repeated call fails here before touching
    // any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvbaikebiaoti = null;
    target.rlbaikexiamhqingrecyclerciew = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
