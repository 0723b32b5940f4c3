/*
 * Binds industry entries to R.layout.simple_item, writing getIndustryName() into textview_view.
 * The item's select flag picks the text colour: clr_FF4936 when selected, black_33 otherwise.
 */
package cn.dratarex.zzh.home.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.IndustryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryModel.DataBean, BaseViewHolder> {
    Context context;
    public IndustryAdapter(Context context,@Nullable List<IndustryModel.DataBean> data) {

        super(R.layout.simple_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryModel.DataBean item) {

        // Both branches set a colour because recycled holders keep the last colour given to them,
        // so a deselected row has to be reset to black_33.
        if (item.isSelect()){
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.clr_FF4936));
        }else {
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.black_33));

        }
        TextView textView = helper.getView(R.id.textview_view);
        textView.setText(item.getIndustryName());
    }
}
