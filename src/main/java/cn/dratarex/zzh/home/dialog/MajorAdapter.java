/*
 * Binds XueLiModel entries to R.layout.simple_item, setting getValue() as the text of
 * textview_view. The text is coloured clr_FF4936 when the item's select flag is set and black_33
 * otherwise.
 */
package cn.dratarex.zzh.home.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.XueLiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MajorAdapter extends BaseQuickAdapter<XueLiModel.DataBean, BaseViewHolder> {
    /**
     * Read only by convert, to resolve the two colour resources.
     */
    Context context;
    public MajorAdapter(Context context,@Nullable List<XueLiModel.DataBean> data) {

        super(R.layout.simple_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XueLiModel.DataBean item) {
        if (item.isSelect()){
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.clr_FF4936));
        }else {
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context,R.color.black_33));

        }
        TextView textView = helper.getView(R.id.textview_view);
        textView.setText(item.getValue());
    }
}
