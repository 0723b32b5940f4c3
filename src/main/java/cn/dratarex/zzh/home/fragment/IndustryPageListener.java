/*
 * Keeps HomeFragment's teacherIndustryPosition and teacherIndustryId in step with the page the
 * user selects. The list must hold IndustryBean entries in page order, because the selected
 * position indexes it directly; scroll callbacks are ignored.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.viewpager.widget.ViewPager;

import cn.dratarex.zzh.bean.IndustryBean;

import java.util.List;

// 记录选中的行业
class IndustryPageListener implements ViewPager.OnPageChangeListener {
    final HomeFragment    fragment;
    final List industries;

    IndustryPageListener(HomeFragment homeFragment, List list) {
        fragment = homeFragment;
        industries = list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.teacherIndustryPosition = position;
        fragment.teacherIndustryId = ((IndustryBean) industries.get(position)).getId();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
