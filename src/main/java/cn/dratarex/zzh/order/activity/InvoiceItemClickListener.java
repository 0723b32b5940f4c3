/*
 * Applies a tap on a PostInvoiceActivity list item. It stores the tapped position and the item's
 * id on the activity, moves the adapter's highlight, shows the item's description and dismisses
 * reasonDialog.
 */
package cn.dratarex.zzh.order.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.XueLiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InvoiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PostInvoiceActivity activity;

    InvoiceItemClickListener(PostInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        XueLiModel.DataBean dataBean = (XueLiModel.DataBean) adapter.getData().get(position);
        activity.selectedIndex = position;
        activity.companyId = dataBean.getId();
        // Only the last index of companies reveals otherLayout, so companies must match the
        // adapter's data in order and size; e.g. with 4 companies, only position 3 shows it.
        if (activity.selectedIndex == activity.companies.size() - 1) {//最后一项显示额外输入区
            activity.binding.otherLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.otherLayout.setVisibility(View.GONE);
        }
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        activity.binding.selectedText.setText(dataBean.getDescription());
        activity.reasonDialog.dismiss();
    }
}
