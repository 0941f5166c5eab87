package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that SelectSymptomsWebActivity declares with @BindView and @OnClick.
 */
public class SelectSymptomsWebActivity_ViewBinding implements Unbinder {
  private SelectSymptomsWebActivity target;

  private View viewRlBack;

  @UiThread
  public SelectSymptomsWebActivity_ViewBinding(SelectSymptomsWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSymptomsWebActivity_ViewBinding(final SelectSymptomsWebActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvSelect = Utils.findRequiredViewAsType(source, R.id.wv_select, "field 'wvSelect'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSymptomsWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.wvSelect = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
