/*
 * Carries the parameters for a share action (title, description, image and target url) together
 * with an app id, nonce, timestamp and signature, all as Strings with plain accessors.
 */
package cn.dratarex.zzh.bean;

/***
 * description: 分享参数
 */
public class ShareInfoBean {

    private String appId;
    private String img;
    private String nonceStr;
    private String shareDescription;
    private String shareTitle;
    /**
     * The signature is only stored; nothing here computes it or checks it against appId, nonceStr,
     * timeStamp or url, so those values must be kept together exactly as received.
     */
    private String signature;
    /**
     * Kept as a String, so it passes through without numeric conversion.
     */
    private String timeStamp;
    private String url;

    public String getAppId() {
        return appId;
    }

    public String getImg() {
        return img;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUrl() {
        return url;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
