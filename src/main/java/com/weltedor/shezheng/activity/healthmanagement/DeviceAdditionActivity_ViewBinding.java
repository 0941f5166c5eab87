// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class DeviceAdditionActivity_ViewBinding implements Unbinder {
  private DeviceAdditionActivity target;

  private View view2131298106;

  private View view2131296430;

  private View view2131296390;

  private View view2131297199;

  @UiThread
  public DeviceAdditionActivity_ViewBinding(DeviceAdditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAdditionActivity_ViewBinding(final DeviceAdditionActivity target, View source) {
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
    target.edtSnCode = Utils.findRequiredViewAsType(source, R.id.edt_sn_code, "field 'edtSnCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSb = Utils.findRequiredViewAsType(source, R.id.rv_sb, "field 'rvSb'", RecyclerView.class);
    target.llAvailableEquipment = Utils.findRequiredViewAsType(source, R.id.ll_available_equipment, "field 'llAvailableEquipment'", LinearLayout.class);
    target.tvSlelect = Utils.findRequiredViewAsType(source, R.id.tv_slelect, "field 'tvSlelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'llSn'", LinearLayout.class);
    target.edtSbType = Utils.findRequiredViewAsType(source, R.id.edt_sb_type, "field 'edtSbType'", EditText.class);
    target.llSbType = Utils.findRequiredViewAsType(source, R.id.ll_sb_type, "field 'llSbType'", LinearLayout.class);
    target.ivSbPic = Utils.findRequiredViewAsType(source, R.id.iv_sb_pic, "field 'ivSbPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAdditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edtSnCode = null;
    target.btnScan = null;
    target.btnOk = null;
    target.rvSb = null;
    target.llAvailableEquipment = null;
    target.tvSlelect = null;
    target.llSelect = null;
    target.llSn = null;
    target.edtSbType = null;
    target.llSbType = null;
    target.ivSbPic = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
  }
}
