package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that EncyclopediasortActivity declares with @BindView and @OnClick.
 */
public class EncyclopediasortActivity_ViewBinding implements Unbinder {
  private EncyclopediasortActivity target;

  private View viewTvSousuo;

  private View viewRlBack;

  private View viewTvNull;

  @UiThread
  public EncyclopediasortActivity_ViewBinding(EncyclopediasortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediasortActivity_ViewBinding(final EncyclopediasortActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_serchview_recyclerciew, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'onViewClicked'");
    viewTvSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_null, "method 'onViewClicked'");
    viewTvNull = view;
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
    EncyclopediasortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;

    viewTvSousuo.setOnClickListener(null);
    viewTvSousuo = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvNull.setOnClickListener(null);
    viewTvNull = null;
  }
}
