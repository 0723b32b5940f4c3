/*
 * BaseView contract with a login success callback and a failure callback that carries an order
 * number and a status.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface FaceLoginView extends BaseView {
    void loginsuccess();

    void loginfail(String orderNo, int status);
}
