/*
 * Reports share results to the user as toasts and writes each outcome to the log under the
 * ShareMOB tag. On failure it reads the error's text to tell a missing chat client apart from
 * other errors.
 */
package cn.dratarex.zzh.dialog;

import android.util.Log;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareLogListener implements PlatformActionListener {

    final ActivityShareDialog activityShareDialog;

    ShareLogListener(ActivityShareDialog activityShareDialog) {
        this.activityShareDialog = activityShareDialog;
    }

    // 取消分享时回调
    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.postTextToast("分享取消");
        Log.i("ShareMOB", "分享取消");
    }

    // 分享成功的回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtil.postTextToast("分享成功");
        Log.i("ShareMOB", "分享成功");
    }

    // 分享错误的回调
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        //微信卸载了要toast提示
        if (throwable.toString().contains("WechatClientNotExistException")) {
            // The match is on the throwable's string form, which starts with its class name. Only
            // those two client-missing errors get install advice; any other failure gets the
            // generic message.
            ToastUtil.postTextToast("请安装微信客户端");
        } else if (throwable.toString().contains("QQClientNotExistException")) {
            ToastUtil.postTextToast("请安装QQ客户端");
        } else {
            ToastUtil.postTextToast("分享失败");
        }

        // The full throwable text is logged at error level, so the real cause is still available
        // after the generic toast.
        Log.e("Error", "throwable" + throwable.toString());
        Log.i("ShareMOB", "分享失败");
    }

}
