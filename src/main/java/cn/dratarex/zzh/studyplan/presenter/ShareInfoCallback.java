package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.ShareInfoBean;

class ShareInfoCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    ShareInfoCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Only errcode 200 dismisses the loading started by submitShare; other codes and errors
        // return with it still shown.
        if (result == null || result.getMessage().getErrcode() != 200)
            return;
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            ShareInfoBean shareInfo = ZJApp.fromJson2(result.getData(), ShareInfoBean.class);
            presenter.view.showShare(shareInfo);
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
