// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Controls of the player stand-in: the per-state views (normal, playing, preparing or
 * buffering, paused, completed), tap to show / hide them, the dismiss timer,
 * the seek bar, the full-screen lock, and the swipe gestures on the video: sideways seeks,
 * up/down on the right half sets the volume, on the left half the brightness, each shown through
 * the dialog hooks showProgressDialog, showVolumeDialog and showBrightnessDialog.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    private float mDownX, mDownY;
    private boolean mTouching;
    private int mDownPosition;
    private int mSeekTimePosition;
    private int mDownVolume;
    private float mDownBrightness;
    private int mThreshold;
    private Dialog mProgressDialog;
    private TextView mDialogSeekTime, mDialogTotalTime;
    private ProgressBar mDialogProgressBar;
    private Runnable mDismissTask;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        mTextureViewContainer.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
    }

    // ---- per-state controls ----

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void onStateUi(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void lockShow() {
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    /** Also buffering */
    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLoadingProgressBar, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, mCurrentState == CURRENT_STATE_PREPAREING ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
        updateStartImage();
    }

    /** The dismiss timer ran out */
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    /** A tap hides the controls */
    protected void changeUiToClear() {
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mLockScreen, View.GONE);
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    protected void startDismissControlViewTimer() {
        if (mDismissTask == null) {
            mDismissTask = new Runnable() {
                @Override
                public void run() {
                    if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                        hideAllWidget();
                    }
                }
            };
        }
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, mDismissControlTime);
    }

    /** A tap on the video shows or hides the controls. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            changeUiToClear();
        } else {
            onStateUi(mCurrentState);
            startDismissControlViewTimer();
        }
    }

    // ---- clicks ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                clickStartIcon();
            } else {
                onClickUiToggle();
            }
        } else if (v == mTextureViewContainer) {
            onClickUiToggle();
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            if (mLockScreen instanceof ImageView) {
                ((ImageView) mLockScreen).setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            }
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
            if (mLockCurScreen) {
                changeUiToClear();
                setViewShowState(mLockScreen, View.VISIBLE);
            } else {
                onStateUi(mCurrentState);
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                GSYBaseVideoPlayer.backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            GSYBaseVideoPlayer.backFromFull(getContext());
        }
    }

    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        }
    }

    // ---- seek bar ----

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime((int) ((long) progress * getDuration() / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mDismissTask != null) {
            mHandler.removeCallbacks(mDismissTask);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isInPlayingState() && isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startDismissControlViewTimer();
        }
    }

    // ---- gestures ----

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer || (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull)) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchSurfaceDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    if (Math.abs(deltaX) >= mThreshold && isInPlayingState()) {
                        mChangePosition = true;
                        mDownPosition = getCurrentPositionWhenPlaying();
                    } else if (Math.abs(deltaY) >= mThreshold) {
                        if (mDownX < getWidth() / 2f) {
                            mBrightness = true;
                        } else {
                            mChangeVolume = true;
                        }
                    }
                }
                if (mChangePosition || mChangeVolume || mBrightness) {
                    mTouching = true;
                    touchSurfaceMove(deltaX, deltaY, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return mTouching;
    }

    protected void touchSurfaceDown(float x, float y) {
        mTouching = false;
        mDownX = x;
        mDownY = y;
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mDownVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        Activity activity = scanForActivity(getContext());
        mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
        if (mDownBrightness < 0) {
            mDownBrightness = 0.5f;
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        if (mChangePosition) {
            int duration = getDuration();
            mSeekTimePosition = (int) (mDownPosition + deltaX * duration / width);
            mSeekTimePosition = Math.max(0, Math.min(duration, mSeekTimePosition));
            showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
        } else if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = (int) (mDownVolume - deltaY * 3 * max / height);
                volume = Math.max(0, Math.min(max, volume));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                showVolumeDialog(-deltaY, max == 0 ? 0 : volume * 100 / max);
            }
        } else if (mBrightness) {
            Activity activity = scanForActivity(getContext());
            float brightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY * 3 / height));
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = brightness;
                activity.getWindow().setAttributes(lp);
            }
            showBrightnessDialog(brightness);
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition && isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo(mSeekTimePosition);
        }
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        mTouching = false;
    }

    /** The seek position while swiping sideways. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (getProgressDialogLayoutId() == 0) {
            return;
        }
        if (mProgressDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(getProgressDialogLayoutId(), null);
            mDialogProgressBar = findIn(view, "duration_progressbar");
            mDialogSeekTime = findIn(view, "tv_current");
            mDialogTotalTime = getProgressDialogAllDurationTextId() != 0
                    ? (TextView) view.findViewById(getProgressDialogAllDurationTextId()) : (TextView) findIn(view, "tv_duration");
            mProgressDialog = new Dialog(getContext());
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setContentView(view);
            Window window = mProgressDialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                window.setLayout(-2, -2);
                window.setGravity(Gravity.CENTER);
            }
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        if (mDialogSeekTime != null) mDialogSeekTime.setText(seekTime);
        if (mDialogTotalTime != null) mDialogTotalTime.setText(" / " + totalTime);
        if (mDialogProgressBar != null && totalTimeDuration > 0) {
            mDialogProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findIn(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /** The app's players draw their own. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /** The app's players draw their own. */
    protected void showBrightnessDialog(float percent) {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }

    protected int getProgressDialogLayoutId() {
        return 0;
    }

    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }
}
