// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View view2131298106;

  private View view2131297688;

  private View view2131297109;

  private View view2131297862;

  private View view2131297036;

  private View view2131297037;

  private View view2131296645;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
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
    target.rcShebeiList = Utils.findRequiredViewAsType(source, R.id.rc_shebei_list, "field 'rcShebeiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_san, "field 'llSan' and method 'onViewClicked'");
    target.llSan = Utils.castView(view, R.id.ll_san, "field 'llSan'", LinearLayout.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInputScan = Utils.findRequiredViewAsType(source, R.id.edt_input_scan, "field 'edtInputScan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputSn = Utils.findRequiredViewAsType(source, R.id.ll_input_sn, "field 'llInputSn'", LinearLayout.class);
    target.tvSelectDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_select_device_type, "field 'tvSelectDeviceType'", TextView.class);
    target.ivDevicePicture = Utils.findRequiredViewAsType(source, R.id.iv_device_picture, "field 'ivDevicePicture'", ImageView.class);
    target.edtSbType = Utils.findRequiredViewAsType(source, R.id.edt_sb_type, "field 'edtSbType'", EditText.class);
    target.llSbType = Utils.findRequiredViewAsType(source, R.id.ll_sb_type, "field 'llSbType'", LinearLayout.class);
    target.tvMname = Utils.findRequiredViewAsType(source, R.id.tv_mname, "field 'tvMname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cllsjl, "field 'tvCllsjl' and method 'onViewClicked'");
    target.tvCllsjl = Utils.castView(view, R.id.tv_cllsjl, "field 'tvCllsjl'", TextView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_define, "field 'llDefine' and method 'onViewClicked'");
    target.llDefine = Utils.castView(view, R.id.ll_define, "field 'llDefine'", LinearLayout.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_define_ok, "field 'llDefineOk' and method 'onViewClicked'");
    target.llDefineOk = Utils.castView(view, R.id.ll_define_ok, "field 'llDefineOk'", LinearLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivMoren = Utils.findRequiredViewAsType(source, R.id.iv_moren, "field 'ivMoren'", ImageView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llYouData = Utils.findRequiredViewAsType(source, R.id.ll_you_data, "field 'llYouData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ghcsz, "field 'ghcsz' and method 'onViewClicked'");
    target.ghcsz = Utils.castView(view, R.id.ghcsz, "field 'ghcsz'", TextView.class);
    view2131296645 = view;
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
    AddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rcShebeiList = null;
    target.llSan = null;
    target.edtInputScan = null;
    target.llMore = null;
    target.llInputSn = null;
    target.tvSelectDeviceType = null;
    target.ivDevicePicture = null;
    target.edtSbType = null;
    target.llSbType = null;
    target.tvMname = null;
    target.tvCllsjl = null;
    target.rlDevice = null;
    target.llDefine = null;
    target.llDefineOk = null;
    target.llNoData = null;
    target.ivMoren = null;
    target.llData = null;
    target.llYouData = null;
    target.ghcsz = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
