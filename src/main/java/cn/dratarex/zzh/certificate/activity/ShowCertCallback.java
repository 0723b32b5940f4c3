/*
 * Reads the showCert flag into CertificateActivity and builds its tabs whether the request
 * succeeds or fails. The data is treated as a Gson map, and when it is null or empty
 * ownCourseEnabled keeps its previous value. On error the tabs are built from that current value.
 */
package cn.dratarex.zzh.certificate.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class ShowCertCallback implements RxHelper.ResultCallback<BaseBeanModel> {


    private final CertificateActivity activity;

    ShowCertCallback(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel value) {
        if (value != null && value.getData() != null && !((LinkedTreeMap) value.getData()).isEmpty()) {
            activity.ownCourseEnabled = (Boolean) ((LinkedTreeMap) value.getData()).get("showCert");
        }
        activity.initTabs(activity.ownCourseEnabled);
    }

    @Override
    public void onError(String error, int errcode) {
        activity.initTabs(activity.ownCourseEnabled);
    }
}
