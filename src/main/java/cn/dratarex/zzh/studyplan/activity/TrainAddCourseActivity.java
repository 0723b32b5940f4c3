/*
 * Lets the user choose courses to add to a study plan from up to three lists (专业科目, 公共科目, 已购课),
 * each a fragment swapped inside one frame layout. initViews inflates the binding first, because
 * initListeners uses it. initListeners then reads the intent extras, builds the three fragments
 * from them and hides or restyles radio buttons according to priceType, type and fromStudyPlan.
 * Checking a radio button hides the fragment on screen and shows or adds the chosen one. A search
 * bar can slide in over the title, and a popup under the category label switches category by
 * checking the matching radio and passing any typed keyword to that fragment.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityTrainAddcourseBinding;
import cn.dratarex.zzh.studyplan.fragment.GxFragment;
import cn.dratarex.zzh.studyplan.fragment.ZGKFragment;
import cn.dratarex.zzh.studyplan.fragment.ZyFragment;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainAddCourseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Points at the latest created activity; set in initViews and cleared in onDestroy only while
     * it still refers to this activity, so an older activity's teardown cannot wipe a newer one.
     */
    public static TrainAddCourseActivity instance;
    ActivityTrainAddcourseBinding binding;
    ZyFragment zyFragment;
    GxFragment gxFragment;
    ZGKFragment zgkFragment;
    Fragment selectedFragment = null;
    /**
     * Copied from the intent extras in initListeners and passed into every fragment; checkedId
     * keeps the last radio id seen by onCheckedChanged.
     */
    private int studyScore, planId, userPlanId, checkedId, type, priceType;
    /**
     * Order matters: index 0 is ZyFragment, 1 is GxFragment and 2 is ZGKFragment, which is how
     * selectTab and the type 2 branches pick a fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fragment now on screen, or null before the first tab change; showFragment hides it before
     * showing the next, so it may only be reassigned after that swap.
     */
    private Fragment currentFragment;
    private boolean isSearch = false;
    /**
     * bit holds the fromStudyPlan extra; isPublic becomes true only when priceType is not 0, bit
     * is set and type is 0 or 1, leaving a single fixed category with no radio choice.
     */
    private boolean bit, isPublic;
    /**
     * Built on the first category click and then reused, so its 108dp width and the height
     * computed on that click stay fixed.
     */
    private PopupWindow searchTypePopup;
    private int canAddCount;
    private AutoTransition autoTransition;

    @Override
    protected void initListeners() {
        super.initListeners();
        // Registered before the setChecked calls below, so checking the initial radio fires
        // onCheckedChanged and puts the first fragment on screen.
        binding.courseTypeGroup.setOnCheckedChangeListener(this);
        // getExtras() must return a bundle; absent keys read as 0 or false, which selects the
        // priceType 0, type 0 layout.
        Bundle bundle = getIntent().getExtras();
        studyScore = bundle.getInt("studyScore");
        planId = bundle.getInt("planId");
        userPlanId = bundle.getInt("userPlanId");
        type = bundle.getInt("type");
        priceType = bundle.getInt("priceType");
        bit = bundle.getBoolean("fromStudyPlan");
        canAddCount = bundle.getInt("canAddCount");
        // Runs after the extras are read because each fragment is created from these values.
        fragments = confirmExit();

        // With priceType 0, 已购课 is hidden: type 0 or 1 leaves a single category radio, and type 2
        // leaves 专业科目 and 公共科目.
        if (priceType == 0) {
            if (type == 0) {
                binding.tvSearchType.setText("专业科目");
                binding.gxclassRadio.setChecked(true);
                binding.zyclassRadio.setVisibility(View.GONE);
                binding.examClassRadio.setVisibility(View.GONE);
                binding.examDivider.setVisibility(View.GONE);
                binding.subjectDivider.setVisibility(View.GONE);
                binding.gxclassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_conner1));
            } else if (type == 1) {
                binding.tvSearchType.setText("公共科目");
                binding.subjectDivider.setVisibility(View.GONE);
                binding.examDivider.setVisibility(View.GONE);
                binding.examClassRadio.setVisibility(View.GONE);
                binding.zyclassRadio.setChecked(true);
                binding.zyclassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_conner1));
                binding.gxclassRadio.setVisibility(View.GONE);
            } else if (type == 2) {
                binding.gxclassRadio.setChecked(true);
                // Index 0 is the fragment behind the gxclass radio checked just above.
                currentFragment = fragments.get(0);
                binding.examDivider.setVisibility(View.GONE);
                binding.examClassRadio.setVisibility(View.GONE);
                binding.zyclassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_right1));
            }
        } else {
            // With fromStudyPlan set and a nonzero priceType, 已购课 is hidden whatever the type.
            if (bit) {
                binding.examDivider.setVisibility(View.GONE);
                binding.examClassRadio.setVisibility(View.GONE);
            }
            if (type == 0) {//专业
                if (bit) {
                    isPublic = true;
                }
                binding.tvSearchType.setText("专业科目");
                binding.tvCourseTitle.setText("专业科目");
                binding.gxclassRadio.setChecked(true);
                binding.zyclassRadio.setVisibility(View.GONE);
                binding.subjectDivider.setVisibility(View.GONE);
                // Example: for type 0 with bit, this is the only visible radio, so it gets the
                // all-round stroke; without bit the 已购课 radio sits beside it, so it gets the
                // left-edge background.
                binding.gxclassRadio.setBackground(activity.getResources().getDrawable(bit ? R.drawable.all_stroke_conner_5dp : R.drawable.bg_class_radiobutton_left1));
            } else if (type == 1) {
                if (bit) {
                    isPublic = true;
                }
                binding.tvSearchType.setText("公共科目");
                binding.tvCourseTitle.setText("公共科目");
                binding.subjectDivider.setVisibility(View.GONE);
                binding.zyclassRadio.setChecked(true);
                binding.zyclassRadio.setBackground(activity.getResources().getDrawable(bit ? R.drawable.all_stroke_conner_5dp : R.drawable.bg_class_radiobutton_left1));
                binding.gxclassRadio.setVisibility(View.GONE);
            } else if (type == 2) {
                binding.gxclassRadio.setChecked(true);
                currentFragment = fragments.get(0);
                if (bit) {
                    binding.zyclassRadio.setBackground(activity.getResources().getDrawable(R.drawable.bg_class_radiobutton_right1));
                }
            }
        }
        // In the single-category case a static title replaces the radio group and the dropdown
        // arrow, and onClick ignores taps on the category label.
        if (isPublic) {
            binding.tvCourseTitle.setVisibility(View.VISIBLE);
            binding.courseTypeGroup.setVisibility(View.GONE);
            binding.ivSearchType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Maps a radio id to its fragment by list index, sets the search label to match and clears
     * that fragment's selected courses. An unknown id returns the previous selectedFragment. One
     * tab change calls this up to three times (twice in showFragment, once in onCheckedChanged),
     * and each call clears the target again.
     */
    private Fragment selectTab(int id) {
        switch (id) {
            case R.id.gxclass_radio:
                binding.tvSearchType.setText("专业科目");
                selectedFragment = fragments.get(0);
                ((ZyFragment) fragments.get(0)).clearSelectedCourses();
                break;
            case R.id.zyclass_radio:
                binding.tvSearchType.setText("公共科目");
                selectedFragment = fragments.get(1);
                ((GxFragment) fragments.get(1)).clearSelectedCourses();
                break;
            case R.id.exam_class_radio:
                binding.tvSearchType.setText("已购课");
                selectedFragment = fragments.get(2);
                ((ZGKFragment) fragments.get(2)).clearCourseSelection();
                break;
        }

        return selectedFragment;
    }

    /**
     * Expects currentFragment to still be the outgoing fragment: it is hidden, and the target is
     * shown if already added or otherwise added to course_framlayout. With no current fragment,
     * the target is simply added.
     */
    private void showFragment(int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (null != currentFragment) {
            Fragment tofragment = selectTab(checkedId);
            if (tofragment.isAdded()) {//当前是否添加到activity中
                ft.hide(currentFragment).show(selectTab(checkedId)).commit();
            } else {
                ft.hide(currentFragment).add(R.id.course_framlayout, selectTab(checkedId)).commit();
            }
        } else {
            ft.add(R.id.course_framlayout, selectTab(checkedId)).commit();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = (ActivityTrainAddcourseBinding) DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setActivity(this);
        // Routes the search field's keyboard action to TrainSearchEditorActionListener.
        binding.etSearch.setOnEditorActionListener(new TrainSearchEditorActionListener(this));
    }

    /**
     * Creates the three fragments with identical arguments, appends them to the existing list and
     * returns that same list. Indexes 0 to 2 hold them only because initListeners calls this once.
     */
    public List<Fragment> confirmExit() {
        zyFragment = ZyFragment.newInstance(planId, userPlanId, studyScore, type, canAddCount, bit);
        gxFragment = GxFragment.newInstance(planId, userPlanId, studyScore, type, canAddCount, bit);
        zgkFragment = ZGKFragment.newInstance(planId, userPlanId, studyScore, type, canAddCount, bit);
        fragments.add(zyFragment);
        fragments.add(gxFragment);
        fragments.add(zgkFragment);
        return fragments;
    }

    protected int getLayoutId() {
        return R.layout.activity_train_addcourse;
    }

    public String getSearchText() {
        return binding.etSearch.getText().toString();
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void showSearchBar() {
        // Widens the search layout to full width with a 45dp left margin and 30dp height, hides
        // the title and fades the bar in; hideSearchBar undoes this by collapsing the width to 0.
        binding.searchCancelView.setVisibility(View.VISIBLE);
        binding.titleLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = dpToPx(30);
        layoutParams.setMargins(dpToPx(45), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchLayout.setLayoutParams(layoutParams);
        binding.searchLayout.setOnTouchListener(new TrainAddCourseTouchListener(this));
        fadeView(binding.searchLayout, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void hideSearchBar() {
        binding.searchCancelView.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        layoutParams.width = dpToPx(0);
        layoutParams.height = dpToPx(30);
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchLayout.setLayoutParams(layoutParams);
        // Closes the soft keyboard using the decor view's window token, then puts a click listener
        // on the search field.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        binding.etSearch.setOnClickListener(new TrainSearchClickListener(this));
        fadeView(binding.searchLayout, false);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 45dp gives 123.75 + 0.5 = 124.25, cast down to
     * 124.
     */
    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void finishWithResult() {
        // Reports RESULT_OK with an empty intent to the caller before closing.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.checkedId = checkedId;
        showFragment(checkedId);
        currentFragment = selectTab(checkedId);
    }


    /**
     * Marked KITKAT because it calls showSearchBar, hideSearchBar and the gravity form of
     * showAsDropDown.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.iv_search://开始搜索
                isSearch = true;
                showSearchBar();
                // Fades out whichever header is showing, the fixed title or the radio group, to
                // make room for the search bar; cancelling fades the same one back in.
                if (isPublic) {
                    fadeView(binding.tvCourseTitle, false);
                } else {
                    fadeView(binding.courseTypeGroup, false);
                }
                KeyBoardUtils.showSoftInput(TrainAddCourseActivity.this, binding.etSearch);
                break;
            case R.id.tv_cancel_content://取消搜索
                isSearch = false;
                hideSearchBar();
                if (isPublic) {
                    fadeView(binding.tvCourseTitle, true);
                } else {
                    fadeView(binding.courseTypeGroup, true);
                }
                KeyBoardUtils.hideSoftInput(TrainAddCourseActivity.this);
                break;
            case R.id.tv_search_type://选择搜索类别
                // The popup opens only when there is a choice: never in the single-category case,
                // and for priceType 0 only when type is 2. ClickUtil then drops rapid repeat taps.
                if (isPublic) return;
                if (priceType == 0 && type != 2) return;
                if (ClickUtil.isFastClick()) {
                    return;
                }
                binding.ivSearchType.setImageResource(R.drawable.ic_search_black_up);
                // Inflated anew on every open, so row visibility and highlight colours start from
                // the layout each time before being set below.
                View contentView = getLayoutInflater().inflate(R.layout.popwindow_search_course_type, null);
                int popWindow = 0;
                // Height follows the visible rows. Type 2 shows three rows at 145dp, or 105dp when
                // priceType 0 or bit hides 已购课. Type 0 or 1 shows one row at 65dp with bit,
                // otherwise two rows at 105dp.
                if (type == 2) {
                    popWindow = priceType == 0 || bit ? DensityUtil.dp2px(105f) : DensityUtil.dp2px(145f);
                    //专业 公共
                } else {
                    popWindow = bit ? DensityUtil.dp2px(65f) : DensityUtil.dp2px(105f);
                }

                if (searchTypePopup == null)
                    searchTypePopup = new PopupWindow(contentView, DensityUtil.dp2px(108f), popWindow, false);
                searchTypePopup.setFocusable(true);
                searchTypePopup.setOutsideTouchable(true);
                // Later opens keep the window made on the first click but swap in this freshly
                // inflated content.
                searchTypePopup.setContentView(contentView);

                TextView tvZhuanye = contentView.findViewById(R.id.tv_zhuanye);
                TextView tvGongxu = contentView.findViewById(R.id.tv_gongxu);
                TextView tvKqfd = contentView.findViewById(R.id.tv_kqfd);
                // Hides the subject row that this type does not offer.
                if (type == 0) {//专业
                    tvGongxu.setVisibility(View.GONE);
                } else if (type == 1) {//公共
                    tvZhuanye.setVisibility(View.GONE);
                }

                if (priceType == 0) {
                    tvKqfd.setVisibility(View.GONE);
                } else {
                    if (bit) {
                        tvKqfd.setVisibility(View.GONE);
                    }
                }

                // Highlights the row matching the current label, which selectTab keeps in step
                // with the checked radio.
                String name = binding.tvSearchType.getText().toString();
                if (name == null) name = "";
                switch (name) {
                    case "专业科目":
                        tvZhuanye.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "公共科目":
                        tvGongxu.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "已购课":
                        tvKqfd.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                }
                tvKqfd.setText("已购课");

                searchTypePopup.setOnDismissListener(() -> binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black));
                // Each row dismisses the popup, resets the arrow and checks its radio, which fires
                // onCheckedChanged to swap fragments. A non-empty trimmed keyword is then passed
                // on: through search on ZyFragment and ZGKFragment, and through setSearchKeyword
                // on GxFragment.
                tvZhuanye.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.tvSearchType.setText("专业科目");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.gxclassRadio.setChecked(true);
                    String searchKey = binding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        zyFragment.search(binding.etSearch.getText().toString().trim());
                    }
                });
                tvGongxu.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.tvSearchType.setText("公共科目");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.zyclassRadio.setChecked(true);
                    String searchKey = binding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        gxFragment.setSearchKeyword(binding.etSearch.getText().toString().trim());
                    }
                });
                tvKqfd.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.tvSearchType.setText("已购课");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.examClassRadio.setChecked(true);
                    String searchKey = binding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        zgkFragment.search(binding.etSearch.getText().toString().trim());
                    }
                });
                // Toggles the popup: shows it below the category label shifted 25px left, or
                // dismisses it if already showing, and the dismiss listener restores the down
                // arrow.
                if (!searchTypePopup.isShowing()) {
                    searchTypePopup.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    searchTypePopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fade-in makes the view visible before raising alpha to 1 and clears the animator's listener,
     * so a listener left by an earlier fade-out cannot act on it. Fade-out lowers alpha to 0 over
     * 500 ms and gives the end of the animation to HideViewAnimatorListener.
     */
    private void fadeView(final View view, boolean fadeIn) {
        int ANIMATION_DURATION = 500;
        if (fadeIn) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(ANIMATION_DURATION).setListener(null);
        } else {
            view.animate().alpha(0.0f).setDuration(ANIMATION_DURATION).setListener(new HideViewAnimatorListener(this, view));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void animateLayout(ViewGroup layout, boolean fadeIn) {
        // 根据过渡效果创建一个过渡布局管理器
        autoTransition = new AutoTransition();
        // 设置动画过渡的时长
        autoTransition.setDuration(500);
        // Layout changes made to this layout after this call are animated by the 500 ms
        // AutoTransition.
        TransitionManager.beginDelayedTransition(layout, autoTransition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
