/*
 * Holds the price totals for an order together with its list of WeiJianListBean items, as plain
 * fields with accessors. The three prices are doubles set independently; nothing here sums the
 * list or checks the totals against one another.
 */
package cn.dratarex.zzh.bean;

import java.util.List;

public class WeiJianOrderBean {

    private double orderPrice;
    private double realPrice;
    private double yearPrePrice;
    private List<WeiJianListBean> list;

    public List<WeiJianListBean> getList() {
        return list;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public double getYearPrePrice() {
        return yearPrePrice;
    }

    public void setList(List<WeiJianListBean> list) {
        this.list = list;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public void setYearPrePrice(double yearPrePrice) {
        this.yearPrePrice = yearPrePrice;
    }
}
