/*
 * Callbacks that deliver an order, a status by id and order number, and the minimum and maximum
 * platform and agency rate bounds.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.bean.WeiJianOrderBean;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianOrderView extends BaseView {
    public void showOrder(WeiJianOrderBean orderBean);

    public void showStatus(int id, String orderNo);

    public void showBounds(double minPlatformRate, double maxPlatformRate, double minAgencyRate, double maxAgencyRate);
}
