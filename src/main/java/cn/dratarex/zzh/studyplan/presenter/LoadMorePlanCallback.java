/*
 * Appends the next page of study plans for StudyPlanListPresenter and advances its shared page
 * counter; failures are ignored, so pageIndex stays put and the next load-more requests the same
 * page.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;

class LoadMorePlanCallback implements RxHelper.ResultCallback<StudyPlanListModel> {
    final StudyPlanListPresenter presenter;

    LoadMorePlanCallback(StudyPlanListPresenter presenter) {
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
