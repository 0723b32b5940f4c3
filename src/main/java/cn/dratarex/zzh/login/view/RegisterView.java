package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Registration screen contract. setLoading toggles progress, and onFailure passes the message and
 * code.
 */
public interface RegisterView extends BaseView {
    void setLoading(boolean bool);

    void onRegistered();

    /**
     * @param msg  错误提示
     * @param code 错误码
     */
    void onFailure(String msg, int code);

    void onReset();
}
