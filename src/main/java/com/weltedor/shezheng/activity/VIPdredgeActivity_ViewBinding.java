// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VIPdredgeActivity_ViewBinding implements Unbinder {
  private VIPdredgeActivity target;

  private View view2131298106;

  private View view2131297756;

  private View view2131297753;

  private View view2131298558;

  @UiThread
  public VIPdredgeActivity_ViewBinding(VIPdredgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPdredgeActivity_ViewBinding(final VIPdredgeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.mTvVipIcon = Utils.findRequiredViewAsType(source, R.id.tv_vip_icon, "field 'mTvVipIcon'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRlPromotionShow = Utils.findRequiredViewAsType(source, R.id.rl_promotion_show, "field 'mRlPromotionShow'", RelativeLayout.class);
    target.mTvPromotionState = Utils.findRequiredViewAsType(source, R.id.tv_promotion_state, "field 'mTvPromotionState'", TextView.class);
    target.mTvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'mTvPromotionPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activation_code, "field 'mTvActivationCode' and method 'onViewClicked'");
    target.mTvActivationCode = Utils.castView(view, R.id.tv_activation_code, "field 'mTvActivationCode'", TextView.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerVip = Utils.findRequiredViewAsType(source, R.id.recycler_vip, "field 'mRecyclerVip'", RecyclerView.class);
    target.mRecyclerTijian = Utils.findRequiredViewAsType(source, R.id.recycler_tijian, "field 'mRecyclerTijian'", RecyclerView.class);
    target.mLlVipShow = Utils.findRequiredViewAsType(source, R.id.ll_vip_show, "field 'mLlVipShow'", LinearLayout.class);
    target.mLlTijianShow = Utils.findRequiredViewAsType(source, R.id.ll_tijian_show, "field 'mLlTijianShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_VIP_button, "field 'mTvVIPButton' and method 'onViewClicked'");
    target.mTvVIPButton = Utils.castView(view, R.id.tv_VIP_button, "field 'mTvVIPButton'", TextView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijian_button, "field 'mTvTijianButton' and method 'onViewClicked'");
    target.mTvTijianButton = Utils.castView(view, R.id.tv_tijian_button, "field 'mTvTijianButton'", TextView.class);
    view2131298558 = view;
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
    VIPdredgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mSdvAvatar = null;
    target.mTvVipIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvNumber = null;
    target.mRlPromotionShow = null;
    target.mTvPromotionState = null;
    target.mTvPromotionPrice = null;
    target.mTvActivationCode = null;
    target.mRecyclerVip = null;
    target.mRecyclerTijian = null;
    target.mLlVipShow = null;
    target.mLlTijianShow = null;
    target.mTvVIPButton = null;
    target.mTvTijianButton = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131298558.setOnClickListener(null);
    view2131298558 = null;
  }
}
