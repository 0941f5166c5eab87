/*
 * Connects an activity's layout views to fields on that activity and sends clicks from seven
 * containers to its single onViewClicked handler. The constructor looks each view up by id under a
 * root view, stores it on the target and attaches listeners to the clickable ones. It also keeps
 * those clickable views in its own fields so that unbind can detach them later. unbind clears
 * everything and works only once per instance; a second call throws.
 */
package com.weltedor.shezheng.activity.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CircleProgressBar;

public class SuspectedDiseaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null as the sign that bindings
   * were already cleared.
   */
  private SuspectedDiseaseActivity target;

  /**
   * Held here, not only on the target, because unbind nulls the target's fields first and still
   * needs these views to remove their click listeners.
   */
  private View rlBackView;
  private View rlOneView;
  private View rlTwoView;
  private View rlThreeView;
  private View rlFourView;
  private View rlFiveView;
  private View rlSixView;

  @UiThread
  public SuspectedDiseaseActivity_ViewBinding(SuspectedDiseaseActivity target) {
    // Uses the window's decor view as the lookup root so any id in the activity's content can be
    // found. The layout must already be set, because a required view that is missing makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuspectedDiseaseActivity_ViewBinding(final SuspectedDiseaseActivity target, View source) {
    this.target = target;

    // The quoted description is used only to build the error message when the id is absent or the
    // view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    // Finding and casting are separate steps because the same View object is stored on the target,
    // kept in rlBackView and given a listener.
    View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once. Every clickable view shares this one handler, which
    // must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao, "field 'ivSanjiao'", ImageView.class);
    target.scOne = Utils.findRequiredViewAsType(source, R.id.sc_one, "field 'scOne'", CircleProgressBar.class);
    target.tvCrbOne = Utils.findRequiredViewAsType(source, R.id.tv_crb_one, "field 'tvCrbOne'", TextView.class);
    // Rows one to six all follow the same pattern: a progress bar, a text view, then a clickable
    // container that calls the shared handler. The same view local is reused for each container.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", LinearLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scTwo = Utils.findRequiredViewAsType(source, R.id.sc_two, "field 'scTwo'", CircleProgressBar.class);
    target.tvCrbTwo = Utils.findRequiredViewAsType(source, R.id.tv_crb_two, "field 'tvCrbTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", LinearLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scThree = Utils.findRequiredViewAsType(source, R.id.sc_three, "field 'scThree'", CircleProgressBar.class);
    target.tvCrbThree = Utils.findRequiredViewAsType(source, R.id.tv_crb_three, "field 'tvCrbThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", LinearLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scFour = Utils.findRequiredViewAsType(source, R.id.sc_four, "field 'scFour'", CircleProgressBar.class);
    target.tvCrbFour = Utils.findRequiredViewAsType(source, R.id.tv_crb_four, "field 'tvCrbFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'rlFour' and method 'onViewClicked'");
    target.rlFour = Utils.castView(view, R.id.rl_four, "field 'rlFour'", LinearLayout.class);
    rlFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scFive = Utils.findRequiredViewAsType(source, R.id.sc_five, "field 'scFive'", CircleProgressBar.class);
    target.tvCrbFive = Utils.findRequiredViewAsType(source, R.id.tv_crb_five, "field 'tvCrbFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_five, "field 'rlFive' and method 'onViewClicked'");
    target.rlFive = Utils.castView(view, R.id.rl_five, "field 'rlFive'", LinearLayout.class);
    rlFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scSix = Utils.findRequiredViewAsType(source, R.id.sc_six, "field 'scSix'", CircleProgressBar.class);
    target.tvCrbSix = Utils.findRequiredViewAsType(source, R.id.tv_crb_six, "field 'tvCrbSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_six, "field 'rlSix' and method 'onViewClicked'");
    target.rlSix = Utils.castView(view, R.id.rl_six, "field 'rlSix'", LinearLayout.class);
    rlSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are bound without any click handling.
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", RelativeLayout.class);
    target.rlSj = Utils.findRequiredViewAsType(source, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated unbind reaches
    // the guard and throws instead of clearing twice.
    SuspectedDiseaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer points at the views. Any activity code that touches these
    // fields after unbinding will get a NullPointerException.
    target.ivBack = null;
    target.tvTitleType = null;
    target.rlBack = null;
    target.tvDescribe = null;
    target.ivSanjiao = null;
    target.scOne = null;
    target.tvCrbOne = null;
    target.rlOne = null;
    target.scTwo = null;
    target.tvCrbTwo = null;
    target.rlTwo = null;
    target.scThree = null;
    target.tvCrbThree = null;
    target.rlThree = null;
    target.scFour = null;
    target.tvCrbFour = null;
    target.rlFour = null;
    target.scFive = null;
    target.tvCrbFive = null;
    target.rlFive = null;
    target.scSix = null;
    target.tvCrbSix = null;
    target.rlSix = null;
    target.llXq = null;
    target.rlSj = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlFourView.setOnClickListener(null);
    rlFourView = null;
    rlFiveView.setOnClickListener(null);
    rlFiveView = null;
    rlSixView.setOnClickListener(null);
    rlSixView = null;
  }
}
