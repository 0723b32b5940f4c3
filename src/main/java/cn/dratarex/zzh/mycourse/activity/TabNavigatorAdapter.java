/*
 * Builds the MagicIndicator tab bar for MyCourseActivity from its tabTitles list. Each title is a
 * colour-shifting text view whose click moves the activity's viewPager to that index. It draws a
 * single rounded 2 dp line as the selection indicator.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final MyCourseActivity activity;

    TabNavigatorAdapter(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so the navigator shows no tabs.
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Unselected titles use black_66, and the selected one fades to color_FF4936 as the pager
        // moves.
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        colorTransitionPagerTitleView.setText(activity.tabTitles.get(index));
        colorTransitionPagerTitleView.setTextSize(14f);
        // index is final, so each click listener keeps its own tab's position.
        colorTransitionPagerTitleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The height and corner radius are both converted from 2 dp to pixels for the current
        // screen density.
        indicator.setLineHeight(DensityUtil.dp2px(2.0f));
        indicator.setRoundRadius(DensityUtil.dp2px(2.0f));
        indicator.setMode(1);
        // Uses the same colour as the selected title text.
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));

        return indicator;
    }
}
