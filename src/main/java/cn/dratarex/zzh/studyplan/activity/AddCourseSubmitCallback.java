/*
 * Confirmation callback that, on success, saves the plan class through the activity's presenter
 * with the text the two buffers hold at that moment. Failure does nothing.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.callback.DualCallback;

/**
 * 加入学习计划提交请求
 */
class AddCourseSubmitCallback implements DualCallback {

    private final AddCourseListActivity activity;
    private final StringBuffer reasonBuffer;
    private final StringBuffer noteBuffer;

    AddCourseSubmitCallback(AddCourseListActivity activity, StringBuffer reasonBuffer,
                            StringBuffer noteBuffer) {
        this.activity = activity;
        this.reasonBuffer = reasonBuffer;
        this.noteBuffer = noteBuffer;
    }

    @Override
    public void onSuccess() {
        // The buffers are read when the callback fires, not at construction, so text appended
        // after this object was built is included. The last argument is always 0.
        activity.presenter.savePlanClass(activity.userPlanId, reasonBuffer.toString(),
                noteBuffer.toString(), 0);
    }

    @Override
    public void onFailure() {
        // No-op.
    }
}
