/*
 * Receives a teacher's details and shows them in a new dialog that is stored on the activity.
 * Errors are ignored, so a failed request shows nothing.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.weijian.ProjectTeacherDetailDialog;

import cn.dratarex.course.data.RxHelper;

class TeacherDetailCallback implements RxHelper.ResultCallback<TeacherDetailModel> {
    final WeiJianProjectCourseDetailActivity activity;

    @Override
    public void onError(String message, int code) {
    }

    TeacherDetailCallback(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TeacherDetailModel result) {
        // Each result builds a fresh dialog and replaces the stored reference. A dialog from an
        // earlier result is not dismissed here.
        activity.teacherDialog = new ProjectTeacherDetailDialog(activity.activity, result);
        activity.teacherDialog.showSafely();
    }
}
