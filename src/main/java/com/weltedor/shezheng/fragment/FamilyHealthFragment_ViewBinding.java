/*
 * Connects a FamilyHealthFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the fragment's matching field. It also wires four of
 * them (iv_my_messger, iv_my_more, rl_pz, rl_znsb) to the fragment's single onViewClicked handler.
 * Those four views are kept in this object's own fields so unbind can detach their listeners after
 * the fragment's fields are cleared. Binding runs on the UI thread once the layout exists, and
 * unbind may run only once because a second call throws.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class FamilyHealthFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private FamilyHealthFragment target;

  /**
   * This and the next three fields keep the clickable views (iv_my_messger here, then iv_my_more,
   * rl_znsb and rl_pz) so unbind can still reach them to remove their listeners.
   */
  private View view2131297204;

  private View view2131297205;

  private View view2131298361;

  private View view2131298281;

  @UiThread
  public FamilyHealthFragment_ViewBinding(final FamilyHealthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source, so a layout without this view fails at bind time rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_my_messger, "field 'ivMyMessger' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different type.
    target.ivMyMessger = Utils.castView(view, R.id.iv_my_messger, "field 'ivMyMessger'", ImageView.class);
    view2131297204 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // passes the clicked view on so onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_more, "field 'ivMyMore' and method 'onViewClicked'");
    target.ivMyMore = Utils.castView(view, R.id.iv_my_more, "field 'ivMyMore'", ImageView.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, with the same throw on
    // a missing id or wrong type.
    target.rvUserId = Utils.findRequiredViewAsType(source, R.id.rv_user_id, "field 'rvUserId'", RecyclerView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", RecyclerView.class);
    target.cvData = Utils.findRequiredViewAsType(source, R.id.cv_data, "field 'cvData'", CardView.class);
    target.ivBeatMore = Utils.findRequiredViewAsType(source, R.id.iv_beat_more, "field 'ivBeatMore'", ImageView.class);
    // rl_pz is bound like the icons above but as a RelativeLayout, so a tap anywhere on the row
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_pz, "field 'rlPz' and method 'onViewClicked'");
    target.rlPz = Utils.castView(view, R.id.rl_pz, "field 'rlPz'", RelativeLayout.class);
    view2131298281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPz = Utils.findRequiredViewAsType(source, R.id.rv_pz, "field 'rvPz'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.ivPzMore = Utils.findRequiredViewAsType(source, R.id.iv_pz_more, "field 'ivPzMore'", ImageView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.cvPz = Utils.findRequiredViewAsType(source, R.id.cv_pz, "field 'cvPz'", CardView.class);
    target.ivAiManageMore = Utils.findRequiredViewAsType(source, R.id.iv_ai_manage_more, "field 'ivAiManageMore'", ImageView.class);
    target.rlAiManage = Utils.findRequiredViewAsType(source, R.id.rl_ai_manage, "field 'rlAiManage'", RelativeLayout.class);
    target.rvAiManage = Utils.findRequiredViewAsType(source, R.id.rv_ai_manage, "field 'rvAiManage'", RecyclerView.class);
    target.cvAiManage = Utils.findRequiredViewAsType(source, R.id.cv_ai_manage, "field 'cvAiManage'", CardView.class);
    target.ivAideviceMore = Utils.findRequiredViewAsType(source, R.id.iv_aidevice_more, "field 'ivAideviceMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_znsb, "field 'rlZnsb' and method 'onViewClicked'");
    target.rlZnsb = Utils.castView(view, R.id.rl_znsb, "field 'rlZnsb'", RelativeLayout.class);
    view2131298361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvZnsb = Utils.findRequiredViewAsType(source, R.id.rv_znsb, "field 'rvZnsb'", RecyclerView.class);
    target.cvZnsb = Utils.findRequiredViewAsType(source, R.id.cv_znsb, "field 'cvZnsb'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHealthFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds views from the layout that is
    // being torn down.
    target.ivMyMessger = null;
    target.ivMyMore = null;
    target.rvUserId = null;
    target.rvFunction = null;
    target.rcData = null;
    target.cvData = null;
    target.ivBeatMore = null;
    target.rlPz = null;
    target.rvPz = null;
    target.llOne = null;
    target.ivPzMore = null;
    target.llTwo = null;
    target.cvPz = null;
    target.ivAiManageMore = null;
    target.rlAiManage = null;
    target.rvAiManage = null;
    target.cvAiManage = null;
    target.ivAideviceMore = null;
    target.rlZnsb = null;
    target.rvZnsb = null;
    target.cvZnsb = null;

    // Listeners are detached through the views kept in this object, because the fragment's own
    // fields were just set to null; each kept reference is then dropped as well.
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131298281.setOnClickListener(null);
    view2131298281 = null;
    view2131298361.setOnClickListener(null);
    view2131298361 = null;
  }
}
