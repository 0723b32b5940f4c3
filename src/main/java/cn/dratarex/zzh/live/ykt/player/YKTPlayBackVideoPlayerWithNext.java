/*
 * Playback player on GSYSampleADVideoPlayer with start, previous, next and course-list controls in
 * a bar that the state overrides show only in full screen. Each state override calls super.
 * Outside full screen it hides the bar and shows the small bottom start button. In full screen it
 * hides that button and shows the bar unless bottomViewShown is false. startAfterPrepared,
 * hideAllWidget, changeUiToClear and onClickUiToggle outside full screen hide the bar again.
 * startWindowFullscreen carries bottomViewShown to the full-screen copy and wires its six controls
 * to listeners given this player, while state changes and a 1000 signal after preparation go to an
 * optional VideoStateListener.
 */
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
 * Unlike YKTPlayBackVideoPlayer, nothing here hides the top container; the extra work is managing
 * the full-screen bar.
 */
public class YKTPlayBackVideoPlayerWithNext extends GSYSampleADVideoPlayer {
    //分享按钮
    private ImageView shareButton;
    //底部开始按钮
    private ImageView bottomStartButton;
    /**
     * Start, next and previous buttons inside the full-screen bar; click listeners are set on them
     * only in startWindowFullscreen, on the full-screen copy.
     */
    private ImageView bottomStartFullButton;
    private ImageView bottomNextButton;
    private ImageView bottomPreviousButton;
    /**
     * Course-list text, wired in startWindowFullscreen like the bar buttons.
     */
    private TextView allCourse;
    /**
     * Container whose visibility every state override sets; it is hidden with GONE rather than
     * INVISIBLE, so it takes no space when hidden.
     */
    private RelativeLayout fullscreenBottomView;
    /**
     * Starts true and only hideFullscreenBottomView clears it. Nothing here sets it back, so once
     * hidden the bar stays out of the playing, preparing, pause and complete states.
     */
    private boolean bottomViewShown = true;
    //全屏按钮点击事件
    OnClickListener fullScreenListener;

    /**
     * Passes fullFlag on to the matching base constructor.
     */
    public YKTPlayBackVideoPlayerWithNext(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * 提示dialog
     */
    protected Dialog volumeDialog;
    /**
     * Separate full-screen dialog because createDialog fixes gravity when a dialog is built; each
     * bar and progress view below is the one inflated with its dialog.
     */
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
        // The ids looked up in init, fullscreen_bottom_view among them, must be in this layout.
        return R.layout.ykt_live_video_play_back_new;
    }

    /**
     * Needs init(Context) to have found fullscreen_bottom_view first, or this throws.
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
    public void startAfterPrepared() {
        super.startAfterPrepared();
        com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);     //不恢复边控
        // The bar is hidden on start even in full screen; a later state change is what shows it
        // again.
        setViewShowState(fullscreenBottomView, GONE);
    }

    public void resetPlayer() {
        // Only exposes the base progress and time reset to callers outside the class.
        resetProgressAndTime();
    }

    /**
     * Here the bar ends hidden in and out of full screen, and the share button is always hidden. Only
     * bottomStartButton depends on full screen.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        if (!mIfCurrentIsFullscreen) {
            // Outside full screen the bar is GONE and the small start button is shown, the same in
            // every state override.
            setViewShowState(fullscreenBottomView, GONE);
            setViewShowState(bottomStartButton, VISIBLE);
        } else {
            setViewShowState(bottomStartButton, GONE);
            // When the flag is false the bar was already set GONE by hideFullscreenBottomView, so
            // this state leaves it hidden either way.
            if (bottomViewShown) {
                setViewShowState(fullscreenBottomView, GONE);
            }
        }
        setViewShowState(shareButton, GONE);
    }

    /**
     * In full screen the small start button is hidden and the bar shows only if bottomViewShown
     * allows it. Out of full screen the small button is used instead. The preparing, pause and complete states repeat this.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullscreenBottomView, GONE);
            setViewShowState(bottomStartButton, VISIBLE);
        } else {
            setViewShowState(bottomStartButton, GONE);
            if (bottomViewShown) {
                setViewShowState(fullscreenBottomView, VISIBLE);
            }
        }
        bottomStartButton.setImageResource(R.drawable.iv_play_pause);
        // Both start icons are set in and out of full screen, so either button shows the current state after a
        // mode switch.
        bottomStartFullButton.setImageResource(R.drawable.iv_play_pause_full);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullscreenBottomView, GONE);
            setViewShowState(bottomStartButton, VISIBLE);
        } else {
            setViewShowState(bottomStartButton, GONE);
            if (bottomViewShown) {
                setViewShowState(fullscreenBottomView, VISIBLE);
            }
        }

        // The base start button stays hidden while preparing and pausing; the small button or the
        // bar button stands in for it.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullscreenBottomView, GONE);
            setViewShowState(bottomStartButton, VISIBLE);
        } else {
            setViewShowState(bottomStartButton, GONE);
            if (bottomViewShown) {
                setViewShowState(fullscreenBottomView, VISIBLE);
            }
        }
        setViewShowState(mStartButton, INVISIBLE);
        bottomStartButton.setImageResource(R.drawable.iv_play_start);
        // Pausing gives both buttons the same start drawable, while playing uses a separate
        // full-screen pause drawable for the bar button.
        bottomStartFullButton.setImageResource(R.drawable.iv_play_start);

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullscreenBottomView, GONE);
            setViewShowState(bottomStartButton, VISIBLE);
        } else {
            setViewShowState(bottomStartButton, GONE);
            if (bottomViewShown) {
                setViewShowState(fullscreenBottomView, VISIBLE);
            }
        }
        // Completion shows the thumbnail layout; the start icons keep whatever the last playing or
        // pause state set.
        setViewShowState(mThumbImageViewLayout, VISIBLE);

    }

    /**
     * Closes both brightness dialogs because the mode may have changed since one was shown; the
     * null checks cover dialogs not yet built.
     */
    @Override
    protected void dismissBrightnessDialog() {
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
        if (fullBrightnessDialog != null) {
            fullBrightnessDialog.dismiss();
        }
    }

