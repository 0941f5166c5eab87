// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.shebeiguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LanYaLieBiaoActivity_ViewBinding implements Unbinder {
  private LanYaLieBiaoActivity target;

  private View view2131298106;

  private View view2131296322;

  @UiThread
  public LanYaLieBiaoActivity_ViewBinding(LanYaLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanYaLieBiaoActivity_ViewBinding(final LanYaLieBiaoActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvLylb = Utils.findRequiredViewAsType(source, R.id.rv_lylb, "field 'rvLylb'", RecyclerView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_start_scan, "field 'btStartScan' and method 'onViewClicked'");
    target.btStartScan = Utils.castView(view, R.id.bt_start_scan, "field 'btStartScan'", Button.class);
    view2131296322 = view;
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
    LanYaLieBiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvLylb = null;
    target.tvDevice = null;
    target.btStartScan = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
