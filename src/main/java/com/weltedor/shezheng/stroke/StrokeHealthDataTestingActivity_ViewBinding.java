/*
 * Binds the views of a StrokeHealthDataTestingActivity layout into the activity's fields and sends
 * clicks on five of them to its onViewClicked, then undoes all of that in unbind. The constructor
 * looks up each id under the source view and casts the result to the widget type the field
 * expects. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener after the activity's fields are cleared. unbind can run only once per binding, because
 * the second call finds target null and throws.
 */
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class StrokeHealthDataTestingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private StrokeHealthDataTestingActivity target;

    /**
     * Clickable views are kept here as well as in the target, because unbind nulls the target
     * fields before it removes the listeners.
     */
    private View rlBackView;
    private View ivStartTestingView;
    private View rlRecaptureCloseView;
    private View btnStrokeRecaptureView;
    private View btnSubmitTestingView;

    @UiThread
    public StrokeHealthDataTestingActivity_ViewBinding(StrokeHealthDataTestingActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrokeHealthDataTestingActivity_ViewBinding(final StrokeHealthDataTestingActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a lookup or cast error
        // says which binding needed the view.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views call the same method, so the activity must tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which looks up and casts in one
        // call and keeps no extra reference here.
        target.tvBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_value, "field 'tvBloodValue'", TextView.class);
        target.tvOxygenValue = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_value, "field 'tvOxygenValue'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
        target.tvAtrialFibrillation = Utils.findRequiredViewAsType(source, R.id.tv_atrial_fibrillation, "field 'tvAtrialFibrillation'", TextView.class);
        target.llTestComplete = Utils.findRequiredViewAsType(source, R.id.ll_test_complete, "field 'llTestComplete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_start_testing, "field 'ivStartTesting' and method 'onViewClicked'");
        target.ivStartTesting = Utils.castView(view, R.id.iv_start_testing, "field 'ivStartTesting'", ImageView.class);
        ivStartTestingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llStartTesting = Utils.findRequiredViewAsType(source, R.id.ll_start_testing, "field 'llStartTesting'", LinearLayout.class);
        target.tvDetecting = Utils.findRequiredViewAsType(source, R.id.tv_detecting, "field 'tvDetecting'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.rlDetecting = Utils.findRequiredViewAsType(source, R.id.rl_detecting, "field 'rlDetecting'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_recapture_close, "field 'rlRecaptureClose' and method 'onViewClicked'");
        target.rlRecaptureClose = Utils.castView(view, R.id.rl_recapture_close, "field 'rlRecaptureClose'", RelativeLayout.class);
        rlRecaptureCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
        target.tvFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tvFailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_stroke_recapture, "field 'btnStrokeRecapture' and method 'onViewClicked'");
        target.btnStrokeRecapture = Utils.castView(view, R.id.btn_stroke_recapture, "field 'btnStrokeRecapture'", Button.class);
        btnStrokeRecaptureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlRecapture = Utils.findRequiredViewAsType(source, R.id.rl_recapture, "field 'rlRecapture'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_testing, "field 'btnSubmitTesting' and method 'onViewClicked'");
        target.btnSubmitTesting = Utils.castView(view, R.id.btn_submit_testing, "field 'btnSubmitTesting'", Button.class);
        btnSubmitTestingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below can still reach
        // the activity's fields.
        StrokeHealthDataTestingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind fails at the check above instead of
        // touching released views.
        this.target = null;

        target.rlBack = null;
        target.tvBloodValue = null;
        target.tvOxygenValue = null;
        target.tvHeartRateValue = null;
        target.tvAtrialFibrillation = null;
        target.llTestComplete = null;
        target.ivStartTesting = null;
        target.llStartTesting = null;
        target.tvDetecting = null;
        target.progressBar = null;
        target.rlDetecting = null;
        target.rlRecaptureClose = null;
        target.ivFail = null;
        target.tvFailTitle = null;
        target.btnStrokeRecapture = null;
        target.rlRecapture = null;
        target.btnSubmitTesting = null;

        // The listeners are removed through the kept references, since the target fields are
        // already null at this point.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivStartTestingView.setOnClickListener(null);
        ivStartTestingView = null;
        rlRecaptureCloseView.setOnClickListener(null);
        rlRecaptureCloseView = null;
        btnStrokeRecaptureView.setOnClickListener(null);
        btnStrokeRecaptureView = null;
        btnSubmitTestingView.setOnClickListener(null);
        btnSubmitTestingView = null;
    }
}
