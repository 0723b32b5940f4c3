/*
 * Subclassing TypeToken keeps the List<LiveLessonBean> type argument at runtime, and
 * LiveLessonListCallback passes it to Gson to parse lesson lists.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.zzh.bean.LiveLessonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveLessonListToken extends TypeToken<List<LiveLessonBean>> {
    final LiveLessonListCallback mPresenter;

    LiveLessonListToken(final LiveLessonListCallback mPresenter) {
        this.mPresenter = mPresenter;
    }
}
