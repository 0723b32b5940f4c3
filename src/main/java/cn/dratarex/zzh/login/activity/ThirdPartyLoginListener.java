/*
 * Receives the outcome of a third-party authorization started from LoginActivity. Cancel and error
 * only show a toast. On completion with action 8, it copies the platform's data into LoginActivity
 * fields. For WeChat and QQ it then checks for a unionid, and when one is present it records the
 * platform in viewState and asks the presenter to log in with that id.
 */
package cn.dratarex.zzh.login.activity;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

class ThirdPartyLoginListener implements PlatformActionListener {
    final LoginActivity activity;
    ThirdPartyLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        activity.showToast("取消授权");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        activity.showToast("授权失败");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Completions with any other action value are ignored.
        if (action == 8) {
            activity.platformDb = platform.getDb();
            if (platform.getName().equals(Wechat.NAME)) {
                // Fields are filled by position, not by name: the token goes to lastPhone, the
                // user id to lastUsername, the display name to savedPhone, the gender to lastEmail
                // and the icon to lastIdNumber.
                activity.lastPhone = activity.platformDb.getToken();
                activity.lastUsername = activity.platformDb.getUserId();
                activity.savedPhone = activity.platformDb.getUserName();
                activity.lastEmail = activity.platformDb.getUserGender();
                activity.lastIdNumber = activity.platformDb.getUserIcon();
                // A gender of "m" becomes "1". Any other value, null included, becomes "2".
                if ("m".equals(activity.lastEmail)) {
                    activity.lastEmail = "1";
                } else {
                    activity.lastEmail = "2";
                }
                activity.savedOpenId = activity.platformDb.get("unionid");
                // An empty or missing unionid stops the flow with a retry toast, but the fields
                // set above stay set.
                if (TextUtils.isEmpty(activity.savedOpenId)) {
                    activity.showToast("授权失败，请重新授权");
                } else {
                    activity.showToast("授权成功");
                    // WeChat logs in with viewState 2 and QQ with 1. LoginSubmitRunnable later
                    // passes the same viewState on to FastActivity.
                    activity.viewState = 2;
                    activity.presenter.loginThirdParty(activity.viewState, activity.savedOpenId);
                }
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                activity.lastPhone = activity.platformDb.getToken();
                activity.lastUsername = activity.platformDb.getUserId();
                // For Weibo and QQ, the name, gender and icon come from the response map instead
                // of the stored platform data.
                activity.savedPhone = res.get("nickname").toString();
                activity.lastEmail = res.get("gender").toString();
                activity.lastIdNumber = res.get("figureurl_qq_2").toString();
            } else if (platform.getName().equals(QQ.NAME)) {
                activity.lastPhone = activity.platformDb.getToken();
                activity.lastUsername = activity.platformDb.getUserId();
                activity.savedPhone = res.get("nickname").toString();
                activity.lastEmail = res.get("gender").toString();
                activity.savedOpenId = activity.platformDb.get("unionid");
                activity.lastIdNumber = res.get("figureurl_qq_2").toString();

                if (TextUtils.isEmpty(activity.savedOpenId)) {
                    activity.showToast("授权失败，请重新授权");
                } else {
                    activity.showToast("授权成功");
                    activity.viewState = 1;
                    activity.presenter.loginThirdParty(activity.viewState, activity.savedOpenId);
                }
            }
        }
    }
}
