package cn.dratarex.zzh.live.ykt.player;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cj.videoprogressview.LightProgressView;
import cn.cj.videoprogressview.VolumeProgressView;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Playback player with a full-screen bottom bar: start, next and previous buttons and an
 * all-course entry. It also reports state changes to a listener.
 */
public class YKTPlayBackVideoPlayerWithNext extends GSYSampleADVideoPlayer {
    //分享按钮
    private ImageView shareButton;
    //底部开始按钮
    private ImageView bottomStartButton;
    private ImageView bottomStartFullButton;
    private ImageView bottomNextButton;
    private ImageView bottomPreviousButton;
    private TextView allCourse;
    private RelativeLayout fullscreenBottomView;
    /**
     * Starts true and only hideFullscreenBottomView clears it. Nothing here sets it back, so once
     * hidden the bar stays out of P, Q, R and S.
     */
    private boolean bottomViewShown = true;
    //全屏按钮点击事件
    OnClickListener fullScreenListener;

    public YKTPlayBackVideoPlayerWithNext(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * 提示dialog
     */
    protected Dialog volumeDialog;
    protected Dialog fullVolumeDialog;
    protected ProgressBar volumeProgressBar;
    protected ProgressBar fullVolumeProgressBar;
    protected Dialog brightnessDialog;
    protected Dialog fullBrightnessDialog;
    protected LightProgressView lightProgressView;
    protected LightProgressView fullLightProgressView;
    protected VolumeProgressView volumeProgressView;
    protected VolumeProgressView fullVolumeProgressView;
    protected ProgressBar brightnessProgressBar;
    protected ProgressBar fullBrightnessProgressBar;

    public YKTPlayBackVideoPlayerWithNext(Context context) {
        super(context);
    }

    public YKTPlayBackVideoPlayerWithNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ykt_live_video_play_back_new;
    }

    /**
     * Needs b(Context) to have found fullscreen_bottom_view first, or this throws.
     */
    public void hideFullscreenBottomView(){
        fullscreenBottomView.setVisibility(GONE);
        bottomViewShown = false;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog;
    }

