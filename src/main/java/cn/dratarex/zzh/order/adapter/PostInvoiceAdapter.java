/*
 * Lists the invoice-posting options by their description and colours the row at selectedPosition
 * red and every other row dark.
 */
package cn.dratarex.zzh.order.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.XueLiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PostInvoiceAdapter extends BaseQuickAdapter<XueLiModel.DataBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int selectedPosition = -1;
    private Context context;

    public PostInvoiceAdapter(Context context, List<XueLiModel.DataBean> data) {
        super(R.layout.item_post_invoice, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XueLiModel.DataBean item) {
        helper.setText(R.id.tv_post_invoice, item.getDescription());
        // Compares against the holder's adapter position, so the highlight follows positions, not
        // items.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_post_invoice, ContextCompat.getColor(context,
                    R.color.clr_FF4936));
        } else {
            helper.setTextColor(R.id.tv_post_invoice, ContextCompat.getColor(context, R.color.black_33));
        }
    }

    /**
     * Only stores the value; the caller must notify the adapter so rows rebind and pick up the new
     * colour.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
