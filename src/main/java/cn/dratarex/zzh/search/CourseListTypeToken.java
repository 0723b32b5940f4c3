/*
 * Gson type token that keeps the List<CourseBean> element type, which erasure would drop, for
 * SearchResultCallback's parsing.
 */
package cn.dratarex.zzh.search;

import cn.dratarex.zzh.bean.CourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final SearchResultCallback owner;

    CourseListTypeToken(SearchResultCallback owner) {
        this.owner = owner;
    }
}
