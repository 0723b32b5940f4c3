/*
 * Stores the "postponeData" flag from the year info response in StudyPresenter.postponed and never
 * calls the view on success. An error calls showError with an empty message and code 0.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.home.view.ClassMarkView;

import com.google.gson.internal.LinkedTreeMap;

class PostponeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPresenter presenter;

    PostponeCallback(final StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // The flag is stored only while a view is attached; when there is none, the response is
        // dropped.
        if (this.presenter.view != null) {
            try {
                LinkedTreeMap map = (LinkedTreeMap) result.getData();
                this.presenter.postponed = (Boolean) map.get("postponeData");
            } catch (Exception e) {
                // a missing or malformed flag leaves the previous value
            }
        }
    }

    @Override
    public void onError(String error, int code) {
        BaseView view = this.presenter.view;
        if (view != null) {
            ((ClassMarkView) view).showError("", 0);
        }
    }
}
