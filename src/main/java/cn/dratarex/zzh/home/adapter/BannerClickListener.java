package cn.dratarex.zzh.home.adapter;

import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;

/**
 * Opens the banner's redirect link in H5Activity; an empty redirect ignores taps.
 */
class BannerClickListener implements View.OnClickListener {
    final HomeBannerAdapter adapter;
    final HomeBannerModel.HomeBanner banner;

    BannerClickListener(HomeBannerAdapter adapter, HomeBannerModel.HomeBanner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (EmptyViewUtil.isNotEmpty(banner.getRedirect())) {
            if (Patterns.WEB_URL.matcher(banner.getRedirect()).matches() || URLUtil.isValidUrl(banner.getRedirect())) {
                H5Activity.start(v.getContext(), false, "", banner.getRedirect());
            } else {
                ToastUtil.postTextToast("地址格式不准确");
            }
        }
    }
}
