/*
 * Completes StudyPlanPresenter2.submitShare: it parses the share data into a ShareInfoBean for
 * showShare, and on failure shows the message as a toast.
 */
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
        // The loading started by submitShare is dismissed on any result with a view attached,
        // and in onError.
        if (presenter.view != null) {
            presenter.view.dismissLoading();
        }
        // Only errcode 200 is parsed. A null result or any other code ends here after the loading
        // is dismissed, with no toast.
        if (result == null || result.getMessage().getErrcode() != 200)
            return;
        if (presenter.view != null) {
            // Parsing happens only when there is a view to receive the bean.
            ShareInfoBean shareInfo = ZJApp.fromJson2(result.getData(), ShareInfoBean.class);
            presenter.view.showShare(shareInfo);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.showToast(message);
        }
    }
}
