/*
 * Declares the callbacks through which a live-detail screen receives data. They cover its info and
 * state, errors, lesson list, lesson progress and an empty state.
 */
package cn.dratarex.zzh.live.view;

import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface LiveDetailView extends BaseView {

    void showLiveInfo(LiveInfoBean liveInfoBeanObjData);

    void showLiveState(int code, int liveState, String dateLength);

    void showLiveError(int code, String msg);
    void showLessons(ArrayList<LiveLessonBean> lessonBeans);
    void showLessonProgress(int progress);
    void showEmptyState();

}
