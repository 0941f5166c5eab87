// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class BeatZhengActivity_ViewBinding implements Unbinder {
  private BeatZhengActivity target;

  private View view2131297540;

  private View view2131298106;

  private View view2131298049;

  @UiThread
  public BeatZhengActivity_ViewBinding(BeatZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeatZhengActivity_ViewBinding(final BeatZhengActivity target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.rvBeat = Utils.findRequiredViewAsType(source, R.id.rv_beat, "field 'rvBeat'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view2131298049 = view;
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
    BeatZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvSearch = null;
    target.rlSelect = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rvBeat = null;
    target.llNoData = null;
    target.tvGo = null;

    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
  }
}
