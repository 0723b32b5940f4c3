/*
 * Callback that, on completion, finishes the status task's activity and then has the activity
 * stack finish the PlanDetailActivity instance too.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.ActivityStack;

class PlanDetailExitCallback implements SimpleCallback {
    final PlanStatusTask host;
    PlanDetailExitCallback(PlanStatusTask host) {
        this.host = host;
    }
    @Override
    public void onDone() {
        host.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
