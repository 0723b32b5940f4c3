/*
 * Hosts two JPKChildFragment pages, built with newInstance(1) and newInstance(0), in a ViewPager
 * with a MagicIndicator tab strip, plus a search bar and a popup that switches between the pages.
 * A keyword sent with the keyboard search action goes to both pages through searchByName. The
 * searching flag decides whether a page change re-runs that search or calls each child's
 * performLazyInit, and it makes getSearchText return the keyword that the child listeners put into
 * searchParams.name. A CommentEvent from EventBus can select a page and push a year, train type or
 * industry filter into it.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.FragmentJpkTabBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class JPKTabFragment extends BaseFragment {
    FragmentJpkTabBinding binding;
    List<String> titles = new ArrayList<>();
    /**
     * Index of the last selected page, set only in onPageSelected; the cancel button uses it to
     * choose which page to clear.
     */
    int tabIndex;
    /**
     * commonFragment becomes page 0 and professionalFragment page 1, because performLazyInit
     * appends them in that order.
     */
    JPKChildFragment commonFragment = JPKChildFragment.newInstance(1);
    JPKChildFragment professionalFragment = JPKChildFragment.newInstance(0);
    List<Fragment> fragments = new ArrayList<>();
    private AutoTransition transition;
    private PopupWindow typePopup;
    /**
     * True from a tap on the search icon until a tap on cancel.
     */
    private boolean searching = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jpk_tab;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The binding is attached to the rootView the base class already inflated from
        // getLayoutId, so that layout must be a data-binding layout.
        binding = DataBindingUtil.bind(rootView);
        binding.setFragment(this);
    }

    /**
     * Appends the common page and then the professional page to fragments and returns that same
     * list object. Each append is guarded by commonFragment.isAdded(), so once that page is
     * attached a later call leaves the list unchanged.
     */
    public List<Fragment> performLazyInit() {
        if (!commonFragment.isAdded()) {//如果fragment还未被添加，则加入列表
            fragments.add(commonFragment);
        }
        if (!commonFragment.isAdded()) {//如果fragment还未被添加，则加入列表
            fragments.add(professionalFragment);
        }
        return fragments;
    }

    private void resetTab() {
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        super.initData();

        // Titles must match fragments in order and count, since the navigator sizes itself from
        // titles and the pager from fragments.
        titles.add("公共科目");
        titles.add("专业科目");

        fragments = performLazyInit();
        resetTab();
        binding.searchEdit
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the IME search action is consumed. A blank keyword is swallowed
                        // without a search; any other action returns false so the editor's default
                        // handling runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String keyword = binding.searchEdit.getText().toString().trim();
                            if (TextUtils.isEmpty(keyword)) {
                                return true;
                            }
                            // Both pages get the keyword, with the second argument true only for
                            // the professional page.
                            commonFragment.searchByName(keyword, false);
                            professionalFragment.searchByName(keyword, true);
                            return true;
                        }
                        return false;
                    }
                });

        CommonNavigator commonNavigator = new CommonNavigator(hostActivity);
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(14);
                // Normal and selected colors use the same resource, so the title text does not
                // change on selection; only the line indicator marks the current tab.
                titleView.setNormalColor(getResources().getColor(R.color.clr_222222));
                titleView.setSelectedColor(getResources().getColor(R.color.clr_222222));
                // Each title view captures its own index, so a tap selects the matching page.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Line sizes and the x offset are given in dp and converted to pixels with
                // UIUtil.dip2px.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setXOffset(UIUtil.dip2px(context, 18));
                indicator.setColors(Color.parseColor("#ff4936"));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection to the indicator so both
        // stay in step.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        // The adapter reads fragments on every call, so the list must be filled (done above in
        // this method) before the pager asks for items.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // While searching, a page change re-sends the current keyword to both pages with
                // false, and a blank keyword skips this. Outside search mode both pages run
                // performLazyInit.
                tabIndex = position;
                if (searching) {
                    String keyword = binding.searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return;
                    }
                    commonFragment.searchByName(keyword, false);
                    professionalFragment.searchByName(keyword, false);
                } else {
                    commonFragment.performLazyInit();
                    professionalFragment.performLazyInit();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel clears searching, restores the bar layout via enterSearchMode, fades the tab
            // container back in and hides the keyboard. It then reloads only the current page with
            // an empty keyword; the other page is not reloaded here.
            case R.id.tv_cancel_content:
                searching = false;
                enterSearchMode();
                fadeGroup(binding.tabContainer, true);
                KeyBoardUtils.hideSoftInput(getActivity());
                if (tabIndex == 0) {
                    commonFragment.searchByName("", false);
                } else if (tabIndex == 1) {
                    professionalFragment.searchByName("", false);
                }
                break;
            // The edit text is cleared first so an earlier keyword is not reused. The tab
            // container then fades out and the keyboard opens on the search field.
            case R.id.iv_search:
                AnalyticsHelper.logEvent(hostActivity, "jpk_seach_click");
                binding.searchEdit.setText("");
                searching = true;
                exitSearchMode();
                fadeGroup(binding.tabContainer, false);
                KeyBoardUtils.showSoftInput(getActivity(), binding.searchEdit);
                break;

            case R.id.tv_search_type:
                // Debounced so that a fast double tap does not open and close the popup in one go.
                if (ClickUtil.isFastDoubleClick())
                    return;
                binding.typeArrow.setImageResource(R.drawable.ic_search_black_up);
                // A fresh content view is inflated on each tap and set on the cached popup. This
                // keeps the highlight and the listeners below tied to the view actually shown.
                View contentView = getLayoutInflater().inflate(R.layout.popwindow_home_jpk_type, null);
                if (typePopup == null) {
                    // The popup is created once with a fixed size of 108 by 110 dp and reused
                    // afterwards.
                    typePopup = new PopupWindow(contentView, DensityUtil.dp2px(108), DensityUtil.dp2px(110), false);
                }
                //设置 PopupWindow 获得焦点
                typePopup.setFocusable(true);
                //设置 PopupWindow 点击外部布局 自动隐藏
                typePopup.setOutsideTouchable(true);
                //设置 PopupWindow 内容view
                typePopup.setContentView(contentView);
                TextView rb_zhuanye = contentView.findViewById(R.id.tv_zhuanye);
                TextView rb_gongxu = contentView.findViewById(R.id.tv_gongxu);
                // The entry that matches the current type label is highlighted. The other entry
                // keeps its layout color because the views were just inflated.
                String label = binding.typeLabel.getText().toString();
                if (label == null) label = "";
                rb_gongxu.setText("公共科目");
                rb_zhuanye.setText("专业科目");
                switch (label) {
                    case "公共科目":
                        rb_gongxu.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                    case "专业科目":
                        rb_zhuanye.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                }

                //在指定的view下弹出
                if (!typePopup.isShowing()) {
                    // A tap while the popup is showing closes it, so the button toggles. The
                    // dismiss listener resets the arrow icon on either path.
                    typePopup.showAsDropDown(binding.typeLabel, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }
                typePopup.setOnDismissListener(() -> binding.typeArrow.setImageResource(R.drawable.ic_down_search_black));
                // Choosing the second entry closes the popup, updates the label and arrow, and
                // selects page 1.
                rb_zhuanye.setOnClickListener(view -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.typeLabel.setText("专业科目");
                    binding.typeArrow.setImageResource(R.drawable.ic_down_search_black);

                    binding.viewPager.setCurrentItem(1);
                    if (!TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                        commonFragment.searchByName(binding.searchEdit.getText().toString(), false);
                    }
                });
                rb_gongxu.setOnClickListener(view -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.typeLabel.setText("公共科目");
                    binding.typeArrow.setImageResource(R.drawable.ic_down_search_black);
                    binding.viewPager.setCurrentItem(0);
                    if (!TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                        professionalFragment.searchByName(binding.searchEdit.getText().toString(), false);
                    }
                });
                break;
        }
    }

    /**
     * Shows the title layout and hides the cancel view. It stretches the search container to full
     * width and 50 dp high with a 15 dp left margin, then animates the change through
     * beginGroupTransition.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void exitSearchMode() {
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.cancelView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) binding.searchContainer.getLayoutParams();
        relParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        relParams.height = dpToPx(50);
        relParams.setMargins(dpToPx(15), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchContainer.setLayoutParams(relParams);
        // Returning false lets the touch still reach the edit text once focus has been enabled.
        binding.searchContainer.setOnTouchListener((v, event) -> {
            binding.searchEdit.setFocusable(true); //设置输入框可聚焦
            binding.searchEdit.setFocusableInTouchMode(true);//设置触摸聚焦
            return false;
        });
        beginGroupTransition(binding.searchContainer, true);
    }

    /**
     * Hides the title layout and shows the cancel view. It collapses the search container to 0
     * width, hides the soft keyboard, hands edit-text clicks to SearchFocusListener, and animates
     * the change.
     */
    private void enterSearchMode() {
        binding.titleLayout.setVisibility(View.GONE);
        binding.cancelView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) binding.searchContainer.getLayoutParams();
        relParams.width = dpToPx(0);
        relParams.height = dpToPx(50);
        relParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
        binding.searchContainer.setLayoutParams(relParams);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        binding.searchEdit.setOnClickListener(new SearchFocusListener(this));
        beginGroupTransition(binding.searchContainer, false);
    }

    /**
     * Child listeners call this before each reload to fill searchParams.name. Outside search mode
     * it returns "", so leftover text in the field does not filter results.
     */
    public String getSearchText() {
        return searching ? binding.searchEdit.getText().toString().trim() : "";
    }

    /**
     * Clears the keyword on both pages, with the second argument true only for the professional
     * page, as in the IME handler.
     */
    public void reloadCourses() {
        commonFragment.searchByName("", false);
        professionalFragment.searchByName("", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.CLASS_QUALITY) {
            int index = event.position;

            if (0 == index) {
                binding.viewPager.setCurrentItem(0);
                if (event.studyYear > 0) {
                    commonFragment.setDefaultYear(event.studyYear);
                }
                commonFragment.setTrainType(event.homeCourseType);
            } else if (1 == index) {
                binding.viewPager.setCurrentItem(1);
                if (event.studyYear > 0) {
                    professionalFragment.setDefaultYear(event.studyYear);
                }

                if (event.homeCourseType > 0) {
                    professionalFragment.setTrainType(event.homeCourseType);
                } else {
                    professionalFragment.applyMarkFilter(event.industryID, event.industryName);
                }
            }
        }
    }

    /**
     * Fading in makes the group visible, animates alpha to 1 over 500 ms and sets the listener to
     * null. The view's animator keeps its listener between animations, so without the null a
     * fade-in would reuse HideViewOnAnimationEnd from the last fade-out and hide the group when it
     * finished.
     */
    private void fadeGroup(ViewGroup viewGroup, boolean appear) {
        if (appear) {
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(null);
        } else {
            viewGroup.animate()
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new HideViewOnAnimationEnd(this, viewGroup));
        }
    }

    /**
     * Starts a 500 ms AutoTransition on the group, so layout changes made just before the call
     * animate on the next layout pass. The transition field is replaced on each call.
     */
    private void beginGroupTransition(ViewGroup viewGroup, boolean show) {
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    private int dpToPx(float dpValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Being a static class, it holds no implicit reference to the enclosing fragment; it keeps
     * only the view it hides.
     */
    static class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
        private ViewGroup v;

        HideViewOnAnimationEnd(JPKTabFragment fragment, ViewGroup v) {
            this.v = v;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // GONE, not just zero alpha, so the faded group stops taking layout space and touches.
            v.setVisibility(View.GONE);
        }
    }
}
