// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/** Pull-up load-more listener (OnLoadMoreListener). */
public interface b_2 {
    void b(j refreshLayout);
}
