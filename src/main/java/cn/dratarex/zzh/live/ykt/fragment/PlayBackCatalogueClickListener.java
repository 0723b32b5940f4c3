/*
 * Handles taps on the playback screen's lesson catalogue. A status 2 lesson with a replay URL is
 * marked as the one item playing back and handed to the host activity's player in place. A status
 * 1 lesson, or any other lesson within an hour of its start time, releases the player, opens the
 * live room and finishes the playback screen. Other taps are ignored or, for a replay not yet
 * generated, answered with a toast.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PlayBackCatalogueClickListener implements BaseQuickAdapter.OnItemClickListener {

    final TKTLiveBackPlayCatalogueFragment fragment;

    PlayBackCatalogueClickListener(TKTLiveBackPlayCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        YKTLiveInfo.LessonListBean lessonListBean = (YKTLiveInfo.LessonListBean) adapter.getData().get(position);
        // The tapped lesson becomes current in the branch that handles it, so a lesson without a
        // replay URL does not become current and can be tapped again.
        if (fragment.currentLessonId != lessonListBean.getId()) {
            if (lessonListBean.getStatus() == 2) {
                if (TextUtils.isEmpty(lessonListBean.getReplayUrl())){
                    fragment.showToast("很抱歉，此课节直播回放暂未生成");
                    return;
                }
                fragment.currentLessonId = lessonListBean.getId();
                // Exactly one item, the new current lesson, ends with its playBack flag set;
                // notifyDataSetChanged redraws the whole list so the previous highlight clears.
                for (YKTLiveInfo.LessonListBean listBean : fragment.lessonList) {
                    if (listBean.getId() == fragment.currentLessonId) {
                        listBean.setPlayBack(true);
                    } else {
                        listBean.setPlayBack(false);
                    }
                }
                fragment.lessonAdapter.notifyDataSetChanged();
                ((LivePlayBackActivity) fragment.getActivity()).playReplay(lessonListBean.getReplayUrl(), lessonListBean.getName());
            } else if (lessonListBean.getStatus() == 1) {
                // The host activity is cast to LivePlayBackActivity, so this listener must be used
                // inside that screen.
                fragment.currentLessonId = lessonListBean.getId();
                ((LivePlayBackActivity) fragment.getActivity()).releasePlayer();
                LiveRoomActivity.start(fragment.context, AccountPrefs.getAccountId(), fragment.authentId,
                        fragment.classId, fragment.courseId, fragment.currentLessonId, "", fragment.entryType);
                fragment.getActivity().finish();
            } else {
                // 距开始时间不超过一小时时进入直播间
                long time = (System.currentTimeMillis() - DateUtil.parseDefaultMillis(lessonListBean.getStartTime())) / 1000;
                // time is seconds since the lesson's start, negative before it: a lesson starting
                // in 30 minutes gives -1800 and opens the live room, while one that started two
                // hours ago gives 7200 and the tap does nothing.
                if (time >= -60 * 60 && time <= 60 * 60) {
                    fragment.currentLessonId = lessonListBean.getId();
                    ((LivePlayBackActivity) fragment.getActivity()).releasePlayer();

                    LiveRoomActivity.start(fragment.context, AccountPrefs.getAccountId(), fragment.authentId, fragment.classId, fragment.courseId, fragment.currentLessonId, "", fragment.entryType);
                    fragment.getActivity().finish();
                }
            }
        }
    }
}
