/*
 * Callbacks a presenter uses to deliver live class details: the class info or its failure code and
 * message, the lesson list, a phone check result with its type and number, and a reminder code.
 */
package cn.dratarex.zzh.live.view;

import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface LiveDetailsView extends BaseView {

    void getLiveClassInfoSuccess(LiveInfoBean data);

    void getLiveClassInfoFail(int code, String errorStr);

    void getLessonSuccess(ArrayList<LiveLessonBean> liveLessonBeans);

    void checkTelSuccess(int status, int type, String tel);

    void liveRemind(int code);

}
