/*
 * Extends the GSY sample ad player with its own layout, adjusts visibility after each super
 * UI-state change, forwards taps to an ad listener, and replaces the brightness and volume popups
 * with dialogs built by createDialog. showBrightnessDialog and showVolumeDialog each pick the
 * full-screen or normal variant from mIfCurrentIsFullscreen, build it on first use, show it if
 * hidden, clamp the value and write it to that variant's views, while the dismiss methods close
 * both variants. startWindowFullscreen gives the full-screen copy this player's ad listener and
 * sends that copy's feedback clicks back to this player's fullScreenListener.
 */
package cn.dratarex.app;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cj.videoprogressview.LightProgressView;
import cn.cj.videoprogressview.VolumeProgressView;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Ad player that hides the top bar in several states unless it is the full-screen one, and shows its own brightness
 * and volume dialogs. Each dialog is inflated once per full-screen branch and then reused.
 */
public class MyADVideoPlayer extends GSYSampleADVideoPlayer {

    /**
     * feedBackView and tvAdTime are set in init and stay null until it has run.
     */
    private TextView feedBackView;
    private TextView tvAdTime;
    /**
     * Notified at the end of every onClickUiToggle; startWindowFullscreen also copies it to the
     * full-screen player.
     */
    private OnAdClickListener videoPlayerClickListener;

    /**
     * Package-private so FeedBackClickListener can read it when a click happens; while it is null,
     * feedback clicks do nothing.
     */
    OnClickListener fullScreenListener;


    /**
     * Each dialog and its views stay null until the matching show method first runs; the
     * full-prefixed fields serve full screen and the others the normal view.
     */
    protected Dialog volumeDialog;
    protected Dialog fullVolumeDialog;
    protected ProgressBar volumeProgressBar;
    protected ProgressBar fullVolumeProgressBar;

    protected Dialog brightnessDialog;
    protected Dialog fullBrightnessDialog;
    protected LightProgressView brightnessView;
    protected LightProgressView fullBrightnessView;
    protected VolumeProgressView volumeView;
    protected VolumeProgressView fullVolumeView;
    protected ProgressBar brightnessProgressBar;
    protected ProgressBar fullBrightnessProgressBar;
    private boolean isEnabled=true;


    public MyADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyADVideoPlayer(Context context) {
        super(context);
    }

    public MyADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * init looks up tv_feed_back and tv_ad_time in this layout, so without them the two getters
     * return null.
     */
    @Override
    public int getLayoutId() {
        return R.layout.my_ad_video_play;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up only after super.init, which inflates the layout from getLayoutId in the GSY
        // base player.
        feedBackView = (TextView) findViewById(R.id.tv_feed_back);
        tvAdTime = (TextView) findViewById(R.id.tv_ad_time);
    }

    public TextView getFeedBackView() {
        return feedBackView;
    }

    public TextView getTvAdTime() {
        return tvAdTime;
    }

    /**
     * Overridden empty so super's version never runs, and the controls keep the visibility the
     * last state change gave them.
     */
    @Override
    protected void hideAllWidget() {
    }


    /**
     * Empty, so super's version of this timer start never runs.
     */
    @Override
    protected void startDismissControlViewTimer() {
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // The top bar stays on screen only in full screen; in every other case it is hidden after super has
        // run.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
        // The start button is hidden in and out of full screen.
        setViewShowState(mStartButton,View.INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("Sample startAfterPrepared");
        // Runs after super so that the bottom bar ends up hidden even if super showed it.
        setViewShowState(mBottomContainer, View.INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
        // On completion the thumbnail layout is made visible in both screen modes, after super has
        // run.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    protected void onClickUiToggle() {
        // The top bar is shown before super runs. The ad listener is notified after super, once on every
        // call.
        if (mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, View.VISIBLE);
        }
        super.onClickUiToggle();

        if (videoPlayerClickListener != null) {
            videoPlayerClickListener.onAdClick();
        }
    }

    public void setFullScreenListener(OnClickListener listener) {
        this.fullScreenListener = listener;
    }

    public void setVideoPlayerClickListener(OnAdClickListener videoPlayerClickListener) {
        this.videoPlayerClickListener = videoPlayerClickListener;
    }

    /**
     * Whole seconds by integer division: 4999 shows "4s" and 999 shows "0s". Zero or a negative
     * value shows the fixed ad label instead.
     */
    public void setTvAdTime(int mRemainTime) {
        if (mRemainTime > 0) {
            getTvAdTime().setText(mRemainTime / 1000 + "s");
        } else {
            getTvAdTime().setText("广告");
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast expects super to build the full-screen copy as this same class; the ad listener
        // is copied only when one is set.
        MyADVideoPlayer myADVideoPlayer = (MyADVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        if (videoPlayerClickListener != null) {
            myADVideoPlayer.setVideoPlayerClickListener(videoPlayerClickListener);
        }
        // The listener is bound to this original player, not to the copy, so taps on the copy's
        // feedback view reach this player's fullScreenListener as it stands at click time, even if
        // it was set after going full screen.
        myADVideoPlayer.getFeedBackView().setOnClickListener(new FeedBackClickListener(this));

        return myADVideoPlayer;
    }

    @Override
    protected void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        // The three flags are forced false after super, whatever super set them to.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void resolveNormalVideoShow(View view, ViewGroup playNextView, GSYVideoPlayer currentPlayer) {
        super.resolveNormalVideoShow(view, playNextView, currentPlayer);
    }

    @Override
    protected void touchSurfaceMove(float x, float y, float deltaX) {
        // While buffering, move events are dropped before super sees them.
        if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return;
        }
        super.touchSurfaceMove(x, y, deltaX);
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        if (mIfCurrentIsFullscreen) {
            // Inflated only on first use. The full and normal variants are cached separately,
            // because each keeps the gravity the full-screen flag had when it was built.
            if (fullBrightnessDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness_full, null);
                fullBrightnessView = (LightProgressView) localView.findViewById(R.id.light_progress_view);
                fullBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
                fullBrightnessDialog = createDialog(localView);
            }

            // The dialog is shown only when hidden, so repeated calls reuse the window that is
            // already open.
            if (!fullBrightnessDialog.isShowing()) {
                fullBrightnessDialog.show();
            }
        } else {
            if (brightnessDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness, null);
                brightnessView = (LightProgressView) localView.findViewById(R.id.light_progress_view);
                brightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
                brightnessDialog = createDialog(localView);
            }
            if (!brightnessDialog.isShowing()) {
                brightnessDialog.show();
            }
        }

