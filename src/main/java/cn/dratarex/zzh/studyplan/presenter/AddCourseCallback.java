/*
 * Receives the repository's reply to adding a course and forwards the model to the presenter's
 * view, together with a JSON string of the data's ZjClassPrice serialized through the shared
 * GsonUtil instance.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;

class AddCourseCallback implements RxHelper.ResultCallback<TrainPlanAddCourseModel> {
    final TrainAddCoursePresenter presenter;

    AddCourseCallback(TrainAddCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanAddCourseModel result) {
        // Both the view and the result must be present; otherwise the reply is dropped.
        if (presenter.view != null&&result!=null) {
            presenter.view.showAddResult(result, GsonUtil.getInstance().toJson(result.getData().getZjClassPrice()));
        }
    }

    @Override
    public void onError(String err, int code) {

    }
}
