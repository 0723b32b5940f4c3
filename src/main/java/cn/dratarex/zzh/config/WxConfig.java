package cn.dratarex.zzh.config;

/**
 * WeChat app id of the pay order being paid; the WeChat callback screen registers with it.
 */
public class WxConfig {
    public static String appId;
}
