/*
 * BaseView contract with a success callback and a failure callback that carries an order number
 * and a status.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface FaceLivenessView extends BaseView {
    void signSuccessFace();

    void signFailFace(String orderNo, int status);
}
