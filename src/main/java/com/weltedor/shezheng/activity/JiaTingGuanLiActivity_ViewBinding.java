// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class JiaTingGuanLiActivity_ViewBinding implements Unbinder {
  private JiaTingGuanLiActivity target;

  private View view2131298106;

  @UiThread
  public JiaTingGuanLiActivity_ViewBinding(JiaTingGuanLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaTingGuanLiActivity_ViewBinding(final JiaTingGuanLiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wvJtgl = Utils.findRequiredViewAsType(source, R.id.wv_jtgl, "field 'wvJtgl'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaTingGuanLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlBack = null;
    target.wvJtgl = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
