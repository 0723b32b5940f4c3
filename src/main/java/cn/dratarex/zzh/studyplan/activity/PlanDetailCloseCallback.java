/*
 * Callback whose onDone closes two screens: it finishes the status task's activity, then finishes
 * the PlanDetailActivity instance through the activity stack.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.ActivityStack;

class PlanDetailCloseCallback implements SimpleCallback {
    final PlanStatusTask host;
    PlanDetailCloseCallback(PlanStatusTask host) {
        this.host = host;
    }
    @Override
    public void onDone() {
        host.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
