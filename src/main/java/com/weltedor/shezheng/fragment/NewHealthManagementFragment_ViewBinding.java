/*
 * Connects NewHealthManagementFragment to its layout. The constructor finds 21 views by id, casts
 * each to its declared widget type and stores it in the fragment. Four of them, the message and
 * more icons and the rl_pz and rl_znsb rows, get debounced click listeners that all call the
 * fragment's single onViewClicked. The other views, including the remaining more icons and
 * rl_ai_manage, are bound as fields with no listener. unbind nulls all 21 fields and removes the
 * four listeners; it may run once, and a second call throws.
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

public class NewHealthManagementFragment_ViewBinding implements Unbinder {
  /**
   * Points to the fragment being bound; it is null once unbind has run.
   */
  private NewHealthManagementFragment target;

  /**
   * This field and the three below keep the clickable views, so unbind can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View view2131297204;

  private View view2131297205;

  private View view2131298281;

  private View view2131298361;

  @UiThread
  public NewHealthManagementFragment_ViewBinding(final NewHealthManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and castView throws if the
    // view is not the declared type; each error names the field in its message.
    view = Utils.findRequiredView(source, R.id.iv_my_messger, "field 'ivMyMessger' and method 'onViewClicked'");
    target.ivMyMessger = Utils.castView(view, R.id.iv_my_messger, "field 'ivMyMessger'", ImageView.class);
    view2131297204 = view;
    // Every listener passes on the clicked view itself, so onViewClicked has to tell the four
    // sources apart by id.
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
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.rvUserId = Utils.findRequiredViewAsType(source, R.id.rv_user_id, "field 'rvUserId'", RecyclerView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rcData'", RecyclerView.class);
    target.cvData = Utils.findRequiredViewAsType(source, R.id.cv_data, "field 'cvData'", CardView.class);
    target.ivBeatMore = Utils.findRequiredViewAsType(source, R.id.iv_beat_more, "field 'ivBeatMore'", ImageView.class);
    // The rl_pz row is clickable, while rv_pz and the pz more icon are bound with no listener.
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
    // The rl_znsb row is the last clickable view; rv_znsb and cv_znsb follow as plain fields.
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
    NewHealthManagementFragment target = this.target;
    // Throws if the binding was already cleared, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's views be released while the fragment object itself
    // lives on.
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

    // The stored views' listeners still point at the fragment, so each listener is removed before
    // the view reference is dropped.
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
