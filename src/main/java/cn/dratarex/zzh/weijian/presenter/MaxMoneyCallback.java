/*
 * Shows the largest coupon amount from the reply to CoursePagePresenter.loadMaxMoney as a
 * discount, or shows the server message on failure.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

import com.google.gson.internal.LinkedTreeMap;

class MaxMoneyCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePagePresenter presenter;
    MaxMoneyCallback(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (this.presenter.view != null) {
            // maxMoney must be present and numeric, since Gson gives it as a Double. A missing key
            // makes the unboxing throw NullPointerException.
            double maxMoney = (Double)((LinkedTreeMap)data.getData()).get("maxMoney");
            this.presenter.view.showDiscount(maxMoney, 0.0D);
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianSubjectView)view).showMessage(msg);
        }

    }
}
