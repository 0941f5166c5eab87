package com.weltedor.shezheng.activity.infectiousdiseases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that CurrencySelectionActivity declares with @BindView and @OnClick.
 */
public class CurrencySelectionActivity_ViewBinding implements Unbinder {
  private CurrencySelectionActivity target;

  private View viewRlBack;

  private View viewRlDefine;

  @UiThread
  public CurrencySelectionActivity_ViewBinding(CurrencySelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencySelectionActivity_ViewBinding(final CurrencySelectionActivity target, View source) {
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
    target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_define, "field 'rlDefine' and method 'onViewClicked'");
    target.rlDefine = Utils.castView(view, R.id.rl_define, "field 'rlDefine'", RelativeLayout.class);
    viewRlDefine = view;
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
    CurrencySelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvSelectNumber = null;
    target.idTablayout = null;
    target.idViewpager = null;
    target.rlDefine = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDefine.setOnClickListener(null);
    viewRlDefine = null;
  }
}
