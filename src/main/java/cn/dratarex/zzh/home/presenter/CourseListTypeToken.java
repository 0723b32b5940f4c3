/*
 * Subclasses TypeToken so that Gson keeps the element type List<CourseBean> when
 * ClassCourseCallback parses a class's courses.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final ClassCourseCallback callback;

    CourseListTypeToken(ClassCourseCallback callback) {
        this.callback = callback;
    }
}
