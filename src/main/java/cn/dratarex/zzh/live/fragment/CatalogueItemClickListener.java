/*
 * Routes a tap on a catalogue lesson to a login screen, a toast, the host's replay player, or an
 * access check. It first drops rapid repeat taps, then stores the tapped lesson and its status on
 * the fragment, where the later network callbacks read them. A signed-out user goes to face login
 * when a user code is stored and the face-login flag is 1, and to the normal login screen
 * otherwise. A signed-in user reaches replay or the access check only when the course's buy status
 * is 1.
 */
package cn.dratarex.zzh.live.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CatalogueItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final LiveCatalogueFragment fragment;

    CatalogueItemClickListener(LiveCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Stored before any check because CoursewareAccessCallback and EnterRoomCallback read
        // currentLesson and lessonStatus when their responses arrive.
        fragment.currentLesson = (LiveLessonBean) adapter.getData().get(position);
        fragment.lessonStatus = fragment.currentLesson.getStatus();
        // A signed-out user never reaches the status checks; the method returns after opening a
        // login screen.
        if (!AccountPrefs.isAccountSigned()) {
            if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                FaceLoginActivity.launchLoginActivity(fragment.hostActivity);
            } else {
                AnalyticsHelper.logLoginPageOpen(fragment.hostActivity, "直播课节");
                LoginActivity.startFromLive(fragment.hostActivity);
            }
            return;
        }
        // Status 2 plays the replay in the host activity by courseware id, skipping the access and
        // room requests; the host must be LiveDetailsActivity for that cast to work.
        if (fragment.lessonStatus == 2) {
            // Not bought: an expired course gets the expired toast and any other course gets the
            // sign-up toast; the same split repeats for non-replay lessons below.
            if (fragment.liveInfo.getBuyStatus() != 1) {
                if (fragment.liveInfo.isExpired()) {
                    fragment.showToast("该课程已过期");
                } else {
                    fragment.showToast("该课程需要报名才可学习");
                }
            } else if (TextUtils.isEmpty(fragment.currentLesson.getReplayUrl())) {
                fragment.showToast("回放视频暂未生成，请稍候再试");
                fragment.dismissLoading();
            } else if (!TextUtils.isEmpty(((LiveLessonBean) adapter.getData().get(position)).getReplayUrl())) {
                ((LiveDetailsActivity) fragment.getActivity()).playReplay(((LiveLessonBean) adapter.getData().get(position)).getCoursewareId());
            }
        } else if (fragment.liveInfo.getBuyStatus() == 1) {
            // Any status other than 2 with buy status 1, for example 0 or 1, starts the chain
            // checkAccess, CoursewareAccessCallback, enterRoom, EnterRoomCallback.
            fragment.checkAccess(fragment.currentLesson.getClassId(), fragment.currentLesson.getCoursewareId());
        } else {
            if (fragment.liveInfo.isExpired()) {
                fragment.showToast("该课程已过期");
            } else {
                fragment.showToast("该课程需要报名才可学习");
            }
        }
    }
}
