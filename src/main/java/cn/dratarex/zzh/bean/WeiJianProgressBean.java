/*
 * Holds one progress entry: a message, a date kept as a String, and an int status that reads 0
 * when never set.
 */
package cn.dratarex.zzh.bean;

public class WeiJianProgressBean {

    private String message;
    private String progressDate;
    private int status;

    public String getMessage() {
        return message;
    }

    public String getProgressDate() {
        return progressDate;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgressDate(String progressDate) {
        this.progressDate = progressDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
