// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import cn.jzvd.a.h;

/** The one media engine all players share (JZMediaManager), with the one TextureView it draws on. */
public class d_2 implements TextureView.SurfaceTextureListener {
    private static d_2 instance;

    public JZMediaInterface jzMediaInterface = new h();
    public TextureView textureView;
    public SurfaceTexture savedSurfaceTexture;
    public Surface surface;
    public int currentVideoWidth;
    public int currentVideoHeight;

    /** instance() */
    public static d_2 e() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** Starts loading the data source (playback starts when prepared). */
    public void prepare(JZDataSource dataSource) {
        h();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        jzMediaInterface.jzDataSource = dataSource;
        if (surface != null) {
            jzMediaInterface.setSurface(surface);
        }
        jzMediaInterface.prepare();
    }

    /** releaseMediaPlayer() */
    public void h() {
        jzMediaInterface.release();
    }

    public static Object getCurrentUrl() {
        JZDataSource ds = e().jzMediaInterface.jzDataSource;
        return ds == null ? null : ds.b();
    }

    public static long getCurrentPosition() {
        return e().jzMediaInterface.getCurrentPosition();
    }

    public static long getDuration() {
        return e().jzMediaInterface.getDuration();
    }

    /** seekTo(time) */
    public static void a(long time) {
        e().jzMediaInterface.seekTo(time);
    }

    public static void pause() {
        e().jzMediaInterface.pause();
    }

    /** start() */
    public static void i() {
        e().jzMediaInterface.start();
    }

    public static boolean isPlaying() {
        return e().jzMediaInterface.isPlaying();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            jzMediaInterface.setSurface(surface);
        } else if (textureView != null && textureView.getSurfaceTexture() != savedSurfaceTexture) {
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
