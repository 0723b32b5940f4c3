/*
 * Captures List<LiveLessonBean> as a generic type for Gson, used by LessonListCallback to parse
 * lessons.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.zzh.bean.LiveLessonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LessonListTypeToken extends TypeToken<List<LiveLessonBean>> {
    final LessonListCallback owner;

    LessonListTypeToken(LessonListCallback callback) {
        owner = callback;
    }
}
