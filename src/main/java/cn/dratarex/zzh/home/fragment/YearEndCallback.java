/*
 * Handles a response whose data is a generic map. On errcode 200 it reads authKey and studyType,
 * then either posts a HOME_ACTIVITY_YEAR_EDN event or opens an activity web page carrying the
 * authKey. Any other errcode, and any error callback, does nothing.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;

import cn.dratarex.zzh.activity.ActivityH5Activity;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.event.CommentEvent;

import com.google.gson.internal.LinkedTreeMap;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

final class YearEndCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final Context context;

    YearEndCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            String authKey = (String) ((LinkedTreeMap) baseBeanModel.getData()).get("authKey");
            // Gson turns JSON numbers inside a LinkedTreeMap into Double, so a studyType of 2
            // arrives as 2.0 and is compared that way.
            double  studyType = (Double) ((LinkedTreeMap) baseBeanModel.getData()).get("studyType");
            if (studyType == 2.0d) {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_EDN));
            } else {
                // MessageFormat puts authKey in place of {0} in the page address, and the launch
                // uses the context given to the constructor.
                ActivityH5Activity.launch(context, MessageFormat.format("http://h5.example/enderYear?endType=2&authKey={0}&isActivity=1", authKey));
            }
        }
    }

    @Override
    public void onError(String errMsg, int errCode) {
    }
}
