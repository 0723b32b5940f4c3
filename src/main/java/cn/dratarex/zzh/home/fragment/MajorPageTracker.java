/*
 * Responds to a page selection by setting HomeFragment's currentIndustryId and industryName from
 * fragment.shownIndustries, then logging a home_major_recommend event with that name.
 * shownIndustries must list IndustryBean entries in the same order as the pages, since the
 * selected position indexes it directly; scroll callbacks are ignored.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.bean.IndustryBean;

import java.util.Map;

class MajorPageTracker implements ViewPager.OnPageChangeListener {
     final HomeFragment fragment;

     MajorPageTracker(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentIndustryId = ((IndustryBean) fragment.shownIndustries.get(position)).getId();
        fragment.industryName = ((IndustryBean) fragment.shownIndustries.get(position)).getIndustryName();
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put( "key_industry_name", fragment.industryName );
        AnalyticsHelper.logEventWithParams(fragment.hostActivity,"home_major_recommend",params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
