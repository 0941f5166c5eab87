/* Stand-in for TwinklingRefreshLayout (not served by any registry): the view shown above the content while pulling down. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void reset();
}
