package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that HealthstatisticsActivity declares with @BindView and @OnClick.
 */
public class HealthstatisticsActivity_ViewBinding implements Unbinder {
  private HealthstatisticsActivity target;

  private View viewRlBack;

  private View viewIvJibingZhengzhuang;

  private View viewIvPaizhenCishu;

  private View viewIvJibingPaiming;

  private View viewIvYonghuPaiming;

  @UiThread
  public HealthstatisticsActivity_ViewBinding(HealthstatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthstatisticsActivity_ViewBinding(final HealthstatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jibing_zhengzhuang, "method 'onViewClicked'");
    viewIvJibingZhengzhuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paizhen_cishu, "method 'onViewClicked'");
    viewIvPaizhenCishu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jibing_paiming, "method 'onViewClicked'");
    viewIvJibingPaiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yonghu_paiming, "method 'onViewClicked'");
    viewIvYonghuPaiming = view;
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
    HealthstatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvJibingZhengzhuang.setOnClickListener(null);
    viewIvJibingZhengzhuang = null;
    viewIvPaizhenCishu.setOnClickListener(null);
    viewIvPaizhenCishu = null;
    viewIvJibingPaiming.setOnClickListener(null);
    viewIvJibingPaiming = null;
    viewIvYonghuPaiming.setOnClickListener(null);
    viewIvYonghuPaiming = null;
  }
}
