/*
 * Hosts three QualityCourseFragment pages in a ViewPager, switched by a RadioGroup, with a search
 * bar that can be expanded and collapsed above them. The radio buttons, the label in tvSearchType
 * and mSelectPage are kept in step: checking a radio sets both the label and the pager page, and
 * the keyboard search action reads the label back to decide which page's fragment to reload with
 * the query. The search-type popup changes the tab by checking a radio, so it goes through the
 * same path. CommentEvent posts from EventBus can switch the tab and pass filters to the first
 * page's fragment.
 */
package cn.dratarex.zzh.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.FragmentCourseTabBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.event.IntEvent;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorseTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentCourseTabBinding binding;

    /**
     * Pager order differs from the newInstance arguments: page 0 is zaiGangFragment (2), page 1
     * gangQianFragment (1), page 2 zhuanGangFragment (3).
     */
    QualityCourseFragment gangQianFragment = QualityCourseFragment.newInstance(1);
    QualityCourseFragment zaiGangFragment = QualityCourseFragment.newInstance(2);
    QualityCourseFragment zhuanGangFragment = QualityCourseFragment.newInstance(3);

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page index 0..2 of the tab the user last chose or searched; the search action reads it.
     */
    private int mSelectPage;
    private PopupWindow popupWindow;
    private AutoTransition transition;

    /**
     * True between tapping the search icon and tapping cancel; getSearchData returns the query
     * only while this is set.
     */
    private boolean isSearch = false;

    private int courseType,userplanid;

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // The listener is set before normalFragment runs, so its setChecked call reaches
        // onCheckedChanged and sets the initial label.
        binding.menuLine.setOnCheckedChangeListener(this);
        fragments = getFragments();
        normalFragment();

        //搜索监听
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String label = binding.tvSearchType.getText().toString().trim();
                    // The label keeps the same index mapping as onCheckedChanged. If it matches
                    // none of the three, mSelectPage keeps its previous value.
                    switch (label) {
                        case "在岗培训":
                            mSelectPage = 0;
                            break;
                        case "岗前培训":
                            mSelectPage = 1;
                            break;
                        case "转岗培训":
                            mSelectPage = 2;
                            break;
                    }

                    // Any index other than 0 or 1 falls through to the third page's fragment.
                    if (mSelectPage == 0) {
                        zaiGangFragment.reloadData(binding.edSearch.getText().toString().trim());
                    } else if (mSelectPage == 1) {
                        gangQianFragment.reloadData(binding.edSearch.getText().toString().trim());
                    }else {
                        zhuanGangFragment.reloadData(binding.edSearch.getText().toString().trim());
                    }

                    return true;
                }
                return false;
            }
        });


        // With three pages, a limit of 3 keeps every page's fragment alive, so a reloaded page is
        // not destroyed when the user swipes away from it.
        binding.viewPager.setOffscreenPageLimit(3);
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
    }


    /**
     * 搜索内容
     *
     * @return
     */
    public String getSearchData() {
        // Returns the trimmed query only while search mode is on. After cancel it returns an empty
        // string even if text is still in the box.
        if (isSearch) {
            return binding.edSearch.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    /**
     * Appends to the existing fragments list rather than building a new one. On the first call
     * from initData the result is [zaiGang, gangQian, zhuanGang], which fixes the page order.
     */
    public List<Fragment> getFragments() {
        if (!zaiGangFragment.isAdded()) {
            fragments.add(zaiGangFragment);
        }
        if (!gangQianFragment.isAdded()) {
            fragments.add(gangQianFragment);
        }

        if(!zhuanGangFragment.isAdded()){
            fragments.add(zhuanGangFragment);
        }
        return fragments;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_tab;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent textEvent) {
    }

    /**
     * Checking the first radio fires onCheckedChanged, which sets the label and page 0 as well.
     */
    private void normalFragment() {
        binding.zyclassRadio.setChecked(true);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Reloads all three pages with the no-argument reloadData, whatever the search box holds.
     */
    public void refershData(){
        gangQianFragment.reloadData();
        zaiGangFragment.reloadData();
        zhuanGangFragment.reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case keeps three things in step: mSelectPage, the label text the search action maps
        // back to a page, and the pager position. Unknown ids change nothing.
        switch (checkedId) {
            case R.id.zyclass_radio:
                mSelectPage = 0;
                binding.tvSearchType.setText("在岗培训");
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.gxclass_radio:
                mSelectPage = 1;
                binding.tvSearchType.setText("岗前培训");
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.exam_class_radio:
                mSelectPage = 2;
                binding.tvSearchType.setText("转岗培训");
                binding.viewPager.setCurrentItem(2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent commentEvent) {
        // Only CLASS_QUALITY events are handled. Position 0 also passes the course type and
        // industry to the first page's fragment. Positions 1 and 2 only switch the tab, and other
        // positions are ignored.
        if (commentEvent.getType() == CommentEvent.CLASS_QUALITY) {
            if(commentEvent.position==0){
                binding.zyclassRadio.setChecked(true);
                zaiGangFragment.setCourseType(commentEvent.courseType);
                zaiGangFragment.setIndustryId(commentEvent.industryID,commentEvent.industryName);
            }else if(commentEvent.position==1){
                binding.gxclassRadio.setChecked(true);
            }else if(commentEvent.position==2){
                binding.examClassRadio.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_search://搜索
                // Expands the search bar and fades out the tabs; the cancel case undoes each of
                // these steps.
                isSearch = true;
                initExpand();
                fadeRadioGroup(binding.menuLine, false);
                KeyBoardUtils.showSoftInput(getActivity(), binding.edSearch);//显示键盘
                break;
            case R.id.tv_search_type://搜索类型
                // Repeated taps inside the ClickUtil window are dropped before any popup work.
                if (ClickUtil.isFastClick())
                    return;
                binding.icSearchType.setImageResource(R.drawable.ic_search_black_up);
                LayoutInflater inflater = getLayoutInflater();
                // A new menu view is inflated on every tap, so the text colours and click
                // listeners below start fresh each time. The popup itself is built once and only
                // has its content swapped.
                View view_menu = inflater.inflate(R.layout.popwindow_search_course_type,
                        null);
                if (popupWindow == null) {
                    // Size is 108 x 145 dp converted to pixels.
                    popupWindow = new PopupWindow(view_menu, DensityUtil.dp2px(108), DensityUtil.dp2px(145), false);
                }
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setContentView(view_menu);
                TextView tv_zhuanye = (TextView) view_menu.findViewById(R.id.tv_zhuanye);
                TextView tv_gongxu = (TextView) view_menu.findViewById(R.id.tv_gongxu);
                TextView tv_kqfd = (TextView) view_menu.findViewById(R.id.tv_kqfd);
                String currentStr = binding.tvSearchType.getText().toString();

                //设置按钮文本
                tv_zhuanye.setText("在岗培训");
                tv_gongxu.setText("岗前培训");
                tv_kqfd.setText("转岗培训");

                // Coerces a null label to an empty string, since a switch on a null String throws
                // NullPointerException.
                if (currentStr == null) {
                    currentStr = "";
                }
                // Highlights the entry matching the current label. An unmatched label leaves all
                // three entries in their default colour.
                switch (currentStr) {
                    case "在岗培训":
                        tv_zhuanye.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                    case "岗前培训":
                        tv_gongxu.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                    case "转岗培训":
                        tv_kqfd.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                }

                // The same tap toggles the popup: it shows if hidden and dismisses if already
                // open. The x offset of -25 is in pixels.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    popupWindow.dismiss();
                }
                // Any dismissal, from an item, an outside touch or a second tap, restores the
                // down-arrow icon.
                popupWindow.setOnDismissListener(() -> binding.icSearchType.setImageResource(R.drawable.ic_down_search_black));

                tv_zhuanye.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("在岗培训");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    // Checking the radio runs onCheckedChanged, which switches the page and sets
                    // the label again.
                    binding.zyclassRadio.setChecked(true);
                    // Reloads only when the query is non-blank, but it passes the untrimmed text,
                    // unlike the keyboard search action.
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        zaiGangFragment.reloadData(binding.edSearch.getText().toString());
                    }


                });

                tv_gongxu.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("岗前培训");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.gxclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        gangQianFragment.reloadData(binding.edSearch.getText().toString());
                    }

                });
                tv_kqfd.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("转岗培训");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.examClassRadio.setChecked(true);

                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        zhuanGangFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });

                break;
            case R.id.tv_cancel_content://取消搜索
                // Clears search mode so getSearchData returns an empty string again.
                isSearch = false;
                initReduce();
                fadeRadioGroup(binding.menuLine, true);
                KeyBoardUtils.hideSoftInput(getActivity());
                break;

        }
    }

    /**
     * 搜索展开缩放
     */
    public void initExpand() {

        binding.tvCancelContent.setVisibility(View.VISIBLE);
        binding.ivSearch.setVisibility(View.GONE);
        // The cast assumes the search layout's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        // Grows from the 0 width set by initReduce to full width, 30 dp high, with a 15 dp left
        // margin.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//过度动画
        layoutParams.height = dip2px(30);
        layoutParams.setMargins(dip2px(15), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(layoutParams);
        // Returning false lets the touch continue to the children; the listener only makes sure
        // the EditText can take focus.
        binding.llSearchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                //让EditText获取焦点。
                binding.edSearch.setFocusable(true);
                //让EditText可以Touch。
                binding.edSearch.setFocusableInTouchMode(true);
                return false;
            }
        });

        // Called after the new params are set but before the next layout pass, so the size change
        // is animated rather than applied at once.
        beginDelayedTransition(binding.llSearchLayout, true);

    }


    /**
     * 搜索 缩小缩放
     */
    private void initReduce() {

        binding.tvCancelContent.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        // A width of 0 hides the search box visually. The height stays 30 dp so only the width
        // animates.
        layoutParams.width = dip2px(0);//过度动画
        layoutParams.height = dip2px(30);
        layoutParams.setMargins(dip2px(0), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(layoutParams);

        // Hides the keyboard through the decor view's window token, so it works whichever view has
        // focus.
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        binding.edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the cursor again when the box is tapped after collapsing.
                binding.edSearch.setCursorVisible(true);// 再次点击显示光标
            }
        });


        beginDelayedTransition(binding.llSearchLayout, false);
    }

    /**
     * 过度动画
     *
     * @param view
     */
    private void beginDelayedTransition(ViewGroup view, boolean isInit) {
        // A fresh AutoTransition is built for each call, so the field holds only the latest one.
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(view, transition);
    }


    /**
     * 显示/隐藏--tab
     *
     * @param group
     * @param isVisibility
     */

    private void fadeRadioGroup(final ViewGroup group, final boolean isVisibility) {
        if (isVisibility) {
            // The group is made visible before the fade-in so the alpha change can be seen.
            // Clearing the listener stops a pending fade-out listener from hiding it again at the
            // end.
            group.setVisibility(View.VISIBLE);
            group.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(null);
        } else {
            group.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view is hidden only after the 500 ms fade ends, so the tabs take
                            // up space until then.
                            group.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 30 dp at density 2.75 gives 82.5 + 0.5 = 83.0,
        // which becomes 83.
        return (int) (dpValue * scale + 0.5f);
    }

}
