// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.b.d_2;

/** The clear name of {@link d_2}: one listener type under both names. */
public interface OnRefreshListener extends d_2 {
}
