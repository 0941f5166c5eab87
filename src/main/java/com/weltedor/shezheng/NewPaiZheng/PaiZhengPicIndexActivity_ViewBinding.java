/*
 * Connects PaiZhengPicIndexActivity's annotated view fields and its click handler to the views
 * under a root view, and undoes that link on request. The constructor finds each required view by
 * id, checks and casts its type, and stores it in the activity. For the eight clickable views it
 * also keeps a private reference and installs a debouncing listener that forwards to
 * onViewClicked. unbind clears the activity's fields and those listeners, and it may be called
 * only once per binding.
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

public class PaiZhengPicIndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the binding as already
   * cleared.
   */
  private PaiZhengPicIndexActivity target;

  /**
   * These eight private references let unbind detach the listeners after it has already nulled the
   * activity's own fields.
   */
  private View rlBackView;

  private View ivMsView;

  private View ivMxView;

  private View ivStView;

  private View ivShouzhangView;

  private View ivShouzhiView;

  private View ivShoubeiView;

  private View ivShouwanView;

  @UiThread
  public PaiZhengPicIndexActivity_ViewBinding(PaiZhengPicIndexActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiZhengPicIndexActivity_ViewBinding(final PaiZhengPicIndexActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view across lookup, cast and listener registration.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has a different type. A layout change that drops or retypes a view
    // therefore fails here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // For clickable views, lookup and cast are split so the uncast view can also be kept and given
    // a listener. The message names both the field and the method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, which keeps a rapid double tap from reaching onViewClicked twice. It hands over the
    // clicked view so the switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMzText = Utils.findRequiredViewAsType(source, R.id.tv_mz_text, "field 'tvMzText'", TextView.class);
    target.ivMzPic = Utils.findRequiredViewAsType(source, R.id.iv_mz_pic, "field 'ivMzPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ms, "field 'ivMs' and method 'onViewClicked'");
    target.ivMs = Utils.castView(view, R.id.iv_ms, "field 'ivMs'", ImageView.class);
    ivMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mx, "field 'ivMx' and method 'onViewClicked'");
    target.ivMx = Utils.castView(view, R.id.iv_mx, "field 'ivMx'", ImageView.class);
    ivMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_st, "field 'ivSt' and method 'onViewClicked'");
    target.ivSt = Utils.castView(view, R.id.iv_st, "field 'ivSt'", ImageView.class);
    ivStView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler, such as the panels and texts, are only looked up and
    // assigned.
    target.llMzType = Utils.findRequiredViewAsType(source, R.id.ll_mz_type, "field 'llMzType'", LinearLayout.class);
    target.tvMzContent = Utils.findRequiredViewAsType(source, R.id.tv_mz_content, "field 'tvMzContent'", TextView.class);
    target.rlMz = Utils.findRequiredViewAsType(source, R.id.rl_mz, "field 'rlMz'", RelativeLayout.class);
    target.tvSzText = Utils.findRequiredViewAsType(source, R.id.tv_sz_text, "field 'tvSzText'", TextView.class);
    target.ivSzPic = Utils.findRequiredViewAsType(source, R.id.iv_sz_pic, "field 'ivSzPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shouzhang, "field 'ivShouzhang' and method 'onViewClicked'");
    target.ivShouzhang = Utils.castView(view, R.id.iv_shouzhang, "field 'ivShouzhang'", ImageView.class);
    ivShouzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouzhi, "field 'ivShouzhi' and method 'onViewClicked'");
    target.ivShouzhi = Utils.castView(view, R.id.iv_shouzhi, "field 'ivShouzhi'", ImageView.class);
    ivShouzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSzContent = Utils.findRequiredViewAsType(source, R.id.tv_sz_content, "field 'tvSzContent'", TextView.class);
    target.rlSz = Utils.findRequiredViewAsType(source, R.id.rl_sz, "field 'rlSz'", RelativeLayout.class);
    target.tvSbText = Utils.findRequiredViewAsType(source, R.id.tv_sb_text, "field 'tvSbText'", TextView.class);
    target.ivSbPic = Utils.findRequiredViewAsType(source, R.id.iv_sb_pic, "field 'ivSbPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoubei, "field 'ivShoubei' and method 'onViewClicked'");
    target.ivShoubei = Utils.castView(view, R.id.iv_shoubei, "field 'ivShoubei'", ImageView.class);
    ivShoubeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouwan, "field 'ivShouwan' and method 'onViewClicked'");
    target.ivShouwan = Utils.castView(view, R.id.iv_shouwan, "field 'ivShouwan'", ImageView.class);
    ivShouwanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSbContent = Utils.findRequiredViewAsType(source, R.id.tv_sb_content, "field 'tvSbContent'", TextView.class);
    target.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiZhengPicIndexActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call sees the binding as already
    // released.
    this.target = null;

    // Nulling the activity's view references stops it from holding the view tree once it is
    // unbound.
    target.ivBack = null;
    target.tvTitleType = null;
    target.rlBack = null;
    target.tvMzText = null;
    target.ivMzPic = null;
    target.ivMs = null;
    target.ivMx = null;
    target.ivSt = null;
    target.llMzType = null;
    target.tvMzContent = null;
    target.rlMz = null;
    target.tvSzText = null;
    target.ivSzPic = null;
    target.ivShouzhang = null;
    target.ivShouzhi = null;
    target.tvSzContent = null;
    target.rlSz = null;
    target.tvSbText = null;
    target.ivSbPic = null;
    target.ivShoubei = null;
    target.ivShouwan = null;
    target.tvSbContent = null;
    target.rlSb = null;

    // Each listener captures target, so removing it breaks the path from the view back to the
    // activity. The private field is then dropped as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivMsView.setOnClickListener(null);
    ivMsView = null;
    ivMxView.setOnClickListener(null);
    ivMxView = null;
    ivStView.setOnClickListener(null);
    ivStView = null;
    ivShouzhangView.setOnClickListener(null);
    ivShouzhangView = null;
    ivShouzhiView.setOnClickListener(null);
    ivShouzhiView = null;
    ivShoubeiView.setOnClickListener(null);
    ivShoubeiView = null;
    ivShouwanView.setOnClickListener(null);
    ivShouwanView = null;
  }
}
