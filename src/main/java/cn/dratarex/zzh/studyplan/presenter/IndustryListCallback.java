/*
 * Shows the industry list returned to TrainAddCoursePresenter.loadIndustries, or the error text as
 * a toast; the result goes to the view even when it is null.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.IndustryModel;

class IndustryListCallback implements RxHelper.ResultCallback<IndustryModel> {
    final TrainAddCoursePresenter presenter;

    IndustryListCallback(TrainAddCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(IndustryModel result) {
        if (presenter.view != null) presenter.view.showIndustries(result);
    }

    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) presenter.view.showToast(err);
    }
}
