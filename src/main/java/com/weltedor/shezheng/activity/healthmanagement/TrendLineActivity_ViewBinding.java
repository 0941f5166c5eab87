// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TrendLineActivity_ViewBinding implements Unbinder {
  private TrendLineActivity target;

  private View view2131298106;

  private View view2131298175;

  private View view2131298470;

  private View view2131298765;

  @UiThread
  public TrendLineActivity_ViewBinding(TrendLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendLineActivity_ViewBinding(final TrendLineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_addition, "field 'tvManualAddition' and method 'onViewClicked'");
    target.tvManualAddition = Utils.castView(view, R.id.tv_manual_addition, "field 'tvManualAddition'", TextView.class);
    view2131298175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speech_adding, "field 'tvSpeechAdding' and method 'onViewClicked'");
    target.tvSpeechAdding = Utils.castView(view, R.id.tv_speech_adding, "field 'tvSpeechAdding'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_znjc, "field 'tvZnjc' and method 'onViewClicked'");
    target.tvZnjc = Utils.castView(view, R.id.tv_znjc, "field 'tvZnjc'", TextView.class);
    view2131298765 = view;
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
    TrendLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvList = null;
    target.idTablayout = null;
    target.idViewpager = null;
    target.llBottom = null;
    target.tvManualAddition = null;
    target.tvSpeechAdding = null;
    target.tvZnjc = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298175.setOnClickListener(null);
    view2131298175 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298765.setOnClickListener(null);
    view2131298765 = null;
  }
}
