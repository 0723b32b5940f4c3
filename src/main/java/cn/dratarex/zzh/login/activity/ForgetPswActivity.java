/*
 * Hosts a password-recovery screen with two tabs, an SMS page and an email page, in one swipeable
 * pager. initViews inflates the layout and sets the title, then calls setupTabs. setupTabs fills
 * the shared fragment and title lists, builds the tab navigator and links it to the pager. onClick
 * closes the screen from the title bar's back icon.
 */
package cn.dratarex.zzh.login.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityForgetPswBinding;
import cn.dratarex.zzh.login.fragment.EmailFragment;
import cn.dratarex.zzh.login.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ForgetPswActivity extends BaseActivity {
    ActivityForgetPswBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Both lists are filled before either adapter is built, in the same order: SMS first, then
     * email.
     */
    private void setupTabs() {
        fragments.add(new MessageFragment());
        fragments.add(new EmailFragment());

        titles.add("短信找回");
        titles.add("邮箱找回");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // 标签等分导航栏宽度
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ForgetPswTabAdapter(ForgetPswActivity.this));
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager in step in both directions: swiping moves the
        // indicator, and tapping a tab changes the page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.viewPager.setAdapter(new ForgetPswPagerAdapter(this, getSupportFragmentManager()));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The binding must be assigned here, before setupTabs runs, because setupTabs reads
        // binding.magicIndicator and binding.viewPager.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.setOnClick(this);
        binding.titleBar.tvTitle.setText("找回密码");

        setupTabs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout resource that initViews inflates through DataBindingUtil.
     */
    protected int confirmExit() {
        return R.layout.activity_forget_psw;
    }
}
