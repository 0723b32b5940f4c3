/*
 * Puts the course certificate list response into CertCourseListActivity's adapter. The untyped
 * data is serialised back to JSON and parsed again with CertListTypeToken, which turns Gson's
 * generic maps into SeeCourseCert objects. Errors are ignored, so the list keeps its previous
 * contents.
 */
package cn.dratarex.zzh.certificate.activity;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.bean.SeeCourseCert;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.util.ArrayList;

class CourseCertCallback implements RxHelper.ResultCallback<BaseBeanModel> {


    private final CertCourseListActivity activity;

    CourseCertCallback(CertCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel value) {
        Gson gson = ZJApp.getGson();
        ArrayList<SeeCourseCert> seeCourseCerts = gson.fromJson(gson.toJson(value.getData()), new CertListTypeToken(this).getType());
        activity.adapter.setNewData(seeCourseCerts);
    }

    @Override
    public void onError(String error, int errcode) {

    }
}
