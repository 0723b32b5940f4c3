package cn.dratarex.zzh.bean;

/**
 * Face-capture settings of a course: whether it is on, how many shots and how many were taken.
 */
public class CapturePicInfo {
    private int isOpen;
    private int captureTimes;
    private int capturedNum;

    public int getIsOpen() {
        return isOpen;
    }

    public int getCaptureTimes() {
        return captureTimes;
    }

    public int getCapturedNum() {
        return capturedNum;
    }

    public void setCapturedNum(int capturedNum) {
        this.capturedNum = capturedNum;
    }
}
