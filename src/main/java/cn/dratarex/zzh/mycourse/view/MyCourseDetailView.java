/*
 * Callbacks a course-detail presenter uses to hand server responses to its screen: a detail model,
 * a course-start list, and base responses for two submit actions.
 */
package cn.dratarex.zzh.mycourse.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.model.response.MyCourseDetailModel;

public interface MyCourseDetailView extends BaseView{
    void getDetailData(MyCourseDetailModel response);
    void getCourseStartList(CourseStartListModel response);
    void submitCourseStart(BaseModel response);
    void submitCourseTime(BaseModel response);
}
