package cn.dratarex.zzh.common.model.response;

/**
 * One course row of the add-course lists, filled from the plan and paid course answers.
 */
public class AddCourseCommonModel {
    private int typeAdapter;
    private boolean isCheck;
    private int classId;
    private String className;
    private int classType;
    private int classUnit;
    private double classTime;
    private double enableTime;
    private double hourCoefficient;
    private String img;
    private int isBuy;
    private double learnTime;
    private int learnType;
    private double price;
    private String teacher;
    private int test;


    public void setTypeAdapter(int typeAdapter) {
        this.typeAdapter = typeAdapter;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    public void setClassTime(double classTime) {
        this.classTime = classTime;
    }

    public void setEnableTime(double enableTime) {
        this.enableTime = enableTime;
    }

    public void setHourCoefficient(double hourCoefficient) {
        this.hourCoefficient = hourCoefficient;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public double getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(double learnTime) {
        this.learnTime = learnTime;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTest(int test) {
        this.test = test;
    }
}
