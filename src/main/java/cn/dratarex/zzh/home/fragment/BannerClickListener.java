/*
 * Handles a tap on one home banner. It drops rapid repeat taps, logs a "home_banner" analytics
 * event with the banner's name, then routes on the banner's fields in a fixed order: the login
 * requirement first, then the activity flag, then the numeric type from 1 to 5. Each branch opens
 * a different screen or link, and a banner that matches none of them does nothing after logging.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.RequiresApi;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.activity.VideoH5Activity;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;

import java.util.HashMap;
import java.util.Map;

class BannerClickListener implements View.OnClickListener {
    final HomeBannerModel.HomeBanner banner;
    final Context context;
    final HomeFragment.BannerHolder host;

    BannerClickListener(HomeFragment.BannerHolder homeFragment, HomeBannerModel.HomeBanner homeBanner, Context context) {
        host = homeFragment;
        banner = homeBanner;
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
       // When ClickUtil.isFastClick() reports a repeat tap, the method returns before logging, so
       // the repeat tap is neither counted nor acted on.
       if (ClickUtil.isFastClick()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("home_banner_name", banner.getName());
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "home_banner", params);
        // A needLogin of 1 with no signed-in account sends the user to login instead of the
        // target, and passes along whether isActivity is 1.
        if (banner.getNeedLogin() == 1 && !AccountPrefs.isAccountSigned()) {
            LoginActivity.startFromActivity(AppContextHolder.getAppContext(), banner.getIsActivity() == 1);
        } else if (banner.getIsActivity() == 1) {
            // Activity banners do not navigate here; HomeFragment.requestStudyPlanState decides
            // what follows, using this listener's context.
            HomeFragment.requestStudyPlanState(context);
        } else if (banner.getType() == 1) {
            // Types 1 to 3 read redirect as an integer id, so a redirect of "42" opens the detail
            // screen for id 42. A non-numeric redirect makes parseInt throw NumberFormatException.
            TeacherDetailActivity.start(context, Integer.parseInt(banner.getRedirect()), "示例");
        } else if (banner.getType() == 2) {
            GoodCourseDetailsActivity.start(context, Integer.parseInt(banner.getRedirect()));
        } else if (banner.getType() == 3) {
            LiveDetailsActivity.start(context, Integer.parseInt(banner.getRedirect()));
        } else if (banner.getType() == 4) {
            // Type 4 reads redirect as a link, and an empty redirect does nothing.
            if (StringUtil.isNotEmpty(banner.getRedirect())) {
                // The link is accepted if either the WEB_URL pattern or URLUtil.isValidUrl accepts
                // it; if both reject it, a toast is shown.
                if (Patterns.WEB_URL.matcher(banner.getRedirect()).matches() || URLUtil.isValidUrl(banner.getRedirect())) {
                    // Only links ending in ".pdf" or ".PDF" go to an external viewer through
                    // ACTION_VIEW. A mixed-case suffix such as ".Pdf" falls through to the in-app
                    // web screen.
                    if (banner.getRedirect().endsWith(".pdf") || banner.getRedirect().endsWith(".PDF")) {
                        Uri linkUri = Uri.parse(banner.getRedirect());
                        Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the start goes
                        // through the application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ZJApp.appInstance.startActivity(intent);
                    } else {
                        VideoH5Activity.start(context, banner.getRedirect());
                    }
                } else {
                    ToastUtil.postTextToast("地址格式不准确");
                }
            }
        } else if (banner.getType() == 5) {
            // Type 5 opens the feedback screen with FeedType.JPK and does not use redirect.
            MyFeedBackActivity.start(context, 0, FeedType.JPK, 0);
        }
    }
}
