/*
 * Second step of HomePresenter2.checkPostpone: reads the year info response and decides whether
 * the user may buy that year's course. If postponeData is true it shows loading and requests the
 * cart add with the stored classId, stage and year. It passes itself to AddToCartCallback, which
 * closes the loading and reports the result.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.home.view.HomeInfoView;

import com.google.gson.internal.LinkedTreeMap;

class PostponeCheckCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;
    final int classId;
    final int stage;
    final int year;

    PostponeCheckCallback(HomePresenter2 presenter, int classId, int stage, int year) {
        this.presenter = presenter;
        this.classId = classId;
        this.stage = stage;
        this.year = year;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null) return;
        boolean postponeData = false;
        // A null result or data map, a missing key, or a non-boolean value all throw here and
        // leave postponeData false, so a malformed response is treated as not eligible.
        try {
            LinkedTreeMap dataMap = (LinkedTreeMap) result.getData();
            postponeData = (boolean) dataMap.get("postponeData");
        } catch (Exception ignored) {
        }
        if (!postponeData) {
            // The message begins with the stored year, so the user sees which year is restricted.
            presenter.view.showToast(year + "年" + "课程仅对延期补训人员开放购买，您非补训人员，请选择当前年度课程购买。");
        } else {
            if (presenter.view != null) {
                ((HomeInfoView) presenter.view).showLoading();
            }
            presenter.dataManager.getTrainYearResult(classId, stage, year, new AddToCartCallback(this));
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).showToast(reason);
        }
    }
}
