// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

/**
 * GSYVideoManager: the one MediaPlayer the players share; its events go to the player that
 * listens now (the full-window copy while one is shown).
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {
    private static GSYVideoManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private Surface surface;
    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, GSYBaseVideoPlayer listener) {
        releaseMediaPlayer();
        this.listener = listener;
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnInfoListener(this);
            player.setOnBufferingUpdateListener(this);
            player.setLooping(looping);
            player.setDataSource(context, Uri.parse(url), headers);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            final MediaPlayer failed = player;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError(failed, 1, 0);
                }
            });
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public void releaseMediaPlayer() {
        prepared = false;
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            try {
                old.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Closes a full-window player of this activity; true when one was shown. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context);
    }

    /** Stops playback; the listening player goes back to its normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer current = manager.listener;
        manager.listener = null;
        manager.releaseMediaPlayer();
        if (current != null) {
            current.onCompletion();
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        if (mp != player) {
            return;
        }
        prepared = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mp == player && listener != null) {
                    listener.onPrepared();
                }
            }
        });
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mp == player && listener != null) {
                    listener.onAutoCompletion();
                }
            }
        });
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        if (mp == player) {
            prepared = false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mp == player && listener != null) {
                    listener.onError(what, extra);
                }
            }
        });
        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mp == player && listener != null) {
                    listener.onInfo(what, extra);
                }
            }
        });
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

}
