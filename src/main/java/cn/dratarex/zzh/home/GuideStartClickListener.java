/*
 * Handles the guide's start button by ignoring rapid repeat taps, then setting the IS_FIRST flag
 * so later launches skip the guide, opening HomeActivity and closing the guide.
 */
package cn.dratarex.zzh.home;

import android.view.View;

import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.SpHelper;

class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity.GuideBannerHolder holder;

    GuideStartClickListener(final GuideActivity.GuideBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        SpHelper.getInstance("IS_FIRST").put("IS_FIRST", true);
        holder.guideActivity.launchActivity(HomeActivity.class);
        holder.guideActivity.finish();
    }
}
