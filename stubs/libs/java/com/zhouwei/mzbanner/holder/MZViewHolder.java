// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

import com.zhouwei.mzbanner.a.b_2;

/** The clear-named form of {@link b_2}. */
public interface MZViewHolder<T> extends b_2<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);

    @Override
    default View a(Context context) {
        return createView(context);
    }

    @Override
    default void a(Context context, int position, T data) {
        onBind(context, position, data);
    }
}
