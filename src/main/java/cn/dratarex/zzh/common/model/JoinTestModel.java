/*
 * Plain holder of two int ids, ucid and pcid, plus a token string, exposed through getters and
 * setters; unset ints stay 0 and the token null.
 */
package cn.dratarex.zzh.common.model;

public class JoinTestModel{

    private int ucid;
    private int pcid;
    private String token;

    public int getPcid() {
        return pcid;
    }

    public String getToken() {
        return token;
    }

    public int getUcid() {
        return ucid;
    }

    public void setPcid(int pcid) {
        this.pcid = pcid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }
}
