/*
 * Receives the search results from HomePresenter2.loadCourseList and passes result.getData() to
 * showGoodClass. Its error path matches GoodClassCallback: the reason goes to showToast2 and
 * showToast, then loading is dismissed, all only while the view is attached.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.home.view.HomeInfoView;

class GoodClassListCallback implements RxHelper.ResultCallback<GoodClassBean> {
    final HomePresenter2 presenter;

    GoodClassListCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodClassBean result) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).showGoodClass(result.getData());
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).showToast2(reason);
            ((HomeInfoView) presenter.view).showToast(reason);
            ((HomeInfoView) presenter.view).dismissLoading();
        }
    }
}
