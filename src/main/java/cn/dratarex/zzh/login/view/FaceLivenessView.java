package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;

/**
 * Face liveness signing results; a failure carries the order number and an int status.
 */
public interface FaceLivenessView extends BaseMvpView {
    void signSuccessFace();

    void signFailFace(String orderNo, int status);
}
