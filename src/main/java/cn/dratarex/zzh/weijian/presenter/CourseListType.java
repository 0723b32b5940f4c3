/*
 * Subclasses TypeToken so getType() returns the full List<WeijianCourseBean> type that
 * CourseListCallback passes to Gson.fromJson.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.WeijianCourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListType extends TypeToken<List<WeijianCourseBean>> {
    final CourseListCallback callback;
    CourseListType(CourseListCallback callback) {
        super();
        this.callback = callback;
    }
}
