/*
 * Opens a banner's redirect target in H5Activity when the banner image is clicked, but only after
 * checking that the redirect looks like a web address.
 */
package cn.dratarex.zzh.home.header;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;

class BannerClickListener implements View.OnClickListener {
    final HomeHeaderView.BannerViewHolder holder;
    final HomeBannerModel.HomeBanner banner;
    final Context context;

    BannerClickListener(HomeHeaderView.BannerViewHolder holder, HomeBannerModel.HomeBanner banner, Context context) {
        this.holder = holder;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // An empty redirect makes the click do nothing.
        if (EmptyViewUtil.isNotEmpty(banner.getRedirect())) {
            // Passing either test is enough: Patterns.WEB_URL accepts addresses without a scheme,
            // and URLUtil.isValidUrl accepts strings with a recognised scheme prefix.
            if (Patterns.WEB_URL.matcher(banner.getRedirect()).matches() || URLUtil.isValidUrl(banner.getRedirect())) {
                H5Activity.start(context, false, "", banner.getRedirect());
            } else {
                // A redirect that fails both checks shows a toast saying the address format is
                // wrong, and no page opens.
                ToastUtil.postTextToast("地址格式不准确");
            }
        }
    }
}
