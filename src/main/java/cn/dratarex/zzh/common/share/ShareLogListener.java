package cn.dratarex.zzh.common.share;

import android.util.Log;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * ShareSDK callback for QQ, WeChat and Moments shares; it shows a toast for each outcome and
 * writes it to the log.
 */
class ShareLogListener implements PlatformActionListener {


    final ShareHelper helper;

    ShareLogListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtil.postTextToast("分享成功");
        Log.i("ShareMOB", "分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Tells a missing WeChat or QQ app apart from other errors by searching the throwable's
        // toString(), so it depends on the exception class name appearing in that text; any other
        // error gets the generic failure toast.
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
}
