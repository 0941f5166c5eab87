// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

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

public class NewDeviceGuanLiActivity_ViewBinding implements Unbinder {
  private NewDeviceGuanLiActivity target;

  private View view2131298106;

  private View view2131297763;

  private View view2131298691;

  @UiThread
  public NewDeviceGuanLiActivity_ViewBinding(NewDeviceGuanLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDeviceGuanLiActivity_ViewBinding(final NewDeviceGuanLiActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcDeviceType = Utils.findRequiredViewAsType(source, R.id.rc_device_type, "field 'rcDeviceType'", RecyclerView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'tvWarning' and method 'onViewClicked'");
    target.tvWarning = Utils.castView(view, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleSbgl = Utils.findRequiredViewAsType(source, R.id.tv_title_sbgl, "field 'tvTitleSbgl'", TextView.class);
    target.llTypeList = Utils.findRequiredViewAsType(source, R.id.ll_type_list, "field 'llTypeList'", LinearLayout.class);
    target.llNoShebei = Utils.findRequiredViewAsType(source, R.id.ll_no_shebei, "field 'llNoShebei'", LinearLayout.class);
    target.llYouShebei = Utils.findRequiredViewAsType(source, R.id.ll_you_shebei, "field 'llYouShebei'", LinearLayout.class);
    target.tvAddUserDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_user_device, "field 'tvAddUserDevice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDeviceGuanLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvAddDevice = null;
    target.rcDeviceType = null;
    target.tvDeviceName = null;
    target.tvWarning = null;
    target.tvTitleSbgl = null;
    target.llTypeList = null;
    target.llNoShebei = null;
    target.llYouShebei = null;
    target.tvAddUserDevice = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131298691.setOnClickListener(null);
    view2131298691 = null;
  }
}
