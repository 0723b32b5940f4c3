package cn.dratarex.zzh.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * Title strip for NavigatorFactory.createTitleNavigator: plain titles, a short line under the selected one. Tapping title i shows page i.
 */
class ButtonClickListener extends CommonNavigatorAdapter {
    final List<String> titles;
    final Context context;
    final ViewPager viewPager;

    ButtonClickListener(List<String> titles, Context context, ViewPager viewPager) {
        this.titles = titles;
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_66));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.clr_FF4936));
        titleView.setText(titles.get(index));
        titleView.setTextSize(15);
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(DensityUtil.dp2px(2.0F));
        indicator.setRoundRadius(DensityUtil.dp2px(2.0F));
        indicator.setColors(ContextCompat.getColor(context, R.color.clr_FF4936));
        return indicator;
    }
}
