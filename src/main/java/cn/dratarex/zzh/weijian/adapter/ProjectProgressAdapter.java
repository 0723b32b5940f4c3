/*
 * Binds each progress entry to one row of a vertical timeline. The first row gets the selected dot
 * and blue text and has no upper connector. The last row has no lower connector, so the rows join
 * into one continuous line.
 */
package cn.dratarex.zzh.weijian.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeiJianProgressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectProgressAdapter extends BaseQuickAdapter<WeiJianProgressBean, BaseViewHolder> {
    /**
     * Used only to resolve colour resources in convert.
     */
    Context context;
    public ProjectProgressAdapter(Context context) {
        super(R.layout.weijian_progress_item, null);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, WeiJianProgressBean item) {
        // Styling depends only on the layout position, so a single-item list counts as both first
        // and last and shows neither connector.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
            helper.setBackgroundRes(R.id.point, R.mipmap.point_progress_select);
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.clr_127DFB));
        } else {
            helper.setVisible(R.id.line_top, true);
            helper.setBackgroundRes(R.id.point, R.mipmap.point_progress_unselect);
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.black));
        }
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line_bottom, false);
        } else {
            helper.setVisible(R.id.line_bottom, true);
        }
        helper.setText(R.id.textview_view, item.getMessage());
        helper.setText(R.id.tv_time,item.getProgressDate());
    }
}
