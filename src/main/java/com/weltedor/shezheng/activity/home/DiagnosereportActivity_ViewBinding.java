package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that DiagnosereportActivity declares with @BindView and @OnClick.
 */
public class DiagnosereportActivity_ViewBinding implements Unbinder {
  private DiagnosereportActivity target;

  private View viewRlBack;

  @UiThread
  public DiagnosereportActivity_ViewBinding(DiagnosereportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosereportActivity_ViewBinding(final DiagnosereportActivity target, View source) {
    this.target = target;

    View view;
    target.rldiagnoserecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_diagnose_recyclerview, "field 'rldiagnoserecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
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
    DiagnosereportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rldiagnoserecyclerview = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
