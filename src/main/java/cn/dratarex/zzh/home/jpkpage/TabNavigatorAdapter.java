/*
 * Feeds the tab strip of the course tab fragment: one colour-changing title per entry in the
 * fragment's titles list, and a single line indicator under the selected title. The count and
 * texts come from titles, and the colours come from the host activity's resources. Each title's
 * click goes through TabClickListener to the view pager, and the strip follows the pager's page.
 */
package cn.dratarex.zzh.home.jpkpage;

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
    final JPKTabFragment fragment;

    TabNavigatorAdapter(final JPKTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null titles list yields no tabs instead of throwing before the list is set.
        if (this.fragment.titles == null) {
            return 0;
        }
        return this.fragment.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(this.fragment.hostActivity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(this.fragment.hostActivity, R.color.clr_FD6F43));
        // index runs below getCount(), so it is a valid position in titles.
        colorTransitionPagerTitleView.setText((CharSequence) this.fragment.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(14.0f);
        // Each title gets its own listener holding its index, so a tap on title 1 moves the pager
        // to page 1.
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        final LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The line is 2dp high with 2dp rounded corners, converted to pixels for the current
        // screen density.
        linePagerIndicator.setLineHeight(DensityUtil.dpToPx(2.0f));
        linePagerIndicator.setRoundRadius(DensityUtil.dpToPx(2.0f));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setColors(ContextCompat.getColor(this.fragment.hostActivity, R.color.clr_FF4936));
        return linePagerIndicator;
    }
}
