package cn.dratarex.zzh.common;

/**
 * Posted when the account was signed in elsewhere (push code 7003): every open screen shows the
 * logout dialog and leads to the login screen.
 */
public class MyLogoutEvent {
    public static final int TYPE_LOGOUT = 7003;

    private int eventCode;
    private boolean goHome;
    private String token;

    public int getType() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public boolean getGoHome() {
        return goHome;
    }

    public void setGO_HOME(boolean goHome) {
        this.goHome = goHome;
    }

    /**
     * The new token from the push message, handed to the login screen as "tokenKey".
     */
    public String getTokenKey() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
