/*
 * Binds QiandaoActivity's fields to views in its layout and routes eight clickable views to the
 * activity's single onViewClicked, which tells them apart by view id. The constructor looks up
 * every view in the given root and fails if any id is missing or has the wrong type. It keeps each
 * clickable view so that unbind can detach its listener. unbind clears every bound field and
 * listener, and may be called only once per binding.
 */
package com.weltedor.shezheng.activity.my.qiandao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Holds the target activity until unbind. A null target means the binding is already cleared.
 */
public class QiandaoActivity_ViewBinding implements Unbinder {
  private QiandaoActivity target;

  /**
   * Each of these eight views has a click listener attached. They are kept only so unbind can
   * remove those listeners.
   */
  private View viewRlBack;

  private View viewTvJifen;

  private View viewTvQiandao;

  private View viewBtDuihua;

  private View viewBtPyq;

  private View viewBtWxhy;

  private View viewBtQqkj;

  private View viewBtWb;

  @UiThread
  public QiandaoActivity_ViewBinding(QiandaoActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the activity's whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished being handled. This guard is shared across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, and nothing extra is kept
    // for unbind.
    target.ivQdPhoto = Utils.findRequiredViewAsType(source, R.id.iv_qd_photo, "field 'ivQdPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onViewClicked'");
    target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    viewTvJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCood = Utils.findRequiredViewAsType(source, R.id.tv_cood, "field 'tvCood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
    target.tvQiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    viewTvQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_duihua, "field 'btDuihua' and method 'onViewClicked'");
    // Bound as a TextView even though the id starts with "bt_", so the layout only needs a
    // TextView or a subclass there.
    target.btDuihua = Utils.castView(view, R.id.bt_duihua, "field 'btDuihua'", TextView.class);
    viewBtDuihua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The points container must be a RelativeLayout in the layout, or the cast fails here.
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", RelativeLayout.class);
    // Seven rows follow, each made of a score text, a CheckBox and a day text, bound in the same
    // order as in the layout's id names.
    target.tvFenshuYi = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_yi, "field 'tvFenshuYi'", TextView.class);
    target.ckOne = Utils.findRequiredViewAsType(source, R.id.ck_one, "field 'ckOne'", CheckBox.class);
    target.tvTianshuYi = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_yi, "field 'tvTianshuYi'", TextView.class);
    target.tvFenshuEr = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_er, "field 'tvFenshuEr'", TextView.class);
    target.ckTwo = Utils.findRequiredViewAsType(source, R.id.ck_two, "field 'ckTwo'", CheckBox.class);
    target.tvTianshuEr = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_er, "field 'tvTianshuEr'", TextView.class);
    target.tvFenshuSan = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_san, "field 'tvFenshuSan'", TextView.class);
    target.ckThree = Utils.findRequiredViewAsType(source, R.id.ck_three, "field 'ckThree'", CheckBox.class);
    target.tvTianshuSan = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_san, "field 'tvTianshuSan'", TextView.class);
    target.tvFenshuSi = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_si, "field 'tvFenshuSi'", TextView.class);
    target.ckFour = Utils.findRequiredViewAsType(source, R.id.ck_four, "field 'ckFour'", CheckBox.class);
    target.tvTianshuSi = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_si, "field 'tvTianshuSi'", TextView.class);
    target.tvFenshuWu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_wu, "field 'tvFenshuWu'", TextView.class);
    target.ckFive = Utils.findRequiredViewAsType(source, R.id.ck_five, "field 'ckFive'", CheckBox.class);
    target.tvTianshuWu = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_wu, "field 'tvTianshuWu'", TextView.class);
    target.tvFenshuLiu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_liu, "field 'tvFenshuLiu'", TextView.class);
    target.ckLiu = Utils.findRequiredViewAsType(source, R.id.ck_liu, "field 'ckLiu'", CheckBox.class);
    target.tvTianshuLiu = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_liu, "field 'tvTianshuLiu'", TextView.class);
    target.tvFenshuQi = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_qi, "field 'tvFenshuQi'", TextView.class);
    target.ckQi = Utils.findRequiredViewAsType(source, R.id.ck_qi, "field 'ckQi'", CheckBox.class);
    target.tvTianshuQi = Utils.findRequiredViewAsType(source, R.id.tv_tianshu_qi, "field 'tvTianshuQi'", TextView.class);
    // The four share buttons at the bottom all go to the same onViewClicked. The activity tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_pyq, "field 'btPyq' and method 'onViewClicked'");
    target.btPyq = Utils.castView(view, R.id.bt_pyq, "field 'btPyq'", Button.class);
    viewBtPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wxhy, "field 'btWxhy' and method 'onViewClicked'");
    target.btWxhy = Utils.castView(view, R.id.bt_wxhy, "field 'btWxhy'", Button.class);
    viewBtWxhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qqkj, "field 'btQqkj' and method 'onViewClicked'");
    target.btQqkj = Utils.castView(view, R.id.bt_qqkj, "field 'btQqkj'", Button.class);
    viewBtQqkj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wb, "field 'btWb' and method 'onViewClicked'");
    target.btWb = Utils.castView(view, R.id.bt_wb, "field 'btWb'", Button.class);
    viewBtWb = view;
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
    QiandaoActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a failure part way through still marks the
    // binding as used.
    this.target = null;

    // After this, the activity holds no view references. Any code that runs later must not touch
    // these fields.
    target.rlBack = null;
    target.ivQdPhoto = null;
    target.tvJifen = null;
    target.tvCood = null;
    target.tvQiandao = null;
    target.btDuihua = null;
    target.llJifen = null;
    target.tvFenshuYi = null;
    target.ckOne = null;
    target.tvTianshuYi = null;
    target.tvFenshuEr = null;
    target.ckTwo = null;
    target.tvTianshuEr = null;
    target.tvFenshuSan = null;
    target.ckThree = null;
    target.tvTianshuSan = null;
    target.tvFenshuSi = null;
    target.ckFour = null;
    target.tvTianshuSi = null;
    target.tvFenshuWu = null;
    target.ckFive = null;
    target.tvTianshuWu = null;
    target.tvFenshuLiu = null;
    target.ckLiu = null;
    target.tvTianshuLiu = null;
    target.tvFenshuQi = null;
    target.ckQi = null;
    target.tvTianshuQi = null;
    target.btPyq = null;
    target.btWxhy = null;
    target.btQqkj = null;
    target.btWb = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvJifen.setOnClickListener(null);
    viewTvJifen = null;
    viewTvQiandao.setOnClickListener(null);
    viewTvQiandao = null;
    viewBtDuihua.setOnClickListener(null);
    viewBtDuihua = null;
    viewBtPyq.setOnClickListener(null);
    viewBtPyq = null;
    viewBtWxhy.setOnClickListener(null);
    viewBtWxhy = null;
    viewBtQqkj.setOnClickListener(null);
    viewBtQqkj = null;
    viewBtWb.setOnClickListener(null);
    viewBtWb = null;
  }
}
