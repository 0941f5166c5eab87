/*
 * Collects the user's gender and, for women, a pregnancy status, then moves on to the height and
 * weight screen. initData requests the pregnancy options into pregnantList, and onPregnant lists
 * their labels in a wheel picker that writes the chosen label into tvCheckPregnant. checkMan and
 * checkWoman switch the icons, show or hide the pregnancy row, save "manOrWoman" to shared
 * preferences and set genderChosen. nextView reads these back, saves user_sex and isGravida as
 * ints and passes byUserId on. So a gender must be tapped on this screen, and for women an option
 * picked, before the next step proceeds.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.PregnantListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>完善基本信息
 */
public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.tv_check_pregnant)
    TextView tvCheckPregnant;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.iv_man_check)
    ImageView ivManCheck;
    @BindView(R.id.rl_check_man)
    RelativeLayout rlCheckMan;
    @BindView(R.id.iv_woman_check)
    ImageView ivWomanCheck;
    @BindView(R.id.rl_check_woman)
    RelativeLayout rlCheckWoman;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Read from the launching intent in initView and passed on unchanged in the bundle for the
     * next screen.
     */
    private String byUserId;
    /**
     * Stays null until the options request returns code "0", and is left untouched on any other
     * reply or on a network error.
     */
    private List<PregnantListBean.DataBean> pregnantList;
    /**
     * True once a gender has been picked on this screen.
     */
    private boolean genderChosen;

    @Override
    public int setContentViewID() {
        return R.layout.activity_basic_information;
    }

    @Override
    public void initView() {
        setStatusBar();
        Intent intent = getIntent();
        //App端用户ID
        byUserId = intent.getStringExtra("byUserId");
        // The pregnancy row starts hidden and is shown only after a woman is chosen. INVISIBLE
        // keeps its space, so the layout does not jump.
        llLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        //获取是否怀孕类型
        getPregnantTypeList();


    }

    /**
     * 获取是否怀孕类型
     */
    private void getPregnantTypeList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("chooseType", 6);
        OkGoUtils.normalRequest(Contants.getCompleteInformationList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A malformed body or a missing code throws here, and the catch only prints
                    // it, so pregnantList keeps its previous value.
                    PregnantListBean pregnantListBean = new Gson().fromJson(response.body(), PregnantListBean.class);
                    if (pregnantListBean.getCode().equals("0")) {
                        List<PregnantListBean.DataBean> data = pregnantListBean.getData();
                        // The options are only stored here. The picker is built from them when the
                        // pregnancy row is tapped.
                        pregnantList = data;
                    } else {
                        String msg = pregnantListBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the list stays null, so later taps on the pregnancy row do
                // nothing.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_check_pregnant, R.id.rl_check_man, R.id.rl_check_woman, R.id.rl_close, R.id.btn_next})
    public void onViewClicked(View view) {
        // Each branch handles one of the bound click targets.
        switch (view.getId()) {
            case R.id.tv_check_pregnant:
                //点击是否怀孕
                onPregnant();
                break;
            case R.id.rl_check_man:
                //点击男
                checkMan();
                break;
            case R.id.rl_check_woman:
                //点击女
                checkWoman();
                break;
            case R.id.rl_close:
                //点击关闭
                finish();
                break;
            case R.id.btn_next:
                //下一步
                nextView();
                break;
        }
    }

    /**
     * 下一步
     */
    private void nextView() {
        // Gender is read from saved preferences, not from the views. It only counts once it has
        // been picked on this screen.
        String manOrWoman = RxSPTool.getString(BasicInformationActivity.this, "manOrWoman");
        if (!genderChosen || TextUtils.isEmpty(manOrWoman)) {
            RxToast.showToast("请选择性别");
            return;
        }
        // Men get user_sex 1 and a fixed isGravida of 2, and the pregnancy field is not read.
        if ("男".equals(manOrWoman)) {
            //1-男，2-女
            RxSPTool.putInt(BasicInformationActivity.this, "user_sex",1);
            RxSPTool.putInt(BasicInformationActivity.this, "isGravida",2);

            Bundle bundle = new Bundle();
            bundle.putString("byUserId", byUserId);
            RxActivityTool.skipActivity(BasicInformationActivity.this, HeightAndWeightInformationActivity.class, bundle);
        } else if ("女".equals(manOrWoman)) {
            // The text is only ever set by the picker, so an empty field means no option has been
            // picked yet.
            if (TextUtils.isEmpty(tvCheckPregnant.getText().toString())) {
                RxToast.showToast("是否怀孕为空,请选择");
                return;
            }
            // The chosen label is mapped back to its option id by text comparison. For example,
            // with options ("A", "3") and ("B", "4") and the field showing "B", isGravida becomes
            // 4. If labels repeat, the last match wins. With no match, the isGravida value saved
            // earlier stays as it is.
            for (int i = 0; i < pregnantList.size(); i++) {
                String tradeCategory = tvCheckPregnant.getText().toString();
                String tradeCategory1 = pregnantList.get(i).getTradeCategory();
                if (tradeCategory1.equals(tradeCategory)) {
                    String id = pregnantList.get(i).getId();
                    Log.e("TAG", "id===" + id);
                    RxSPTool.putInt(BasicInformationActivity.this, "isGravida", Integer.parseInt(id));
                }
            }
            //1-男，2-女
            RxSPTool.putInt(BasicInformationActivity.this, "user_sex",2);

            Bundle bundle = new Bundle();
            bundle.putString("byUserId", byUserId);
            RxActivityTool.skipActivity(BasicInformationActivity.this, HeightAndWeightInformationActivity.class, bundle);

        }

    }


    /**
     * 获取是否怀孕
     */
    private void onPregnant() {
        // the list is only available after the request has succeeded
        if (pregnantList == null) {
            return;
        }
        // The labels are kept in the same order as pregnantList, so the picker's index lines up
        // with the stored options.
        List<String> cardList = new ArrayList<>();
        for (int i = 0; i < pregnantList.size(); i++) {
            String tradeCategory = pregnantList.get(i).getTradeCategory();

            cardList.add(tradeCategory);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, cardList);
        picker.setCanceledOnTouchOutside(false);
        // The wheel always opens on the first option, whatever was picked before.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Only the label is kept. nextView recovers the id by matching this text against
                // pregnantList.
                tvCheckPregnant.setText(item);
            }
        });
        picker.show();
    }

    /**
     * 选择女
     */
    private void checkWoman() {
        // Selecting a woman swaps both icons and check marks and reveals the pregnancy row.
        ivWoman.setImageResource(R.mipmap.woman_select);
        ivMan.setImageResource(R.mipmap.man_unselect);
        ivManCheck.setVisibility(View.GONE);
        ivWomanCheck.setVisibility(View.VISIBLE);
        llLayout.setVisibility(View.VISIBLE);
        btnNext.setBackgroundResource(R.drawable.shape_bg_login);

        // The preference outlives this screen. genderChosen lives only in this instance, which
        // stops a value saved on an earlier visit from counting.
        RxSPTool.putString(BasicInformationActivity.this, "manOrWoman", "女");
        genderChosen = true;


    }

    /**
     * 选择男
     */
    private void checkMan() {
        ivMan.setImageResource(R.mipmap.man_select);
        ivWoman.setImageResource(R.mipmap.women_unselect);
        ivWomanCheck.setVisibility(View.GONE);
        ivManCheck.setVisibility(View.VISIBLE);
        // Switching to man hides the pregnancy row, but any label already picked stays in the
        // field. The man path never reads it.
        llLayout.setVisibility(View.INVISIBLE);
        btnNext.setBackgroundResource(R.drawable.shape_bg_login);
        RxSPTool.putString(BasicInformationActivity.this, "manOrWoman", "男");
        genderChosen = true;

    }


}
