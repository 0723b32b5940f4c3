/*
 * Reads the boolean "hasPwd" from a 200 response requested by PwdPresenter.loadPwdStatus and
 * passes it to setRefreshing on the view. Null results, other codes and errors leave the view
 * unchanged.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class PwdStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PwdPresenter presenter;

    PwdStatusCallback(final PwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (this.presenter.view != null && result != null) {
            if (result.getMessage().getErrcode() == 200) {
                LinkedTreeMap map = (LinkedTreeMap) result.getData();
                // Gson keeps JSON booleans in the map as Boolean, so this cast holds when the key
                // exists.
                boolean hasPwd = (Boolean) map.get("hasPwd");
                this.presenter.view.setRefreshing(hasPwd);
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
