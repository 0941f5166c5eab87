package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and clicks that RecordSportSearchActivity declares with @BindView and @OnClick.
 */
public class RecordSportSearchActivity_ViewBinding implements Unbinder {
  private RecordSportSearchActivity target;

  private View viewIvDelete;

  private View viewTvSearchCancel;

  @UiThread
  public RecordSportSearchActivity_ViewBinding(RecordSportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSportSearchActivity_ViewBinding(final RecordSportSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtSportName = Utils.findRequiredViewAsType(source, R.id.edt_sport_name, "field 'edtSportName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyFlow = Utils.findRequiredViewAsType(source, R.id.history_flow, "field 'historyFlow'", TagFlowLayout.class);
    target.ivSportSearch = Utils.findRequiredViewAsType(source, R.id.iv_sport_search, "field 'ivSportSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSportSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSportName = null;
    target.ivDelete = null;
    target.tvSearchCancel = null;
    target.historyFlow = null;
    target.ivSportSearch = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
  }
}
