package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.youth.banner.Banner;

/**
 * Binds the views and clicks that NewHomeFragment declares with @BindView and @OnClick.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View viewRvSearch;

  private View viewLlChildSelector;

  private View viewLlChildSearch;

  private View viewTvMore;

  private View viewLlMz;

  private View viewLlSz;

  private View viewLlSb;

  private View viewLlSzj;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch' and method 'onViewClicked'");
    target.rvSearch = Utils.castView(view, R.id.rv_search, "field 'rvSearch'", RelativeLayout.class);
    viewRvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", StickHeadScrollView.class);
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
    target.llShouyeBanner = Utils.findRequiredViewAsType(source, R.id.ll_shouye_banner, "field 'llShouyeBanner'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvXuanzeType = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_type, "field 'tvXuanzeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_child_selector, "field 'llChildSelector' and method 'onViewClicked'");
    target.llChildSelector = Utils.castView(view, R.id.ll_child_selector, "field 'llChildSelector'", LinearLayout.class);
    viewLlChildSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_child_search, "field 'llChildSearch' and method 'onViewClicked'");
    target.llChildSearch = Utils.castView(view, R.id.ll_child_search, "field 'llChildSearch'", LinearLayout.class);
    viewLlChildSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTypeSearch = Utils.findRequiredViewAsType(source, R.id.ll_type_search, "field 'llTypeSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mz, "field 'llMz' and method 'onViewClicked'");
    target.llMz = Utils.castView(view, R.id.ll_mz, "field 'llMz'", LinearLayout.class);
    viewLlMz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    target.rcCard = Utils.findRequiredViewAsType(source, R.id.rc_card, "field 'rcCard'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivJkkx = Utils.findRequiredViewAsType(source, R.id.iv_jkkx, "field 'ivJkkx'", ImageView.class);
    target.llPz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llTabSearch = Utils.findRequiredViewAsType(source, R.id.ll_tab_search, "field 'llTabSearch'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sz, "field 'llSz' and method 'onViewClicked'");
    target.llSz = Utils.castView(view, R.id.ll_sz, "field 'llSz'", LinearLayout.class);
    viewLlSz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sb, "field 'llSb' and method 'onViewClicked'");
    target.llSb = Utils.castView(view, R.id.ll_sb, "field 'llSb'", LinearLayout.class);
    viewLlSb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_szj, "field 'llSzj' and method 'onViewClicked'");
    target.llSzj = Utils.castView(view, R.id.ll_szj, "field 'llSzj'", LinearLayout.class);
    viewLlSzj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", RadioGroup.class);
    target.rbSp = Utils.findRequiredViewAsType(source, R.id.rb_sp, "field 'rbSp'", RadioButton.class);
    target.rbCp = Utils.findRequiredViewAsType(source, R.id.rb_cp, "field 'rbCp'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tb = null;
    target.vp = null;
    target.scContent = null;
    target.shouyeBanner = null;
    target.llShouyeBanner = null;
    target.rlLayout = null;
    target.rlBack = null;
    target.tvXuanzeType = null;
    target.llChildSelector = null;
    target.edtSearch = null;
    target.llChildSearch = null;
    target.llTypeSearch = null;
    target.tvMore = null;
    target.llMz = null;
    target.llRb = null;
    target.rcCard = null;
    target.flContent = null;
    target.ivJkkx = null;
    target.llPz = null;
    target.tvLine = null;
    target.llTabSearch = null;
    target.swipeRefreshLayout = null;
    target.llSz = null;
    target.llSb = null;
    target.llSzj = null;
    target.rgBtn = null;
    target.rbSp = null;
    target.rbCp = null;

    viewRvSearch.setOnClickListener(null);
    viewRvSearch = null;
    viewLlChildSelector.setOnClickListener(null);
    viewLlChildSelector = null;
    viewLlChildSearch.setOnClickListener(null);
    viewLlChildSearch = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLlMz.setOnClickListener(null);
    viewLlMz = null;
    viewLlSz.setOnClickListener(null);
    viewLlSz = null;
    viewLlSb.setOnClickListener(null);
    viewLlSb = null;
    viewLlSzj.setOnClickListener(null);
    viewLlSzj = null;
  }
}
