/*
 * Subclasses Gson's TypeToken so that the full generic type List<CourseQuestionModel> can be read
 * at runtime and passed to Gson.fromJson.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.zzh.bean.CourseQuestionModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseQuestionListToken extends TypeToken<List<CourseQuestionModel>> {
    final CourseQuestionCallback callback;

    CourseQuestionListToken(CourseQuestionCallback callback) {
        this.callback = callback;
    }
}
