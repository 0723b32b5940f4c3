/*
 * Animator listener that sets the given view group to GONE once its animation ends, so a view
 * animated out no longer takes up layout space.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    final JPKTabFragment fragment;
    final ViewGroup viewGroup;

    HideViewOnAnimationEnd(final JPKTabFragment fragment, final ViewGroup viewGroup) {
        super();
        this.fragment = fragment;
        this.viewGroup = viewGroup;
    }

    public void onAnimationEnd(final Animator animator) {
        this.viewGroup.setVisibility(View.GONE);
    }
}
