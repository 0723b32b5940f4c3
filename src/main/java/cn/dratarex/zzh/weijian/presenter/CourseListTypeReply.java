/*
 * Subclasses TypeToken so getType() yields List<WeijianCourseBean>, the target type
 * AuditionListCallback gives Gson when parsing the audition course list.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.WeijianCourseBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseListTypeReply extends TypeToken<List<WeijianCourseBean>> {
    final AuditionListCallback presenter;
    CourseListTypeReply(AuditionListCallback presenter) {
        super();
        this.presenter = presenter;
    }
}
