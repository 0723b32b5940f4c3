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
 * Controls of the player stand-in: the per-state views (O normal, P playing, Q preparing or
 * buffering, R paused, S completed), tap to show / hide them (ca), the dismiss timer (ha, X),
 * the seek bar, the full-screen lock, and the swipe gestures on the video: sideways seeks,
 * up/down on the right half sets the volume, on the left half the brightness, each shown through
 * the dialog hooks a(float, String, int, String, int), a(float, int) and b(float).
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
    protected void b(Context context) {
        super.b(context);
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

    /** setViewShowState */
    protected void a(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void onStateUi(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                O();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                Q();
                break;
            case CURRENT_STATE_PLAYING:
                P();
                ha();
                break;
            case CURRENT_STATE_PAUSE:
                R();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                S();
                break;
            default:
                break;
        }
    }

    protected void updateStartImage() {
        if (va instanceof ImageView) {
            ((ImageView) va).setImageResource(j == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void lockShow() {
        a(Ba, u && ta ? View.VISIBLE : View.GONE);
    }

    /** changeUiToNormal */
    protected void O() {
        a(Fa, View.VISIBLE);
        a(Ga, View.INVISIBLE);
        a(va, View.VISIBLE);
        a(mLoadingProgressBar, View.INVISIBLE);
        a(Ha, View.VISIBLE);
        a(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    /** changeUiToPlayingShow */
    protected void P() {
        a(Fa, View.VISIBLE);
        a(Ga, View.VISIBLE);
        a(va, View.VISIBLE);
        a(mLoadingProgressBar, View.INVISIBLE);
        a(Ha, View.INVISIBLE);
        a(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    /** changeUiToPreparingShow (also buffering) */
    protected void Q() {
        a(Fa, View.VISIBLE);
        a(Ga, View.VISIBLE);
        a(va, View.INVISIBLE);
        a(mLoadingProgressBar, View.VISIBLE);
        a(Ha, j == CURRENT_STATE_PREPAREING ? View.VISIBLE : View.INVISIBLE);
        a(mBottomProgressBar, View.INVISIBLE);
        a(Ba, View.GONE);
    }

    /** changeUiToPauseShow */
    protected void R() {
        a(Fa, View.VISIBLE);
        a(Ga, View.VISIBLE);
        a(va, View.VISIBLE);
        a(mLoadingProgressBar, View.INVISIBLE);
        a(Ha, View.INVISIBLE);
        a(mBottomProgressBar, View.INVISIBLE);
        lockShow();
        updateStartImage();
    }

    /** changeUiToCompleteShow */
    protected void S() {
        a(Fa, View.VISIBLE);
        a(Ga, View.VISIBLE);
        a(va, View.VISIBLE);
        a(mLoadingProgressBar, View.INVISIBLE);
        a(Ha, View.VISIBLE);
        a(mBottomProgressBar, View.INVISIBLE);
        a(Ba, View.GONE);
        updateStartImage();
    }

    /** hideAllWidget (dismiss timer) */
    protected void X() {
        a(Fa, View.INVISIBLE);
        a(Ga, View.INVISIBLE);
        a(va, View.INVISIBLE);
        a(Ba, View.GONE);
        a(mBottomProgressBar, View.VISIBLE);
    }

    /** changeUiToClear (tap hides the controls) */
    protected void ya() {
        a(Fa, View.INVISIBLE);
        a(Ga, View.INVISIBLE);
        a(va, View.INVISIBLE);
        a(Ba, View.GONE);
        a(mBottomProgressBar, View.VISIBLE);
    }

    /** startDismissControlViewTimer */
    protected void ha() {
        if (mDismissTask == null) {
            mDismissTask = new Runnable() {
                @Override
                public void run() {
                    if (j != CURRENT_STATE_NORMAL && j != CURRENT_STATE_ERROR && j != CURRENT_STATE_AUTO_COMPLETE) {
                        X();
                    }
                }
            };
        }
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, mDismissControlTime);
    }

    /** onClickUiToggle: a tap on the video shows or hides the controls. */
    protected void ca() {
        if (u && sa && ta) {
            a(Ba, View.VISIBLE);
            return;
        }
        if (Ga != null && Ga.getVisibility() == View.VISIBLE) {
            ya();
        } else {
            onStateUi(j);
            ha();
        }
    }

    // ---- clicks ----

    @Override
    public void onClick(View v) {
        if (v == va) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (j == CURRENT_STATE_NORMAL || j == CURRENT_STATE_ERROR || j == CURRENT_STATE_AUTO_COMPLETE) {
                clickStartIcon();
            } else {
                ca();
            }
        } else if (v == mTextureViewContainer) {
            ca();
        } else if (v == Ba) {
            sa = !sa;
            if (Ba instanceof ImageView) {
                ((ImageView) Ba).setImageResource(sa ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            }
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, sa);
            }
            if (sa) {
                ya();
                a(Ba, View.VISIBLE);
            } else {
                onStateUi(j);
            }
        } else if (v == mFullscreenButton) {
            if (u) {
                GSYBaseVideoPlayer.backFromFull(getContext());
            } else {
                a(getContext(), true, true);
            }
        } else if (v == mBackButton && u) {
            GSYBaseVideoPlayer.backFromFull(getContext());
        }
    }

    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (j == CURRENT_STATE_NORMAL || j == CURRENT_STATE_ERROR || j == CURRENT_STATE_AUTO_COMPLETE) {
            H();
        } else if (j == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (j == CURRENT_STATE_PAUSE) {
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
        if (s() && isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
        if (j == CURRENT_STATE_PLAYING) {
            ha();
        }
    }

    // ---- gestures ----

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer || (u && sa && ta)) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                b(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (!ia && !ja && !la) {
                    if (Math.abs(deltaX) >= mThreshold && s()) {
                        ia = true;
                        mDownPosition = getCurrentPositionWhenPlaying();
                    } else if (Math.abs(deltaY) >= mThreshold) {
                        if (mDownX < getWidth() / 2f) {
                            la = true;
                        } else {
                            ja = true;
                        }
                    }
                }
                if (ia || ja || la) {
                    mTouching = true;
                    a(deltaX, deltaY, y);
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

    /** touchSurfaceDown */
    protected void b(float x, float y) {
        mTouching = false;
        mDownX = x;
        mDownY = y;
        ia = false;
        ja = false;
        la = false;
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mDownVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        Activity activity = scanForActivity(getContext());
        mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
        if (mDownBrightness < 0) {
            mDownBrightness = 0.5f;
        }
    }

    /** touchSurfaceMove(deltaX, deltaY, y) */
    protected void a(float deltaX, float deltaY, float y) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        if (ia) {
            int duration = getDuration();
            mSeekTimePosition = (int) (mDownPosition + deltaX * duration / width);
            mSeekTimePosition = Math.max(0, Math.min(duration, mSeekTimePosition));
            a(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
        } else if (ja) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = (int) (mDownVolume - deltaY * 3 * max / height);
                volume = Math.max(0, Math.min(max, volume));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                a(-deltaY, max == 0 ? 0 : volume * 100 / max);
            }
        } else if (la) {
            Activity activity = scanForActivity(getContext());
            float brightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY * 3 / height));
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = brightness;
                activity.getWindow().setAttributes(lp);
            }
            b(brightness);
        }
    }

    protected void touchSurfaceUp() {
        if (ia && isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo(mSeekTimePosition);
        }
        dismissProgressDialog();
        W();
        U();
        mTouching = false;
    }

    /** showProgressDialog: the seek position while swiping sideways. */
    protected void a(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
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

    /** showVolumeDialog (the app's players draw their own) */
    protected void a(float deltaY, int volumePercent) {
    }

    /** showBrightnessDialog (the app's players draw their own) */
    protected void b(float percent) {
    }

    /** dismissVolumeDialog */
    protected void W() {
    }

    /** dismissBrightnessDialog */
    protected void U() {
    }

    protected int getProgressDialogLayoutId() {
        return 0;
    }

    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }
}
