/*
 * Builds the live room screen from the room info response. It parses the info into the activity,
 * flags the first lesson with status 0 as about to go live, reports entry to the room and loads
 * the cover image. It then picks the screen state: a countdown while time remains, waiting for a
 * paused class, or a final tip for a class that has ended or been taken down. Last, it creates the
 * interact, catalogue and notice tabs, appends them and their titles to the activity's shared
 * lists, and binds the indicator and pager to those lists. The address callback later reads the
 * liveInfo and teacherPaused values set here.
 */
package cn.dratarex.zzh.live.ykt;

import android.view.View;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.live.BaseRepository;
import cn.dratarex.zzh.live.ykt.fragment.TKTLiveCatalogueFragment;
import cn.dratarex.zzh.live.fragment.LiveNoticeFragment;
import cn.dratarex.zzh.live.ykt.fragment.YKTLiveInteractFragment;
import cn.dratarex.zzh.widget.NavigatorFactory;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

class LiveRoomInfoCallback implements BaseRepository.ResultCallback<BaseLiveModel> {
    final LiveRoomActivity activity;

    LiveRoomInfoCallback(LiveRoomActivity liveRoomActivity) {
        activity = liveRoomActivity;
    }

    @Override
    public void onResult(BaseLiveModel liveModel) {
        // liveInfo and lessonList are kept on the activity because the address callback and the
        // catalogue tab use them after this method returns.
        activity.liveInfo = ZJApp.fromJson2(liveModel.getData(), YKTLiveInfo.class);
        activity.lessonList = activity.liveInfo.getLessonList();

        activity.binding.tvClassName.setText(activity.liveInfo.getClassName());
        // Class type 0 gets the open-class label; any other value gets the small-class label.
        activity.binding.tvClassType.setText(
                activity.liveInfo.getClassType() == 0 ? "公开课" : "小班课"
        );

        // Only the first lesson with status 0 is flagged, because the break stops there; if no
        // lesson has status 0, none is flagged.
        for (YKTLiveInfo.LessonListBean lesson : activity.lessonList) {
            if (lesson.getStatus() == 0) {
                lesson.setBeAboutToLive(true);
                break;
            }
        }
        //上报用户进入直播间+课程名称
        EventTracker.reportEnterLiveRoom(activity.liveInfo.getClassName(), activity.classId);
        // 设置封面
        ImageLoader.loadImage(activity.activity, activity.coverView,
                activity.liveInfo.getImgUrl(), 0, R.mipmap.course_defult);
        // The same image goes into the player's thumbnail view and into the layout's cover view,
        // with the default course image as the placeholder for both.
        ImageLoader.loadImage(activity.activity, activity.binding.ivCover,
                activity.liveInfo.getImgUrl(), 0, R.mipmap.course_defult);

        activity.binding.videoPlayer.setThumbImageView(activity.coverView);

        if (activity.liveInfo.getLiveSurplusTime() > 0) {
            activity.binding.layoutNotLive.setVisibility(View.VISIBLE);
            activity.binding.layoutCountdown.setVisibility(View.VISIBLE);
            //倒计时
            activity.remainingSeconds = activity.liveInfo.getLiveSurplusTime() / 1000;
            activity.startCountdown(activity.remainingSeconds);
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
            activity.binding.layoutLiving.setVisibility(View.INVISIBLE);
        } else if (activity.liveInfo.getClassStatus() == 0) { // 处于暂停状态
            // A class with no time left and status 0 counts as paused: showWaiting runs for the
            // room, and teacherPaused is set for the address callback to read.
            activity.showWaiting(activity.roomId);
            activity.teacherPaused = true;
        }
        // This check is separate from the one above, so status 1 (ended) or 2 (removed) overrides
        // the views set by the countdown branch and disables chat input.
        if (activity.liveInfo.getClassStatus() == 1) {
            //结课
            activity.binding.tvLiveTip.setText("该直播已结课  感谢您的关注");
            activity.binding.tvLiveTip.setVisibility(View.VISIBLE);
            activity.binding.layoutNotLive.setVisibility(View.VISIBLE);
            activity.binding.layoutCountdown.setVisibility(View.GONE);
            activity.getInteractBar().disableInput();
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
        } else if (activity.liveInfo.getClassStatus() == 2) {
            //下架
            activity.binding.tvLiveTip.setText("该直播已下架  如需帮助请联系客服");
            activity.getInteractBar().disableInput();
            activity.binding.tvLiveTip.setVisibility(View.VISIBLE);
            activity.binding.layoutNotLive.setVisibility(View.VISIBLE);
            activity.binding.layoutCountdown.setVisibility(View.GONE);
            activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
        }
        // Each tab receives the session credentials and the room id; the catalogue also gets the
        // lesson list, including the about-to-live flag set above.
        activity.interactFragment = YKTLiveInteractFragment.newInstance(
                activity.sessionId,
                activity.authentId,
                activity.token,
                activity.roomId,
                activity.coursewareId);

        activity.catalogueFragment = TKTLiveCatalogueFragment.newInstance(activity.sessionId,
                activity.authentId,
                activity.token,
                activity.roomId,
                activity.lessonList, activity.classId);

        activity.noticeFragment = LiveNoticeFragment.newInstance(activity.liveInfo.getNotice());

        // Fragments and titles are appended in the same order, so tab i always matches title i.
        activity.fragments.add(activity.interactFragment);
        activity.fragments.add(activity.catalogueFragment);
        activity.fragments.add(activity.noticeFragment);

        activity.titles.add("互动");
        activity.titles.add("目录");
        activity.titles.add("公告");
        activity.binding.magicIndicator.setNavigator(
                NavigatorFactory.createIndicatorNavigator(activity.activity, activity.binding.viewPager, activity.titles)
        );
        ViewPagerHelper.bind(activity.binding.magicIndicator, activity.binding.viewPager);

        // 初始化ViewPager
        activity.binding.viewPager.setOffscreenPageLimit(2);
        // The adapter reads the activity's fragments list on each call, so it is set only after
        // that list has been filled.
        activity.binding.viewPager.setAdapter(new LiveRoomPagerAdapter(this, activity.getSupportFragmentManager()));
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
    }
}
