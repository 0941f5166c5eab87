// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.utils.PrinterTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StrokeActivity_ViewBinding implements Unbinder {
  private StrokeActivity target;

  private View view2131298106;

  private View view2131296444;

  @UiThread
  public StrokeActivity_ViewBinding(StrokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeActivity_ViewBinding(final StrokeActivity target, View source) {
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
    target.tvTypewriter = Utils.findRequiredViewAsType(source, R.id.tv_typewriter, "field 'tvTypewriter'", PrinterTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_analysis, "field 'btnStartAnalysis' and method 'onViewClicked'");
    target.btnStartAnalysis = Utils.castView(view, R.id.btn_start_analysis, "field 'btnStartAnalysis'", Button.class);
    view2131296444 = view;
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
    StrokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTypewriter = null;
    target.btnStartAnalysis = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
