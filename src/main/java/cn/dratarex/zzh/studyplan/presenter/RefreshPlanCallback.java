/*
 * Shows the first page of study plans after StudyPlanListPresenter resets pageIndex to 1, raising
 * it to 2 so load-more can proceed; a failure is ignored, and load-more stays blocked.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;

class RefreshPlanCallback implements RxHelper.ResultCallback<StudyPlanListModel> {
    final StudyPlanListPresenter presenter;

    RefreshPlanCallback(StudyPlanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanListModel result) {
        if (presenter.view != null && result != null) {
            presenter.pageIndex += 1;
            presenter.view.showPlanList(result);
        }
    }

    @Override
    public void onError(String err, int code) {

    }
}
