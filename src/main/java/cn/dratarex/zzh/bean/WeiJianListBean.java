package cn.dratarex.zzh.bean;

import java.io.Serializable;

/**
 * A Weijian training project.
 */
public class WeiJianListBean implements Serializable {
    private Integer id;
    private String name;
    private String number;
    private String cover;
    private String teacher;
    private String unitName;
    private String subjectName;
    private Integer year;
    private double price;
    private int buyStatus;
    private int userPlanId;
    private int classNum;
    private int classPassNum;
    private int scoreType;
    private double projectScore;
    private int isApplyScore;
    private int isComment;
    private boolean selectStatus;
    private boolean unChecked;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCover() {
        return cover;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public Integer getYear() {
        return year;
    }

    public double getPrice() {
        return price;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public int getClassNum() {
        return classNum;
    }

    public int getClassPassNum() {
        return classPassNum;
    }

    public int getScoreType() {
        return scoreType;
    }

    public double getProjectScore() {
        return projectScore;
    }

    public int getIsApplyScore() {
        return isApplyScore;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isUnChecked() {
        return unChecked;
    }
}
