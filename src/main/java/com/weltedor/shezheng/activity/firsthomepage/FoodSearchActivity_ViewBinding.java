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
 * Binds the views and clicks that FoodSearchActivity declares with @BindView and @OnClick.
 */
public class FoodSearchActivity_ViewBinding implements Unbinder {
  private FoodSearchActivity target;

  private View viewTvSearchCancel;

  private View viewIvDelete;

  @UiThread
  public FoodSearchActivity_ViewBinding(FoodSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSearchActivity_ViewBinding(final FoodSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivFoodSearch = Utils.findRequiredViewAsType(source, R.id.iv_food_search, "field 'ivFoodSearch'", ImageView.class);
    target.edtFoodName = Utils.findRequiredViewAsType(source, R.id.edt_food_name, "field 'edtFoodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyFlow = Utils.findRequiredViewAsType(source, R.id.history_flow, "field 'historyFlow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFoodSearch = null;
    target.edtFoodName = null;
    target.tvSearchCancel = null;
    target.ivDelete = null;
    target.historyFlow = null;

    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
