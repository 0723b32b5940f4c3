/*
 * Turns the response of the related-picture request from StudyPlanPresenter2.loadCapturePic into a
 * CapturePicInfo and hands it to the view's showCapture.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CapturePicInfo;

class CapturePicCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    CapturePicCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null)
            return;
        // Only errcode 200 counts as success. A null result or any other code leaves the view
        // unchanged, and onError makes no view change either.
        if (result == null || result.getMessage().getErrcode() != 200)
            return;
        CapturePicInfo info = ZJApp.fromJson2(result.getData(), CapturePicInfo.class);
        presenter.view.showCapture(info);
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
