/*
 * Relays the face-identification result. Success opens the face authentication screen with the
 * same project, parent, catalog, user course and course name, and failure closes the
 * identification activity.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.DualCallback;

class FaceIdentifyListener implements DualCallback {
    final WeiJianFaceIdentificationActivity activity;

    FaceIdentifyListener(WeiJianFaceIdentificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        WeiJianFaceAuthActivity.start(activity.activity, activity.projectId,
                activity.parentId,
                activity.catalogId,
                activity.userCourseId,
                activity.courseName);
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
};
