// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform;

import android.content.Context;

/** Entry point: keeps the settings and hands out detection / liveness strategies. */
public class FaceSDKManager {
    private static FaceSDKManager instance;
    private Context context;
    private FaceConfig faceConfig = new FaceConfig();
    private String licenseId;

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        this.context = context.getApplicationContext();
        this.licenseId = licenseId;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config == null ? new FaceConfig() : config;
    }

    public IDetectStrategy getDetectStrategyModule() {
        return new StandInStrategy(context, faceConfig, false);
    }

    public ILivenessStrategy getLivenessStrategyModule() {
        return new StandInStrategy(context, faceConfig, true);
    }
}
