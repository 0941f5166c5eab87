/*
 * Connects PaiZhengFragment to its layout. The constructor looks up tv_huiyuan and
 * rc_paizheng_type in the given root view, stores them in the fragment's fields and sends
 * debounced taps on tv_huiyuan to onViewClicked. unbind undoes all of this once and clears the
 * stored target.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class PaiZhengFragment_ViewBinding implements Unbinder {
  private PaiZhengFragment target;

  private View tvHuiyuanView;

  @UiThread
  public PaiZhengFragment_ViewBinding(final PaiZhengFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_huiyuan, "field 'tvHuiyuan' and method 'onViewClicked'");
    target.tvHuiyuan = Utils.castView(view, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    tvHuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcPaizhengType = Utils.findRequiredViewAsType(source, R.id.rc_paizheng_type, "field 'rcPaizhengType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiZhengFragment target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHuiyuan = null;
    target.rcPaizhengType = null;

    // Removing the listener stops the view from calling back into the fragment.
    tvHuiyuanView.setOnClickListener(null);
    tvHuiyuanView = null;
  }
}
