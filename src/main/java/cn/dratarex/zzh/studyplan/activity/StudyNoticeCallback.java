/*
 * Shows a study notice dialog when the notice request returns errcode 200 with a status of 1.
 * Errors and any other status show nothing.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.google.gson.internal.LinkedTreeMap;

class StudyNoticeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PlanCourseDetailActivity activity;

    StudyNoticeCallback(PlanCourseDetailActivity activity) {this.activity = activity;}

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // Gson stores untyped JSON numbers in a LinkedTreeMap as Double, hence the cast and
            // the comparison against 1.
            double status = (Double) ((LinkedTreeMap) result.getData()).get("status");
            if (status == 1) {
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "学员您好，欢迎参加示例市事业单位新上岗人员培训，请严格按照培训要求认真完成每门课程学习。为保证学习质量，有效监管，<font color='#FF4936'>平台对每门课程设置不定期签到，如不签到学习进度不更新，会影响您的考试。</font>", "提示", null);
                dialog.showSafely();
                dialog.setSubtitle("知道了");
            }
        }
    }

    @Override

    public void onError(String msg, int code) {
    }
}
