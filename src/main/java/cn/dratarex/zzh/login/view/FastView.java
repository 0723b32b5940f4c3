package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * Fast-registration callbacks; registerSuccess reports whether the account already existed.
 */
public interface FastView extends BaseMvpView {
    void sendcode();

    void checkphone();

    void registerSuccess(boolean isExisted);

    void registerFail(String orderNo, int status);
}
