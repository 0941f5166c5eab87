/* Stand-in for TwinklingRefreshLayout (not served by any registry): the view shown below the content while pulling up. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void reset();
}
