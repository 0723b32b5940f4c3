/*
 * Submit button of the apply-reason dialog. An empty entry gets a toast and the dialog stays open.
 * Otherwise the text is saved as a plan remark through the presenter and the dialog closes.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Submits apply reason from dialog.
 */
class ApplyReasonSubmitListener implements View.OnClickListener {

    private final PlanDetailActivity activity;
    private final EditText text;
    private final Dialog dialog;

    ApplyReasonSubmitListener(PlanDetailActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected. Text is not trimmed here, so whitespace-only input
        // passes.
        if (TextUtils.isEmpty(text.getText().toString())) {
            activity.showToast("请填写申请理由");
            return;
        }
        // The remark type is sent as the string "1". The user plan id comes from the loaded plan
        // detail, which must be present.
        activity.presenter.savePlanRemark(activity.planDetail.getData().getUserPlanId(),
                "1", text.getText().toString());
        dialog.dismiss();
    }
}
