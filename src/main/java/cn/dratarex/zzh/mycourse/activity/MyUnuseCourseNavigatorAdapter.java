/*
 * Builds the tab strip for the activity's pager with MagicIndicator. Each entry in tabTitles
 * becomes a colour-changing title view, and clicking one moves the activity's viewPager to that
 * index. A rounded line indicator marks the selected tab, so tabTitles and the pager's pages have
 * to line up index for index.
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

class MyUnuseCourseNavigatorAdapter extends CommonNavigatorAdapter {
    final MyUnuseCourseActivity activity;

    MyUnuseCourseNavigatorAdapter(MyUnuseCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles gives an empty strip instead of throwing. getTitleView still assumes
        // the list exists for every index it asks for.
        return null == activity.tabTitles ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // Colours are resolved through the activity's own context field, not the context passed
        // in. The normal colour is blended into the selected one as the page scrolls.
        titleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        titleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        titleView.setText(activity.tabTitles.get(index));
        titleView.setTextSize(14);
        // index is captured per view, so each title always switches to its own page.
        titleView.setOnClickListener(view -> activity.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2dp, converted to pixels, so the ends of the line
        // are fully rounded.
        indicator.setLineHeight(DensityUtil.dp2px(2));
        indicator.setRoundRadius(DensityUtil.dp2px(2));
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
