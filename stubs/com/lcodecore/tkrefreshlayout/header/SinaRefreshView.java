/* Stand-in for TwinklingRefreshLayout (not served by any registry): a text header that says pull / release / refreshing. */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class SinaRefreshView extends FrameLayout implements IHeaderView {
    private final TextView refreshTextView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTextView = new TextView(context);
        refreshTextView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        refreshTextView.setPadding(0, padding, 0, padding);
        addView(refreshTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        refreshTextView.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshTextView.setText("正在刷新...");
    }

    @Override
    public void reset() {
        refreshTextView.setText("下拉刷新");
    }
}
