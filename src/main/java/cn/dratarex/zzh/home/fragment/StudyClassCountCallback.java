/*
 * Receives the service-info response for the study tab and passes its class count to
 * StudyFragment.setClassNum. When the request fails, it hides the recommend area instead.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class StudyClassCountCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyFragment fragment;

    StudyClassCountCallback(StudyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Only errcode 200 is applied; a null result or any other code leaves the tab unchanged.
        if (data != null && data.getMessage().getErrcode() == 200) {
            LinkedTreeMap<String, Object> datas = (LinkedTreeMap<String, Object>) data.getData();
            // Gson stores untyped JSON numbers as Double, so the value is read as a double and
            // truncated, for example 8.0 becomes 8.
            double classNum = (double) datas.get("classNum");
            fragment.setClassNum((int) classNum);
        }
    }

    @Override
    public void onError(String error,int code) {
        fragment.binding.llRecommend.setVisibility(View.GONE);
    }
}
