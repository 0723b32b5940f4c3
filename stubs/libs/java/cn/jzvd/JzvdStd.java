// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The standard player UI over {@link Jzvd}: thumb, start button, loading spinner, title and back
 * button, and the fork's extras (share icon, full-screen bottom bar with previous / next / course
 * list). Views are found by id name in the layout from getLayoutId(): surface_container, thumb,
 * start, loading, layout_top, layout_bottom, back, title, current, total, bottom_seek_progress,
 * fullscreen, bottom_progress, retry_layout, retry_btn, jz_cover_tip (coverTipView),
 * jz_full_bottom (fullBottomContainer), jz_normal_bottom (normalBottomContainer), jz_share, jz_previous,
 * jz_next, jz_course_list. A missing one is skipped.
 */
public class JzvdStd extends Jzvd {
    public ImageView thumbImageView;
    /** tip over the video until it is prepared */
    public View coverTipView;
    /** bar shown only in full screen */
    public View fullBottomContainer;
    /** bar shown only in the normal screen */
    public View normalBottomContainer;
    public ImageView backButton;
    public TextView titleTextView;
    public ProgressBar loadingProgressBar;
    public ProgressBar bottomProgressBar;
    public View retryLayout;
    public View shareButton;
    protected boolean showShareIcon = true;
    protected boolean showFullBottomContainer = true;

    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING) {
                changeUiToPlayingClear();
            }
        }
    };

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("jz_layout_standard", "layout", getContext().getPackageName());
    }

    private View orDummy(View view) {
        return view != null ? view : new View(getContext());
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = find("thumb");
        if (thumbImageView == null) {
            thumbImageView = new ImageView(context);
        }
        backButton = find("back");
        titleTextView = find("title");
        loadingProgressBar = find("loading");
        bottomProgressBar = find("bottom_progress");
        retryLayout = find("retry_layout");
        coverTipView = orDummy(find("jz_cover_tip"));
        fullBottomContainer = orDummy(find("jz_full_bottom"));
        normalBottomContainer = orDummy(find("jz_normal_bottom"));
        shareButton = find("jz_share");
        thumbImageView.setOnClickListener(this);
        if (backButton != null) backButton.setOnClickListener(this);
        View retry = find("retry_btn");
        if (retry != null) retry.setOnClickListener(this);
        clickTo(shareButton);
        clickTo(find("jz_previous"));
        clickTo(find("jz_next"));
        clickTo(find("jz_course_list"));
    }

    private void clickTo(View v) {
        if (v != null) {
            v.setOnClickListener(this);
        }
    }

    private boolean is(View v, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id != 0 && v.getId() == id;
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        if (titleTextView != null) titleTextView.setText(title);
        if (backButton != null) backButton.setVisibility(screen == SCREEN_WINDOW_FULLSCREEN ? View.VISIBLE : View.GONE);
        if (fullscreenButton != null) {
            fullscreenButton.setImageResource(screen == SCREEN_WINDOW_FULLSCREEN
                    ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
        }
        fullBottomContainer.setVisibility(screen == SCREEN_WINDOW_FULLSCREEN && showFullBottomContainer ? View.VISIBLE : View.GONE);
        normalBottomContainer.setVisibility(screen == SCREEN_WINDOW_FULLSCREEN ? View.GONE : View.VISIBLE);
        if (shareButton != null) shareButton.setVisibility(showShareIcon ? View.VISIBLE : View.GONE);
    }

    public void setShowShareIcon(boolean show) {
        showShareIcon = show;
        if (shareButton != null) shareButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowFullBottomContainer(boolean show) {
        showFullBottomContainer = show;
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            fullBottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void copyOptionsTo(Jzvd full) {
        if (full instanceof JzvdStd) {
            ((JzvdStd) full).showShareIcon = showShareIcon;
            ((JzvdStd) full).showFullBottomContainer = showFullBottomContainer;
        }
    }

    // ---- state UI ----

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingShow();
        startDismissControlViewTimer();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        changeUiToPauseShow();
        handler.removeCallbacks(dismissControlTask);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    protected void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (bottomProgressBar != null && progress != 0) bottomProgressBar.setProgress(progress);
    }

    private void show(View v, int visibility) {
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    private void setAll(int controls, int start, int loading, int thumb, int retry) {
        show(topContainer, controls);
        show(bottomContainer, controls);
        show(startButton, start);
        show(loadingProgressBar, loading);
        show(thumbImageView, thumb);
        show(retryLayout, retry);
        show(bottomProgressBar, controls == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        if (startButton != null) {
            startButton.setImageResource(currentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public void changeUiToNormal() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
    }

    public void changeUiToPreparing() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
    }

    public void changeUiToPlayingShow() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    public void changeUiToPlayingClear() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    public void changeUiToPauseShow() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    public void changeUiToPauseClear() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    public void changeUiToComplete() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
    }

    public void changeUiToError() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    private void startDismissControlViewTimer() {
        handler.removeCallbacks(dismissControlTask);
        handler.postDelayed(dismissControlTask, 2500);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == thumbImageView) {
            if (currentState == CURRENT_STATE_NORMAL && jzDataSource != null) {
                startVideo();
            }
        } else if (v == textureViewContainer) {
            // tap on the video: show or hide the controls
            if (currentState == CURRENT_STATE_PLAYING) {
                if (bottomContainer != null && bottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                    startDismissControlViewTimer();
                }
            } else if (currentState == CURRENT_STATE_PAUSE) {
                if (bottomContainer != null && bottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPauseClear();
                } else {
                    changeUiToPauseShow();
                }
            }
        } else if (v == backButton) {
            backPress();
        } else if (is(v, "retry_btn")) {
            startVideo();
        } else if (v == shareButton) {
            if (onPlayTimeListener != null) onPlayTimeListener.onShare();
        } else if (is(v, "jz_previous")) {
            if (onPlayTimeListener != null) onPlayTimeListener.previous();
        } else if (is(v, "jz_next")) {
            if (onPlayTimeListener != null) onPlayTimeListener.onNext(false);
        } else if (is(v, "jz_course_list")) {
            if (onPlayTimeListener != null) onPlayTimeListener.onCourseList();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        handler.removeCallbacks(dismissControlTask);
    }
}
