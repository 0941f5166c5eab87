package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that HealthycourierActivity declares with @BindView and @OnClick.
 */
public class HealthycourierActivity_ViewBinding implements Unbinder {
  private HealthycourierActivity target;

  private View viewRlBack;

  private View viewTvSousuo;

  @UiThread
  public HealthycourierActivity_ViewBinding(HealthycourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthycourierActivity_ViewBinding(final HealthycourierActivity target, View source) {
    this.target = target;

    View view;
    target.evluationReceivtyTab = Utils.findRequiredViewAsType(source, R.id.evluation_receivty_tab, "field 'evluationReceivtyTab'", SlidingTabLayout.class);
    target.vpRecetivtyContent = Utils.findRequiredViewAsType(source, R.id.vp_recetivty_content, "field 'vpRecetivtyContent'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'onViewClicked'");
    viewTvSousuo = view;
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
    HealthycourierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evluationReceivtyTab = null;
    target.vpRecetivtyContent = null;
    target.etSearch = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSousuo.setOnClickListener(null);
    viewTvSousuo = null;
  }
}
