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
 * {@link JZMediaManager}): it keeps the url, the state and full-screen screen mode, and calls the state hooks
 * the app overrides (onStatePreparing, onStatePrepared, onStatePlaying, onStatePause, onStateAutoComplete,
 * onStateError, onStateNormal, onAutoCompletion, onError, onInfo) plus the fork's listeners:
 * {@link OnPlayTimeListener} onPlayTimeListener (onPlayTime(position) once a second while playing, onStartPlay()
 * started, onStopPlay() paused/ended, onCompletion() completed), {@link PlayStatusListener} playStatusListener
 * (set by subclasses) and the start check.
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

    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** When true, no data-usage prompt. */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    /** The player now playing (the full-screen copy while full screen). */
    public static Jzvd CURRENT_JZVD;
    private static int pauseTmpState = 0;

    public int currentScreen = -1;
    public int currentState = -1;
    /** full screen locked: back does not leave it */
    public boolean locked = false;
    /** data source */
    public JZDataSource jzDataSource;
    /** on-time listener */
    public OnPlayTimeListener onPlayTimeListener;
    /** play the next lesson on completion */
    public boolean autoPlay = false;
    /** play-state listener */
    public PlayStatusListener playStatusListener;
    public long seekToInAdvance = 0;
    protected StartPlayListener startPlayListener;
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
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                lastPosition = position;
                onProgress(duration <= 0 ? 0 : (int) (position * 100 / duration), position, duration);
                long now = System.currentTimeMillis();
                if (currentState == CURRENT_STATE_PLAYING && now - lastTickTime >= 1000) {
                    lastTickTime = now;
                    if (onPlayTimeListener != null) {
                        onPlayTimeListener.onPlayTime(position);
                    }
                }
            }
            handler.postDelayed(this, 300);
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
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

    public void init(Context context) {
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
        jzDataSource = new JZDataSource(url, title);
        currentScreen = screen;
        onStateNormal();
    }

    /** Set up in the normal screen, to start from startPosition (ms). */
    public void setUp(String url, String title, long startPosition) {
        setUp(url, title, SCREEN_WINDOW_NORMAL);
        seekToInAdvance = startPosition;
    }

    public static void setMediaInterface(JZMediaInterface mediaInterface) {
        JZMediaManager.instance().jzMediaInterface = mediaInterface;
    }

    /** Asks the start check, releases any other player, then loads this url. */
    public void startVideo() {
        if (jzDataSource == null) {
            return;
        }
        if (startPlayListener != null && !startPlayListener.canStartPlay()) {
            return;
        }
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        CURRENT_JZVD = this;
        addTextureView();
        onStatePreparing();
        JZMediaManager.instance().prepare(jzDataSource);
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Plays url from position (ms) in this player. */
    public void changeUrl(String url, String title, long position) {
        jzDataSource = new JZDataSource(url, title);
        seekToInAdvance = position;
        CURRENT_JZVD = this;
        addTextureView();
        onStatePreparing();
        JZMediaManager.instance().prepare(jzDataSource);
    }

    protected void addTextureView() {
        JZMediaManager manager = JZMediaManager.instance();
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
        JZMediaManager manager = JZMediaManager.instance();
        if (manager.textureView != null && manager.textureView.getParent() == textureViewContainer) {
            textureViewContainer.removeView(manager.textureView);
        }
    }

    /** MediaPlayer ready: prepared, then playing. */
    public void onPrepared() {
        onStatePrepared();
        onStatePlaying();
    }

    public void setState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                onStateNormal();
                break;
            case CURRENT_STATE_PREPARING:
                onStatePreparing();
                break;
            case CURRENT_STATE_PLAYING:
                onStatePlaying();
                break;
            case CURRENT_STATE_PAUSE:
                onStatePause();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            case CURRENT_STATE_ERROR:
                onStateError();
                break;
            default:
                break;
        }
    }

    // ---- state hooks ----

    public void onStateNormal() {
        currentState = CURRENT_STATE_NORMAL;
        cancelProgressTimer();
    }

    public void onStatePreparing() {
        currentState = CURRENT_STATE_PREPARING;
        resetProgressAndTime();
    }

    /** Seeks to the asked or saved position. */
    public void onStatePrepared() {
        long position = seekToInAdvance != 0 ? seekToInAdvance : JZUtils.getSavedProgress(getContext(), jzDataSource == null ? null : jzDataSource.getCurrentUrl());
        seekToInAdvance = 0;
        if (position > 0) {
            JZMediaManager.seekTo(position);
        }
        if (onPlayTimeListener != null) {
            onPlayTimeListener.onStartPlay();
        }
    }

    public void onStatePlaying() {
        currentState = CURRENT_STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
        startProgressTimer();
        if (onPlayTimeListener != null) {
            onPlayTimeListener.onStopPlay();
        }
    }

    public void onStateError() {
        currentState = CURRENT_STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
        if (currentTimeTextView != null && totalTimeTextView != null) {
            currentTimeTextView.setText(totalTimeTextView.getText());
        }
        if (onPlayTimeListener != null) {
            onPlayTimeListener.onStopPlay();
        }
    }

    /** The video played to its end. */
    public void onAutoCompletion() {
        onStateAutoComplete();
        if (onPlayTimeListener != null) {
            onPlayTimeListener.onCompletion();
        }
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            backPress();
        }
        JZMediaManager.instance().releaseMediaPlayer();
        JZUtils.saveProgress(getContext(), jzDataSource == null ? null : jzDataSource.getCurrentUrl(), 0);
    }

    public void onError(int what, int extra) {
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            onStateError();
            if (CURRENT_JZVD == this) {
                JZMediaManager.instance().releaseMediaPlayer();
            }
        }
    }

    public void onInfo(int what, int extra) {
    }

    /** User-action report (4 resume, 103 accepted the data-usage prompt). */
    public void onEvent(int type) {
    }

    public void onVideoSizeChanged(int width, int height) {
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
    }

    public void setBufferProgress(int bufferProgress) {
        if (progressBar != null && bufferProgress != 0) {
            progressBar.setSecondaryProgress(bufferProgress);
        }
    }

    /** Back to the normal state after this player's video was stopped by another. */
    public void onCompletion() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            JZUtils.saveProgress(getContext(), jzDataSource == null ? null : jzDataSource.getCurrentUrl(), getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        onStateNormal();
        removeTextureView();
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Stops everything when this player is the one playing. */
    public void release() {
        if (CURRENT_JZVD != null && (CURRENT_JZVD == this || CURRENT_JZVD.normalPlayer == this)) {
            releaseAllVideos();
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
            currentTimeTextView.setText(JZUtils.stringForTime(position));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JZUtils.stringForTime(duration));
        }
    }

    protected void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) currentTimeTextView.setText(JZUtils.stringForTime(0));
        if (totalTimeTextView != null) totalTimeTextView.setText(JZUtils.stringForTime(0));
    }

    public long getCurrentPositionWhenPlaying() {
        if (CURRENT_JZVD == this && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return JZMediaManager.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return CURRENT_JZVD == this ? JZMediaManager.getDuration() : 0;
    }

    /** Position of this player's video in ms, also after it stopped. */
    public long getPlayProgress() {
        long position = getCurrentPositionWhenPlaying();
        return position > 0 ? position : lastPosition;
    }

    public int getCurrentState() {
        return currentState;
    }

    // ---- fork listeners and options ----

    public void setOnPlayTimeListener(OnPlayTimeListener listener) {
        onPlayTimeListener = listener;
    }

    public void setPlayStatusListener(PlayStatusListener listener) {
        playStatusListener = listener;
    }

    public void setStartPlayListener(StartPlayListener listener) {
        startPlayListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanDragPlayProgress(boolean canDrag) {
        canDragProgress = canDrag;
        if (progressBar != null) {
            progressBar.setEnabled(canDrag);
        }
    }

    /** Continues a paused video. */
    public void resumePlay() {
        if (currentState == CURRENT_STATE_PAUSE) {
            onEvent(4);
            JZMediaManager.start();
            onStatePlaying();
        } else if (currentState != CURRENT_STATE_PLAYING) {
            startVideo();
        }
    }

    // ---- clicks and touches ----

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (jzDataSource == null) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR || currentState == CURRENT_STATE_AUTO_COMPLETE) {
                startVideo();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(4);
                JZMediaManager.start();
                onStatePlaying();
            }
        } else if (v == fullscreenButton) {
            if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                startWindowFullscreen();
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
            currentTimeTextView.setText(JZUtils.stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        startProgressTimer();
    }

    // ---- full screen ----

    /** A copy of this player fills the activity and takes the video. */
    public void startWindowFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity == null || CURRENT_JZVD != this) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        try {
            Constructor<? extends Jzvd> constructor = getClass().getConstructor(Context.class);
            Jzvd full = constructor.newInstance(activity);
            content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            full.normalPlayer = this;
            full.onPlayTimeListener = onPlayTimeListener;
            full.playStatusListener = playStatusListener;
            full.autoPlay = autoPlay;
            full.startPlayListener = startPlayListener;
            full.setCanDragPlayProgress(canDragProgress);
            copyOptionsTo(full);
            full.setUp(String.valueOf(jzDataSource.getCurrentUrl()), jzDataSource.title, SCREEN_WINDOW_FULLSCREEN);
            full.jzDataSource = jzDataSource;
            full.addTextureView();
            full.setState(currentState);
            full.lastPosition = lastPosition;
            CURRENT_JZVD = full;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(FULLSCREEN_ORIENTATION);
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
        if (CURRENT_JZVD == null || CURRENT_JZVD.currentScreen != SCREEN_WINDOW_FULLSCREEN || CURRENT_JZVD.normalPlayer == null) {
            return false;
        }
        Jzvd full = CURRENT_JZVD;
        Jzvd normal = full.normalPlayer;
        full.cancelProgressTimer();
        ViewParent parent = full.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(full);
        }
        CURRENT_JZVD = normal;
        normal.jzDataSource = full.jzDataSource;
        normal.lastPosition = full.lastPosition;
        normal.addTextureView();
        normal.setState(full.currentState);
        Activity activity = JZUtils.scanForActivity(normal.getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(NORMAL_ORIENTATION);
        }
        return true;
    }

    public void autoQuitFullscreen() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN && CURRENT_JZVD == this) {
            quitFullscreen();
        }
    }

    /** Leaves full screen if shown; true when it did. */
    public static boolean backPress() {
        return CURRENT_JZVD != null && CURRENT_JZVD.quitFullscreen();
    }

    /** Leaves full screen and stops the video. */
    public static void quitFullscreenOrTinyWindow() {
        backPress();
        JZMediaManager.instance().releaseMediaPlayer();
        releaseAllVideos();
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            Jzvd current = CURRENT_JZVD;
            if (current.currentScreen == SCREEN_WINDOW_FULLSCREEN && current.normalPlayer != null) {
                current.quitFullscreen();
                current = CURRENT_JZVD;
            }
            current.onCompletion();
            CURRENT_JZVD = null;
        }
        JZMediaManager.instance().releaseMediaPlayer();
    }

    /** Pauses the playing video (or releases one that is not playing). */
    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD == null) {
            return;
        }
        if (CURRENT_JZVD.currentState == CURRENT_STATE_AUTO_COMPLETE || CURRENT_JZVD.currentState == CURRENT_STATE_NORMAL || CURRENT_JZVD.currentState == CURRENT_STATE_ERROR) {
            releaseAllVideos();
        } else if (CURRENT_JZVD.currentState == CURRENT_STATE_PLAYING || CURRENT_JZVD.currentState == CURRENT_STATE_PAUSE) {
            pauseTmpState = CURRENT_JZVD.currentState;
            JZMediaManager.pause();
            CURRENT_JZVD.onStatePause();
        }
    }

    /** Resumes what goOnPlayOnPause paused. */
    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.currentState == CURRENT_STATE_PAUSE) {
            if (pauseTmpState == CURRENT_STATE_PAUSE) {
                JZMediaManager.pause();
                CURRENT_JZVD.onStatePause();
            } else {
                JZMediaManager.start();
                CURRENT_JZVD.onStatePlaying();
            }
            pauseTmpState = 0;
        }
    }

    /** Play-state listener: 0 prepared, 1 playing, 2 paused, 3 completed. */
    public interface PlayStatusListener {
        void onPlayStatus(int status);
    }

    /** On-time listener of the fork. */
    public interface OnPlayTimeListener {
        /** once a second while playing, with the position in ms */
        void onPlayTime(long progress);

        /** the video completed */
        void onCompletion();

        /** playing started (prepared) */
        void onStartPlay();

        /** paused or ended */
        void onStopPlay();

        /** play error: retry */
        void onPlayError();

        /** share button */
        void onShare();

        /** course list button */
        void onCourseList();

        /** next lesson (true: after completion) */
        void onNext(boolean auto);

        /** previous lesson button */
        void previous();
    }

    /** Start check: false keeps the player from starting. */
    public interface StartPlayListener {
        boolean canStartPlay();
    }
}
