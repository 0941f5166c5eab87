/*
 * Collects a user's stroke-risk questionnaire answers and passes them, with the user's profile, to
 * StrokeHealthDataTestingActivity. The integer extra haveStroke picks one of two forms. With 0, a
 * server-supplied question list in a RecyclerView stores its picks in problemListValueBean. With
 * 1, fixed rows keep their picks only as the text of their TextViews. getStrokeUserInfo posts that
 * mode with the stored user id, parses the reply into the matching bean and fills the header and,
 * for mode 0, the list. The next button then runs the matching validator before building the
 * extras bundle, and opening the profile editor sets isRefresh so that onResume fetches the
 * profile again.
 */
package com.weltedor.shezheng.stroke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.adapter.HaveStrokeAdapter;
import com.weltedor.shezheng.stroke.bean.HaveStrokeBean;
import com.weltedor.shezheng.stroke.bean.ProblemListValueBean;
import com.weltedor.shezheng.stroke.bean.StrokeUserInfoBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :健康档案资料
 */
public class StrokeHealthDataActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate from the layout returned by
     * setContentViewID. The fixed form lives inside llInfoSelect and the question list in
     * rvSelectorList, and getStrokeUserInfo shows one and hides the other.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_modify_info)
    RelativeLayout rlModifyInfo;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_bmi_value)
    TextView tvBmiValue;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * In the fixed form these text views are the only store of the answers: nextMethod reads and
     * trims their text rather than any field.
     */
    @BindView(R.id.tv_high_blood_pressure)
    TextView tvHighBloodPressure;
    @BindView(R.id.tv_has_sick)
    TextView tvHasSick;
    @BindView(R.id.tv_stroke_one)
    TextView tvStrokeOne;
    @BindView(R.id.tv_stroke_two)
    TextView tvStrokeTwo;
    @BindView(R.id.tv_stroke_three)
    TextView tvStrokeThree;
    @BindView(R.id.rv_selector_list)
    RecyclerView rvSelectorList;
    @BindView(R.id.tv_treatment_hypertension)
    TextView tvTreatmentHypertension;
    /**
     * Made visible only after "是" is picked for high blood pressure. Its text view
     * tvTreatmentHypertension keeps its last text even while the row is hidden.
     */
    @BindView(R.id.ll_treatment_hypertension)
    LinearLayout llTreatmentHypertension;
    @BindView(R.id.ll_info_select)
    LinearLayout llInfoSelect;

    public int setContentViewID() {
        return R.layout.activity_stroke_health_data;
    }

    /**
     * Form mode from the intent: 0 for the question list, 1 for the fixed rows. When the extra is
     * missing it is 3, and then the request still goes out but neither the reply handler nor the
     * next button does anything.
     */
    private int haveStroke;
    /**
     * Options "是" and "否", filled in initView and shared by the five yes/no pickers of the fixed
     * form.
     */
    private ArrayList<String> pickList = new ArrayList<>();
    /**
     * Options for the treatment picker, which turns "已治疗" into "是" and any other pick into "否".
     */
    private ArrayList<String> treatmentList = new ArrayList<>();
    /**
     * Profile values copied from whichever bean the last fetch returned; both validators forward
     * them unchanged in the next-step bundle.
     */
    private String age;
    private String bmi;
    private String picimg;
    private String sex;
    private String userHeight;
    private String userWeight;
    private String username;
    /**
     * Read from the intent and passed on to the next activity; this screen only logs it.
     */
    private String questionId;
    private HaveStrokeAdapter haveStrokeAdapter;
    /**
     * Question rows of the last mode-0 fetch. The row listener and pickAnswer index into this
     * list, so the server's order must match the fixed position-to-field mapping in pickAnswer.
     */
    private List<HaveStrokeBean.DataBean.ProblemBean> problemList;
    /**
     * Answer TextView inside the row tapped most recently. The pick callback writes the chosen
     * label here, so it targets the last row tapped.
     */
    private TextView tv_has_sick;
    /**
     * Option labels of the tapped row, rebuilt from answerList on every tap and handed to the
     * picker.
     */
    private ArrayList<String> problemNameList;
    private List<HaveStrokeBean.DataBean.ProblemBean.AnswerBean> answerList;
    /**
     * Read from the intent and forwarded in both next-step bundles.
     */
    private String deviceCode;

    /**
     * Answers of the question list, one field per row. The same object is kept across refetches,
     * so answers survive a profile refresh, and it goes into the next bundle through
     * putSerializable.
     */
    ProblemListValueBean problemListValueBean = new ProblemListValueBean();
    /**
     * Label last picked for row 3: "无", "单侧肢体无力" or "言语障碍且不伴有肢体无力". The row listener clears it
     * before opening any picker, so it holds a value only while row 3 was the last row picked. Row
     * 4 reads it to decide whether its picker may open.
     */
    private String status = "";
    /**
     * Fixed-form treatment answer. It is empty until a treatment or high-blood-pressure pick, then
     * "是" or "否". Only nextMethod sends it.
     */
    private String isTreatment = "";
    /**
     * Set when the profile editor is opened and never cleared, so every later onResume refetches
     * the profile.
     */
    private boolean isRefresh = false;

    /**
     * Reads the three intent extras, fills the option lists and gives the list a vertical layout.
     * The adapter is attached only after a successful mode-0 fetch.
     */
    public void initView() {
        deviceCode = getIntent().getStringExtra("deviceCode");
        haveStroke = getIntent().getIntExtra("haveStroke", 3);
        questionId = getIntent().getStringExtra("questionId");
        Log.e("TAG", "得到questionId22==" + questionId);

        pickList.add("是");
        pickList.add("否");
        treatmentList.add("已治疗");
        treatmentList.add("未治疗");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectorList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // The first fetch of the profile; onResume repeats it only once isRefresh has been set.
        getStrokeUserInfo();
    }

    /**
     * Posts isHave (the form mode) and the id saved under "user_id" in shared preferences through
     * OkGoUtils.progressRequest. The reply is parsed according to the mode: 0 goes into
     * HaveStrokeBean and then setHaveStroke, and 1 goes into StrokeUserInfoBean and then
     * setUserInfoData. A code other than "0" only toasts the server's msg, and a transport error
     * toasts a network message. In both cases the shown data stays as it was.
     */
    private void getStrokeUserInfo() {
        HttpParams params = new HttpParams();
        params.put("isHave", haveStroke);
        params.put("userId", RxSPTool.getString(StrokeHealthDataActivity.this, "user_id"));
        Log.e("TAG", "获取用户信息params===" + params);
        OkGoUtils.progressRequest(Contants.getStrokeUserInfo, this, params,
                new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Visibility is switched before parsing, so even a rejected or
                            // unparsable reply leaves the form for the current mode shown.
                            if (haveStroke == 0) {
                                llInfoSelect.setVisibility(View.GONE);
                                rvSelectorList.setVisibility(View.VISIBLE);
                                HaveStrokeBean haveStrokeBean = new Gson().fromJson(response.body(), HaveStrokeBean.class);
                                // Calls equals on getCode(). If the reply has no code, Gson leaves
                                // it null, and the resulting exception is caught below.
                                if (haveStrokeBean.getCode().equals("0")) {
                                    HaveStrokeBean.DataBean data = haveStrokeBean.getData();
                                    setHaveStroke(data);
                                } else {
                                    String msg = haveStrokeBean.getMsg();
                                    RxToast.showToast(msg);
                                }
                            } else if (haveStroke == 1) {
                                llInfoSelect.setVisibility(View.VISIBLE);
                                rvSelectorList.setVisibility(View.GONE);
                                StrokeUserInfoBean strokeUserInfoBean = new Gson().fromJson(response.body(), StrokeUserInfoBean.class);
                                if (strokeUserInfoBean.getCode().equals("0")) {
                                    StrokeUserInfoBean.DataBean data = strokeUserInfoBean.getData();
                                    setUserInfoData(data);
                                } else {
                                    String msg = strokeUserInfoBean.getMsg();
                                    RxToast.showToast(msg);
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or UI exception is only printed; the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        RxToast.showToast("网络异常");
                    }
                });

    }

    /**
     * Copies the mode-0 profile into the fields and header views, then builds a new adapter over
     * the returned questions and installs the row-child click handler. Null data changes nothing.
     * A refetch replaces the adapter but keeps problemListValueBean and its answers.
     */
    private void setHaveStroke(HaveStrokeBean.DataBean data) {
        if (data != null) {
            //得到用户信息
            age = data.getAge();
            bmi = data.getBMI();
            picimg = data.getPicimg();
            sex = data.getSex();
            userHeight = data.getUserHeight();
            userWeight = data.getUserWeight();
            username = data.getUsername();

            GlideUtils.getInstance().loadCircleImage(StrokeHealthDataActivity.this, picimg, ivUserPhoto);
            tvUserName.setText(username);
            tvSex.setText(sex);
            tvAge.setText(age);
            tvBmiValue.setText(bmi);

            //得到每个问题
            problemList = data.getProblem();
            haveStrokeAdapter = new HaveStrokeAdapter(this, problemList);
            rvSelectorList.setAdapter(haveStrokeAdapter);
            haveStrokeAdapter.notifyDataSetChanged();
            // Handles taps on row children: it collects the row's option labels, applies the row-4
            // rules, then opens the picker. Example: if row 3 was just set to "无", status is "无",
            // so tapping row 4 only shows "否" without a picker. If status is still empty, row 4
            // shows a prompt to answer the symptom row first.
            haveStrokeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    tv_has_sick = view.findViewById(R.id.tv_has_sick);
                    String problemName = problemList.get(position).getProblem();

                    problemNameList = new ArrayList<>();
                    //得到每个条目对应的选项
                    answerList = problemList.get(position).getAnswer();
                    for (int i = 0; i < answerList.size(); i++) {
                        String name = answerList.get(i).getName();
                        problemNameList.add(name);
                    }

                    if (position == 4 && TextUtils.isEmpty(status)) {
                        RxToast.showToast("请先选择临床症状");
                        return;
                    }

                    if (position == 4 && "无".equals(status)) {
                        tv_has_sick.setText("否");
                        return;
                    }

                    // This runs for every picker opened here, row 4 included. A second tap on row
                    // 4 after its picker was used therefore needs row 3 to be picked again.
                    status = "";
                    pickAnswer(position, problemName);
                }
            });
        }
    }

    /**
     * Opens a single-choice picker over problemNameList with the first option preselected. The
     * pick is shown in tv_has_sick and stored in the problemListValueBean field that matches
     * position. Rows 0 to 2 and 5 to 7 store the label as it is. Row 3 also fills the derived
     * symptom and duration fields, and row 4 turns its label into the minutesMore/minutesLess
     * pair.
     */
    private void pickAnswer(final int position, String problemName) {
        // Each picker method of this class repeats this same styling block; only the option list
        // and the pick callback differ.
        SinglePicker<String> picker = new SinglePicker<>(this, problemNameList);
        picker.setCanceledOnTouchOutside(false);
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
                tv_has_sick.setText(item);
                if (position == 0) {
                    problemListValueBean.setHighSalt(item);
                } else if (position == 1) {
                    problemListValueBean.setHighFat(item);
                } else if (position == 2) {
                    problemListValueBean.setHighGlucose(item);
                } else if (position == 3) {
                    // "无" fills all four symptom and duration fields. For example, row 3 = "无"
                    // makes both duration checks in nextListMethod pass without row 4 ever being
                    // answered. The other two labels set the symptom pair and drop a duration
                    // filled in by "无", so the duration still has to come from row 4.
                    if (item.equals("无")) {  //无
                        status = "无";
                        problemListValueBean.setSymptomsOne("否");
                        problemListValueBean.setSymptomsTwo("否");
                        problemListValueBean.setMinutesMore("否");
                        problemListValueBean.setMinutesLess("否");
                    } else if (item.equals("单侧肢体无力")) {
                        status = "单侧肢体无力";
                        problemListValueBean.setSymptomsOne("是");
                        problemListValueBean.setSymptomsTwo("否");
                        clearNoSymptomDuration();
                    } else if (item.equals("言语障碍且不伴有肢体无力")) {
                        status = "言语障碍且不伴有肢体无力";
                        problemListValueBean.setSymptomsOne("否");
                        problemListValueBean.setSymptomsTwo("是");
                        clearNoSymptomDuration();
                    }
                } else if (position == 4) {
                    // Only these two labels are mapped; any other label leaves both duration
                    // fields untouched. Example: "10~59分钟" gives minutesMore "否" and minutesLess
                    // "是", which passes the duration check in nextListMethod.
                    if (item.equals("≥60分钟")) {
                        problemListValueBean.setMinutesMore("是");
                        problemListValueBean.setMinutesLess("否");
                    } else if (item.equals("10~59分钟")) {
                        problemListValueBean.setMinutesMore("否");
                        problemListValueBean.setMinutesLess("是");
                    }
                } else if (position == 5) {
                    problemListValueBean.setDiabetesHistory(item);
                } else if (position == 6) {
                    problemListValueBean.setCerebralIschemia(item);
                } else if (position == 7) {
                    problemListValueBean.setCarotidArteryStenosis(item);
                }
            }
        });
        picker.show();
    }

    /**
     * Row 3's "无" writes exactly the pair 否/否, and this method empties the duration pair only when
     * it finds that pair. A row-4 answer always has one "是", so it is kept. Example: "≥60分钟" (是/否)
     * followed by "单侧肢体无力" stays 是/否.
     */
    private void clearNoSymptomDuration() {
        if ("否".equals(problemListValueBean.getMinutesMore()) && "否".equals(problemListValueBean.getMinutesLess())) {
            problemListValueBean.setMinutesMore("");
            problemListValueBean.setMinutesLess("");
        }
    }

    /**
     * Mode-1 counterpart of setHaveStroke. It fills the same fields and header views but builds no
     * list, because the fixed rows are already part of the layout.
     */
    private void setUserInfoData(StrokeUserInfoBean.DataBean data) {
        if (data != null) {
            //得到用户信息
            age = data.getAge();
            bmi = data.getBMI();
            picimg = data.getPicimg();
            sex = data.getSex();
            username = data.getUsername();

            userWeight = data.getUserWeight();
            userHeight = data.getUserHeight();

            GlideUtils.getInstance().loadCircleImage(StrokeHealthDataActivity.this, picimg, ivUserPhoto);
            tvUserName.setText(username);
            tvSex.setText(sex);
            tvAge.setText(age);
            tvBmiValue.setText(bmi);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the click handler only after the base onCreate has returned;
        // the bound fields are null before this line.
        ButterKnife.bind(this);
    }

    /**
     * Click router. The next button runs the validator for the current mode, each fixed-form row
     * opens its own picker, and the modify row opens the profile editor.
     */
    @OnClick({R.id.btn_next, R.id.rl_back, R.id.tv_stroke_two, R.id.tv_stroke_one, R.id.tv_stroke_three,
            R.id.tv_high_blood_pressure, R.id.tv_has_sick, R.id.tv_treatment_hypertension,
            R.id.rl_modify_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (haveStroke == 0) {
                    nextListMethod();
                } else if (haveStroke == 1) {
                    nextMethod();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_stroke_two:
                pickDisease();
                break;
            case R.id.tv_stroke_three:
                pickLeftVentricle();
                break;
            case R.id.tv_stroke_one:
                pickSmoke();
                break;
            case R.id.tv_has_sick:
                pickHaveDiabetes();
                break;
            case R.id.tv_high_blood_pressure:
                pickHighBlood();
                break;
            case R.id.tv_treatment_hypertension:
                pickTreatmentHypertension();
                break;
            case R.id.rl_modify_info:
                // Set before leaving so that onResume refetches the edited profile on return. The
                // editor receives the stored user id as "byUserId" and "key" set to "0".
                isRefresh = true;
                Bundle bundle = new Bundle();
                bundle.putString("byUserId", RxSPTool.getString(StrokeHealthDataActivity.this, "user_id"));
                bundle.putString("key", "0");
                RxActivityTool.skipActivity(StrokeHealthDataActivity.this, CreateFmaliyUserActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRefresh is false on the first resume, so only initData fetches at start-up.
        if (isRefresh) {
            getStrokeUserInfo();
        }
    }

    /**
     * Treatment picker for the fixed form. It shows the chosen label in tvTreatmentHypertension,
     * which pickHighBlood reads back later, and maps the label to isTreatment.
     */
    private void pickTreatmentHypertension() {
        SinglePicker<String> picker = new SinglePicker<String>(this, treatmentList);
        picker.setCanceledOnTouchOutside(false);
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
                tvTreatmentHypertension.setText(item);
                if (item.equals("已治疗")) {
                    isTreatment = "是";
                } else {
                    isTreatment = "否";
                }
            }
        });
        picker.show();
    }


    /**
     * High-blood-pressure picker over 是/否. Besides setting its own text, it controls whether the
     * treatment row is visible.
     */
    private void pickHighBlood() {
        SinglePicker<String> picker = new SinglePicker<String>(this, pickList);
        picker.setCanceledOnTouchOutside(false);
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
                tvHighBloodPressure.setText(item);
                // "否" hides the treatment row and forces isTreatment to "否". "是" shows the
                // row, and any earlier treatment answer shown there is kept and applied again.
                if (item.equals("否")) {
                    isTreatment = "否";
                    llTreatmentHypertension.setVisibility(View.GONE);
                } else {
                    llTreatmentHypertension.setVisibility(View.VISIBLE);
                    if ("已治疗".equals(tvTreatmentHypertension.getText().toString().trim())) isTreatment = "是";
                }
            }
        });
        picker.show();
    }

    /**
     * Mode-0 validator. It checks the stored answers in row order and stops at the first empty one
     * with a toast naming that question. Each symptom or duration pair is written or cleared
     * together, so one non-empty field of a pair counts as answered. When every check passes, it
     * forwards the profile, the whole answer bean and questionId.
     */
    private void nextListMethod() {
        String highSalt = problemListValueBean.getHighSalt();
        String highFat = problemListValueBean.getHighFat();
        String highGlucose = problemListValueBean.getHighGlucose();
        final String symptomsOne = problemListValueBean.getSymptomsOne();
        final String symptomsTwo = problemListValueBean.getSymptomsTwo();
        String minutesMore = problemListValueBean.getMinutesMore();
        String minutesLess = problemListValueBean.getMinutesLess();
        final String diabetesHistory = problemListValueBean.getDiabetesHistory();
        final String cerebralIschemia = problemListValueBean.getCerebralIschemia();
        final String carotidArteryStenosis = problemListValueBean.getCarotidArteryStenosis();

        if (TextUtils.isEmpty(highSalt)) {
            RxToast.showToast("是否有高盐饮食行为为空");
            return;
        }
        if (TextUtils.isEmpty(highFat)) {
            RxToast.showToast("是否有高脂饮食行为为空");
            return;
        }
        if (TextUtils.isEmpty(highGlucose)) {
            RxToast.showToast("是否有高糖饮食行为为空");
            return;
        }
        if (TextUtils.isEmpty(symptomsOne) && TextUtils.isEmpty(symptomsTwo)) {
            RxToast.showToast("是否以下临床症状为空");
            return;
        }
        if (TextUtils.isEmpty(minutesMore) && TextUtils.isEmpty(minutesLess)) {
            RxToast.showToast("该症状持续时间有多久为空");
            return;
        }
        if (TextUtils.isEmpty(diabetesHistory)) {
            RxToast.showToast("有无糖尿病史为空");
            return;
        }
        if (TextUtils.isEmpty(cerebralIschemia)) {
            RxToast.showToast("有无双重短暂性脑缺血发作病史为空");
            return;
        }
        if (TextUtils.isEmpty(carotidArteryStenosis)) {
            RxToast.showToast("颈动脉狭窄是否≥50%为空");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("haveStroke", haveStroke);
        bundle.putString("userName", username);
        bundle.putString("deviceCode", deviceCode);
        bundle.putString("userPhoto", picimg);
        bundle.putString("age", age);
        bundle.putString("sex", sex);
        bundle.putString("bmi", bmi);
        bundle.putString("weight", userWeight);
        bundle.putString("height", userHeight);
        bundle.putSerializable("problemListValueBean", problemListValueBean);
        bundle.putString("questionId", questionId);
        // Always "否" in this bundle, because isTreatment is only set by the fixed-form pickers.
        bundle.putString("isTreatment", "否");
        RxActivityTool.skipActivity(StrokeHealthDataActivity.this, StrokeHealthDataTestingActivity.class, bundle);
    }

    /**
     * Mode-1 validator. It reads the trimmed text of each answer view and stops at the first empty
     * one with a prompt. The treatment text is required only when high blood pressure is "是",
     * since "否" hides that row. On success it sends the profile extras, hasSick, the three
     * edtStroke texts, questionId and isTreatment; the high-blood-pressure text itself is not
     * sent.
     */
    private void nextMethod() {
        if (TextUtils.isEmpty(tvHighBloodPressure.getText().toString().trim())) {
            RxToast.showToast("请选择是否患有高血压");
            return;
        }
        if ("是".equals(tvHighBloodPressure.getText().toString().trim())) {
            if (TextUtils.isEmpty(tvTreatmentHypertension.getText().toString().trim())) {
                RxToast.showToast("请选择是否患有高血压");
                return;
            }
        }
        if (TextUtils.isEmpty(tvHasSick.getText().toString().trim())) {
            RxToast.showToast("请选择是否患有糖尿病");
            return;
        }
        if (TextUtils.isEmpty(tvStrokeOne.getText().toString().trim())) {
            RxToast.showToast("请选择您是否抽烟");
            return;
        }
        if (TextUtils.isEmpty(tvStrokeTwo.getText().toString().trim())) {
            RxToast.showToast("请选择您是否有心血管疾病");
            return;
        }
        if (TextUtils.isEmpty(tvStrokeThree.getText().toString().trim())) {
            RxToast.showToast("请选择您是否有左心室肥厚症状");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("haveStroke", haveStroke);
        bundle.putString("userName", username);
        bundle.putString("deviceCode", deviceCode);
        bundle.putString("userPhoto", picimg);
        bundle.putString("age", age);
        bundle.putString("sex", sex);
        bundle.putString("bmi", bmi);
        bundle.putString("weight", userWeight);
        bundle.putString("height", userHeight);
        bundle.putString("hasSick", tvHasSick.getText().toString().trim());
        bundle.putString("edtStrokeOne", tvStrokeOne.getText().toString().trim());
        bundle.putString("edtStrokeTwo", tvStrokeTwo.getText().toString().trim());
        bundle.putString("edtStrokeThree", tvStrokeThree.getText().toString().trim());
        bundle.putString("questionId", questionId);
        bundle.putString("isTreatment", isTreatment);
        RxActivityTool.skipActivity(StrokeHealthDataActivity.this, StrokeHealthDataTestingActivity.class, bundle);
    }

    /**
     * Writes 是 or 否 into tvStrokeThree, which nextMethod requires and sends as "edtStrokeThree".
     * Nothing else stores the pick.
     */
    private void pickLeftVentricle() {
        SinglePicker<String> picker = new SinglePicker<String>(this, pickList);
        picker.setCanceledOnTouchOutside(false);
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
                tvStrokeThree.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Writes 是 or 否 into tvStrokeTwo, which nextMethod requires and sends as "edtStrokeTwo".
     */
    private void pickDisease() {
        SinglePicker<String> picker = new SinglePicker<String>(this, pickList);
        picker.setCanceledOnTouchOutside(false);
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
                tvStrokeTwo.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Writes 是 or 否 into tvStrokeOne, which nextMethod requires and sends as "edtStrokeOne".
     */
    private void pickSmoke() {
        SinglePicker<String> picker = new SinglePicker<String>(this, pickList);
        picker.setCanceledOnTouchOutside(false);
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
                tvStrokeOne.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Writes 是 or 否 into tvHasSick, which nextMethod requires and sends as "hasSick".
     */
    private void pickHaveDiabetes() {
        SinglePicker<String> picker = new SinglePicker<String>(this, pickList);
        picker.setCanceledOnTouchOutside(false);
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
                tvHasSick.setText(item);
            }
        });
        picker.show();
    }
}
