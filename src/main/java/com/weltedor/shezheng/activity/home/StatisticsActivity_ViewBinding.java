/*
 * Butter Knife view binding for StatisticsActivity. The constructor looks up each required view
 * under a root view and assigns it to the activity's fields, then attaches a debounced click
 * listener to the back row that calls the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind() reverses all of this and can succeed only
 * once per binding, because it clears target and checks it first.
 */
package com.weltedor.shezheng.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.view.DialView;

public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind(), which uses it as the "still bound" flag.
     */
    private StatisticsActivity target;

    /**
     * Kept only so unbind() can detach the listener set on it.
     */
    private View rlBackView;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted string only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeftNumber = Utils.findRequiredViewAsType(source, R.id.tv_left_number, "field 'tvLeftNumber'", TextView.class);
        target.tvLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_left_value, "field 'tvLeftValue'", TextView.class);
        target.dialview = Utils.findRequiredViewAsType(source, R.id.dialview, "field 'dialview'", DialView.class);
        target.tvCenterNumber = Utils.findRequiredViewAsType(source, R.id.tv_center_number, "field 'tvCenterNumber'", TextView.class);
        target.tvCenterValue = Utils.findRequiredViewAsType(source, R.id.tv_center_value, "field 'tvCenterValue'", TextView.class);
        target.tvRightNumber = Utils.findRequiredViewAsType(source, R.id.tv_right_number, "field 'tvRightNumber'", TextView.class);
        target.tvRightValue = Utils.findRequiredViewAsType(source, R.id.tv_right_value, "field 'tvRightValue'", TextView.class);
        target.rlTongjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_tongji_recyclerview, "field 'rlTongjiRecyclerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind() fails at the check above instead of
        // repeating the work.
        this.target = null;

        target.tvTitle = null;
        target.tvLeftNumber = null;
        target.tvLeftValue = null;
        target.dialview = null;
        target.tvCenterNumber = null;
        target.tvCenterValue = null;
        target.tvRightNumber = null;
        target.tvRightValue = null;
        target.rlTongjiRecyclerview = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer keeps the activity reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
