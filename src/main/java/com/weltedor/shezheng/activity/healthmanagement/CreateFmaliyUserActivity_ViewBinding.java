// Generated code from Butter Knife. Do not modify!
package com.weltedor.shezheng.activity.healthmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltedor.shezheng.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CreateFmaliyUserActivity_ViewBinding implements Unbinder {
  private CreateFmaliyUserActivity target;

  private View view2131298106;

  private View view2131297442;

  private View view2131297550;

  private View view2131297421;

  private View view2131297467;

  private View view2131297590;

  private View view2131297390;

  private View view2131297451;

  private View view2131296383;

  private View view2131296390;

  private View view2131297516;

  private View view2131298040;

  @UiThread
  public CreateFmaliyUserActivity_ViewBinding(CreateFmaliyUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFmaliyUserActivity_ViewBinding(final CreateFmaliyUserActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.tvCodeLine = Utils.findRequiredViewAsType(source, R.id.tv_code_line, "field 'tvCodeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_arrow_one, "field 'ivArrowOne'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.ivArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_two, "field 'ivArrowTwo'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.ivArrowThree = Utils.findRequiredViewAsType(source, R.id.iv_arrow_three, "field 'ivArrowThree'", ImageView.class);
    target.edtSex = Utils.findRequiredViewAsType(source, R.id.edt_sex, "field 'edtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowFour = Utils.findRequiredViewAsType(source, R.id.iv_arrow_four, "field 'ivArrowFour'", ImageView.class);
    target.edtDate = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'edtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowFive = Utils.findRequiredViewAsType(source, R.id.iv_arrow_five, "field 'ivArrowFive'", ImageView.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_allergy_history, "field 'rlAllergyHistory' and method 'onViewClicked'");
    target.rlAllergyHistory = Utils.castView(view, R.id.rl_allergy_history, "field 'rlAllergyHistory'", RelativeLayout.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edt_family, "field 'edtFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_family, "field 'rlFamily' and method 'onViewClicked'");
    target.rlFamily = Utils.castView(view, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtAllergyHistory = Utils.findRequiredViewAsType(source, R.id.edt_allergy_history, "field 'edtAllergyHistory'", TextView.class);
    target.edtPregnant = Utils.findRequiredViewAsType(source, R.id.edt_pregnant, "field 'edtPregnant'", TextView.class);
    target.tvPregnantLine = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_line, "field 'tvPregnantLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pregnant, "field 'rlPregnant' and method 'onViewClicked'");
    target.rlPregnant = Utils.castView(view, R.id.rl_pregnant, "field 'rlPregnant'", RelativeLayout.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131298040 = view;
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
    CreateFmaliyUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlCode = null;
    target.tvCodeLine = null;
    target.rlEdit = null;
    target.ivArrowOne = null;
    target.edtName = null;
    target.rlName = null;
    target.ivArrowTwo = null;
    target.edtPhone = null;
    target.rlPhone = null;
    target.ivArrowThree = null;
    target.edtSex = null;
    target.rlSex = null;
    target.ivArrowFour = null;
    target.edtDate = null;
    target.rlDate = null;
    target.ivArrowFive = null;
    target.edtHeight = null;
    target.rlHeight = null;
    target.edtWeight = null;
    target.rlWeight = null;
    target.rlAllergyHistory = null;
    target.edtFamily = null;
    target.rlFamily = null;
    target.btnModify = null;
    target.btnOk = null;
    target.edtCode = null;
    target.edtAllergyHistory = null;
    target.edtPregnant = null;
    target.tvPregnantLine = null;
    target.rlPregnant = null;
    target.tvGetCode = null;

    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
  }
}
