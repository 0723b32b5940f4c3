// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** A banner page holder: makes the page view, then binds one item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
