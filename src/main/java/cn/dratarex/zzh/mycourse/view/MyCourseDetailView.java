package cn.dratarex.zzh.mycourse.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.model.response.MyCourseDetailModel;

/**
 * Callbacks for course detail, its start list, and the results of submitting a start or a time.
 */
public interface MyCourseDetailView extends BaseMvpView{
    void getDetailData(MyCourseDetailModel response);
    void getCourseStartList(CourseStartListModel response);
    void submitCourseStart(BaseModel response);
    void submitCourseTime(BaseModel response);
}
