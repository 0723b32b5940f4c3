/*
 * Cleans up after the adapter's fly animation. When it ends, the animated ImageView is removed
 * from the parent and the anchor is made visible if it was invisible; start and repeat do nothing.
 */
package cn.dratarex.zzh.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

class FlyAnimationListener implements Animation.AnimationListener {
        final ImageView view;
        final View anchor;
        final ViewGroup parent;
        final IndustrycCassifyAdapter adapter;

        FlyAnimationListener(IndustrycCassifyAdapter adapter, ViewGroup parent, ImageView view, View anchor) {
            this.adapter = adapter;
            this.parent = parent;
            this.view = view;
            this.anchor = anchor;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Removing it here stops each run from leaving another ImageView in the parent.
            this.parent.removeView(this.view);
            if (this.anchor.getVisibility() == View.INVISIBLE) {
                this.anchor.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
