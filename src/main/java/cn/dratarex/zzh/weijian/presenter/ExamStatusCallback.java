/*
 * Reads record and isExam from the reply to ExamStatusPresenter.loadExamStatus and shows them as
 * whole numbers on the progress view. Failed requests are not reported.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class ExamStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final ExamStatusPresenter presenter;
    ExamStatusCallback(ExamStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (this.presenter.view != null) {
            double isExam = 0.0D;
            double record = 0.0D;

            // missing or malformed values fall back to 0
            try {
                // Gson stores untyped JSON numbers as Double, and record is read first. A reply of
                // {"record":5} therefore yields showProgress(5, 0): unboxing the missing isExam
                // throws after record is already set.
                record = (Double)((LinkedTreeMap)data.getData()).get("record");
                isExam = (Double)((LinkedTreeMap)data.getData()).get("isExam");
            } catch (Exception e) {
                ;
            }

            this.presenter.view.showProgress((int)record, (int)isExam);
        }

    }

    @Override
    public void onError(String msg, int code) {
    }
}
