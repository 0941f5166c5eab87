/*
 * Binds the views of one report-list item layout into the fields of a NewReportListAdapter, and
 * later clears them. The constructor looks up each id in the given source view and assigns it to
 * the matching field, so those fields are usable only after construction. unbind then nulls the
 * same fields. The two methods must run in that order, and unbind can succeed only once per
 * instance because the first call clears the held target.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class NewReportListAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter whose fields were filled. It is set by the constructor and nulled by the
   * first unbind call, and that null value is what later calls check.
   */
  private NewReportListAdapter target;

  @UiThread
  public NewReportListAdapter_ViewBinding(NewReportListAdapter target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class. The quoted field name goes into that error, so a layout missing any of
    // these fifteen ids fails here rather than at first use.
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    target.tvSsy = Utils.findRequiredViewAsType(source, R.id.tv_ssy, "field 'tvSsy'", TextView.class);
    target.tvSsyValue = Utils.findRequiredViewAsType(source, R.id.tv_ssy_value, "field 'tvSsyValue'", TextView.class);
    target.llSsy = Utils.findRequiredViewAsType(source, R.id.ll_ssy, "field 'llSsy'", LinearLayout.class);
    target.tvSzy = Utils.findRequiredViewAsType(source, R.id.tv_szy, "field 'tvSzy'", TextView.class);
    target.tvSzyValue = Utils.findRequiredViewAsType(source, R.id.tv_szy_value, "field 'tvSzyValue'", TextView.class);
    target.llSzy = Utils.findRequiredViewAsType(source, R.id.ll_szy, "field 'llSzy'", LinearLayout.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvXlValue = Utils.findRequiredViewAsType(source, R.id.tv_xl_value, "field 'tvXlValue'", TextView.class);
    target.llXl = Utils.findRequiredViewAsType(source, R.id.ll_xl, "field 'llXl'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReportListAdapter target = this.target;
    // A second unbind finds target already null and throws, so a double release shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer points at
    // the adapter even if a later line throws.
    this.target = null;

    target.tvXy = null;
    target.tvSc = null;
    target.tvDel = null;
    target.tvXiangqing = null;
    target.tvSsy = null;
    target.tvSsyValue = null;
    target.llSsy = null;
    target.tvSzy = null;
    target.tvSzyValue = null;
    target.llSzy = null;
    target.tvXl = null;
    target.tvXlValue = null;
    target.llXl = null;
    target.tvTime = null;
    target.llDetail = null;
  }
}
