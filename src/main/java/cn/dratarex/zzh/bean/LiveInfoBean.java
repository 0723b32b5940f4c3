/*
 * Holds the data for one live course as a Serializable object, so an instance can be put in an
 * Intent or Bundle extra or written with Java serialization. Almost every member is a plain getter
 * or setter; the exception is getLiveApplyNum, which turns the stored int sign-up count into
 * display text on each call. The expired flag and countDownTime are only stored through their
 * setters. Nothing here derives them from startTime, validDate or liveStatus, so whoever fills the
 * object must keep them consistent.
 */
package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.util.NumberFormatter;

import java.io.Serializable;

/***
 * description: 直播课信息Bean
 */
public class LiveInfoBean implements Serializable {

    private int classId;    // 班级id
    private int certId;
    private String className;   // 班级名称
    private int classType;         // 班级类型
    private int classUnit;
    private String description;

    /**
     * endLesson and totalLesson are kept as Strings, so no arithmetic or comparison on lesson
     * counts happens here.
     */
    private String endLesson;   // 结束课时
    private String infoImg;
    private String totalLesson; // 总课时
    private int isComment;  // 是否已评论
    /**
     * learnHour is a double while learnHourValid is an int; the class never converts or compares
     * the two.
     */
    private double learnHour;   // 学时
    private int learnHourValid; // 有效学时
    private int liveApplyNum; // 直播课程报名人数
    private String liveStatus;   // 直播课程状态
    private int liveType;   // 直播课类型
    private String notice;  // 公告
    private String pcImg;
    private String pilotsVideo; // 预习直播课视频
    /**
     * isCanBuy and buyStatus are independent ints; neither setter changes the other.
     */
    private int isCanBuy; // 是否可购买
    /**
     * The price is a String, unlike the Double price in CourseHomePublicBean, so it is passed
     * through exactly as received with no numeric formatting.
     */
    private String price;   // 价格
    private String smajor;

    private String startTime;
    private String summary; // 预习直播课 课程概述
    private int summaryStatus;
    private String teacher; // 主讲教授
    private String teacherPhoto;
    private int titleId;
    private String titleName;
    private String trainYear;
    private int ulid;
    private String validDate;

    /**
     * Primitive fields default to false, 0 and 0L when never set, so an unset object reads as not
     * expired, with a zero countdown and zero counts.
     */
    private boolean expired;// 直播是否过期
    private long countDownTime; // 剩余倒计时
    private int buyStatus;   //直播课程购买状态
    private String appImg;
    private String campaingVideo;
    private int isAlreadyRemind;

    public String getAppImg() {
        return appImg;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public String getCampaingVideo() {
        return campaingVideo;
    }

    public int getCertId() {
        return certId;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndLesson() {
        return endLesson;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public int getIsAlreadyRemind() {
        return isAlreadyRemind;
    }

    public int getIsCanBuy() {
        return isCanBuy;
    }

    public int getIsComment() {
        return isComment;
    }

    public double getLearnHour() {
        return learnHour;
    }

    public int getLearnHourValid() {
        return learnHourValid;
    }

    /**
     * Returns text rather than the stored int. Above 10000, the count, the divisor 10000.0 and the
     * precision 1 are passed to NumberFormatter.divide2, and the result gets the suffix "w人". At
     * 10000 or below, the plain count gets "人", so 10000 reads "10000人" and 8500 reads "8500人".
     */
    public String getLiveApplyNum() {
        return liveApplyNum > 10000 ? NumberFormatter.divide2(liveApplyNum, 10000.0, 1) + "w人" : liveApplyNum + "人";
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getNotice() {
        return notice;
    }

    public String getPcImg() {
        return pcImg;
    }

    public String getPilotsVideo() {
        return pilotsVideo;
    }

    public String getPrice() {
        return price;
    }

    public String getSmajor() {
        return smajor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSummary() {
        return summary;
    }

    public int getSummaryStatus() {
        return summaryStatus;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTotalLesson() {
        return totalLesson;
    }

    public String getTrainYear() {
        return trainYear;
    }

    public int getUlid() {
        return ulid;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * Reports only what setExpired last stored; no time check happens here.
     */
    public boolean isExpired() {
        return expired;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setCampaingVideo(String campaingVideo) {
        this.campaingVideo = campaingVideo;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    /**
     * Stored as given; the class never decrements it, so any ticking must be done by the caller.
     */
    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndLesson(String endLesson) {
        this.endLesson = endLesson;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public void setIsAlreadyRemind(int isAlreadyRemind) {
        this.isAlreadyRemind = isAlreadyRemind;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setLearnHour(double learnHour) {
        this.learnHour = learnHour;
    }

    public void setLearnHourValid(int learnHourValid) {
        this.learnHourValid = learnHourValid;
    }

    /**
     * Stores the raw count. The formatted text exists only in getLiveApplyNum, so the setter takes
     * an int while the getter returns a String, and a value cannot be copied from one to the other
     * directly.
     */
    public void setLiveApplyNum(int liveApplyNum) {
        this.liveApplyNum = liveApplyNum;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setPilotsVideo(String pilotsVideo) {
        this.pilotsVideo = pilotsVideo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSmajor(String smajor) {
        this.smajor = smajor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummaryStatus(int summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalLesson(String totalLesson) {
        this.totalLesson = totalLesson;
    }

    public void setTrainYear(String trainYear) {
        this.trainYear = trainYear;
    }

    public void setUlid(int ulid) {
        this.ulid = ulid;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
