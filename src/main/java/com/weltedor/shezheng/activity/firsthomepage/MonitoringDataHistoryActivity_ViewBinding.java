// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MonitoringDataHistoryActivity_ViewBinding implements Unbinder {
  private MonitoringDataHistoryActivity target;

  private View view2131296336;

  private View view2131296373;

  private View view2131298106;

  private View view2131297767;

  @UiThread
  public MonitoringDataHistoryActivity_ViewBinding(MonitoringDataHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringDataHistoryActivity_ViewBinding(final MonitoringDataHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'rvTypeList'", RecyclerView.class);
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ai_device, "field 'btnAiDevice' and method 'onViewClicked'");
    target.btnAiDevice = Utils.castView(view, R.id.btn_ai_device, "field 'btnAiDevice'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onViewClicked'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOneLayout = Utils.findRequiredViewAsType(source, R.id.rl_one_layout, "field 'rlOneLayout'", RelativeLayout.class);
    target.idTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'idTablayout'", TabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    target.idTabOneLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_one_layout, "field 'idTabOneLayout'", TabLayout.class);
    target.idOneViewPager = Utils.findRequiredViewAsType(source, R.id.id_one_view_pager, "field 'idOneViewPager'", ViewPager.class);
    target.rlThreeLayout = Utils.findRequiredViewAsType(source, R.id.rl_three_layout, "field 'rlThreeLayout'", RelativeLayout.class);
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
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_record, "field 'tvAddRecord' and method 'onViewClicked'");
    target.tvAddRecord = Utils.castView(view, R.id.tv_add_record, "field 'tvAddRecord'", TextView.class);
    view2131297767 = view;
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
    MonitoringDataHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.rvTypeList = null;
    target.ivNoDataPic = null;
    target.btnAiDevice = null;
    target.btnInput = null;
    target.rlOneLayout = null;
    target.idTablayout = null;
    target.idViewpager = null;
    target.idTabOneLayout = null;
    target.idOneViewPager = null;
    target.rlThreeLayout = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlBar = null;
    target.tvDescribe = null;
    target.tvAddRecord = null;

    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
  }
}
