/*
 * Callbacks for the paged unused-course list: one page of results, or an error message.
 */
package cn.dratarex.zzh.mycourse.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;

public interface MyUnUseCourseView  extends BaseView{
    void getCourseDate(UnuseCourseListModel responseList);
    void getCourseDateError(String msg);

}
