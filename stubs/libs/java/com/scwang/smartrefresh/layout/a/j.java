// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout.a;

/** The refresh layout as its listeners see it (RefreshLayout). */
public interface j {
    /** finishRefresh() */
    j d();

    /** finishRefresh(delayed) */
    j a(int delayed);

    /** finishLoadMore() */
    j b();

    /** finishLoadMoreWithNoMoreData() */
    j c();
}
