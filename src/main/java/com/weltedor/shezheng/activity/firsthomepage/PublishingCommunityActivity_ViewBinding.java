package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.SmartHintTextView;

/**
 * Binds the views and clicks that PublishingCommunityActivity declares with @BindView and @OnClick.
 */
public class PublishingCommunityActivity_ViewBinding implements Unbinder {
  private PublishingCommunityActivity target;

  private View viewRlBack;

  private View viewIcTakePhoto;

  private View viewIvSelectorPic;

  private View viewRlTips;

  private View viewTvSetType;

  private View viewBtnPublish;

  @UiThread
  public PublishingCommunityActivity_ViewBinding(PublishingCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishingCommunityActivity_ViewBinding(final PublishingCommunityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.edtPublish = Utils.findRequiredViewAsType(source, R.id.edt_publish, "field 'edtPublish'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_take_photo, "field 'icTakePhoto' and method 'onViewClicked'");
    target.icTakePhoto = Utils.castView(view, R.id.ic_take_photo, "field 'icTakePhoto'", ImageView.class);
    viewIcTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_pic, "field 'ivSelectorPic' and method 'onViewClicked'");
    target.ivSelectorPic = Utils.castView(view, R.id.iv_selector_pic, "field 'ivSelectorPic'", ImageView.class);
    viewIvSelectorPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridView.class);
    target.ivTipsType = Utils.findRequiredViewAsType(source, R.id.iv_tips_type, "field 'ivTipsType'", ImageView.class);
    target.edtAddTips = Utils.findRequiredViewAsType(source, R.id.edt_add_tips, "field 'edtAddTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tips, "field 'rlTips' and method 'onViewClicked'");
    target.rlTips = Utils.castView(view, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    viewRlTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShareNormal = Utils.findRequiredViewAsType(source, R.id.ll_share_normal, "field 'llShareNormal'", LinearLayout.class);
    target.ivSelectType = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_type, "field 'tvSetType' and method 'onViewClicked'");
    target.tvSetType = Utils.castView(view, R.id.tv_set_type, "field 'tvSetType'", SmartHintTextView.class);
    viewTvSetType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_select_type_layout, "field 'rlSelectTypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishingCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edtTitle = null;
    target.llTitle = null;
    target.tvLine = null;
    target.edtPublish = null;
    target.icTakePhoto = null;
    target.ivSelectorPic = null;
    target.gvList = null;
    target.ivTipsType = null;
    target.edtAddTips = null;
    target.rlTips = null;
    target.llShareNormal = null;
    target.ivSelectType = null;
    target.tvSetType = null;
    target.rlSelectTypeLayout = null;
    target.btnPublish = null;
    target.rlBottom = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIcTakePhoto.setOnClickListener(null);
    viewIcTakePhoto = null;
    viewIvSelectorPic.setOnClickListener(null);
    viewIvSelectorPic = null;
    viewRlTips.setOnClickListener(null);
    viewRlTips = null;
    viewTvSetType.setOnClickListener(null);
    viewTvSetType = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
