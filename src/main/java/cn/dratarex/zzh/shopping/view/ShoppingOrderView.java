/*
 * Callback contract for an order screen: one method for each order kind (course, test card, plan
 * course) delivers the loaded order data, with further callbacks for an order failure code and
 * message and for a pair of coupon prices.
 */
package cn.dratarex.zzh.shopping.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.CourseOrderModel;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;
import cn.dratarex.zzh.common.model.TestCardDataModel;

public interface ShoppingOrderView extends BaseView {

    void courseOderData(CourseOrderModel.CourseOrderData datas);


    void getOrderFail(int code, String message);

    void testCardOderData(TestCardDataModel.TestCardData data);


    void planCourseOderData(PlanCourseDataModel.PlanCourseData data);

    void couponPrice(double old,double cur);

}
