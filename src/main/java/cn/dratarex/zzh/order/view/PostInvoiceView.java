package cn.dratarex.zzh.order.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.XueLiModel;

import java.util.List;

public interface PostInvoiceView extends BaseMvpView {
    /**
     * Express list items reuse XueLiModel.DataBean as their element type.
     */
    void expressListSuccess(List<XueLiModel.DataBean> dataBean);

    void postInvoiceSucc();
}
