// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class HealthEquipmentListActivity_ViewBinding implements Unbinder {
  private HealthEquipmentListActivity target;

  private View view2131298106;

  private View view2131296711;

  private View view2131296877;

  @UiThread
  public HealthEquipmentListActivity_ViewBinding(HealthEquipmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthEquipmentListActivity_ViewBinding(final HealthEquipmentListActivity target,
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
    view = Utils.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth' and method 'onViewClicked'");
    target.ivBluetooth = Utils.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.llDirectory = Utils.findRequiredViewAsType(source, R.id.ll_directory, "field 'llDirectory'", LinearLayout.class);
    target.rlEquipment = Utils.findRequiredViewAsType(source, R.id.rl_equipment, "field 'rlEquipment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131296877 = view;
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
    HealthEquipmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.ivBluetooth = null;
    target.rlData = null;
    target.llDirectory = null;
    target.rlEquipment = null;
    target.ivScan = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
