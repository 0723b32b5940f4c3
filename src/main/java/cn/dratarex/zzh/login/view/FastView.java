/*
 * BaseView contract with code and phone callbacks, a registration callback with an
 * existing-account flag, and a failure callback.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface FastView extends BaseView {
    void sendcode();

    void checkphone();

    void registerSuccess(boolean isExisted);

    void registerFail(String orderNo, int status);
}
