// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Detection and liveness without a recognition engine: frames are taken but no face is ever
 * found, so the callback hears "no face" about once a second and, after the configured time,
 * a timeout; never OK.
 */
class StandInStrategy implements IDetectStrategy, ILivenessStrategy {
    private final Context context;
    private final FaceConfig config;
    private final boolean liveness;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IDetectStrategyCallback detectCallback;
    private ILivenessStrategyCallback livenessCallback;
    private long firstFrameTime;
    private long lastTipTime;
    private boolean timedOut;
    private boolean sound;

    StandInStrategy(Context context, FaceConfig config, boolean liveness) {
        this.context = context;
        this.config = config;
        this.liveness = liveness;
    }

    @Override
    public void setPreviewDegree(int degree) {
    }

    @Override
    public void setDetectStrategySoundEnable(boolean flag) {
        sound = flag;
    }

    @Override
    public void setLivenessStrategySoundEnable(boolean flag) {
        sound = flag;
    }

    @Override
    public void setDetectStrategyConfig(Rect previewRect, Rect detectRect, IDetectStrategyCallback callback) {
        detectCallback = callback;
    }

    @Override
    public void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect, ILivenessStrategyCallback callback) {
        livenessCallback = callback;
    }

    @Override
    public void detectStrategy(byte[] imageData) {
        onFrame();
    }

    @Override
    public void livenessStrategy(byte[] imageData) {
        onFrame();
    }

    @Override
    public void reset() {
        firstFrameTime = 0;
        lastTipTime = 0;
        timedOut = false;
    }

    private String text(String name, String fallback) {
        if (context == null) {
            return fallback;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }

    private void onFrame() {
        if (timedOut) {
            return;
        }
        long now = System.currentTimeMillis();
        if (firstFrameTime == 0) {
            firstFrameTime = now;
        }
        long limit = liveness ? config.getTimeLivenessCourse() : config.getTimeDetectModule();
        if (now - firstFrameTime >= limit) {
            timedOut = true;
            report(liveness ? FaceStatusEnum.Error_LivenessTimeout : FaceStatusEnum.Error_DetectTimeout, text("detect_timeout", "检测超时"));
        } else if (now - lastTipTime >= 1000) {
            lastTipTime = now;
            report(FaceStatusEnum.Detect_NoFace, text("detect_no_face", "未检测到人脸"));
        }
    }

    private void report(final FaceStatusEnum status, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (liveness && livenessCallback != null) {
                    livenessCallback.onLivenessCompletion(status, message, null);
                } else if (!liveness && detectCallback != null) {
                    detectCallback.onDetectCompletion(status, message, null);
                }
            }
        });
    }
}
