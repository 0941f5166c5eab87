package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * TextView that shows its hint in the hint colour until a text is set, and goes back to the hint
 * when the text is cleared. getText() never returns the hint: it is "" while nothing is chosen.
 */
public class SmartHintTextView extends AppCompatTextView {

    public SmartHintTextView(Context context) {
        super(context);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(TextUtils.isEmpty(text) ? "" : text, type);
    }
}
