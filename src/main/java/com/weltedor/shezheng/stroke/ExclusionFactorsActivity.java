/*
 * Runs a five-question yes/no screening questionnaire on one screen, then sends the answers and
 * branches on the server's reply. initData fetches the question texts, and each answer tap records
 * "0" (yes) or "1" (no) into answerList. A tap on questions one to four also triggers a short
 * background delay, after which the main-thread handler moves to the next question panel.
 * Submitting joins the answers and posts them; a reply code of "0" shows the stroke-history choice
 * and "1" shows the treatment choice. Every screen change is made by setting the visibility of
 * each panel and bottom bar, and the back and previous buttons step through those same states in
 * reverse.
 */
package com.weltedor.shezheng.stroke;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stroke.bean.AnswerListBean;
import com.weltedor.shezheng.stroke.bean.SaveStrokeQuestionnaireBean;
import com.weltedor.shezheng.stroke.bean.StrokeQuestionnaireBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * All views below are looked up by ButterKnife in onCreate, so they are null until that bind call
 * has run.
 */
public class ExclusionFactorsActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_question_one)
    TextView tvQuestionOne;
    @BindView(R.id.btn_question_one_yes)
    Button btnQuestionOneYes;
    @BindView(R.id.btn_question_one_no)
    Button btnQuestionOneNo;
    /**
     * The five answer panels, one per question; the navigation methods below read their visibility
     * to work out the current step, so the visible panel is in effect this screen's position
     * state.
     */
    @BindView(R.id.ll_questions_answers_one)
    LinearLayout llQuestionsAnswersOne;
    @BindView(R.id.tv_question_two)
    TextView tvQuestionTwo;
    @BindView(R.id.btn_question_two_yes)
    Button btnQuestionTwoYes;
    @BindView(R.id.btn_question_two_no)
    Button btnQuestionTwoNo;
    @BindView(R.id.ll_questions_answers_two)
    LinearLayout llQuestionsAnswersTwo;
    @BindView(R.id.tv_question_three)
    TextView tvQuestionThree;
    @BindView(R.id.btn_question_three_yes)
    Button btnQuestionThreeYes;
    @BindView(R.id.btn_question_three_no)
    Button btnQuestionThreeNo;
    @BindView(R.id.ll_questions_answers_three)
    LinearLayout llQuestionsAnswersThree;
    @BindView(R.id.tv_question_four)
    TextView tvQuestionFour;
    @BindView(R.id.btn_question_four_yes)
    Button btnQuestionFourYes;
    @BindView(R.id.btn_question_four_no)
    Button btnQuestionFourNo;
    @BindView(R.id.ll_questions_answers_four)
    LinearLayout llQuestionsAnswersFour;
    @BindView(R.id.tv_question_five)
    TextView tvQuestionFive;
    @BindView(R.id.btn_question_five_yes)
    Button btnQuestionFiveYes;
    @BindView(R.id.btn_question_five_no)
    Button btnQuestionFiveNo;
    @BindView(R.id.ll_questions_answers_five)
    LinearLayout llQuestionsAnswersFive;
    @BindView(R.id.btn_question_submit)
    Button btnQuestionSubmit;
    /**
     * rlQuestionBottomFirst is shown alongside questions two to four, and rlQuestionBottomSecond
     * only alongside question five; neither is shown with question one.
     */
    @BindView(R.id.rl_question_bottom_first)
    RelativeLayout rlQuestionBottomFirst;
    @BindView(R.id.rl_question_bottom_second)
    RelativeLayout rlQuestionBottomSecond;
    @BindView(R.id.btn_last_question_second)
    Button btnLastQuestionSecond;
    @BindView(R.id.btn_last_question)
    Button btnLastQuestion;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.tv_fail_title)
    TextView tvFailTitle;
    @BindView(R.id.btn_give_up)
    Button btnGiveUp;
    @BindView(R.id.btn_continue_treatment)
    Button btnContinueTreatment;
    /**
     * Treatment-choice step, shown when the save reply has code "1", or when going back from the
     * stroke-history step.
     */
    @BindView(R.id.rl_fail_layout)
    RelativeLayout rlFailLayout;
    @BindView(R.id.tv_fifth_part)
    TextView tvFifthPart;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.btn_recrudescence_no)
    Button btnRecrudescenceNo;
    @BindView(R.id.btn_recrudescence_yes)
    Button btnRecrudescenceYes;
    /**
     * Stroke-history step, shown when the save reply has code "0" or after the user picks continue
     * treatment.
     */
    @BindView(R.id.rl_have_stroke)
    RelativeLayout rlHaveStroke;
    @BindView(R.id.tv_five_fifths)
    TextView tvFiveFifths;
    @BindView(R.id.tv_four_fifths)
    TextView tvFourFifths;
    @BindView(R.id.tv_three_fifths)
    TextView tvThreeFifths;
    @BindView(R.id.tv_two_fifths)
    TextView tvTwoFifths;
    @BindView(R.id.tv_five_five)
    TextView tvFiveFive;
    @BindView(R.id.tv_five_four)
    TextView tvFiveFour;
    @BindView(R.id.tv_five_three)
    TextView tvFiveThree;
    @BindView(R.id.tv_five_two)
    TextView tvFiveTwo;
    /**
     * Comma-joined answer string, rebuilt from answerList on every submit tap.
     */
    private String answer;
    /**
     * Holds only the last bean created in initView; it serves as that loop's working variable.
     */
    private AnswerListBean answerListBean;
    /**
     * Starts at 3, meaning no choice yet, so hideOrShow takes neither of its treatment branches
     * while the questions are being answered; hideAndShow sets it to 2 to clear the choice.
     */
    private int giveUp = 3;//是否放弃治疗,0放弃治疗,1继续治疗
    /**
     * Only set just before it is put into the Bundle for the next activity, so its starting value
     * of 3 is never sent.
     */
    private int haveStroke = 3;//是否患过脑卒中,0是患过,1是没患过
    /**
     * Five entries, with index i holding the answer to question i + 1; a value of "2" means not
     * yet answered.
     */
    private ArrayList<AnswerListBean> answerList = new ArrayList<>();//答案
    /**
     * Read from the starting Intent and forwarded untouched to the next activity; it is null if
     * the Intent carried no such extra.
     */
    private String deviceCode;
    private Bundle bundle;
    /**
     * Set only by a successful save reply, so it stays null until submission succeeds; it is then
     * forwarded to the next activity.
     */
    private String questionId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_exclusion_factors;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and that null is passed on in the
        // Bundle as is.
        deviceCode = getIntent().getStringExtra("deviceCode");

        // Seeds one "2" entry per question so the submit check can spot unanswered ones and the
        // answer buttons can write by fixed index 0 to 4.
        for (int i = 0; i < 5; i++) {
            answerListBean = new AnswerListBean();
            answerListBean.setValue("2");
            answerList.add(answerListBean);
        }
        Log.e("TAG", "answerList==" + answerList.size());


    }

    @Override
    public void initData() {
        // The request is asynchronous, so question texts appear only when onSuccess runs; until
        // then the TextViews keep whatever the layout gives them.
        getStrokeQuestionnaire();
    }

    private void getStrokeQuestionnaire() {
        HttpParams params = new HttpParams();
        // The user id comes from shared preferences under the key "user_id", the same key
        // saveStrokeQuestionnaire reads.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.getStrokeQuestionnaire, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsing and display run inside one try, so a malformed body, a null code or
                    // a failure in setExclusionFactors is caught and only printed, leaving the
                    // screen unchanged.
                    StrokeQuestionnaireBean strokeQuestionnaireBean = new Gson().fromJson(response.body(), StrokeQuestionnaireBean.class);
                    // Only code "0" counts as success; any other code shows the server's message
                    // as a toast.
                    if (strokeQuestionnaireBean.getCode().equals("0")) {
                        List<StrokeQuestionnaireBean.DataBean> data = strokeQuestionnaireBean.getData();
                        setExclusionFactors(data);
                    } else {
                        String msg = strokeQuestionnaireBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures give a generic network-error toast and do not retry.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Copies the problem text of list entries 0 to 4, in order, into the five question TextViews,
     * so the order of the server list decides which text lands on which question.
     */
    private void setExclusionFactors(List<StrokeQuestionnaireBean.DataBean> data) {
        // A null or empty list leaves the question texts as they are.
        if (data != null && data.size() > 0) {
            String problem = data.get(0).getProblem();
            String problem1 = data.get(1).getProblem();
            String problem2 = data.get(2).getProblem();
            String problem3 = data.get(3).getProblem();
            String problem4 = data.get(4).getProblem();

            tvQuestionOne.setText(problem);
            tvQuestionTwo.setText(problem1);
            tvQuestionThree.setText(problem2);
            tvQuestionFour.setText(problem3);
            tvQuestionFive.setText(problem4);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate lets ButterKnife find the views and wire the @OnClick
        // method below to the listed ids.
        ButterKnife.bind(this);

    }

    /**
     * One handler for every clickable id listed above; each case either records an answer, moves
     * between steps or opens the next activity.
     */
    @OnClick({R.id.rl_back, R.id.btn_question_one_yes, R.id.btn_question_one_no, R.id.btn_question_two_yes,
            R.id.btn_question_two_no, R.id.btn_question_three_yes, R.id.btn_question_three_no,
            R.id.btn_question_four_yes, R.id.btn_question_four_no, R.id.btn_question_five_yes,
            R.id.btn_question_five_no, R.id.btn_question_submit, R.id.btn_last_question_second,
            R.id.btn_last_question, R.id.btn_give_up, R.id.btn_continue_treatment, R.id.btn_recrudescence_no,
            R.id.btn_recrudescence_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back control steps back one stage through hideAndShow, and closes the screen
            // only from question one.
            case R.id.rl_back://返回
                hideAndShow();
                break;
            case R.id.btn_question_one_yes://选中是否患有高危因素
                // Yes is stored as "0" and no as "1" for each question; these values go straight
                // into the submitted answer string.
                answerList.get(0).setValue("0");
                // The chosen button gets the shape_question_one_no background and #303B4F text,
                // while the other is reset to shape_question_one and white, so only one of the
                // pair looks selected.
                btnQuestionOneYes.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionOneNo.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionOneYes.setTextColor(Color.parseColor("#303B4F"));
                btnQuestionOneNo.setTextColor(Color.parseColor("#ffffff"));
                // Schedules the auto-advance: about 50 ms later hideOrShow moves from this panel
                // to the next one.
                sleepTime();
                break;
            case R.id.btn_question_one_no://选中是否患有高危因素
                answerList.get(0).setValue("1");
                btnQuestionOneYes.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionOneNo.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionOneYes.setTextColor(Color.parseColor("#ffffff"));
                btnQuestionOneNo.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            case R.id.btn_question_two_yes://选中是否患有高危因素
                answerList.get(1).setValue("0");
                btnQuestionTwoYes.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionTwoNo.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionTwoYes.setTextColor(Color.parseColor("#303B4F"));
                btnQuestionTwoNo.setTextColor(Color.parseColor("#ffffff"));
                sleepTime();

                break;
            case R.id.btn_question_two_no://选中是否患有高危因素
                answerList.get(1).setValue("1");
                btnQuestionTwoYes.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionTwoNo.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionTwoYes.setTextColor(Color.parseColor("#ffffff"));
                btnQuestionTwoNo.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            case R.id.btn_question_three_yes://选中是否患有高危因素
                answerList.get(2).setValue("0");
                btnQuestionThreeYes.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionThreeNo.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionThreeYes.setTextColor(Color.parseColor("#303B4F"));
                btnQuestionThreeNo.setTextColor(Color.parseColor("#ffffff"));
                sleepTime();
                break;
            case R.id.btn_question_three_no://选中是否患有高危因素
                answerList.get(2).setValue("1");
                btnQuestionThreeYes.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionThreeNo.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionThreeYes.setTextColor(Color.parseColor("#ffffff"));
                btnQuestionThreeNo.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            case R.id.btn_question_four_yes://选中是否患有高危因素
                answerList.get(3).setValue("0");
                btnQuestionFourYes.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionFourNo.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionFourYes.setTextColor(Color.parseColor("#303B4F"));
                btnQuestionFourNo.setTextColor(Color.parseColor("#ffffff"));
                sleepTime();
                break;
            case R.id.btn_question_four_no://选中是否患有高危因素
                answerList.get(3).setValue("1");
                btnQuestionFourYes.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionFourNo.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionFourYes.setTextColor(Color.parseColor("#ffffff"));
                btnQuestionFourNo.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            // Question five does not auto-advance; it only records the answer and redraws the
            // last-question state, keeping the submit bar visible until the user submits.
            case R.id.btn_question_five_yes://选中是否患有高危因素
                answerList.get(4).setValue("0");
                btnQuestionFiveYes.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionFiveNo.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionFiveYes.setTextColor(Color.parseColor("#303B4F"));
                btnQuestionFiveNo.setTextColor(Color.parseColor("#ffffff"));
                llQuestionsAnswersOne.setVisibility(View.GONE);
                llQuestionsAnswersTwo.setVisibility(View.GONE);
                llQuestionsAnswersThree.setVisibility(View.GONE);
                llQuestionsAnswersFour.setVisibility(View.GONE);
                llQuestionsAnswersFive.setVisibility(View.VISIBLE);
                rlQuestionBottomFirst.setVisibility(View.GONE);
                rlQuestionBottomSecond.setVisibility(View.VISIBLE);
                rlFailLayout.setVisibility(View.GONE);
                rlHaveStroke.setVisibility(View.GONE);
                break;
            case R.id.btn_question_five_no://选中是否患有高危因素
                answerList.get(4).setValue("1");
                btnQuestionFiveYes.setBackgroundResource(R.drawable.shape_question_one);
                btnQuestionFiveNo.setBackgroundResource(R.drawable.shape_question_one_no);
                btnQuestionFiveYes.setTextColor(Color.parseColor("#ffffff"));
                btnQuestionFiveNo.setTextColor(Color.parseColor("#303B4F"));
                llQuestionsAnswersOne.setVisibility(View.GONE);
                llQuestionsAnswersTwo.setVisibility(View.GONE);
                llQuestionsAnswersThree.setVisibility(View.GONE);
                llQuestionsAnswersFour.setVisibility(View.GONE);
                llQuestionsAnswersFive.setVisibility(View.VISIBLE);
                rlQuestionBottomFirst.setVisibility(View.GONE);
                rlQuestionBottomSecond.setVisibility(View.VISIBLE);
                rlFailLayout.setVisibility(View.GONE);
                rlHaveStroke.setVisibility(View.GONE);
                break;

            case R.id.btn_question_submit://提交答案
                // Resets the string each tap so that a repeated submit does not append to the
                // previous attempt.
                answer = "";
                for (int i = 0; i < answerList.size(); i++) {
                    // Each value is a single character, so five answers give for example
                    // "0,1,1,0,1," before the trailing comma is removed.
                    answer += answerList.get(i).getValue() + ",";
                }
                // answerList always holds five entries, so this check is always true here; a list
                // emptied elsewhere would give an empty string and skip the request.
                if (!TextUtils.isEmpty(answer)) {
                    // Drops the last character, the trailing comma, turning "0,1,1,0,1," into
                    // "0,1,1,0,1".
                    answer = answer.substring(0, answer.length() - 1);
                    // Because each value is one character, a "2" anywhere in the string means at
                    // least one question is still unanswered; the toast asks the user to finish
                    // and nothing is sent.
                    if (answer.contains("2")) {
                        RxToast.showToast("还有问卷没选择,请选择");
                        Log.e("TAG", "answer11----------==" + answer);
                        return;
                    }
                    // The server reply, not this handler, decides which step is shown next.
                    saveStrokeQuestionnaire(answer);

                }
                Log.e("TAG", "answer----------==" + answer);
                break;
            case R.id.btn_last_question_second://上一题
                // Previous from question five goes straight back to question four and the first
                // bottom bar.
                llQuestionsAnswersOne.setVisibility(View.GONE);
                llQuestionsAnswersTwo.setVisibility(View.GONE);
                llQuestionsAnswersThree.setVisibility(View.GONE);
                llQuestionsAnswersFour.setVisibility(View.VISIBLE);
                llQuestionsAnswersFive.setVisibility(View.GONE);
                rlQuestionBottomFirst.setVisibility(View.VISIBLE);
                rlQuestionBottomSecond.setVisibility(View.GONE);
                rlFailLayout.setVisibility(View.GONE);
                rlHaveStroke.setVisibility(View.GONE);
                break;
            case R.id.btn_last_question://上一题
                // Previous from questions two to four is handled by lastQuestion.
                lastQuestion();
                break;
            case R.id.btn_give_up://放弃治疗
                // After the delay, hideOrShow sees giveUp 0 and closes this activity.
                giveUp = 0;
                btnGiveUp.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnContinueTreatment.setBackgroundResource(R.drawable.shape_treated_bg);
                btnContinueTreatment.setTextColor(Color.parseColor("#ffffff"));
                btnGiveUp.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            case R.id.btn_continue_treatment://继续治疗
                // After the delay, hideOrShow sees giveUp 1 and shows the stroke-history step.
                giveUp = 1;
                btnContinueTreatment.setBackgroundResource(R.drawable.shape_untreated_bg);
                btnGiveUp.setBackgroundResource(R.drawable.shape_treated_bg);
                btnGiveUp.setTextColor(Color.parseColor("#ffffff"));
                btnContinueTreatment.setTextColor(Color.parseColor("#303B4F"));
                sleepTime();
                break;
            case R.id.btn_recrudescence_no://选中是否患过脑卒中
                // No means 1 here, and it routes to StrokeActivity; yes below means 0 and routes
                // to the recurrence-risk activity.
                haveStroke = 1;
                // A new Bundle per tap carries deviceCode, haveStroke and questionId, which stays
                // null if the save request never succeeded.
                bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                bundle.putInt("haveStroke", haveStroke);
                bundle.putString("questionId", questionId);
                RxActivityTool.skipActivity(this, StrokeActivity.class, bundle);
                break;
            case R.id.btn_recrudescence_yes://选中是否患过脑卒中
                haveStroke = 0;
                bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                bundle.putInt("haveStroke", haveStroke);
                bundle.putString("questionId", questionId);
                RxActivityTool.skipActivity(this, StrokeRecurrenceRiskAssessmentActivity.class, bundle);
                break;
        }
    }

    /**
     * Back navigation, worked out from which panel is visible. The order of checks sets priority:
     * the treatment step is tested first, question one last. For example, with question three
     * shown, the third branch runs and question two appears with the first bottom bar.
     */
    private void hideAndShow() {
        if (rlFailLayout.getVisibility() == View.VISIBLE) {
            // Clears the treatment choice and restyles both buttons as unselected, so a later
            // auto-advance does not reuse an old choice to finish or move on.
            giveUp = 2;
            btnGiveUp.setBackgroundResource(R.drawable.shape_treated_bg);
            btnGiveUp.setTextColor(Color.parseColor("#ffffff"));
            btnContinueTreatment.setBackgroundResource(R.drawable.shape_treated_bg);
            btnContinueTreatment.setTextColor(Color.parseColor("#ffffff"));
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            // Back from the treatment step returns to question five with its submit bar, so the
            // answers can be sent again.
            llQuestionsAnswersFive.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.VISIBLE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
        } else if (llQuestionsAnswersFive.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.VISIBLE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
        } else if (llQuestionsAnswersFour.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.VISIBLE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);

        } else if (llQuestionsAnswersThree.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.VISIBLE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
        } else if (llQuestionsAnswersTwo.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.VISIBLE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
        } else if (rlHaveStroke.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.VISIBLE);
            rlHaveStroke.setVisibility(View.GONE);
        } else if (llQuestionsAnswersOne.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.VISIBLE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Posts the joined answer string together with the stored user id; the reply code picks the
     * next step.
     */
    private void saveStrokeQuestionnaire(String answer) {
        HttpParams params = new HttpParams();
        params.put("answer", answer);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "保存脑卒中params====" + params);
        OkGoUtils.progressRequest(Contants.saveStrokeQuestionnaire, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SaveStrokeQuestionnaireBean saveStrokeQuestionnaireBean = new Gson().fromJson(response.body(), SaveStrokeQuestionnaireBean.class);
                    // Code "0": the new record id arrives in the data field and the stroke-history
                    // step is shown.
                    if (saveStrokeQuestionnaireBean.getCode().equals("0")) {
                        questionId = saveStrokeQuestionnaireBean.getData();
                        Log.e("TAG", "得到questionId==" + questionId);
                        llQuestionsAnswersOne.setVisibility(View.GONE);
                        llQuestionsAnswersTwo.setVisibility(View.GONE);
                        llQuestionsAnswersThree.setVisibility(View.GONE);
                        llQuestionsAnswersFour.setVisibility(View.GONE);
                        llQuestionsAnswersFive.setVisibility(View.GONE);
                        rlQuestionBottomFirst.setVisibility(View.GONE);
                        rlQuestionBottomSecond.setVisibility(View.GONE);
                        rlHaveStroke.setVisibility(View.VISIBLE);
                    } else if (saveStrokeQuestionnaireBean.getCode().equals("1")) {
                        questionId = saveStrokeQuestionnaireBean.getMsg();
                        llQuestionsAnswersOne.setVisibility(View.GONE);
                        llQuestionsAnswersTwo.setVisibility(View.GONE);
                        llQuestionsAnswersThree.setVisibility(View.GONE);
                        llQuestionsAnswersFour.setVisibility(View.GONE);
                        llQuestionsAnswersFive.setVisibility(View.GONE);
                        rlQuestionBottomFirst.setVisibility(View.GONE);
                        rlQuestionBottomSecond.setVisibility(View.GONE);
                        rlHaveStroke.setVisibility(View.GONE);
                        rlFailLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parse failure or a null code is only printed, so the user stays on
                    // question five with nothing shown.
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
     * Previous button for questions two to four; each branch shows the panel before the current
     * one. Going back to question one hides both bottom bars, which matches that question's
     * starting state.
     */
    private void lastQuestion() {
        if (llQuestionsAnswersTwo.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.VISIBLE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
        } else if (llQuestionsAnswersThree.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.VISIBLE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
        } else if (llQuestionsAnswersFour.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.VISIBLE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
        }
    }


    //稍作延迟后切换到下一步
    private void sleepTime() {
        // The wait runs on a new thread, and the view change is posted back through mHandler,
        // because views may only be changed on the main thread that created them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 50 ms is a short pause so that the selected-button styling can be drawn
                    // before the panel switches.
                    Thread.sleep(50);
                    mHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity;
     * each message, whatever its number, triggers one forward step.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideOrShow();
        }
    };

    /**
     * Forward navigation after a delayed tap. The first chain advances at most one question panel,
     * from one to two, two to three, or three to four, and from four it shows five with the submit
     * bar. The treatment check then runs on its own. For example, tapping yes on question one with
     * giveUp still 3 shows question two and nothing else.
     */
    private void hideOrShow() {
        if (llQuestionsAnswersOne.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.VISIBLE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
        } else if (llQuestionsAnswersTwo.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.VISIBLE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
        } else if (llQuestionsAnswersThree.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.VISIBLE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.VISIBLE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
        } else if (llQuestionsAnswersFour.getVisibility() == View.VISIBLE) {
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.VISIBLE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.VISIBLE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
        }

        // Give up: the first-question state is reset and the activity closes. The question panels
        // are all hidden while the treatment step is shown, so the first chain above does nothing
        // in that case.
        if (giveUp == 0) {
            llQuestionsAnswersOne.setVisibility(View.VISIBLE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.GONE);
            finish();
        } else if (giveUp == 1) {
            rlFailLayout.setVisibility(View.GONE);
            rlHaveStroke.setVisibility(View.VISIBLE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomSecond.setVisibility(View.GONE);
            llQuestionsAnswersOne.setVisibility(View.GONE);
            llQuestionsAnswersTwo.setVisibility(View.GONE);
            llQuestionsAnswersThree.setVisibility(View.GONE);
            llQuestionsAnswersFour.setVisibility(View.GONE);
            llQuestionsAnswersFive.setVisibility(View.GONE);
            rlQuestionBottomFirst.setVisibility(View.GONE);
        }
    }
}
