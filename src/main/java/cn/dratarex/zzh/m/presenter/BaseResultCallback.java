/*
 * Handles the reply to XueLiPresenter's record submission. Any successful response, whatever its
 * contents, makes the view show its empty state, while errors update nothing.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.course.data.RxHelper;

class BaseResultCallback implements RxHelper.ResultCallback<BaseModel> {
    final XueLiPresenter presenter;

    BaseResultCallback(XueLiPresenter xueLiPresenter) {
        this.presenter = xueLiPresenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        this.presenter.view.showEmpty();
    }

    @Override
    public void onError(String msg, int code) {
    }
}
