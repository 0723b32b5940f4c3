/*
 * Reacts to taps on the invoice-download view in a row of OrderBKFragment's list, ignoring rapid
 * repeat taps. Rows whose isDigitalInvoice is 1 open InvoiceDownloadDialog for the order id, and
 * all others open the invoice copy URL in a browser through the fragment.
 */
package cn.dratarex.zzh.order.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.dialog.InvoiceDownloadDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InvoiceDownloadClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderBKFragment fragment;

    InvoiceDownloadClickListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read before the view id is checked, so position must index the adapter data
        // for every child click.
        BKListModel.DataBean.ListBean bean = (BKListModel.DataBean.ListBean) adapter.getData().get(position);
        int id = view.getId();
        if (id != R.id.cancel_pay && id == R.id.tv_down_express) {//下载发票
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (bean.getIsDigitalInvoice() == 1) {
                //电子发票
                new InvoiceDownloadDialog(fragment.hostActivity, bean.getId()).showSafely();
            } else {
                fragment.openInvoiceUrl(bean.getId());
            }
        }
    }
}
