/*
 * Connects the views of an ExclusionFactorsActivity layout to that activity's fields and sends
 * button clicks back to it. A constructor looks up each view by its resource id under a root view,
 * casts it to the field's widget type and stores it in the target. Views that also take clicks get
 * a debouncing listener that calls target.onViewClicked with the clicked view, and those views are
 * kept in this object as well. unbind reverses this exactly once: it drops the target, nulls the
 * bound fields, then detaches each listener and forgets the kept view. The shared state is the
 * target reference, which is non-null only between construction and unbind.
 */
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

/**
 * Holds the target activity plus one reference per clickable view. unbind needs these to undo the
 * binding after the activity's own fields have been cleared.
 */
public class ExclusionFactorsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind; unbind treats null here as proof that
     * it already ran.
     */
    private ExclusionFactorsActivity target;

    /**
     * Each of these eighteen fields mirrors a clickable activity field, so its listener can still
     * be removed after unbind has nulled the activity field.
     */
    private View rlBackView;
    private View btnQuestionOneYesView;
    private View btnQuestionOneNoView;
    private View btnQuestionTwoYesView;
    private View btnQuestionTwoNoView;
    private View btnQuestionThreeYesView;
    private View btnQuestionThreeNoView;
    private View btnQuestionFourYesView;
    private View btnQuestionFourNoView;
    private View btnQuestionFiveYesView;
    private View btnQuestionFiveNoView;
    private View btnLastQuestionView;
    private View btnLastQuestionSecondView;
    private View btnQuestionSubmitView;
    private View btnGiveUpView;
    private View btnContinueTreatmentView;
    private View btnRecrudescenceYesView;
    private View btnRecrudescenceNoView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window
     * content. The activity's layout must already be set, or the first required lookup throws.
     */
    @UiThread
    public ExclusionFactorsActivity_ViewBinding(ExclusionFactorsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view that contains the activity's layout, on the main thread since it
     * touches views and installs listeners. A view missing from source, or of another widget type,
     * throws partway through, leaving the fields bound before it already set.
     */
    @UiThread
    public ExclusionFactorsActivity_ViewBinding(final ExclusionFactorsActivity target, View source) {
        // Stored first so that unbind can later tell whether this binding is still live.
        this.target = target;

        // Reused for every clickable view: it holds the raw View just long enough to cast it into
        // the activity field, keep it in the matching listener field and attach the listener.
        View view;
        // The description string becomes part of the exception message when rl_back is absent,
        // naming both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout, so a layout that uses another
        // widget type for this id fails here at bind time rather than later on first use.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores further clicks until its re-enable step, posted to the
        // main thread, has run, so a fast double tap reaches onViewClicked once. The flag is
        // shared by all such listeners, so taps on two different buttons in that window also yield
        // one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the final constructor parameter rather than this.target, so the listener
                // keeps reaching the activity until unbind detaches it. Every listener in this
                // class forwards to the same method, so onViewClicked has to tell the buttons
                // apart, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views without listeners are found and cast in one step; no reference is kept here
        // because unbind only has to null the activity field.
        target.tvFifthPart = Utils.findRequiredViewAsType(source, R.id.tv_fifth_part, "field 'tvFifthPart'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvQuestionOne = Utils.findRequiredViewAsType(source, R.id.tv_question_one, "field 'tvQuestionOne'", TextView.class);
        // Both answer buttons of a question get the same handler; for question one, yes and no
        // differ only by the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_question_one_yes, "field 'btnQuestionOneYes' and method 'onViewClicked'");
        target.btnQuestionOneYes = Utils.castView(view, R.id.btn_question_one_yes, "field 'btnQuestionOneYes'", Button.class);
        btnQuestionOneYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_one_no, "field 'btnQuestionOneNo' and method 'onViewClicked'");
        target.btnQuestionOneNo = Utils.castView(view, R.id.btn_question_one_no, "field 'btnQuestionOneNo'", Button.class);
        btnQuestionOneNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each question block ends with its container layout, bound after its buttons; the same
        // pattern repeats unchanged for questions two to five below.
        target.llQuestionsAnswersOne = Utils.findRequiredViewAsType(source, R.id.ll_questions_answers_one, "field 'llQuestionsAnswersOne'", LinearLayout.class);
        target.tvTwoFifths = Utils.findRequiredViewAsType(source, R.id.tv_two_fifths, "field 'tvTwoFifths'", TextView.class);
        target.tvFiveTwo = Utils.findRequiredViewAsType(source, R.id.tv_five_two, "field 'tvFiveTwo'", TextView.class);
        target.tvQuestionTwo = Utils.findRequiredViewAsType(source, R.id.tv_question_two, "field 'tvQuestionTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_question_two_yes, "field 'btnQuestionTwoYes' and method 'onViewClicked'");
        target.btnQuestionTwoYes = Utils.castView(view, R.id.btn_question_two_yes, "field 'btnQuestionTwoYes'", Button.class);
        btnQuestionTwoYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_two_no, "field 'btnQuestionTwoNo' and method 'onViewClicked'");
        target.btnQuestionTwoNo = Utils.castView(view, R.id.btn_question_two_no, "field 'btnQuestionTwoNo'", Button.class);
        btnQuestionTwoNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llQuestionsAnswersTwo = Utils.findRequiredViewAsType(source, R.id.ll_questions_answers_two, "field 'llQuestionsAnswersTwo'", LinearLayout.class);
        target.tvThreeFifths = Utils.findRequiredViewAsType(source, R.id.tv_three_fifths, "field 'tvThreeFifths'", TextView.class);
        target.tvFiveThree = Utils.findRequiredViewAsType(source, R.id.tv_five_three, "field 'tvFiveThree'", TextView.class);
        target.tvQuestionThree = Utils.findRequiredViewAsType(source, R.id.tv_question_three, "field 'tvQuestionThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_question_three_yes, "field 'btnQuestionThreeYes' and method 'onViewClicked'");
        target.btnQuestionThreeYes = Utils.castView(view, R.id.btn_question_three_yes, "field 'btnQuestionThreeYes'", Button.class);
        btnQuestionThreeYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_three_no, "field 'btnQuestionThreeNo' and method 'onViewClicked'");
        target.btnQuestionThreeNo = Utils.castView(view, R.id.btn_question_three_no, "field 'btnQuestionThreeNo'", Button.class);
        btnQuestionThreeNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llQuestionsAnswersThree = Utils.findRequiredViewAsType(source, R.id.ll_questions_answers_three, "field 'llQuestionsAnswersThree'", LinearLayout.class);
        target.tvFourFifths = Utils.findRequiredViewAsType(source, R.id.tv_four_fifths, "field 'tvFourFifths'", TextView.class);
        target.tvFiveFour = Utils.findRequiredViewAsType(source, R.id.tv_five_four, "field 'tvFiveFour'", TextView.class);
        target.tvQuestionFour = Utils.findRequiredViewAsType(source, R.id.tv_question_four, "field 'tvQuestionFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_question_four_yes, "field 'btnQuestionFourYes' and method 'onViewClicked'");
        target.btnQuestionFourYes = Utils.castView(view, R.id.btn_question_four_yes, "field 'btnQuestionFourYes'", Button.class);
        btnQuestionFourYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_four_no, "field 'btnQuestionFourNo' and method 'onViewClicked'");
        target.btnQuestionFourNo = Utils.castView(view, R.id.btn_question_four_no, "field 'btnQuestionFourNo'", Button.class);
        btnQuestionFourNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llQuestionsAnswersFour = Utils.findRequiredViewAsType(source, R.id.ll_questions_answers_four, "field 'llQuestionsAnswersFour'", LinearLayout.class);
        target.tvFiveFifths = Utils.findRequiredViewAsType(source, R.id.tv_five_fifths, "field 'tvFiveFifths'", TextView.class);
        target.tvFiveFive = Utils.findRequiredViewAsType(source, R.id.tv_five_five, "field 'tvFiveFive'", TextView.class);
        target.tvQuestionFive = Utils.findRequiredViewAsType(source, R.id.tv_question_five, "field 'tvQuestionFive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_question_five_yes, "field 'btnQuestionFiveYes' and method 'onViewClicked'");
        target.btnQuestionFiveYes = Utils.castView(view, R.id.btn_question_five_yes, "field 'btnQuestionFiveYes'", Button.class);
        btnQuestionFiveYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_five_no, "field 'btnQuestionFiveNo' and method 'onViewClicked'");
        target.btnQuestionFiveNo = Utils.castView(view, R.id.btn_question_five_no, "field 'btnQuestionFiveNo'", Button.class);
        btnQuestionFiveNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llQuestionsAnswersFive = Utils.findRequiredViewAsType(source, R.id.ll_questions_answers_five, "field 'llQuestionsAnswersFive'", LinearLayout.class);
        // After the fifth question block, the remaining click targets are navigation, submit and
        // result buttons, all still routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_last_question, "field 'btnLastQuestion' and method 'onViewClicked'");
        target.btnLastQuestion = Utils.castView(view, R.id.btn_last_question, "field 'btnLastQuestion'", Button.class);
        btnLastQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlQuestionBottomFirst = Utils.findRequiredViewAsType(source, R.id.rl_question_bottom_first, "field 'rlQuestionBottomFirst'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_last_question_second, "field 'btnLastQuestionSecond' and method 'onViewClicked'");
        target.btnLastQuestionSecond = Utils.castView(view, R.id.btn_last_question_second, "field 'btnLastQuestionSecond'", Button.class);
        btnLastQuestionSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_submit, "field 'btnQuestionSubmit' and method 'onViewClicked'");
        target.btnQuestionSubmit = Utils.castView(view, R.id.btn_question_submit, "field 'btnQuestionSubmit'", Button.class);
        btnQuestionSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlQuestionBottomSecond = Utils.findRequiredViewAsType(source, R.id.rl_question_bottom_second, "field 'rlQuestionBottomSecond'", RelativeLayout.class);
        // Found with findRequiredViewAsType, so both the image and the title must exist in the
        // layout even if the activity keeps them hidden.
        target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
        target.tvFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tvFailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onViewClicked'");
        target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", Button.class);
        btnGiveUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue_treatment, "field 'btnContinueTreatment' and method 'onViewClicked'");
        target.btnContinueTreatment = Utils.castView(view, R.id.btn_continue_treatment, "field 'btnContinueTreatment'", Button.class);
        btnContinueTreatmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlFailLayout = Utils.findRequiredViewAsType(source, R.id.rl_fail_layout, "field 'rlFailLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_recrudescence_yes, "field 'btnRecrudescenceYes' and method 'onViewClicked'");
        target.btnRecrudescenceYes = Utils.castView(view, R.id.btn_recrudescence_yes, "field 'btnRecrudescenceYes'", Button.class);
        btnRecrudescenceYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recrudescence_no, "field 'btnRecrudescenceNo' and method 'onViewClicked'");
        target.btnRecrudescenceNo = Utils.castView(view, R.id.btn_recrudescence_no, "field 'btnRecrudescenceNo'", Button.class);
        btnRecrudescenceNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last lookup; if this id is missing, every earlier field and listener is already set when
        // the exception is thrown.
        target.rlHaveStroke = Utils.findRequiredViewAsType(source, R.id.rl_have_stroke, "field 'rlHaveStroke'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity fields can still be cleared after this.target is
        // nulled below.
        ExclusionFactorsActivity target = this.target;
        // A second call finds null here and throws instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field work, so a later unbind call always fails at the check above.
        this.target = null;

        // Nulls all forty-four bound fields, including those holding clickable views; those views
        // stay reachable through the listener fields for the loop of removals below.
        target.rlBack = null;
        target.tvFifthPart = null;
        target.tvFive = null;
        target.tvQuestionOne = null;
        target.btnQuestionOneYes = null;
        target.btnQuestionOneNo = null;
        target.llQuestionsAnswersOne = null;
        target.tvTwoFifths = null;
        target.tvFiveTwo = null;
        target.tvQuestionTwo = null;
        target.btnQuestionTwoYes = null;
        target.btnQuestionTwoNo = null;
        target.llQuestionsAnswersTwo = null;
        target.tvThreeFifths = null;
        target.tvFiveThree = null;
        target.tvQuestionThree = null;
        target.btnQuestionThreeYes = null;
        target.btnQuestionThreeNo = null;
        target.llQuestionsAnswersThree = null;
        target.tvFourFifths = null;
        target.tvFiveFour = null;
        target.tvQuestionFour = null;
        target.btnQuestionFourYes = null;
        target.btnQuestionFourNo = null;
        target.llQuestionsAnswersFour = null;
        target.tvFiveFifths = null;
        target.tvFiveFive = null;
        target.tvQuestionFive = null;
        target.btnQuestionFiveYes = null;
        target.btnQuestionFiveNo = null;
        target.llQuestionsAnswersFive = null;
        target.btnLastQuestion = null;
        target.rlQuestionBottomFirst = null;
        target.btnLastQuestionSecond = null;
        target.btnQuestionSubmit = null;
        target.rlQuestionBottomSecond = null;
        target.ivFail = null;
        target.tvFailTitle = null;
        target.btnGiveUp = null;
        target.btnContinueTreatment = null;
        target.rlFailLayout = null;
        target.btnRecrudescenceYes = null;
        target.btnRecrudescenceNo = null;
        target.rlHaveStroke = null;

        // Removing each listener breaks the link from the view back to the activity that the click
        // handlers capture; the view reference is then dropped so this binding holds none of the
        // window's views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnQuestionOneYesView.setOnClickListener(null);
        btnQuestionOneYesView = null;
        btnQuestionOneNoView.setOnClickListener(null);
        btnQuestionOneNoView = null;
        btnQuestionTwoYesView.setOnClickListener(null);
        btnQuestionTwoYesView = null;
        btnQuestionTwoNoView.setOnClickListener(null);
        btnQuestionTwoNoView = null;
        btnQuestionThreeYesView.setOnClickListener(null);
        btnQuestionThreeYesView = null;
        btnQuestionThreeNoView.setOnClickListener(null);
        btnQuestionThreeNoView = null;
        btnQuestionFourYesView.setOnClickListener(null);
        btnQuestionFourYesView = null;
        btnQuestionFourNoView.setOnClickListener(null);
        btnQuestionFourNoView = null;
        btnQuestionFiveYesView.setOnClickListener(null);
        btnQuestionFiveYesView = null;
        btnQuestionFiveNoView.setOnClickListener(null);
        btnQuestionFiveNoView = null;
        btnLastQuestionView.setOnClickListener(null);
        btnLastQuestionView = null;
        btnLastQuestionSecondView.setOnClickListener(null);
        btnLastQuestionSecondView = null;
        btnQuestionSubmitView.setOnClickListener(null);
        btnQuestionSubmitView = null;
        btnGiveUpView.setOnClickListener(null);
        btnGiveUpView = null;
        btnContinueTreatmentView.setOnClickListener(null);
        btnContinueTreatmentView = null;
        btnRecrudescenceYesView.setOnClickListener(null);
        btnRecrudescenceYesView = null;
        // Last of the eighteen remove-and-forget pairs. A clickable view added to the constructor
        // needs a matching pair here, or its handler keeps calling the activity after unbind.
        btnRecrudescenceNoView.setOnClickListener(null);
        btnRecrudescenceNoView = null;
    }
}
