// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package cn.sharesdk.tencent.qq;

/** The QQ platform's name. */
public class QQ {
    public static final String NAME = "QQ";
}
