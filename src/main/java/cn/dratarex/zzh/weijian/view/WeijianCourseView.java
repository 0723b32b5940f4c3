/*
 * Callbacks for a course view: a refresh signal, and a course status with its price.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianCourseView extends BaseView {
    public void onCourseRefresh();

    public void showCourseStatus(String courseStatus, int coursePrice);
}
