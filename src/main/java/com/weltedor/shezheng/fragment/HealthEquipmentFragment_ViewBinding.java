// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HealthEquipmentFragment_ViewBinding implements Unbinder {
  private HealthEquipmentFragment target;

  private View view2131296806;

  private View view2131296973;

  private View view2131296992;

  @UiThread
  public HealthEquipmentFragment_ViewBinding(final HealthEquipmentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_jkhw, "field 'ivJkhw' and method 'onViewClicked'");
    target.ivJkhw = Utils.castView(view, R.id.iv_jkhw, "field 'ivJkhw'", ImageView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yysy, "field 'ivYysy' and method 'onViewClicked'");
    target.ivYysy = Utils.castView(view, R.id.iv_yysy, "field 'ivYysy'", ImageView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'rvEquipment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJkhw = null;
    target.ivYysy = null;
    target.llAdd = null;
    target.tvNoData = null;
    target.rvEquipment = null;

    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
