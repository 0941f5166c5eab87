/*
 * Connects ExportReportActivity's view fields and its onViewClicked handler to views in the
 * activity's layout. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor assigns each field. A required id that is missing or of the wrong type
 * throws. It also attaches debounced click listeners to the export and back views. unbind clears
 * those fields and listeners and may be called only once.
 */
package com.weltedor.shezheng.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

public class ExportReportActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; nulling it there marks the bindings as
   * released.
   */
  private ExportReportActivity target;

  /**
   * The click views are held here because rl_back has no field on the activity, yet its listener
   * still has to be removed in unbind.
   */
  private View tvExportReportView;
  private View rlBackView;

  @UiThread
  public ExportReportActivity_ViewBinding(ExportReportActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportReportActivity_ViewBinding(final ExportReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsl_baogao, "field 'nestedScrollView'", NestedScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'linearLayout'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tvTizhong'", TextView.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvXiyan = Utils.findRequiredViewAsType(source, R.id.tv_xiyan, "field 'tvXiyan'", TextView.class);
    target.tvYinjiu = Utils.findRequiredViewAsType(source, R.id.tv_yinjiu, "field 'tvYinjiu'", TextView.class);
    target.tvAoye = Utils.findRequiredViewAsType(source, R.id.tv_aoye, "field 'tvAoye'", TextView.class);
    target.tvPianshi = Utils.findRequiredViewAsType(source, R.id.tv_pianshi, "field 'tvPianshi'", TextView.class);
    target.tvYouxichengyin = Utils.findRequiredViewAsType(source, R.id.tv_youxichengyin, "field 'tvYouxichengyin'", TextView.class);
    target.tvYaowuyilai = Utils.findRequiredViewAsType(source, R.id.tv_yaowuyilai, "field 'tvYaowuyilai'", TextView.class);
    target.tvShifouyundong = Utils.findRequiredViewAsType(source, R.id.tv_shifouyundong, "field 'tvShifouyundong'", TextView.class);
    target.rvJylj = Utils.findRequiredViewAsType(source, R.id.rv_jylj, "field 'rvJylj'", RecyclerView.class);
    target.sdvQrcode = Utils.findRequiredViewAsType(source, R.id.sdv_qrcode, "field 'sdvQrcode'", SimpleDraweeView.class);
    // The export view is both a field and a click target, so it is found once, cast for the field,
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_export_report, "field 'tvExportReport' and method 'onViewClicked'");
    target.tvExportReport = Utils.castView(view, R.id.tv_export_report, "field 'tvExportReport'", TextView.class);
    tvExportReportView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap on export does not
    // start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back only needs the click handler, so it is looked up without a cast and stored nowhere
    // on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    ExportReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.linearLayout = null;
    target.tvUsername = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvTizhong = null;
    target.tvZhiye = null;
    target.tvXiyan = null;
    target.tvYinjiu = null;
    target.tvAoye = null;
    target.tvPianshi = null;
    target.tvYouxichengyin = null;
    target.tvYaowuyilai = null;
    target.tvShifouyundong = null;
    target.rvJylj = null;
    target.sdvQrcode = null;
    target.tvExportReport = null;

    // Removing the listeners drops the views' references to the activity, whose onViewClicked they
    // call.
    tvExportReportView.setOnClickListener(null);
    tvExportReportView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
