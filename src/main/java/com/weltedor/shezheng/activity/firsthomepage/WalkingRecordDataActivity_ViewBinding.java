package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that WalkingRecordDataActivity declares with @BindView and @OnClick.
 */
public class WalkingRecordDataActivity_ViewBinding implements Unbinder {
  private WalkingRecordDataActivity target;

  private View viewRlBack;

  @UiThread
  public WalkingRecordDataActivity_ViewBinding(WalkingRecordDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkingRecordDataActivity_ViewBinding(final WalkingRecordDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingRecordDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvHistoryList = null;
    target.tvTitle = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
