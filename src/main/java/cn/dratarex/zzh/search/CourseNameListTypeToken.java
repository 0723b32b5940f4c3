/*
 * Gson type token that keeps the List<HotCourseNameSearch> element type for HotCourseNameCallback,
 * which passes itself in as owner.
 */
package cn.dratarex.zzh.search;

import cn.dratarex.zzh.bean.HotCourseNameSearch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseNameListTypeToken extends TypeToken<List<HotCourseNameSearch>> {
    final HotCourseNameCallback owner;

    CourseNameListTypeToken(HotCourseNameCallback owner) {
        this.owner = owner;
    }
}
