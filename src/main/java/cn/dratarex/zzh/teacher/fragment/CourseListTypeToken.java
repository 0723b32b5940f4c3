/*
 * Gson type token whose subclass captures List<CourseBean>, so getType() returns the full generic
 * type for typed deserialization.
 */
package cn.dratarex.zzh.teacher.fragment;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final CourseResultCallback callback;

    CourseListTypeToken(CourseResultCallback callback) {
        this.callback = callback;
    }
}
