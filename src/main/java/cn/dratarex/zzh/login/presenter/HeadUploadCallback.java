/*
 * Finishes RegisterPresenter.uploadHead, which shows loading before the upload starts. When the
 * view is still attached, an error shows a fixed network-failure toast in place of the server's
 * message and also closes that loading indicator.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UserHeadImgModel;

class HeadUploadCallback implements RxHelper.ResultCallback<UserHeadImgModel> {

    final RegisterPresenter presenter;

    HeadUploadCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserHeadImgModel data) {
        if (presenter.view != null) {
            // Only a response carrying data shows the URL; loading is dismissed either way.
            if (data != null && data.getData() != null) {
                presenter.view.showMessage(data.getData().getUrl());
            }
            presenter.view.dismissLoading();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showToast("网络连接失败");
            presenter.view.dismissLoading();
        }
    }
}
