// Stand-in for RWidgetHelper (not served by any registry), written from the app's callers.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * Reads the widgets' XML attributes, which are app attributes (declared in stubs/libs/res),
 * looked up by name so that no R class is needed.
 */
public final class AttrReader {
    private final String[] names;
    private final int[] ids;
    private final int[] sorted;
    private final TypedArray array;

    public AttrReader(Context context, AttributeSet attrs, String... names) {
        this.names = names;
        this.ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (ids[i] == 0) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", "cn.dratarex.app");
            }
        }
        this.sorted = nonZeroSorted(ids);
        this.array = attrs == null ? null : context.obtainStyledAttributes(attrs, sorted);
    }

    /** The attribute ids found, ascending (as obtainStyledAttributes wants them). */
    public static int[] nonZeroSorted(int[] ids) {
        int n = 0;
        for (int id : ids) {
            if (id != 0) n++;
        }
        int[] out = new int[n];
        n = 0;
        for (int id : ids) {
            if (id != 0) out[n++] = id;
        }
        Arrays.sort(out);
        return out;
    }

    private int index(String name) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                if (ids[i] == 0) {
                    return -1;
                }
                int ix = Arrays.binarySearch(sorted, ids[i]);
                return ix >= 0 && array.hasValue(ix) ? ix : -1;
            }
        }
        return -1;
    }

    public boolean has(String name) {
        return index(name) >= 0;
    }

    public int color(String name, int def) {
        int ix = index(name);
        return ix < 0 ? def : array.getColor(ix, def);
    }

    public int dimen(String name, int def) {
        int ix = index(name);
        return ix < 0 ? def : array.getDimensionPixelSize(ix, def);
    }

    public float dimenFloat(String name, float def) {
        int ix = index(name);
        return ix < 0 ? def : array.getDimension(ix, def);
    }

    public boolean bool(String name, boolean def) {
        int ix = index(name);
        return ix < 0 ? def : array.getBoolean(ix, def);
    }

    public int integer(String name, int def) {
        int ix = index(name);
        return ix < 0 ? def : array.getInt(ix, def);
    }

    public float floatValue(String name, float def) {
        int ix = index(name);
        return ix < 0 ? def : array.getFloat(ix, def);
    }

    public int resourceId(String name, int def) {
        int ix = index(name);
        return ix < 0 ? def : array.getResourceId(ix, def);
    }

    public void recycle() {
        if (array != null) {
            array.recycle();
        }
    }
}
