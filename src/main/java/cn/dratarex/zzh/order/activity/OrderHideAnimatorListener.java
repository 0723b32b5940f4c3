/*
 * An animator listener that hides the given container when its animation ends. It uses INVISIBLE,
 * so the container keeps its layout space instead of collapsing as GONE would.
 */
package cn.dratarex.zzh.order.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class OrderHideAnimatorListener extends AnimatorListenerAdapter {

    private final OrderActivity activity;
    private final ViewGroup container;

    OrderHideAnimatorListener(OrderActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.setVisibility(View.INVISIBLE);
    }
}
