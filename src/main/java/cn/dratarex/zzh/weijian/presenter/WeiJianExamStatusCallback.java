/*
 * Reads record and isExam from the reply to WeiJianCoursePresenter.loadWeiJianExamStatus and shows
 * them as counts on the project list view. A failed request only closes the loading indicator.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

import com.google.gson.internal.LinkedTreeMap;

class WeiJianExamStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final WeiJianCoursePresenter presenter;
    WeiJianExamStatusCallback(WeiJianCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (this.presenter.view != null) {
            double isExam = 0.0D;
            double record = 0.0D;

            // missing or malformed values fall back to 0
            try {
                // Values come as Double from Gson's map, and record is read before isExam. So
                // {"record":2.0,"isExam":"x"} gives showCount(2, 0), because the failing cast
                // happens after record is set.
                record = (Double)((LinkedTreeMap)data.getData()).get("record");
                isExam = (Double)((LinkedTreeMap)data.getData()).get("isExam");
            } catch (Exception e) {
                ;
            }

            this.presenter.view.showCount((int)record, (int)isExam);
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((WeijianProjectListView)view).dismissLoading();
        }

    }
}