    /**
     * Same rule for the two volume dialogs.
     */
    @Override
    protected void dismissVolumeDialog() {
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
        if (fullVolumeDialog != null) {
            fullVolumeDialog.dismiss();
        }
    }

    @Override
    protected void hideAllWidget() {
        // The bar is hidden here as well, so it does not outlast the base widgets.
        super.hideAllWidget();
        setViewShowState(fullscreenBottomView, GONE);
    }

    @Override
    protected void init(Context context) {
        // findViewById returns null for ids missing from ykt_live_video_play_back_new. The state
        // overrides and startWindowFullscreen use these fields without checks.
        super.init(context);
        shareButton = findViewById(R.id.iv_share_video);
        bottomStartButton = findViewById(R.id.start_video);
        bottomStartFullButton = findViewById(R.id.start_full);
        bottomNextButton = findViewById(R.id.next_full);
        bottomPreviousButton = findViewById(R.id.previous_full);
        allCourse = findViewById(R.id.tv_all_course);
        fullscreenBottomView = findViewById(R.id.fullscreen_bottom_view);
    }

    @Override
    protected void onClickUiToggle() {
        // In full screen with the screen locked and the lock offered, only the lock button is shown and super is
        // skipped; otherwise the bar is hidden when not full screen.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(fullscreenBottomView, GONE);
            }
        }
    }

    @Override
    protected void changeUiToClear() {
        // Clearing the UI also drops the bar, in either mode.
        super.changeUiToClear();
        setViewShowState(fullscreenBottomView, GONE);
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast holds only while super.startWindowFullscreen returns an instance of this class.
        YKTPlayBackVideoPlayerWithNext sampleCoverVideo = (YKTPlayBackVideoPlayerWithNext) super.startWindowFullscreen(context, actionBar, statusBar);
        // The copy's flag is set from this player's, and if false the copy's bar is hidden at once
        // so its state overrides keep it out; a bar hidden before entering full screen stays
        // hidden after.
        sampleCoverVideo.bottomViewShown = bottomViewShown;
        if (!bottomViewShown){
            sampleCoverVideo.hideFullscreenBottomView();
        }
        // 分享监听
        sampleCoverVideo.getShareButton().setOnClickListener(new WithNextShareListener(this));
        // 底部开始监听
        sampleCoverVideo.getBottomStartButton().setOnClickListener(new WithNextStartListener(this));
        // These four, like the two above, receive this window player rather than the copy; a null
        // getter result from a missing id makes the call throw.
        sampleCoverVideo.getBottomStartFullButton().setOnClickListener(new WithNextStartFullListener(this));
        sampleCoverVideo.getBottomNextButton().setOnClickListener(new WithNextNextListener(this));
        sampleCoverVideo.getBottomPreviousButton().setOnClickListener(new WithNextPreviousListener(this));
        sampleCoverVideo.getAllCourse().setOnClickListener(new WithNextAllCourseListener(this));

        return sampleCoverVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View view, ViewGroup viewGroup, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(view, viewGroup, gsyVideoPlayer);
    }

    @Override
    protected void showProgressDialog(float moveForward, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(moveForward, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    protected void touchSurfaceMove(float x, float y, float oldDistance) {
        // While buffering the move gesture is dropped before super runs.
        if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) //不可快进
            return;
        super.touchSurfaceMove(x, y, oldDistance);
    }

    /**
     * Builds the volume dialog for the current full-screen flag once and reuses it, showing it only when
     * hidden.
     */
    @Override
    protected void showVolumeDialog(float y, int mGestureDownVolume) {
        if (mIfCurrentIsFullscreen) {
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

        // Volume is clamped to 0..100, e.g. 120 to 100 and -3 to 0; the bar takes that integer and
        // the progress view the quotient from NumberFormatter.divideDefault(value, 100.0).
        if (mGestureDownVolume > 100) {
            mGestureDownVolume = 100;
        } else if (mGestureDownVolume < 0) {
            mGestureDownVolume = 0;
        }
        double volumeProgress = NumberFormatter.divideDefault(mGestureDownVolume, 100.0);
        if (mIfCurrentIsFullscreen) {
            // Only the current mode's pair is updated; both were set when that mode's dialog was
            // built above.
            fullVolumeProgressView.setProgress((float) volumeProgress);
            fullVolumeProgressBar.setProgress(mGestureDownVolume);
        } else {
            volumeProgressView.setProgress((float) volumeProgress);
            volumeProgressBar.setProgress(mGestureDownVolume);
        }
    }

    @Override
    protected void showBrightnessDialog(float mGestureDownBrightness) {
        if (mIfCurrentIsFullscreen) {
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

        // Brightness is clamped to 0..1 and the bar gets it times 100, truncated: 0.349 gives 34
        // and -0.2 gives 0.
        float percent = mGestureDownBrightness;
        if (mGestureDownBrightness > 1.0F) {
            percent = 1.0F;
        } else if (mGestureDownBrightness < 0.0F) {
            percent = 0.0F;
        }
        if (mIfCurrentIsFullscreen) {
            fullLightProgressView.setProgress(percent);
            fullBrightnessProgressBar.setProgress((int) (percent * 100.0F));
        } else {
            lightProgressView.setProgress(percent);
            brightnessProgressBar.setProgress((int) (percent * 100.0F));
        }
    }

    /**
     * With FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCH_MODAL and FLAG_NOT_TOUCHABLE
     * touches pass through to the player. Gravity is fixed from the full-screen flag when the dialog is built.
     */
    public Dialog createDialog(View localView) {
        Dialog dialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // CENTER in full screen, TOP otherwise; each dialog is built under only one value of the
        // flag.
        if (mIfCurrentIsFullscreen) {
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
        // Read on the full-screen copy by startWindowFullscreen; changeUiToNormal hides this
        // button in both modes.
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
        // Gets the pause or start icon from the state overrides, whichever mode is active.
        return bottomStartFullButton;
    }
    /**
     * Next and previous buttons of the bar, wired in startWindowFullscreen.
     */
    public ImageView getBottomNextButton() {
        return bottomNextButton;
    }
    public ImageView getBottomPreviousButton() {
        return bottomPreviousButton;
    }

    /**
     * Read on the full-screen copy to attach the course-list listener.
     */
    public TextView getAllCourse() {
        return allCourse;
    }

    /**
     * 获取顶部layout布局
     */
    public ViewGroup getTopContainer() {
        // Exposes the base top container; this class does not change its visibility.
        return mTopContainer;
    }

    /**
     * 全屏按钮点击监听
     */
    public void setFullScreenListener(OnClickListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void noOp() {

    }

    /**
     * Receives every state passed to setStateAndUi and the value 1000 from onPrepared on the same
     * method, so an implementer must treat 1000 apart from the state values.
     */
    public interface VideoStateListener {
        void onStateChanged(int state);
    }

    /**
     * At most one listener; setting another replaces it and null turns reporting off, as both
     * callers check for null.
     */
    private VideoStateListener videoStateListener;

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    @Override
    protected void setStateAndUi(int state) {
        // The listener is called after super, so the UI for the new state is already applied when
        // it hears of it.
        super.setStateAndUi(state);
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(state);
        }
    }

    /**
     * After super.onPrepared, reports the fixed value 1000 through the same callback that setStateAndUi
     * uses for states.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(1000);
        }
    }
}
