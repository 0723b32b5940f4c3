/*
 * Course screen with five fixed category tabs built with study year 0. A radio group in the layout
 * drives a ViewPager, and the default selection puts the pager on page 1. initViews binds the
 * layout and attaches the same draggable floating button as MyCourseActivity, bounded by
 * tabLayout. initListeners uses the binding, so it depends on initViews having run first.
 * CanApplyCallback2 receives the can-apply result, and a tap on the button opens the certificate
 * list only when canApply is true.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.activity.CourseCertificateListActivity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityMyCourseTabBinding;
import cn.dratarex.zzh.event.IntEvent;
import cn.dratarex.zzh.mycourse.fragment.MyCourseTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseTabActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    ActivityMyCourseTabBinding binding;
    /**
     * The five tab pages are built at field initialisation, with category numbers 1 to 5 and a
     * study year of 0.
     */
    MyCourseTabFragment tab1Fragment = MyCourseTabFragment.newInstance(1, 0);
    MyCourseTabFragment tab2Fragment = MyCourseTabFragment.newInstance(2, 0);
    MyCourseTabFragment tab3Fragment = MyCourseTabFragment.newInstance(3, 0);
    MyCourseTabFragment tab4Fragment = MyCourseTabFragment.newInstance(4, 0);
    MyCourseTabFragment tab5Fragment = MyCourseTabFragment.newInstance(5, 0);
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Mirrors the page index chosen in onCheckedChanged.
     */
    private int currentTab;

    /**
     * Gates the floating button's tap navigation.
     */
    boolean canApply;

    /**
     * Drag state in raw screen coordinates: the last event's position, the pointer-down position
     * for tap detection, and the clamped target.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Drag bounds taken from tabLayout; they stay 0 until the window gains focus.
     */
    private int containerWidth;
    private int containerHeight;
    private float downRawX;
    private float downRawY;
    private float targetX;
    private float targetY;

    private float deltaX;
    private float deltaY;

    private AnimatorSet dragSet;
    private ObjectAnimator xAnimator;
    private ObjectAnimator yAnimator;

    private AnimatorSet settleSet;
    private ObjectAnimator edgeAnimator;
    private AnimatorSet flingSet;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent intEvent) {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tabGroup.setOnCheckedChangeListener(this);
        // confirmExit appends to the existing list and returns the same list, so it must run only
        // once or the pages would repeat.
        fragments = confirmExit();
        // With five pages, a limit of 4 keeps every page alive whichever one is current.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new MyCourseTabPagerAdapter(this, getSupportFragmentManager()));
        ApiRepository.getInstance().getCanApply(new CanApplyCallback2(this));
        // Runs after the adapter is set so setCurrentItem has pages to move to.
        selectDefaultTab();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickListener(this);

        settleSet = new AnimatorSet();
        flingSet = new AnimatorSet();
        dragSet = new AnimatorSet();

        binding.actionText.setOnTouchListener((v, event) -> onDrag(v, event));

    }

    private void selectDefaultTab() {
        // setChecked also fires onCheckedChanged with thirdTab's id through the group listener.
        binding.thirdTab.setChecked(true);
        binding.viewPager.setCurrentItem(1);
    }

    public List<Fragment> confirmExit() {
        fragments.add(tab1Fragment);
        fragments.add(tab2Fragment);
        fragments.add(tab3Fragment);
        fragments.add(tab4Fragment);
        fragments.add(tab5Fragment);
        return fragments;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps radio ids to pager pages: gangqian 0, zaigang 1, zhuangang 2, zhuanxiang 3, live 4.
        // The radio order differs from the page order for live.
        switch (checkedId) {
            case R.id.gangqian_radio:
                currentTab = 0;
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.live_radio:
                currentTab = 4;
                binding.viewPager.setCurrentItem(4);
                break;
            case R.id.zaigang_radio:
                currentTab = 1;
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.zhuangang_radio:
                currentTab = 2;
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.zhuanxiang_radio:
                currentTab = 3;
                binding.viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void jumpToCertificate() {
        if (canApply) {
            launchActivity(CourseCertificateListActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The drag is bounded by tabLayout's size here, not by a root layout.
            containerWidth = binding.tabLayout.getWidth();
            containerHeight = binding.tabLayout.getHeight();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    // Moves the floating view with the finger; a tap opens the certificate list, a release snaps it to the right edge.
    private boolean onDrag(View v, MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                if (settleSet != null) {
                    settleSet.cancel();
                }
                if (flingSet != null) {
                    flingSet.cancel();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Compares the pointer-down position with the last MOVE position. Both must differ
                // by under 10 px for a tap, which opens the certificate list instead of snapping.
                if (Math.abs(downRawX - lastRawX) < 10.0f && Math.abs(downRawY - lastRawY) < 10.0f) {
                    jumpToCertificate();
                    return true;
                }

                // Cancelling first stops a running settle animation from fighting the new one.
                if (settleSet != null) {
                    settleSet.cancel();
                }
                if (flingSet != null) {
                    flingSet.cancel();
                }

                settleSet = new AnimatorSet();
                // Slides only x to containerWidth minus the view width over 500 ms, docking the
                // button on the right edge.
                edgeAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), containerWidth - v.getWidth());
                settleSet.play(edgeAnimator);
                settleSet.setDuration(500);
                settleSet.start();

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A negative delta means the finger moved right or down, which moves the view the
                // same way.
                deltaX = lastRawX - event.getRawX();
                deltaY = lastRawY - event.getRawY();
                targetX = v.getX() - deltaX;
                targetY = v.getY() - deltaY;

                // Keeps the whole view inside the container on both axes.
                if (targetX < 0.0f) {
                    targetX = 0.0f;
                } else if (targetX > containerWidth - v.getWidth()) {
                    targetX = containerWidth - v.getWidth();
                }

                if (targetY < 0.0f) {
                    targetY = 0.0f;
                } else if (targetY > containerHeight - v.getHeight()) {
                    targetY = containerHeight - v.getHeight();
                }

                xAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), targetX);
                yAnimator = ObjectAnimator.ofFloat(v, "y", v.getY(), targetY);

                dragSet.playTogether(xAnimator, yAnimator);
                // A zero duration makes the view jump straight to the target on each move.
                dragSet.setDuration(0);
                dragSet.start();

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            default:
                break;
        }

        return true;
    }

    protected int getLayoutId() {
        return R.layout.activity_my_course_tab;
    }
}
