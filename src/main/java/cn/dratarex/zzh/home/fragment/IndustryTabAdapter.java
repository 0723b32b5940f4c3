/*
 * Builds the tab strip for an industry list: one scaling title per IndustryBean, plus a sliding
 * line indicator under the selected tab. The colors are resolved through fragment.hostActivity, so
 * the host fragment must have its activity when tabs are built. Each title gets a click listener
 * that moves the industry ViewPager to that tab.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.view.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class IndustryTabAdapter extends CommonNavigatorAdapter {
    final HomeFragment fragment;
    final List industries;

    IndustryTabAdapter(HomeFragment fragment, List list) {
        super();
        this.fragment = fragment;
        industries = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of failing.
        if (industries == null) {
            return 0;
        }
        return industries.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setLineHeight(DensityUtil.dp2px(2.0f));
        linePagerIndicator.setLineWidth(DensityUtil.dp2px(20.0f));
        linePagerIndicator.setRoundRadius(DensityUtil.dp2px(2.0f));
        // A single color is passed, so the indicator has the same color under every tab.
        linePagerIndicator.setColors(Integer.valueOf(ContextCompat.getColor(fragment.hostActivity, R.color.color_FF4936)));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Unselected titles use black_99 and the selected title uses black_0f.
        scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_99));
        scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_0f));
        // Entries must be IndustryBean. Tab index shows the name of industry index, and tapping it
        // selects page index.
        scaleTransitionPagerTitleView.setText(((IndustryBean) industries.get(index)).getIndustryName());
        scaleTransitionPagerTitleView.setTextSize(13.0f);
        // Each title gets its own listener holding its index, so tapping tab 3 moves the pager to
        // page 3.
        scaleTransitionPagerTitleView.setOnClickListener(new IndustryTabClickListener(this, index));
        return scaleTransitionPagerTitleView;
    }
}
