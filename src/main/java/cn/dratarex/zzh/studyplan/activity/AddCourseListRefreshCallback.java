/*
 * Sends a tap on the empty-list button of the add-course list to the activity's buy-course
 * navigation, using the activity passed in at construction.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.common.util.EmptyViewUtil;

/**
 * 添加课程列表空页面按钮回调
 */
class AddCourseListRefreshCallback implements EmptyViewUtil.ButtonCallback {

    private final AddCourseListActivity activity;

    AddCourseListRefreshCallback(AddCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.goToBuyCourse();
    }
}
