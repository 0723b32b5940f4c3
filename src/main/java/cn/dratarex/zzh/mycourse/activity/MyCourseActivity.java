/*
 * Screen listing the user's courses with one tab per study year. initViews binds the layout and
 * wires a draggable floating button. initListeners then posts two requests. CanApplyCallback sets
 * canApply and reveals the root layout. TabListCallback parses the year list into initTabs, which
 * fills the parallel tabTitles/tabFragments lists that TabNavigatorAdapter and TabPagerAdapter
 * read directly. The drag handler keeps the button inside the root layout's size, which is
 * captured when the window gains focus.
 */
package cn.dratarex.zzh.mycourse.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.activity.CourseCertificateListActivity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityMyCourseBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points at the live instance. onDestroy clears it only if it still refers to this activity,
     * so a newer instance is not wiped.
     */
    public static MyCourseActivity instance;
    ActivityMyCourseBinding binding;
    ViewPager viewPager;
    /**
     * tabTitles and tabFragments are kept index-aligned, so title i labels fragment i.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Set by CanApplyCallback; a tap on the floating button opens the certificate list only when
     * it is true.
     */
    boolean canApply;

    /**
     * Pointer position at the previous event in raw screen coordinates, used to compute each
     * move's delta.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Drag bounds. They stay 0 until onWindowFocusChanged first reports focus.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Pointer position at ACTION_DOWN, compared on release to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    private float targetX;
    private float targetY;

    private float deltaX;
    private float deltaY;

    /**
     * dragSet is reused for every move, while settleSet is replaced on each release.
     */
    private AnimatorSet dragSet;
    private ObjectAnimator xAnimator;
    private ObjectAnimator yAnimator;

    private AnimatorSet settleSet;
    private ObjectAnimator edgeAnimator;
    private AnimatorSet flingSet;


    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.mainTitle.setClickListener(this);
        binding.mainTitle.tvTitle.setText("我的课程");

        // Must run after setContentView, or the lookup finds nothing.
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Created before the touch listener is attached, so the null checks in onDrag always pass.
        settleSet = new AnimatorSet();
        flingSet = new AnimatorSet();
        dragSet = new AnimatorSet();

        binding.applyCart.setOnTouchListener((v, event) -> onDrag(v, event));
    }

    protected int confirmExit() {
        return R.layout.activity_my_course;
    }

    /**
     * Returns early on null or empty input. Years of 0 or below are skipped, so [3, 0, 5] gives
     * the tabs "3" and "5". Titles and fragments are appended, not cleared, so a second call adds
     * tabs after the existing ones.
     */
    final void initTabs(final List<Integer> years) {
        if(years == null || years.size() == 0) {
            return;
        }

        final CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);

        for(Integer year: years) {
            if(year > 0) {
                tabTitles.add(year + "");
                tabFragments.add(MyCourseTabFragmentTitle.newInstance(year));
            }
        }

        commonNavigator.setAdapter(new TabNavigatorAdapter(this));

        // A limit equal to the page count keeps every year's fragment alive instead of recreating
        // it on swipe.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PastYearPageListener(this));
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(binding.indicator, viewPager);
    }

    private void jumpToCertificate() {
        if(canApply) {
            launchActivity(CourseCertificateListActivity.class);
        }
    }

    @Override
    protected void initListeners() {
        // Posting to a Handler on the main looper defers both requests until the current
        // initialisation message has finished. The two requests are independent and may complete
        // in either order.
        new Handler().post(() -> {
            ApiRepository.getInstance().getCanApply(new CanApplyCallback(this));
            ApiRepository.getInstance().getOauthInfo(new TabListCallback(this));
        });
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
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Read on focus because the sizes are still 0 before the first layout pass.
            containerWidth = binding.rootLayout.getWidth();
            containerHeight = binding.rootLayout.getHeight();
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
                // lastRawX/Y still hold the last MOVE position here. Down at (100,200) with a last
                // move at (105,203) is within 10 px on both axes, so it counts as a tap and skips
                // the snap.
                if (Math.abs(downRawX - lastRawX) < 10.0f && Math.abs(downRawY - lastRawY) < 10.0f) {
                    jumpToCertificate();
                    return true;
                }

                if (settleSet != null) {
                    settleSet.cancel();
                }
                if (flingSet != null) {
                    flingSet.cancel();
                }

                // Snaps only horizontally to the right edge: a 1080 px container and a 120 px view
                // end at x = 960, and y is kept.
                edgeAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), containerWidth - v.getWidth());
                settleSet = new AnimatorSet();
                settleSet.play(edgeAnimator);
                settleSet.setDuration(500);
                settleSet.start();

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Delta is previous minus current, so moving the finger 30 px right gives -30 and
                // targetX = x + 30.
                deltaX = lastRawX - event.getRawX();
                deltaY = lastRawY - event.getRawY();
                targetX = v.getX() - deltaX;
                targetY = v.getY() - deltaY;

                // Clamps into [0, container - view size] on each axis. With width 1080 and view
                // 120, a target of 1000 becomes 960 and -15 becomes 0.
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
                // A zero duration applies the new position at once; the animators act as property
                // setters so the view follows the finger exactly.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
