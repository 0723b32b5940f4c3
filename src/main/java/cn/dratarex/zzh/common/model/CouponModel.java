package cn.dratarex.zzh.common.model;

/**
 * One coupon.
 */
public class CouponModel {
    private int id;
    private int couponId;
    private int couponRuleId;
    private int couponStatus;
    private int isUse;
    private int type;
    private double money;
    private String couponRange;
    private String startDate;
    private String endDate;
    private String total;

    public int getId() {
        return id;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponRuleId() {
        return couponRuleId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }

    public String getCouponRange() {
        return couponRange;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTotal() {
        return total;
    }
}
