/*
 * Lets the user pick elective courses for a plan from a paged two-column grid, with filters for
 * industry, title, class tag, price, learn time and sort order, and running totals of the chosen
 * count, learn time and price. Every filter writes into the shared courseQuery, resets pageNum to
 * 1 and calls presenter.addCourse. showAddResult then replaces or appends the list depending on
 * pageNum, and wires load-more and item selection. Filter popups are built on first use, the
 * pickers only after their data arrives in showTitles, showClassMark or showIndustries, and later
 * reshown with their saved state. The host must be a TrainAddCourseActivity, because the search
 * text is read from it by casting.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.addressselect.AddressPickerPopup;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.FragmentTrainAddcourseBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.dialog.IndustryDialog2;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.presenter.TrainAddCoursePresenter;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainAddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.TrainPlanAddView;
import cn.dratarex.zzh.view.MyBidirectionalSeekBar;
import cn.jzvd.KeyBoardUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选修课
 */
public class ZyFragment extends BaseFragment<TrainPlanAddView, TrainAddCoursePresenter> implements TrainPlanAddView {
    /**
     * Bound to rootView in initViews; every other method dereferences it, so none may run before
     * initViews.
     */
    FragmentTrainAddcourseBinding binding;
    /**
     * The single query object sent with every page request; each filter popup edits its own fields
     * and the current search text is copied in just before sending.
     */
    TrainAddCourseModel courseQuery = new TrainAddCourseModel();
    /**
     * 1 means a fresh query: showAddResult then clears the selection and replaces the list. Higher
     * values append; loadNextPage increments it.
     */
    int pageNum = 1;
    private int planId;    //计划id
    private TrainAddCourseAdapter courseAdapter;
    /**
     * Courses the user ticked, matched by classId. Cleared by resetTotals, so any reload of page 1
     * drops the selection.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> selectedCourses = new ArrayList<>();    //选择的课程
    /**
     * Kept in step with selectedCourses by adding or subtracting each toggled course's price and
     * learn time through NumberFormatter.
     */
    private double totalLearnTime, totalPrice;   //总的课程课时
    /**
     * Upper bound on selectedCourses.size(). With 3, a fourth tap is refused with a dialog instead
     * of being added.
     */
    private int canAddCount;            //当前可添加课程的数量
    private boolean isFirstPage = true;
    private boolean fromStudyPlan = false;  //来源学习计划
    /**
     * studyScore chooses the unit label in showAddResult; userPlanId is passed to the order screen
     * and to submitPlanCourse; planType is only stored here.
     */
    private int userPlanId, studyScore, planType;  //1学分, 0课时
    /**
     * Set when the title picker is reset or confirmed empty; the search handler then clears the
     * pending title selection.
     */
    private boolean titleFilterChanged;
    private boolean classMarkFilterChanged;
    private int totalCourseCount;

    /**
     * True only after a non-empty selection was confirmed with the picker's search button; the
     * close buttons use it to decide whether to discard the pending choice.
     */
    boolean titleChecked, classMarkChecked;
    private List<AddressBean> titleAddressList;
    private List<AddressBean> classMarkAddressList;
    /**
     * Index path last chosen in the title picker (one to three levels), passed back into
     * setSelection when the picker is reopened.
     */
    private int[] titleSelection;
    private int[] classMarkSelection;
    /**
     * Snapshot of the class-tag choice taken on confirm, so that closing the picker restores it
     * instead of keeping an unconfirmed pick.
     */
    private String confirmedClassFy;
    private int[] confirmedClassMarkSelection;
    private List<AddressBean> titleAddressItems;
    IndustryDialog2 industryPopup; //点行业那里出现的弹出框
    /**
     * Row highlighted in the industry popup but not yet confirmed; -1 when none.
     */
    int industryPosition = -1;    //选择行业的下标
    List<IndustryModel.DataBean> industryList = new ArrayList<>();  //行业集合
    /**
     * Committed industry id written into courseQuery.industryStr; -1 means no industry filter.
     */
    int industryId = -1;         //传递给后台的行业id
    /**
     * Row index that was committed by the search button, used to restore the highlight when the
     * popup is closed without confirming.
     */
    int selectedIndustryPosition = -1;  //选择的行业的下标
    private AddressPickerPopup titlePicker;
    private AddressPickerPopup classMarkPicker;

    //价格排序
    int sortAscending = -1, sortType = -1;
    PopupWindow sortPopup;

    //价格弹窗的控件
    PopupWindow pricePopup;
    MyBidirectionalSeekBar priceSeekBar;
    RadioButton priceAllBtn;
    private RadioButton price10Btn, price20Btn, price30Btn, price40Btn;

    //课时的一些属性
    PopupWindow learnTimePopup;
    MyBidirectionalSeekBar learnTimeSeekBar;
    RadioButton learnTimeAllBtn;
    private RadioButton learnTime10Btn, learnTime20Btn, learnTime30Btn, learnTime40Btn, learnTimeMoreBtn;
    //学费和课时的选中的价格
    int priceMinValue, priceMaxValue;
    //显示学费和课时的下角标
    String unitLabel;
    //课时的单位，2课时，3学分
    private int unitType;
    private CustomLoadMoreView loadMoreView;

    //筛选价格的选项
    int priceSelectedOption;
    //滑块View的最大值和最小值
    int pricePopupMax;
    int pricePopupMin;
    int pricePopupOptionSaved;

