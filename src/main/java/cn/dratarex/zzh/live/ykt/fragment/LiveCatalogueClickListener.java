/*
 * Handles taps on the live room's lesson catalogue by leaving the room for a finished lesson's
 * replay: it releases the video players, starts the playback screen with the fragment's ids and
 * the lesson's replay URL, then finishes the current activity.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveCatalogueClickListener implements BaseQuickAdapter.OnItemClickListener {

    final TKTLiveCatalogueFragment fragment;

    LiveCatalogueClickListener(TKTLiveCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (!AccountPrefs.isAccountSigned()) {
            return;
        }
        YKTLiveInfo.LessonListBean lessonListBean = (YKTLiveInfo.LessonListBean) adapter.getData().get(position);
        // Tapping the lesson that is already open does nothing.
        if (fragment.currentLessonId == lessonListBean.getId()) {
            return;
        }
        // Only status 2 lessons react; a status 2 lesson without a replay URL gets a toast instead
        // of navigation.
        if (lessonListBean.getStatus() == 2) {
            if (TextUtils.isEmpty(lessonListBean.getReplayUrl())) {
                fragment.showToast("很抱歉，此课节直播回放暂未生成");
            } else {
                com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                LivePlayBackActivity.start(fragment.context,AccountPrefs.getAccountId(),fragment.authentId,fragment.classId,fragment.courseId,lessonListBean.getId(),lessonListBean.getName(),lessonListBean.getReplayUrl(),fragment.entryType);
                fragment.getActivity().finish();
            }
        }
    }
}
