/*
 * Toggles sound prompts for face detection: each click inverts the activity's soundEnabled flag,
 * swaps the icon to the matching enabled or disabled image, and passes the new state to the detect
 * strategy if one exists.
 */
package cn.dratarex.login;

import android.view.View;

import com.baidu.idl.face.platform.IDetectStrategy;
import cn.dratarex.app.R;

class FaceLoginSoundToggleListener implements View.OnClickListener {
    final FaceLoginActivity activity;

    FaceLoginSoundToggleListener(FaceLoginActivity faceLoginActivity) {
        this.activity = faceLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        boolean soundOn = !this.activity.soundEnabled;
        this.activity.soundEnabled = soundOn;
        this.activity.binding.soundIcon.setImageResource(soundOn ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        IDetectStrategy iDetectStrategy = this.activity.detectStrategy;
        // With no strategy yet, only the flag and icon change; the call reads soundEnabled again,
        // which by then holds soundOn.
        if (iDetectStrategy != null) {
            iDetectStrategy.setDetectStrategySoundEnable(this.activity.soundEnabled);
        }
    }
}
