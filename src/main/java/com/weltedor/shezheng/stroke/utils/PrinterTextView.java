package com.weltedor.shezheng.stroke.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView with a typewriter effect: after setPrintText and startPrint the text appears one
 * character at a time, every PRINT_INTERVAL ms, until all of it shows. stopPrint stops where it
 * is and shows the whole text.
 */
public class PrinterTextView extends AppCompatTextView {

    private static final long PRINT_INTERVAL = 60;

    private String printText = "";
    private int printed = 0;
    private boolean printing = false;

    private final Runnable printStep = new Runnable() {
        @Override
        public void run() {
            if (!printing) {
                return;
            }
            printed++;
            setText(printText.substring(0, printed));
            if (printed < printText.length()) {
                postDelayed(this, PRINT_INTERVAL);
            } else {
                printing = false;
            }
        }
    };

    public PrinterTextView(Context context) {
        super(context);
    }

    public PrinterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrintText(String text) {
        printText = text == null ? "" : text;
    }

    /** Starts typing from the first character. */
    public void startPrint() {
        removeCallbacks(printStep);
        printed = 0;
        setText("");
        printing = printText.length() > 0;
        if (printing) {
            postDelayed(printStep, PRINT_INTERVAL);
        }
    }

    /** Stops typing and shows the whole text. */
    public void stopPrint() {
        printing = false;
        removeCallbacks(printStep);
        setText(printText);
    }

    @Override
    protected void onDetachedFromWindow() {
        printing = false;
        removeCallbacks(printStep);
        super.onDetachedFromWindow();
    }
}
