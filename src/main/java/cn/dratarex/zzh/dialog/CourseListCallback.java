/*
 * Loads course names into the comment dialog's list. On success the dialog's courseList is cleared
 * and refilled with new beans that copy only each course name and start unchecked, and the list is
 * then handed to the adapter.
 */
package cn.dratarex.zzh.dialog;

import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.course.data.RxHelper;

class CourseListCallback implements RxHelper.ResultCallback<CourseStartListModel> {


    final CourseCommentDialog dialog;

    CourseListCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(CourseStartListModel courseListModel) {
        // Clearing first stops repeated loads from appending duplicates, and building new beans
        // resets every checkmark to unchecked.
        dialog.courseList.clear();
        for (int i = 0; i < courseListModel.getData().getList().size(); i++) {
            CourseStartListModel.DataBean.ListBean bean = new CourseStartListModel.DataBean.ListBean();
            bean.setName(courseListModel.getData().getList().get(i).getName());
            bean.setCheckout(false);
            dialog.courseList.add(bean);
        }
        dialog.adapter.setNewData(dialog.courseList);

    }

    @Override
    public void onError(String msg, int code) {

    }
}
