/* Stand-in for TwinklingRefreshLayout (not served by any registry): a text footer that says pull / loading. */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends TextView implements IBottomView {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        setText(fraction < 1f ? "上拉加载" : "释放加载");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        setText("正在加载...");
    }

    @Override
    public void reset() {
        setText("上拉加载");
    }
}
