package cn.dratarex.zzh.event;

/**
 * Result of a payment, posted by the pay channel ("Ali", "WX", "UP").
 */
public class PayEvent {
    private final String payType;
    private boolean paySuccess;
    private String message;

    public PayEvent(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
