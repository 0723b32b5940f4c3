/*
 * Sets the target view group to INVISIBLE when an animation ends, so a hide animation leaves it
 * unseen. Unlike GONE, INVISIBLE keeps the view's layout space.
 */
package cn.dratarex.zzh.weijian.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class HideAnimatorListener extends AnimatorListenerAdapter {
    final WeiJianProjectActivity activity;
    final ViewGroup target;

    HideAnimatorListener(WeiJianProjectActivity activity, ViewGroup target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.setVisibility(View.INVISIBLE);
    }
}
