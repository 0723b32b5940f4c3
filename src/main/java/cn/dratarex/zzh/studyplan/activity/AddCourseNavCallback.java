/*
 * On success, packs values from the loaded plan detail into a Bundle and opens AddCourseActivity
 * with it. These are the plan ids, study score, certificate state, type fields and allowed add
 * count. Failure does nothing.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.os.Bundle;

import cn.dratarex.zzh.callback.DualCallback;

/**
 * 选择课程跳转
 */
class AddCourseNavCallback implements DualCallback {

    private final PlanDetailActivity activity;

    AddCourseNavCallback(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", activity.planId);
        bundle.putInt("planClassType", activity.planDetail.getData().getC_type());
        bundle.putInt("userPlanId", activity.userPlanId);
        bundle.putInt("studyScore", activity.studyScore);
        // haveCertificate is true only when the certificate status is exactly 2.
        bundle.putBoolean("haveCertificate", activity.planDetail.getData().getCertStatus() == 2);
        bundle.putInt("activeType", activity.planDetail.getData().getActiveType());
        bundle.putInt("priceType", activity.planDetail.getData().getPriceType());
        // canAddCount is the seventh semicolon-separated field of the configure string. For
        // example, "a;b;c;d;e;f;3" gives 3. Fewer than seven fields throws an index exception, and
        // a non-numeric field throws NumberFormatException.
        bundle.putInt("canAddCount", Integer.parseInt(activity.planDetail.getData().getC_configure().split(";")[6]));
        activity.startActivityWithBundle(AddCourseActivity.class, bundle);
    }

    @Override
    public void onFailure() {
    }
}
