/*
 * Mutable holder for one course's display and progress values: two image strings, four ids, a
 * name, several int status values, a playing flag and three time amounts stored as doubles. Each
 * field is set and read through a plain getter and setter pair with no checks. The accessors for
 * unitName, lookTime and teacher come after the time accessors rather than in field order.
 */
package cn.dratarex.zzh.bean;

public class WeijianCourseBean {

    private String pcImg;
    private String appImg;
    /**
     * The four ids use the boxed Integer type, so unlike the int fields they stay null until set,
     * and unboxing an unset id into an int throws NullPointerException.
     */
    private Integer tid;
    private Integer classId;
    private Integer userClassId;
    private Integer planClassId;
    private String className;
    /**
     * buyStatus, isPass, isExamine, ctype and paperId are plain ints that default to 0, so an
     * unset value reads the same as a 0 that was actually supplied.
     */
    private int buyStatus;
    private int isPass;
    private int isExamine;
    private int ctype;
    private int paperId;
    private String unitName;
    private String teacher;
    /**
     * The flag is exposed as isPlaying() and setPlaying(boolean), the usual boolean-property
     * naming, not as getIsPlaying.
     */
    private boolean isPlaying;
    /**
     * maxTime, maxLearnTime and lookTime share one declaration and default to 0.0; no unit or
     * ordering between them is enforced, so a lookTime above maxTime is stored as given.
     */
    private double maxTime, maxLearnTime, lookTime;

    public String getPcImg() {
        return pcImg;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public String getAppImg() {
        return appImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getUserClassId() {
        return userClassId;
    }

    public void setUserClassId(Integer userClassId) {
        this.userClassId = userClassId;
    }

    public Integer getPlanClassId() {
        return planClassId;
    }

    public void setPlanClassId(Integer planClassId) {
        this.planClassId = planClassId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(int isExamine) {
        this.isExamine = isExamine;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        // The parameter is named playing, so the assignment reaches the field without this.,
        // unlike the other setters.
        isPlaying = playing;
    }

    public double getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(double maxTime) {
        this.maxTime = maxTime;
    }

    public double getMaxLearnTime() {
        return maxLearnTime;
    }

    public void setMaxLearnTime(double maxLearnTime) {
        this.maxLearnTime = maxLearnTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getLookTime() {
        return lookTime;
    }

    public void setLookTime(double lookTime) {
        this.lookTime = lookTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

}
