// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout), not served: the callbacks for a pull down and a pull up.
package com.lcodecore.tkrefreshlayout;

/**
 * Only these two callbacks; the library's adapter also has pulling and finishing ones.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
