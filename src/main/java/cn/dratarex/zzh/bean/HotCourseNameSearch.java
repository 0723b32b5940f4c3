package cn.dratarex.zzh.bean;

/**
 * A course of the hot search list.
 */
public class HotCourseNameSearch {
    private int classId;
    private String className;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
