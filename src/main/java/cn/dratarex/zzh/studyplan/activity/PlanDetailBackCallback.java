/*
 * Callback that, when done, finishes the status task's activity and then asks the activity stack
 * to finish the current PlanDetailActivity instance as well.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.ActivityStack;

class PlanDetailBackCallback implements SimpleCallback {
    final PlanStatusTask host;
    PlanDetailBackCallback(PlanStatusTask host) {
        this.host = host;
    }
    @Override
    public void onDone() {
        host.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
