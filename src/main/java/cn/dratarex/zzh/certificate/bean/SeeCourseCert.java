package cn.dratarex.zzh.certificate.bean;

import java.io.Serializable;

/**
 * A course counted toward a certificate (user/app/classCert/getCertClass list element).
 */
public class SeeCourseCert implements Serializable {
    private String appImg;
    private String className;
    /** 0 专业科目, 1 公共科目, 2 考前辅导 */
    private int classType;
    private double classHour;
    private String teacher;
    /** 完成时间 yyyy-MM-dd */
    private String examineTime;

    public String getAppImg() {
        return appImg;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public double getClassHour() {
        return classHour;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getExamineTime() {
        return examineTime;
    }
}
