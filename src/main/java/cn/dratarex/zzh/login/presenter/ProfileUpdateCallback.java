/*
 * Handles the reply to a profile update. On success it closes loading, signals the view, and
 * copies the name, head photo, province and unit from the submitted form into preferences. On
 * failure it maps known error codes to fixed toast texts.
 */
package cn.dratarex.zzh.login.presenter;

import android.text.TextUtils;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.RxHelper;

import java.util.HashMap;

class ProfileUpdateCallback implements RxHelper.ResultCallback<BaseModel> {
    final RegisterPresenter presenter;
    final HashMap formData;

    ProfileUpdateCallback(RegisterPresenter presenter, HashMap formData) {
        this.presenter = presenter;
        this.formData = formData;
    }

    @Override
    public void onResult(BaseModel data) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.onPrepared();
        }
        AccountPrefs.setAccountUserName((String) formData.get("username"));
        AccountPrefs.setAccountHead((String) formData.get("headPhoto"));
        // The province id comes from the presenter's levelId rather than from the form.
        AccountPrefs.setShengId(presenter.levelId + "");
        // The unit is stored only when it is present and non-empty; Integer.parseInt throws
        // NumberFormatException unless it is a decimal integer, e.g. "12" stores 12.
        if (formData.get("unit") != null && !TextUtils.isEmpty((String) formData.get("unit"))) {
            UserPrefs.setUserUnitId(Integer.parseInt((String) formData.get("unit")));
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        presenter.view.dismissLoading();
        // Codes without a fixed text fall through to the server's own message.
        if (errorCode == 1356) {
            presenter.view.showToast("身份证号已注册，请重试");
        } else if (errorCode == 1359) {
            presenter.view.showToast("该手机号已被占用，请重试");
        } else if (errorCode == 1357) {
            presenter.view.showToast("邮箱已注册，请重试");
        } else if (errorCode == 9996) {
            presenter.view.showToast("消息格式错误");
        } else if (errorCode == 9997) {
            presenter.view.showToast("缺少必要参数");
        } else if (errorCode == 2017) {
            presenter.view.showToast("邀请码输入有误，请核实后输入");
        } else if (errorCode == 2018) {
            presenter.view.showToast("邀请码已失效");
        } else {
            presenter.view.showToast(errorMessage);
        }
    }
}
