/*
 * Reports the result of saving a user plan class to the PaidClassPresenter's view through
 * showError, which is used for success and failure alike.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class AddPlanResultCallback implements RxHelper.ResultCallback<BaseModel> {
    final PaidClassPresenter presenter;

    AddPlanResultCallback(PaidClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null&&result!=null) {
            // On success the server's errcode is passed as the code, paired with a fixed success
            // text.
            presenter.view.showError(result.getMessage().getErrcode(),"添加成功");
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showError(code,err);
        }
    }
}
