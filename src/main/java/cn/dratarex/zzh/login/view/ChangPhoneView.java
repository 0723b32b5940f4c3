/*
 * View contract over BaseView with four argument-free callbacks for the phone-change steps.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ChangPhoneView extends BaseView {
    void sendcode();

    void checkphone();

    void changphone();

    void bindPhoneSuccess();
}
