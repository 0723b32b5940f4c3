/*
 * Runnable that posts a fixed toast saying the current course data is wrong and asking the user to
 * contact support.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.common.util.ToastUtil;

class PlanCourseErrorToastRunnable implements Runnable {
    final PlanCourseDetailActivity activity;
    PlanCourseErrorToastRunnable(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        ToastUtil.postTextToast("当前课程数据有误，请联系客服");
    }
}
