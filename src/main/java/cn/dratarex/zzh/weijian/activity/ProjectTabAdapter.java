/*
 * Builds the tab strip for the project pager. Each entry in the activity's titles list gets one
 * title view, and tapping a title moves the ViewPager to the same index through TabClickListener.
 * A rounded line marks the selected tab. Title indexes map directly to pager pages, so titles must
 * line up with the fragments list.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class ProjectTabAdapter extends CommonNavigatorAdapter {
    final WeiJianProjectActivity activity;

    ProjectTabAdapter(WeiJianProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs instead of throwing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title's color blends between the normal and selected colors as the pager scrolls.
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        simplePagerTitleView.setText(activity.titles.get(index));
        simplePagerTitleView.setTextSize(15);
        // Each title gets its own listener holding its index.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2 dp converted to pixels, so the line's ends are
        // fully rounded.
        indicator.setLineHeight(DensityUtil.dpToPx(2.0F));
        indicator.setRoundRadius(DensityUtil.dpToPx(2.0F));
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
