// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class AddHealthEquipmentActivity_ViewBinding implements Unbinder {
  private AddHealthEquipmentActivity target;

  private View view2131298106;

  private View view2131298211;

  @UiThread
  public AddHealthEquipmentActivity_ViewBinding(AddHealthEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthEquipmentActivity_ViewBinding(final AddHealthEquipmentActivity target,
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
    target.cbSureOperation = Utils.findRequiredViewAsType(source, R.id.cb_sure_operation, "field 'cbSureOperation'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'ivEquipment'", ImageView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvBindSrc = Utils.findRequiredViewAsType(source, R.id.tv_bind_src, "field 'tvBindSrc'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHealthEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.cbSureOperation = null;
    target.tvNext = null;
    target.ivEquipment = null;
    target.tvEquipmentName = null;
    target.tvBindSrc = null;
    target.llDetail = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
  }
}
