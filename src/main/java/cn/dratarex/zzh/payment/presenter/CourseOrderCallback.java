/*
 * Sends the created course order's data to PaymentPresenter's view, or passes the error code and
 * message to showError. A null result is dropped, and nothing happens once the view is gone.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseOrderModel;

class CourseOrderCallback implements RxHelper.ResultCallback<CourseOrderModel> {
    final PaymentPresenter presenter;

    CourseOrderCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseOrderModel courseOrderModel) {
        if (presenter.view != null && courseOrderModel != null) {
            presenter.view.showCourseOrder(courseOrderModel.getData());
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showError(code, error);
        }
    }
}
