/*
 * Callbacks for an invoice posting screen: it receives an express list as XueLiModel data and is
 * told when posting succeeds.
 */
package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.XueLiModel;

import java.util.List;

public interface PostInvoiceView extends BaseView {
    void expressListSuccess(List<XueLiModel.DataBean> dataBean);

    void postInvoiceSucc();
}
