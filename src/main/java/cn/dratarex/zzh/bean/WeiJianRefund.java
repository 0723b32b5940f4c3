/*
 * Holds a refund summary: a merge flag as an int, the refund price as a String and a list of
 * names. The setter stores the list reference and the getter returns that same reference, so
 * changes made through it show in the bean.
 */
package cn.dratarex.zzh.bean;

import java.util.List;

public class WeiJianRefund {

    private int isRefundMerged;
    private String refundPrice;
    private List<String> names;

    public int getIsRefundMerged() {
        return isRefundMerged;
    }

    public List<String> getNames() {
        return names;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setIsRefundMerged(int isRefundMerged) {
        this.isRefundMerged = isRefundMerged;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }
}
