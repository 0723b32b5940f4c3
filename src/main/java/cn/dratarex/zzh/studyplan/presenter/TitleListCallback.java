/*
 * Forwards the title list fetched by TrainAddCoursePresenter.loadTitles to the view once both the
 * view and the result exist; request errors are shown as a toast of the error text.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TitleModel;

class TitleListCallback implements RxHelper.ResultCallback<TitleModel> {
    final TrainAddCoursePresenter presenter;

    TitleListCallback(TrainAddCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TitleModel result) {
        if (presenter.view != null&&result!=null) {
            presenter.view.showTitles(result);
        }
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(err);
        }
    }
}
