// Plain stand-in for ShareSDK / MobSDK (share and sign-in services; no registry serves them), written from the app's callers.
package cn.sharesdk.wechat.moments;

/** The WechatMoments platform's name. */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
