// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * The app's media engine for the players, on android.media.MediaPlayer: events go to the current
 * player (Jzvd.CURRENT_JZVD) on the main thread.
 */
public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void prepare() {
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mediaPlayer.setLooping(jzDataSource.looping);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            String url = String.valueOf(jzDataSource.getCurrentUrl());
            Context context = Jzvd.CURRENT_JZVD != null ? Jzvd.CURRENT_JZVD.getContext() : null;
            if (context != null) {
                mediaPlayer.setDataSource(context, Uri.parse(url), jzDataSource.headerMap);
            } else {
                mediaPlayer.setDataSource(url);
            }
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            final int what = 1;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (Jzvd.CURRENT_JZVD != null) {
                        Jzvd.CURRENT_JZVD.onError(what, 0);
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        prepared = true;
        mp.start();
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        prepared = false;
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.onError(what, extra);
            }
        });
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.onInfo(what, extra);
            }
        });
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        post(new Runnable() {
            @Override
            public void run() {
                Jzvd.CURRENT_JZVD.onVideoSizeChanged(width, height);
            }
        });
    }

    private void post(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Jzvd.CURRENT_JZVD != null) {
                    runnable.run();
                }
            }
        });
    }
}
