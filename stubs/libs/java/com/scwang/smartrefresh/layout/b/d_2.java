// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

/** Pull-to-refresh listener (OnRefreshListener). */
public interface d_2 {
    void a(j refreshLayout);
}
