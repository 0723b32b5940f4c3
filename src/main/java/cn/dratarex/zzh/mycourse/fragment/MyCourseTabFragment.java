/*
 * Builds the course tabs for one pageType and shows them in a ViewPager linked to a MagicIndicator
 * title bar. pageType 5 gets a single MyLiveFragment, and pageType 4 gets a single
 * MyCoursePublicFragment with type -1; both hide the title bar. Every other pageType gets two
 * MyCoursePublicFragment pages, type 0 and type 1, each with a title. TabPagerAdapter serves the
 * pages straight from the fragments list.
 */
package cn.dratarex.zzh.mycourse.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.FragmentMyCourseTabBinding;
import cn.dratarex.zzh.widget.NavigatorFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCourseTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentMyCourseTabBinding binding;
    /**
     * Package-visible because TabPagerAdapter reads the pages and their count from it, so it must
     * be filled before the adapter is set.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private int pageType;
    private int studyYear;

    public static MyCourseTabFragment newInstance(int pageType, int studyYear) {
        MyCourseTabFragment fragment = new MyCourseTabFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putInt("studyYear", studyYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_tab;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void initData() {
        // The arguments are read here rather than in initViews, so pageType and studyYear hold
        // their real values only from initData on.
        pageType = getArguments().getInt("pageType");
        studyYear = getArguments().getInt("studyYear");
        if (pageType == 5) {
            fragments.add(new MyLiveFragment());
            binding.magicIndicator.setVisibility(View.GONE);
            binding.tabLine.setVisibility(View.GONE);
        } else {
            if (pageType == 4) {
                fragments.add(MyCoursePublicFragment.newInstance(pageType, -1, studyYear));
                binding.magicIndicator.setVisibility(View.GONE);
                binding.tabLine.setVisibility(View.GONE);
            } else {
                fragments.add(MyCoursePublicFragment.newInstance(pageType, 0, studyYear));
                fragments.add(MyCoursePublicFragment.newInstance(pageType, 1, studyYear));
                titles.add("专业科目");
                titles.add("公共科目");
            }
        }


        // In the single-page cases titles stays empty and the navigator is still built, but the
        // indicator has already been hidden.
        CommonNavigator commonNavigator = NavigatorFactory.createTitleNavigator(getActivity(), binding.viewPager, titles);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // There are at most two pages, so a limit of 2 keeps the view of every page alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager()));
        // pageType 2 opens on the second tab, type 1; all others open on the first.
        if (pageType == 2) {
            binding.viewPager.setCurrentItem(1);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {
    }
}
