/*
 * Plain holder of a plan's name, image, rule text, int type, double price and an int studyScroe,
 * with one getter and setter per field and no checks.
 */
package cn.dratarex.zzh.common.model;

public class PlanCourseModel {

    private String planName;
    /**
     * Kept as a double, so a price like 0.1 is stored as the nearest binary value rather than
     * exactly.
     */
    private double price;
    private int planType;
    private String planImg;
    private String planRule;
    private int studyScroe;

    public String getPlanImg() {
        return planImg;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanRule() {
        return planRule;
    }

    public int getPlanType() {
        return planType;
    }

    public double getPrice() {
        return price;
    }

    public int getStudyScroe() {
        return studyScroe;
    }

    public void setPlanImg(String planImg) {
        this.planImg = planImg;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanRule(String planRule) {
        this.planRule = planRule;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStudyScroe(int studyScroe) {
        this.studyScroe = studyScroe;
    }
}
