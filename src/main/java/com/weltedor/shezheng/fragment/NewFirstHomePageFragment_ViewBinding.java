/*
 * Connects NewFirstHomePageFragment to its layout. The constructor looks up eight views in the
 * source by id, casts them into the fragment's fields, and gives the scan and message icons
 * debounced click listeners that call onViewClicked. unbind reverses this by nulling the fields
 * and removing both listeners, and it can run only once per binding.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;

public class NewFirstHomePageFragment_ViewBinding implements Unbinder {
  private NewFirstHomePageFragment target;

  /**
   * Keeps the scan icon so unbind can remove its click listener.
   */
  private View view2131297230;

  /**
   * Keeps the message icon for the same reason.
   */
  private View view2131297229;

  @UiThread
  public NewFirstHomePageFragment_ViewBinding(final NewFirstHomePageFragment target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_perfect_scan, "field 'ivPerfectScan' and method 'onViewClicked'");
    target.ivPerfectScan = Utils.castView(view, R.id.iv_perfect_scan, "field 'ivPerfectScan'", ImageView.class);
    view2131297230 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPerfectSearch = Utils.findRequiredViewAsType(source, R.id.iv_perfect_search, "field 'ivPerfectSearch'", ImageView.class);
    target.edtPerfectSearchContent = Utils.findRequiredViewAsType(source, R.id.edt_perfect_search_content, "field 'edtPerfectSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_perfect_msg, "field 'ivPerfectMsg' and method 'onViewClicked'");
    target.ivPerfectMsg = Utils.castView(view, R.id.iv_perfect_msg, "field 'ivPerfectMsg'", ImageView.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPerfectTop = Utils.findRequiredViewAsType(source, R.id.ll_perfect_top, "field 'llPerfectTop'", LinearLayout.class);
    target.tabPerfectLayout = Utils.findRequiredViewAsType(source, R.id.tab_perfect_layout, "field 'tabPerfectLayout'", TabLayout.class);
    target.viewPagerPerfect = Utils.findRequiredViewAsType(source, R.id.viewPager_perfect, "field 'viewPagerPerfect'", NoScrollViewPager.class);
    target.flPerfectLayout = Utils.findRequiredViewAsType(source, R.id.fl_perfect_layout, "field 'flPerfectLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFirstHomePageFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPerfectScan = null;
    target.ivPerfectSearch = null;
    target.edtPerfectSearchContent = null;
    target.ivPerfectMsg = null;
    target.llPerfectTop = null;
    target.tabPerfectLayout = null;
    target.viewPagerPerfect = null;
    target.flPerfectLayout = null;

    // Removing the listener drops its reference to the fragment.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
  }
}
