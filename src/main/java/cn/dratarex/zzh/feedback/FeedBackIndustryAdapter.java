/*
 * Binds industry items to centered text rows and colors each row by the item's select flag, so the
 * list shows the current choice.
 */
package cn.dratarex.zzh.feedback;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.IndustryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 行业选择列表适配器
 */
public class FeedBackIndustryAdapter extends BaseQuickAdapter<IndustryModel.DataBean, BaseViewHolder> {
    /**
     * Used only to resolve row colors in convert.
     */
    Context context;


    public FeedBackIndustryAdapter(Context context,@Nullable List<IndustryModel.DataBean> data) {
        super(R.layout.text_center_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryModel.DataBean item) {
        // Both branches set a color, so a recycled row never keeps the highlight from an earlier
        // item.
        if (item.isSelect()) {
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.FD6F43));
        }else {
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.black_33));
        }
        TextView textView_view = helper.getView(R.id.textview_view);
        textView_view.setText(item.getIndustryName());
    }
}
