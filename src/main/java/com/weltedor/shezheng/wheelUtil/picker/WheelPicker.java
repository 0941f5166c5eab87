/*
 * Holds a Dialog and style settings, and builds the dialog content only in show: header, divider
 * line, then the subclass's view from makeCenterView. Subclasses build wheels with makeWheel and
 * refill them with setValues, so style settings take effect on wheels made after they are set.
 * Pressing 确定 dismisses the dialog and then calls onSubmit, while 取消 only dismisses.
 */
package com.weltedor.shezheng.wheelUtil.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Bottom-sheet picker dialog shared by SinglePicker and DatePicker: a header with 取消, the title
 * and 确定, a line under it, and the wheels (NumberPickers) the subclass supplies.
 */
public abstract class WheelPicker {

    protected final Activity activity;

    private final Dialog dialog;

    private int backgroundColor = Color.WHITE;
    private int topLineColor = Color.parseColor("#FFDDDDDD");
    private int cancelTextColor = Color.parseColor("#FF999999");
    private int submitTextColor = Color.parseColor("#FF00BC70");
    private int dividerColor = Color.parseColor("#FF00BC70");
    private int shadowColor = Color.WHITE;
    private boolean shadowVisible = false;
    private boolean cycleDisable = false;
    private float dividerRatio = 0f;
    private int topPadding = 0;
    private int animationStyle = 0;
    private CharSequence titleText = "";
    private TextView titleView;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        // The dialog is created once and reused by each show; FEATURE_NO_TITLE has to be requested
        // before any content is set.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setAnimationStyle(int animRes) {
        animationStyle = animRes;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    /**
     * Colour of the band behind the selected row (shown when setShadowVisible(true)).
     */
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
    }

    /**
     * Colour of the selected row's text.
     */
    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /**
     * Horizontal inset of the wheels as a share of the width (0: full width).
     */
    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    /**
     * true: the wheels stop at their ends instead of wrapping round.
     */
    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setTopPadding(int px) {
        topPadding = px;
    }

    /**
     * Updates a title already on screen; before show it is stored and applied when the header is
     * built.
     */
    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * The wheels of this picker, laid out in a row.
     */
    protected abstract View makeCenterView();

    /**
     * 确定 was pressed.
     */
    protected abstract void onSubmit();

    protected NumberPicker makeWheel(String[] values, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        // Keeps the NumberPicker's inner text field from taking focus, so values change by
        // scrolling, not typing.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setValues(wheel, values, selected);
        // NumberPicker.setTextColor exists only from API 29, so older devices keep the default
        // text colour.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(dividerColor);
        }
        if (shadowVisible) {
            wheel.setBackgroundColor(shadowColor);
        }
        return wheel;
    }

    /**
     * Replaces a wheel's values, keeping selected within them.
     */
    protected void setValues(NumberPicker wheel, String[] values, int selected) {
        // A NumberPicker needs at least one value, so an empty list shows one blank entry at index
        // 0.
        String[] shown = values.length == 0 ? new String[]{""} : values;
        // Old displayed values are cleared first, so changing the max value never indexes into an
        // array sized for the previous range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        // selected is clamped into range, e.g. 7 on a 5-entry wheel selects index 4.
        wheel.setValue(Math.max(0, Math.min(shown.length - 1, selected)));
        // Wraps only with more than two entries and cycleDisable off; otherwise the wheel stops at
        // its ends.
        wheel.setWrapSelectorWheel(!cycleDisable && shown.length > 2);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setText(titleText);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#FF333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setPadding(dp(16), dp(12), dp(16), dp(12));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; onSubmit then reads the wheels, which keep their values
                // after dismissal.
                dismiss();
                onSubmit();
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        // At least 1 px, so the line stays visible where half a dp rounds down to 0.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        // A new center view is built on each show, replacing the subclass's wheel fields.
        View center = makeCenterView();
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each side gets half of screen width × ratio, with the ratio clamped to 0..0.4; e.g. 1080
        // px and 0.2 give 108 px per side.
        int inset = (int) (activity.getResources().getDisplayMetrics().widthPixels * Math.max(0f, Math.min(0.4f, dividerRatio)) / 2);
        centerParams.leftMargin = inset;
        centerParams.rightMargin = inset;
        centerParams.topMargin = topPadding;
        root.addView(center, centerParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background, bottom gravity and full width make the dialog sit along
            // the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 0 keeps the dialog's default window animation.
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
