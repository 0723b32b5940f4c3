package cn.dratarex.zzh.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One item of an order; type 0 course, 1 plan, 2 exam card, 3 project.
 */
public class OrderInfoBean implements MultiItemEntity {
    private int orderId;
    private int orderInfoId;
    private int orderStatus;
    private int type;
    private int isOpen;
    private String orderNumber;
    private String price;
    private double realyPrice;
    private double orderPrice;
    private double prePrice;
    private String num;
    private int thirdId;
    private int cardId;
    private String cardNumber;
    private int couponId;
    private double classHour;
    private String classImage;
    private String className;
    private String teacher;
    private int unit;
    private String planName;
    private String planImage;
    private String planImg;
    private String planRule;
    private int planType;
    private int studyScroe;
    private int userPlanId;

    @Override
    public int getItemType() {
        return type;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderInfoId() {
        return orderInfoId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPrice() {
        return price;
    }

    public double getRealyPrice() {
        return realyPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getPrePrice() {
        return prePrice;
    }

    public String getNum() {
        return num;
    }

    public int getThirdId() {
        return thirdId;
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCouponId() {
        return couponId;
    }

    public double getClassHour() {
        return classHour;
    }

    public String getClassImage() {
        return classImage;
    }

    public String getClassName() {
        return className;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getUnit() {
        return unit;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanImage() {
        return planImage;
    }

    public String getPlanImg() {
        return planImg;
    }

    public String getPlanRule() {
        return planRule;
    }

    public int getPlanType() {
        return planType;
    }

    public int getStudyScroe() {
        return studyScroe;
    }

    public int getUserPlanId() {
        return userPlanId;
    }
}
