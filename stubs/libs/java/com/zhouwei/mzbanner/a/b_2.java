// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner.a;

import android.content.Context;
import android.view.View;

/** A banner page holder: makes the page view, then binds one item to it. */
public interface b_2<T> {
    /** createView */
    View a(Context context);

    /** onBind */
    void a(Context context, int position, T data);
}
