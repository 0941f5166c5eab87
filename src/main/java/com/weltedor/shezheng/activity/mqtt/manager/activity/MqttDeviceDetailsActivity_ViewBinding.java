/*
 * Binds the views of the MqttDeviceDetailsActivity layout into its fields and routes clicks to one
 * handler, then undoes both. The constructor looks up each required view by id under a root view
 * and assigns it to the target's field. For seven of them (the back, device-info, unbind, replace,
 * history and real-time rows and the bind button) it keeps the view and attaches a debouncing
 * listener that calls target.onViewClicked. The other image, text and layout views are bound as
 * fields only. unbind clears every field and removes those seven listeners, and a second call
 * throws.
 */
package com.weltedor.shezheng.activity.mqtt.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class MqttDeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared, and it
   * makes a repeated unbind fail.
   */
  private MqttDeviceDetailsActivity target;

  /**
   * These seven views are kept only so that unbind can detach their click listeners.
   */
  private View rlBackView;
  private View rlDeviceInfoView;
  private View rlUnbingView;
  private View rlReplaceView;
  private View rlHistoryView;
  private View rlRealTimeView;
  private View btnBindImmediatelyView;

  @UiThread
  public MqttDeviceDetailsActivity_ViewBinding(MqttDeviceDetailsActivity target) {
    // With no root given, the lookup starts at the window's decor view, so every view in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MqttDeviceDetailsActivity_ViewBinding(final MqttDeviceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error carrying this description when the id is absent, so a
    // layout that lacks any of these views fails as soon as it is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores quick repeat clicks, which keeps a double tap on a row from
    // opening its target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here goes to the same onViewClicked, which has to branch on the id
        // of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_info, "field 'rlDeviceInfo' and method 'onViewClicked'");
    target.rlDeviceInfo = Utils.castView(view, R.id.rl_device_info, "field 'rlDeviceInfo'", RelativeLayout.class);
    rlDeviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data are cast straight to their type; a view of the wrong type in the
    // layout also fails here.
    target.ivDevicePic = Utils.findRequiredViewAsType(source, R.id.iv_device_pic, "field 'ivDevicePic'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
    target.tvDeviceModelValue = Utils.findRequiredViewAsType(source, R.id.tv_device_model_value, "field 'tvDeviceModelValue'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_device_code_value, "field 'tvDeviceCodeValue'", TextView.class);
    target.ivUnbing = Utils.findRequiredViewAsType(source, R.id.iv_unbing, "field 'ivUnbing'", ImageView.class);
    target.tvUnbing = Utils.findRequiredViewAsType(source, R.id.tv_unbing, "field 'tvUnbing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unbing, "field 'rlUnbing' and method 'onViewClicked'");
    target.rlUnbing = Utils.castView(view, R.id.rl_unbing, "field 'rlUnbing'", RelativeLayout.class);
    rlUnbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReplaceUser = Utils.findRequiredViewAsType(source, R.id.tv_replace_user, "field 'tvReplaceUser'", TextView.class);
    target.ivReplaceUser = Utils.findRequiredViewAsType(source, R.id.iv_replace_user, "field 'ivReplaceUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_replace, "field 'rlReplace' and method 'onViewClicked'");
    target.rlReplace = Utils.castView(view, R.id.rl_replace, "field 'rlReplace'", RelativeLayout.class);
    rlReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlOne and rlTwo are plain containers that get no click handling, unlike the rows around
    // them.
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    target.ivRealTime = Utils.findRequiredViewAsType(source, R.id.iv_real_time, "field 'ivRealTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_real_time, "field 'rlRealTime' and method 'onViewClicked'");
    target.rlRealTime = Utils.castView(view, R.id.rl_real_time, "field 'rlRealTime'", RelativeLayout.class);
    rlRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    // The bind button is cast to Button and not to RelativeLayout, so its layout element has to be
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_bind_immediately, "field 'btnBindImmediately' and method 'onViewClicked'");
    target.btnBindImmediately = Utils.castView(view, R.id.btn_bind_immediately, "field 'btnBindImmediately'", Button.class);
    btnBindImmediatelyView = view;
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
    MqttDeviceDetailsActivity target = this.target;
    // The guard makes unbind usable once per binding; calling it again throws instead of running
    // into the listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlDeviceInfo = null;
    target.ivDevicePic = null;
    target.tvDeviceName = null;
    target.tvDeviceModel = null;
    target.tvDeviceModelValue = null;
    target.tvDeviceCode = null;
    target.tvDeviceCodeValue = null;
    target.ivUnbing = null;
    target.tvUnbing = null;
    target.rlUnbing = null;
    target.tvReplaceUser = null;
    target.ivReplaceUser = null;
    target.rlReplace = null;
    target.rlOne = null;
    target.ivHistory = null;
    target.tvHistory = null;
    target.rlHistory = null;
    target.tvRealTime = null;
    target.ivRealTime = null;
    target.rlRealTime = null;
    target.rlTwo = null;
    target.btnBindImmediately = null;

    // Removing the listeners releases the target that each anonymous listener holds, and the views
    // are dropped after that.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDeviceInfoView.setOnClickListener(null);
    rlDeviceInfoView = null;
    rlUnbingView.setOnClickListener(null);
    rlUnbingView = null;
    rlReplaceView.setOnClickListener(null);
    rlReplaceView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlRealTimeView.setOnClickListener(null);
    rlRealTimeView = null;
    btnBindImmediatelyView.setOnClickListener(null);
    btnBindImmediatelyView = null;
  }
}
