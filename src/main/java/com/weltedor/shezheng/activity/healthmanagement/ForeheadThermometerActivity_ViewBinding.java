// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ForeheadThermometerActivity_ViewBinding implements Unbinder {
  private ForeheadThermometerActivity target;

  private View view2131297484;

  private View view2131297539;

  private View view2131296429;

  @UiThread
  public ForeheadThermometerActivity_ViewBinding(ForeheadThermometerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForeheadThermometerActivity_ViewBinding(final ForeheadThermometerActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.btnConfig = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btnConfig'", Button.class);
    target.btnBaudrate = Utils.findRequiredViewAsType(source, R.id.btn_baudrate, "field 'btnBaudrate'", Button.class);
    target.btnStopbits = Utils.findRequiredViewAsType(source, R.id.btn_stopbits, "field 'btnStopbits'", Button.class);
    target.btnDatabits = Utils.findRequiredViewAsType(source, R.id.btn_databits, "field 'btnDatabits'", Button.class);
    target.btnParity = Utils.findRequiredViewAsType(source, R.id.btn_parity, "field 'btnParity'", Button.class);
    target.btnFlow = Utils.findRequiredViewAsType(source, R.id.btn_flow, "field 'btnFlow'", Button.class);
    target.hexbuton = Utils.findRequiredViewAsType(source, R.id.hexbuton, "field 'hexbuton'", ToggleButton.class);
    target.tvDu = Utils.findRequiredViewAsType(source, R.id.tv_du, "field 'tvDu'", EditText.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296429 = view;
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
    ForeheadThermometerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpen = null;
    target.btnConfig = null;
    target.btnBaudrate = null;
    target.btnStopbits = null;
    target.btnDatabits = null;
    target.btnParity = null;
    target.btnFlow = null;
    target.hexbuton = null;
    target.tvDu = null;
    target.tvNoData = null;
    target.llLayout = null;
    target.rlLayout = null;
    target.tvTitle = null;
    target.llOne = null;
    target.tvSelect = null;
    target.rlSelect = null;
    target.llTwo = null;
    target.btnSave = null;

    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
