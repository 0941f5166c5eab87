package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that PlusImageActivity declares with @BindView and @OnClick.
 */
public class PlusImageActivity_ViewBinding implements Unbinder {
  private PlusImageActivity target;

  private View viewTitleLeftImg;

  private View viewTitleRightImg;

  @UiThread
  public PlusImageActivity_ViewBinding(PlusImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlusImageActivity_ViewBinding(final PlusImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.activityImage = Utils.findRequiredViewAsType(source, R.id.activity_image, "field 'activityImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlusImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleRightText = null;
    target.title = null;
    target.titleRightImg = null;
    target.rvTitle = null;
    target.viewPager = null;
    target.activityImage = null;

    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
  }
}
