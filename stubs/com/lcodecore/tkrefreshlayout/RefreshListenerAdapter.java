/* Stand-in for TwinklingRefreshLayout (not served by any registry): refresh and load-more callbacks; the app overrides the ones it needs. */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
