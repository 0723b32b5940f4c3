/*
 * Checks an invite code during registration and writes the result into the given TextView: the
 * inviter's name in grey on success, or a red error text.
 */
package cn.dratarex.zzh.login.presenter;

import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.internal.LinkedTreeMap;

class InviteCodeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;
    final TextView inviteNameView;

    InviteCodeCallback(RegisterPresenter presenter, TextView inviteNameView) {
        this.presenter = presenter;
        this.inviteNameView = inviteNameView;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // Only errcode 200, 2018 and 2017 change the TextView; any other code leaves its text and
        // color as they were.
        if (response.getMessage().getErrcode() == 200) {
            // Gson maps the untyped data field to a LinkedTreeMap, so the inviter name is read
            // with the key fullName.
            String fullName = (String) ((LinkedTreeMap) response.getData()).get("fullName");
            inviteNameView.setText(fullName);
            inviteNameView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.black_66));
        } else if (response.getMessage().getErrcode() == 2018) {
            inviteNameView.setText("邀请码已失效");
            inviteNameView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.color_FF4936));
        } else if (response.getMessage().getErrcode() == 2017) {
            inviteNameView.setText("邀请码错误");
            inviteNameView.setTextColor(ZJApp.appInstance.getResources().getColor(R.color.color_FF4936));
        }
    }

    /**
     * Network errors leave the TextView untouched.
     */
    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {

        }
    }
}
