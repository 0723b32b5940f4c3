// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package cn.sharesdk.wechat.friends;

/** The Wechat platform's name. */
public class Wechat {
    public static final String NAME = "Wechat";
}
