/*
 * Holds one refund record as Strings plus a boxed status, each with a plain getter and setter.
 * Dates and the refund price are kept as Strings, so no parsing, formatting or arithmetic happens
 * here. Status reads null rather than 0 when it was never set.
 */
package cn.dratarex.zzh.bean;

public class RefundDetailBean {

    private String backDate;
    private String backReason;
    private String name;
    /**
     * refundPrice is text, so the caller must convert it before any sum or comparison.
     */
    private String refundPrice;
    private String rejectedReason;
    private Integer status;
    private String verifyDate;
    /**
     * verifyDate and verityBackDate are separate fields; neither setter touches the other.
     */
    private String verityBackDate;

    public String getBackDate() {
        return backDate;
    }

    public void setBackDate(String backDate) {
        this.backDate = backDate;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getVerityBackDate() {
        return verityBackDate;
    }

    public void setVerityBackDate(String verityBackDate) {
        this.verityBackDate = verityBackDate;
    }
}
