// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class IntelligentMonitoringEquipmentNewActivity_ViewBinding implements Unbinder {
  private IntelligentMonitoringEquipmentNewActivity target;

  private View view2131298106;

  private View view2131297932;

  private View view2131296327;

  @UiThread
  public IntelligentMonitoringEquipmentNewActivity_ViewBinding(IntelligentMonitoringEquipmentNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentMonitoringEquipmentNewActivity_ViewBinding(final IntelligentMonitoringEquipmentNewActivity target,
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
    view = Utils.findRequiredView(source, R.id.tv_device_manager, "field 'tvDeviceManager' and method 'onViewClicked'");
    target.tvDeviceManager = Utils.castView(view, R.id.tv_device_manager, "field 'tvDeviceManager'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyDeviceLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_device_layout, "field 'llMyDeviceLayout'", LinearLayout.class);
    target.rlMyDeviceList = Utils.findRequiredViewAsType(source, R.id.rl_my_device_list, "field 'rlMyDeviceList'", RecyclerView.class);
    target.llNoDeviceLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_device_layout, "field 'llNoDeviceLayout'", LinearLayout.class);
    target.ivNoDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_device_icon, "field 'ivNoDeviceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice' and method 'onViewClicked'");
    target.btnAddDevice = Utils.castView(view, R.id.btn_add_device, "field 'btnAddDevice'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBluetoothDeviceList = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth_device_list, "field 'rlBluetoothDeviceList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentMonitoringEquipmentNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvDeviceManager = null;
    target.llMyDeviceLayout = null;
    target.rlMyDeviceList = null;
    target.llNoDeviceLayout = null;
    target.ivNoDeviceIcon = null;
    target.btnAddDevice = null;
    target.rlBluetoothDeviceList = null;
    target.progressBar = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
