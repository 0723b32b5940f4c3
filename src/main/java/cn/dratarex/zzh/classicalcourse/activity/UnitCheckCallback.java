/*
 * When done, opens RegisterEditActivity if the CheckInfoBean given at construction has a unit
 * greater than 0, and SelectUnitActivity otherwise.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;

// Opens the registration edit page when the user has a unit, otherwise the unit selection page.
class UnitCheckCallback implements SimpleCallback {
    final GoodCourseDetailsActivity activity;
    final CheckInfoBean checkInfo;

    UnitCheckCallback(GoodCourseDetailsActivity activity, CheckInfoBean checkInfo) {
        this.activity = activity;
        this.checkInfo = checkInfo;
    }

    @Override
    public void onDone() {
        // A unit of 0 or below counts as no unit, so for example -1 opens SelectUnitActivity.
        if (checkInfo.getUnit() > 0) {
            activity.launchActivity(RegisterEditActivity.class);
        } else {
            activity.launchActivity(SelectUnitActivity.class);
        }
    }
}
