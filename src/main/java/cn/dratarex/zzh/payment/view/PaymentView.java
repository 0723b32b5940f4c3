/*
 * Contract the payment screen implements so PaymentPresenter's callbacks can push prices, order,
 * plan course and test card data, and coded errors, onto it.
 */
package cn.dratarex.zzh.payment.view;

import cn.dratarex.zzh.common.model.CourseOrderModel;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;
import cn.dratarex.zzh.common.model.TestCardDataModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PaymentView extends BaseView {
    /**
     * CouponPriceCallback passes 0.0 for yearPrePrice when the server sends none.
     */
    void showPrices(double orderPrice, double prePrice, double realPrice,double yearPrePrice);

    void showError(int error, String message);

    void showCourseOrder(CourseOrderModel.CourseOrderData orderData);

    void showPlanCourse(PlanCourseDataModel.PlanCourseData data);

    void showTestCard(TestCardDataModel.TestCardData data);
}
