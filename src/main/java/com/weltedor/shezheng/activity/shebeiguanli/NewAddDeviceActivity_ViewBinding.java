// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.shebeiguanli;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewAddDeviceActivity_ViewBinding implements Unbinder {
  private NewAddDeviceActivity target;

  private View view2131298106;

  private View view2131297242;

  private View view2131297282;

  private View view2131297279;

  private View view2131297289;

  private View view2131297241;

  private View view2131297186;

  private View view2131297061;

  @UiThread
  public NewAddDeviceActivity_ViewBinding(NewAddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddDeviceActivity_ViewBinding(final NewAddDeviceActivity target, View source) {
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
    target.tvTitleSbgl = Utils.findRequiredViewAsType(source, R.id.tv_title_sbgl, "field 'tvTitleSbgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tizhi, "field 'llTizhi' and method 'onViewClicked'");
    target.llTizhi = Utils.castView(view, R.id.ll_tizhi, "field 'llTizhi'", LinearLayout.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuetangyi, "field 'llXuetangyi' and method 'onViewClicked'");
    target.llXuetangyi = Utils.castView(view, R.id.ll_xuetangyi, "field 'llXuetangyi'", LinearLayout.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xueniaosuanyi, "field 'llXueniaosuanyi' and method 'onViewClicked'");
    target.llXueniaosuanyi = Utils.castView(view, R.id.ll_xueniaosuanyi, "field 'llXueniaosuanyi'", LinearLayout.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuezhiyi, "field 'llXuezhiyi' and method 'onViewClicked'");
    target.llXuezhiyi = Utils.castView(view, R.id.ll_xuezhiyi, "field 'llXuezhiyi'", LinearLayout.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tiwen, "field 'llTiwen' and method 'onViewClicked'");
    target.llTiwen = Utils.castView(view, R.id.ll_tiwen, "field 'llTiwen'", LinearLayout.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sanheyi, "field 'llSanheyi' and method 'onViewClicked'");
    target.llSanheyi = Utils.castView(view, R.id.ll_sanheyi, "field 'llSanheyi'", LinearLayout.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feigongneng, "field 'llFeigongneng' and method 'onViewClicked'");
    target.llFeigongneng = Utils.castView(view, R.id.ll_feigongneng, "field 'llFeigongneng'", LinearLayout.class);
    view2131297061 = view;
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
    NewAddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitleSbgl = null;
    target.llTizhi = null;
    target.llXuetangyi = null;
    target.llXueniaosuanyi = null;
    target.llXuezhiyi = null;
    target.llTiwen = null;
    target.llSanheyi = null;
    target.llFeigongneng = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
