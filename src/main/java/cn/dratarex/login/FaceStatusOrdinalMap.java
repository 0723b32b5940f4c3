/*
 * Maps FaceStatusEnum ordinals to case numbers 1 to 5 for a switch; any status not listed keeps 0
 * and so matches no case.
 */
package cn.dratarex.login;

import com.baidu.idl.face.platform.FaceStatusEnum;

class FaceStatusOrdinalMap {
    static final int[] CASE_NUMBERS = new int[FaceStatusEnum.values().length];

    static {
        // Each entry has its own try, so a constant absent from the loaded library leaves only its
        // slot at 0 instead of failing class setup.
        try {
            CASE_NUMBERS[FaceStatusEnum.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfUpMaxRange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfDownMaxRange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfLeftMaxRange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[FaceStatusEnum.Detect_PitchOutOfRightMaxRange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
