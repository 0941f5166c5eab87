/*
 * Looks up the views of TredTemAndHumFragment by resource id and stores them in its fields: a
 * season selector, temperature, humidity, HCHO and PM chart sections, a scroll view and a
 * container. It also wires the season row's clicks to the fragment's onViewClicked. Each required
 * lookup throws if the layout lacks that id or holds a view of another type. unbind reverses the
 * work by clearing every field and detaching the click listener, and it may be called only once.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weltedor.shezheng.R;

public class TredTemAndHumFragment_ViewBinding implements Unbinder {
  private TredTemAndHumFragment target;

  /**
   * Kept only so that unbind can remove the click listener it installed; the fragment's own field
   * is nulled separately.
   */
  private View llSelectSeasonView;

  @UiThread
  public TredTemAndHumFragment_ViewBinding(final TredTemAndHumFragment target, View source) {
    this.target = target;

    target.tvSlelectSeason = Utils.findRequiredViewAsType(source, R.id.tv_slelect_season, "field 'tvSlelectSeason'", EditText.class);
    // One lookup serves both the llSelectSeason field and the click binding, which is why the
    // error text names the field and the method.
    View view = Utils.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onViewClicked'");
    target.llSelectSeason = Utils.castView(view, R.id.ll_select_season, "field 'llSelectSeason'", LinearLayout.class);
    llSelectSeasonView = view;
    // A debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps do not open the season choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is used instead of this.target, so the click still reaches the
        // fragment until unbind removes the listener.
        target.onViewClicked();
      }
    });
    // The line-chart views must be LineChart instances in the layout, otherwise this type check
    // fails at bind time.
    target.tvIndoorTem = Utils.findRequiredViewAsType(source, R.id.tv_indoor_tem, "field 'tvIndoorTem'", TextView.class);
    target.lineCharIndoorTem = Utils.findRequiredViewAsType(source, R.id.line_char_indoor_tem, "field 'lineCharIndoorTem'", LineChart.class);
    target.llIndoorTem = Utils.findRequiredViewAsType(source, R.id.ll_indoor_tem, "field 'llIndoorTem'", LinearLayout.class);
    target.tvOutdoorTem = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_tem, "field 'tvOutdoorTem'", TextView.class);
    target.lineCharOutdoorTem = Utils.findRequiredViewAsType(source, R.id.line_char_outdoor_tem, "field 'lineCharOutdoorTem'", LineChart.class);
    target.llOutdoorTem = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_tem, "field 'llOutdoorTem'", LinearLayout.class);
    target.tvInandoutdoorTem = Utils.findRequiredViewAsType(source, R.id.tv_inandoutdoor_tem, "field 'tvInandoutdoorTem'", TextView.class);
    target.lineCharInandoutdoorTem = Utils.findRequiredViewAsType(source, R.id.line_char_inandoutdoor_tem, "field 'lineCharInandoutdoorTem'", LineChart.class);
    target.llInandoutdoorTem = Utils.findRequiredViewAsType(source, R.id.ll_inandoutdoor_tem, "field 'llInandoutdoorTem'", LinearLayout.class);
    target.tvOutdoorHum = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_hum, "field 'tvOutdoorHum'", TextView.class);
    target.lineCharOutdoorHum = Utils.findRequiredViewAsType(source, R.id.line_char_outdoor_hum, "field 'lineCharOutdoorHum'", LineChart.class);
    target.llOutdoorHum = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_hum, "field 'llOutdoorHum'", LinearLayout.class);
    target.tvHcho = Utils.findRequiredViewAsType(source, R.id.tv_hcho, "field 'tvHcho'", TextView.class);
    target.lineHcho = Utils.findRequiredViewAsType(source, R.id.line_hcho, "field 'lineHcho'", LineChart.class);
    target.llHcho = Utils.findRequiredViewAsType(source, R.id.ll_hcho, "field 'llHcho'", LinearLayout.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.linePm = Utils.findRequiredViewAsType(source, R.id.line_pm, "field 'linePm'", LineChart.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    target.nsLauoyt = Utils.findRequiredViewAsType(source, R.id.ns_lauoyt, "field 'nsLauoyt'", NestedScrollView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TredTemAndHumFragment target = this.target;
    // Calling unbind a second time fails fast instead of touching a fragment that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance no longer points at the fragment
    // even while the nulling below runs.
    this.target = null;

    target.tvSlelectSeason = null;
    target.llSelectSeason = null;
    target.tvIndoorTem = null;
    target.lineCharIndoorTem = null;
    target.llIndoorTem = null;
    target.tvOutdoorTem = null;
    target.lineCharOutdoorTem = null;
    target.llOutdoorTem = null;
    target.tvInandoutdoorTem = null;
    target.lineCharInandoutdoorTem = null;
    target.llInandoutdoorTem = null;
    target.tvOutdoorHum = null;
    target.lineCharOutdoorHum = null;
    target.llOutdoorHum = null;
    target.tvHcho = null;
    target.lineHcho = null;
    target.llHcho = null;
    target.tvPm = null;
    target.linePm = null;
    target.llPm = null;
    target.nsLauoyt = null;
    target.llTwo = null;

    // Removing the listener breaks the link from the row view back to the fragment through the
    // captured target.
    llSelectSeasonView.setOnClickListener(null);
    llSelectSeasonView = null;
  }
}
