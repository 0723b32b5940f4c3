package cn.dratarex.zzh.examresult.activity;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.ActivityExamResultBinding;
import cn.dratarex.zzh.examresult.fragment.ExamCardFragment;
import cn.dratarex.zzh.examresult.fragment.PXPlanFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * 考试成果：考试卡成绩（ExamCardFragment）与培训计划成绩（PXPlanFragment）两页。
 */
public class ExamResultActivity extends BaseActivity implements View.OnClickListener {
    ActivityExamResultBinding binding;
    final List<String> titles = Arrays.asList("考试卡", "培训计划");
    final List<Fragment> fragments = Arrays.asList(ExamCardFragment.newInstance(), PXPlanFragment.newInstance());

    protected int confirmExit() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("考试成果");
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(activity, R.color.black_66));
                titleView.setSelectedColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                titleView.setText(titles.get(index));
                titleView.setTextSize(14);
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtil.dp2px(2.0F));
                indicator.setRoundRadius(DensityUtil.dp2px(2.0F));
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(activity, R.color.clr_FF4936));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
