/*
 * Subclasses TypeToken so that getType() yields List<CourseBean>, letting Gson parse course search
 * results into typed beans.
 */
package cn.dratarex.zzh.home.dialog;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final CourseListCallback callback;

    CourseListTypeToken(CourseListCallback courseListCallback) {
        this.callback = courseListCallback;
    }
}
