package cn.dratarex.zzh.common.model;

/**
 * One reason offered in the refund screen.
 */
public class RefundReasonBean {
    private String reason;

    public RefundReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
