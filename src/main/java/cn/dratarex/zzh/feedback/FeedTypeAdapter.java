/*
 * Binds each FeedBackType to one item_feed_type row and styles the row by the item's checked flag.
 * A checked type gets color_FF4936 text, a filled background and no border. An unchecked type gets
 * black_99 text, a white fill and a 1dp border.
 */
package cn.dratarex.zzh.feedback;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.FeedBackType;
import cn.dratarex.zzh.common.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

class FeedTypeAdapter extends BaseQuickAdapter<FeedBackType,BaseViewHolder> {

	public FeedTypeAdapter(@Nullable List<FeedBackType> data) {
		super(R.layout.item_feed_type,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FeedBackType item) {
		RRelativeLayout layout=helper.getView(R.id.rl_feed_type);
		if (item.isChecked()){
			helper.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(mContext,R.color.color_FF4936));
			layout.getHelper().setBackgroundColorNormal(Color.parseColor("#FFC8C2"));
			layout.getHelper().setBorderWidthNormal(0);
		}else {
			helper.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(mContext,R.color.black_99));
			layout.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.white));
			layout.getHelper().setBorderWidthNormal(DensityUtil.dp2px(1.0F));
		}
		helper.setText(R.id.tv_feed_type,item.getFeedTypeName());
	}
}