    //选择课时的逻辑变量
    int learnTimeSelectedOption;
    int learnTimePopupMax;
    int learnTimePopupMin;
    int pendingLearnTimeOption;
    /**
     * Range written into the learn-time popup's text at the moment it is first built.
     */
    int pendingLearnTimeMin;
    int pendingLearnTimeMax;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    /**
     * Returns early while the industry popup is on screen so the header is only restyled once it
     * closes. Otherwise the header is highlighted when an industry row or id has been committed,
     * and reset to the default style when neither has.
     */
    final void updateIndustryTextStyle() {
        if (industryPopup != null && industryPopup.isShowing()) return;
        //布尔类型用于判断是否选中，决定文本的变色规则
        if (selectedIndustryPosition > -1 || industryId > 0) {
            //当集合选中的状态不为-1时或点击搜索按钮之后，设置红色，上面的箭头
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        } else {
            //点击取消之后或重置，恢复默认样式的代码
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether the "N results" banner is shown for page 1. An open-ended range counts as a
     * filter: priceBegin 20 with priceEnd 0 returns true, while 0 and 0 counts as no price filter.
     * The same holds for learn time.
     */
    private boolean hasActiveFilter() {
        // 判断是否有筛选条件；
        return !TextUtils.isEmpty(courseQuery.titleStr) || !TextUtils.isEmpty(courseQuery.classFyStr) || !TextUtils.isEmpty(courseQuery.search) || !TextUtils.isEmpty(courseQuery.industryStr) || courseQuery.priceEnd > 0 || (courseQuery.priceBegin > 0 && courseQuery.priceEnd == 0) || courseQuery.learnTimeEnd > 0
                || (courseQuery.learnTimeBegin > 0 && courseQuery.learnTimeEnd == 0);
    }

    /**
     * Built only once; the timeCheck listener reuses learnTimePopup afterwards. It shares the
     * price dialog layout and relabels the five preset buttons with learn-time ranges plus
     * unitLabel, for example "0-5课时".
     */
    private void showLearnTimePopup() {
        //课时的popupWindow
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectTextView = view.findViewById(R.id.select_text);
        TextView reset = view.findViewById(R.id.tv_reset);
        learnTimeAllBtn = view.findViewById(R.id.rb_all_price);
        TextView search = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        learnTime10Btn = view.findViewById(R.id.rb_price_10);
        learnTime20Btn = view.findViewById(R.id.rb_price_20);
        learnTime30Btn = view.findViewById(R.id.rb_price_30);
        learnTime40Btn = view.findViewById(R.id.rb_price_40);
        learnTimeMoreBtn = view.findViewById(R.id.rb_price_more);
        learnTime10Btn.setText("0-5" + unitLabel);
        learnTime20Btn.setText("5-10" + unitLabel);
        learnTime30Btn.setText("10-15" + unitLabel);
        learnTime40Btn.setText("15-20" + unitLabel);
        learnTimeMoreBtn.setText("20" + unitLabel + "以上");
        learnTimeSeekBar = view.findViewById(R.id.bSeekBar);
        learnTimePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets a PopupWindow close on outside touches on older
        // platform versions.
        learnTimePopup.setBackgroundDrawable(new BitmapDrawable());
        //获取焦点之后外部其他区域依然可以点击
        learnTimePopup.setOutsideTouchable(true);
        //获取焦点
        learnTimePopup.setFocusable(true);
        //添加动画
        learnTimePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        // popBag is the overlay shown behind a dropdown; every dismiss listener hides it again.
        learnTimePopup.showAsDropDown(binding.line);
        binding.popBag.setVisibility(View.VISIBLE);
        group.setOnCheckedChangeListener(new LearnTimeCheckListener(this, selectTextView));
        reset.setOnClickListener(new ResetLearnTimeClickListener(this));
        search.setOnClickListener(new LearnTimeConfirmListener2(this));
        // The header keeps its highlight only if a learn-time range is stored in the query.
        // Unchecking the toggle matters: its listener only opens the popup when isChecked becomes
        // true, so a later tap must be able to check it again.
        learnTimePopup.setOnDismissListener(() -> {
            //课时搜索栏
            if (courseQuery.learnTimeBegin == 0 && courseQuery.learnTimeEnd == 0) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.timeTopImg.setVisibility(View.GONE);
                binding.timeBottomImg.setVisibility(View.VISIBLE);
            }
            binding.timeCheck.setChecked(false);
            binding.popBag.setVisibility(View.GONE);
        });
        // Shows the learn-time range followed by the unit label.
        selectTextView.setText(pendingLearnTimeMin + "-" + pendingLearnTimeMax + unitLabel);
        learnTimeSeekBar.setOnSeekBarChangeListener(new SeekBarRangeListener(this, selectTextView));
    }

    /**
     * Price counterpart of showLearnTimePopup, created once and then reshown by the priceCheck
     * listener with the saved seek-bar range and preset restored.
     */
    private void showPricePopup() {
        View pricePopupContentView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView priceMin = pricePopupContentView.findViewById(R.id.select_text);
        TextView resetText = pricePopupContentView.findViewById(R.id.tv_reset);
        priceAllBtn = pricePopupContentView.findViewById(R.id.rb_all_price);
        price10Btn = pricePopupContentView.findViewById(R.id.rb_price_10);
        price20Btn = pricePopupContentView.findViewById(R.id.rb_price_20);
        price30Btn = pricePopupContentView.findViewById(R.id.rb_price_30);
        price40Btn = pricePopupContentView.findViewById(R.id.rb_price_40);
        TextView cousreCount = pricePopupContentView.findViewById(R.id.tv_search);
        RadioGroup group = pricePopupContentView.findViewById(R.id.rg_pop_select);
        priceSeekBar = pricePopupContentView.findViewById(R.id.bSeekBar);
        pricePopup = new PopupWindow(pricePopupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pricePopup.setBackgroundDrawable(new BitmapDrawable());
        pricePopup.setOutsideTouchable(true);
        pricePopup.setFocusable(true);
        //添加动画
        pricePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        pricePopup.showAsDropDown(binding.line);
        binding.popBag.setVisibility(View.VISIBLE);
        group.setOnCheckedChangeListener(new PriceCheckListener(this, priceMin));
        resetText.setOnClickListener(new ResetPriceClickListener(this));
        cousreCount.setOnClickListener(new ConfirmPriceClickListener(this));
        // Same rule as the learn-time dismiss: the highlight stays only while priceBegin or
        // priceEnd is non-zero, and the toggle is unchecked so the next tap reopens the popup.
        pricePopup.setOnDismissListener(() -> {
            if (courseQuery.priceBegin == 0 && courseQuery.priceEnd == 0) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceCheck.setChecked(false);
            binding.popBag.setVisibility(View.GONE);
        });
        priceMin.setText(priceMinValue + "-" + priceMaxValue + "元");
        priceSeekBar.setOnSeekBarChangeListener(new PriceSeekListener(this, priceMin));
    }

    /**
     * Builds the sort dropdown once. Unlike the other filters, its dismiss listener is what sends
     * the query, so closing the popup always reloads page 1 even if the choice did not change.
     */
    private void showSortPopup() {
        View sortPopupContentView = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup trainSort = sortPopupContentView.findViewById(R.id.rg_sort_price);
        RadioButton allSort = sortPopupContentView.findViewById(R.id.rb_sort_all);
        RadioButton desc = sortPopupContentView.findViewById(R.id.rb_sort_high);
        RadioButton asc = sortPopupContentView.findViewById(R.id.rb_sort_low);
        Drawable openDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable closeDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable ascDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        // setCompoundDrawables draws with the bounds already set on the drawable, so each of the
        // three drawables is sized to 11 by 8 dp first.
        openDrawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));
        closeDrawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));
        ascDrawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));
        allSort.setCompoundDrawables(null, null, openDrawable, null);
        desc.setCompoundDrawables(null, null, closeDrawable, null);
        asc.setCompoundDrawables(null, null, ascDrawable, null);
        sortPopup = new PopupWindow(sortPopupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        //添加动画
        sortPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortPopup.showAsDropDown(binding.line, 0, 0);
        binding.popBag.setVisibility(View.VISIBLE);
        // Checked before the listener is attached, so this initial selection does not fire
        // SortCheckListener.
        allSort.setChecked(true);
        trainSort.setOnCheckedChangeListener(new SortCheckListener(this, allSort, desc, asc));
        sortPopup.setOnDismissListener(() -> {
            if (sortAscending == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceSort.setChecked(false);
            binding.popBag.setVisibility(View.GONE);
            courseQuery.isAsc = sortAscending;
            courseQuery.orderType = sortType;
            // Casting requires the host to be TrainAddCourseActivity; any other host would throw
            // ClassCastException here.
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
    }

    /**
     * Only restores the tag header's look and unchecks the toggle; the query and the stored
     * selection are left alone.
     */
    private void resetClassMarkFilter() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Shows the tag picker with the last selection and reattaches its three button handlers on
     * every show, replacing the previous ones. Close discards an unconfirmed pick, or restores the
     * confirmed snapshot. Reset clears the tag and reloads while the picker stays open. Search
     * confirms the tag and reloads.
     */
    private void showClassMarkPicker() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        classMarkPicker.setSelection(classMarkSelection);
        binding.popBag.setVisibility(View.VISIBLE);
        classMarkPicker.showAsDropDown(binding.line);
        classMarkPicker.setTitle("选择标签");
        classMarkPicker.showBottomLine();
        classMarkPicker.hideTitleLayout();
        classMarkPicker.getCloseButton().setOnClickListener(v -> {
            if (!classMarkChecked) {
                classMarkSelection = null;
                courseQuery.classFyStr = "";
                resetClassMarkFilter();
            } else {
                // Brings back the last confirmed tag, so a pick made and then closed without
                // searching leaves no trace in the query.
                classMarkSelection = confirmedClassMarkSelection;
                courseQuery.classFyStr = confirmedClassFy;
            }
            classMarkPicker.dismiss();
        });
        classMarkPicker.getResetButton().setOnClickListener(v -> {
            classMarkFilterChanged = true;
            classMarkSelection = null;
            classMarkChecked = false;
            courseQuery.classFyStr = "";
            // Pushes the cleared selection into the still-open picker so its highlighted rows
            // match the query.
            classMarkPicker.setSelection(classMarkSelection);
            //用于拼接搜索框
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
        //点击搜索按钮
        classMarkPicker.getSearchView().setOnClickListener(v -> {
            // An empty classFyStr at search time is treated as clearing the filter. A non-empty
            // one becomes the new confirmed snapshot that the close button restores.
            if (TextUtils.isEmpty(courseQuery.classFyStr)) {
                resetClassMarkFilter();
                classMarkFilterChanged = true;
                classMarkChecked = false;
            } else {
                classMarkFilterChanged = false;
                classMarkChecked = true;
                confirmedClassFy = courseQuery.classFyStr;
                confirmedClassMarkSelection = classMarkSelection;
            }
            // Only true after the empty branch above, which drops whatever partial selection the
            // picker still holds.
            if (classMarkFilterChanged) {
                classMarkSelection = null;
                courseQuery.classFyStr = "";
            }
            classMarkPicker.dismiss();
            //用于拼接搜索框
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
        // Each showing starts unchanged; only reset or an empty search sets it.
        classMarkFilterChanged = false;
    }

    /**
     * Empties selectedCourses and zeroes the three counters shown at the bottom. It does not touch
     * the adapter items' ischose flags; callers clear those themselves when needed.
     */
    private void resetTotals() {
        totalLearnTime = 0.0;
        totalPrice = 0.0;
        selectedCourses.clear();
        binding.selectCountText.setText("" + selectedCourses.size());
        binding.selectClassHourText.setText("" + totalLearnTime);
        binding.totalMoneyText.setText("" + totalPrice);
    }

    /**
     * Visual reset of the title header; the query and the selection are handled by the callers.
     */
    final void resetTitleFilter() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    /**
     * Same flow as showClassMarkPicker for the title filter, except that close only discards the
     * pending pick when no title was ever confirmed. After an earlier confirm, whatever was picked
     * since stays in titleSelection and titleStr.
     */
    private void showTitlePicker() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        titlePicker.setSelection(titleSelection);
        binding.popBag.setVisibility(View.VISIBLE);
        titlePicker.showAsDropDown(binding.line);
        titlePicker.setTitle("选择职称");
        titlePicker.showBottomLine();
        titlePicker.hideTitleLayout();
        titlePicker.getCloseButton().setOnClickListener(v -> {
            if (!titleChecked) {
                titleSelection = null;
                courseQuery.titleStr = "";
                resetTitleFilter();
            }
            titlePicker.dismiss();
        });
        titlePicker.getResetButton().setOnClickListener(v -> {
            titleFilterChanged = true;
            titleSelection = null;
            titleChecked = false;
            courseQuery.titleStr = "";
            titlePicker.setSelection(titleSelection);
            //用于拼接上搜索框
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
        // Confirms the chosen title, or clears the filter when none is set, then dismisses the
        // picker and reloads page 1 with the current search text.
        titlePicker.getSearchView().setOnClickListener(v -> {
            if (TextUtils.isEmpty(courseQuery.titleStr)) {
                resetTitleFilter();
                titleFilterChanged = true;
                titleChecked = false;
            } else {
                titleFilterChanged = false;
                titleChecked = true;
            }
            if (titleFilterChanged) {
                titleSelection = null;
                courseQuery.titleStr = "";
            }
            titlePicker.dismiss();
            //用于拼接上搜索框
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
        titleFilterChanged = false;
    }

    /**
     * Sets up the two-column grid and the fixed query parameters (planClassType 0, isBuy 0, the
     * plan id and the initial sort of -1), then requests page 1. The loading indicator is
     * dismissed in showAddResult.
     */
    @Override
    protected void initData() {
        super.initData();
        binding.addcourseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.addcourseRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(EmptyViewUtil.getEmptyView(hostActivity, R.mipmap.no_data_img, ""));
        courseQuery.planClassType = 0;
        courseQuery.isBuy = 0;
        pageNum = 1;
        courseQuery.isAsc = sortAscending;
        courseQuery.orderType = sortType;
        courseQuery.planId = planId;
        //用于拼接上搜索框
        courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        presenter.addCourse(pageNum, courseQuery);
        showLoading();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //行业图标
        binding.industryCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (industryPopup == null) {
                showLoading();
                presenter.loadIndustries();
            } else {
                //回显
                for (IndustryModel.DataBean bean : industryList) {
                    if (industryId == bean.getId()) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                binding.popBag.setVisibility(View.VISIBLE);
                industryPopup.showAsDropDown(binding.line);
                industryPopup.setIndustryData(industryList);
            }
        });
        binding.zcCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the checked transition opens the picker; the dismiss handlers uncheck the
            // toggle, so the next tap opens it again.
            if (isChecked) {
                if (titlePicker == null) {
                    showLoading();
                    presenter.loadTitles();
                } else {
                    showTitlePicker();
                }
            }
        });
        binding.markCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (classMarkPicker == null) {
                    showLoading();
                    presenter.loadClassMarks(1);
                } else {
                    showClassMarkPicker();
                }
            }
        });
        //价格图标
        binding.priceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                if (pricePopup == null) {
                    showPricePopup();
                } else {
                    binding.popBag.setVisibility(View.VISIBLE);
                    pricePopup.showAsDropDown(binding.line);
                    // Reopening restores the last applied range on the seek bar and rechecks the
                    // matching preset, or "all" when priceSelectedOption is 0.
                    if (priceSelectedOption != 0) {
                        priceSeekBar.setProgress(pricePopupMin, pricePopupMax);
                        if (priceSelectedOption == 1) {
                            price10Btn.setChecked(true);
                        }
                        if (priceSelectedOption == 2) {
                            price20Btn.setChecked(true);
                        }
                        if (priceSelectedOption == 3) {
                            price30Btn.setChecked(true);
                        }
                        if (priceSelectedOption == 4) {
                            price40Btn.setChecked(true);
                        }
                    } else {
                        priceAllBtn.setChecked(true);
                    }
                }
            }
        });
        //课时图标
        binding.timeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                if (learnTimePopup == null) {
                    showLearnTimePopup();
                } else {
                    binding.popBag.setVisibility(View.VISIBLE);
                    learnTimePopup.showAsDropDown(binding.line);
                    // Same restore as for price. Only options 1 to 4 recheck a preset; any other
                    // non-zero option only restores the seek bar.
                    if (learnTimeSelectedOption != 0) {
                        learnTimeSeekBar.setProgress(learnTimePopupMin, learnTimePopupMax);
                        if (learnTimeSelectedOption == 1) {
                            learnTime10Btn.setChecked(true);
                        }
                        if (learnTimeSelectedOption == 2) {
                            learnTime20Btn.setChecked(true);
                        }
                        if (learnTimeSelectedOption == 3) {
                            learnTime30Btn.setChecked(true);
                        }
                        if (learnTimeSelectedOption == 4) {
                            learnTime40Btn.setChecked(true);
                        }
                    } else {
                        //恢复选中不限
                        learnTimeAllBtn.setChecked(true);
                    }
                }
            }
        });
        binding.priceSort.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.priceSortTopImg.setVisibility(View.VISIBLE);
                binding.priceSortBottomImg.setVisibility(View.GONE);
                // Showing a PopupWindow on a destroyed activity fails with a window token error,
                // so nothing is shown in that case.
                if (!getActivity().isDestroyed()) {
                    if (sortPopup == null) {
                        showSortPopup();
                    } else {
                        binding.popBag.setVisibility(View.VISIBLE);
                        sortPopup.showAsDropDown(binding.line);
                    }
                }
            }
        }));
    }

    /**
     * Binds the layout, creates the presenter and reads the arguments stored by newInstance.
     * getArguments() must be non-null, so the fragment has to be created through newInstance.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        presenter = new TrainAddCoursePresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.setClickHandler(this);
        binding.layoutSearchNumTitle.setClickHandler(this);
        binding.industryLayout.setVisibility(View.VISIBLE);
        fromStudyPlan = getArguments().getBoolean("FROM_STUDY_PLAN");
        planId = getArguments().getInt("PLANID");
        canAddCount = getArguments().getInt("CAN_ADD_COUNT");
        studyScore = getArguments().getInt("studyScore");
        userPlanId = getArguments().getInt("USERPLANID");
        planType = getArguments().getInt("PLAN_TYPE");
        // When opened from a study plan, confirming leads to payment instead of submitting the
        // courses directly.
        if (fromStudyPlan) binding.confirmText.setText("去支付");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                // With a selection, cancel first clears it and stays on the page; only a cancel
                // with nothing selected closes the activity.
                if (ClickUtil.isFastClick()) return;
                if (selectedCourses.size() > 0) {
                    //把选中的课程变为没选中的状态
                    for (int i = 0; i < courseAdapter.getData().size(); i++) {
                        if (courseAdapter.getData().get(i).isIschose()) {
                            courseAdapter.getData().get(i).setIschose(false);
                        }
                    }
                    resetTotals();
                    courseAdapter.notifyDataSetChanged();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_addcourse:
                if (ClickUtil.isFastClick()) return;
                if (selectedCourses.size() == 0) {
                    ToastUtil.postTextToast("请选择需要添加的课程");
                } else {
                    // Builds parallel comma-joined lists in selection order. For two courses with
                    // ids 5 and 9 and buy statuses 0 and 1, this gives "5,9" and "0,1".
                    StringBuffer selectResult = new StringBuffer();
                    StringBuffer selectResultBuyStatus = new StringBuffer();
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < selectedCourses.size(); i++) {
                        // 最后一个不需要添加逗号
                        if (i == selectedCourses.size() - 1) {
                            selectResult.append(selectedCourses.get(i).getClassId());
                            selectResultBuyStatus.append(selectedCourses.get(i).getBuyStatus());
                        } else {
                            selectResult.append(selectedCourses.get(i).getClassId() + ",");
                            selectResultBuyStatus.append(selectedCourses.get(i).getBuyStatus() + ",");
                        }
                        list.add(selectedCourses.get(i).getClassId());
                    }
                    if (fromStudyPlan) {
                        // From a study plan, the selected class ids go to the order screen as a
                        // list; the comma strings are only used by the presenter call.
                        ShoppingOrderActivity.startFromPlan(hostActivity, ShoppingOrderActivity.TYPE_CLASS, userPlanId, planId,
                                0, 0, 0, 1, list, null, true, planId, false);
                    } else {
                        // This branch only runs when fromStudyPlan is false, so the last argument
                        // is always 1 here.
                        presenter.submitPlanCourse(userPlanId, selectResult.toString(), selectResultBuyStatus.toString(), fromStudyPlan ? 0 : 1);
                    }
                    // Runs in both branches, right after navigation starts or the request is sent.
                    AccountPrefs.clearUserPlanId();
                }
                break;
            case R.id.tv_yes:
                // Either answer to the "found what you wanted?" prompt hides the prompt and
                // changes the sentence ending; "not" also opens feedback with the last total
                // count.
                binding.layoutSearchNumTitle.resultText.setText("条结果。");
                binding.layoutSearchNumTitle.askText.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.yesText.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.notText.setVisibility(View.GONE);
                break;
            case R.id.tv_not:
                binding.layoutSearchNumTitle.resultText.setText("条结果。");
                binding.layoutSearchNumTitle.askText.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.yesText.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.notText.setVisibility(View.GONE);
                MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCourseCount);
                break;
        }
    }

    /**
     * Public version of the cancel-button reset, for the host to call. It does nothing when no
     * course is selected.
     */
    public void clearSelectedCourses() {
        if (selectedCourses.size() > 0) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).isIschose()) {
                    courseAdapter.getData().get(i).setIschose(false);
                }
            }
            resetTotals();
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The bundle keys must stay identical to the ones read in initViews.
     */
    public static ZyFragment newInstance(int planId, int userPlanId, int studyScore, int planType, int canAddCount, boolean fromStudyPlan) {
        ZyFragment fragment = new ZyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PLAN_TYPE", planType);
        bundle.putInt("CAN_ADD_COUNT", canAddCount);
        bundle.putInt("PLANID", planId);
        bundle.putInt("USERPLANID", userPlanId);
        bundle.putInt("studyScore", studyScore);
        bundle.putBoolean("FROM_STUDY_PLAN", fromStudyPlan);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs a new search from page 1. The null check covers calls made before initViews has created
     * the presenter.
     */
    public void search(String searchText) {
        pageNum = 1;
        courseQuery.search = searchText;
        if (presenter != null) {
            presenter.addCourse(pageNum, courseQuery);
        }
    }

    /**
     * Turns the three-level title tree into picker beans, using each name as the label and each id
     * as a string value. Level indices line up with the selection arrays that showTitles resolves.
     * The result is also kept in titleAddressList.
     */
    private List<AddressBean> buildTitleAddress(TitleModel titleModel) {
        titleAddressList = new ArrayList<>();
        for (int i = 0; i < titleModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(titleModel.getData().get(i).getName());
            addressBean.setValue(titleModel.getData().get(i).getId() + "");
            List<AddressBean.CityBean> childrenCity = new ArrayList<>();
            for (int j = 0; j < titleModel.getData().get(i).getCity().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(titleModel.getData().get(i).getCity().get(j).getName());
                cityBean.setValue(titleModel.getData().get(i).getCity().get(j).getId() + "");
                childrenCity.add(cityBean);
                List<AddressBean.CityBean.AreaBean> childrenArea = new ArrayList<>();
                for (int k = 0; k < titleModel.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(titleModel.getData().get(i).getCity().get(j).getArea().get(k).getName());
                    areaBean.setValue(titleModel.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                    childrenArea.add(areaBean);
                }
                cityBean.setChildren(childrenArea);
            }
            addressBean.setChildren(childrenCity);
            titleAddressList.add(addressBean);
        }
        return titleAddressList;
    }

    @Override
    public void showAddResult(TrainPlanAddCourseModel model, String message) {
        dismissLoading();
        // A page-1 response starts a fresh selection, so totals are cleared before the list is
        // replaced.
        if (pageNum == 1) {
            resetTotals();
        }
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.bottomView.setVisibility(View.VISIBLE);
        binding.countLayout.setVisibility(View.VISIBLE);
        // A null list leaves the adapter empty in the else branch below.
        if (model.getData().getList() != null && model.getData().getList().getList() != null) {
            // Only reached when the adapter was never created; initData normally creates it.
            if (courseAdapter == null) {
                binding.addcourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.addcourseRecyclerView.setAdapter(courseAdapter);
            }
            // Marks courses from the new page that are already selected. After page 1 the
            // selection was just cleared, so in practice this affects appended pages.
            if (selectedCourses != null && selectedCourses.size() != 0 && model.getData().getList().getList() != null && model.getData().getList().getList().size() > 0) {
                for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean cc : selectedCourses) {
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean list : model.getData().getList().getList()) {
                        if (cc.getClassId() == list.getClassId()) {
                            list.setIschose(true);
                        }
                    }
                }
            }
            // Saved for the feedback screen, which receives the total reported by the server.
            totalCourseCount = model.getData().getList().getTotal();
            if (pageNum == 1) {
                courseAdapter.setNewData(model.getData().getList().getList());
                // With a filter and hits, shows "N results" and the prompt. With a filter and no
                // hits, hides the bottom bar and count, and swaps in an empty view that offers
                // feedback.
                if (hasActiveFilter()) {
                    if (model.getData().getList().getList().size() > 0) {
                        //找到了
                        binding.layoutSearchNumTitle.numText.setText(model.getData().getList().getTotal() + "");
                        binding.layoutSearchNumTitle.searchNumLayout.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.resultText.setText("条结果，");
                        binding.layoutSearchNumTitle.askText.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.yesText.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.notText.setVisibility(View.VISIBLE);
                        binding.bottomView.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottomView.setVisibility(View.GONE);
                        binding.countLayout.setVisibility(View.GONE);
                        binding.layoutSearchNumTitle.searchNumLayout.setVisibility(View.GONE);
                        courseAdapter.setEmptyView(EmptyViewUtil.getFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈",
                                () -> MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCourseCount)));
                    }
                } else {
                    binding.layoutSearchNumTitle.searchNumLayout.setVisibility(View.GONE);
                }
            } else {
                courseAdapter.addData(model.getData().getList().getList());
            }
            //获取课时的单位，0课时，1学分
            if (studyScore == 0) {
                unitLabel = "课时";
                binding.timeCheck.setText(unitLabel);
                unitType = 2;
            } else if (studyScore == 1) {
                unitLabel = "学分";
                binding.timeCheck.setText(unitLabel);
                unitType = 3;
            }
            binding.classHourType0Text.setText("已选" + unitLabel + "：");
            binding.classHourType1Text.setText(unitLabel);
            courseAdapter.loadMoreComplete();
        } else {
            courseAdapter.setNewData(null);
        }
        courseAdapter.setLoadMoreView(loadMoreView);
        // The lambda captures this response's model, and it is replaced on every response, so
        // loadNextPage reads the last-page flag of the most recent page.
        courseAdapter.setOnLoadMoreListener(() -> {//加载更多
            loadNextPage(courseAdapter, model);
        }, binding.addcourseRecyclerView);
        // Toggles a course. Deselecting removes it by classId and subtracts its price and learn
        // time. Selecting is refused with a dialog once canAddCount courses are chosen; otherwise
        // the course is added and its values are summed.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyBoardUtils.hideSoftInput(getActivity());
            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean selectedCourse = courseAdapter.getData().get(position);
            if (courseAdapter.getData().get(position).isIschose()) {
                courseAdapter.getData().get(position).setIschose(false);
                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (selectedCourses.get(i).getClassId() == (courseAdapter.getData().get(position)).getClassId()) {
                        selectedCourses.remove(i);
                    }
                }
                selectedCourses.remove(courseAdapter.getData().get(position));
                // The payload 0 or 1 passed to notifyItemChanged lets the adapter do a partial
                // rebind for the deselected or selected state.
                courseAdapter.notifyItemChanged(position, 0);
                totalPrice = NumberFormatter.subtract2(totalPrice, selectedCourse.getPrice());
                totalLearnTime = NumberFormatter.subtract2(totalLearnTime, selectedCourse.getLearnTime());
                binding.selectCountText.setText("" + selectedCourses.size());
                binding.selectClassHourText.setText("" + totalLearnTime);
                binding.totalMoneyText.setText("" + totalPrice);
            } else {
                // The cap is checked before adding. With canAddCount 2 and two chosen, the third
                // tap only shows the dialog.
                if (selectedCourses.size() >= canAddCount) {
                    //所选课程的数量已经达到要求
                    SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(), "您选择的选修课数量已达到计划要求上限，最多可选择" + canAddCount + "门课程", "提示", null);
                    dialog.show();
                    return;
                }
                courseAdapter.getData().get(position).setIschose(true);
                selectedCourses.add(courseAdapter.getData().get(position));
                courseAdapter.notifyItemChanged(position, 1);
                // For example, totalPrice 10.5 plus a course priced 20 gives 30.5, shown unchanged
                // in totalMoneyText.
                totalPrice = NumberFormatter.add2(totalPrice, selectedCourse.getPrice());
                totalLearnTime = NumberFormatter.add2(totalLearnTime, selectedCourse.getLearnTime());
                binding.selectCountText.setText("" + selectedCourses.size());
                binding.selectClassHourText.setText("" + totalLearnTime);
                binding.totalMoneyText.setText("" + totalPrice);
            }
        });
    }

    /**
     * Two-level version of buildTitleAddress for class tags: top entries and their "second"
     * children become picker beans with id strings as values. The list is also stored in
     * classMarkAddressList.
     */
    private List<AddressBean> buildClassMarkAddress(ClassMarkModel titleModel) {
        classMarkAddressList = new ArrayList<>();
        for (int i = 0; i < titleModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(titleModel.getData().get(i).getName());
            addressBean.setValue(titleModel.getData().get(i).getId() + "");
            List<AddressBean.CityBean> childrenCity = new ArrayList<>();
            for (int j = 0; j < titleModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(titleModel.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(titleModel.getData().get(i).getSecond().get(j).getId() + "");
                childrenCity.add(cityBean);
            }
            addressBean.setChildren(childrenCity);
            classMarkAddressList.add(addressBean);
        }
        return classMarkAddressList;
    }

    @Override
    public void clearForm() {
        ToastUtil.postTextToast("课程添加成功");
        new Handler().postDelayed(() -> {
            if (getActivity() != null) ((TrainAddCourseActivity) getActivity()).finishWithResult();
        }, 500);
    }

    /**
     * 加载更多
     */
    private void loadNextPage(TrainAddCourseAdapter adapter, TrainPlanAddCourseModel model) {
        //判断是否为最后一页，如果是就加载全部已加载，否则就加载下一页
        if (model.getData().getList().isIsLastPage()) {
            // The flag comes from the last response. When more pages exist, pageNum is incremented
            // so that showAddResult appends the next page instead of replacing the list.
            adapter.loadMoreEnd(true);
        } else {
            pageNum++;
            presenter.addCourse(pageNum, courseQuery);
        }
    }

    @Override
    public void showTitles(TitleModel titleModel) {
        // Logs the whole title tree as JSON before building the picker from it.
        Log.e("精品课", new Gson().toJson(titleModel));
        dismissLoading();
        titleAddressItems = buildTitleAddress(titleModel);
        titlePicker = new AddressPickerPopup(getActivity(), titleAddressItems, false);
        titlePicker.setOnDismissListener(new ZyPopupDismissListener(this));
        // Resolves the index path to an id string by depth: {2} gives the value of top entry 2,
        // and {2,0} gives its first child's value. Any other length yields "".
        titlePicker.setListener(selection -> {
            titleSelection = selection;
            String result = selection.length == 1 ? titleAddressItems.get(titleSelection[0]).getValue()
                    : "";
            result = selection.length == 2 ? titleAddressItems.get(titleSelection[0]).getChildren().get(titleSelection[1]).getValue() : result;
            result = selection.length == 3 ? titleAddressItems.get(titleSelection[0]).getChildren().get(titleSelection[1]).getChildren().get(titleSelection[2]).getValue() : result;
            courseQuery.titleStr = result;
        });
        // First-time path of the title filter; later taps go straight to showTitlePicker.
        showTitlePicker();
    }

    @Override
    public void showClassMark(ClassMarkModel classMarkModel) {
        dismissLoading();
        List<AddressBean> data = buildClassMarkAddress(classMarkModel);
        classMarkPicker = new AddressPickerPopup(getActivity(), data, false);
        classMarkPicker.setOnDismissListener(new ZyDropdownDismissListener(this));
        // Same resolution as for titles but only two levels deep; a path of length 3 leaves
        // classFyStr empty.
        classMarkPicker.setListener(selection -> {
            classMarkSelection = selection;
            String result = selection.length == 1 ? data.get(classMarkSelection[0]).getValue()
                    : "";
            result = selection.length == 2 ? data.get(classMarkSelection[0]).getChildren().get(classMarkSelection[1]).getValue() : result;
            courseQuery.classFyStr = result;
        });
        showClassMarkPicker();
    }

    @Override
    public void showIndustries(IndustryModel industryModel) {
        // Highlights the header as if opening. With no industries, it toasts and calls
        // updateIndustryTextStyle, which resets the highlight unless an industry is committed.
        // industryPopup then stays null, so the next tap fetches the list again.
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        industryList = industryModel.getData();
        //回显数据的代码
        if (industryList == null || industryList.size() == 0) {
            showToast("很抱歉，暂无行业信息");
            updateIndustryTextStyle();
            return;
        }
        // Marks the committed industry as selected before the popup is created, so it opens with
        // that row highlighted.
        for (IndustryModel.DataBean bean : industryList) {
            if (industryId == bean.getId()) {
                bean.setSelect(true);
            }
        }
        industryPopup = new IndustryDialog2(getActivity(), industryList);
        industryPopup.setOnDismissListener(new IndustryDismissListener(this));
        industryPopup.showAsDropDown(binding.line);
        binding.popBag.setVisibility(View.VISIBLE);
        // Single selection: tapping the highlighted row does nothing; otherwise the previous row
        // is unflagged and the tapped one becomes industryPosition, still unconfirmed.
        industryPopup.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            //点击的是同一条数据则不处理
            if (industryPosition == position) return;
            //选中ItemView
            if (industryPosition >= 0) industryList.get(industryPosition).setSelect(false);
            industryList.get(position).setSelect(true);
            industryPopup.getAdapter().notifyDataSetChanged();
            industryPosition = position;
        });
        // Clears both the pending and the committed industry, restores the header style and
        // reloads page 1 without an industry filter, while the popup stays open.
        industryPopup.getResetText().setOnClickListener(v -> {
            //重置行业
            courseQuery.industryStr = "";
            if (industryPosition >= 0) {
                industryList.get(industryPosition).setSelect(false);
                industryPopup.getAdapter().notifyDataSetChanged();
            }
            if (selectedIndustryPosition > -1) {
                industryList.get(selectedIndustryPosition).setSelect(false);
                industryPopup.getAdapter().notifyDataSetChanged();
            }
            industryId = -1;
            industryPosition = -1;
            selectedIndustryPosition = -1;
            updateIndustryTextStyle();
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
        });
        industryPopup.getCloseButton().setOnClickListener(v -> {
            //点击了行业选择窗口的取消按钮
            if (industryId == -1 && industryPosition != -1) {//所选的行业未搜索的时候
                industryList.get(industryPosition).setSelect(false);
                industryPosition = -1;
                industryPopup.getAdapter().notifyDataSetChanged();
            } else {
                if (selectedIndustryPosition > -1 && selectedIndustryPosition != industryPosition) {
                    if (industryPosition != -1) {
                        industryList.get(industryPosition).setSelect(false);
                    }
                    industryList.get(selectedIndustryPosition).setSelect(true);
                    industryPopup.getAdapter().notifyDataSetChanged();
                }
            }
            industryPopup.dismiss();
            updateIndustryTextStyle();
        });
        // Commits the highlighted row as the industry filter. With no highlight, the previously
        // committed id (if any) is kept and page 1 is still reloaded.
        industryPopup.getSearchText().setOnClickListener(v -> {
            //记录选中行业的下标和id
            if (industryPosition != -1) {
                selectedIndustryPosition = industryPosition;
                industryId = industryPopup.getAdapter().getData().get(industryPosition).getId();
            }
            // With industryId -1, industryStr is left as it was, which is "" after a reset.
            if (industryId != -1) {
                courseQuery.industryStr = "";
                courseQuery.industryStr = industryId + "";
            }
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, courseQuery);
            industryPopup.dismiss();
            updateIndustryTextStyle();
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

}
