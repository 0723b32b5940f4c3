/*
 * Turns the reply to CourseAuditionPresenter.loadAuditionDetail into a WeijianCourseAuditionBean
 * and hands it to the audition view. A failed request makes no view call.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeijianCourseAuditionBean;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianAuditionView;

class AuditionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CourseAuditionPresenter presenter;
    AuditionCallback(CourseAuditionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // The bean is built before the view check, so parsing runs even when no view is attached.
        WeijianCourseAuditionBean bean = ZJApp.fromJson2(data.getData(), WeijianCourseAuditionBean.class);
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianAuditionView)view).showAudition(bean);
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
