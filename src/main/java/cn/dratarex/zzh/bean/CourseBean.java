/*
 * Holds one course listing: name, teachers, description, images, hours, price, popularity, type
 * codes and purchase flags. Each field has a plain getter and setter that store the value as
 * given, with no checks and no link between related fields.
 */
package cn.dratarex.zzh.bean;

public class CourseBean {

    private String appimg;
    /**
     * Kept apart from isBuy below; neither value is derived from the other, so both must be set
     * when purchase state changes.
     */
    private int buyStatus;
    private double classHour;
    private int classUnit;
    private int coefficient;
    /**
     * A separate int from type, whose 0 and 1 codes are given at that field; the two are not tied
     * together here.
     */
    private int courseType;
    private String description;
    /**
     * A double, so popularity can be fractional.
     */
    private double hotValue;
    private int id;
    /**
     * The accessors isAddCart and setAddCart give a bean property named addCart, while the field
     * itself is named isAddCart, so property-based and field-based mapping use different names for
     * it.
     */
    private boolean isAddCart;
    private int isBuy;
    private String name;
    private String oteacher;
    private String pcimg;
    /**
     * A double, so sums of prices carry binary rounding and should be rounded before display or
     * comparison.
     */
    private double price;
    private String putawayTime;
    private int teachTime;
    private String teacher;
    private int type;// （0无考试课程 1有考试课程）

    public String getAppimg() {
        return appimg;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public double getClassHour() {
        return classHour;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public int getCoefficient() {
        return coefficient;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getDescription() {
        return description;
    }

    public double getHotValue() {
        return hotValue;
    }

    public int getId() {
        return id;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getName() {
        return name;
    }

    public String getOteacher() {
        return oteacher;
    }

    public String getPcimg() {
        return pcimg;
    }

    public double getPrice() {
        return price;
    }

    public String getPutawayTime() {
        return putawayTime;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getType() {
        return type;
    }

    public boolean isAddCart() {
        return isAddCart;
    }

    public void setAddCart(boolean addCart) {
        isAddCart = addCart;
    }

    public void setAppimg(String appimg) {
        this.appimg = appimg;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    public void setCoefficient(int coefficient) {
        this.coefficient = coefficient;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotValue(double hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOteacher(String oteacher) {
        this.oteacher = oteacher;
    }

    public void setPcimg(String pcimg) {
        this.pcimg = pcimg;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPutawayTime(String putawayTime) {
        this.putawayTime = putawayTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setType(int type) {
        this.type = type;
    }
}
