/*
 * Builds its whole view tree in code in the constructor, so the setters and the three view getters
 * work before show is called. Sizes go through dp so they scale with screen density. The window's
 * own background is cleared in onCreate so that only the rounded white panel shows.
 */
package com.weltedor.shezheng.popu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tip dialog with a title, a message and one confirm button. The button closes the dialog unless a
 * sure listener is set; then the listener decides.
 */
public class RxDialogSureTip extends Dialog {

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvSure;

    public RxDialogSureTip(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(context, 12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        // Rounded white panel; it shows as rounded only because onCreate makes the window
        // background transparent.
        root.setBackground(bg);

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTvTitle);

        mTvContent = new TextView(context);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvContent.setTextColor(Color.parseColor("#666666"));
        mTvContent.setPadding(0, dp(context, 12), 0, dp(context, 12));
        // Placeholder text until setContent replaces it.
        mTvContent.setText("提示");
        root.addView(mTvContent);

        mTvSure = new TextView(context);
        mTvSure.setGravity(Gravity.CENTER);
        mTvSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvSure.setTextColor(Color.parseColor("#2196F3"));
        mTvSure.setPadding(0, dp(context, 8), 0, dp(context, 8));
        mTvSure.setText("确定");
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default action; setSureListener replaces it, so a custom listener must dismiss
                // the dialog itself if needed.
                dismiss();
            }
        });
        root.addView(mTvSure);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Clears the default window background, which would otherwise show square corners
            // behind the rounded panel.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.625, 20 dp gives 52.5 plus 0.5, which becomes
        // 53.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSure(String sure) {
        mTvSure.setText(sure);
    }

    public void setSureListener(View.OnClickListener listener) {
        // A view has only one click listener, so this removes the default dismiss.
        mTvSure.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getContentView() {
        return mTvContent;
    }

    /**
     * Lets callers restyle the button directly, beyond what the setters cover.
     */
    public TextView getSureView() {
        return mTvSure;
    }
}
