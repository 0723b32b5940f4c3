/*
 * Reads the exam record response as a Gson map and passes its record and isExam numbers to the
 * view as whole counts.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

import cn.dratarex.course.data.RxHelper;

class ExamRecordCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    @Override
    public void onError(String message, int code) {
    }

    ExamRecordCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            // Both values default to 0. If the data is not a LinkedTreeMap, a key is missing or a
            // value is not a Double, the exception is swallowed and whatever was not read stays 0.
            double finishCount = 0.0;
            double count = 0.0;
            try {
                finishCount = (Double) ((LinkedTreeMap) result.getData()).get("record");
                count = (Double) ((LinkedTreeMap) result.getData()).get("isExam");
            } catch (Exception e) {
            }
            // The casts truncate, so 3.7 becomes 3.
            presenter.view.showPageProgress((int) finishCount, (int) count);
        }
    }
}
