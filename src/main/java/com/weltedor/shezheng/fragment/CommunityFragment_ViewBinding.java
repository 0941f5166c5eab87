package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that CommunityFragment declares with @BindView and @OnClick.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View viewIvMsg;

  private View viewIvEditBtn;

  private View viewIvScan;

  private View viewIvSearch;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_btn, "field 'ivEditBtn' and method 'onViewClicked'");
    target.ivEditBtn = Utils.castView(view, R.id.iv_edit_btn, "field 'ivEditBtn'", ImageView.class);
    viewIvEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearchContent = Utils.findRequiredViewAsType(source, R.id.edt_search_content, "field 'edtSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.ivEditBtn = null;
    target.ivScan = null;
    target.edtSearchContent = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewIvEditBtn.setOnClickListener(null);
    viewIvEditBtn = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
