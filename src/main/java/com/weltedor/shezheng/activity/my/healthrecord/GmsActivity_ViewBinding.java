// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.my.healthrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GmsActivity_ViewBinding implements Unbinder {
  private GmsActivity target;

  private View view2131297797;

  private View view2131298106;

  private View view2131298230;

  @UiThread
  public GmsActivity_ViewBinding(GmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GmsActivity_ViewBinding(final GmsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idXrFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_xr_flowlayout, "field 'idXrFlowlayout'", TagFlowLayout.class);
    target.idSrFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_sr_flowlayout, "field 'idSrFlowlayout'", TagFlowLayout.class);
    target.idJcFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_jc_flowlayout, "field 'idJcFlowlayout'", TagFlowLayout.class);
    target.idZsFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_zs_flowlayout, "field 'idZsFlowlayout'", TagFlowLayout.class);
    target.idSelfFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_self_flowlayout, "field 'idSelfFlowlayout'", TagFlowLayout.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.llOtherData = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'llOtherData'", LinearLayout.class);
    target.llXrData = Utils.findRequiredViewAsType(source, R.id.ll_xr_data, "field 'llXrData'", LinearLayout.class);
    target.llSrData = Utils.findRequiredViewAsType(source, R.id.ll_sr_data, "field 'llSrData'", LinearLayout.class);
    target.llZsData = Utils.findRequiredViewAsType(source, R.id.ll_zs_data, "field 'llZsData'", LinearLayout.class);
    target.llSelfData = Utils.findRequiredViewAsType(source, R.id.ll_self_data, "field 'llSelfData'", LinearLayout.class);
    target.llJcData = Utils.findRequiredViewAsType(source, R.id.ll_jc_data, "field 'llJcData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.rlBack = null;
    target.tvOk = null;
    target.idXrFlowlayout = null;
    target.idSrFlowlayout = null;
    target.idJcFlowlayout = null;
    target.idZsFlowlayout = null;
    target.idSelfFlowlayout = null;
    target.etOther = null;
    target.llOtherData = null;
    target.llXrData = null;
    target.llSrData = null;
    target.llZsData = null;
    target.llSelfData = null;
    target.llJcData = null;

    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
