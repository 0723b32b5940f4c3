/*
 * Subclasses Gson's TypeToken so that getType() yields the full generic List<CourseHomePublicBean>
 * type; owner only holds the CourseListCallback passed in.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.CourseHomePublicBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseHomeTypeToken extends TypeToken<List<CourseHomePublicBean>> {
    final CourseListCallback owner;

    CourseHomeTypeToken(CourseListCallback owner) {
        this.owner = owner;
    }
}
