/*
 * Builds the tab strip for the forget-password pager from the activity's titles list. Each tab is
 * a color-transition title view with a click listener that moves the pager to that tab's index. A
 * single line indicator is drawn under the selected tab. Colors are resolved through the
 * activity's own context field, not the context passed in.
 */
package cn.dratarex.zzh.login.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class ForgetPswTabAdapter extends CommonNavigatorAdapter {
    final ForgetPswActivity activity;

    ForgetPswTabAdapter(ForgetPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs. getTitleView reads titles without this guard, so
        // it relies on being asked only for indexes below this count.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        colorTransitionPagerTitleView.setText(activity.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(14);
        // A new listener is made for each tab and captures its index, so tapping tab 2 selects
        // pager item 2.
        colorTransitionPagerTitleView.setOnClickListener(new PagerTabClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DensityUtil.dip2px(2.0F));
        indicator.setRoundRadius(DensityUtil.dip2px(2.0F));
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        return indicator;
    }
}
