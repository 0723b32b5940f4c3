/*
 * BaseView contract with a result callback and an error callback that carries an order number and
 * a status.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface FindPswView extends BaseView {
    void getresult();

    void findPswError(String orderNo, int status);
}
