// Stand-in for MagicIndicator (not served by any registry), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies a CommonNavigator's titles and indicator (CommonNavigatorAdapter). */
public abstract class a_2 {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /** getCount */
    public abstract int a();

    /** getTitleView */
    public abstract d_2 a(Context context, int index);

    /** getIndicator; null draws none */
    public abstract c_2 a(Context context);

    /** notifyDataSetChanged: the navigator rebuilds its titles. */
    public final void b() {
        mDataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
