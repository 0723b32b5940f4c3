/*
 * Turns the result of an automatic course purchase into a jump to the order screen.
 * StudyPresenter.autoBuyCourses creates one callback per request with the context and parameters,
 * and the repository later calls onResult or onError. onResult collects the returned course ids
 * and starts ShoppingOrderActivity with them, together with the year and train type taken from the
 * request. Nothing happens when the view is detached, the result is null or its data list is
 * empty.
 */
package cn.dratarex.zzh.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.dratarex.zzh.bean.AutoBuyCourseParam;
import cn.dratarex.zzh.bean.AutoCourseResultBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.ClassMarkView;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import java.util.ArrayList;

class AutoBuyCallback implements RxHelper.ResultCallback<AutoCourseResultBean> {
    final Context context;

    /**
     * The same request object that went to the repository, so the order screen receives the year
     * and train type that were used for the purchase.
     */
    final AutoBuyCourseParam param;

    final StudyPresenter presenter;

    AutoBuyCallback(final StudyPresenter presenter, final Context context, final AutoBuyCourseParam param) {
        this.presenter = presenter;
        this.context = context;
        this.param = param;
    }

    @Override
    public void onResult(AutoCourseResultBean result) {
        if (this.presenter.view != null && result != null) {
            if (result.getData() != null && result.getData().size() > 0) {
                ArrayList<Integer> courseIds = new ArrayList<>();
                for (AutoCourseResultBean.CourseBean course : result.getData()) {
                    // Ids keep the response order, so a result with three courses gives a
                    // three-element list.
                    courseIds.add(Integer.valueOf(course.getId()));
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(this.context, ShoppingOrderActivity.class);
                bundle.putInt("type", ShoppingOrderActivity.TYPE_CLASS);
                bundle.putInt("trainYear", this.param.getYear());
                bundle.putInt("trainType", this.param.getTrainType());
                // Always 1 on this path.
                bundle.putInt("isIntelligenceSelect", 1);
                bundle.putIntegerArrayList("courseList", courseIds);
                intent.putExtras(bundle);
                this.context.startActivity(intent);
            }
        }

    }

    @Override
    public void onError(String error, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((ClassMarkView) view).showError(error, code);
        }
    }
}
