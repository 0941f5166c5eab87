// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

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

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View view2131298106;

  private View view2131297182;

  private View view2131297092;

  private View view2131297214;

  private View view2131297478;

  private View view2131297466;

  private View view2131297550;

  private View view2131296701;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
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
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remaining_times, "field 'llRemainingTimes' and method 'onViewClicked'");
    target.llRemainingTimes = Utils.castView(view, R.id.ll_remaining_times, "field 'llRemainingTimes'", LinearLayout.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tvIntegralCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHealthList = Utils.findRequiredViewAsType(source, R.id.rv_health_list, "field 'rvHealthList'", RecyclerView.class);
    target.rvDietList = Utils.findRequiredViewAsType(source, R.id.rv_diet_list, "field 'rvDietList'", RecyclerView.class);
    target.rvManageList = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rvManageList'", RecyclerView.class);
    target.ivIsVipPic = Utils.findRequiredViewAsType(source, R.id.iv_is_vip_pic, "field 'ivIsVipPic'", ImageView.class);
    target.tvIsVipUser = Utils.findRequiredViewAsType(source, R.id.tv_is_vip_user, "field 'tvIsVipUser'", TextView.class);
    target.tvNormalOrVip = Utils.findRequiredViewAsType(source, R.id.tv_normal_or_vip, "field 'tvNormalOrVip'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tvIsVip'", TextView.class);
    target.rlCenterVip = Utils.findRequiredViewAsType(source, R.id.rl_center_vip, "field 'rlCenterVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_is_vip, "field 'rlIsVip' and method 'onViewClicked'");
    target.rlIsVip = Utils.castView(view, R.id.rl_is_vip, "field 'rlIsVip'", RelativeLayout.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_records_two, "field 'rlHealthRecordsTwo' and method 'onViewClicked'");
    target.rlHealthRecordsTwo = Utils.castView(view, R.id.rl_health_records_two, "field 'rlHealthRecordsTwo'", RelativeLayout.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFrequencyCount = Utils.findRequiredViewAsType(source, R.id.tv_frequency_count, "field 'tvFrequencyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivSetting = null;
    target.llRemainingTimes = null;
    target.tvIntegral = null;
    target.tvIntegralCount = null;
    target.llIntegral = null;
    target.tvSignIn = null;
    target.llSignIn = null;
    target.rvHealthList = null;
    target.rvDietList = null;
    target.rvManageList = null;
    target.ivIsVipPic = null;
    target.tvIsVipUser = null;
    target.tvNormalOrVip = null;
    target.tvLetter = null;
    target.tvIsVip = null;
    target.rlCenterVip = null;
    target.rlIsVip = null;
    target.rlHealthRecordsTwo = null;
    target.tvFrequency = null;
    target.ivSign = null;
    target.rlSetting = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvFrequencyCount = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
