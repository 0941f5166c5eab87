/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on seven layouts to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the root and passes it to the two-argument constructor, which does all
 * the work. Each required lookup throws if its id is missing under the root or the view has a
 * different class, so the layout must match every field below. The seven view fields keep the
 * clickable views so that unbind can detach their listeners. unbind clears everything and may run
 * only once per binding.
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.CircleProgressBar;

public class ChuanRanBingZhengZhuangActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, and that null is how a second unbind
     * call is detected.
     */
    private ChuanRanBingZhengZhuangActivity target;

    /**
     * Each of these seven fields holds one clickable view, set in the constructor in this order:
     * back, one, two, three, four, five, six, so unbind can remove its listener later.
     */
    private View view2131298106;
    private View view2131298249;
    private View view2131298342;
    private View view2131298332;
    private View view2131298187;
    private View view2131298185;
    private View view2131298316;

    @UiThread
    public ChuanRanBingZhengZhuangActivity_ViewBinding(ChuanRanBingZhengZhuangActivity target) {
        // The decor view covers the whole window, so the activity's content view must already be
        // set; otherwise no id is found and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChuanRanBingZhengZhuangActivity_ViewBinding(final ChuanRanBingZhengZhuangActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not the given class; the quoted text only names the field in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
        // For clickable views, lookup and cast are split so the same View object can be cast into
        // the field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131298106 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's dispatch
        // is reset on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share this single activity handler, which tells them
                // apart by the id of the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao, "field 'ivSanjiao'", ImageView.class);
        // The six sc fields must be CircleProgressBar in the layout; any other view class fails
        // the cast at bind time.
        target.scOne = Utils.findRequiredViewAsType(source, R.id.sc_one, "field 'scOne'", CircleProgressBar.class);
        target.tvCrbOne = Utils.findRequiredViewAsType(source, R.id.tv_crb_one, "field 'tvCrbOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
        target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", LinearLayout.class);
        view2131298249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scTwo = Utils.findRequiredViewAsType(source, R.id.sc_two, "field 'scTwo'", CircleProgressBar.class);
        target.tvCrbTwo = Utils.findRequiredViewAsType(source, R.id.tv_crb_two, "field 'tvCrbTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
        target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", LinearLayout.class);
        view2131298342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scThree = Utils.findRequiredViewAsType(source, R.id.sc_three, "field 'scThree'", CircleProgressBar.class);
        target.tvCrbThree = Utils.findRequiredViewAsType(source, R.id.tv_crb_three, "field 'tvCrbThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
        target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", LinearLayout.class);
        view2131298332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scFour = Utils.findRequiredViewAsType(source, R.id.sc_four, "field 'scFour'", CircleProgressBar.class);
        target.tvCrbFour = Utils.findRequiredViewAsType(source, R.id.tv_crb_four, "field 'tvCrbFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_four, "field 'rlFour' and method 'onViewClicked'");
        target.rlFour = Utils.castView(view, R.id.rl_four, "field 'rlFour'", LinearLayout.class);
        view2131298187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scFive = Utils.findRequiredViewAsType(source, R.id.sc_five, "field 'scFive'", CircleProgressBar.class);
        target.tvCrbFive = Utils.findRequiredViewAsType(source, R.id.tv_crb_five, "field 'tvCrbFive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_five, "field 'rlFive' and method 'onViewClicked'");
        target.rlFive = Utils.castView(view, R.id.rl_five, "field 'rlFive'", LinearLayout.class);
        view2131298185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scSix = Utils.findRequiredViewAsType(source, R.id.sc_six, "field 'scSix'", CircleProgressBar.class);
        target.tvCrbSix = Utils.findRequiredViewAsType(source, R.id.tv_crb_six, "field 'tvCrbSix'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_six, "field 'rlSix' and method 'onViewClicked'");
        target.rlSix = Utils.castView(view, R.id.rl_six, "field 'rlSix'", LinearLayout.class);
        view2131298316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llXq is cast to RelativeLayout; the layout must declare that class whatever the field's
        // prefix suggests.
        target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", RelativeLayout.class);
        target.rlSj = Utils.findRequiredViewAsType(source, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the activity's fields can still be cleared after the
        // binding's own reference is dropped.
        ChuanRanBingZhengZhuangActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing, which exposes double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer reaches its views through these fields; any later use
        // of them in the activity throws NullPointerException.
        target.ivBack = null;
        target.tvTitleType = null;
        target.rlBack = null;
        target.tvDescribe = null;
        target.ivSanjiao = null;
        target.scOne = null;
        target.tvCrbOne = null;
        target.rlOne = null;
        target.scTwo = null;
        target.tvCrbTwo = null;
        target.rlTwo = null;
        target.scThree = null;
        target.tvCrbThree = null;
        target.rlThree = null;
        target.scFour = null;
        target.tvCrbFour = null;
        target.rlFour = null;
        target.scFive = null;
        target.tvCrbFive = null;
        target.rlFive = null;
        target.scSix = null;
        target.tvCrbSix = null;
        target.rlSix = null;
        target.llXq = null;
        target.rlSj = null;

        // Each anonymous listener captures target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        view2131298106.setOnClickListener(null);
        view2131298106 = null;
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
        view2131298342.setOnClickListener(null);
        view2131298342 = null;
        view2131298332.setOnClickListener(null);
        view2131298332 = null;
        view2131298187.setOnClickListener(null);
        view2131298187 = null;
        view2131298185.setOnClickListener(null);
        view2131298185 = null;
        view2131298316.setOnClickListener(null);
        view2131298316 = null;
    }
}
