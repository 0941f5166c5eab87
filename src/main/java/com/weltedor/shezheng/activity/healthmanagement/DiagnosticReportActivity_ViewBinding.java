// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DiagnosticReportActivity_ViewBinding implements Unbinder {
  private DiagnosticReportActivity target;

  private View view2131297540;

  private View view2131298106;

  private View view2131296427;

  @UiThread
  public DiagnosticReportActivity_ViewBinding(DiagnosticReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosticReportActivity_ViewBinding(final DiagnosticReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDiagReport = Utils.findRequiredViewAsType(source, R.id.rv_diag_report, "field 'rvDiagReport'", RecyclerView.class);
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
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retset, "field 'btnRetset' and method 'onViewClicked'");
    target.btnRetset = Utils.castView(view, R.id.btn_retset, "field 'btnRetset'", Button.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosticReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.ivSearch = null;
    target.rlSelect = null;
    target.rvDiagReport = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.llOne = null;
    target.llTwo = null;
    target.btnRetset = null;
    target.llBom = null;

    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
