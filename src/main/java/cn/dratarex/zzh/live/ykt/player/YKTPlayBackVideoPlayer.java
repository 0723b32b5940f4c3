/*
 * Video player view for playback, built on GSYSampleADVideoPlayer, that supplies its own layout
 * and reshapes the base UI states. Each state override first lets super lay out the controls and
 * then hides the top container when not full screen. The playing and pause states also swap the
 * icon on the bottom start button. Volume and brightness gestures go through showVolumeDialog and
 * showBrightnessDialog. These build one dialog per mode on first use with createDialog and keep it
 * in fields that the dismiss methods close. init must fill the button fields before the
 * icon-setting states or startWindowFullscreen run, since those use them unchecked.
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

import cn.cj.videoprogressview.LightProgressView;
import cn.cj.videoprogressview.VolumeProgressView;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Playback player on GSYSampleADVideoPlayer with its own layout. It keeps the top bar hidden whenever it is not
 * full screen and draws its own volume and brightness dialogs, one of each in and out of full screen.
 */
public class YKTPlayBackVideoPlayer extends GSYSampleADVideoPlayer {
    //分享按钮
    private ImageView shareButton;
    /**
     * Found in init and only handed out through getRvHuDong; nothing in this class changes its
     * visibility.
     */
    private View rvHuDong;
    //底部开始按钮
    private ImageView bottomStartButton;
    //全屏按钮点击事件
    OnClickListener fullScreenListener;

    public YKTPlayBackVideoPlayer(Context context) {
        super(context);
    }

    /**
     * 提示dialog
     */
    protected Dialog volumeDialog;
    /**
     * Full-screen twin of volumeDialog. A separate dialog is kept because createDialog fixes
     * gravity when it builds a dialog, so one instance cannot serve both modes; each bar and
     * progress view below belongs to the dialog inflated with it.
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

    /**
     * Both constructors go straight to super; the view lookups happen in init.
     */
    public YKTPlayBackVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout the base class inflates; the ids looked up in init must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ykt_live_video_play_back;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog;
    }

    /**
     * Returns 0 where the base expects the id of a total-duration text view.
     */
    @Override
    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }


    @Override
    public void startAfterPrepared() {
        // The bottom container is hidden after super, so whatever super shows there on start, it
        // ends invisible.
        super.startAfterPrepared();
        com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);     //不恢复边控
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Outside full screen the top container is hidden in every state override; in full screen
        // super's choice stands.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);     //不恢复顶部标题栏
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);     //不恢复顶部标题栏
        }
        // Playing shows the pause icon; changeUiToPauseShow puts the start icon back, so the icon
        // follows the play state.
        bottomStartButton.setImageResource(R.drawable.iv_play_pause);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);     //不恢复顶部标题栏
        }
        // The base start button stays hidden while preparing and pausing; the bottom start button
        // stands in for it.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);     //不恢复顶部标题栏
        }
        setViewShowState(mStartButton, INVISIBLE);
        bottomStartButton.setImageResource(R.drawable.iv_play_start);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);     //不恢复顶部标题栏
        }
        // Completion makes the thumbnail layout visible; the bottom icon keeps whatever the last
        // playing or pause state set.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    /**
     * Closes both dialogs, not just the one for the current mode, since the full-screen flag may
     * have changed since one was shown; either may still be null because showBrightnessDialog
     * builds them on first use.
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
     * Same rule as dismissBrightnessDialog, for the two volume dialogs.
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
    protected void init(Context context) {
        // findViewById returns null for an id the layout lacks; the state overrides and
        // startWindowFullscreen then fail on these fields.
        super.init(context);
        shareButton = findViewById(R.id.iv_share_video);
        bottomStartButton = findViewById(R.id.start_video);
        rvHuDong = findViewById(R.id.rv_hu_dong);
    }

    @Override
    protected void onClickUiToggle() {
        // In full screen with the screen locked and the lock offered, only the lock button is shown and super is
        // skipped; otherwise super runs and the top bar is hidden again when not full screen.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(mTopContainer, INVISIBLE);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super builds the full-screen player and the cast assumes it is of this class. The
        // listeners below sit on the copy's buttons but receive this window player, not the copy.
        YKTPlayBackVideoPlayer sampleCoverVideo = (YKTPlayBackVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);

        // 分享监听
        sampleCoverVideo.getShareButton().setOnClickListener(new YKTPlayBackShareListener(this));
        // 底部开始监听
        sampleCoverVideo.getBottomStartButton().setOnClickListener(new YKTPlayBackStartListener(this));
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
     * Builds the dialog for the current full-screen flag once and reuses it; the views captured then are
     * the ones updated on every later call.
     */
    @Override
    protected void showVolumeDialog(float y, int mGestureDownVolume) {
        // The dialog is picked by the full-screen flag at call time, so a dialog built in one mode
        // is never shown in the other.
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

        // Clamps the gesture value to 0..100 before use, e.g. 130 becomes 100 and -5 becomes 0;
        // the bar takes the clamped integer and the volume view takes it divided by 100.0 through
        // NumberFormatter.divideDefault.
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

        // Brightness arrives as a fraction and is clamped to 0..1; the bar gets it scaled to
        // 0..100 with truncation, so 0.557 gives 55 and 1.2 gives 100.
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
     * Wrap-content dialog. With FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCH_MODAL and
     * FLAG_NOT_TOUCHABLE the dialog neither takes focus nor receives touches and gestures
     * reach the player beneath.
     */
    public Dialog createDialog(View localView) {
        // Each call makes a new dialog; callers keep the result in a field so this runs once per
        // mode.
        Dialog dialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // Gravity is fixed from the full-screen flag when the dialog is built, not when shown. Each dialog is only
        // built under one value of the flag, so they match.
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
        // startWindowFullscreen reads this on the full-screen copy to attach its share listener.
        return shareButton;
    }

    /**
     * 获取底部开始按钮
     */
    public ImageView getBottomStartButton() {
        return bottomStartButton;
    }

    /**
     * 全屏时叠在画面上的互动消息列表
     */
    public View getRvHuDong() {
        return rvHuDong;
    }

    /**
     * 获取顶部layout布局
     */
    public ViewGroup getTopContainer() {
        // Exposes the base class's top container, which the state overrides hide outside full
        // screen.
        return mTopContainer;
    }

    /**
     * 全屏按钮点击监听
     */
    public void setFullScreenListener(OnClickListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

}
