// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BloodFatActivity_ViewBinding implements Unbinder {
  private BloodFatActivity target;

  private View view2131298106;

  private View view2131296463;

  @UiThread
  public BloodFatActivity_ViewBinding(BloodFatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodFatActivity_ViewBinding(final BloodFatActivity target, View source) {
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
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llXuezhi = Utils.findRequiredViewAsType(source, R.id.ll_xuezhi, "field 'llXuezhi'", LinearLayout.class);
    target.tvXuezhi = Utils.findRequiredViewAsType(source, R.id.tv_xuezhi, "field 'tvXuezhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    view2131296463 = view;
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
    BloodFatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvDescribe = null;
    target.llXuezhi = null;
    target.tvXuezhi = null;
    target.btnZhinengfenxi = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
