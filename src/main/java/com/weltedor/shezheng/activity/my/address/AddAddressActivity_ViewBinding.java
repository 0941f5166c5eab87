// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131298106;

  private View view2131298374;

  private View view2131297221;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tvSaveAddress' and method 'onViewClicked'");
    target.tvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    view2131298374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.tv_province_city_county, "field 'tvProvinceCityCounty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ssq, "field 'llSsq' and method 'onViewClicked'");
    target.llSsq = Utils.castView(view, R.id.ll_ssq, "field 'llSsq'", LinearLayout.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.stDefault = Utils.findRequiredViewAsType(source, R.id.st_default, "field 'stDefault'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvSaveAddress = null;
    target.llRoot = null;
    target.etPhone = null;
    target.etName = null;
    target.tvProvinceCityCounty = null;
    target.llSsq = null;
    target.etAddress = null;
    target.stDefault = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298374.setOnClickListener(null);
    view2131298374 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
