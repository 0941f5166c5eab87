/*
 * Connects the sign-in activity's layout to its view fields and routes four clickable views to one
 * click handler, then undoes all of it on request. The two-argument constructor looks up each view
 * by id under a root view, casts it to the field's declared type and stores it in the activity.
 * For the four clickable views it also keeps the view in a private field and attaches a listener
 * that forwards to the activity. unbind reverses both steps and may run only once per instance,
 * because the cleared target reference is what marks the bindings as released.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.shezheng.R;
import com.youth.banner.Banner;

public class SignAndGetPointsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null, so a second unbind call
     * finds null and throws.
     */
    private SignAndGetPointsActivity target;

    /**
     * Holds one of the four clickable views, kept only so unbind can detach its listener after the
     * activity's own field has been nulled.
     */
    private View view2131298106;
    private View view2131299148;
    private View view2131297164;
    private View view2131296578;

    /**
     * Searches the whole window for the ids by using the decor view as the root, so the activity's
     * content view must already be set; otherwise the required lookups fail.
     */
    @UiThread
    public SignAndGetPointsActivity_ViewBinding(SignAndGetPointsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignAndGetPointsActivity_ViewBinding(final SignAndGetPointsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are split here because the same view is needed both for the
        // typed field and, below, for the listener; the description string only feeds the error
        // message when the id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131298106 = view;
        // The debouncing listener suppresses a second click that arrives while the first is still
        // being handled, so a quick double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method and pass the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use the combined lookup and cast, since no reference to
        // them is needed beyond the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_integral_rule, "field 'tvIntegralRule' and method 'onViewClicked'");
        target.tvIntegralRule = Utils.castView(view, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
        view2131299148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
        target.tvCurrentGold = Utils.findRequiredViewAsType(source, R.id.tv_current_gold, "field 'tvCurrentGold'", TextView.class);
        target.tvGoldNumber = Utils.findRequiredViewAsType(source, R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        target.tvGoldUnit = Utils.findRequiredViewAsType(source, R.id.tv_gold_unit, "field 'tvGoldUnit'", TextView.class);
        target.tvSignGold = Utils.findRequiredViewAsType(source, R.id.tv_sign_gold, "field 'tvSignGold'", TextView.class);
        // Third clickable view, bound and wired in the same three steps as the back and rule views
        // above.
        view = Utils.findRequiredView(source, R.id.iv_integral_withdrawal, "field 'ivIntegralWithdrawal' and method 'onViewClicked'");
        target.ivIntegralWithdrawal = Utils.castView(view, R.id.iv_integral_withdrawal, "field 'ivIntegralWithdrawal'", ImageView.class);
        view2131297164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Seven day slots follow, each bound as a day label, a gold label and their containing
        // row; every id is required, so a layout missing any slot fails here.
        target.tvContinuousSignIn = Utils.findRequiredViewAsType(source, R.id.tv_continuous_sign_in, "field 'tvContinuousSignIn'", TextView.class);
        target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
        target.tvOneGold = Utils.findRequiredViewAsType(source, R.id.tv_one_gold, "field 'tvOneGold'", TextView.class);
        target.llGoldOne = Utils.findRequiredViewAsType(source, R.id.ll_gold_one, "field 'llGoldOne'", LinearLayout.class);
        target.tvTwoDay = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tvTwoDay'", TextView.class);
        target.tvTwoGold = Utils.findRequiredViewAsType(source, R.id.tv_two_gold, "field 'tvTwoGold'", TextView.class);
        target.llGoldTwo = Utils.findRequiredViewAsType(source, R.id.ll_gold_two, "field 'llGoldTwo'", LinearLayout.class);
        target.tvThreeDay = Utils.findRequiredViewAsType(source, R.id.tv_three_day, "field 'tvThreeDay'", TextView.class);
        target.tvThreeGold = Utils.findRequiredViewAsType(source, R.id.tv_three_gold, "field 'tvThreeGold'", TextView.class);
        target.llGoldThree = Utils.findRequiredViewAsType(source, R.id.ll_gold_three, "field 'llGoldThree'", LinearLayout.class);
        target.tvFourDay = Utils.findRequiredViewAsType(source, R.id.tv_four_day, "field 'tvFourDay'", TextView.class);
        target.tvFourGold = Utils.findRequiredViewAsType(source, R.id.tv_four_gold, "field 'tvFourGold'", TextView.class);
        target.llGoldFour = Utils.findRequiredViewAsType(source, R.id.ll_gold_four, "field 'llGoldFour'", LinearLayout.class);
        target.tvFiveDay = Utils.findRequiredViewAsType(source, R.id.tv_five_day, "field 'tvFiveDay'", TextView.class);
        target.tvFiveGold = Utils.findRequiredViewAsType(source, R.id.tv_five_gold, "field 'tvFiveGold'", TextView.class);
        target.llGoldFive = Utils.findRequiredViewAsType(source, R.id.ll_gold_five, "field 'llGoldFive'", LinearLayout.class);
        target.tvSixDay = Utils.findRequiredViewAsType(source, R.id.tv_six_day, "field 'tvSixDay'", TextView.class);
        target.tvSixGold = Utils.findRequiredViewAsType(source, R.id.tv_six_gold, "field 'tvSixGold'", TextView.class);
        target.llGoldSix = Utils.findRequiredViewAsType(source, R.id.ll_gold_six, "field 'llGoldSix'", LinearLayout.class);
        target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
        target.tvSevenGold = Utils.findRequiredViewAsType(source, R.id.tv_seven_gold, "field 'tvSevenGold'", TextView.class);
        target.llGoldSeven = Utils.findRequiredViewAsType(source, R.id.ll_gold_seven, "field 'llGoldSeven'", LinearLayout.class);
        // The sign-in button is the last clickable view and gets the same forwarding listener as
        // the other three.
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
        target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlGoldSignLayout = Utils.findRequiredViewAsType(source, R.id.rl_gold_sign_layout, "field 'rlGoldSignLayout'", RelativeLayout.class);
        // The banner, list and refresh layout are only stored; their adapters, data and refresh
        // callbacks are not set in this class.
        target.bannerGold = Utils.findRequiredViewAsType(source, R.id.banner_gold, "field 'bannerGold'", Banner.class);
        target.llBannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'llBannerLayout'", LinearLayout.class);
        target.rvGoldList = Utils.findRequiredViewAsType(source, R.id.rv_gold_list, "field 'rvGoldList'", RecyclerView.class);
        target.srlAllFhz = Utils.findRequiredViewAsType(source, R.id.srl_all_fhz, "field 'srlAllFhz'", TwinklingRefreshLayout.class);
    }

    /**
     * Callers that override this must call the superclass version, and it must run at most once.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before the field is cleared, so the nulling below still reaches
        // the activity.
        SignAndGetPointsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before anything else, so a repeated call throws at the check above
        // instead of touching the views again.
        this.target = null;

        // Every bound field is nulled so the activity no longer refers to these views once the
        // bindings are released.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvIntegralRule = null;
        target.rlStatusBar = null;
        target.tvCurrentGold = null;
        target.tvGoldNumber = null;
        target.tvGoldUnit = null;
        target.tvSignGold = null;
        target.ivIntegralWithdrawal = null;
        target.tvContinuousSignIn = null;
        target.tvOneDay = null;
        target.tvOneGold = null;
        target.llGoldOne = null;
        target.tvTwoDay = null;
        target.tvTwoGold = null;
        target.llGoldTwo = null;
        target.tvThreeDay = null;
        target.tvThreeGold = null;
        target.llGoldThree = null;
        target.tvFourDay = null;
        target.tvFourGold = null;
        target.llGoldFour = null;
        target.tvFiveDay = null;
        target.tvFiveGold = null;
        target.llGoldFive = null;
        target.tvSixDay = null;
        target.tvSixGold = null;
        target.llGoldSix = null;
        target.tvSevenDay = null;
        target.tvSevenGold = null;
        target.llGoldSeven = null;
        target.btnSignIn = null;
        target.rlGoldSignLayout = null;
        target.bannerGold = null;
        target.llBannerLayout = null;
        target.rvGoldList = null;
        target.srlAllFhz = null;

        // Detaching the listeners breaks the views' hold on the anonymous listeners, which
        // themselves capture the activity; the private references are then dropped too.
        view2131298106.setOnClickListener(null);
        view2131298106 = null;
        view2131299148.setOnClickListener(null);
        view2131299148 = null;
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
