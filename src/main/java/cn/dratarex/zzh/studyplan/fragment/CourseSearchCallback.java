/*
 * On success, saves the plan class through the fragment's presenter using userPlanId and the two
 * buffers' text; failure does nothing.
 */
package cn.dratarex.zzh.studyplan.fragment;

import cn.dratarex.zzh.callback.DualCallback;

class CourseSearchCallback implements DualCallback {
    final AddCourseFragment fragment;
    final StringBuffer firstBuffer;
    final StringBuffer secondBuffer;

    CourseSearchCallback(AddCourseFragment fragment, StringBuffer firstBuffer, StringBuffer secondBuffer) {
        this.fragment = fragment;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
    }

    @Override
    public void onSuccess() {
        // The buffers are read when the callback fires, so any text appended after construction is
        // included; the last argument is always 0.
        fragment.presenter.savePlanClass(fragment.userPlanId, firstBuffer.toString(), secondBuffer.toString(), 0);
    }

    @Override
    public void onFailure() {
    }
}
