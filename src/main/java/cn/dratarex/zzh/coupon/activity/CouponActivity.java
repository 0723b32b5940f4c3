package cn.dratarex.zzh.coupon.activity;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.coupon.fragment.CouponFragment;
import cn.dratarex.zzh.databinding.ActivityCouponBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的优惠券：领券中心、未使用、已使用、已过期四页，页序即 CouponFragment 的类型（CouponAdapter 的 state）。
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener {
    ActivityCouponBinding binding;
    final List<String> titles = Arrays.asList("领券中心", "未使用", "已使用", "已过期");
    final List<Fragment> fragments = new ArrayList<>();

    protected int confirmExit() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("我的优惠券");
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(CouponFragment.newInstance(i));
        }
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
        binding.viewPager.setOffscreenPageLimit(titles.size());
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
