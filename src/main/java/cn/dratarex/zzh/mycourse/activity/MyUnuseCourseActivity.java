/*
 * Screen for voided courses with two tabs. "专业科目" shows MyCourseUnUseFragment type 0 and "公共科目"
 * shows type 1, with titles and fragments kept index-aligned. initViews binds the layout, sets the
 * title, looks up viewPager and starts the marquee. initListeners then builds the navigator and
 * pager adapters and binds the indicator, so it depends on viewPager already being set. A static
 * instance points at the live activity and is cleared on destroy only if it still refers to this
 * one.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityMyUnuseCourseBinding;
import cn.dratarex.zzh.mycourse.fragment.MyCourseUnUseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyUnuseCourseActivity extends BaseActivity implements View.OnClickListener {
    public static MyUnuseCourseActivity instance;
    ViewPager viewPager;
    private ActivityMyUnuseCourseBinding binding;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();


    @Override
    protected void initListeners() {
        super.initListeners();
        final CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        // Titles and fragments are added in matching order, so index 0 pairs with type 0 and index
        // 1 with type 1.
        tabTitles.add("专业科目");
        tabTitles.add("公共科目");
        tabFragments.add(MyCourseUnUseFragment.newInstance(0));
        tabFragments.add(MyCourseUnUseFragment.newInstance(1));
        commonNavigator.setAdapter(new MyUnuseCourseNavigatorAdapter(this));
        viewPager.setAdapter(new MyUnuseCoursePagerAdapter(this, getSupportFragmentManager()));
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes.
        ViewPagerHelper.bind(binding.indicator, viewPager);
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.mainTitle.setClickListener(this);
        binding.mainTitle.tvTitle.setText("作废课");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A TextView marquee scrolls only while selected or focused, so selecting it starts the
        // scroll.
        binding.marqueeView.setSelected(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    protected int confirmExit() {
        return R.layout.activity_my_unuse_course;
    }
}
