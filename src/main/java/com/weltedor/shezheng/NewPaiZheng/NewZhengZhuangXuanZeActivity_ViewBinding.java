/*
 * Connects NewZhengZhuangXuanZeActivity's annotated fields to the views in its layout and routes
 * clicks back to it. The constructor looks up each id inside the given root view, casts the view
 * to the field's type and assigns it. The five clickable views (the back bar and the four result
 * slots) get a DebouncingOnClickListener that forwards the clicked view to onViewClicked. Those
 * five views are also kept in fields here so that unbind can detach their listeners. unbind clears
 * every field and may run only once.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class NewZhengZhuangXuanZeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NewZhengZhuangXuanZeActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131298106;

  private View view2131297807;

  private View view2131297530;

  private View view2131297688;

  private View view2131297718;

  @UiThread
  public NewZhengZhuangXuanZeActivity_ViewBinding(NewZhengZhuangXuanZeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewZhengZhuangXuanZeActivity_ViewBinding(final NewZhengZhuangXuanZeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // The lookup and the cast are separate steps because the untyped view is also kept for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    // Rapid repeated clicks are filtered before doClick runs. The clicked view is forwarded, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    target.tvYiValue = Utils.findRequiredViewAsType(source, R.id.tv_yi_value, "field 'tvYiValue'", TextView.class);
    target.tvYiContext = Utils.findRequiredViewAsType(source, R.id.tv_yi_context, "field 'tvYiContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yi, "field 'llYi' and method 'onViewClicked'");
    target.llYi = Utils.castView(view, R.id.ll_yi, "field 'llYi'", LinearLayout.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErValue = Utils.findRequiredViewAsType(source, R.id.tv_er_value, "field 'tvErValue'", TextView.class);
    target.tvErContext = Utils.findRequiredViewAsType(source, R.id.tv_er_context, "field 'tvErContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_er, "field 'llEr' and method 'onViewClicked'");
    target.llEr = Utils.castView(view, R.id.ll_er, "field 'llEr'", LinearLayout.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSanValue = Utils.findRequiredViewAsType(source, R.id.tv_san_value, "field 'tvSanValue'", TextView.class);
    target.tvSanContext = Utils.findRequiredViewAsType(source, R.id.tv_san_context, "field 'tvSanContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_san, "field 'llSan' and method 'onViewClicked'");
    target.llSan = Utils.castView(view, R.id.ll_san, "field 'llSan'", LinearLayout.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSiValue = Utils.findRequiredViewAsType(source, R.id.tv_si_value, "field 'tvSiValue'", TextView.class);
    target.tvSiContext = Utils.findRequiredViewAsType(source, R.id.tv_si_context, "field 'tvSiContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_si, "field 'llSi' and method 'onViewClicked'");
    target.llSi = Utils.castView(view, R.id.ll_si, "field 'llSi'", LinearLayout.class);
    view2131297718 = view;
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
    NewZhengZhuangXuanZeActivity target = this.target;
    // A second call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitleType = null;
    target.rlBack = null;
    target.tvZz = null;
    target.tvYiValue = null;
    target.tvYiContext = null;
    target.llYi = null;
    target.tvErValue = null;
    target.tvErContext = null;
    target.llEr = null;
    target.tvSanValue = null;
    target.tvSanContext = null;
    target.llSan = null;
    target.tvSiValue = null;
    target.tvSiContext = null;
    target.llSi = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
  }
}
