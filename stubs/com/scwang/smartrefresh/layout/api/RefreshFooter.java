/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): the view shown below the content while pulling up to load more. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Told whether the list has no more data; returns whether the footer shows that state. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
