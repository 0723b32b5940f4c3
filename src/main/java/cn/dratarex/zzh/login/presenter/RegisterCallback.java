/*
 * Handles the registration reply. Success shows a toast, reloads sub-items for the presenter's
 * current level, logs analytics, closes loading and then logs in with the submitted id number and
 * password. Failure logs analytics and event tracking and shows a toast chosen by error code.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import java.util.HashMap;
import java.util.Map;

class RegisterCallback implements RxHelper.ResultCallback<BaseModel> {
    final RegisterPresenter presenter;
    final HashMap formData;

    RegisterCallback(RegisterPresenter presenter, HashMap formData) {
        this.presenter = presenter;
        this.formData = formData;
    }

    @Override
    public void onResult(BaseModel data) {
        ToastUtil.postTextToast("注册成功");

        presenter.loadSubItems(presenter.levelId);

        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_register_status", "成功");
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "register_app", params);
        presenter.view.dismissLoading();
        // The id number from the form is passed as the login key, so registration chains straight
        // into a login with the just-registered credentials.
        presenter.login((String) formData.get("idnumber"), (String) formData.get("password"));
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        // Analytics runs before the toast, so every failure is recorded, including the -404 case.
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_register_status", "失败");
        params.put("key_register_fail_reason", errorMessage);
        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "register_app", params);

        // Code -404 is logged to analytics but is not reported to event tracking.
        if (errorCode != -404) {
            EventTracker.reportRegisterFailure(errorMessage);
        }
        presenter.view.dismissLoading();
        // This uses the same code-to-text mapping as the profile update callback; unknown codes
        // show the server message unchanged.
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
