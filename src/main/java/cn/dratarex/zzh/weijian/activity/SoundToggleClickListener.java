/*
 * Click listener that flips the face-auth activity's soundEnabled flag and swaps the sound icon to
 * match. When a detect strategy exists, it also passes the new flag to that strategy so detection
 * follows the same setting.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import cn.dratarex.app.R;

class SoundToggleClickListener implements View.OnClickListener {
    private final WeiJianFaceAuthActivity activity;

    SoundToggleClickListener(WeiJianFaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundEnabled = !activity.soundEnabled;
        activity.binding.ivSound.setImageResource(activity.
                soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        if (activity.detectStrategy != null) {
            activity.detectStrategy.setDetectStrategySoundEnable(activity.soundEnabled);
        }
    }
}
