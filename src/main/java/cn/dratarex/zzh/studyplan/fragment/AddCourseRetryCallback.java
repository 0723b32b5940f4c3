/*
 * Hands the empty view's button click to the fragment's jumpToTrainAddCourse method, keeping no
 * state beyond the fragment reference.
 */
package cn.dratarex.zzh.studyplan.fragment;

import cn.dratarex.zzh.common.util.EmptyViewUtil;

class AddCourseRetryCallback implements EmptyViewUtil.ButtonCallback {
    final AddCourseFragment fragment;

    AddCourseRetryCallback(AddCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick() {
        fragment.jumpToTrainAddCourse();
    }
}
