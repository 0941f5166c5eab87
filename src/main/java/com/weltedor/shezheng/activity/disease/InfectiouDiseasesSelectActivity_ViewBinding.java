package com.weltedor.shezheng.activity.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that InfectiouDiseasesSelectActivity declares with @BindView and @OnClick.
 */
public class InfectiouDiseasesSelectActivity_ViewBinding implements Unbinder {
  private InfectiouDiseasesSelectActivity target;

  private View viewRlBack;

  private View viewRlAi;

  @UiThread
  public InfectiouDiseasesSelectActivity_ViewBinding(InfectiouDiseasesSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfectiouDiseasesSelectActivity_ViewBinding(final InfectiouDiseasesSelectActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ai, "field 'rlAi' and method 'onViewClicked'");
    target.rlAi = Utils.castView(view, R.id.rl_ai, "field 'rlAi'", RelativeLayout.class);
    viewRlAi = view;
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
    InfectiouDiseasesSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvFirst = null;
    target.idTablayout = null;
    target.idViewpager = null;
    target.tvSelectNumber = null;
    target.tvTitleType = null;
    target.rlBack = null;
    target.rlAi = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlAi.setOnClickListener(null);
    viewRlAi = null;
  }
}
