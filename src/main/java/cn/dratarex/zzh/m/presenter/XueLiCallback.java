/*
 * Delivers the list carried by a XueLiModel reply to the XueLiPresenter's view through showXueLi.
 * Errors are ignored, so the view keeps whatever it showed before.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.m.view.XueLiView;

class XueLiCallback implements RxHelper.ResultCallback<XueLiModel> {
    final XueLiPresenter presenter;

    XueLiCallback(XueLiPresenter xueLiPresenter) {
        this.presenter = xueLiPresenter;
    }

    @Override
    public void onResult(XueLiModel data) {
        ((XueLiView) this.presenter.view).showXueLi(data.getData());
    }

    @Override
    public void onError(String msg, int code) {
    }
}
