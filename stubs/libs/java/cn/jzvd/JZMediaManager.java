// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/** The one media engine all players share, with the one TextureView it draws on. */
public class JZMediaManager implements TextureView.SurfaceTextureListener {
    private static JZMediaManager instance;

    public JZMediaInterface jzMediaInterface = new JZMediaSystem();
    public TextureView textureView;
    public SurfaceTexture savedSurfaceTexture;
    public Surface surface;
    public int currentVideoWidth;
    public int currentVideoHeight;

    public static JZMediaManager instance() {
        if (instance == null) {
            instance = new JZMediaManager();
        }
        return instance;
    }

    /** Starts loading the data source (playback starts when prepared). */
    public void prepare(JZDataSource dataSource) {
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        jzMediaInterface.jzDataSource = dataSource;
        if (surface != null) {
            jzMediaInterface.setSurface(surface);
        }
        jzMediaInterface.prepare();
    }

    public void releaseMediaPlayer() {
        jzMediaInterface.release();
    }

    public static Object getCurrentUrl() {
        JZDataSource ds = instance().jzMediaInterface.jzDataSource;
        return ds == null ? null : ds.getCurrentUrl();
    }

    public static long getCurrentPosition() {
        return instance().jzMediaInterface.getCurrentPosition();
    }

    public static long getDuration() {
        return instance().jzMediaInterface.getDuration();
    }

    public static void seekTo(long time) {
        instance().jzMediaInterface.seekTo(time);
    }

    public static void pause() {
        instance().jzMediaInterface.pause();
    }

    public static void start() {
        instance().jzMediaInterface.start();
    }

    public static boolean isPlaying() {
        return instance().jzMediaInterface.isPlaying();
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
