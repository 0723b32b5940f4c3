/*
 * Wraps the Jzvd standard player to log state changes, send status codes to playStatusListener,
 * hide coverTipView after preparing or a url change, and pick the bottom bar for the screen in
 * setUp. When playback ends, a zero position is saved for the current url, and then either
 * onPlayTimeListener takes over or super continues. Errors are split between onPlayTimeListener
 * and super in a similar way, with an extra toast when the device is offline. Most other overrides
 * only call super.
 */
package cn.dratarex.app;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Player whose state callbacks also report a code to playStatusListener: 0 prepared, 1 playing, 2 paused,
 * 3 completed.
 */
public class MyJzvdStd extends JzvdStd {
    /**
     * Set true in onStatePlaying and false in onStatePause.
     */
    private boolean isPlaying;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void changeUrl(String url,String title, long mCurrentPosition) {
            super.changeUrl(url,title,mCurrentPosition);
            // Hidden after super so that super cannot leave coverTipView visible.
            coverTipView.setVisibility(View.GONE);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }
    @Override
    public void onError(int what, int extra) {
        // Offline with no onPlayTimeListener: toast, then super.onError once. Offline with a
        // listener: toast, super.onError, then onPlayError. Online: onPlayError if the listener is
        // set, otherwise super.onError.
        if (!cn.jzvd.JZUtils.isNetworkConnected(getContext())) {
            ToastUtil.showTextToast("网络有些问题，请检查网络链接");
            super.onError(what,extra);
            // Returning here keeps super.onError from running a second time in the else branch
            // below.
            if (onPlayTimeListener == null) return;
        }
        if (onPlayTimeListener != null){
            onPlayTimeListener.onPlayError();
        } else super.onError(what,extra);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {

        v.getId();
        super.onClick(v);
    }


    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        // Only the full and the normal screen switch fullBottomContainer and normalBottomContainer. Any other
        // screen leaves both as they were.
        if (this.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            fullBottomContainer.setVisibility(View.VISIBLE);
            normalBottomContainer.setVisibility(View.GONE);
        } else if (this.currentScreen == SCREEN_WINDOW_NORMAL) {
            fullBottomContainer.setVisibility(View.GONE);
            normalBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateError() {

        super.onStateError();

    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();

    }


    @Override
    public void onAutoCompletion() {
        Log.i("========", "onAutoCompletion");
        // 0L is stored for the current url before playStatusListener is notified and before the next
        // step is chosen.
        cn.jzvd.JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0L);
        if (playStatusListener != null) {
            playStatusListener.onPlayStatus(3);
        }
        // When onPlayTimeListener is present and autoPlay is set, onPlayTimeListener takes over and
        // super is skipped.
        if (onPlayTimeListener != null && autoPlay) {
            onPlayTimeListener.onNext(true);
        } else {
            super.onAutoCompletion();
        }
    }

    @Override
    public void onStateAutoComplete() {
        Log.i("========", "onStateAutoComplete");

        /** 播放完成 */
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePause() {
        Log.i("========", "onStatePause");
        isPlaying = false;
        // As in onStatePlaying and onStatePrepared, the listener gets the code before super
        // handles the state.
        if (playStatusListener != null) {
            playStatusListener.onPlayStatus(2);//暂停
        }
        super.onStatePause();
    }

    @Override
    public void onStatePlaying() {
        Log.i("========", "onStatePlaying");
        isPlaying = true;
        if (playStatusListener != null) {
            playStatusListener.onPlayStatus(1);//播放中
        }
        super.onStatePlaying();
    }

    @Override
    public void onStatePrepared() {
        Log.i("========", "onStatePrepared");
        if (playStatusListener != null) {
            playStatusListener.onPlayStatus(0);
        }
        super.onStatePrepared();
        // Hidden after super so that super cannot leave coverTipView visible.
        coverTipView.setVisibility(View.GONE);
    }

    @Override
    public void onStatePreparing() {
        Log.i("========", "onStatePreparing");
        super.onStatePreparing();
    }

}
