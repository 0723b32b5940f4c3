/*
 * Hands the recommended courses in a reply to the presenter's view, cast to CourseDetailView.
 * Nothing is shown while no view is attached, and errors are ignored, so a failed load leaves the
 * view as it was.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 *课程推荐的回调
 */
class RecommendCallback implements RxHelper.ResultCallback<CourseRecommendModel> {
    final CoursePresenter presenter;

    RecommendCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseRecommendModel entity) {
        // entity is not null-checked, so a null reply throws here, while a null payload is passed
        // straight to showRecommend.
        BaseView view = presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showRecommend(entity.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
