package cn.dratarex.zzh.common.share;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * ShareSDK callback used for Weibo shares; it only shows a toast for success, failure or cancel.
 */
class ShareToastListener implements PlatformActionListener {


    final ShareHelper helper;

    ShareToastListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtil.postTextToast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Unlike ShareLogListener, every error gets the same toast and nothing is logged.
        ToastUtil.postTextToast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.postTextToast("分享取消");
    }
}
