/*
 * Decides whether courses of a given year may be bought. It reads the boolean "postponeData" from
 * the response's map data, then either opens the postpone course view or shows a toast that names
 * the year.
 */
package cn.dratarex.zzh.payment.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

class PostponeCheckCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final ShoppingCartPresenter presenter;
    final int year;

    PostponeCheckCallback(ShoppingCartPresenter presenter, int year) {
        this.presenter = presenter;
        this.year = year;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (presenter.view == null) return;
        boolean allowPostpone = false;
        try {
            LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) baseBeanModel.getData();
            // Any failure here, such as data that is not that map type or a missing key unboxed as
            // null, leaves allowPostpone false, so the refusal toast is shown.
            allowPostpone = (boolean) data.get("postponeData");
        } catch (Exception ignored) {
        }
        if (allowPostpone) {
            presenter.view.showPostponeCourse();
        } else {
            presenter.view.showToast(year + "年课程仅对延期补训人员开放购买，您非补训人员，请选择当前年度课程购买。");
        }
    }

    @Override
    public void onError(String error, int code) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
