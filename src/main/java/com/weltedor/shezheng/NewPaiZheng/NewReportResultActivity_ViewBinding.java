package com.weltedor.shezheng.NewPaiZheng;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that NewReportResultActivity declares with @BindView and @OnClick.
 */
public class NewReportResultActivity_ViewBinding implements Unbinder {
  private NewReportResultActivity target;

  private View viewRlBack;

  private View viewBtnNext;

  @UiThread
  public NewReportResultActivity_ViewBinding(NewReportResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReportResultActivity_ViewBinding(final NewReportResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.sdvUserIconLeft = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon_left, "field 'sdvUserIconLeft'", SimpleDraweeView.class);
    target.sdvUserIconRight = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon_right, "field 'sdvUserIconRight'", SimpleDraweeView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvResult1 = Utils.findRequiredViewAsType(source, R.id.tvResult1, "field 'tvResult1'", TextView.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tvResult2, "field 'tvResult2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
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
    NewReportResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitleType = null;
    target.sdvUserIconLeft = null;
    target.sdvUserIconRight = null;
    target.tvDesc = null;
    target.tvResult1 = null;
    target.tvResult2 = null;
    target.btnNext = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
