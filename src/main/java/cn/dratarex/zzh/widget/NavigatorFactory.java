/*
 * Builds MagicIndicator CommonNavigator instances in adjust mode for a ViewPager. The two builders
 * differ only in their adapter: a ButtonClickListener or a PageChangeListener, each built from the
 * titles, context and pager.
 */
package cn.dratarex.zzh.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NavigatorFactory {
    public static CommonNavigator createTitleNavigator(Context context, ViewPager viewPager, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the title items across the navigator's full width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ButtonClickListener(titles, context, viewPager));
        return commonNavigator;
    }

    public static CommonNavigator createIndicatorNavigator(Context context, ViewPager viewPager, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new PageChangeListener(titles, context,viewPager));
        return commonNavigator;
    }
}
