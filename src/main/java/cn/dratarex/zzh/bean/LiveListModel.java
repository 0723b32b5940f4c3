package cn.dratarex.zzh.bean;

/**
 * A live course of the live lists.
 */
public class LiveListModel {
    private int classId;
    private String className;
    private int classType;
    private String appImg;
    private String teacher;
    private String startTime;
    private String validDate;
    private String liveStatus;
    private String passLesson;
    private String totalLesson;
    private int passStatus;
    private int learnHourValid;
    private boolean expired;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public String getAppImg() {
        return appImg;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getPassLesson() {
        return passLesson;
    }

    public String getTotalLesson() {
        return totalLesson;
    }

    public int getPassStatus() {
        return passStatus;
    }

    public int getLearnHourValid() {
        return learnHourValid;
    }

    public boolean isExpired() {
        return expired;
    }
}
