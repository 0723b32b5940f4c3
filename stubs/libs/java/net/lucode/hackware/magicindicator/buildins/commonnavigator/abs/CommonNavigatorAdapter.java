// Stand-in for MagicIndicator (not served by any registry), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;

/** The clear-named form of {@link a_2}. */
public abstract class CommonNavigatorAdapter extends a_2 {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        b();
    }

    @Override
    public final int a() {
        return getCount();
    }

    @Override
    public final IPagerTitleView a(Context context, int index) {
        return getTitleView(context, index);
    }

    @Override
    public final IPagerIndicator a(Context context) {
        return getIndicator(context);
    }
}
