package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that ScalePictrueActivity declares with @BindView and @OnClick.
 */
public class ScalePictrueActivity_ViewBinding implements Unbinder {
  private ScalePictrueActivity target;

  private View viewRlBack;

  @UiThread
  public ScalePictrueActivity_ViewBinding(ScalePictrueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScalePictrueActivity_ViewBinding(final ScalePictrueActivity target, View source) {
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
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.mainImgZooming = Utils.findRequiredViewAsType(source, R.id.main_imgZooming, "field 'mainImgZooming'", ImageView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScalePictrueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.mainImgZooming = null;
    target.photoView = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
