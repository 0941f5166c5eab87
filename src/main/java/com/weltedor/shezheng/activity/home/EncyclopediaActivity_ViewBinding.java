package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that EncyclopediaActivity declares with @BindView and @OnClick.
 */
public class EncyclopediaActivity_ViewBinding implements Unbinder {
  private EncyclopediaActivity target;

  private View viewTvSousuo;

  private View viewIvLiebiao;

  private View viewIvGuanbi;

  private View viewRlBack;

  @UiThread
  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediaActivity_ViewBinding(final EncyclopediaActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlencyclopediarecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_encyclopedia_recyclerview, "field 'rlencyclopediarecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fhz, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlxiaoxi = Utils.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rlxiaoxi'", RelativeLayout.class);
    target.llsearchview = Utils.findRequiredViewAsType(source, R.id.ll_searchview, "field 'llsearchview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'onViewClicked'");
    viewTvSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liebiao, "method 'onViewClicked'");
    viewIvLiebiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "method 'onViewClicked'");
    viewIvGuanbi = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlencyclopediarecyclerview = null;
    target.smartRefreshLayout = null;
    target.rlxiaoxi = null;
    target.llsearchview = null;

    viewTvSousuo.setOnClickListener(null);
    viewTvSousuo = null;
    viewIvLiebiao.setOnClickListener(null);
    viewIvLiebiao = null;
    viewIvGuanbi.setOnClickListener(null);
    viewIvGuanbi = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
