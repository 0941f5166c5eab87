package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and clicks that ByRecipeFragment declares with @BindView and @OnClick.
 */
public class ByRecipeFragment_ViewBinding implements Unbinder {
  private ByRecipeFragment target;

  private View viewBtnAllCategories;

  private View viewBtnEgg;

  private View viewBtnMate;

  private View viewBtnPoultry;

  @UiThread
  public ByRecipeFragment_ViewBinding(final ByRecipeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_all_categories, "field 'btnAllCategories' and method 'onViewClicked'");
    target.btnAllCategories = Utils.castView(view, R.id.btn_all_categories, "field 'btnAllCategories'", Button.class);
    viewBtnAllCategories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_egg, "field 'btnEgg' and method 'onViewClicked'");
    target.btnEgg = Utils.castView(view, R.id.btn_egg, "field 'btnEgg'", Button.class);
    viewBtnEgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mate, "field 'btnMate' and method 'onViewClicked'");
    target.btnMate = Utils.castView(view, R.id.btn_mate, "field 'btnMate'", Button.class);
    viewBtnMate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_poultry, "field 'btnPoultry' and method 'onViewClicked'");
    target.btnPoultry = Utils.castView(view, R.id.btn_poultry, "field 'btnPoultry'", Button.class);
    viewBtnPoultry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_type_flowlayout, "field 'idTypeFlowlayout'", TagFlowLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llFirstLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_layout, "field 'llFirstLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByRecipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAllCategories = null;
    target.btnEgg = null;
    target.btnMate = null;
    target.btnPoultry = null;
    target.idTypeFlowlayout = null;
    target.flLayout = null;
    target.rvList = null;
    target.llFirstLayout = null;

    viewBtnAllCategories.setOnClickListener(null);
    viewBtnAllCategories = null;
    viewBtnEgg.setOnClickListener(null);
    viewBtnEgg = null;
    viewBtnMate.setOnClickListener(null);
    viewBtnMate = null;
    viewBtnPoultry.setOnClickListener(null);
    viewBtnPoultry = null;
  }
}