        // Clamped to 0..1: 1.3 becomes 1. The bar then gets the truncated int, so 0.456 sets it to
        // 45.
        if (percent > 1) {
            percent = 1;
        } else if (percent < 0) {
            percent = 0;
        }

        if (mIfCurrentIsFullscreen) {
            fullBrightnessView.setProgress(percent);
            fullBrightnessProgressBar.setProgress((int) (percent * 100));
        } else {
            brightnessView.setProgress(percent);
            brightnessProgressBar.setProgress((int) (percent * 100));
        }
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    protected void dismissVolumeDialog() {
        // Both variants are dismissed, whichever one was shown, and the null checks cover a
        // variant that was never built.
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
        if (fullVolumeDialog != null) {
            fullVolumeDialog.dismiss();
        }
    }

    @Override
    protected void dismissBrightnessDialog() {
        // Same rule as dismissVolumeDialog, applied to the two brightness dialogs.
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
        if (fullBrightnessDialog != null) {
            fullBrightnessDialog.dismiss();
        }
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mIfCurrentIsFullscreen) {
            // Full screen uses video_dialog_volume_full and the normal view uses jz_dialog_volume,
            // each cached in its own field like the brightness dialogs.
            if (fullVolumeDialog == null) {
                View mLocalView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_volume_full, null);
                fullVolumeProgressBar = (ProgressBar) mLocalView.findViewById(R.id.volume_progressbar);
                fullVolumeView = (VolumeProgressView) mLocalView.findViewById(R.id.volume_progress_view);
                fullVolumeDialog = createDialog(mLocalView);
            }

            if (!fullVolumeDialog.isShowing()) {
                fullVolumeDialog.show();
            }
        } else {
            if (volumeDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_volume, null);
                volumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
                volumeView = (VolumeProgressView) localView.findViewById(R.id.volume_progress_view);
                volumeDialog = createDialog(localView);
            }
            if (!volumeDialog.isShowing()) {
                volumeDialog.show();
            }
        }

        // Clamped to 0..100 before use: 130 becomes 100 and -5 becomes 0.
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }

        // The bar receives the integer percent, while the view receives
        // NumberFormatter.divideDefault of it by 100.0, cast to float.
        double volumeCent = NumberFormatter.divideDefault(volumePercent, 100.0);
        if (mIfCurrentIsFullscreen) {
            fullVolumeView.setProgress((float) volumeCent);
            fullVolumeProgressBar.setProgress(volumePercent);
        } else {
            volumeView.setProgress((float) volumeCent);
            volumeProgressBar.setProgress(volumePercent);
        }
    }


    /**
     * The window takes no focus and no touches, so gestures keep reaching the player underneath.
     * It wraps its content, centred in full screen and otherwise at the top.
     */
    public Dialog createDialog(View localView) {
        Dialog mLocalDialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        mLocalDialog.setContentView(localView);
        Window mLocalWindow = mLocalDialog.getWindow();
        mLocalWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mLocalWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        mLocalWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mLocalWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = mLocalWindow.getAttributes();
        if (mIfCurrentIsFullscreen) {
            localLayoutParams.gravity = Gravity.CENTER;
        } else {
            localLayoutParams.gravity = Gravity.TOP;
        }
        mLocalWindow.setAttributes(localLayoutParams);
        return mLocalDialog;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog;
    }

    @Override
    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }

    /**
     * Set through setVideoPlayerClickListener and carried over to the full-screen copy by
     * startWindowFullscreen.
     */
    public interface OnAdClickListener {
        public void onAdClick();
    }



}
