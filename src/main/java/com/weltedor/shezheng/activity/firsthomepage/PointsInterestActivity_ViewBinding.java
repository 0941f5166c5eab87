// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PointsInterestActivity_ViewBinding implements Unbinder {
  private PointsInterestActivity target;

  private View view2131297414;

  private View view2131296360;

  @UiThread
  public PointsInterestActivity_ViewBinding(PointsInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsInterestActivity_ViewBinding(final PointsInterestActivity target, View source) {
    this.target = target;

    View view;
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idInterestFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_interest_flowlayout, "field 'idInterestFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_define, "field 'btnDefine' and method 'onViewClicked'");
    target.btnDefine = Utils.castView(view, R.id.btn_define, "field 'btnDefine'", Button.class);
    view2131296360 = view;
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
    PointsInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOne = null;
    target.rlClose = null;
    target.idInterestFlowlayout = null;
    target.btnDefine = null;

    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
