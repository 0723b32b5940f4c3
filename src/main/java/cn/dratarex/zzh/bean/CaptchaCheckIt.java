/*
 * Holds the outcome of a captcha check as a type string, a token string and two booleans. The
 * boolean getters use the is prefix, which pairs with the matching setters under bean naming.
 */
package cn.dratarex.zzh.bean;

public class CaptchaCheckIt {

    private String captchaType;
    private boolean opAdmin;
    /**
     * Reads false until setResult is called.
     */
    private boolean result;
    private String token;

    public String getCaptchaType() {
        return captchaType;
    }

    public String getToken() {
        return token;
    }

    public boolean isOpAdmin() {
        return opAdmin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setOpAdmin(boolean opAdmin) {
        this.opAdmin = opAdmin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
