package cn.dratarex.zzh.common.model;

/**
 * One message of the message centre; status 1 is read.
 */
public class MessageBean {
    private int id;
    private String mtitle;
    private String content;
    private String createDate;
    private int status;

    public int getId() {
        return id;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
