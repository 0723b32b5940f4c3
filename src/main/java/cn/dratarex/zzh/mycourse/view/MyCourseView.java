/*
 * Callbacks for the paged course list: one page of results, or an error message.
 */
package cn.dratarex.zzh.mycourse.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;

public interface MyCourseView extends BaseView{
    void getCourseDate(MyCourseListModel responseList);
    void getCourseDateError(String msg);

}
