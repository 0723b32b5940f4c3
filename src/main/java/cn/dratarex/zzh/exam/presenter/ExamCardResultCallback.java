/*
 * Delivers the exam card from the presenter's repository request to the attached view. It skips
 * delivery when the view is gone or the response has no data, and errors make no view call.
 */
package cn.dratarex.zzh.exam.presenter;

import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.course.data.RxHelper;

class ExamCardResultCallback implements RxHelper.ResultCallback<ExamCardModel> {
    final ExamPresenter presenter;

    ExamCardResultCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamCardModel examCardModel) {
        if (presenter.view != null && examCardModel.getData() != null)
            presenter.view.showExamCard(examCardModel.getData());
    }

    @Override
    public void onError(String msg, int code) {
    }
}
