package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Binds the views and clicks that CourierdetailsActivity declares with @BindView and @OnClick.
 */
public class CourierdetailsActivity_ViewBinding implements Unbinder {
  private CourierdetailsActivity target;

  private View viewRlBack;

  private View viewLlDianzan;

  private View viewLlCai;

  @UiThread
  public CourierdetailsActivity_ViewBinding(CourierdetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourierdetailsActivity_ViewBinding(final CourierdetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rcl_details_recyclerciew = Utils.findRequiredViewAsType(source, R.id.rcl_details_recyclerciew, "field 'rcl_details_recyclerciew'", RecyclerView.class);
    target.tvbaikexaingqingtitle = Utils.findRequiredViewAsType(source, R.id.tv_baikexaingqing_title, "field 'tvbaikexaingqingtitle'", TextView.class);
    target.tvfabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvfabu'", TextView.class);
    target.tvfabutime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvfabutime'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvBadNumber = Utils.findRequiredViewAsType(source, R.id.tv_bad_number, "field 'tvBadNumber'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "method 'onViewClicked'");
    viewLlDianzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cai, "method 'onViewClicked'");
    viewLlCai = view;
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
    CourierdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_details_recyclerciew = null;
    target.tvbaikexaingqingtitle = null;
    target.tvfabu = null;
    target.tvfabutime = null;
    target.tvGoodNumber = null;
    target.tvBadNumber = null;
    target.webView = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlDianzan.setOnClickListener(null);
    viewLlDianzan = null;
    viewLlCai.setOnClickListener(null);
    viewLlCai = null;
  }
}
