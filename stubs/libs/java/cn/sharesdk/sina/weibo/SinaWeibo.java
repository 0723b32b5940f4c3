// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package cn.sharesdk.sina.weibo;

/** The SinaWeibo platform's name. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
