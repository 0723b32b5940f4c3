/*
 * Captures List<CourseBean> for Gson so CourseListCallback2 can deserialize its course list; owner
 * records that callback.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken2 extends TypeToken<List<CourseBean>> {
    final CourseListCallback2 owner;

    CourseListTypeToken2(CourseListCallback2 owner) {
        this.owner = owner;
    }
}