    @Override
    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }


    @Override
    public void F() {
        super.F();
        com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("Sample startAfterPrepared");
        a(Ga, INVISIBLE);     //不恢复边控
        a(fullscreenBottomView, GONE);
    }

    public void resetPlayer() {
        T();
    }

    /**
     * Here the bar ends hidden for either value of u, and the share button is always hidden. Only
     * bottomStartButton depends on u.
     */
    @Override
    protected void O() {
        super.O();
        if (!u) {
            a(fullscreenBottomView, GONE);
            a(bottomStartButton, VISIBLE);
        } else {
            a(bottomStartButton, GONE);
            if (bottomViewShown) {
                a(fullscreenBottomView, GONE);
            }
        }
        a(shareButton, GONE);
    }

    /**
     * When u is true the small start button is hidden and the bar shows only if bottomViewShown
     * allows it. When u is false the small button is used instead. Q, R and S repeat this.
     */
    @Override
    protected void P() {
        super.P();
        if (!u) {
            a(fullscreenBottomView, GONE);
            a(bottomStartButton, VISIBLE);
        } else {
            a(bottomStartButton, GONE);
            if (bottomViewShown) {
                a(fullscreenBottomView, VISIBLE);
            }
        }
        bottomStartButton.setImageResource(R.drawable.iv_play_pause);
        // Both start icons are set whatever u is, so either button shows the current state after a
        // mode switch.
        bottomStartFullButton.setImageResource(R.drawable.iv_play_pause_full);
    }

    @Override
    protected void Q() {
        super.Q();
        if (!u) {
            a(fullscreenBottomView, GONE);
            a(bottomStartButton, VISIBLE);
        } else {
            a(bottomStartButton, GONE);
            if (bottomViewShown) {
                a(fullscreenBottomView, VISIBLE);
            }
        }

        a(va, INVISIBLE);
    }

    @Override
    protected void R() {
        super.R();
        if (!u) {
            a(fullscreenBottomView, GONE);
            a(bottomStartButton, VISIBLE);
        } else {
            a(bottomStartButton, GONE);
            if (bottomViewShown) {
                a(fullscreenBottomView, VISIBLE);
            }
        }
        a(va, INVISIBLE);
        bottomStartButton.setImageResource(R.drawable.iv_play_start);
        bottomStartFullButton.setImageResource(R.drawable.iv_play_start);

    }

    @Override
    protected void S() {
        super.S();
        if (!u) {
            a(fullscreenBottomView, GONE);
            a(bottomStartButton, VISIBLE);
        } else {
            a(bottomStartButton, GONE);
            if (bottomViewShown) {
                a(fullscreenBottomView, VISIBLE);
            }
        }
        a(Ha, VISIBLE);

    }

    @Override
    protected void U() {
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
        if (fullBrightnessDialog != null) {
            fullBrightnessDialog.dismiss();
        }
    }

    @Override
    protected void W() {
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
        if (fullVolumeDialog != null) {
            fullVolumeDialog.dismiss();
        }
    }

    /**
     * After super, the bar is hidden again.
     */
    @Override
    protected void X() {
        super.X();
        a(fullscreenBottomView, GONE);
    }

    @Override
    protected void b(Context context) {
        // findViewById returns null for ids missing from ykt_live_video_play_back_new. The state
        // overrides and a(Context, boolean, boolean) use these fields without checks.
        super.b(context);
        shareButton = findViewById(R.id.iv_share_video);
        bottomStartButton = findViewById(R.id.start_video);
        bottomStartFullButton = findViewById(R.id.start_full);
        bottomNextButton = findViewById(R.id.next_full);
        bottomPreviousButton = findViewById(R.id.previous_full);
        allCourse = findViewById(R.id.tv_all_course);
        fullscreenBottomView = findViewById(R.id.fullscreen_bottom_view);
    }

    @Override
    protected void ca() {
        // With u, sa and ta all true only Ba is shown and super.ca is skipped; otherwise the bar
        // is hidden when u is false.
        if (u && sa && ta) {
            a(Ba, VISIBLE);
        } else {
            super.ca();
            if (!u) {
                a(fullscreenBottomView, GONE);
            }
        }
    }

    @Override
    protected void ya() {
        // After super, the bar is hidden again.
        super.ya();
        a(fullscreenBottomView, GONE);
    }


    @Override
    public GSYBaseVideoPlayer a(Context context, boolean actionBar, boolean statusBar) {
        // The cast holds only while super.a returns an instance of this class.
        YKTPlayBackVideoPlayerWithNext sampleCoverVideo = (YKTPlayBackVideoPlayerWithNext) super.a(context, actionBar, statusBar);
        // The copy takes over the flag. Its bar is hidden right away because the flag alone
        // changes no visibility until a state override runs.
        sampleCoverVideo.bottomViewShown = bottomViewShown;
        if (!bottomViewShown){
            sampleCoverVideo.hideFullscreenBottomView();
        }
        // 分享监听
        sampleCoverVideo.getShareButton().setOnClickListener(new WithNextShareListener(this));
        // 底部开始监听
        sampleCoverVideo.getBottomStartButton().setOnClickListener(new WithNextStartListener(this));
        // Like the two above, every listener receives this original player, not the copy whose
        // button it is attached to.
        sampleCoverVideo.getBottomStartFullButton().setOnClickListener(new WithNextStartFullListener(this));
        sampleCoverVideo.getBottomNextButton().setOnClickListener(new WithNextNextListener(this));
        sampleCoverVideo.getBottomPreviousButton().setOnClickListener(new WithNextPreviousListener(this));
        sampleCoverVideo.getAllCourse().setOnClickListener(new WithNextAllCourseListener(this));

        return sampleCoverVideo;
    }

    @Override
    protected void a(View view, ViewGroup viewGroup, GSYVideoPlayer gsyVideoPlayer) {
        super.a(view, viewGroup, gsyVideoPlayer);
    }

    @Override
    protected void a(float moveForward, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.a(moveForward, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    protected void a(float x, float y, float oldDistance) {
        // When j is 3 the move gesture is dropped before super runs.
        if (j == 3) //不可快进
            return;
        super.a(x, y, oldDistance);
    }

    /**
     * Builds the volume dialog for the current value of u once and reuses it, showing it only when
     * hidden.
     */
    @Override
    protected void a(float y, int mGestureDownVolume) {
        if (u) {
            if (fullVolumeDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_volume_full, null);
                fullVolumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
                fullVolumeProgressView = (VolumeProgressView) localView.findViewById(R.id.volume_progress_view);
                fullVolumeDialog = createDialog(localView);
            }
            if (!fullVolumeDialog.isShowing()) {
                fullVolumeDialog.show();
            }
        } else {
            if (volumeDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_volume, null);
                volumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
                volumeProgressView = (VolumeProgressView) localView.findViewById(R.id.volume_progress_view);
                volumeDialog = createDialog(localView);
            }
            if (!volumeDialog.isShowing()) {
                volumeDialog.show();
            }
        }

        // Clamp to 0..100: 130 gives 100, -5 gives 0; the view then gets the value divided by 100,
        // e.g. 45 gives 0.45.
        if (mGestureDownVolume > 100) {
            mGestureDownVolume = 100;
        } else if (mGestureDownVolume < 0) {
            mGestureDownVolume = 0;
        }
        double volumeProgress = NumberFormatter.divideDefault(mGestureDownVolume, 100.0);
        if (u) {
            fullVolumeProgressView.setProgress((float) volumeProgress);
            fullVolumeProgressBar.setProgress(mGestureDownVolume);
        } else {
            volumeProgressView.setProgress((float) volumeProgress);
            volumeProgressBar.setProgress(mGestureDownVolume);
        }
    }

    /**
     * Same scheme as the volume gesture, for brightness.
     */
    @Override
    protected void b(float mGestureDownBrightness) {
        if (u) {
            if (fullBrightnessDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness_full, null);
                fullLightProgressView = (LightProgressView) localView.findViewById(R.id.light_progress_view);
                fullBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
                fullBrightnessDialog = createDialog(localView);
            }
            if (!fullBrightnessDialog.isShowing()) {
                fullBrightnessDialog.show();
            }
        } else {
            if (brightnessDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness, null);
                lightProgressView = (LightProgressView) localView.findViewById(R.id.light_progress_view);
                brightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
                brightnessDialog = createDialog(localView);
            }
            if (!brightnessDialog.isShowing()) {
                brightnessDialog.show();
            }
        }

        float percent = mGestureDownBrightness;
        // Clamp to 0..1; the bar gets the value times 100, truncated: 0.379 gives 37.
        if (mGestureDownBrightness > 1.0F) {
            percent = 1.0F;
        } else if (mGestureDownBrightness < 0.0F) {
            percent = 0.0F;
        }
        if (u) {
            fullLightProgressView.setProgress(percent);
            fullBrightnessProgressBar.setProgress((int) (percent * 100.0F));
        } else {
            lightProgressView.setProgress(percent);
            brightnessProgressBar.setProgress((int) (percent * 100.0F));
        }
    }

    /**
     * Flags 8, 32 and 16 are FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCH_MODAL and FLAG_NOT_TOUCHABLE, so
     * touches pass through to the player. Gravity is fixed from u when the dialog is built.
     */
    public Dialog createDialog(View localView) {
        Dialog dialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(8);
        window.addFlags(32);
        window.addFlags(16);
        window.setLayout(-2, -2);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        if (u) {
            localLayoutParams.gravity = Gravity.CENTER;
        } else {
            localLayoutParams.gravity = Gravity.TOP;
        }
        window.setAttributes(localLayoutParams);
        return dialog;
    }

    /**
     * 获取分享按钮
     */
    public ImageView getShareButton() {
        return shareButton;
    }

    /**
     * 获取底部开始按钮
     */
    public ImageView getBottomStartButton() {
        return bottomStartButton;
    }

    /**
     * 获取全屏开始按钮
     */
    public ImageView getBottomStartFullButton() {
        return bottomStartFullButton;
    }
    public ImageView getBottomNextButton() {
        return bottomNextButton;
    }
    public ImageView getBottomPreviousButton() {
        return bottomPreviousButton;
    }

    public TextView getAllCourse() {
        return allCourse;
    }

    /**
     * 获取顶部layout布局
     */
    public ViewGroup getTopContainer() {
        return Fa;
    }

    /**
     * 全屏按钮点击监听
     */
    public void setFullScreenListener(OnClickListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void noOp() {

    }

    public interface VideoStateListener {
        void onStateChanged(int state);
    }

    private VideoStateListener videoStateListener;

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    /**
     * The listener runs after super, so the UI already reflects the state. With no listener set,
     * nothing is reported.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(state);
        }
    }

    /**
     * After super.a, reports the fixed value 1000 through the same callback that setStateAndUi
     * uses for states.
     */
    @Override
    public void a() {
        super.a();
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(1000);
        }
    }
}
