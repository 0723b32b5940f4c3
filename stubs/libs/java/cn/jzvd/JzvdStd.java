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
 * fullscreen, bottom_progress, retry_layout, retry_btn, jz_cover_tip (K), jz_full_bottom (L),
 * jz_normal_bottom (u), jz_share, jz_previous, jz_next, jz_course_list. A missing one is skipped.
 */
public class JzvdStd extends Jzvd {
    /** thumbImageView */
    public ImageView Ea;
    /** tip over the video until it is prepared */
    public View K;
    /** bar shown only in full screen */
    public View L;
    /** bar shown only in the normal screen */
    public View u;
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
            if (q_2 == CURRENT_STATE_PLAYING) {
                Q();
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
    public void b(Context context) {
        super.b(context);
        Ea = find("thumb");
        if (Ea == null) {
            Ea = new ImageView(context);
        }
        backButton = find("back");
        titleTextView = find("title");
        loadingProgressBar = find("loading");
        bottomProgressBar = find("bottom_progress");
        retryLayout = find("retry_layout");
        K = orDummy(find("jz_cover_tip"));
        L = orDummy(find("jz_full_bottom"));
        u = orDummy(find("jz_normal_bottom"));
        shareButton = find("jz_share");
        Ea.setOnClickListener(this);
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
        L.setVisibility(screen == SCREEN_WINDOW_FULLSCREEN && showFullBottomContainer ? View.VISIBLE : View.GONE);
        u.setVisibility(screen == SCREEN_WINDOW_FULLSCREEN ? View.GONE : View.VISIBLE);
        if (shareButton != null) shareButton.setVisibility(showShareIcon ? View.VISIBLE : View.GONE);
    }

    public void setShowShareIcon(boolean show) {
        showShareIcon = show;
        if (shareButton != null) shareButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowFullBottomContainer(boolean show) {
        showFullBottomContainer = show;
        if (r == SCREEN_WINDOW_FULLSCREEN) {
            L.setVisibility(show ? View.VISIBLE : View.GONE);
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
    public void v() {
        super.v();
        N();
    }

    @Override
    public void z() {
        super.z();
        O();
    }

    @Override
    public void x() {
        super.x();
        P();
        startDismissControlViewTimer();
    }

    @Override
    public void w() {
        super.w();
        R();
        handler.removeCallbacks(dismissControlTask);
    }

    @Override
    public void t() {
        super.t();
        T();
    }

    @Override
    public void u() {
        super.u();
        U();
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
        show(Ea, thumb);
        show(retryLayout, retry);
        show(bottomProgressBar, controls == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        if (startButton != null) {
            startButton.setImageResource(q_2 == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** changeUiToNormal */
    public void N() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
    }

    /** changeUiToPreparing */
    public void O() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
    }

    /** changeUiToPlayingShow */
    public void P() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    /** changeUiToPlayingClear */
    public void Q() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    /** changeUiToPauseShow */
    public void R() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    /** changeUiToPauseClear */
    public void S() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE);
    }

    /** changeUiToComplete */
    public void T() {
        setAll(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
    }

    /** changeUiToError */
    public void U() {
        setAll(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    private void startDismissControlViewTimer() {
        handler.removeCallbacks(dismissControlTask);
        handler.postDelayed(dismissControlTask, 2500);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == Ea) {
            if (q_2 == CURRENT_STATE_NORMAL && O != null) {
                K();
            }
        } else if (v == textureViewContainer) {
            // tap on the video: show or hide the controls
            if (q_2 == CURRENT_STATE_PLAYING) {
                if (bottomContainer != null && bottomContainer.getVisibility() == View.VISIBLE) {
                    Q();
                } else {
                    P();
                    startDismissControlViewTimer();
                }
            } else if (q_2 == CURRENT_STATE_PAUSE) {
                if (bottomContainer != null && bottomContainer.getVisibility() == View.VISIBLE) {
                    S();
                } else {
                    R();
                }
            }
        } else if (v == backButton) {
            c();
        } else if (is(v, "retry_btn")) {
            K();
        } else if (v == shareButton) {
            if (S != null) S.e();
        } else if (is(v, "jz_previous")) {
            if (S != null) S.previous();
        } else if (is(v, "jz_next")) {
            if (S != null) S.a(false);
        } else if (is(v, "jz_course_list")) {
            if (S != null) S.f();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        handler.removeCallbacks(dismissControlTask);
    }
}
