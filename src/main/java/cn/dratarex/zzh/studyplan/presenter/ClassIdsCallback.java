/*
 * Reads the selected class ids out of a loosely typed reply and hands them to the
 * PaidClassPresenter's view as a list of Integer.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

class ClassIdsCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PaidClassPresenter presenter;

    ClassIdsCallback(PaidClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null && result != null) {
            // getData is a Gson-parsed map here, so the ids sit under the key cids as an untyped
            // list. ZJApp.toArrayList is given Integer.class to produce the typed list, since
            // Gson's default object parsing yields Double for JSON numbers (for example, 12
            // arrives as 12.0).
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            ArrayList<Integer> idArrayList = ZJApp.toArrayList((ArrayList) data.get("cids"), Integer.class);
            presenter.view.showSelectedIds(idArrayList);
        }
    }


    @Override
    public void onError(String err, int code) {
        if (presenter.view != null) {
            presenter.view.showError(code,err);
        }
    }
}
