/*
 * Binds the views of FoodDetailsActivity's layout to the activity's fields and sends taps on four
 * of them (back, kcal, kilojoule and add-record) to the activity's single onViewClicked(View). The
 * constructor looks up each id under the given root view, casts it to the field's declared type
 * and stores it on the target. The four clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners later. unbind nulls every bound field, removes those
 * listeners and clears target, so a binding can be unbound only once.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CircleProgressBar;

public class FoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null while bound, and unbind uses null here
   * as its "already cleared" marker.
   */
  private FoodDetailsActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener after the activity field has
   * been nulled.
   */
  private View view2131298106;

  /**
   * Holds the kcal button for the same listener cleanup in unbind.
   */
  private View view2131296503;

  /**
   * Holds the kilojoule button for the same listener cleanup in unbind.
   */
  private View view2131296504;

  /**
   * Holds the add-record button for the same listener cleanup in unbind.
   */
  private View view2131296434;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  @UiThread
  public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailsActivity_ViewBinding(final FoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rl_back is absent; the description string is only used to word
    // that error so it names the field and method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored. The same view
    // object also goes into view2131298106 below.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131298106 = view;
    // The debouncing listener drops rapid repeat taps. It passes the tapped view on, so
    // onViewClicked has to tell the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so they need no
    // cleanup beyond being nulled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.iv_big_pic, "field 'ivBigPic'", ImageView.class);
    target.tvFoodDescribe = Utils.findRequiredViewAsType(source, R.id.tv_food_describe, "field 'tvFoodDescribe'", TextView.class);
    target.tvGramValue = Utils.findRequiredViewAsType(source, R.id.tv_gram_value, "field 'tvGramValue'", TextView.class);
    target.tvGram = Utils.findRequiredViewAsType(source, R.id.tv_gram, "field 'tvGram'", TextView.class);
    target.tvMgValue = Utils.findRequiredViewAsType(source, R.id.tv_mg_value, "field 'tvMgValue'", TextView.class);
    target.tvMg = Utils.findRequiredViewAsType(source, R.id.tv_mg, "field 'tvMg'", TextView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    target.tvSalt = Utils.findRequiredViewAsType(source, R.id.tv_salt, "field 'tvSalt'", TextView.class);
    target.tvSodium = Utils.findRequiredViewAsType(source, R.id.tv_sodium, "field 'tvSodium'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    // Same pattern as the back view: the kcal button is bound to a field, kept for unbind and
    // wired to the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_kcal, "field 'btnKcal' and method 'onViewClicked'");
    target.btnKcal = Utils.castView(view, R.id.btn_kcal, "field 'btnKcal'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The kilojoule button goes to the same handler as the kcal button, so the activity decides
    // between the two units by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_kilojoule, "field 'btnKilojoule' and method 'onViewClicked'");
    target.btnKilojoule = Utils.castView(view, R.id.btn_kilojoule, "field 'btnKilojoule'", Button.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKcalValue = Utils.findRequiredViewAsType(source, R.id.tv_kcal_value, "field 'tvKcalValue'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvCompanyKcal = Utils.findRequiredViewAsType(source, R.id.tv_company_kcal, "field 'tvCompanyKcal'", TextView.class);
    // The three nutrient rings must be CircleProgressBar instances in the layout, or the cast
    // check throws.
    target.cpbProtein = Utils.findRequiredViewAsType(source, R.id.cpb_protein, "field 'cpbProtein'", CircleProgressBar.class);
    target.cpbFat = Utils.findRequiredViewAsType(source, R.id.cpb_fat, "field 'cpbFat'", CircleProgressBar.class);
    target.cpbCarbohydrate = Utils.findRequiredViewAsType(source, R.id.cpb_carbohydrate, "field 'cpbCarbohydrate'", CircleProgressBar.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvCarbohydrate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate, "field 'tvCarbohydrate'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.tvResultDescribe = Utils.findRequiredViewAsType(source, R.id.tv_result_describe, "field 'tvResultDescribe'", TextView.class);
    target.tvElementName = Utils.findRequiredViewAsType(source, R.id.tv_element_name, "field 'tvElementName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlElementTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_element_top_layout, "field 'rlElementTopLayout'", RelativeLayout.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol, "field 'tvCholesterol'", TextView.class);
    target.tvWaterContent = Utils.findRequiredViewAsType(source, R.id.tv_water_content, "field 'tvWaterContent'", TextView.class);
    target.tvPurine = Utils.findRequiredViewAsType(source, R.id.tv_purine, "field 'tvPurine'", TextView.class);
    target.tvCholesterolValue = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol_value, "field 'tvCholesterolValue'", TextView.class);
    target.tvWaterContentValue = Utils.findRequiredViewAsType(source, R.id.tv_water_content_value, "field 'tvWaterContentValue'", TextView.class);
    target.tvPurineValue = Utils.findRequiredViewAsType(source, R.id.tv_purine_value, "field 'tvPurineValue'", TextView.class);
    target.tvVitaminAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_analysis, "field 'tvVitaminAnalysis'", TextView.class);
    target.tvVitaminName = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_name, "field 'tvVitaminName'", TextView.class);
    target.tvVitaminContent = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_content, "field 'tvVitaminContent'", TextView.class);
    target.rlVitaminLayout = Utils.findRequiredViewAsType(source, R.id.rl_vitamin_layout, "field 'rlVitaminLayout'", RelativeLayout.class);
    target.tvVitaminA = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_a, "field 'tvVitaminA'", TextView.class);
    target.tvVitaminB = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_b, "field 'tvVitaminB'", TextView.class);
    target.tvVitaminC = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_c, "field 'tvVitaminC'", TextView.class);
    target.tvVitaminAValue = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_a_value, "field 'tvVitaminAValue'", TextView.class);
    target.tvVitaminBValue = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_b_value, "field 'tvVitaminBValue'", TextView.class);
    target.tvVitaminCValue = Utils.findRequiredViewAsType(source, R.id.tv_vitamin_c_value, "field 'tvVitaminCValue'", TextView.class);
    target.tvMineralElements = Utils.findRequiredViewAsType(source, R.id.tv_mineral_elements, "field 'tvMineralElements'", TextView.class);
    target.tvMineralName = Utils.findRequiredViewAsType(source, R.id.tv_mineral_name, "field 'tvMineralName'", TextView.class);
    target.tvMineralContent = Utils.findRequiredViewAsType(source, R.id.tv_mineral_content, "field 'tvMineralContent'", TextView.class);
    target.rlMineralLayout = Utils.findRequiredViewAsType(source, R.id.rl_mineral_layout, "field 'rlMineralLayout'", RelativeLayout.class);
    target.tvMagnesium = Utils.findRequiredViewAsType(source, R.id.tv_magnesium, "field 'tvMagnesium'", TextView.class);
    target.tvIron = Utils.findRequiredViewAsType(source, R.id.tv_iron, "field 'tvIron'", TextView.class);
    target.tvZinc = Utils.findRequiredViewAsType(source, R.id.tv_zinc, "field 'tvZinc'", TextView.class);
    target.tvMagnesiumValue = Utils.findRequiredViewAsType(source, R.id.tv_magnesium_value, "field 'tvMagnesiumValue'", TextView.class);
    target.tvIronValue = Utils.findRequiredViewAsType(source, R.id.tv_iron_value, "field 'tvIronValue'", TextView.class);
    target.tvZincValue = Utils.findRequiredViewAsType(source, R.id.tv_zinc_value, "field 'tvZincValue'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvSugarLow = Utils.findRequiredViewAsType(source, R.id.tv_sugar_low, "field 'tvSugarLow'", TextView.class);
    target.tvSugarLowValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_low_value, "field 'tvSugarLowValue'", TextView.class);
    target.tvSugarLowFood = Utils.findRequiredViewAsType(source, R.id.tv_sugar_low_food, "field 'tvSugarLowFood'", TextView.class);
    target.rlSugarTop = Utils.findRequiredViewAsType(source, R.id.rl_sugar_top, "field 'rlSugarTop'", RelativeLayout.class);
    target.tvSugarHigh = Utils.findRequiredViewAsType(source, R.id.tv_sugar_high, "field 'tvSugarHigh'", TextView.class);
    target.tvSugarHighValue = Utils.findRequiredViewAsType(source, R.id.tv_sugar_high_value, "field 'tvSugarHighValue'", TextView.class);
    target.tvSugarHighFood = Utils.findRequiredViewAsType(source, R.id.tv_sugar_high_food, "field 'tvSugarHighFood'", TextView.class);
    target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
    target.tvPressureLow = Utils.findRequiredViewAsType(source, R.id.tv_pressure_low, "field 'tvPressureLow'", TextView.class);
    target.tvPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value, "field 'tvPressureValue'", TextView.class);
    target.tvPressureFood = Utils.findRequiredViewAsType(source, R.id.tv_pressure_food, "field 'tvPressureFood'", TextView.class);
    target.tvBloodFat = Utils.findRequiredViewAsType(source, R.id.tv_blood_fat, "field 'tvBloodFat'", TextView.class);
    target.tvFatRelevant = Utils.findRequiredViewAsType(source, R.id.tv_fat_relevant, "field 'tvFatRelevant'", TextView.class);
    target.tvFatRelevantValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_relevant_value, "field 'tvFatRelevantValue'", TextView.class);
    target.tvFatRelevantFood = Utils.findRequiredViewAsType(source, R.id.tv_fat_relevant_food, "field 'tvFatRelevantFood'", TextView.class);
    target.tvUricAcid = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid, "field 'tvUricAcid'", TextView.class);
    target.tvUricAcidRelevant = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_relevant, "field 'tvUricAcidRelevant'", TextView.class);
    target.tvUricAcidValue = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_value, "field 'tvUricAcidValue'", TextView.class);
    target.tvUricAcidFood = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid_food, "field 'tvUricAcidFood'", TextView.class);
    // The add-record button is bound last. If any earlier required view is missing, this button
    // never gets its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_record, "field 'btnAddRecord' and method 'onViewClicked'");
    target.btnAddRecord = Utils.castView(view, R.id.btn_add_record, "field 'btnAddRecord'", Button.class);
    view2131296434 = view;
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
    FoodDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled. From this point the binding counts as
    // released, even though the work below is still running.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Activity code that uses
    // these fields after unbind will hit a NullPointerException.
    target.rlBack = null;
    target.tvTitle = null;
    target.ivBigPic = null;
    target.tvFoodDescribe = null;
    target.tvGramValue = null;
    target.tvGram = null;
    target.tvMgValue = null;
    target.tvMg = null;
    target.rlCompany = null;
    target.tvSalt = null;
    target.tvSodium = null;
    target.tvRecommend = null;
    target.tvHeat = null;
    target.btnKcal = null;
    target.btnKilojoule = null;
    target.tvKcalValue = null;
    target.tvCompany = null;
    target.tvDescribe = null;
    target.tvCompanyKcal = null;
    target.cpbProtein = null;
    target.cpbFat = null;
    target.cpbCarbohydrate = null;
    target.tvProtein = null;
    target.tvProteinValue = null;
    target.tvFat = null;
    target.tvFatValue = null;
    target.tvCarbohydrate = null;
    target.tvCarbohydrateValue = null;
    target.tvResultDescribe = null;
    target.tvElementName = null;
    target.tvContent = null;
    target.rlElementTopLayout = null;
    target.tvCholesterol = null;
    target.tvWaterContent = null;
    target.tvPurine = null;
    target.tvCholesterolValue = null;
    target.tvWaterContentValue = null;
    target.tvPurineValue = null;
    target.tvVitaminAnalysis = null;
    target.tvVitaminName = null;
    target.tvVitaminContent = null;
    target.rlVitaminLayout = null;
    target.tvVitaminA = null;
    target.tvVitaminB = null;
    target.tvVitaminC = null;
    target.tvVitaminAValue = null;
    target.tvVitaminBValue = null;
    target.tvVitaminCValue = null;
    target.tvMineralElements = null;
    target.tvMineralName = null;
    target.tvMineralContent = null;
    target.rlMineralLayout = null;
    target.tvMagnesium = null;
    target.tvIron = null;
    target.tvZinc = null;
    target.tvMagnesiumValue = null;
    target.tvIronValue = null;
    target.tvZincValue = null;
    target.tvBloodSugar = null;
    target.tvSugarLow = null;
    target.tvSugarLowValue = null;
    target.tvSugarLowFood = null;
    target.rlSugarTop = null;
    target.tvSugarHigh = null;
    target.tvSugarHighValue = null;
    target.tvSugarHighFood = null;
    target.tvBloodPressure = null;
    target.tvPressureLow = null;
    target.tvPressureValue = null;
    target.tvPressureFood = null;
    target.tvBloodFat = null;
    target.tvFatRelevant = null;
    target.tvFatRelevantValue = null;
    target.tvFatRelevantFood = null;
    target.tvUricAcid = null;
    target.tvUricAcidRelevant = null;
    target.tvUricAcidValue = null;
    target.tvUricAcidFood = null;
    target.btnAddRecord = null;

    // The anonymous listeners capture target. Removing them through the saved view references
    // breaks the link from the views back to the activity; the activity's own fields are already
    // null at this point.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
