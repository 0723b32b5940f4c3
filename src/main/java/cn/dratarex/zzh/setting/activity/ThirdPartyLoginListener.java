/*
 * Receives ShareSDK's answer to a third-party user-info request on the safe-center screen and
 * turns it into a bind request. For a user-info action it stores the platform database, nickname
 * and account type on SafeCenterActivity. It reads the user id, avatar and union id from the
 * platform database or from the response map, then calls the presenter's oauthBind. Without a
 * union id it shows a toast asking the user to authorize again; errors only print a stack trace,
 * and cancel does nothing.
 */
package cn.dratarex.zzh.setting.activity;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

class ThirdPartyLoginListener implements PlatformActionListener {
    ThirdPartyLoginListener(SafeCenterActivity activity) {
        this.activity = activity;
    }

    final SafeCenterActivity activity;

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // These stay null unless the action is ACTION_USER_INFOR and a platform branch below fills
        // them.
        String user_id = null;
        String user_head = null;
        String openId = null;
        // Any other action skips straight to the openId check, which shows the
        // authorization-failed toast because openId is still null.
        if (action == Platform.ACTION_USER_INFOR) {
            // The platform database and the nickname are written to SafeCenterActivity fields
            // rather than locals, so the activity holds the values of the last completed callback.
            activity.platformDb = platform.getDb();
            if (platform.getName().equals(Wechat.NAME)) {
                String toke = activity.platformDb.getToken();
                user_id = activity.platformDb.getUserId();
                activity.nickName = activity.platformDb.getUserName();
                String sex = activity.platformDb.getUserGender();
                user_head = activity.platformDb.getUserIcon();
                // Type 2 matches the unbind type used by SafeCenterSecondBindCallback; the QQ
                // branch below uses 1, matching SafeCenterFirstBindCallback.
                activity.thirdType = 2;
                "m".equals(sex);
                // WeChat takes the nickname and avatar from the platform database, while QQ reads
                // them from the res map under "nickname" and "figureurl_qq_2".
                openId = activity.platformDb.get("unionid");
            } else if (platform.getName().equals(SinaWeibo.NAME)) { //微博
                String toke = activity.platformDb.getToken();
                user_id = activity.platformDb.getUserId();
                activity.nickName = res.get("nickname").toString();
                String sex = res.get("gender").toString();
                user_head = res.get("figureurl_qq_2").toString();//用户头像

            } else if (platform.getName().equals(QQ.NAME)) {  //QQ
                String toke = activity.platformDb.getToken();
                user_id = activity.platformDb.getUserId();
                activity.nickName = res.get("nickname").toString();
                String sex = res.get("gender").toString();
                openId = activity.platformDb.get("unionid");
                user_head = res.get("figureurl_qq_2").toString();//用户头像
                activity.thirdType = 1;

            }
        }
        // An empty or null openId, for example a "unionid" missing from the platform database,
        // blocks binding and asks the user to authorize again.
        if (TextUtils.isEmpty(openId)) {
            activity.showToast("授权失败，请重新授权");
        } else {
            // thirdType is read back from the activity field set above, 2 for WeChat and 1 for QQ;
            // two empty strings are passed between the union id and the nickname.
            activity.presenter.oauthBind(activity.thirdType, openId, "", "", activity.nickName, user_id, user_head);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Errors are only printed; the user sees no message and no bind is attempted.
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
