/*
 * Runs a share from the dialog to the platform through ShareSDK. showShareDialog or
 * showShareDialogWithSource stores the content in shareInfo, checks it, and opens a
 * FullPlayCourseShareDialog on the top activity. The user's channel choice comes back through a
 * listener that calls shareToPlatform. That method copies the stored fields into ShareSDK
 * parameters for QQ, Weibo, WeChat or Moments, starts the share and closes the dialog. shareInfo
 * and shareDialog are shared across these steps, so a dialog must have been shown before
 * shareToPlatform runs.
 */
package cn.dratarex.zzh.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.studyplan.FullPlayCourseShareDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.Map;

public class ShareHelper {
    /**
     * Created eagerly and shared by every listener, so opening a new dialog replaces the content
     * and dialog of the previous one.
     */
    private static ShareHelper instance = new ShareHelper();
    private FullPlayCourseShareDialog shareDialog;

    public static ShareHelper getInstance() {
        return instance;
    }


    /**
     * 用来设置分享内容
     **/
    private ShareContent shareInfo;
    /**
     * Package-private so ShareChannelLogListener can replace it before logging; this class never
     * reads it.
     */
    Map<String, Object> analyticsMap;

    /**
     * Returns a new, empty ShareContent on each call; it is not stored until it is passed to a
     * show method.
     */
    public ShareContent createShareInfo() {
        return new ShareContent();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dismissDialog() {
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
    }

    /**
     * shareInfo is overwritten before validation, so even rejected content replaces what a later
     * shareToPlatform would use. The dialog is attached to ActivityStack's top activity.
     */
    void showShareDialog(ShareContent shareInfo, Context activity) {
        this.shareInfo = shareInfo;
        Activity currAct = ActivityStack.getInstance().getTopActivity();
        if (currAct == null) {
            return;
        }
        if (!validateShareInfo(shareInfo)) {
            return;
        }
        shareDialog = new FullPlayCourseShareDialog(currAct, new ShareChannelListener(this));
        shareDialog.showDialog();
    }

    /**
     * Same flow, except the dialog reports the chosen channel through ShareChannelLogListener, so
     * each share is also logged under source.
     */
    void showShareDialogWithSource(ShareContent shareInfo, String source) {
        this.shareInfo = shareInfo;
        Activity currAct = ActivityStack.getInstance().getTopActivity();
        if (currAct == null) {
            return;
        }
        if (!validateShareInfo(shareInfo)) {
            return;
        }
        shareDialog = new FullPlayCourseShareDialog(currAct, new ShareChannelLogListener(this, currAct, source));
        shareDialog.showDialog();
    }

    /**
     * Needs shareInfo and shareDialog set by an earlier show call; otherwise the field access
     * throws NullPointerException. Each branch copies only the non-null fields, and in every
     * branch the getShareType value is used as the image URL.
     */
    void shareToPlatform(String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        PlatformActionListener platformListener = new ShareLogListener(this);
        switch (platform) {
            case "QQ":
                //qq
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (shareInfo.getTitle() != null) {
                    sp.setTitle(shareInfo.getTitle());
                }
                if (shareInfo.getTitleUrl() != null) {
                    sp.setTitleUrl(shareInfo.getTitleUrl());
                }
                if (shareInfo.getText() != null) {
                    sp.setText(shareInfo.getText());
                }
                if (shareInfo.getShareType() != null){
                    sp.setImageUrl(shareInfo.getShareType());
                }
                qq.setPlatformActionListener(platformListener);
                qq.share(sp);
                // The dialog is dismissed as soon as share() returns, whatever the outcome.
                shareDialog.dismiss();
                break;
            case "WB":
                //SinaWeibo.NAME
                Platform.ShareParams params = new Platform.ShareParams();
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                params.setText("分享一个职能提升的应用！快来 @示例学堂  和我一起涨姿势吧。( 下载客户端 https://a.app.qq.com/o/simple.jsp?pkgname=cn.dratarex.zzh )");
                if (null != shareInfo.getShareType()) {
                    params.setImageUrl(shareInfo.getShareType());

                }
                weibo.setPlatformActionListener(new ShareToastListener(this));
                weibo.share(params);
                shareDialog.dismiss();
                break;
            case "WX":
                //weixin
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                // Sent as a web page, with titleUrl as the link target; the QQ branch passes
                // titleUrl through setTitleUrl instead.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (shareInfo.getTitle() != null) {
                    sp.setTitle(shareInfo.getTitle());
                }

                if (shareInfo.getText() != null) {
                    sp.setText(shareInfo.getText());
                }

                if (shareInfo.getShareType() != null){
                    sp.setImageUrl(shareInfo.getShareType());
                }

                if (shareInfo.getTitleUrl() != null) {
                    sp.setUrl(shareInfo.getTitleUrl());
                }

                weixin.setPlatformActionListener(platformListener);
                weixin.share(sp);
                shareDialog.dismiss();
                break;
            case "WF":
                //weixin
                Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);
                // Moments gets the same fields as WeChat except the text.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (shareInfo.getTitle() != null) {
                    sp.setTitle(shareInfo.getTitle());
                }
                if (shareInfo.getShareType() != null){
                    sp.setImageUrl(shareInfo.getShareType());
                }
                if (shareInfo.getTitleUrl() != null) {
                    sp.setUrl(shareInfo.getTitleUrl());
                }
                pyq.setPlatformActionListener(platformListener);
                pyq.share(sp);
                shareDialog.dismiss();

                break;
        }
    }

    /**
     * Rejects content with an empty title or text, or with no image source at all: imageUrls and
     * thumbnail both null and both url and the getShareType value empty. Example: title "A", text
     * "B", url set and everything else null passes; the same content with url empty fails. A
     * failure is only logged, so the user sees no dialog and no message.
     */
    private boolean validateShareInfo(ShareContent shareInfo) {
        if (TextUtils.isEmpty(shareInfo.getTitle())) {
            Log.i("ShareHelper", "分享标题不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(shareInfo.getText())) {
            Log.i("ShareHelper", "分享文本不能为空！");
            return false;
        }
        if ((shareInfo.getImageUrls() == null) && (shareInfo.getThumbnail() == null) && (TextUtils.isEmpty(shareInfo.getUrl())) && TextUtils.isEmpty(shareInfo.getShareType())) {
            Log.e("ShareHelper", "分享缩略图不能为空！");
            return false;
        }
        return true;
    }
}
