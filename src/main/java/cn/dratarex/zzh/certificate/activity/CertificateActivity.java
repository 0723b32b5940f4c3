package cn.dratarex.zzh.certificate.activity;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.certificate.fragment.CourseCertificateFragment;
import cn.dratarex.zzh.certificate.fragment.LiveCertificateFragment;
import cn.dratarex.zzh.certificate.fragment.PlanCertificateFragment;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityCouponBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书管理：计划/考试卡证书、直播课证书，服务端允许时再加自选课程证书（showCert）。
 * certType：0 计划与考试卡，1 自选课程，2 直播课。
 */
public class CertificateActivity extends BaseActivity implements View.OnClickListener {
    /** CertificateConfirmActivity closes the old list through this after applying. */
    public static Activity instance;
    ActivityCouponBinding binding;
    Boolean ownCourseEnabled = false;
    final List<String> titles = new ArrayList<>();
    final List<Fragment> fragments = new ArrayList<>();

    protected int confirmExit() {
        return R.layout.activity_coupon; // same title + tabs + pager shape as the coupon page
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("证书管理");
    }

    @Override
    protected void initData() {
        ApiRepository.getInstance().getCanApply(new ShowCertCallback(this));
    }

    void initTabs(Boolean showOwnCourse) {
        titles.clear();
        fragments.clear();
        titles.add("计划证书");
        fragments.add(PlanCertificateFragment.newInstance(0));
        if (showOwnCourse != null && showOwnCourse) {
            titles.add("自选课程证书");
            fragments.add(CourseCertificateFragment.newInstance(1));
        }
        titles.add("直播课证书");
        fragments.add(LiveCertificateFragment.newInstance(2));
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CertificateTabAdapter(this));
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new CertificatePagerAdapter(this, getSupportFragmentManager()));
        // Coming back from a successful application shows the own-course page.
        if (getIntent().getBooleanExtra("from_apply_cert", false) && fragments.size() > 2) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
