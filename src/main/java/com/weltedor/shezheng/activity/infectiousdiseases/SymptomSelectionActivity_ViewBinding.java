/*
 * Connects SymptomSelectionActivity's annotated fields to views in a given root and sends clicks
 * on six of them to its onViewClicked. The constructor looks up each id and casts the view to the
 * field's type. For clickable views it also keeps the view so its listener can be removed later.
 * unbind releases everything: it nulls the target's view fields and removes the listeners. A
 * second call throws IllegalStateException.
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SymptomSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SymptomSelectionActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same pattern holds for the other five
   * clickable-view fields.
   */
  private View rlBackView;

  private View rlCurrencyModifyView;

  private View btnCurrencyView;

  private View rlSpecificModifyView;

  private View btnSpecificView;

  private View btnStartView;

  @UiThread
  public SymptomSelectionActivity_ViewBinding(SymptomSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomSelectionActivity_ViewBinding(final SymptomSelectionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is looked up once and then cast, so the field and the listener use the same object.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
    // click has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view calls the same handler, which tells the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvMaxAndMin = Utils.findRequiredViewAsType(source, R.id.tv_max_and_min, "field 'tvMaxAndMin'", TextView.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tvCurrencyName'", TextView.class);
    target.tvCurrencyModify = Utils.findRequiredViewAsType(source, R.id.tv_currency_modify, "field 'tvCurrencyModify'", TextView.class);
    target.ivCurrencyMore = Utils.findRequiredViewAsType(source, R.id.iv_currency_more, "field 'ivCurrencyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_currency_modify, "field 'rlCurrencyModify' and method 'onViewClicked'");
    target.rlCurrencyModify = Utils.castView(view, R.id.rl_currency_modify, "field 'rlCurrencyModify'", RelativeLayout.class);
    rlCurrencyModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCurrencyFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_currency_flowlayout, "field 'idCurrencyFlowlayout'", TagFlowLayout.class);
    target.llCurrencyData = Utils.findRequiredViewAsType(source, R.id.ll_currency_data, "field 'llCurrencyData'", LinearLayout.class);
    target.tvAddCurrencyNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_currency_number, "field 'tvAddCurrencyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_currency, "field 'btnCurrency' and method 'onViewClicked'");
    target.btnCurrency = Utils.castView(view, R.id.btn_currency, "field 'btnCurrency'", Button.class);
    btnCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCurrencyValue = Utils.findRequiredViewAsType(source, R.id.ll_currency_value, "field 'llCurrencyValue'", LinearLayout.class);
    target.tvBgLine = Utils.findRequiredViewAsType(source, R.id.tv_bg_line, "field 'tvBgLine'", TextView.class);
    target.tvSpecificName = Utils.findRequiredViewAsType(source, R.id.tv_specific_name, "field 'tvSpecificName'", TextView.class);
    target.tvSpecificModify = Utils.findRequiredViewAsType(source, R.id.tv_specific_modify, "field 'tvSpecificModify'", TextView.class);
    target.ivSpecificMore = Utils.findRequiredViewAsType(source, R.id.iv_specific_more, "field 'ivSpecificMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_specific_modify, "field 'rlSpecificModify' and method 'onViewClicked'");
    target.rlSpecificModify = Utils.castView(view, R.id.rl_specific_modify, "field 'rlSpecificModify'", RelativeLayout.class);
    rlSpecificModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idSpecificFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_specific_flowlayout, "field 'idSpecificFlowlayout'", TagFlowLayout.class);
    target.llSpecificData = Utils.findRequiredViewAsType(source, R.id.ll_specific_data, "field 'llSpecificData'", LinearLayout.class);
    target.tvAddSpecificNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_specific_number, "field 'tvAddSpecificNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_specific, "field 'btnSpecific' and method 'onViewClicked'");
    target.btnSpecific = Utils.castView(view, R.id.btn_specific, "field 'btnSpecific'", Button.class);
    btnSpecificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpecificValue = Utils.findRequiredViewAsType(source, R.id.ll_specific_value, "field 'llSpecificValue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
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
    SymptomSelectionActivity target = this.target;
    // A second call finds target null and throws instead of failing on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is marked released even while the rest of the
    // method runs.
    this.target = null;

    // The activity's view fields become null, so code running after unbind must not touch them.
    target.ivBack = null;
    target.rlBack = null;
    target.tvMaxAndMin = null;
    target.tvCurrencyName = null;
    target.tvCurrencyModify = null;
    target.ivCurrencyMore = null;
    target.rlCurrencyModify = null;
    target.idCurrencyFlowlayout = null;
    target.llCurrencyData = null;
    target.tvAddCurrencyNumber = null;
    target.btnCurrency = null;
    target.llCurrencyValue = null;
    target.tvBgLine = null;
    target.tvSpecificName = null;
    target.tvSpecificModify = null;
    target.ivSpecificMore = null;
    target.rlSpecificModify = null;
    target.idSpecificFlowlayout = null;
    target.llSpecificData = null;
    target.tvAddSpecificNumber = null;
    target.btnSpecific = null;
    target.llSpecificValue = null;
    target.btnStart = null;

    // Removing listeners ensures the views no longer hold the anonymous listeners that keep a
    // reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCurrencyModifyView.setOnClickListener(null);
    rlCurrencyModifyView = null;
    btnCurrencyView.setOnClickListener(null);
    btnCurrencyView = null;
    rlSpecificModifyView.setOnClickListener(null);
    rlSpecificModifyView = null;
    btnSpecificView.setOnClickListener(null);
    btnSpecificView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
