/*
 * Hosts two tabs, the project list (WeiJianFragment) and the study list (WeiJianStudyFragment), in
 * a ViewPager driven by a MagicIndicator tab strip, plus a collapsible search bar and a discount
 * banner. initViews inflates the binding, and initListeners then reads the launch flags, builds
 * the fragments, starts the discount request and wires the pager, so it relies on the binding
 * already existing. Tapping the search icon sets searchMode, widens the search field, fades the
 * tabs out and shows the keyboard; cancel reverses each step. getSearchText returns text only
 * while searchMode is on, and the search button asks the list fragment to refresh. setDiscounts
 * reveals the banner and, after a login entry, an image dialog, and a CommentEvent can jump to the
 * study tab.
 */
package cn.dratarex.zzh.weijian.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityWeijianLayoutBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.weijian.DiscountsActivityDialog;
import cn.dratarex.zzh.weijian.fragment.WeiJianFragment;
import cn.dratarex.zzh.weijian.fragment.WeiJianStudyFragment;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

public class WeiJianProjectActivity extends BaseActivity {
    private AutoTransition transition;
    ActivityWeijianLayoutBinding binding;
    WeiJianFragment weiJianFragment;
    private WeiJianStudyFragment studyFragment;
    private String discountsText;
    /**
     * Titles and fragments are filled in the same order: position 0 is the project list, position
     * 1 the study list.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * True between tapping iv_search and tv_cancel_content; it gates what getSearchText returns.
     */
    private boolean searchMode = false;
    private boolean isBatch = false;
    /**
     * Read from the "isLoginEnterTag" extra; setDiscounts shows the image dialog only when this is
     * true.
     */
    private boolean isLoginEnter = false;

    @Override
    protected void initListeners() {
        // With no extras, both flags stay false, giving a non-batch list and no discount dialog.
        if (getIntent().getExtras() != null) {
            isBatch = getIntent().getExtras().getBoolean("isBatch");
            isLoginEnter = getIntent().getExtras().getBoolean("isLoginEnterTag");
        }
        titles.add("");
        titles.add("");
        weiJianFragment = WeiJianFragment.newInstance(isBatch);
        studyFragment = WeiJianStudyFragment.newInstance();
        fragments.add(weiJianFragment);
        fragments.add(studyFragment);
        // Only starts the discount-info request; its response goes to ProjectInfoCallback, which
        // receives this activity.
        confirmExit();

        binding.viewPager.setAdapter(new ProjectPagerAdapter(this, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ProjectPageListener(this));

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ProjectTabAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scroll and selection changes to the tab indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.includeTitle.setClickHandler(this);
        binding.includeTitle.tvTitle.setText("");

        binding.etSearch.setOnEditorActionListener(new SearchActionListener(this));
    }

    protected int getLayoutId() {
        return R.layout.activity_weijian_layout;
    }

    public void confirmExit() {
        ApiRepository.getInstance().getDiscountIntroduce(new ProjectInfoCallback(this));
    }

    public String getSearchText() {
        // Outside search mode this returns an empty string, so text left in the field after cancel
        // is not reported.
        if (searchMode) {
            return binding.etSearch.getText().toString().trim();
        } else {
            return "";
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void expandSearch() {
        binding.cancelContent.setVisibility(View.VISIBLE);
        binding.titleContainer.setVisibility(View.GONE);
        // The cast assumes searchLayout sits in a RelativeLayout; expanding means full width with
        // a 15dp left margin and a fixed 50dp height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = dpToPx(50);
        layoutParams.setMargins(dpToPx(15), dpToPx(0), 0, 0);
        binding.searchLayout.setLayoutParams(layoutParams);
        // The first touch makes the field focusable; returning false lets the touch continue to
        // normal handling.
        ViewGroup.OnTouchListener mOnTouchListener = (v, event) -> {
            binding.etSearch.setFocusable(true);
            binding.etSearch.setFocusableInTouchMode(true);
            return false;
        };
        binding.searchLayout.setOnTouchListener(mOnTouchListener);
        // Animates the new layout params over 500 ms when the layout next changes.
        beginTransition(binding.searchLayout, true);
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard applies to every button here, including back.
        if (ClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.image_search:
                weiJianFragment.refreshList();
                break;
            case R.id.ll_discounts_info:
                // The dialog cannot be dismissed by back or an outside tap, and its bottom bar is
                // hidden.
                if (!discountsText.isEmpty()) {
                    SimpleCommonDialog commonDialog = new SimpleCommonDialog(activity, discountsText, "", false, null);
                    commonDialog.setCancelable(false);
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.showSafely();
                    commonDialog.setSubtitle("");
                    commonDialog.getTitleView().setTextColor(ContextCompat.getColor(activity, R.color.black));
                    commonDialog.hideBottomBar();
                }
                break;
            case R.id.iv_search:
                AnalyticsHelper.logEvent(activity, "jpk_seach_click");
                // The field is cleared on each expansion, so every search starts empty.
                binding.etSearch.setText("");
                searchMode = true;
                expandSearch();
                animateFade(binding.magicIndicator, false);
                KeyBoardUtils.showSoftInput(this, binding.etSearch);
                break;
            case R.id.tv_cancel_content:
                searchMode = false;
                collapseSearch();
                animateFade(binding.magicIndicator, true);
                KeyBoardUtils.hideSoftInput(this);

                break;
        }
    }

    private void animateFade(final ViewGroup view, final boolean fadeIn) {
        if (fadeIn) {
            view.setVisibility(View.VISIBLE);
            // Clearing the listener stops the hide listener left over from a fade-out from firing
            // when this fade-in ends and hiding the view again.
            view.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            // Fading out only animates alpha to 0; HideAnimatorListener receives the view to act
            // on when the animation ends.
            view.animate().alpha(0f).setDuration(500).setListener(new HideAnimatorListener(this, view));
        }
    }


    private void beginTransition(ViewGroup searchContainer, final boolean expand) {
        // A new AutoTransition is created on each call and scoped to the search container.
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(searchContainer, transition);
    }

    private void collapseSearch() {
        binding.cancelContent.setVisibility(View.GONE);
        binding.titleContainer.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        // Zero width and zero margins shrink the search layout away while the title shows again.
        layoutParams.width = dpToPx(0);
        layoutParams.height = dpToPx(50);
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchLayout.setLayoutParams(layoutParams);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        binding.etSearch.setOnClickListener(new SearchFocusListener(this));
        beginTransition(binding.searchLayout, false);
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, truncated
        // to 41, and 50dp at density 3.0 gives 150.5, truncated to 150.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public void setDiscounts(String discounts, String url, boolean show) {
        this.discountsText = discounts;
        // The banner is only ever made visible here, never hidden again.
        if (!discountsText.isEmpty())
            binding.llDiscountsInfo.setVisibility(View.VISIBLE);
        // The dialog goes through runOnUiThread so this method can be called from a non-UI thread,
        // and the image loads only after the dialog is shown.
        if (show && isLoginEnter) {
            activity.runOnUiThread(() -> {
                DiscountsActivityDialog discountsActivityDialog = new DiscountsActivityDialog(this);
                discountsActivityDialog.setCancelable(false);
                discountsActivityDialog.setCanceledOnTouchOutside(false);
                discountsActivityDialog.showSafely();
                discountsActivityDialog.loadImage(url);
            });
        }
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        // STUDY_WEIJIAN_PROJECT selects page 1, the study fragment.
        if (event.getType() == CommentEvent.STUDY_WEIJIAN_PROJECT) {
            binding.viewPager.setCurrentItem(1);
        }
    }
}
