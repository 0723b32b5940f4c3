/*
 * Reads the overall score from a course rating reply and passes it to the view's showPrice. Errors
 * are ignored, and nothing happens while no view is attached.
 */
package cn.dratarex.zzh.course.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.course.view.CourseDetailView;

/**
 * 获取课程评分的回调
 */
class StartLevelCallback implements RxHelper.ResultCallback<CourseStartLevel> {
    final CoursePresenter presenter;

    StartLevelCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseStartLevel entity) {
        // Neither entity nor getData() is null-checked, so a reply without data throws inside
        // onResult.
        BaseView view = presenter.view;
        if (view != null) {
            ((CourseDetailView) view).showPrice(entity.getData().getOverallScore());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
