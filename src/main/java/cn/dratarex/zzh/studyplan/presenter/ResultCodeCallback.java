/*
 * Shows the response's errcode through showCount once StudyPlanPresenter2.submitPlan has asked to
 * update a picture. The data part is not read, and errors do nothing.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

class ResultCodeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    ResultCodeCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            presenter.view.showCount(result.getMessage().getErrcode());
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
