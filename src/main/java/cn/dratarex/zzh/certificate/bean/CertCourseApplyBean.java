/*
 * Data holder for one course row tied to a certificate: name, teacher, images, score, completion
 * date, study hours and several integer time and count fields, plus a boolean read by isSelect()
 * and written by setSelect(). It extends BaseModel and adds no logic beyond plain getters and
 * setters.
 */
package cn.dratarex.zzh.certificate.bean;

import cn.dratarex.zzh.common.model.BaseModel;

public class CertCourseApplyBean extends BaseModel {

    private String appImg; //小图标
    private int cid; //课程ID
    /**
     * classHour is a primitive double, so an unset value reads as 0.0 rather than null, unlike the
     * boxed hour bounds in CertApplyBean.
     */
    private double classHour; //学习课时
    private int classType;
    private String cname; // 课程名称
    private int cnum;
    private String completeDate; // 完成时间
    private String pcImg;

    private int score; // 分数
    private int studyTime;
    private int teachTime;
    private String teacher; // 授课老师
    private int ucid;

    /**
     * Under the JavaBeans naming convention, the accessor pair isSelect()/setSelect() exposes this
     * field as a property called "select", not "isSelect".
     */
    private boolean isSelect;

    public String getAppImg() {
        return appImg;
    }

    public int getCid() {
        return cid;
    }

    public double getClassHour() {
        return classHour;
    }

    public int getClassType() {
        return classType;
    }

    public String getCname() {
        return cname;
    }

    public int getCnum() {
        return cnum;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    /**
     * This getter reads examinationTime, which is declared at the bottom of the class; Java lets
     * methods refer to fields declared later, so the placement has no effect.
     */
    public int getExaminationTime() {
        return examinationTime;
    }

    public String getPcImg() {
        return pcImg;
    }

    public int getScore() {
        return score;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getUcid() {
        return ucid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public void setExaminationTime(int examinationTime) {
        this.examinationTime = examinationTime;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }

    /**
     * Defaults to 0 like the other int fields when never set.
     */
    private int examinationTime; // 考试时间
}
