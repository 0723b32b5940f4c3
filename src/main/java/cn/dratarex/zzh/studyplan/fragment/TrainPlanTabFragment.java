/*
 * Hosts the training plan pages for one page type in a ViewPager with a title indicator. The type
 * comes from the arguments written by newInstance. initData reads binding, which initViews sets,
 * so initViews must run first. Type 3 shows one ZhuanGangTrainPlanFragment and type 4 one
 * TrainPlanFragment, both with the indicator hidden. Every other type gets three TrainPlanFragment
 * tabs numbered 0, 1 and 2, each with a title.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.FragmentTrainPlanTabBinding;
import cn.dratarex.zzh.widget.NavigatorFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TrainPlanTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentTrainPlanTabBinding binding;
    private int pageType;
    /**
     * Package-private; the pager adapter is built with this fragment as its argument.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public static TrainPlanTabFragment newInstance(int pageType) {
        TrainPlanTabFragment fragment = new TrainPlanTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments() is null unless arguments were set, as newInstance does, so creating this
        // fragment any other way fails here.
        pageType = getArguments().getInt("pageType");

        if (pageType == 3) {
            fragments.add(new ZhuanGangTrainPlanFragment());
            binding.magicIndicator.setVisibility(View.GONE);
        } else if (pageType == 4) {
            fragments.add(TrainPlanFragment.newInstance(pageType, 4));
            binding.magicIndicator.setVisibility(View.GONE);
        } else {
            fragments.add(TrainPlanFragment.newInstance(pageType, 0));
            fragments.add(TrainPlanFragment.newInstance(pageType, 1));
            fragments.add(TrainPlanFragment.newInstance(pageType, 2));
            titles.add("专业科目");
            titles.add("公共科目");
            titles.add("综合课");
        }
        //设置样式
        CommonNavigator navigator = NavigatorFactory.createTitleNavigator(getActivity(), binding.viewPager, titles);
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setAdapter(new TrainPlanPagerAdapter(this, getChildFragmentManager()));
        // A limit of 3 keeps every page of the three-tab case alive while switching, so none is
        // recreated.
        binding.viewPager.setOffscreenPageLimit(3);
        // Opens on the second page, 公共科目, in the three-tab case. With a single page, ViewPager
        // clamps the index to 0.
        binding.viewPager.setCurrentItem(1);

    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
    }


    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_plan_tab;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


    /**
     * Both interface callbacks are no-ops in this fragment.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
