/*
 * Stores the fetched course-type list in TeacherFeedBackFragment.courseTypes, where its
 * course-type picker reads it.
 */
package cn.dratarex.zzh.feedback.fragment;

import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.course.data.RxHelper;

class CourseTypeCallback implements RxHelper.ResultCallback<XueLiModel> {

    final TeacherFeedBackFragment fragment;

    CourseTypeCallback(TeacherFeedBackFragment teacherFeedBackFragment) {
        this.fragment = teacherFeedBackFragment;
    }

    @Override
    public void onResult(XueLiModel result) {
        fragment.courseTypes = result.getData();
    }

    @Override
    public void onError(String error, int errorCode) {

    }
}
