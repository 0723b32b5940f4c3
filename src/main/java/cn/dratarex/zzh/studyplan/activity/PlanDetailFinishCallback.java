/*
 * Callback whose onDone finishes the status task's activity first, then asks the activity stack to
 * finish the current PlanDetailActivity instance.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.ActivityStack;

class PlanDetailFinishCallback implements SimpleCallback {
    final PlanStatusTask host;
    PlanDetailFinishCallback(PlanStatusTask host) {
        this.host = host;
    }
    @Override
    public void onDone() {
        host.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
