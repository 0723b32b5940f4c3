package cn.dratarex.zzh.bean;

/**
 * One message of the live room chat.
 */
public class YKTInteractBean {
    private int type;
    private String stuId;
    private String uname;
    private String msg;
    private int onlineStatus;
    private boolean show;
    private boolean firstEnter;
    private String sendTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStuId() {
        return stuId;
    }

    public String getUname() {
        return uname;
    }

    public String getMsg() {
        return msg;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
