package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and clicks that CommunitySearchActivity declares with @BindView and @OnClick.
 */
public class CommunitySearchActivity_ViewBinding implements Unbinder {
  private CommunitySearchActivity target;

  private View viewIvDelete;

  private View viewTvSearchCancel;

  private View viewEdtCommunityName;

  @UiThread
  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommunitySearch = Utils.findRequiredViewAsType(source, R.id.iv_community_search, "field 'ivCommunitySearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_community_name, "field 'edtCommunityName' and method 'onViewClicked'");
    target.edtCommunityName = Utils.castView(view, R.id.edt_community_name, "field 'edtCommunityName'", ClearEditText.class);
    viewEdtCommunityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    target.historyFlow = Utils.findRequiredViewAsType(source, R.id.history_flow, "field 'historyFlow'", TagFlowLayout.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunitySearch = null;
    target.ivDelete = null;
    target.tvSearchCancel = null;
    target.edtCommunityName = null;
    target.rlSearchLayout = null;
    target.historyFlow = null;
    target.rvSearchList = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
    viewEdtCommunityName.setOnClickListener(null);
    viewEdtCommunityName = null;
  }
}
