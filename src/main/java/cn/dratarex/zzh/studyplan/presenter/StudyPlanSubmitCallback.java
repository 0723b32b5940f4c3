/*
 * Reports the outcome of StudyPlanPresenter.updatePlanTitle through a single onSubmitResult
 * method, so the view tells success from failure by the code: success passes an empty message and
 * 200, failure the error text and its code.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class StudyPlanSubmitCallback implements RxHelper.ResultCallback<BaseModel> {
    final StudyPlanPresenter presenter;

    StudyPlanSubmitCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.onSubmitResult("", 200);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.onSubmitResult(err, code);
        }
    }
}
