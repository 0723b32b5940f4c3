package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Countdown view. onCountChanged receives the remaining time as an int.
 */
public interface CountView extends BaseView {
    void onSuccess();

    void onCountChanged(int remainTime);

    /**
     * @param msg  错误提示
     * @param code 错误码
     */
    void onFailure(String msg, int code);
}
