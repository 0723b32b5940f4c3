package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One order that can still get an invoice.
 */
public class OrderBean {
    private int id;
    private Object createDate;
    private Object payDate;
    private int orderType;
    private int type;
    private int isUseCoupon;
    private String orderNumber;
    private String orderPrice;
    private String prePrice;
    private String realyPrice;
    private List<OrderInfoBean> info;

    public int getId() {
        return id;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getPayDate() {
        return payDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getType() {
        return type;
    }

    public int getIsUseCoupon() {
        return isUseCoupon;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getRealyPrice() {
        return realyPrice;
    }

    public List<OrderInfoBean> getInfo() {
        return info;
    }
}
