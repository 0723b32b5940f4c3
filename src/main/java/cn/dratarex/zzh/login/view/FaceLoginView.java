package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * Face login results; a failure carries the order number and an int status.
 */
public interface FaceLoginView extends BaseMvpView {
    void loginsuccess();

    void loginfail(String orderNo, int status);
}
