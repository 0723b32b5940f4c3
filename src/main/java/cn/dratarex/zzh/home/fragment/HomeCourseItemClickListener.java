/*
 * Handles a tap on a course card. It reads the tapped CourseBean, logs an analytics event that
 * carries the teacher name, and then opens the course detail screen for that bean's id.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class HomeCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeCourseFragment fragment;

    HomeCourseItemClickListener(HomeCourseFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean bean = (CourseBean) adapter.getData().get(position);
        Map<String, Object> map = AnalyticsHelper.getEventParams();
        map.put("key_teacher_name", bean.getTeacher());
        // The event name depends on two fragment flags: isHotShow with isStudy logs
        // study_course_recommend, isHotShow alone logs hot_course_click, and any other case logs
        // major_course_detail.
        if (fragment.isHotShow) {
            if (fragment.isStudy) {
                AnalyticsHelper.logEventWithParams(fragment.hostActivity, "study_course_recommend", map);
            } else {
                AnalyticsHelper.logEventWithParams(fragment.hostActivity, "hot_course_click", map);
            }
        } else {
            AnalyticsHelper.logEventWithParams(fragment.hostActivity, "major_course_detail", map);
        }
        // The detail screen opens the same way whichever event was logged.
        GoodCourseDetailsActivity.start(fragment.getActivity(), bean.getId());
    }
}
