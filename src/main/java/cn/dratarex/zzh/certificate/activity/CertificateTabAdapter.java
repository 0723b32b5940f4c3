/*
 * Builds the tab strip for CertificateActivity's indicator: one colour-changing title per entry in
 * the activity's titles list, plus one rounded line under the selected tab. The tab count and the
 * text are read from activity.titles on each call, and a null list gives zero tabs. Each title
 * view gets a TabClickListener holding its index, which moves the activity's view pager to that
 * page.
 */
package cn.dratarex.zzh.certificate.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class CertificateTabAdapter extends CommonNavigatorAdapter {

    final CertificateActivity activity;

    CertificateTabAdapter(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // A new title view is created for each index. The view shifts between the normal and
        // selected colours as the pager moves.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        //正常的颜色
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        // index must be within titles; getCount() keeps it in range.
        colorTransitionPagerTitleView.setText(activity.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(15);
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Height and corner radius are both 2dp converted to pixels, so the line has rounded ends.
        linePagerIndicator.setLineHeight(DensityUtil.dp2px(2f));
        linePagerIndicator.setRoundRadius(DensityUtil.dp2px(2f));
        linePagerIndicator.setMode(1);
        // The line uses its own colour, separate from the selected text colour.
        linePagerIndicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return linePagerIndicator;
    }
}
