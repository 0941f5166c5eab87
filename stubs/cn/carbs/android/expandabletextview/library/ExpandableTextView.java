/* Stand-in for the carbs ExpandableTextView (not served by any registry): a TextView that shows a few lines when shrunk and all of them when expanded; a click toggles. */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView implements View.OnClickListener {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;

    private int mCurrState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        applyState();
    }

    /**
     * futureTextViewWidth is ignored in this stub; the carbs library uses it to lay out the shrunk
     * text before the view has been measured.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mCurrState = expandState;
        setText(text);
        applyState();
    }

    public int getExpandState() {
        return mCurrState;
    }

    private void applyState() {
        if (mCurrState == STATE_SHRINK) {
            setMaxLines(MAX_LINES_ON_SHRINK);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }

    @Override
    public void onClick(View v) {
        mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
    }
}
