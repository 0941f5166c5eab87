// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.blood.bloodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DeviceShiYongShuoMingActivity_ViewBinding implements Unbinder {
  private DeviceShiYongShuoMingActivity target;

  private View view2131298106;

  @UiThread
  public DeviceShiYongShuoMingActivity_ViewBinding(DeviceShiYongShuoMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceShiYongShuoMingActivity_ViewBinding(final DeviceShiYongShuoMingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.llShouyeBanner = Utils.findRequiredViewAsType(source, R.id.ll_shouye_banner, "field 'llShouyeBanner'", LinearLayout.class);
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceShiYongShuoMingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleType = null;
    target.llShouyeBanner = null;
    target.shouyeBanner = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
  }
}
