/*
 * Shows the detail screen for one food. setContentViewID names the layout, and onCreate binds
 * every annotated field to a view in that layout through ButterKnife. initView sets the status
 * bar. The only input handled is a click on the back bar, which closes the screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.CircleProgressBar;

public class FoodDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_big_pic)
    ImageView ivBigPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_blood_fat)
    TextView tvBloodFat;
    @BindView(R.id.tv_blood_pressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_kcal)
    Button btnKcal;
    @BindView(R.id.btn_kilojoule)
    Button btnKilojoule;
    /**
     * The three CircleProgressBar fields use the app's own view class. The views with these ids in
     * the layout must be that class, or binding fails when it casts them.
     */
    @BindView(R.id.cpb_carbohydrate)
    CircleProgressBar cpbCarbohydrate;
    @BindView(R.id.cpb_protein)
    CircleProgressBar cpbProtein;
    @BindView(R.id.cpb_fat)
    CircleProgressBar cpbFat;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_kcal)
    TextView tvCompanyKcal;
    @BindView(R.id.tv_gram_value)
    TextView tvGramValue;
    @BindView(R.id.tv_kcal_value)
    TextView tvKcalValue;
    @BindView(R.id.tv_gram)
    TextView tvGram;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_carbohydrate)
    TextView tvCarbohydrate;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.btn_add_record)
    Button btnAddRecord;
    @BindView(R.id.rl_vitamin_layout)
    RelativeLayout rlVitaminLayout;
    @BindView(R.id.rl_mineral_layout)
    RelativeLayout rlMineralLayout;
    @BindView(R.id.tv_food_describe)
    TextView tvFoodDescribe;
    @BindView(R.id.tv_water_content)
    TextView tvWaterContent;
    @BindView(R.id.tv_water_content_value)
    TextView tvWaterContentValue;
    @BindView(R.id.tv_pressure_low)
    TextView tvPressureLow;
    @BindView(R.id.tv_pressure_food)
    TextView tvPressureFood;
    @BindView(R.id.tv_pressure_value)
    TextView tvPressureValue;
    @BindView(R.id.tv_sugar_low)
    TextView tvSugarLow;
    @BindView(R.id.tv_sugar_low_value)
    TextView tvSugarLowValue;
    @BindView(R.id.tv_sugar_low_food)
    TextView tvSugarLowFood;
    @BindView(R.id.tv_sugar_high)
    TextView tvSugarHigh;
    @BindView(R.id.tv_sugar_high_food)
    TextView tvSugarHighFood;
    @BindView(R.id.tv_sugar_high_value)
    TextView tvSugarHighValue;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_element_top_layout)
    RelativeLayout rlElementTopLayout;
    @BindView(R.id.tv_uric_acid_food)
    TextView tvUricAcidFood;
    @BindView(R.id.tv_uric_acid_value)
    TextView tvUricAcidValue;
    @BindView(R.id.tv_uric_acid)
    TextView tvUricAcid;
    @BindView(R.id.tv_uric_acid_relevant)
    TextView tvUricAcidRelevant;
    @BindView(R.id.tv_purine)
    TextView tvPurine;
    @BindView(R.id.tv_purine_value)
    TextView tvPurineValue;
    @BindView(R.id.rl_sugar_top)
    RelativeLayout rlSugarTop;
    @BindView(R.id.tv_fat_relevant_value)
    TextView tvFatRelevantValue;
    @BindView(R.id.tv_fat_relevant_food)
    TextView tvFatRelevantFood;
    @BindView(R.id.tv_fat_relevant)
    TextView tvFatRelevant;
    @BindView(R.id.tv_cholesterol_value)
    TextView tvCholesterolValue;
    @BindView(R.id.tv_cholesterol)
    TextView tvCholesterol;
    @BindView(R.id.tv_element_name)
    TextView tvElementName;
    @BindView(R.id.tv_result_describe)
    TextView tvResultDescribe;
    @BindView(R.id.tv_salt)
    TextView tvSalt;
    @BindView(R.id.tv_sodium)
    TextView tvSodium;
    @BindView(R.id.tv_mineral_elements)
    TextView tvMineralElements;
    @BindView(R.id.tv_mineral_name)
    TextView tvMineralName;
    @BindView(R.id.tv_mineral_content)
    TextView tvMineralContent;
    @BindView(R.id.tv_mg)
    TextView tvMg;
    @BindView(R.id.tv_mg_value)
    TextView tvMgValue;
    @BindView(R.id.tv_iron)
    TextView tvIron;
    @BindView(R.id.tv_iron_value)
    TextView tvIronValue;
    @BindView(R.id.tv_magnesium)
    TextView tvMagnesium;
    @BindView(R.id.tv_magnesium_value)
    TextView tvMagnesiumValue;
    @BindView(R.id.tv_zinc)
    TextView tvZinc;
    @BindView(R.id.tv_zinc_value)
    TextView tvZincValue;
    @BindView(R.id.tv_vitamin_analysis)
    TextView tvVitaminAnalysis;
    @BindView(R.id.tv_vitamin_name)
    TextView tvVitaminName;
    @BindView(R.id.tv_vitamin_content)
    TextView tvVitaminContent;
    @BindView(R.id.tv_vitamin_a)
    TextView tvVitaminA;
    @BindView(R.id.tv_vitamin_a_value)
    TextView tvVitaminAValue;
    @BindView(R.id.tv_vitamin_b)
    TextView tvVitaminB;
    @BindView(R.id.tv_vitamin_b_value)
    TextView tvVitaminBValue;
    @BindView(R.id.tv_vitamin_c)
    TextView tvVitaminC;
    @BindView(R.id.tv_vitamin_c_value)
    TextView tvVitaminCValue;


    @Override
    public int setContentViewID()  {
        return R.layout.activity_food_details;
    }

    @Override
    public void initView()  {
        //设置沉慕式状态栏
        setStatusBar();

    }

    @Override
    public void initData()  {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so it searches whatever view hierarchy that call has
        // set up. Moving it earlier would leave no views to find, and the required fields would
        // make bind throw.
        ButterKnife.bind(this);

    }

    /**
     * The listener is registered for four ids written as raw numbers rather than R.id constants.
     * The switch compares each clicked view's id against R.id.rl_back, and any other registered
     * view falls through to the default branch and does nothing.
     */
    @OnClick({2131298106, 2131296503, 2131296504, 2131296434})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // finish ends this activity, so the screen beneath it on the back stack is shown
                // again.
                finish();
                break;
            default:
                break;
        }
    }

}
