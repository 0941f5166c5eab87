// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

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

public class RetestWebViewActivity_ViewBinding implements Unbinder {
  private RetestWebViewActivity target;

  private View view2131298106;

  private View view2131297415;

  @UiThread
  public RetestWebViewActivity_ViewBinding(RetestWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetestWebViewActivity_ViewBinding(final RetestWebViewActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvRetest = Utils.findRequiredViewAsType(source, R.id.wv_retest, "field 'wvRetest'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetestWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlClose = null;
    target.wvRetest = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
