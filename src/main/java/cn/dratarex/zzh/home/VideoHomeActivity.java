/*
 * Plays a fixed intro video in a full-width 16:9 player with a close button. initViews records a
 * user-tagged timestamp for signed-in users, sizes and configures the player, and attaches a
 * play-time listener. The logout event, onStop and onDestroy each release all Jzvd videos, so
 * playback doesn't continue off-screen.
 */
package cn.dratarex.zzh.home;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.ActivityVideoHomeBinding;
import cn.jzvd.Jzvd;

public class VideoHomeActivity extends BaseActivity {
    private final String videoUrl = "http://media.example/video/intro_1.mp4";
    ActivityVideoHomeBinding binding;

    protected int confirmExit() {
        return R.layout.activity_video_home;
    }

    @Override
    protected void initViews() {
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserInfoData() != null) {
            // The value is the user id, "&" and the current millis, so id 42 gives "42&<millis>".
            // It is skipped when signed out or when user data is missing.
            AccountPrefs.setHomeRadioTime(AccountPrefs.getUserInfoData().getUser().getId() + "&" + System.currentTimeMillis());
        }
        binding = (ActivityVideoHomeBinding) DataBindingUtil.setContentView(activity, confirmExit());
        binding.setHandler(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Integer division happens before multiplying: a 1080 px width gives 1080/16 = 67, then
        // 67*9 = 603 px, slightly under a true 16:9 height.
        layoutParams.height = DensityUtil.getScreenWidth() / 16 * 9;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.videoPlayer.setLayoutParams(layoutParams);
        // These are static fields, so the orientations apply to every Jzvd player, not only this
        // one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        binding.videoPlayer.setShowShareIcon(false);
        binding.videoPlayer.setUp(videoUrl, "", 0);

        binding.videoPlayer.setOnPlayTimeListener(new VideoPlayCallback(this));
    }

    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        // Clearing the static current-player reference stops it from holding this destroyed
        // activity's player.
        Jzvd.CURRENT_JZVD = null;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Jzvd.releaseAllVideos();
        super.onStop();
    }
}
