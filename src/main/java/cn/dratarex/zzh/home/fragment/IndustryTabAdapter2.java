/*
 * Builds the industry tab strip for a MagicIndicator CommonNavigator. Each tab is a title view
 * labelled with an industry name and wired to an IndustryTabClickListener2 that pages the industry
 * ViewPager to that tab. A single rounded line indicator marks the selected tab. Colors come from
 * the home fragment's host activity, not from the context the navigator passes in.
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

class IndustryTabAdapter2 extends CommonNavigatorAdapter {
    final HomeFragment fragment;
    final List titles;
    final List industries;

    IndustryTabAdapter2(HomeFragment fragment, List titles, List industries) {
        this.fragment = fragment;
        this.titles = titles;
        this.industries = industries;
    }

    /**
     * The tab count comes from titles, but the labels come from industries, so industries needs at
     * least as many entries as titles.
     */
    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_99));
        titleView.setSelectedColor(ContextCompat.getColor(fragment.hostActivity, R.color.black_0f));
        // The label is the industry name at the same index, not the matching entry in titles.
        titleView.setText(((IndustryBean) industries.get(index)).getIndustryName());
        titleView.setTextSize(13);
        // Each tab gets its own listener holding its index, so clicking tab 3 selects page 3.
        titleView.setOnClickListener(new IndustryTabClickListener2(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Separate interpolators for the line's start and end edges make it stretch toward the
        // next tab and then pull in behind it during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        indicator.setLineHeight(DensityUtil.dpToPx(2.0F));
        indicator.setLineWidth(DensityUtil.dpToPx(20.0F));
        indicator.setRoundRadius(DensityUtil.dpToPx(2.0F));
        indicator.setColors(ContextCompat.getColor(fragment.hostActivity, R.color.color_FF4936));
        return indicator;
    }
}
