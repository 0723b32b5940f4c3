/*
 * Handles the reply to the has-password lookup started by SafeCenterPresenter.checkHasPassword and
 * forwards the flag to the view; errors are ignored.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;

import com.google.gson.internal.LinkedTreeMap;

import cn.dratarex.course.data.RxHelper;

class HasPwdCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    HasPwdCallback(SafeCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Does nothing when the presenter's view is null.
        if (presenter.view == null) {
            return;
        }
        if (result != null && result.getMessage().getErrcode() == 200) {
            // Untyped JSON data arrives as Gson's LinkedTreeMap, so the flag is read by its key
            // and unboxed.
            boolean hasPwd = (boolean) ((LinkedTreeMap) result.getData()).get("hasPwd");
            presenter.view.showHasPassword(hasPwd);
        }
    }

    @Override
    public void onError(String error, int errorCode) {
    }
}
