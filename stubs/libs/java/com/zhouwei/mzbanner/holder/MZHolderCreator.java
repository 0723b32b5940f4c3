// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner.holder;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

/** The clear-named form of {@link a_2}. */
public interface MZHolderCreator<VH extends MZViewHolder> extends a_2 {
    VH createViewHolder();

    @Override
    default b_2 a() {
        return createViewHolder();
    }
}
