/*
 * Connects an activity's layout to its fields and to its click handling. The constructor looks up
 * each required view under a root view, casts it to the field's declared type and stores it on the
 * activity. For seven of those views it also attaches a debounced click listener that forwards to
 * the activity's single onViewClicked, and it keeps those seven views so unbind can detach the
 * listeners later. Calls must run in order: construct once after the layout is set, then call
 * unbind exactly once, since a second unbind throws.
 */
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.weltedor.shezheng.activity.shebeiguanli.MyExListview;

/**
 * Implements ButterKnife's Unbinder, so the owner holds this object and calls unbind when its
 * views are going away.
 */
public class BluetoothDeviceAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, and
   * unbind uses its null value to detect a repeated call.
   */
  private BluetoothDeviceAddActivity target;

  /**
   * Each of the seven *View fields keeps the raw clickable view only so unbind can remove its
   * listener; the activity's own field for the same view is cleared separately.
   */
  private View llSysmView;

  private View rlBackView;

  private View tvSearchView;

  private View tvBlLjView;

  private View tvBlDkView;

  private View rlGetDataView;

  private View btnZhinengfenxiView;

  @UiThread
  public BluetoothDeviceAddActivity_ViewBinding(BluetoothDeviceAddActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceAddActivity_ViewBinding(final BluetoothDeviceAddActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvSysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tvSysm'", TextView.class);
    // Clickable views are found as a plain View first and cast afterwards, because the uncast
    // reference is the one that gets the listener and is kept for unbind; the description names
    // both field and method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.ll_sysm, "field 'llSysm' and method 'onViewClicked'");
    target.llSysm = Utils.castView(view, R.id.ll_sysm, "field 'llSysm'", LinearLayout.class);
    llSysmView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the activity until unbind removes the listener; ButterKnife's debouncing ignores further
    // clicks, on this or any other debounced view, until the main thread runs its posted re-enable
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against MyExListview, so the layout element with this id must be of that
    // type or construction fails.
    target.expandListId = Utils.findRequiredViewAsType(source, R.id.expand_list_id, "field 'expandListId'", MyExListview.class);
    target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.edtSbType = Utils.findRequiredViewAsType(source, R.id.edt_sb_type, "field 'edtSbType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlStaus = Utils.findRequiredViewAsType(source, R.id.tv_bl_staus, "field 'tvBlStaus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bl_lj, "field 'tvBlLj' and method 'onViewClicked'");
    target.tvBlLj = Utils.castView(view, R.id.tv_bl_lj, "field 'tvBlLj'", TextView.class);
    tvBlLjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bl_dk, "field 'tvBlDk' and method 'onViewClicked'");
    target.tvBlDk = Utils.castView(view, R.id.tv_bl_dk, "field 'tvBlDk'", TextView.class);
    tvBlDkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBlueName = Utils.findRequiredViewAsType(source, R.id.ll_blue_name, "field 'llBlueName'", LinearLayout.class);
    target.tvSelectCs = Utils.findRequiredViewAsType(source, R.id.tv_select_cs, "field 'tvSelectCs'", TextView.class);
    target.tvTestType = Utils.findRequiredViewAsType(source, R.id.tv_test_type, "field 'tvTestType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_get_data, "field 'rlGetData' and method 'onViewClicked'");
    target.rlGetData = Utils.castView(view, R.id.rl_get_data, "field 'rlGetData'", RelativeLayout.class);
    rlGetDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSsyName = Utils.findRequiredViewAsType(source, R.id.tv_ssy_name, "field 'tvSsyName'", TextView.class);
    target.tvSsyValue = Utils.findRequiredViewAsType(source, R.id.tv_ssy_value, "field 'tvSsyValue'", TextView.class);
    // Each reading row binds a name TextView, a value TextView and the LinearLayout holding them;
    // all are required, so removing any of these ids from the layout makes construction fail.
    target.llXy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    target.tvSzyName = Utils.findRequiredViewAsType(source, R.id.tv_szy_name, "field 'tvSzyName'", TextView.class);
    target.tvSzyValue = Utils.findRequiredViewAsType(source, R.id.tv_szy_value, "field 'tvSzyValue'", TextView.class);
    target.llSzy = Utils.findRequiredViewAsType(source, R.id.ll_szy, "field 'llSzy'", LinearLayout.class);
    target.tvXlName = Utils.findRequiredViewAsType(source, R.id.tv_xl_name, "field 'tvXlName'", TextView.class);
    target.tvXlValue = Utils.findRequiredViewAsType(source, R.id.tv_xl_value, "field 'tvXlValue'", TextView.class);
    target.llXl = Utils.findRequiredViewAsType(source, R.id.ll_xl, "field 'llXl'", LinearLayout.class);
    target.llCeliangValue = Utils.findRequiredViewAsType(source, R.id.ll_celiang_value, "field 'llCeliangValue'", LinearLayout.class);
    target.tvXzName = Utils.findRequiredViewAsType(source, R.id.tv_xz_name, "field 'tvXzName'", TextView.class);
    target.tvXzValue = Utils.findRequiredViewAsType(source, R.id.tv_xz_value, "field 'tvXzValue'", TextView.class);
    target.llXz = Utils.findRequiredViewAsType(source, R.id.ll_xz, "field 'llXz'", LinearLayout.class);
    target.tvXtName = Utils.findRequiredViewAsType(source, R.id.tv_xt_name, "field 'tvXtName'", TextView.class);
    target.tvXtValue = Utils.findRequiredViewAsType(source, R.id.tv_xt_value, "field 'tvXtValue'", TextView.class);
    target.llXt = Utils.findRequiredViewAsType(source, R.id.ll_xt, "field 'llXt'", LinearLayout.class);
    target.tvDgcName = Utils.findRequiredViewAsType(source, R.id.tv_dgc_name, "field 'tvDgcName'", TextView.class);
    target.tvDgcValue = Utils.findRequiredViewAsType(source, R.id.tv_dgc_value, "field 'tvDgcValue'", TextView.class);
    target.llDgc = Utils.findRequiredViewAsType(source, R.id.ll_dgc, "field 'llDgc'", LinearLayout.class);
    target.tvNsName = Utils.findRequiredViewAsType(source, R.id.tv_ns_name, "field 'tvNsName'", TextView.class);
    target.tvNsValue = Utils.findRequiredViewAsType(source, R.id.tv_ns_value, "field 'tvNsValue'", TextView.class);
    target.llNs = Utils.findRequiredViewAsType(source, R.id.ll_ns, "field 'llNs'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llBlueDetail = Utils.findRequiredViewAsType(source, R.id.ll_blue_detail, "field 'llBlueDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi' and method 'onViewClicked'");
    target.btnZhinengfenxi = Utils.castView(view, R.id.btn_zhinengfenxi, "field 'btnZhinengfenxi'", Button.class);
    btnZhinengfenxiView = view;
    // Last of the seven listeners; each clickable view bound this way needs a matching listener
    // removal in unbind.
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
    BluetoothDeviceAddActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so even if a later step throws, a retry hits the
    // already-cleared check.
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree; any activity
    // code that reads these fields after unbind sees null.
    target.ivBack = null;
    target.tvTitleType = null;
    target.tvSysm = null;
    target.llSysm = null;
    target.rlBack = null;
    target.expandListId = null;
    target.rlDevice = null;
    target.tvDeviceName = null;
    target.edtSbType = null;
    target.tvSearch = null;
    target.tvBlStaus = null;
    target.tvBlLj = null;
    target.tvBlDk = null;
    target.llBlueName = null;
    target.tvSelectCs = null;
    target.tvTestType = null;
    target.rlGetData = null;
    target.tvSsyName = null;
    target.tvSsyValue = null;
    target.llXy = null;
    target.tvSzyName = null;
    target.tvSzyValue = null;
    target.llSzy = null;
    target.tvXlName = null;
    target.tvXlValue = null;
    target.llXl = null;
    target.llCeliangValue = null;
    target.tvXzName = null;
    target.tvXzValue = null;
    target.llXz = null;
    target.tvXtName = null;
    target.tvXtValue = null;
    target.llXt = null;
    target.tvDgcName = null;
    target.tvDgcValue = null;
    target.llDgc = null;
    target.tvNsName = null;
    target.tvNsValue = null;
    target.llNs = null;
    target.tvTime = null;
    target.tvTimeValue = null;
    target.llTime = null;
    target.llBlueDetail = null;
    target.btnZhinengfenxi = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target, and nulling the kept view releases the binder's own reference.
    llSysmView.setOnClickListener(null);
    llSysmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvBlLjView.setOnClickListener(null);
    tvBlLjView = null;
    tvBlDkView.setOnClickListener(null);
    tvBlDkView = null;
    rlGetDataView.setOnClickListener(null);
    rlGetDataView = null;
    btnZhinengfenxiView.setOnClickListener(null);
    btnZhinengfenxiView = null;
  }
}
