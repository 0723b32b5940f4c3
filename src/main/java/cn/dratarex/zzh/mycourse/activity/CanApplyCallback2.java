/*
 * Handles the reply to the request that checks whether the user can apply. A reply with errcode
 * 200 stores the canApply flag on the activity and shows the apply view when it is true. Errors
 * are ignored.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class CanApplyCallback2 implements RxHelper.ResultCallback<BaseBeanModel> {
    final MyCourseTabActivity activity;

    CanApplyCallback2(MyCourseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        if (baseModel.getMessage().getErrcode() == 200) {
            // The data payload is read as the string-keyed map Gson builds for an untyped object.
            // Here it only shows the view and never hides it.
            activity.canApply = ((LinkedTreeMap<String, Boolean>) baseModel.getData()).get("canApply");
            if (activity.canApply) {
                activity.binding.applyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
