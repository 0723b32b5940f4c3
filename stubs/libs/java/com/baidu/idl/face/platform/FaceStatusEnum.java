// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Detect_NoFace,
    Detect_DataNotReady,
    Detect_FacePointOut,
    Detect_PoorIllumintion,
    Detect_ImageBlured,
    Detect_OccFace,
    Detect_FaceZoomIn,
    Detect_FaceZoomOut,
    Detect_PitchOutOfUpMaxRange,
    Detect_PitchOutOfDownMaxRange,
    Detect_PitchOutOfLeftMaxRange,
    Detect_PitchOutOfRightMaxRange,
    Liveness_OK,
    Liveness_Eye,
    Liveness_Mouth,
    Liveness_HeadUp,
    Liveness_HeadDown,
    Liveness_HeadLeft,
    Liveness_HeadRight,
    Liveness_HeadLeftRight,
    Liveness_Completion,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
