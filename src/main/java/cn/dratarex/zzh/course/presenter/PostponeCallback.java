/*
 * Second step of buying a course. Given the year-info reply that buyCourse requests, it reads the
 * postponeData flag. When the flag is true, it sends the add-to-cart request for the stored
 * course, plan and year, answered by a CartCallback. Otherwise the view shows a toast saying that
 * year's courses are open only to postponed-training staff. Nothing happens when no view is
 * attached.
 */
package cn.dratarex.zzh.course.presenter;

import com.google.gson.internal.LinkedTreeMap;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 延期课程回调
 */
class PostponeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final int year;
    final int planId;
    final int courseId;
    final CoursePresenter presenter;

    /**
     * The argument order is courseId, planId, year; buyCourse passes its unitId into planId.
     */
    PostponeCallback(CoursePresenter presenter, int courseId, int planId, int year) {
        this.presenter = presenter;
        this.courseId = courseId;
        this.planId = planId;
        this.year = year;
    }

    @Override
    public void onResult(BaseBeanModel entity) {
        if (presenter.view != null) {
            // Defaults to false, so a null entity, a missing key, a null value or a non-Boolean
            // value refuses the purchase: the resulting cast or unboxing exception is swallowed by
            // the catch.
            boolean isPostpone = false;
            try {
                LinkedTreeMap data = (LinkedTreeMap) entity.getData();
                isPostpone = (boolean) (data.get("postponeData"));
            } catch (Exception ignore) {
            }
            if (isPostpone) {
                presenter.dataRepository.getTrainYearResult(courseId, planId, year, new CartCallback(PostponeCallback.this));
            } else {
                presenter.view.showToast(year + "年课程仅对延期补训人员开放购买，您非补训人员，请选择当前年度课程购买。");
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showToast(msg);
        }
    }
}
