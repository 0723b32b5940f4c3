package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * Password-recovery results; an error carries the order number and an int status.
 */
public interface FindPswView extends BaseMvpView {
    void getresult();

    void findPswError(String orderNo, int status);
}
