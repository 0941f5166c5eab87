package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that IdentificationResultsActivity declares with @BindView and @OnClick.
 */
public class IdentificationResultsActivity_ViewBinding implements Unbinder {
  private IdentificationResultsActivity target;

  private View viewRlBack;

  private View viewBtnSeeDetail;

  private View viewBtnAddFood;

  @UiThread
  public IdentificationResultsActivity_ViewBinding(IdentificationResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationResultsActivity_ViewBinding(final IdentificationResultsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTakePic = Utils.findRequiredViewAsType(source, R.id.iv_take_pic, "field 'ivTakePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_detail, "field 'btnSeeDetail' and method 'onViewClicked'");
    target.btnSeeDetail = Utils.castView(view, R.id.btn_see_detail, "field 'btnSeeDetail'", Button.class);
    viewBtnSeeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVsPic = Utils.findRequiredViewAsType(source, R.id.iv_vs_pic, "field 'ivVsPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_food, "field 'btnAddFood' and method 'onViewClicked'");
    target.btnAddFood = Utils.castView(view, R.id.btn_add_food, "field 'btnAddFood'", Button.class);
    viewBtnAddFood = view;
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
    IdentificationResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlBack = null;
    target.ivTakePic = null;
    target.btnSeeDetail = null;
    target.ivVsPic = null;
    target.btnAddFood = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSeeDetail.setOnClickListener(null);
    viewBtnSeeDetail = null;
    viewBtnAddFood.setOnClickListener(null);
    viewBtnAddFood = null;
  }
}
