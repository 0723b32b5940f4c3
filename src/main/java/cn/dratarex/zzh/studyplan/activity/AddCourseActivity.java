/*
 * Hosts two tabbed pages for adding courses to a study plan: a ViewPager holding an
 * AddCourseFragment and a PlanUnAddFragment, with a MagicIndicator navigator bound to it.
 * initViews inflates the layout and finds the pager, then initListeners reads the plan values from
 * the launching intent, builds both fragments from them and wires the adapters. A purchase-success
 * event sends the user back to the first page and refreshes both fragments.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityAddCourseLayoutBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.studyplan.fragment.AddCourseFragment;
import cn.dratarex.zzh.studyplan.fragment.PlanUnAddFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * 添加课程
 */
public class AddCourseActivity extends BaseActivity implements View.OnClickListener {
    private int userPlanId ;
    private int planId ;
    private int planClassType ;
    private int activeType ;
    private int studyScore ;
    private int priceType ;
    private int canAddCount ;
    private boolean haveCertificate;
    private ActivityAddCourseLayoutBinding binding;
    /**
     * Set in initViews and cleared in onDestroy only while it still points at this activity, so
     * destroying an older copy never clears the field for a newer one.
     */
    public static AddCourseActivity instance;
    ViewPager viewPager;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();
    AddCourseFragment courseFragment;
    PlanUnAddFragment unAddFragment;

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        // The pager is looked up here because initListeners attaches the pager adapter to it, so
        // initViews has to run first.
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Requires the intent to carry extras; a key that is absent reads back as 0 or false.
        Bundle data = getIntent().getExtras();
        planId = data.getInt("planId");
        planClassType = data.getInt("planClassType");
        activeType= data.getInt("activeType");
        userPlanId = data.getInt("userPlanId");
        studyScore = data.getInt("studyScore");
        priceType = data.getInt("priceType");
        canAddCount = data.getInt("canAddCount");
        haveCertificate = data.getBoolean("haveCertificate");
        CommonNavigator cNavigator = new CommonNavigator(activity);
        cNavigator.setAdjustMode(true);
        // Titles and fragments are added in the same order, so index 0 is the course page and
        // index 1 the unadded-plan page; successBuyCourse relies on index 0 being the course page.
        tabTitles.add("我的课程");
        tabTitles.add("计划内课程");
        courseFragment = AddCourseFragment.newInstance(planId, userPlanId, planClassType, studyScore, priceType,canAddCount,activeType, haveCertificate);
        unAddFragment = PlanUnAddFragment.newInstance(planId , userPlanId ,canAddCount ,haveCertificate);
        tabFragments.add(courseFragment);
        tabFragments.add(unAddFragment);
        AddCourseTabAdapter adapter = new AddCourseTabAdapter(this);//导航栏适配器
        cNavigator.setAdapter(adapter);
        AddCoursePagerAdapter pagerAdapter = new AddCoursePagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        binding.magicIndicator.setNavigator(cNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivBack){
            finish();
        }
    }

    protected int confirmExit() {
        return R.layout.activity_add_course_layout;
    }

    @Subscribe
    public void successBuyCourse(CommentEvent event) {
        if (event.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            // Returns to the course page, reloads it through performLazyInit and clears the
            // selection count kept by the unadded-plan page.
            binding.viewPager.setCurrentItem(0);
            courseFragment.performLazyInit();
            unAddFragment.resetCheckedCount();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
