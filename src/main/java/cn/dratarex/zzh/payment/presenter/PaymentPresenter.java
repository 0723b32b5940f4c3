/*
 * Presenter for the payment screen. Each public method forwards its arguments to the shared
 * ApiRepository together with a new callback bound to this presenter. That callback later reads
 * the presenter's view and activity fields to update the UI or launch screens. Only
 * loadCouponPrice shows a loading indicator beforehand, and its callback hides it.
 */
package cn.dratarex.zzh.payment.presenter;

import android.app.Activity;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.payment.view.PaymentView;

import java.util.HashMap;

public class PaymentPresenter extends BasePresenter<PaymentView> {
    /**
     * Package-visible so OrderNumberCallback can launch screens from this activity.
     */
    Activity activity;
    private final ApiRepository repository;

    public PaymentPresenter(PaymentView mView, Activity activity) {
        super(mView);
        this.activity = activity;
        this.repository = ApiRepository.getInstance();
    }

    public void createOrder(int productType, Integer[] ids, int year,
                            int provId, boolean isTeach, int couponId) {
        // isTeach is sent as 1 when true and 0 when false.
        repository.createCourseOrder(productType, ids, year, provId,
                isTeach ? 1 : 0, couponId, new CourseOrderCallback(this));
    }

    public void loadPlanCourse(int planId, int year, int syncType, int classId) {
        repository.getPlanCourseData(planId, year, syncType, classId, new PlanCourseCallback(this));
    }

    public void loadTestCard(int year, int classId, int kind) {
        repository.getTestCard(year, classId, kind, new TestCardCallback(this));
    }

    public void loadCouponPrice(int productType, int year, int type, int couponId, int planId, Integer[] ids) {
        if (view != null) view.showLoading();
        // The third argument is fixed at 0 for every coupon price request.
        repository.getCouponPrice(productType, year, 0, type, couponId, planId,
                ids, new CouponPriceCallback(this));
    }

    public void submitOrder(HashMap<String, Object> params, double price,
                            boolean fromAutoBuy, boolean fromPlan) {
        repository.submitOrder(params,
                new OrderNumberCallback(this, fromAutoBuy, params, fromPlan, price));
    }
}
