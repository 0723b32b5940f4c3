package cn.dratarex.zzh.bean;

/**
 * Third-party accounts bound to the user.
 */
public class SafeCenterBean {
    private boolean wechatBind;
    private boolean qqBind;

    public boolean isWechatBind() {
        return wechatBind;
    }

    public boolean isQqBind() {
        return qqBind;
    }
}
