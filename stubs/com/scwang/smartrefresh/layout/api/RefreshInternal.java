/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a header or footer gives the layout: its view, and hooks told when a refresh/load starts and finishes. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** @return how long (ms) the layout waits before hiding the view */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
