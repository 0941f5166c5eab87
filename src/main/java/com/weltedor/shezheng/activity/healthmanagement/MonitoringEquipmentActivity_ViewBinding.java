// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MonitoringEquipmentActivity_ViewBinding implements Unbinder {
  private MonitoringEquipmentActivity target;

  private View view2131298106;

  private View view2131297603;

  private View view2131297536;

  @UiThread
  public MonitoringEquipmentActivity_ViewBinding(MonitoringEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringEquipmentActivity_ViewBinding(final MonitoringEquipmentActivity target,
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
    target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    target.rvDeviceType = Utils.findRequiredViewAsType(source, R.id.rv_device_type, "field 'rvDeviceType'", RecyclerView.class);
    target.rvAiDevice = Utils.findRequiredViewAsType(source, R.id.rv_ai_device, "field 'rvAiDevice'", RecyclerView.class);
    target.rvBluetoothList = Utils.findRequiredViewAsType(source, R.id.rv_bluetooth_list, "field 'rvBluetoothList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_bluetooth_device, "field 'rvBluetoothDevice' and method 'onViewClicked'");
    target.rvBluetoothDevice = Utils.castView(view, R.id.rv_bluetooth_device, "field 'rvBluetoothDevice'", RelativeLayout.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.cvDeviceType = Utils.findRequiredViewAsType(source, R.id.cv_device_type, "field 'cvDeviceType'", CardView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.cvAiDevice = Utils.findRequiredViewAsType(source, R.id.cv_ai_device, "field 'cvAiDevice'", CardView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131297536 = view;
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
    MonitoringEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivBluetooth = null;
    target.rvDeviceType = null;
    target.rvAiDevice = null;
    target.rvBluetoothList = null;
    target.rvBluetoothDevice = null;
    target.ivSearch = null;
    target.cvDeviceType = null;
    target.llNoData = null;
    target.cvAiDevice = null;
    target.edtSearch = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
  }
}
