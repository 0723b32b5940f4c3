/*
 * Holds the FragmentManager given at construction in a final field that is never replaced.
 */
package cn.dratarex.zzh.common.base.fragment;

import androidx.fragment.app.FragmentManager;

/**
 * Holds a fragment manager
 */

public class FragmentManagerHolder {
    private final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
