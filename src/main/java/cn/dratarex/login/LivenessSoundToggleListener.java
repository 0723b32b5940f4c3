/*
 * Same toggle as on the face login screen, for liveness: each click inverts soundFlag, shows the
 * matching enabled or disabled sound icon, and passes the new value to mILivenessDetect.
 */
package cn.dratarex.login;

import android.view.View;

import com.baidu.idl.face.platform.ILivenessStrategy;
import cn.dratarex.app.R;

class LivenessSoundToggleListener implements View.OnClickListener {
    final MyFaceLivenessActivity activity;

    LivenessSoundToggleListener(MyFaceLivenessActivity myFaceLivenessActivity) {
        this.activity = myFaceLivenessActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        boolean soundOn = !this.activity.soundFlag;
        this.activity.soundFlag = soundOn;
        this.activity.binding.soundView.setImageResource(soundOn ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        ILivenessStrategy iLivenessStrategy = this.activity.mILivenessDetect;
        // With no strategy yet, only the flag and icon change; the call reads the field again,
        // which by then holds soundOn.
        if (iLivenessStrategy != null) {
            iLivenessStrategy.setLivenessStrategySoundEnable(this.activity.soundFlag);
        }
    }
}
