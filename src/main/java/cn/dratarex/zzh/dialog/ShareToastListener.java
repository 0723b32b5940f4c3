/*
 * Reports share results only as short toasts, one for each outcome: cancelled, succeeded or
 * failed. Unlike ShareLogListener, it writes nothing to the log and shows the same failure message
 * whatever the cause.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareToastListener implements PlatformActionListener {

    final ActivityShareDialog activityShareDialog;

    ShareToastListener(ActivityShareDialog activityShareDialog) {
        this.activityShareDialog = activityShareDialog;
    }

    // 取消分享时回调
    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.postTextToast("分享取消");
    }

    // 分享成功的回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtil.postTextToast("分享成功");
    }

    // 分享错误的回调
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtil.postTextToast("分享失败");
    }

}
