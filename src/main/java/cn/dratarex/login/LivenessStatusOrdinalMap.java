/*
 * Builds a switch table for FaceStatusEnum: each status's ordinal indexes an int array whose value
 * is a case number. Fifteen statuses get cases 1 to 15, grouped as success states, a not-ready
 * state, head and face action prompts, and pitch out-of-range states; any other status reads 0 and
 * lands in the default branch.
 */
package cn.dratarex.login;

import com.baidu.idl.face.platform.FaceStatusEnum;

class LivenessStatusOrdinalMap {
    /**
     * One slot per enum constant, sized at class load from the library in use, so every ordinal is
     * a valid index.
     */
    static final int[] CASE_NUMBERS = new int[FaceStatusEnum.values().length];

    static {
        // The try around each entry keeps a constant missing from the loaded library from aborting
        // the whole block; only that slot stays 0.
        try {
            CASE_NUMBERS[FaceStatusEnum.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_Completion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_DataNotReady.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_Eye.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_Mouth.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_HeadUp.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_HeadDown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_HeadLeft.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_HeadRight.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Liveness_HeadLeftRight.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // These four pitch statuses get 12 to 15 here, while FaceStatusOrdinalMap gives them 2 to
        // 5; each table only fits the switch built on its own numbers.
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfUpMaxRange.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfDownMaxRange.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfLeftMaxRange.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfRightMaxRange.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
    }
}
