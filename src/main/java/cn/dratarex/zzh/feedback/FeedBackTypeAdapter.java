/*
 * Binds each FeedBackType into an item_feed_type row and renders the chosen state visually. A
 * checked type gets FF4936 text on a pink background with no border. An unchecked type gets grey
 * text on white with a 1 dp border. The row text is the type's name.
 */
package cn.dratarex.zzh.feedback;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.FeedBackType;
import cn.dratarex.zzh.common.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

class FeedBackTypeAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder> {
    public FeedBackTypeAdapter(@Nullable List<FeedBackType> list) {
        super(R.layout.item_feed_type, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedBackType feedBackType) {
        RRelativeLayout rRelativeLayout = baseViewHolder.getView(R.id.rl_feed_type);
        if (feedBackType.isChecked()) {
            baseViewHolder.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(this.mContext, R.color.color_FF4936));
            rRelativeLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#FFC8C2"));
            rRelativeLayout.getHelper().setBorderWidthNormal(0);
        } else {
            baseViewHolder.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(this.mContext, R.color.black_99));
            rRelativeLayout.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this.mContext, R.color.white));
            // DensityUtil.dp2px converts the 1 dp border to pixels for the current screen density.
            rRelativeLayout.getHelper().setBorderWidthNormal(DensityUtil.dp2px(1.0f));
        }
        baseViewHolder.setText(R.id.tv_feed_type, feedBackType.getFeedTypeName());
    }
}
