/*
 * Once done, finishes the course screen and then has the activity stack close the plan detail
 * screen stored in PlanDetailActivity.instance.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;

class PlanExitCallbackC implements SimpleCallback {
    final CourseStatusTask owner;

    PlanExitCallbackC(CourseStatusTask owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
