// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EquipmentManagementActivity_ViewBinding implements Unbinder {
  private EquipmentManagementActivity target;

  private View view2131298691;

  private View view2131298106;

  private View view2131297763;

  private View view2131297773;

  @UiThread
  public EquipmentManagementActivity_ViewBinding(EquipmentManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentManagementActivity_ViewBinding(final EquipmentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleSbgl = Utils.findRequiredViewAsType(source, R.id.tv_title_sbgl, "field 'tvTitleSbgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'tvWarning' and method 'onViewClicked'");
    target.tvWarning = Utils.castView(view, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'llXueya'", LinearLayout.class);
    target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
    target.llXuezhi = Utils.findRequiredViewAsType(source, R.id.ll_xuezhi, "field 'llXuezhi'", LinearLayout.class);
    target.llShouhuan = Utils.findRequiredViewAsType(source, R.id.ll_shouhuan, "field 'llShouhuan'", LinearLayout.class);
    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", RecyclerView.class);
    target.rcXuetang = Utils.findRequiredViewAsType(source, R.id.rc_xuetang, "field 'rcXuetang'", RecyclerView.class);
    target.rcXuezhi = Utils.findRequiredViewAsType(source, R.id.rc_xuezhi, "field 'rcXuezhi'", RecyclerView.class);
    target.rcShoubiao = Utils.findRequiredViewAsType(source, R.id.rc_shoubiao, "field 'rcShoubiao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user_device, "field 'tvAddUserDevice' and method 'onViewClicked'");
    target.tvAddUserDevice = Utils.castView(view, R.id.tv_add_user_device, "field 'tvAddUserDevice'", TextView.class);
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYouShebei = Utils.findRequiredViewAsType(source, R.id.ll_you_shebei, "field 'llYouShebei'", LinearLayout.class);
    target.llNoShebei = Utils.findRequiredViewAsType(source, R.id.ll_no_shebei, "field 'llNoShebei'", LinearLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleSbgl = null;
    target.tvWarning = null;
    target.rlBack = null;
    target.llXueya = null;
    target.llXuetang = null;
    target.llXuezhi = null;
    target.llShouhuan = null;
    target.deviceRecyclerview = null;
    target.rcXuetang = null;
    target.rcXuezhi = null;
    target.rcShoubiao = null;
    target.tvAddDevice = null;
    target.tvAddUserDevice = null;
    target.llYouShebei = null;
    target.llNoShebei = null;
    target.tvDeviceName = null;

    view2131298691.setOnClickListener(null);
    view2131298691 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
  }
}
