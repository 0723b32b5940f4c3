/*
 * Builds the tab strip for AddCourseActivity. Each entry of the activity's tabTitles gets one
 * colour-transition title, and tapping a title moves the activity's view pager to that page. A
 * single rounded line indicator marks the selected tab. The count is read from tabTitles on every
 * call, and a null list counts as zero tabs.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Add course tab adapter.
 */
class AddCourseTabAdapter extends CommonNavigatorAdapter {

    private final AddCourseActivity activity;

    AddCourseTabAdapter(AddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // Colours are resolved against activity.activity rather than the context argument. Normal
        // and selected colours differ, so the library fades between them while paging.
        titleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        titleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        // index must be a valid position in tabTitles; getCount bounds it to that list's size.
        titleView.setText(activity.tabTitles.get(index));
        titleView.setTextSize(14);
        // The lambda captures this title's index, so each title selects its own page.
        titleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2 dp converted to pixels, so the ends of the line
        // are fully rounded.
        indicator.setLineHeight(DensityUtil.dp2px(2.0F));
        indicator.setRoundRadius(DensityUtil.dp2px(2.0F));
        // In MagicIndicator's LinePagerIndicator, mode 1 is MODE_WRAP_CONTENT, so the line is as
        // wide as the title's content rather than the whole tab.
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
