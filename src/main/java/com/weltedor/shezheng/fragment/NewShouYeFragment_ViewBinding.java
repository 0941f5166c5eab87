/*
 * Connects a NewShouYeFragment to its inflated layout. The constructor looks up each required
 * child of the source view by resource id, casts it to the type of the matching fragment field and
 * stores it there. Five of these views also get click listeners, and all five forward to the
 * fragment's onViewClicked. unbind reverses this by nulling the fragment's view fields and
 * detaching the listeners, and it works once per binding. The constructor must run on the UI
 * thread before any of those fields are read.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.youth.banner.Banner;

public class NewShouYeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewShouYeFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields, so unbind can still
   * remove their listeners after it has nulled the fragment's references.
   */
  private View rlScanView;
  private View tvMoreView;
  private View tvJbbkView;
  private View tvYsbkView;
  private View rlJiankangsudiView;

  /**
   * The quoted text in each lookup names the field, and for clickable views also the method, so
   * the error raised for a missing or wrongly typed view points at what failed.
   */
  @UiThread
  public NewShouYeFragment_ViewBinding(final NewShouYeFragment target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    View view;
    // For clickable views the lookup and the cast are separate steps, so the plain View can be
    // kept in a field for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    rlScanView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the clicked view. That method must
        // therefore tell rl_scan, tv_more, tv_jbbk, tv_ysbk and rl_jiankangsudi apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
    target.llShouyeBanner = Utils.findRequiredViewAsType(source, R.id.ll_shouye_banner, "field 'llShouyeBanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPz = Utils.findRequiredViewAsType(source, R.id.rv_pz, "field 'rvPz'", RecyclerView.class);
    target.llPz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvZnjkSm = Utils.findRequiredViewAsType(source, R.id.tv_znjk_sm, "field 'tvZnjkSm'", TextView.class);
    target.rcCard = Utils.findRequiredViewAsType(source, R.id.rc_card, "field 'rcCard'", RecyclerView.class);
    target.rcDisease = Utils.findRequiredViewAsType(source, R.id.rc_disease, "field 'rcDisease'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jbbk, "field 'tvJbbk' and method 'onViewClicked'");
    target.tvJbbk = Utils.castView(view, R.id.tv_jbbk, "field 'tvJbbk'", TextView.class);
    tvJbbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysbk, "field 'tvYsbk' and method 'onViewClicked'");
    target.tvYsbk = Utils.castView(view, R.id.tv_ysbk, "field 'tvYsbk'", TextView.class);
    tvYsbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFujinzhongyi = Utils.findRequiredViewAsType(source, R.id.ll_fujinzhongyi, "field 'llFujinzhongyi'", LinearLayout.class);
    target.llJiankangtongji = Utils.findRequiredViewAsType(source, R.id.ll_jiankangtongji, "field 'llJiankangtongji'", LinearLayout.class);
    target.llZhenduanbaogao = Utils.findRequiredViewAsType(source, R.id.ll_zhenduanbaogao, "field 'llZhenduanbaogao'", LinearLayout.class);
    target.tvJksdMore = Utils.findRequiredViewAsType(source, R.id.tv_jksd_more, "field 'tvJksdMore'", TextView.class);
    target.rxTextview = Utils.findRequiredViewAsType(source, R.id.rx_textview, "field 'rxTextview'", RxTextViewVerticalMore.class);
    view = Utils.findRequiredView(source, R.id.rl_jiankangsudi, "field 'rlJiankangsudi' and method 'onViewClicked'");
    target.rlJiankangsudi = Utils.castView(view, R.id.rl_jiankangsudi, "field 'rlJiankangsudi'", RelativeLayout.class);
    rlJiankangsudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShuyeList = Utils.findRequiredViewAsType(source, R.id.rv_shuye_list, "field 'rvShuyeList'", RecyclerView.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShouYeFragment target = this.target;
    // On a second call target is already null, so it fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a call that fails partway leaves the binding
    // marked as used.
    this.target = null;

    // After this block every bound field of the fragment reads null, so the fragment no longer
    // holds the destroyed view hierarchy.
    target.rlBack = null;
    target.rlScan = null;
    target.shouyeBanner = null;
    target.llShouyeBanner = null;
    target.tvMore = null;
    target.rvPz = null;
    target.llPz = null;
    target.rlLayout = null;
    target.tvZnjkSm = null;
    target.rcCard = null;
    target.rcDisease = null;
    target.tvJbbk = null;
    target.tvYsbk = null;
    target.llFujinzhongyi = null;
    target.llJiankangtongji = null;
    target.llZhenduanbaogao = null;
    target.tvJksdMore = null;
    target.rxTextview = null;
    target.rlJiankangsudi = null;
    target.rvShuyeList = null;
    target.scContent = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners capture the fragment. Detaching them keeps a view that is still
    // referenced elsewhere from also keeping the fragment reachable.
    rlScanView.setOnClickListener(null);
    rlScanView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvJbbkView.setOnClickListener(null);
    tvJbbkView = null;
    tvYsbkView.setOnClickListener(null);
    tvYsbkView = null;
    rlJiankangsudiView.setOnClickListener(null);
    rlJiankangsudiView = null;
  }
}
