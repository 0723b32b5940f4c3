/*
 * Handles a tap on a course in a teacher's course grid by logging a "teacher_course_click"
 * analytics event with the teacher name and a course-type label, then opening the course details
 * screen for that course's id.
 */
package cn.dratarex.zzh.teacher.fragment;

import android.view.View;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeacherCourseFragment fragment;

    CourseItemClickListener(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so it must be read from the adapter at
        // tap time.
        CourseBean item = (CourseBean) adapter.getData().get(position);
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_teacher_name", item.getTeacher());
        // Type 0 gives the first label and 1 the second. Any other value, such as 2, gives the
        // third.
        params.put("key_course_type", item.getType() == 0 ? "专业科目" : item.getType() == 1 ? "公共科目" : "考前辅导课");
        AnalyticsHelper.logEventWithParams(fragment.hostActivity, "teacher_course_click", params);
        GoodCourseDetailsActivity.start(fragment.getActivity(), item.getId());
    }
}
