package cn.dratarex.zzh.common.model;

/**
 * Result of checking a plan's courses: data is a status code.
 */
public class CheckCourseModel extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}
