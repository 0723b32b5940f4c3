/*
 * Holds one advertisement as a mutable data holder of three strings and two ints, each read and
 * written through a getter and setter that store and return the value unchanged, with no
 * validation, so a null string is kept as given.
 */
package cn.dratarex.zzh.bean;

public class AdModel {

    private String adUrl;
    private String cover;
    private String jumpPageAddress;
    private int jumpPageFeedback;
    /**
     * Both int fields read 0 when never set, so an unset value cannot be told apart from a real 0.
     */
    private int jumpPageType;

    public String getAdUrl() {
        return adUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getJumpPageAddress() {
        return jumpPageAddress;
    }

    public int getJumpPageFeedback() {
        return jumpPageFeedback;
    }

    public int getJumpPageType() {
        return jumpPageType;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setJumpPageAddress(String jumpPageAddress) {
        this.jumpPageAddress = jumpPageAddress;
    }

    public void setJumpPageFeedback(int jumpPageFeedback) {
        this.jumpPageFeedback = jumpPageFeedback;
    }

    public void setJumpPageType(int jumpPageType) {
        this.jumpPageType = jumpPageType;
    }
}
