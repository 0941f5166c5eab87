// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewIntelligentMonitoringEquipmentActivity_ViewBinding implements Unbinder {
  private NewIntelligentMonitoringEquipmentActivity target;

  private View view2131298106;

  private View view2131296332;

  private View view2131297535;

  @UiThread
  public NewIntelligentMonitoringEquipmentActivity_ViewBinding(NewIntelligentMonitoringEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIntelligentMonitoringEquipmentActivity_ViewBinding(final NewIntelligentMonitoringEquipmentActivity target,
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
    target.edtInputSnCode = Utils.findRequiredViewAsType(source, R.id.edt_input_sn_code, "field 'edtInputSnCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_sn, "field 'btnAddSn' and method 'onViewClicked'");
    target.btnAddSn = Utils.castView(view, R.id.btn_add_sn, "field 'btnAddSn'", Button.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rvDeviceList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_scan, "field 'rlScan' and method 'onViewClicked'");
    target.rlScan = Utils.castView(view, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    view2131297535 = view;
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
    NewIntelligentMonitoringEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.edtInputSnCode = null;
    target.btnAddSn = null;
    target.rvDeviceList = null;
    target.rlScan = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
  }
}
