/*
 * Hosts three child course-list fragments behind a radio-button tab bar and a search bar that can
 * open and close. Checking a radio button runs onCheckedChanged, which hides the child shown
 * before and shows or adds the selected one in R.id.my_framelayout. The same step also sets the
 * search-type label. initData picks the starting tab, and which tabs are hidden, from the host
 * activity's intent extras; later EventBus CommentEvent posts can switch tabs too. A search typed
 * on the keyboard or picked from the type popup goes to the child whose label is current.
 */
package cn.dratarex.zzh.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import cn.dratarex.zzh.databinding.FragmentClass1Binding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.event.IntEvent;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassQualityFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    //当前的fragment
    private Fragment fragment;
    //选中的id
    private int mCheckId;
    PublicDemandFragment publicDemandFragment = new PublicDemandFragment();
    QualityCourseFragment specializedFragment = QualityCourseFragment.newInstance(2);
    OtherFragment otherFragment = new OtherFragment();
    /**
     * Last result of createFragment. For an id that matches none of the three radio buttons,
     * createFragment returns this earlier value unchanged.
     */
    Fragment fragment2 = null;
    //fragment集合
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentClass1Binding binding;
    /**
     * Created on the first tap of the search-type label and reused after that; only its content
     * view is replaced on each tap.
     */
    private PopupWindow popupWindow;
    //规划id
    private int userplanid;

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        // Registers this fragment as the layout's click handler, so onClick below receives its
        // click events.
        binding.setClick(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // Must be attached before any tab is checked below, because checking a radio button is
        // what adds a child fragment to the container.
        binding.menuLine.setOnCheckedChangeListener(this);
        //获取fragment集合
        fragments = getFragments();


        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (intent.getIntExtra("position", 0) == 1) {
                userplanid = intent.getIntExtra("userplanid", 0);
                // Type 1 leaves only the gxclass tab, type 2 only the zyclass tab, and type 3
                // hides just the exam tab; any other type hides nothing.
                if (intent.getIntExtra("type", 0) == 1) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setChecked(true);
                    EventBus.getDefault().post(new CommentEvent(10, userplanid));
                }
                else if (intent.getIntExtra("type", 0) == 2) {
                    binding.examClassRadio.setVisibility(View.GONE);
                    binding.gxclassRadio.setVisibility(View.GONE);
                    binding.zyclassRadio.setChecked(true);
                    // Unlike type 1, the type-2 event is posted on the main looper 500 ms later
                    // rather than at once.
                    new Handler().postDelayed(() -> {
                        EventBus.getDefault().post(new CommentEvent(11, userplanid));
                    }, 500);
                    Log.e("默认fragment", "2222");
                } else if (intent.getIntExtra("type", 0) == 3) {
                    binding.examClassRadio.setVisibility(View.GONE);
                }
                // Runs for every type when "position" is 1: the back button is shown and a
                // CommentEvent of type 15 is posted.
                binding.back.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new CommentEvent(15));
            }

            // positionClass 1 selects the first tab, 2 the zyclass tab and 3 the exam tab; other
            // nonzero values leave the selection as it is.
            if (intent.getIntExtra("positionClass", 0) != 0) {
                switch (intent.getIntExtra("positionClass", 0)) {
                    case 1:
                        normalFragment();
                        break;
                    case 2:
                        binding.zyclassRadio.setChecked(true);
                        break;
                    case 3:
                        binding.examClassRadio.setChecked(true);
                        break;
                }
            } else if (!binding.zyclassRadio.isChecked()) {
                normalFragment();
            }
        } else {
            normalFragment();
        }

        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. The trimmed query goes to the
                // child whose label is shown, and true consumes the event even for a label outside
                // the three; other actions return false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String label = binding.tvSearchType.getText().toString().trim();
                    switch (label) {
                        case "专业课":
                            specializedFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                        case "公需课":
                            publicDemandFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                        case "综合课":
                            otherFragment.reloadData(binding.edSearch.getText().toString().trim());
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public String getSearchData() {
        // Gives the trimmed query only while search mode is on (set by the search icon, cleared by
        // cancel); otherwise it returns an empty string, even if text is left in the box.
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

    //获取fragment集合
    public List<Fragment> getFragments() {
        // Each child is appended only if it is not yet added to a fragment manager, which gives
        // the order specialized, public-demand, other.
        if (!specializedFragment.isAdded()) {
            fragments.add(specializedFragment);
        }
        if (!publicDemandFragment.isAdded()) {
            fragments.add(publicDemandFragment);
        }
        if (!otherFragment.isAdded()) {
            fragments.add(otherFragment);
        }

        return fragments;
    }

    //正常进入fragment
    private void normalFragment() {
        // Checking this button fires onCheckedChanged, which adds or shows the first child; the
        // next line then records that same child as current.
        binding.gxclassRadio.setChecked(true);
        fragment = fragments.get(0);
        Log.e("默认fragment", "111111");
    }

    /**
     * 刷新所有子fragment的数据
     */
    public void refershData() {
        // Reloads all three children through their no-argument reloadData, without passing the
        // search text.
        otherFragment.reloadData();

        specializedFragment.reloadData();
        publicDemandFragment.reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        mCheckId = checkedId;
        // addFragment must run before fragment is reassigned so it hides the old child;
        // createFragment then also updates the search-type label.
        addFragment(mCheckId);
        fragment = createFragment(mCheckId);
    }

    //添加fragment到容器
    private void addFragment(int a) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // When no child is shown yet, the selected one is only added. Otherwise the old one is
        // hidden and the new one is shown if already added, or added first. Each branch commits
        // its own transaction.
        if (fragment != null) {
            if (createFragment(a).isAdded()) {
                transaction.hide(fragment).show(createFragment(a)).commit();
            } else {
                transaction.hide(fragment).add(R.id.my_framelayout, createFragment(a)).commit();
            }
        } else
            transaction.add(R.id.my_framelayout, createFragment(a)).commit();
    }

    /**
     * Maps a radio id to its child and sets the search label: gxclass gives index 0 with "专业课",
     * zyclass index 1 with "公需课", exam index 2 with "综合课". These labels must match the strings the
     * search handlers switch on.
     */
    private Fragment createFragment(int a) {

        switch (a) {
            case R.id.gxclass_radio:
                binding.tvSearchType.setText("专业课");
                fragment2 = fragments.get(0);
                break;
            case R.id.zyclass_radio:
                binding.tvSearchType.setText("公需课");
                fragment2 = fragments.get(1);
                break;
            case R.id.exam_class_radio:
                binding.tvSearchType.setText("综合课");
                fragment2 = fragments.get(2);
                break;
        }
        return fragment2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class1;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // Only CLASS_QUALITY events switch tabs. Position 0 selects the first tab and passes the
        // industry id and name to the specialized child, 1 and 2 select the other two tabs, and
        // any other position is ignored.
        if (event.getType() == CommentEvent.CLASS_QUALITY) {
            if (event.position == 0) {
                binding.gxclassRadio.setChecked(true);
                specializedFragment.setIndustryId(event.industryID, event.industryName);
            } else if (event.position == 1) {
                binding.zyclassRadio.setChecked(true);
            } else if (event.position == 2) {
                binding.examClassRadio.setChecked(true);
            }
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    private boolean isSearch = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // The flag is set first so getSearchData returns text; then the bar opens, the
                // tabs fade out and the keyboard is shown.
                isSearch = true;
                //切换搜索框
                initExpand();
                //切换tabText
                fadeRadioGroup(binding.menuLine, false);
                KeyBoardUtils.showSoftInput(getActivity(), binding.edSearch);
                break;
            case R.id.tv_cancel_content:
                // Reverses the search-icon case: the flag is cleared, the bar collapses, the tabs
                // fade back in and the keyboard is hidden.
                isSearch = false;
                //切换搜索框
                initReduce();
                //切换tabText
                fadeRadioGroup(binding.menuLine, true);
                KeyBoardUtils.hideSoftInput(getActivity());
                break;
            case R.id.tv_search_type:
                // Ignores rapid repeat taps, as judged by ClickUtil.isFastClick.
                if (ClickUtil.isFastClick()) return;
                binding.icSearchType.setImageResource(R.drawable.ic_search_black_up);
                // A fresh popup view is inflated on every tap, so only the current type is
                // highlighted; the PopupWindow itself is 108 by 145 dp.
                View popupView = getLayoutInflater().inflate(R.layout.popwindow_search_course_type, null);
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(popupView, DensityUtil.dp2px(108), DensityUtil.dp2px(145), false);
                }
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setContentView(popupView);
                TextView tvSpecialized = popupView.findViewById(R.id.tv_zhuanye);
                TextView tvPublicDemand = popupView.findViewById(R.id.tv_gongxu);
                TextView tvOther = popupView.findViewById(R.id.tv_kqfd);
                // Colors the option that matches the current label with clr_FF4936; an unknown
                // label highlights none.
                String typeText = binding.tvSearchType.getText().toString();
                if (typeText == null) {
                    typeText = "";
                }
                switch (typeText) {
                    case "专业课":
                        tvSpecialized.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                    case "公需课":
                        tvPublicDemand.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                    case "综合课":
                        tvOther.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                        break;
                }
                // A tap while the popup is showing closes it, so the label toggles the popup.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    popupWindow.dismiss();
                }
                // However the popup is closed, the arrow icon goes back to pointing down.
                popupWindow.setOnDismissListener(() -> {
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                });
                // Each option closes the popup, sets the label and checks its radio button, which
                // switches the shown child. It reloads that child only when the trimmed query is
                // non-empty, and passes the untrimmed text.
                tvSpecialized.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("专业课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.gxclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        specializedFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });
                tvPublicDemand.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("公需课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.zyclassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        publicDemandFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });
                tvOther.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.tvSearchType.setText("综合课");
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    binding.examClassRadio.setChecked(true);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        otherFragment.reloadData(binding.edSearch.getText().toString());
                    }
                });
                break;
        }
    }

    public void initExpand() {
        binding.tvCancelContent.setVisibility(View.VISIBLE);
        binding.ivSearch.setVisibility(View.GONE);
        // The bar gets full width, a 30 dp height and a 15 dp left margin; at density 3.0 that is
        // 90 px tall with a 45 px margin.
        int height = dip2px(30);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        // The bar expands to the full width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        layoutParams.setMargins(dip2px(15), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(layoutParams);
        // Makes the text box focusable on touch, then returns false so the touch is still
        // delivered as usual.
        binding.llSearchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.edSearch.setFocusable(true);
                binding.edSearch.setFocusableInTouchMode(true);
                return false;
            }
        });
        // Started after the new layout params are set but before the next layout pass, so the size
        // change is animated over 500 ms.
        beginDelayedTransition(binding.llSearchLayout, true);
    }

    private void initReduce() {
        binding.tvCancelContent.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        // A width of 0 collapses the bar, while its 30 dp height stays and its left margin drops
        // to 0.
        int width = 0;
        int height = dip2px(30);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llSearchLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.setMargins(dip2px(0), dip2px(0), dip2px(0), dip2px(0));
        binding.llSearchLayout.setLayoutParams(layoutParams);
        //——关闭输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, which belongs to the whole window, so the keyboard
        // closes whichever view has focus.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        binding.edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edSearch.setCursorVisible(true);
            }
        });
        beginDelayedTransition(binding.llSearchLayout, false);
    }

    private AutoTransition transition;

    private void beginDelayedTransition(ViewGroup sceneRoot, boolean isSearch) {
        // Builds a new 500 ms AutoTransition on each call; the isSearch argument does not change
        // it.
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    private void fadeRadioGroup(final ViewGroup view, boolean isSearch) {
        int DURATION = 500;
        // True makes the group visible first, then fades it in. False fades it out and sets it to
        // GONE at the end, so it no longer takes space.
        if (isSearch) {
            view.setVisibility(View.VISIBLE);
            // setListener(null) clears the end listener left by an earlier fade-out;
            // ViewPropertyAnimator keeps its listener, so without this the group would be set to
            // GONE again after fading in.
            view.animate()
                    .alpha(1f)
                    .setDuration(DURATION)
                    .setListener(null);
        } else {
            view.animate()
                    .alpha(0f)
                    .setDuration(DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private int dip2px(float pxValue) {

        // Converts dp to pixels with the display density, and the added 0.5 makes the int cast
        // round to nearest: 15 dp at density 2.75 is 41.25 + 0.5 = 41.75, which gives 41.
        float scale = getResources().getDisplayMetrics().density;

        return (int) (pxValue * scale + 0.5f);

    }
}
