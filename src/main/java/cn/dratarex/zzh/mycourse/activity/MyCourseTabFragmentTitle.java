/*
 * Page fragment for one study year that reuses the five-tab course layout. newInstance stores the
 * year in the arguments. initData reads it, builds five child pages tagged with that year and
 * wires the radio group to the child ViewPager. initViews binds rootView, and initData needs that
 * binding to exist first.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.ActivityMyCourseTabBinding;
import cn.dratarex.zzh.event.IntEvent;
import cn.dratarex.zzh.mycourse.fragment.MyCourseTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseTabFragmentTitle extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    MyCourseTabFragment tab1Fragment;
    MyCourseTabFragment tab2Fragment;
    MyCourseTabFragment tab3Fragment;
    MyCourseTabFragment tab4Fragment;
    MyCourseTabFragment tab5Fragment;
    List<Fragment> fragments = new ArrayList<>();
    private ActivityMyCourseTabBinding binding;


    /**
     * Read from the arguments in initData and passed to every child page.
     */
    private int studyYear;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent intEvent) {
    }

    private void selectDefaultTab() {
        binding.thirdTab.setChecked(true);
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Public no-argument constructor that the framework needs to recreate the fragment; new
     * instances should come from newInstance.
     */
    public MyCourseTabFragmentTitle() {
    }

    public static MyCourseTabFragmentTitle newInstance(int studyYear) {
        final Bundle args = new Bundle();
        args.putInt("studyYear", studyYear);

        MyCourseTabFragmentTitle myCourseTabFragmentTitle = new MyCourseTabFragmentTitle();
        myCourseTabFragmentTitle.setArguments(args);

        return myCourseTabFragmentTitle;
    }

    @Override
    protected void initData() {
        super.initData();

        binding.tabGroup.setOnCheckedChangeListener(this);
        // getArguments returns null unless newInstance set it, so the plain constructor alone
        // would fail here.
        studyYear = getArguments().getInt("studyYear");
        tab1Fragment = MyCourseTabFragment.newInstance(1, studyYear);
        tab2Fragment = MyCourseTabFragment.newInstance(2, studyYear);
        tab3Fragment = MyCourseTabFragment.newInstance(3, studyYear);
        tab4Fragment = MyCourseTabFragment.newInstance(4, studyYear);
        tab5Fragment = MyCourseTabFragment.newInstance(5, studyYear);
        // performLazyInit appends to the current list and returns it, so it must run only once per
        // view.
        fragments = performLazyInit();
        binding.viewPager.setOffscreenPageLimit(4);
        // Uses the child fragment manager because these pages are nested inside this fragment.
        binding.viewPager.setAdapter(new MyCourseTitlePagerAdapter(this, getChildFragmentManager()));
        selectDefaultTab();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_tab;
    }

    public List<Fragment> performLazyInit() {
        fragments.add(tab1Fragment);
        fragments.add(tab2Fragment);
        fragments.add(tab3Fragment);
        fragments.add(tab4Fragment);
        fragments.add(tab5Fragment);

        return fragments;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Same id-to-page mapping as MyCourseTabActivity, with live mapped to the last page, 4.
        switch (checkedId) {
            case R.id.gangqian_radio:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.live_radio:
                binding.viewPager.setCurrentItem(4);
                break;
            case R.id.zaigang_radio:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.zhuangang_radio:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.zhuanxiang_radio:
                binding.viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
