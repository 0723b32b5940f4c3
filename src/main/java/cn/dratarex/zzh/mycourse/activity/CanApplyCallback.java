/*
 * Handles the reply to the can-apply request made by MyCourseActivity. It stores the returned flag
 * on the activity and reveals the root layout when the flag is true.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class CanApplyCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final MyCourseActivity activity;

    CanApplyCallback(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final BaseBeanModel beanModel) {
        // Only a 200 errcode is used. Other codes and onError leave canApply at its default false
        // and the layout unchanged.
        if (beanModel.getMessage().getErrcode() == 200) {
            // The untyped payload arrives as Gson's LinkedTreeMap, and it is expected to hold a
            // boolean "canApply" entry.
            final LinkedTreeMap genMap = (LinkedTreeMap) beanModel.getData();
            activity.canApply = (Boolean) genMap.get("canApply");
            // Only ever shows the layout; a false result does not hide it.
            if(activity.canApply) {
                activity.binding.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(final String message, final int errorCode) {
    }
}
