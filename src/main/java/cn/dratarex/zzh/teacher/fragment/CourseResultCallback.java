/*
 * Turns a course-page response into CourseBean objects and hands them to
 * TeacherCourseFragment.showCourses.
 */
package cn.dratarex.zzh.teacher.fragment;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final TeacherCourseFragment fragment;

    CourseResultCallback(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Only errcode 200 reaches the fragment. Other codes, and onError, leave the grid
        // unchanged.
        if (result.getMessage().getErrcode() == 200){
            // Gson first parses the data field generically into a LinkedTreeMap, so "list" holds
            // maps rather than beans. Re-serialising it and parsing it with the typed token below
            // produces real CourseBean instances.
            ArrayList allClass = (ArrayList) ((LinkedTreeMap)result.getData()).get("list");
            //将返回的列表通过gson转化为List<CourseBean>
            String gsonString = ZJApp.getGson().toJson(allClass);
            Type type = new CourseListTypeToken(this).getType();
            ArrayList<CourseBean> courses = ZJApp.getGson().fromJson(gsonString, type);
            fragment.showCourses(courses);
        }
    }

    @Override
    public void onError(String errorMsg, int code) {

    }
}
