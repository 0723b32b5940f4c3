// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;

/**
 * A plain stand-in for the fork's player (a renderer on android.media.MediaPlayer through
 * {@link d_2}): it keeps the url, the state and full-screen screen mode, and calls the state hooks
 * the app overrides (z preparing, y prepared, x playing, w pause, t auto-complete, u error,
 * v normal, p on completion, a(int,int) error, b(int,int) info) plus the fork's listeners:
 * {@link c_2} S (a(position) once a second while playing, b() started, c() paused/ended,
 * a() completed), {@link b_2} wa (set by subclasses) and the start check.
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** FULLSCREEN_ORIENTATION */
    public static int c = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    /** NORMAL_ORIENTATION */
    public static int d = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** WIFI_TIP_DIALOG_SHOWED: when true, no data-usage prompt. */
    public static boolean f_3 = false;
    /** The player now playing (the full-screen copy while full screen). */
    public static Jzvd m;
    private static int pauseTmpState = 0;

    /** currentScreen */
    public int r = -1;
    /** currentState */
    public int q_2 = -1;
    /** full screen locked: back does not leave it */
    public boolean V = false;
    /** data source */
    public JZDataSource O;
    /** on-time listener */
    public c_2 S;
    /** play the next lesson on completion */
    public boolean W = false;
    /** play-state listener */
    public b_2 wa;
    public long seekToInAdvance = 0;
    protected a_3 startPlayListener;
    protected boolean canDragProgress = true;
    protected Jzvd normalPlayer;

    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView, totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer, bottomContainer;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private long lastTickTime;
    private long lastPosition;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (q_2 == CURRENT_STATE_PLAYING || q_2 == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                lastPosition = position;
                onProgress(duration <= 0 ? 0 : (int) (position * 100 / duration), position, duration);
                long now = System.currentTimeMillis();
                if (q_2 == CURRENT_STATE_PLAYING && now - lastTickTime >= 1000) {
                    lastTickTime = now;
                    if (S != null) {
                        S.a(position);
                    }
                }
            }
            handler.postDelayed(this, 300);
        }
    };

    public Jzvd(Context context) {
        super(context);
        b(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        b(context);
    }

    public abstract int getLayoutId();

    /** Looks up a view of the control layout by its id name; null when the layout has none. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) {
            id = getResources().getIdentifier(idName, "id", "cn.dratarex.app");
        }
        return id == 0 ? null : (T) findViewById(id);
    }

    /** init */
    public void b(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        startButton = find("start");
        fullscreenButton = find("fullscreen");
        progressBar = find("bottom_seek_progress");
        currentTimeTextView = find("current");
        totalTimeTextView = find("total");
        bottomContainer = find("layout_bottom");
        topContainer = find("layout_top");
        textureViewContainer = find("surface_container");
        if (textureViewContainer == null) {
            textureViewContainer = new FrameLayout(context);
            addView(textureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (startButton != null) startButton.setOnClickListener(this);
        if (fullscreenButton != null) fullscreenButton.setOnClickListener(this);
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(this);
            progressBar.setOnTouchListener(this);
        }
        if (bottomContainer != null) bottomContainer.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);
    }

    // ---- set up and start ----

    public void setUp(String url, String title, int screen) {
        O = new JZDataSource(url, title);
        r = screen;
        v();
    }

    /** Set up in the normal screen, to start from startPosition (ms). */
    public void setUp(String url, String title, long startPosition) {
        setUp(url, title, SCREEN_WINDOW_NORMAL);
        seekToInAdvance = startPosition;
    }

    public static void setMediaInterface(JZMediaInterface mediaInterface) {
        d_2.e().jzMediaInterface = mediaInterface;
    }

    /** startVideo: asks the start check, releases any other player, then loads this url. */
    public void K() {
        if (O == null) {
            return;
        }
        if (startPlayListener != null && !startPlayListener.a()) {
            return;
        }
        if (m != null && m != this) {
            E();
        }
        m = this;
        addTextureView();
        z();
        d_2.e().prepare(O);
        Activity activity = f.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** changeUrl: plays url from position (ms) in this player. */
    public void a(String url, String title, long position) {
        O = new JZDataSource(url, title);
        seekToInAdvance = position;
        m = this;
        addTextureView();
        z();
        d_2.e().prepare(O);
    }

    protected void addTextureView() {
        d_2 manager = d_2.e();
        if (manager.textureView == null) {
            manager.textureView = new TextureView(getContext().getApplicationContext());
            manager.textureView.setSurfaceTextureListener(manager);
        }
        ViewParent parent = manager.textureView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(manager.textureView);
        }
        textureViewContainer.addView(manager.textureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void removeTextureView() {
        d_2 manager = d_2.e();
        if (manager.textureView != null && manager.textureView.getParent() == textureViewContainer) {
            textureViewContainer.removeView(manager.textureView);
        }
    }

    /** MediaPlayer ready: prepared, then playing. */
    public void onPrepared() {
        y();
        x();
    }

    public void setState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                v();
                break;
            case CURRENT_STATE_PREPARING:
                z();
                break;
            case CURRENT_STATE_PLAYING:
                x();
                break;
            case CURRENT_STATE_PAUSE:
                w();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                t();
                break;
            case CURRENT_STATE_ERROR:
                u();
                break;
            default:
                break;
        }
    }

    // ---- state hooks ----

    /** onStateNormal */
    public void v() {
        q_2 = CURRENT_STATE_NORMAL;
        cancelProgressTimer();
    }

    /** onStatePreparing */
    public void z() {
        q_2 = CURRENT_STATE_PREPARING;
        resetProgressAndTime();
    }

    /** onStatePrepared: seeks to the asked or saved position. */
    public void y() {
        long position = seekToInAdvance != 0 ? seekToInAdvance : f.b(getContext(), O == null ? null : O.b());
        seekToInAdvance = 0;
        if (position > 0) {
            d_2.a(position);
        }
        if (S != null) {
            S.b();
        }
    }

    /** onStatePlaying */
    public void x() {
        q_2 = CURRENT_STATE_PLAYING;
        startProgressTimer();
    }

    /** onStatePause */
    public void w() {
        q_2 = CURRENT_STATE_PAUSE;
        startProgressTimer();
        if (S != null) {
            S.c();
        }
    }

    /** onStateError */
    public void u() {
        q_2 = CURRENT_STATE_ERROR;
        cancelProgressTimer();
    }

    /** onStateAutoComplete */
    public void t() {
        q_2 = CURRENT_STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
        if (currentTimeTextView != null && totalTimeTextView != null) {
            currentTimeTextView.setText(totalTimeTextView.getText());
        }
        if (S != null) {
            S.c();
        }
    }

    /** onAutoCompletion: the video played to its end. */
    public void p() {
        t();
        if (S != null) {
            S.a();
        }
        if (r == SCREEN_WINDOW_FULLSCREEN) {
            c();
        }
        d_2.e().h();
        f.a(getContext(), O == null ? null : O.b(), 0);
    }

    /** onError(what, extra) */
    public void a(int what, int extra) {
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            u();
            if (m == this) {
                d_2.e().h();
            }
        }
    }

    /** onInfo(what, extra) */
    public void b(int what, int extra) {
    }

    /** onEvent(type): user-action report (4 resume, 103 accepted the data-usage prompt). */
    public void a(int type) {
    }

    public void onVideoSizeChanged(int width, int height) {
        d_2.e().currentVideoWidth = width;
        d_2.e().currentVideoHeight = height;
    }

    public void setBufferProgress(int bufferProgress) {
        if (progressBar != null && bufferProgress != 0) {
            progressBar.setSecondaryProgress(bufferProgress);
        }
    }

    /** Back to the normal state after this player's video was stopped by another. */
    public void onCompletion() {
        if (q_2 == CURRENT_STATE_PLAYING || q_2 == CURRENT_STATE_PAUSE) {
            f.a(getContext(), O == null ? null : O.b(), getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        v();
        removeTextureView();
        Activity activity = f.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** release: stops everything when this player is the one playing. */
    public void D() {
        if (m != null && (m == this || m.normalPlayer == this)) {
            E();
        }
    }

    // ---- progress ----

    protected void startProgressTimer() {
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    protected void cancelProgressTimer() {
        handler.removeCallbacks(progressTask);
    }

    protected void onProgress(int progress, long position, long duration) {
        if (progressBar != null && !progressBar.isPressed()) {
            progressBar.setProgress(progress);
        }
        if (currentTimeTextView != null && position != 0) {
            currentTimeTextView.setText(f.stringForTime(position));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(f.stringForTime(duration));
        }
    }

    protected void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(f.stringForTime(0));
        if (totalTimeTextView != null) totalTimeTextView.setText(f.stringForTime(0));
    }

    public long getCurrentPositionWhenPlaying() {
        if (m == this && (q_2 == CURRENT_STATE_PLAYING || q_2 == CURRENT_STATE_PAUSE)) {
            return d_2.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return m == this ? d_2.getDuration() : 0;
    }

    /** Position of this player's video in ms, also after it stopped. */
    public long getPlayProgress() {
        long position = getCurrentPositionWhenPlaying();
        return position > 0 ? position : lastPosition;
    }

    public int getCurrentState() {
        return q_2;
    }

    // ---- fork listeners and options ----

    public void setOnPlayTimeListener(c_2 listener) {
        S = listener;
    }

    public void setPlayStatusListener(b_2 listener) {
        wa = listener;
    }

    public void setStartPlayListener(a_3 listener) {
        startPlayListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        W = autoPlay;
    }

    public void setCanDragPlayProgress(boolean canDrag) {
        canDragProgress = canDrag;
        if (progressBar != null) {
            progressBar.setEnabled(canDrag);
        }
    }

    /** Continues a paused video. */
    public void resumePlay() {
        if (q_2 == CURRENT_STATE_PAUSE) {
            a(4);
            d_2.i();
            x();
        } else if (q_2 != CURRENT_STATE_PLAYING) {
            K();
        }
    }

    // ---- clicks and touches ----

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (O == null) {
                return;
            }
            if (q_2 == CURRENT_STATE_NORMAL || q_2 == CURRENT_STATE_ERROR || q_2 == CURRENT_STATE_AUTO_COMPLETE) {
                K();
            } else if (q_2 == CURRENT_STATE_PLAYING) {
                d_2.pause();
                w();
            } else if (q_2 == CURRENT_STATE_PAUSE) {
                a(4);
                d_2.i();
                x();
            }
        } else if (v == fullscreenButton) {
            if (q_2 == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (r == SCREEN_WINDOW_FULLSCREEN) {
                c();
            } else {
                L();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == progressBar && !canDragProgress) {
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && currentTimeTextView != null) {
            currentTimeTextView.setText(f.stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (q_2 == CURRENT_STATE_PLAYING || q_2 == CURRENT_STATE_PAUSE) {
            d_2.a(seekBar.getProgress() * getDuration() / 100);
        }
        startProgressTimer();
    }

    // ---- full screen ----

    /** startWindowFullscreen: a copy of this player fills the activity and takes the video. */
    public void L() {
        Activity activity = f.scanForActivity(getContext());
        if (activity == null || m != this) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        try {
            Constructor<? extends Jzvd> constructor = getClass().getConstructor(Context.class);
            Jzvd full = constructor.newInstance(activity);
            content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            full.normalPlayer = this;
            full.S = S;
            full.wa = wa;
            full.W = W;
            full.startPlayListener = startPlayListener;
            full.setCanDragPlayProgress(canDragProgress);
            copyOptionsTo(full);
            full.setUp(String.valueOf(O.b()), O.title, SCREEN_WINDOW_FULLSCREEN);
            full.O = O;
            full.addTextureView();
            full.setState(q_2);
            full.lastPosition = lastPosition;
            m = full;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(c);
            cancelProgressTimer();
        } catch (Exception e) {
            // the copy could not be made: stay in the normal screen
        }
    }

    /** Lets subclasses pass their own options to the full-screen copy. */
    protected void copyOptionsTo(Jzvd full) {
    }

    /** Leaves full screen, the video going on in the normal player. */
    protected boolean quitFullscreen() {
        if (m == null || m.r != SCREEN_WINDOW_FULLSCREEN || m.normalPlayer == null) {
            return false;
        }
        Jzvd full = m;
        Jzvd normal = full.normalPlayer;
        full.cancelProgressTimer();
        ViewParent parent = full.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(full);
        }
        m = normal;
        normal.O = full.O;
        normal.lastPosition = full.lastPosition;
        normal.addTextureView();
        normal.setState(full.q_2);
        Activity activity = f.scanForActivity(normal.getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(d);
        }
        return true;
    }

    /** autoQuitFullscreen */
    public void b() {
        if (r == SCREEN_WINDOW_FULLSCREEN && m == this) {
            quitFullscreen();
        }
    }

    /** backPress: leaves full screen if shown; true when it did. */
    public static boolean c() {
        return m != null && m.quitFullscreen();
    }

    /** quitFullscreenOrTinyWindow: leaves full screen and stops the video. */
    public static void C() {
        c();
        d_2.e().h();
        E();
    }

    /** releaseAllVideos */
    public static void E() {
        if (m != null) {
            Jzvd current = m;
            if (current.r == SCREEN_WINDOW_FULLSCREEN && current.normalPlayer != null) {
                current.quitFullscreen();
                current = m;
            }
            current.onCompletion();
            m = null;
        }
        d_2.e().h();
    }

    /** goOnPlayOnPause: pauses the playing video (or releases one that is not playing). */
    public static void k() {
        if (m == null) {
            return;
        }
        if (m.q_2 == CURRENT_STATE_AUTO_COMPLETE || m.q_2 == CURRENT_STATE_NORMAL || m.q_2 == CURRENT_STATE_ERROR) {
            E();
        } else if (m.q_2 == CURRENT_STATE_PLAYING || m.q_2 == CURRENT_STATE_PAUSE) {
            pauseTmpState = m.q_2;
            d_2.pause();
            m.w();
        }
    }

    /** goOnPlayOnResume: resumes what goOnPlayOnPause paused. */
    public static void l() {
        if (m != null && m.q_2 == CURRENT_STATE_PAUSE) {
            if (pauseTmpState == CURRENT_STATE_PAUSE) {
                d_2.pause();
                m.w();
            } else {
                d_2.i();
                m.x();
            }
            pauseTmpState = 0;
        }
    }

    /** Play-state listener: 0 prepared, 1 playing, 2 paused, 3 completed. */
    public interface b_2 {
        void a(int status);
    }

    /** On-time listener of the fork. */
    public interface c_2 {
        /** once a second while playing, with the position in ms */
        void a(long progress);

        /** the video completed */
        void a();

        /** playing started (prepared) */
        void b();

        /** paused or ended */
        void c();

        /** play error: retry */
        void d();

        /** share button */
        void e();

        /** course list button */
        void f();

        /** next lesson (true: after completion) */
        void a(boolean auto);

        /** previous lesson button */
        void previous();
    }

    /** Start check: false keeps the player from starting. */
    public interface a_3 {
        boolean a();
    }
}
