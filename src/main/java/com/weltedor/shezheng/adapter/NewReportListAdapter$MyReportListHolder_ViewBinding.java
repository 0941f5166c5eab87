/*
 * Binds the views of one report row to a NewReportListAdapter.MyReportListHolder and releases them
 * again. The constructor looks up each view by its resource id inside source and stores it in the
 * holder field of the same name. unbind clears those same fields and works once per binding
 * object.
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

public class NewReportListAdapter$MyReportListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards, which is how a second unbind
   * is detected.
   */
  private NewReportListAdapter.MyReportListHolder target;

  @UiThread
  public NewReportListAdapter$MyReportListHolder_ViewBinding(NewReportListAdapter.MyReportListHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with the id or the view is not of
    // the requested class, and the quoted field name appears in that error; the lookups search
    // source, so it must be the inflated row view.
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
    NewReportListAdapter.MyReportListHolder target = this.target;
    // A second call finds this.target already null and throws, so the holder's fields are cleared
    // at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new bound field needs a line in
    // both places.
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
