// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DisinfectionStickActivity_ViewBinding implements Unbinder {
  private DisinfectionStickActivity target;

  private View view2131298106;

  private View view2131296929;

  private View view2131297238;

  private View view2131297102;

  @UiThread
  public DisinfectionStickActivity_ViewBinding(DisinfectionStickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisinfectionStickActivity_ViewBinding(final DisinfectionStickActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timing, "field 'llTiming' and method 'onViewClicked'");
    target.llTiming = Utils.castView(view, R.id.ll_timing, "field 'llTiming'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_journal, "field 'llJournal' and method 'onViewClicked'");
    target.llJournal = Utils.castView(view, R.id.ll_journal, "field 'llJournal'", LinearLayout.class);
    view2131297102 = view;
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
    DisinfectionStickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivSwitch = null;
    target.llTiming = null;
    target.llJournal = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
