// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewInputTypeDataActivity_ViewBinding implements Unbinder {
  private NewInputTypeDataActivity target;

  private View view2131298106;

  private View view2131296957;

  private View view2131296390;

  @UiThread
  public NewInputTypeDataActivity_ViewBinding(NewInputTypeDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInputTypeDataActivity_ViewBinding(final NewInputTypeDataActivity target, View source) {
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
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.llShousuoya = Utils.findRequiredViewAsType(source, R.id.ll_shousuoya, "field 'llShousuoya'", LinearLayout.class);
    target.tvShousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'tvShousuoya'", EditText.class);
    target.llShuzhangya = Utils.findRequiredViewAsType(source, R.id.ll_shuzhangya, "field 'llShuzhangya'", LinearLayout.class);
    target.tvShuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'tvShuzhangya'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296390 = view;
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
    NewInputTypeDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvToast = null;
    target.llShousuoya = null;
    target.tvShousuoya = null;
    target.llShuzhangya = null;
    target.tvShuzhangya = null;
    target.ivVoice = null;
    target.btnOk = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
