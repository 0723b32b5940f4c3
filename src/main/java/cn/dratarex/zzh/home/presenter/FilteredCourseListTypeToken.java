/*
 * Gives Gson the generic List<CourseBean> type that FilteredCourseListCallback needs to parse its
 * list; owner just references that callback.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilteredCourseListTypeToken extends TypeToken<List<CourseBean>> {
    final FilteredCourseListCallback owner;

    FilteredCourseListTypeToken(FilteredCourseListCallback owner) {
        this.owner = owner;
    }
}
