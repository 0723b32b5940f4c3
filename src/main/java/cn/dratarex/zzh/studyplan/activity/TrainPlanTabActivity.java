/*
 * Shows four TrainPlanTabFragment pages, built with tab numbers 1 to 4, in a ViewPager driven by a
 * radio group. initViews inflates the binding first, because initListeners uses it to register the
 * radio listener, fill the fragment list, attach TrainPlanTabPagerAdapter and open on the second
 * page. An offscreen limit of 3 with four pages keeps every page's fragment alive whichever page
 * is shown.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityTrainPlanTabBinding;
import cn.dratarex.zzh.event.IntEvent;
import cn.dratarex.zzh.studyplan.fragment.TrainPlanTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainPlanTabActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set in initListeners and cleared in onDestroy only while it still refers to this activity.
     */
    public static TrainPlanTabActivity instance;
    /**
     * Created when the activity object is built; each list index is its tab number minus one.
     */
    TrainPlanTabFragment firstTabFragment = TrainPlanTabFragment.newInstance(1);
    TrainPlanTabFragment secondTabFragment = TrainPlanTabFragment.newInstance(2);
    TrainPlanTabFragment thirdTabFragment = TrainPlanTabFragment.newInstance(3);
    TrainPlanTabFragment fourthTabFragment = TrainPlanTabFragment.newInstance(4);
    List<Fragment> fragments = new ArrayList<>();
    private ActivityTrainPlanTabBinding binding;

    @Override
    protected void initListeners() {
        super.initListeners();
        instance = this;
        binding.radioGroup.setOnCheckedChangeListener(this);
        // Filled before the adapter is built; calling confirmExit again would append a second set
        // of four.
        fragments = confirmExit();

        TrainPlanTabPagerAdapter tabPagerAdapter = new TrainPlanTabPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(tabPagerAdapter);

        // Checking zaigang fires onCheckedChanged, which moves to page 1. If that radio was
        // already checked, setChecked fires nothing, so setCurrentItem(1) also runs directly.
        selectDefaultTab();

        // 设置ViewPager当前可见等待区栏的尺寸(前后各多少个)
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void selectDefaultTab() {
        binding.zaigangRadio.setChecked(true);
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = (ActivityTrainPlanTabBinding) DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setActivity(this);
    }

    public List<Fragment> confirmExit() {
        fragments.add(firstTabFragment);
        fragments.add(secondTabFragment);
        fragments.add(thirdTabFragment);
        fragments.add(fourthTabFragment);
        return fragments;
    }

    protected int getLayoutId() {
        return R.layout.activity_train_plan_tab;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids map to fixed pages: gangqian 0, zaigang 1, zhuangang 2 and zhuanxiang 3,
        // matching the fragments' tab numbers 1 to 4.
        switch (checkedId) {
            case R.id.gangqian_radio:
                binding.viewPager.setCurrentItem(0);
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
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent intEvent) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
