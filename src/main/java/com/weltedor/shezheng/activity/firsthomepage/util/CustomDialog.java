/*
 * Shows a loading dialog built wholly in code: a vertical centred layout holding a spinner and a
 * message in white, on a rounded translucent black background. The one-argument constructor passes
 * the default message. A touch outside does not close it; the back key keeps Dialog's default.
 */
package com.weltedor.shezheng.activity.firsthomepage.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with "加载中..." on a dark rounded square. It cannot be cancelled by a
 * touch outside.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        this(context, "加载中...");
    }

    public CustomDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are blocked; setCancelable is not changed, so the back key still
        // cancels.
        setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B3000000"));
        // 12 dp converted to pixels; at density 3.0 that is 36 px.
        bg.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setText(message);
        root.addView(tv);
        setContentView(root);
    }
}
