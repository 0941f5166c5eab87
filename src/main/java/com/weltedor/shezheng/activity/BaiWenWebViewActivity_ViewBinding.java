/*
 * Connects BaiWenWebViewActivity's WebView field to the view with id wv_baiwenbaida, found in the
 * activity's decor view or in a given root. unbind clears that field again. findRequiredViewAsType
 * throws if the view is missing or has another type.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class BaiWenWebViewActivity_ViewBinding implements Unbinder {
  private BaiWenWebViewActivity target;

  @UiThread
  public BaiWenWebViewActivity_ViewBinding(BaiWenWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiWenWebViewActivity_ViewBinding(BaiWenWebViewActivity target, View source) {
    this.target = target;

    target.wvBaiwenbaida = Utils.findRequiredViewAsType(source, R.id.wv_baiwenbaida, "field 'wvBaiwenbaida'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiWenWebViewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBaiwenbaida = null;
  }
}
