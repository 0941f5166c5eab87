// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.NiceImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EquipmentBindUserActivity_ViewBinding implements Unbinder {
  private EquipmentBindUserActivity target;

  private View view2131298106;

  private View view2131297116;

  private View view2131296687;

  private View view2131297811;

  @UiThread
  public EquipmentBindUserActivity_ViewBinding(EquipmentBindUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindUserActivity_ViewBinding(final EquipmentBindUserActivity target,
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
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", NiceImageView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvBinderName = Utils.findRequiredViewAsType(source, R.id.tv_binder_name, "field 'tvBinderName'", TextView.class);
    target.ivNameRight = Utils.findRequiredViewAsType(source, R.id.iv_name_right, "field 'ivNameRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGravida = Utils.findRequiredViewAsType(source, R.id.tv_gravida, "field 'tvGravida'", TextView.class);
    target.llGravida = Utils.findRequiredViewAsType(source, R.id.ll_gravida, "field 'llGravida'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onViewClicked'");
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbBinderA = Utils.findRequiredViewAsType(source, R.id.rb_binderA, "field 'rbBinderA'", RadioButton.class);
    target.rbBinderB = Utils.findRequiredViewAsType(source, R.id.rb_binderB, "field 'rbBinderB'", RadioButton.class);
    target.rgBinder = Utils.findRequiredViewAsType(source, R.id.rg_binder, "field 'rgBinder'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131297811 = view;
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
    EquipmentBindUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvSuccessTitle = null;
    target.ivIcon = null;
    target.tvEquipmentName = null;
    target.tvEquipmentNum = null;
    target.tvTime = null;
    target.tvDescribe = null;
    target.tvBinderName = null;
    target.ivNameRight = null;
    target.llName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvGravida = null;
    target.llGravida = null;
    target.ivAddMember = null;
    target.rbBinderA = null;
    target.rbBinderB = null;
    target.rgBinder = null;
    target.tvBind = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
  }
}
