/*
 * Carries a reqSn string and an untyped data payload as public fields.
 */
package cn.dratarex.zzh.data.livenet;

public class BaseLiveReq {

    public String reqSn;
    public Object data;
}
