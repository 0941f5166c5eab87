// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthequepment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PerEquipmentInfoActivity_ViewBinding implements Unbinder {
  private PerEquipmentInfoActivity target;

  private View view2131298106;

  private View view2131298211;

  @UiThread
  public PerEquipmentInfoActivity_ViewBinding(PerEquipmentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerEquipmentInfoActivity_ViewBinding(final PerEquipmentInfoActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    target.etImei = Utils.findRequiredViewAsType(source, R.id.et_imei, "field 'etImei'", EditText.class);
    target.etSim = Utils.findRequiredViewAsType(source, R.id.et_sim, "field 'etSim'", EditText.class);
    target.llEtGroup = Utils.findRequiredViewAsType(source, R.id.ll_et_group, "field 'llEtGroup'", LinearLayout.class);
    target.scrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'scrollData'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerEquipmentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvNext = null;
    target.tvNotes = null;
    target.etSn = null;
    target.etImei = null;
    target.etSim = null;
    target.llEtGroup = null;
    target.scrollData = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
  }
}
