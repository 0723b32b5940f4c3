/*
 * Drives the login button's look during its shape transition. At the start it picks a corner
 * background based on the direction. When an expanding transition ends, it shows the loading
 * layout and starts a rotating animation with a linear interpolator.
 */
package cn.dratarex.zzh.login.activity;

import android.transition.Transition;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import cn.dratarex.app.R;

class LoginTransitionListener implements Transition.TransitionListener {
    final LoginActivity activity;
    final boolean expanded;

    LoginTransitionListener(LoginActivity activity, boolean expanded) {
        this.activity = activity;
        this.expanded = expanded;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (expanded) {
            activity.binding.loginButton.setBackgroundResource(R.drawable.bg_ff4936_20dp);
        } else {
            // A collapsing transition switches to the 4dp drawable and starts no animation.
            activity.binding.loginButton.setBackgroundResource(R.drawable.bg_ff4936_4dp);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        if (expanded) {
            activity.binding.loadingLayout.setVisibility(View.VISIBLE);
            // The animation is kept on the activity so that LoginSubmitRunnable can cancel it
            // later. Until this runs, that field may be null.
            activity.loadingAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_login);
            activity.loadingAnimation.setInterpolator(new LinearInterpolator());
            activity.binding.loadingIcon.startAnimation(activity.loadingAnimation);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
