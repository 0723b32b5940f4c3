/*
 * Each tap flips the liveness screen's sound flag, swaps the speaker icon to match, and passes the
 * new setting to the liveness strategy when one exists.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.app.R;

class SoundToggleListener implements View.OnClickListener {
    final MyFaceLivenessWeijianActivity activity;

    SoundToggleListener(MyFaceLivenessWeijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundEnabled = !activity.soundEnabled;
        activity.binding.soundIcon.setImageResource(activity.soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        // With no strategy yet, only the flag and the icon change.
        if (activity.livenessStrategy != null) {
            activity.livenessStrategy.setLivenessStrategySoundEnable(activity.soundEnabled);
        }
    }
}
