/*
 * Builds the tab strip for the order screen's pager indicator: one coloured title per entry in
 * activity.titles, plus a single line indicator. Each title gets a TabClickListener holding its
 * own index, and tapping the title moves the pager to that page.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class OrderTabAdapter extends CommonNavigatorAdapter {

    /**
     * Package-visible so TabClickListener can reach the activity's binding through this adapter.
     */
    final OrderActivity activity;

    OrderTabAdapter(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs instead of failing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        simplePagerTitleView.setText(activity.titles.get(i));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, i));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2 dp converted to pixels through DensityUtil.
        indicator.setLineHeight(DensityUtil.dp2px(2.0F));
        indicator.setRoundRadius(DensityUtil.dp2px(2.0F));
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        return indicator;
    }
}
