/*
 * Handles the reply to a course purchase request. On success it sets the activity's selected class
 * to buy status 2 and refreshes that one adapter row, passing 2 as a payload. On error it shows
 * the message as a toast.
 */
package cn.dratarex.zzh.activity;

import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

//课程购买
class CourseBuyResultCallback implements RxHelper.ResultCallback<ResultIntDataModel> {
    final CourseBuyActivity activity;
    final int position;

    CourseBuyResultCallback(CourseBuyActivity courseBuyActivity, int position) {
        this.activity = courseBuyActivity;
        this.position = position;
    }

    @Override
    public void onResult(ResultIntDataModel resultIntDataModel) {
        activity.selectedClass.setBuyStatus(2);
        // The position given at construction picks the row to refresh. The payload 2 lets the
        // adapter do a partial rebind of that row instead of a full rebind.
        activity.adapter.notifyItemChanged(this.position, Integer.valueOf(2));
    }

    @Override
    public void onError(String message, int code) {
        ToastUtil.postTextToast(message);
    }
}
