/*
 * Lists refund reasons as single-choice rows: the row at selectedPosition gets red text and a
 * checked box, and every other row is dark and unchecked.
 */
package cn.dratarex.zzh.order.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.RefundReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {
    /**
     * -1 means no reason is chosen, so all boxes start unchecked.
     */
    private int selectedPosition = -1;
    private Context context;

    public RefundAdapter(Context context, List<RefundReasonBean> data) {
        super(R.layout.item_refund_reason, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {
        helper.setText(R.id.refund_reason, item.getReason());
        // Both branches set the checkbox, because a recycled row may still carry the checked state
        // of an earlier row.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(context, R.color.clr_FF4936));
            ((CheckBox) helper.getView(R.id.checkBoxSingle)).setChecked(true);
        } else {
            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(context, R.color.black_33));
            ((CheckBox) helper.getView(R.id.checkBoxSingle)).setChecked(false);
        }

    }

    /**
     * Stores the choice only; convert applies it when the caller notifies the adapter to rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


}
