// Stand-in for SmartRefreshLayout 1.1 (not served here): the refresh layout's interface, with the
// members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** Pull distance (dp) that starts a refresh. */
    RefreshLayout setHeaderHeight(float dp);

    /** Pull distance (dp) that starts a load-more. */
    RefreshLayout setFooterHeight(float dp);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a running refresh after the delay (ms). */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more after the delay (ms). */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends a running load-more; no load-more is started afterwards. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Sets or clears the no-more-data state (false lets load-more run again). */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Whether reaching the bottom of the list loads more by itself. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
}
