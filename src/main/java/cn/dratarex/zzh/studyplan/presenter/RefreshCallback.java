/*
 * Hides the keyboard on any result of StudyPlanPresenter2.loadPlanStatus without reading the
 * response; errors change nothing.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

class RefreshCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    RefreshCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null)
            presenter.view.hideKeyboard();
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
