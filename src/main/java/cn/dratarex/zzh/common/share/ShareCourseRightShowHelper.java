/*
 * Shows a course-sharing dialog over the top activity and sends the chosen share to WeChat
 * friends, WeChat Moments, Sina Weibo or QQ through ShareSDK. A caller gets a ShareRightBuilder
 * from the shared instance and fills it, and a requestShare overload receives it. That overload
 * validates the builder with checkData, stores it and a new dialog in fields, and opens the
 * dialog. A tap in the dialog calls share with a two-letter code, which reads those stored fields
 * to build the platform parameters and then dismisses the dialog. Because the instance is a single
 * static object, each new request replaces the builder and dialog of the previous one.
 */
package cn.dratarex.zzh.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.listener.ShareOnClickListener;
import cn.dratarex.zzh.studyplan.FullPlayCourseShareDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareCourseRightShowHelper {
    private static final String TAG = "ShareHelper";
    /**
     * Single shared instance, built once in the static initializer, so getInstance needs no lock
     * or null check.
     */
    private static ShareCourseRightShowHelper helper;
    /**
     * Dialog of the latest request; share dismisses it after sending, and closeDialog lets callers
     * dismiss it early.
     */
    private FullPlayCourseShareDialog shareDialog;
    /**
     * Builder of the latest request, read later by share when a platform is tapped, so
     * requestShare must set it before any share call.
     */
    private ShareRightBuilder builder;
    /**
     * Analytics parameters stored by the click handler of the shareReason overload, then read when
     * the event is logged.
     */
    private Map<String, Object> map;

    static {
        helper = new ShareCourseRightShowHelper();
    }

    public static ShareCourseRightShowHelper getInstance() {
        return helper;
    }


    public void closeDialog(){
        // Does nothing when no request has created a dialog yet.
        if (shareDialog!=null){
            shareDialog.dismiss();
        }
    }

    public ShareRightBuilder createBuilder() {
        // Returns a fresh builder on each call; nothing is stored until a requestShare overload
        // receives it.
        return new ShareRightBuilder();
    }


    void requestShare(ShareRightBuilder builder, final Context context) {
        // The builder is stored before validation, so even a rejected request replaces the
        // previous builder.
        this.builder = builder;
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        // With no foreground activity there is nowhere to attach the dialog, so the request is
        // dropped without any message to the caller.
        if (activity == null) {
            return;
        }
        // Invalid data is only logged inside checkData; the caller gets no return value and no
        // dialog appears.
        if (checkData(builder) == false) {
            return;
        }
        shareDialog = new FullPlayCourseShareDialog(activity, new ShareOnClickListener()
        {

            public void onClick(String type) {
                // Codes map to platforms as WX for WeChat friends, WF for Moments, WB for Sina
                // Weibo and QQ for QQ; any other code matches no case and does nothing.
                switch (type) {
                    case "WX":
                        //微信
                        share("WX");
                        break;
                    case "WF":
                        //微信朋友圈
                        share("WF");
                        break;
                    case "WB":
                        //新浪微博
                        share("WB");
                        break;
                    case "QQ":
                        //QQ
                        share("QQ");
                        break;
                }
            }


        });
        shareDialog.showDialog();
    }

    /**
     * Same flow as the other overload, but each tap also logs an analytics event named by
     * shareReason, with key_share_way naming the chosen platform.
     */
    void requestShare(ShareRightBuilder builder, final String shareReason) {
        this.builder = builder;
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        if (checkData(builder) == false) {
            return;
        }
        shareDialog = new FullPlayCourseShareDialog(activity, new ShareOnClickListener()
        {

            public void onClick(String type) {
                switch (type) {
                    case "WX":
                        //微信
                        map = AnalyticsHelper.getEventParams();
                        map.put("key_share_way", "微信");
                        share("WX");
                        break;
                    case "WF":
                        //微信朋友圈
                        map = AnalyticsHelper.getEventParams();
                        map.put("key_share_way", "朋友圈");
                        share("WF");
                        break;
                    case "WB":
                        //新浪微博
                        share("WB");
                        map = AnalyticsHelper.getEventParams();
                        map.put("key_share_way", "微博");
                        break;
                    case "QQ":
                        //QQ
                        share("QQ");
                        map = AnalyticsHelper.getEventParams();
                        map.put("key_share_way", "QQ");
                        break;
                }
                // Runs after the switch on every tap, using whatever map the matched case last
                // stored in the field.
                AnalyticsHelper.logEventWithParams(activity, shareReason, map);
            }


        });
        shareDialog.showDialog();
    }

    /**
     * Reached only from a dialog tap, so builder and shareDialog are already set. The shared
     * listener below turns ShareSDK results into toasts and log lines for the WX, WF and QQ cases.
     */
    private void share(String type) {
        Platform plat = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        PlatformActionListener listener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtil.postTextToast("分享成功");
                Log.i("ShareMOB", "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // A missing client is detected by the exception class name in the throwable's
                // text; for example, a WechatClientNotExistException gives the install-WeChat
                // toast instead of the generic failure toast.
                if (throwable.toString().contains("WechatClientNotExistException")) {
                    ToastUtil.postTextToast("请安装微信客户端");
                } else if (throwable.toString().contains("QQClientNotExistException")) {
                    ToastUtil.postTextToast("请安装QQ客户端");
                } else {
                    ToastUtil.postTextToast("分享失败");
                }
                Log.e("Error", "throwable" + throwable.toString());
                Log.i("ShareMOB", "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtil.postTextToast("分享取消");
                Log.i("ShareMOB", "分享取消");
            }
        };
        switch (type) {
            // Weibo takes only the image URL from the builder. It posts fixed text and uses its
            // own listener, which shows toasts but writes no log lines.
            case "WB":

                Platform.ShareParams sina = new Platform.ShareParams();
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.setText("分享一个职能提升的应用！快来 @样例平台  和我一起涨姿势吧。( 下载客户端 https://a.app.qq.com/o/simple.jsp?pkgname=cn.dratarex.zzh )");
                if (builder.getShareImageUrl() != null)
                    sina.setImageUrl(builder.getShareImageUrl());
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                        ToastUtil.postTextToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        ToastUtil.postTextToast("分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        ToastUtil.postTextToast("分享取消");
                    }
                });
                weibo.share(sina);
                shareDialog.dismiss();
                break;
            case "WX":
                //微信好友
                plat = ShareSDK.getPlatform(Wechat.NAME);
                // WeChat friends receive a web page card; title, text, image and link are each
                // copied only when non-null, so missing fields are left unset on the parameters.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (builder.getShareTitle() != null)
                    sp.setTitle(builder.getShareTitle());
                if (builder.getShareContent() != null)
                    sp.setText(builder.getShareContent());
                if (builder.getShareImageUrl() != null)
                    sp.setImageUrl(builder.getShareImageUrl());
                if (builder.getShareTitleUrl() != null)
                    sp.setUrl(builder.getShareTitleUrl());
                plat.setPlatformActionListener(listener);
                plat.share(sp);
                // Dismissal happens as soon as plat.share returns, before the listener reports
                // success, error or cancel.
                shareDialog.dismiss();
                break;
            case "WF":
                // Moments uses the same web page card but sets no text, only title, image and
                // link.
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (builder.getShareTitle() != null)
                    sp.setTitle(builder.getShareTitle());
                if (builder.getShareImageUrl() != null)
                    sp.setImageUrl(builder.getShareImageUrl());
                if (builder.getShareTitleUrl() != null)
                    sp.setUrl(builder.getShareTitleUrl());
                plat.setPlatformActionListener(listener);
                plat.share(sp);
                shareDialog.dismiss();
                break;
            case "QQ":
                // QQ sets no share type and passes the builder's link as the title URL instead of
                // a page URL.
                plat = ShareSDK.getPlatform(QQ.NAME);
                if (builder.getShareTitle() != null)
                    sp.setTitle(builder.getShareTitle());
                if (builder.getShareTitleUrl() != null)
                    sp.setTitleUrl(builder.getShareTitleUrl());
                if (builder.getShareContent() != null)
                    sp.setText(builder.getShareContent());
                if (builder.getShareImageUrl() != null)
                    sp.setImageUrl(builder.getShareImageUrl());
                plat.setPlatformActionListener(listener);
                plat.share(sp);
                shareDialog.dismiss();
                break;
        }
    }

    /**
     * 检查参数有效性
     */
    private boolean checkData(ShareRightBuilder builder) {
        // 检查标题
        if (TextUtils.isEmpty(builder.getShareTitle())) {
            // TextUtils.isEmpty treats null and the empty string alike, so a null title also fails
            // here.
            Log.i(TAG, "分享标题不能为空！");
            return false;
        }
        // 检查正文
        if (TextUtils.isEmpty(builder.getShareContent())) {
            Log.i(TAG, "分享文本不能为空！");
            return false;
        }
        // 检验缩略图
        if (builder.getShareImageArray() == null && builder.getShareImageDate() == null
                && TextUtils.isEmpty(builder.getShareImagePath()) && TextUtils.isEmpty(builder.getShareImageUrl())) {
            // Reached only when all four image sources are absent. For example, a builder with a
            // title, content and only an image path passes this check.
            Log.e(TAG, "分享缩略图不能为空！");
            return false;
        }
        return true;
    }

}
