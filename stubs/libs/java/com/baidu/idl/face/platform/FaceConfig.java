// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Detection settings (kept; the stand-in strategies use the timeouts and the sound flag). */
public class FaceConfig {
    public boolean isSound = true;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth));
    private boolean livenessRandom;
    private float blurnessValue = 0.5f;
    private float brightnessValue = 40f;
    private int cropFaceValue = 400;
    private int headPitchValue = 10, headRollValue = 10, headYawValue = 10;
    private int minFaceSize = 200;
    private float notFaceValue = 0.6f;
    private float occlusionValue = 0.5f;
    private boolean checkFaceQuality = true;
    private int faceDecodeNumberOfThreads = 2;
    private long timeDetectModule = 15000;
    private long timeLivenessCourse = 15000;

    public void setSound(boolean sound) {
        isSound = sound;
    }

    public boolean isSound() {
        return isSound;
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean random) {
        livenessRandom = random;
    }

    public boolean isLivenessRandom() {
        return livenessRandom;
    }

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setCropFaceValue(int value) {
        cropFaceValue = value;
    }

    public void setHeadPitchValue(int value) {
        headPitchValue = value;
    }

    public void setHeadRollValue(int value) {
        headRollValue = value;
    }

    public void setHeadYawValue(int value) {
        headYawValue = value;
    }

    public void setMinFaceSize(int value) {
        minFaceSize = value;
    }

    public void setNotFaceValue(float value) {
        notFaceValue = value;
    }

    public void setOcclusionValue(float value) {
        occlusionValue = value;
    }

    public void setCheckFaceQuality(boolean value) {
        checkFaceQuality = value;
    }

    public void setFaceDecodeNumberOfThreads(int value) {
        faceDecodeNumberOfThreads = value;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    public void setTimeDetectModule(long ms) {
        timeDetectModule = ms;
    }

    public long getTimeLivenessCourse() {
        return timeLivenessCourse;
    }

    public void setTimeLivenessCourse(long ms) {
        timeLivenessCourse = ms;
    }
}
