/*
 * Reports the outcome of UploadFilesPresenter.uploadFiles to the PasswordView: errcode 200 counts
 * as success, any other errcode reaches onFailure with the server's info and code, and transport
 * errors reach onFailure with their own message and code. A detached view silences every path.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.login.view.PasswordView;

class UploadFilesCallback implements RxHelper.ResultCallback<BaseBeanModel> {

    final UploadFilesPresenter presenter;

    UploadFilesCallback(UploadFilesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (presenter.view == null) {
            return;
        }
        if (data.getMessage().getErrcode() == 200) {
            presenter.view.onSuccess();
        } else {
            presenter.view.onFailure(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            ((PasswordView)presenter.view).onFailure(errorMsg, errorCode);
        }
    }
}
