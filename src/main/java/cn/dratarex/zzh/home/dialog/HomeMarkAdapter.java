/*
 * Binds each mark item to R.layout.simple_item, writing its name into textview_view. The text is
 * coloured clr_FF4936 when the item is checked and black_33 otherwise, with the constructor's
 * context used only to resolve those colours.
 */
package cn.dratarex.zzh.home.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.ClassMarkModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeMarkAdapter extends BaseQuickAdapter<ClassMarkModel.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ClassMarkModel.DataBean item) {
        if (item.isChecked()){
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.clr_FF4936));
        }else {
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.black_33));

        }
        TextView textView = helper.getView(R.id.textview_view);
        textView.setText(item.getName());
    }
    Context context;

    public HomeMarkAdapter(Context context, java.util.List<ClassMarkModel.DataBean> data) {
        super(R.layout.simple_item, data);
        this.context = context;
    }

    /**
     * The protected no-argument constructor uses layout id 0 and sets no context.
     */
    protected HomeMarkAdapter() {
        super(0);
    }
}
