// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View view2131298106;

  private View view2131297007;

  private View view2131297119;

  private View view2131297058;

  private View view2131297298;

  private View view2131297100;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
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
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname_new, "field 'llNicknameNew' and method 'onViewClicked'");
    target.llNicknameNew = Utils.castView(view, R.id.ll_nickname_new, "field 'llNicknameNew'", LinearLayout.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ducatione_level, "field 'llDucationeLevel' and method 'onViewClicked'");
    target.llDucationeLevel = Utils.castView(view, R.id.ll_ducatione_level, "field 'llDucationeLevel'", LinearLayout.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiye, "field 'llZhiye' and method 'onViewClicked'");
    target.llZhiye = Utils.castView(view, R.id.ll_zhiye, "field 'llZhiye'", LinearLayout.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvDucationeLevel = Utils.findRequiredViewAsType(source, R.id.tv_ducatione_level, "field 'tvDucationeLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jkda, "field 'llJkda' and method 'onViewClicked'");
    target.llJkda = Utils.castView(view, R.id.ll_jkda, "field 'llJkda'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJkda = Utils.findRequiredViewAsType(source, R.id.tv_jkda, "field 'tvJkda'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.llAvatar = null;
    target.ivAvatar = null;
    target.llNicknameNew = null;
    target.tvNickname = null;
    target.llDucationeLevel = null;
    target.llZhiye = null;
    target.tvZhiye = null;
    target.tvDucationeLevel = null;
    target.llJkda = null;
    target.tvJkda = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
