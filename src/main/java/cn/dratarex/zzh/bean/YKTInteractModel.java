package cn.dratarex.zzh.bean;

/**
 * A frame of the live room chat socket.
 */
public class YKTInteractModel {
    private String msgType;
    private String sendTime;
    private YKTInteractBean msgContent;

    public String getMsgType() {
        return msgType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public YKTInteractBean getMsgContent() {
        return msgContent;
    }
}
