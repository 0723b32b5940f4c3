/*
 * Toast-only listener used for Sina Weibo shares. Success, cancel and error each post one fixed
 * message, with no logging and no look at the error itself.
 */
package cn.dratarex.zzh.common.share;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareToastListener2 implements PlatformActionListener {

    final ShareManager manager;

    ShareToastListener2(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtil.postTextToast("分享成功");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.postTextToast("分享取消");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The throwable is ignored, so a missing client app shows the same generic failure text as
        // any other error.
        ToastUtil.postTextToast("分享失败");
    }
}
