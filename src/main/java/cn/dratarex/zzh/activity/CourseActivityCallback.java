/*
 * Callback for the course activity request. A response whose errcode is 200 has its data converted
 * into a CourseActivityBean and passed to the buy screen. Any other code and every error are
 * ignored.
 */
package cn.dratarex.zzh.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseActivityBean;
import cn.dratarex.course.data.RxHelper;

class CourseActivityCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    CourseActivityCallback(CourseBuyActivity activity) {
        this.activity = activity;
    }

    final CourseBuyActivity activity;

    @Override
    public void onResult(BaseBeanModel data) {
        // data and its message must be non-null here, because no null check comes before
        // getErrcode.
        if (data.getMessage().getErrcode() == 200) {
            CourseActivityBean courseActivityBean = ZJApp.fromJson2(data.getData(), CourseActivityBean.class);
            activity.bindActivity(courseActivityBean);
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
    }
}
