// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class XiuGaiUserBFragment_ViewBinding implements Unbinder {
  private XiuGaiUserBFragment target;

  private View view2131296390;

  @UiThread
  public XiuGaiUserBFragment_ViewBinding(final XiuGaiUserBFragment target, View source) {
    this.target = target;

    View view;
    target.rcXiugaiUser = Utils.findRequiredViewAsType(source, R.id.rc_xiugai_user, "field 'rcXiugaiUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiUserBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcXiugaiUser = null;
    target.btnOk = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
