/*
 * Holds one course record as a mutable data object: each of the 24 fields has a plain getter and
 * setter with no checks or conversion, so a value read back is exactly the value last set, or null
 * if none was set. Numeric fields are boxed Integer and Double rather than primitives, so an
 * absent value stays null instead of becoming 0. Code that unboxes them into int or double must
 * check for null first, or it will throw a NullPointerException.
 */
package cn.dratarex.zzh.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts as
 * null until its setter runs.
 */
public class CourseHomePublicBean {
    private String appImg;
    private Integer authorId;
    private Integer beforeWork;
    private Integer buyStatus;
    /**
     * buyStatus and isBuy are stored separately, and nothing in this class keeps the two in step,
     * so setting one leaves the other unchanged.
     */
    private Integer isBuy;
    private Integer classType;
    private Integer onWork;
    private Integer classUnit;
    private Integer coefficient;
    private String description;
    private Integer id;
    private String industryName;
    private String infoImg;
    /**
     * Double rather than double, so a learnHour or price that was never set reads back as null,
     * not 0.0.
     */
    private Double learnHour;
    private String name;
    /**
     * Typed as Object, so any value can be stored here and the getter hands it back uncast;
     * callers must check its runtime type before using it.
     */
    private Object oteacher;
    private String pcImg;
    private Double price;
    /**
     * Also Object, so this class does no date parsing or formatting of this value.
     */
    private Object putawayTime;
    private Integer teachTime;
    private String teacher;
    private String teacherTitle;
    private Integer transferWork;
    private Integer viewNum;

    public String getAppImg() {
        return appImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public Integer getBeforeWork() {
        return beforeWork;
    }

    public void setBeforeWork(Integer beforeWork) {
        this.beforeWork = beforeWork;
    }

    public Integer getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(Integer buyStatus) {
        this.buyStatus = buyStatus;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public Integer getOnWork() {
        return onWork;
    }

    public void setOnWork(Integer onWork) {
        this.onWork = onWork;
    }

    public Integer getClassUnit() {
        return classUnit;
    }

    public void setClassUnit(Integer classUnit) {
        this.classUnit = classUnit;
    }

    public Integer getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(Integer coefficient) {
        this.coefficient = coefficient;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public Double getLearnHour() {
        return learnHour;
    }

    public void setLearnHour(Double learnHour) {
        this.learnHour = learnHour;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the Object exactly as stored; casting it to a specific type fails with
     * ClassCastException if the stored value is of another type.
     */
    public Object getOteacher() {
        return oteacher;
    }

    public void setOteacher(Object oteacher) {
        this.oteacher = oteacher;
    }

    public String getPcImg() {
        return pcImg;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Object getPutawayTime() {
        return putawayTime;
    }

    public void setPutawayTime(Object putawayTime) {
        this.putawayTime = putawayTime;
    }

    public Integer getTeachTime() {
        return teachTime;
    }

    public void setTeachTime(Integer teachTime) {
        this.teachTime = teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public Integer getTransferWork() {
        return transferWork;
    }

    public void setTransferWork(Integer transferWork) {
        this.transferWork = transferWork;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }
}
