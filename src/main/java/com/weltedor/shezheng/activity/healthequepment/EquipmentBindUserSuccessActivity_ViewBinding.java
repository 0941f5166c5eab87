// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.NiceImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EquipmentBindUserSuccessActivity_ViewBinding implements Unbinder {
  private EquipmentBindUserSuccessActivity target;

  private View view2131298106;

  private View view2131297799;

  @UiThread
  public EquipmentBindUserSuccessActivity_ViewBinding(EquipmentBindUserSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindUserSuccessActivity_ViewBinding(final EquipmentBindUserSuccessActivity target,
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBindSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_success_title, "field 'tvBindSuccessTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", NiceImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297799 = view;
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
    EquipmentBindUserSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvBindSuccessTitle = null;
    target.ivIcon = null;
    target.tvNotice = null;
    target.tvBack = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
  }
}
