/*
 * Closes the plan message dialog once the server accepts its request. When the request fails, the
 * dialog stays open and the server's error message is shown as a toast.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class PlanMessageCallback implements RxHelper.ResultCallback<BaseModel> {

    final PlanMessageDialog planMessageDialog;

    PlanMessageCallback(PlanMessageDialog planMessageDialog) {
        this.planMessageDialog = planMessageDialog;
    }

    @Override
    public void onResult(BaseModel dialMessageModel) {
        planMessageDialog.closeDialog();
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtil.postTextToast(msg);
    }
}
