/*
 * Shows banner images by loading each item's URL into the image view with Glide, then attaches a
 * BannerClickListener holding this adapter and the item. The constructor is protected and passes 0
 * as the layout id, so only subclasses or same-package code can create it.
 */
package cn.dratarex.zzh.home.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeBannerAdapter extends BaseQuickAdapter<HomeBannerModel.HomeBanner, BaseViewHolder> {

    protected HomeBannerAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerModel.HomeBanner item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.image));
        // A fresh listener is set on every bind, replacing the one from the view's previous item,
        // so a tap always refers to the item now shown.
        helper.getView(R.id.image).setOnClickListener(new BannerClickListener(this,item));
    }

}
