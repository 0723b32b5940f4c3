/*
 * Runs the main screen: a ViewPager holding HomeFragment, JPKTabFragment, StudyFragment and
 * MyFragment, tied to a MagicIndicator tab strip, plus a floating button that can be dragged.
 * initViews binds the layout and creates the repository and animator sets, and initListeners then
 * builds the pages, checks for updates and, for signed-in accounts, starts user-info and
 * study-status requests. Those requests go through callback classes that write results back into
 * this activity's package-visible fields. Intent extras (at creation and on every new intent) and
 * EventBus CommentEvents choose which page is shown. The drag limits for the floating button come
 * from the root layout size, read when the window gains focus.
 */
package cn.dratarex.zzh.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.UpdateBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityHomeBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.fragment.HomeFragment;
import cn.dratarex.zzh.home.fragment.MyFragment;
import cn.dratarex.zzh.home.fragment.StudyFragment;
import cn.dratarex.zzh.home.jpkpage.JPKTabFragment;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.updateapp.UpdateActivity;
import cn.jzvd.KeyBoardUtils;

import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    ActivityHomeBinding binding;
    HighLight highlightHelper;
    /** Set when HomeActivity is opened right after a login (login_home); UserInfoCallback then offers face login once. */
    boolean showFaceLoginTip;
    HomeFragment homeFragment;
    JPKTabFragment jpkFragment;
    /**
     * Order fixes page indices: 0 HomeFragment, 1 JPKTabFragment, 2 StudyFragment, 3 MyFragment.
     * These match the titles array and the setCurrentItem calls in onEvent and onNewIntent.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Assigned only in initViews, and loadStudySituation reads it, so initViews must run before
     * initListeners.
     */
    private ApiRepository dataManager;

    private void checkUpdate() {
        ApiRepository.getInstance().getLocalItems(new UpdateCheckCallback(this));
    }

    private void loadStudySituation() {
        // The result arrives in StudySituationCallback, which sets hasStudySituation on this
        // activity.
        dataManager.getMarkInfo(0, new StudySituationCallback(this));
    }

    String[] titles = new String[]{"首页", "精品课", "学习", "我的"};

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initListeners() {
        checkUpdate();
        jpkFragment = new JPKTabFragment();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        fragments.add(jpkFragment);
        fragments.add(new StudyFragment());
        fragments.add(new MyFragment());
        PushAgent.getInstance(this).onAppStart();
        // Signed-out users skip both requests, so hasStudySituation keeps its default of true.
        if (AccountPrefs.isAccountSigned()) {
            loadUserInfo();
            loadStudySituation();
        }
        binding.viewPager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new HomeTabAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);
        // With four pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not recreate any of them.
        binding.viewPager.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // onDragTouch always returns true and consumes the whole gesture, so taps on this button
        // are detected inside it rather than by a click listener.
        binding.llAutoBuy.setOnTouchListener((view, event) -> {
            return onDragTouch(view, event);
        });
    }

    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    private boolean jumpToJpk = false;

    @Override
    public boolean shouldConfirmExit() {
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initViews() {
        KeyBoardUtils.hideSoftInput(activity);
        // binding is first set here, and initListeners, onNewIntent and onWindowFocusChanged all
        // dereference it.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // The sets exist before the first touch, so the cancel calls in onDragTouch have something
        // to stop.
        alphaAnimatorSet = new AnimatorSet();
        resetAnimatorSet = new AnimatorSet();
        dragAnimatorSet = new AnimatorSet();
        dataManager = ApiRepository.getInstance();
        if (UserPrefs.isUserFacePush()) {
            PushAgent pushAgent = ZJApp.pushAgent;
            if (pushAgent != null) pushAgent.enable(new PushCallback(this));
        }
    }

    private final String helpPositionKey = "home_help_position";

    public void loadUserInfo() {
        ApiRepository.getInstance().getUserInfo(new UserInfoCallback(this));
    }

    public void fetchHomeNotice() {
        ApiRepository.getInstance().getCategories(new HomeNoticeCallback(this));
    }

    public void refreshCourse() {
        ApiRepository.getInstance().getUserAuth(new LoginResultCallback(this));
    }

    /**
     * Defaults to true. StudySituationCallback sets it to false when the server reports
     * studySituation == 1.
     */
    boolean hasStudySituation = true;

    public void nextStepClick(View view) {
        // Guide overlay "next" button: steps to the next tip. No guide is built yet, so the
        // helper may be absent.
        if (highlightHelper != null) {
            highlightHelper.next();
        }
    }

    int currentPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the launch intent through the same extras handling as later intents. binding must
        // already be set at this point, because onNewIntent uses it.
        onNewIntent(this.getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onEvent(final CommentEvent event) {
        if (event.getType() == CommentEvent.CLASS_QUALITY) {
            binding.viewPager.setCurrentItem(1);
        } else if (event.getType() == CommentEvent.REFRESH_COURSE) {
            if (AccountPrefs.isAccountSigned()) {
                loadUserInfo();
            } else {
                homeFragment.refreshHomeData();
            }
        } else if (event.getType() == CommentEvent.TO_MY_CENTER) {
            binding.viewPager.setCurrentItem(3);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that the getIntent call below reads this one and not the launch
        // intent.
        setIntent(intent);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.getBoolean("login_home")) {
            showFaceLoginTip = true;
        }
        // getInt returns 0 for a missing key, so an intent without "position" matches none of
        // these branches and the page is left unchanged.
        if ((bundle != null) && (bundle.getInt("position") == 1)) {
            jumpToJpk = true;
            binding.viewPager.setCurrentItem(1);
            Intent jpkIntent = new Intent();
            jpkIntent.setClass(this, JPKTabFragment.class);
            // 传值
            jpkIntent.putExtra("position", 1);
            jpkIntent.putExtra("positionClass", bundle.getInt("positionClass"));
            jpkIntent.putExtra("userplanid", bundle.getInt("userplanid"));
            jpkIntent.putExtra("type", bundle.getInt("type"));
            // Opening straight into the JPK page with position 1 hides the tab strip.
            binding.magicIndicator.setVisibility(View.GONE);
        } else if ((bundle != null) && (bundle.getInt("position") == 2)) {
            binding.viewPager.setCurrentItem(2);
        } else if ((bundle != null) && (bundle.getInt("position") == 10)) {
            binding.viewPager.setCurrentItem(1);
            Intent jpkIntent = new Intent();
            jpkIntent.setClass(this, JPKTabFragment.class);
            // 传值
            jpkIntent.putExtra("positionClass", bundle.getInt("positionClass"));
            jpkIntent.putExtra("content", bundle.getString("content"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        KeyBoardUtils.hideSoftInput(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Until the window first gains focus, both sizes stay 0, and the clamping in
            // onDragTouch runs against those zeros.
            screenWidth = binding.homeLayout.getWidth();
            screenHeight = binding.homeLayout.getHeight();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    private float touchDownX;
    private float touchDownY;
    private ObjectAnimator xSnapAnimator;
    private ObjectAnimator alphaSnapAnimator;
    private float pressDownX;
    private float pressDownY;
    private float deltaX;
    private float deltaY;
    private int screenHeight;
    private int screenWidth;
    private float targetX;
    private float targetY;
    private ObjectAnimator xDragAnimator;
    private ObjectAnimator xAnimator;
    private AnimatorSet alphaAnimatorSet;
    private AnimatorSet resetAnimatorSet;
    private AnimatorSet dragAnimatorSet;

    // 悬浮按钮：拖动跟随手指，轻点时跳转，松手后吸附到左右边缘并变为半透明
    private boolean onDragTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // touchDown* follows the finger and is updated on every move, while pressDown*
                // keeps the original press point for tap detection on release.
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                pressDownX = event.getRawX();
                pressDownY = event.getRawY();
                if (alphaAnimatorSet != null) {
                    alphaAnimatorSet.cancel();
                }
                if (resetAnimatorSet != null) {
                    resetAnimatorSet.cancel();
                }

                // Stops any pending snap or fade, so the button is fully opaque while held.
                v.setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger travel since the last event. Example: last rawX 500, now 520, deltaX -20,
                // so targetX = x + 20 and the button follows the finger right.
                deltaX = touchDownX - event.getRawX();
                deltaY = touchDownY - event.getRawY();

                targetX = v.getX() - deltaX;
                targetY = v.getY() - deltaY;

                // Keeps the button inside the layout: x in [0, screenWidth - width] and y in [0,
                // screenHeight - height].
                if (targetX < 0) {
                    targetX = 0;
                } else if (targetX > screenWidth - v.getWidth()) {
                    targetX = screenWidth - v.getWidth();
                }

                if (targetY < 0) {
                    targetY = 0;
                } else if (targetY > screenHeight - v.getHeight()) {
                    targetY = screenHeight - v.getHeight();
                }

                xDragAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), targetX);
                xAnimator = ObjectAnimator.ofFloat(v, "y", v.getY(), targetY);

                dragAnimatorSet = new AnimatorSet();
                dragAnimatorSet.playTogether(xDragAnimator, xAnimator);
                // Zero duration makes the move take effect at once, so the button tracks the
                // finger with no lag.
                dragAnimatorSet.setDuration(0);
                dragAnimatorSet.start();

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Counts as a tap when total travel is under 10 px on both axes. Example: press at
                // (100,200), last position (105,204), so it is a tap. Signed-in users open
                // AIAutoBuyCourseActivity, and others go to login.
                if (Math.abs(pressDownX - touchDownX) < 10 && Math.abs(pressDownY - touchDownY) < 10) {
                    if (AccountPrefs.isAccountSigned()) {
                        launchActivity(AIAutoBuyCourseActivity.class);
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                if (alphaAnimatorSet != null) {
                    alphaAnimatorSet.cancel();
                }
                if (resetAnimatorSet != null) {
                    resetAnimatorSet.cancel();
                }
                alphaAnimatorSet = new AnimatorSet();
                // Snaps to whichever edge is nearer the finger. Example: screenWidth 1080,
                // touchDownX 300, and 300 < 780, so it snaps to x = 0.
                if (touchDownX < screenWidth - touchDownX) {
                    xSnapAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), 0);
                    alphaSnapAnimator = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.5f);
                    // The fade to half opacity starts only after the edge snap ends, and
                    // setDuration on the set gives each animator 1000 ms.
                    alphaAnimatorSet.play(alphaSnapAnimator).after(xSnapAnimator);
                    alphaAnimatorSet.setDuration(1000);
                    alphaAnimatorSet.start();
                } else {
                    xSnapAnimator = ObjectAnimator.ofFloat(v, "x", v.getX(), screenWidth - v.getWidth());
                    alphaSnapAnimator = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.5f);
                    alphaAnimatorSet.play(alphaSnapAnimator).after(xSnapAnimator);
                    alphaAnimatorSet.setDuration(1000);
                    alphaAnimatorSet.start();
                }

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Static package-level entry point to the private startUpdate, for classes in this package
     * such as callbacks holding a HomeActivity.
     */
    static void launchUpdate(HomeActivity homeActivity, UpdateBean updateBean) {
        homeActivity.startUpdate(updateBean);
    }

    private void startUpdate(UpdateBean updateBean) {
        // Does nothing unless a download URL is present.
        if (updateBean != null && !TextUtils.isEmpty(updateBean.getDownUrl())) {
            Intent intent = new Intent(activity, UpdateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("updateBean", updateBean);
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
