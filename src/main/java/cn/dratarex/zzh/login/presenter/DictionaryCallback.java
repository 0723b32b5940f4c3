/*
 * Delivers a dictionary lookup result to the registration view, and skips delivery while the
 * presenter's view is null.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.course.data.RxHelper;

class DictionaryCallback implements RxHelper.ResultCallback<DictionaryModel> {
    final RegisterPresenter presenter;

    DictionaryCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(DictionaryModel data) {
        if (presenter.view != null) {
            presenter.view.showDictionary(data);
        }
    }

    /**
     * Failures change nothing on screen, because the view check here has an empty body.
     */
    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
        }
    }
}
