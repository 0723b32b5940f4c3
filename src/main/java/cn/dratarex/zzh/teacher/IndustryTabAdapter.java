/*
 * Builds the industry tab strip for TeacherListActivity's indicator: one scaling title per page,
 * labelled with the industry at the same index, plus a line indicator under the selected tab. The
 * tab count comes from the fragments list while the titles come from industries, so both lists
 * must have the same length. setupPages ensures this by building one fragment for each industry
 * before it creates the navigator with this adapter.
 */
package cn.dratarex.zzh.teacher;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class IndustryTabAdapter extends CommonNavigatorAdapter {
    final TeacherListActivity activity;

    IndustryTabAdapter(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public int getCount() {
        // Read from the activity on each call, so the count follows whatever list setupPages last
        // assigned.
        return activity.fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // Unselected titles use the grey colour and the selected title the darker one, both
        // resolved through the activity's context.
        titleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_99));
        titleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.black_0f));
        titleView.setText(activity.industries.get(index).getIndustryName());
        titleView.setTextSize(14);
        // Each title keeps its own index, so a tap jumps straight to that page.
        titleView.setOnClickListener(new IndustryClickListener(this, index));

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The line is 2 dp tall, 20 dp wide and rounded by 2 dp, each converted to pixels by
        // DensityUtil.
        indicator.setLineHeight(DensityUtil.dp2px(2.0f));
        indicator.setLineWidth(DensityUtil.dp2px(20.0f));
        indicator.setRoundRadius(DensityUtil.dp2px(2.0f));
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
