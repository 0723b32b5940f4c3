// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner.a;

/** Makes a new page holder for each banner page. */
public interface a_2 {
    /** createViewHolder */
    b_2 a();
}
