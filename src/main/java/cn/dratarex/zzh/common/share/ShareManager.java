/*
 * Single shared instance that shows the share-channel dialog over the top activity and performs
 * the chosen share through ShareSDK. Either showShareDialog overload stores the builder in content
 * and the new dialog in dialog. The dialog's picker later calls shareToPlatform with a channel
 * code. shareToPlatform reads content, fills a ShareParams, shares and dismisses the dialog, so it
 * needs an earlier showShareDialog that found an activity. ShareTextChannelPicker writes
 * shareExtras for analytics.
 */
package cn.dratarex.zzh.common.share;

import android.app.Activity;
import android.content.Context;

import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.dialog.ShareDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.Map;

public class ShareManager {

    /**
     * Created when the class loads; getInstance always returns this same object.
     */
    private static ShareManager instance = new ShareManager();
    private ShareDialog dialog;
    private ShareBuilder content;
    /**
     * Analytics parameters for the channel last picked through ShareTextChannelPicker;
     * package-visible so the picker can write them.
     */
    Map<String, Object> shareExtras;

    public static ShareManager getInstance(){
        return instance;
    }

    public ShareBuilder createContent(){
        return new ShareBuilder();
    }

    public void dismissDialog(){
        if(dialog != null)
            dialog.dismiss();
    }

    /**
     * content is stored before the activity check, so it is replaced even when no activity is on
     * top; dialog then keeps any earlier dialog.
     */
    void showShareDialog(ShareBuilder shareBuilder, Context context) {
        this.content = shareBuilder;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) return;
        dialog = new ShareDialog(activity, new ShareChannelPicker(this));
        dialog.showSafely();
    }

    /**
     * Works like the other overload, but its picker also logs an analytics event named by
     * shareText.
     */
    void showShareDialog(ShareBuilder content, String shareText) {
        this.content = content;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) return;
        dialog = new ShareDialog(activity, new ShareTextChannelPicker(this, activity, shareText));
        dialog.showSafely();
    }

    /**
     * Each branch gets its platform, copies builder values into ShareParams, attaches a listener
     * and shares; an unknown code does nothing and leaves the dialog open.
     */
    final void shareToPlatform(String shareTo){
        Platform sinaWeibo;
        Platform wechat;
        Platform wechatMoments;
        Platform qq;
        Platform.ShareParams shareParams;
        shareParams = new Platform.ShareParams();
        ShareLogListener2 shareLogListener;
        shareLogListener = new ShareLogListener2(this);
        switch (shareTo) {
            case "WX":
                //微信分享
                wechat = ShareSDK.getPlatform(Wechat.NAME);

                // A share type of 1 selects an image share; every other value is sent as a web
                // page.
                if (content.getShareType() == 1) {//分享图片
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }
                // The builder's getUrl value becomes the title, getTitle the image URL and
                // getImageUrl the link URL; null values are left unset.
                if (content.getUrl() != null) {//分享链接的标题
                    shareParams.setTitle(content.getUrl());
                }
                if (content.getText() != null) {//分享链接的小标题
                    shareParams.setText(content.getText());
                }
                if (content.getTitle() != null) {//分享链接或者是图片的缩略图
                    shareParams.setImageUrl(content.getTitle());
                }
                if (content.getImageUrl() != null){//分享链接的的url
                    shareParams.setUrl(content.getImageUrl());
                }
                wechat.setPlatformActionListener(shareLogListener);
                wechat.share(shareParams);
                // The dialog closes as soon as the share is issued, not when the listener reports
                // back.
                dialog.dismiss();
                break;
            // Moments copies values the same way as WX, except that no text is set.
            case "WF":
                //微信朋友圈分享
                wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

                if (content.getShareType() == 1) {//分享图片
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (content.getUrl() != null) {//分享链接的标题
                    shareParams.setTitle(content.getUrl());
                }
                if (content.getTitle() != null) {//分享链接或者是图片的缩略图
                    shareParams.setImageUrl(content.getTitle());
                }
                if (content.getImageUrl() != null) {//分享链接的的url
                    shareParams.setUrl(content.getImageUrl());
                }
                wechatMoments.setPlatformActionListener(shareLogListener);
                wechatMoments.share(shareParams);
                dialog.dismiss();
                break;
            case "WB":
                //微博新浪分享
                sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);

                if (content.getText() != null) {//分享文字
                    // Weibo gets one text line, built only when text is non-null, e.g. url "A",
                    // text "B", imageUrl "C" gives "A  B  #正中华#(下载客户端C)"; a null url or imageUrl
                    // appears as the literal null.
                    shareParams.setText(content.getUrl() + "  " + content.getText() + "  #正中华#(下载客户端" + content.getImageUrl() + ")");
                }
                if (content.getTitle() != null) {//分享图片
                    shareParams.setImageUrl(content.getTitle());
                }
                // Weibo uses ShareToastListener2, which posts toasts but writes no log.
                sinaWeibo.setPlatformActionListener(new ShareToastListener2(this));
                sinaWeibo.share(shareParams);
                dialog.dismiss();
                break;
            case "QQ":
                //qq分享
                qq = ShareSDK.getPlatform(QQ.NAME);
                if (content.getUrl() != null) {//分享链接的标题
                    shareParams.setTitle(content.getUrl());
                }
                if (content.getImageUrl() != null) {//分享链接的的url
                    // QQ receives the getImageUrl value as titleUrl rather than as url.
                    shareParams.setTitleUrl(content.getImageUrl());
                }
                if (content.getText() != null) {//分享链接的的小标题
                    shareParams.setText(content.getText());
                }
                if (content.getTitle() != null) {//分享链接的缩略图
                    shareParams.setImageUrl(content.getTitle());
                }
                qq.setPlatformActionListener(shareLogListener);
                qq.share(shareParams);
                dialog.dismiss();
                break;
        }
    }
}
