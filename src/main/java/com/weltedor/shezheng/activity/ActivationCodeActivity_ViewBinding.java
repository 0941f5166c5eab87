// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
  private ActivationCodeActivity target;

  private View view2131298106;

  private View view2131296732;

  private View view2131297755;

  @UiThread
  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationCodeActivity_ViewBinding(final ActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtActivationCode = Utils.findRequiredViewAsType(source, R.id.et_activation_code, "field 'mEtActivationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activate_button, "field 'mTvActivateButton' and method 'onViewClicked'");
    target.mTvActivateButton = Utils.castView(view, R.id.tv_activate_button, "field 'mTvActivateButton'", TextView.class);
    view2131297755 = view;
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
    ActivationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mEtActivationCode = null;
    target.mIvDelete = null;
    target.mTvActivateButton = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
  }
}
