/*
 * Shows a paged, filterable course list for one tab of its parent JPKTabFragment, with drop-down
 * filters for price, class hour, sort, training type, job category, year, mark, title and
 * industry. Filter choices are written into the shared searchParams, after which the code resets
 * pageNo to 1 and asks HomePresenter2 for the first page. Results come back through the
 * HomeInfoView callbacks, chiefly showGoodClass, which replaces or extends the adapter data.
 * initData requests the year list for a signed-in account, and showIdList then fixes the year and
 * starts the first load. With pageType 0 and stored province id 19, good classes are requested
 * first; selectGoodClass keeps them in courseList and then applies a default mark or requests the
 * regular list.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.addressselect.AddressPickerView;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.bean.SortTypeBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.ClassModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentJpkChildBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.presenter.HomePresenter2;
import cn.dratarex.zzh.home.adapter.GoodCourseAdapter;
import cn.dratarex.zzh.home.view.HomeInfoView;
import cn.dratarex.zzh.home.dialog.IndustryDialog2;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;
import cn.dratarex.zzh.view.MyBidirectionalSeekBar;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeInfoView so the HomePresenter2 created in initViews can report back here. The
 * inherited presenter field is cast to HomePresenter2 wherever its extra members are needed, such
 * as loadTitle, loadClassMarks, loadIndustries, checkPostponeFor and isOpen.
 */
public class JPKChildFragment extends BaseFragment<HomeInfoView, HomePresenter2> implements HomeInfoView {
    FragmentJpkChildBinding binding;
    private CustomLoadMoreView loadMoreView;
    private AddressPickerView markPicker;
    private AddressPickerView titlePicker;
    private List<AddressBean> titleAddressList;
    private List<AddressBean> titleItems;
    private List<AddressBean> markAddressList;
    private List<AddressBean> markItems;
    /**
     * Id of the mark currently chosen in the mark picker. Zero means no mark, and updateMarkStatus
     * greys the mark tab in that case.
     */
    private int markId = 0;
    /**
     * Text put on the mark tab when a default mark is applied. applyMarkFilter replaces it, and
     * refreshCourses and searchByName show it again when they re-add defaultMarkId.
     */
    private String markLabel = "教育";
    private String markName;
    /**
     * Mark id applied automatically by applyMarkFilter. refreshCourses(false) and searchByName put
     * it back into marklist while it is above zero. It drops to 0 when the user confirms a
     * different mark or changes the year.
     */
    private int defaultMarkId = 0;

    RadioButton moneyAllRadio;
    private RadioButton money0To10Radio, money10To20Radio, money20To30Radio, money30To40Radio;
    RadioButton hourAllRadio;
    private RadioButton hour0To5Radio, hour5To10Radio, hour10To15Radio, hour15To20Radio, hourMoreRadio;
    private RadioButton preJobRadio, onJobRadio, transferRadio, specialRadio;
    private int totalCount;
    /**
     * One-based page index. loadNextPage increments it, and showToast2 steps it back after a
     * failed request so a retry asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Good-class courses kept by selectGoodClass. showGoodClass can put them in front of page 1,
     * and onClick hides the whole search tip only while this list is non-empty.
     */
    List<CourseBean> courseList = new ArrayList<>();
    private List<ClassModel.DataBean.CourseDetailBean.ListBean> courseDetailList = new ArrayList<>();
    private int unitType;
    PopupWindow moneyPopup, hourPopup, sortPopup, yearPopup, jobCategoryPopup, trainTypePopup;
    GoodCourseAdapter courseAdapter;
    MyBidirectionalSeekBar moneySeekBar, hourSeekBar;
    /**
     * The saved seek-bar ends and range bounds are read back when a cached price or hour popup is
     * reopened, and rangeMin/rangeMax build the initial range label, e.g. "0-40元" when they are 0
     * and 40.
     */
    int moneyProgressLeft, moneyProgressRight, hourProgressLeft, hourProgressRight, moneyChoice, rangeMax, rangeMin;
    boolean titleCleared, isFreeCourse;
    /**
     * moneyIndex and hourSelectIndex map to the radios on reopen: 0 checks the "all" radio and 1
     * to 4 check the four fixed ranges, with the seek bar restored only when the index is not 0.
     */
    int moneyIndex, hourSelectIndex, classCount, hourDefault, hourChoice;
    /** lower bound of the class-hour / price range being picked, before it is confirmed */
    int lastSelectedId, seekMoneyLeft, seekMoneyRight;
    /**
     * Sort code chosen in the sort popup, 0 to 6, with 0 meaning default order. It is copied into
     * searchParams.defaultSortType when the sort popup closes.
     */
    int sortType;
    private int pageType;
    String unitLabel = "课时";
    private int lastYear = -1;
    /**
     * year is the selected training year and is sent with every list request. checkedId is the
     * course id passed to checkPostponeFor. jobTypeId 0 means no job category chosen yet.
     */
    int year, checkedId, jobTypeId;
    private int defaultYear;
    /**
     * Single SearchModel holding every filter. It is passed by reference to each loadCourseList
     * call, so every field changed here affects the next request.
     */
    SearchModel searchParams = new SearchModel();
    /**
     * titleIds holds the full id path of the title picked in the picker but not yet confirmed.
     * zcIds holds only the confirmed deepest id and is the list assigned to searchParams.zclist.
     */
    private List<Integer> titleIds = new ArrayList<>();
    private List<Integer> zcIds = new ArrayList<>();
    private List<Integer> yearList;
    /**
     * Working and confirmed picker index paths for the title picker. The close button falls back
     * to the confirmed path when a title was confirmed before.
     */
    private int[] titleSelection;
    private int[] confirmedTitleSelection;
    private List<Integer> markCheckedIds = new ArrayList<>();
    private List<Integer> markIdList = new ArrayList<>();
    private int defaultSelection = 0;
    private boolean marksChanged;
    /**
     * markSelection is the index path the mark picker last reported. markSelectedIndexes is the
     * confirmed path, or the default-mark position found by buildMarkItems, and is used to
     * preselect the picker.
     */
    private int[] markSelection;
    private int[] markSelectedIndexes;
    List<ShoppingCarModel> shoppingCarList;
    private IndustryDialog2 industryPopup;
    /**
     * Position and id of the chosen industry in the industries list. -1 means nothing chosen; id 0
     * is the "all" entry that showIndustries adds at the top.
     */
    private int industryIndex = -1;
    private List<IndustryModel.DataBean> industries = new ArrayList<>();
    private int industryId = -1;
    private String industryKeyword;
    private String titleLabel;
    private int industryPos = -1;
    boolean titleSelectedFlag;
    private List<ClassMarkModel.DataBean> classMarks = new ArrayList<>();
    /**
     * Result from showLiuZhouInfo: -1 unknown, 0 not a current-year pre-job trainee, 1 a
     * current-year pre-job trainee. It drives the training-type correction there and in the
     * training-type popup.
     */
    private int isCurrentYearUser = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jpk_child;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds the layout onto the base fragment's rootView and routes clicks from the shopping
        // button and the search-tip buttons to onClick.
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        binding.searchTip.setClickListener(this);
        presenter = new HomePresenter2(this);
        loadMoreView = new CustomLoadMoreView();
        binding.llIndustry.setVisibility(View.VISIBLE);
        // pageType must be present in the arguments, which newInstance puts there. 0 and 1 select
        // the course type sent as searchParams.courseType and decide which filter tabs appear.
        pageType = getArguments().getInt("pageType");
        // For isRole19 accounts the filter bar shows mark and sort and hides industry and title.
        // Otherwise sort is hidden, industry appears only for pageType 0, and isRole21Sub283 swaps
        // the title tab for the job-type tab on pageType 0.
        if (ZJApp.isRole19()) {
            binding.llMark.setVisibility(View.VISIBLE);
            binding.llIndustry.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            binding.llSort.setVisibility(View.VISIBLE);
        } else {
            binding.llSort.setVisibility(View.GONE);
            if (pageType == 1) binding.llIndustry.setVisibility(View.GONE);
            else binding.llIndustry.setVisibility(View.VISIBLE);
            if (ZJApp.isRole21Sub283()) {
                if (pageType == 0)
                    binding.llJobType.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.GONE);
            } else binding.llTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The first tap loads titles through the presenter, and showTitle builds the picker. Later
        // taps reuse the cached picker, so titles are fetched once per fragment.
        binding.llTitle.setOnClickListener(view -> {
            if (titlePicker == null) {
                showLoading();
                ((HomePresenter2) presenter).loadTitle();
            } else showTitlePicker();
        });
        // Marks are reloaded on every tap because they depend on year and the account's unit
        // location. Province, city and area stay 0 when no account is signed in. The first
        // argument is 1 for pageType 0 and 0 otherwise.
        binding.llMark.setOnClickListener(view -> {
            showLoading();
            int provinceId = 0, cityId = 0, areaId = 0;
            if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserInfoData() != null) {
                provinceId = AccountPrefs.getUserInfoData().getUnitProvince();
                cityId = AccountPrefs.getUserInfoData().getUnitCity();
                areaId = AccountPrefs.getUserInfoData().getUnitArea();
            }
            ((HomePresenter2) presenter).loadClassMarks(pageType == 0 ? 1 : 0, year, provinceId, cityId, areaId);
        });
        binding.llYear.setOnClickListener(view -> showYearPopup());
        // The first tap fetches industries. Later taps re-flag the cached list against industryId
        // before showing it, so the highlighted row matches the current filter even after
        // performLazyInit cleared it.
        binding.llIndustry.setOnClickListener(view -> {
            if (industryPopup == null) {
                showLoading();
                ((HomePresenter2) presenter).loadIndustries();
            } else {
                for (int i = 0; i < industries.size(); i++) {
                    IndustryModel.DataBean model = industries.get(i);
                    model.setSelect(industryId == model.getId());
                    if (industryId == model.getId()) industryPos = i;
                }
                binding.viewMask.setVisibility(View.VISIBLE);
                industryPopup.showAsDropDown(binding.llFilterBar);
                industryPopup.setIndustryData(industries);
            }
        });
        binding.llPrice.setOnClickListener(view -> {
            binding.tvPrice.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivPriceUp.setVisibility(View.VISIBLE);
            binding.ivPriceDown.setVisibility(View.GONE);
            if (getActivity().isDestroyed()) return;
            // The popup is built on first use. On reopen the radio group and seek bar are restored
            // from moneyIndex and the saved progress, since the popup keeps its old view.
            if (moneyPopup == null) {
                showMoneyPopup();
            } else {
                binding.viewMask.setVisibility(View.VISIBLE);
                moneyPopup.showAsDropDown(binding.llFilterBar);
                if (moneyIndex != 0) {
                    moneySeekBar.setProgress(moneyProgressLeft, moneyProgressRight);
                    if (moneyIndex == 1) money0To10Radio.setChecked(true);
                    if (moneyIndex == 2) money10To20Radio.setChecked(true);
                    if (moneyIndex == 3) money20To30Radio.setChecked(true);
                    if (moneyIndex == 4) money30To40Radio.setChecked(true);
                } else moneyAllRadio.setChecked(true);
            }
        });
        binding.llClassHour.setOnClickListener(view -> {
            binding.tvClassHour.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivClassHourUp.setVisibility(View.VISIBLE);
            binding.ivClassHourDown.setVisibility(View.GONE);
            if (getActivity().isDestroyed()) return;
            // Mirrors the price tab: first use builds the hour popup, and later taps restore the
            // radio from hourSelectIndex and the seek bar from the saved progress.
            if (hourPopup == null) {
                showHourPopup();
            } else {
                binding.viewMask.setVisibility(View.VISIBLE);
                hourPopup.showAsDropDown(binding.llFilterBar);
                if (hourSelectIndex != 0) {
                    hourSeekBar.setProgress(hourProgressLeft, hourProgressRight);
                    if (hourSelectIndex == 1) hour0To5Radio.setChecked(true);
                    if (hourSelectIndex == 2) hour5To10Radio.setChecked(true);
                    if (hourSelectIndex == 3) hour10To15Radio.setChecked(true);
                    if (hourSelectIndex == 4) hour15To20Radio.setChecked(true);
                } else hourAllRadio.setChecked(true);
            }
        });
        binding.llSort.setOnClickListener(view -> {
            binding.tvSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivSortUp.setVisibility(View.VISIBLE);
            binding.ivSortDown.setVisibility(View.GONE);
            if (getActivity().isDestroyed()) return;
            if (sortPopup == null) {
                showSortPopup();
            } else {
                binding.viewMask.setVisibility(View.VISIBLE);
                sortPopup.showAsDropDown(binding.llFilterBar);
            }
        });
        binding.llTrainType.setOnClickListener(view -> {
            binding.tvTrainType.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivTrainTypeUp.setVisibility(View.VISIBLE);
            binding.ivTrainTypeDown.setVisibility(View.GONE);
            if (getActivity().isDestroyed()) return;
            if (trainTypePopup == null) {
                showTrainTypePopup();
            } else {
                // Re-checks the radio that matches the current training type before showing,
                // because showLiuZhouInfo or the popup's dismiss handler may have changed
                // trainType while the popup was closed.
                if (searchParams.trainType == 1) {
                    preJobRadio.setChecked(true);
                } else if (searchParams.trainType == 2) {
                    onJobRadio.setChecked(true);
                } else if (searchParams.trainType == 3) {
                    transferRadio.setChecked(true);
                } else if (searchParams.trainType == 4) {
                    specialRadio.setChecked(true);
                }
                binding.viewMask.setVisibility(View.VISIBLE);
                trainTypePopup.showAsDropDown(binding.llFilterBar);
            }
        });
        // Unlike the other tabs, the job-category popup is rebuilt on every tap, so its option ids
        // always follow the current year.
        binding.llJobType.setOnClickListener(view -> {
            if (getActivity().isDestroyed()) return;
            showJobCategoryPopup();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts empty. Results arrive later through showGoodClass, which replaces the
        // data on page 1 and appends on later pages.
        courseAdapter = new GoodCourseAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemChildClickListener(new AddCartClickListener(this));
        courseAdapter.setShowBuyStatus(true);
        courseAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {//跳转课程详情
            if (!ClickUtil.isFastClick()) {
                // ClickUtil.isFastClick guards against opening the detail page twice from quick
                // repeated taps. Year, training type and the presenter's isOpen flag travel with
                // the course id.
                GoodCourseDetailsActivity.start(getContext(), year, courseAdapter.getData().get(position).getId(), searchParams.trainType, ((HomePresenter2) presenter).isOpen);
            }
        });
        courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCount)));
        courseAdapter.setLoadMoreView(loadMoreView);
        // The parent must be a JPKTabFragment, because the search box text is read from it here
        // and before each reload.
        searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();//名称
        searchParams.defaultSortType = sortType;
        // Default training type: pre-job (1) for pageType 0 when the stored city id is 257,
        // otherwise on-the-job (2). searchByName applies the same rule when resetTrainType is set.
        if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShiId()) && Integer.valueOf(AccountPrefs.getShiId()) == 257) {
            searchParams.trainType = 1;
            binding.tvTrainType.setText("岗前培训");
        } else {
            searchParams.trainType = 2;
            binding.tvTrainType.setText("在岗培训");
        }
        binding.tvTrainType.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivTrainTypeUp.setVisibility(View.VISIBLE);
        binding.ivTrainTypeDown.setVisibility(View.GONE);
        searchParams.year = year;
        binding.tvYear.setText(year + "年");
        binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivYearUp.setVisibility(View.VISIBLE);
        binding.ivYearDown.setVisibility(View.GONE);
        searchParams.courseType = pageType;
        searchParams.marklist = new ArrayList<>();
        // Pull-to-refresh passes true to refreshCourses, so the default mark is not re-applied.
        // finishRefresh(5000) closes the indicator after 5 s at most; showGoodClass and showToast2
        // close it as soon as a response or error arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            refreshCourses(true);
            binding.refreshLayout.finishRefresh(5000);
        });
        // The year list is requested only for a signed-in account with user info. Its callback,
        // showIdList, starts the first course load.
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserInfoData() != null)
            presenter.loadYearList(AccountPrefs.getUserInfoData().getUnitProvince(), AccountPrefs.getUserInfoData().getUnitCity(), AccountPrefs.getUserInfoData().getUnitArea());
    }

    /**
     * Applies the job category and reloads page 1. The industry tab is shown only for job types
     * 1806 and 2168, which are the first option in the job-category popup's two id sets. Any other
     * type clears the industry filter.
     */
    public void performLazyInit() {
        searchParams.jobTypeId = jobTypeId;
        if (jobTypeId == 1806 || jobTypeId == 2168) binding.llIndustry.setVisibility(View.VISIBLE);
        else {
            binding.llIndustry.setVisibility(View.GONE);
            // In this class hyList gets entries only from the industry popup's item listener, so
            // industryPopup exists whenever this branch runs.
            if (searchParams.hyList != null && searchParams.hyList.size() > 0) {
                searchParams.hyList.clear();
                industryIndex = -1;
                industryId = -1;
                industryPopup.setSelectedText("");
                binding.tvIndustry.setText("行业");
                updateIndustryStatus();
            }
        }
        pageNo = 1;
        searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
        if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19)
            presenter.loadGoodClasses(year);
        else presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
    }

    /**
     * Tells whether the current search narrows the results, which decides if the search tip is
     * shown. Range pairs count when the upper string is set without a lower one, or when the lower
     * value is above 0. For example, money1 "0" with money "10" does not count, and classHour1 "5"
     * does. Sort and training type are never counted.
     */
    private boolean hasActiveFilter() {
        if (searchParams.hyList != null && searchParams.hyList.size() > 0) return true;
        if (searchParams.marklist != null && searchParams.marklist.size() > 0) return true;
        if (searchParams.zclist != null && searchParams.zclist.size() > 0) return true;
        if (TextUtils.isEmpty(searchParams.classHour1) && !TextUtils.isEmpty(searchParams.classHour)) return true;
        if (!TextUtils.isEmpty(searchParams.classHour1) && Integer.parseInt(searchParams.classHour1) > 0) return true;
        if (TextUtils.isEmpty(searchParams.money1) && !TextUtils.isEmpty(searchParams.money)) return true;
        if (!TextUtils.isEmpty(searchParams.money1) && Integer.parseInt(searchParams.money1) > 0) return true;
        if (!TextUtils.isEmpty(searchParams.name)) return true;
        return false;
    }

    /**
     * Requests the next page with the same filters. showGoodClass appends it, and showToast2 rolls
     * pageNo back if the call fails.
     */
    private void loadNextPage() {//加载下一页
        this.pageNo++;
        this.presenter.loadCourseList(searchParams.courseType, this.pageNo, 20, searchParams);
    }

    /**
     * Reuses the price popup layout, so the radio ids carry price names, but the labels are
     * rebuilt with unitLabel, e.g. "0-5课时" or "0-5学分". The labels use the unitLabel value at the
     * moment the popup is first built.
     */
    private void showHourPopup() {
        View hourView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = hourView.findViewById(R.id.select_text);
        TextView resetView = hourView.findViewById(R.id.tv_reset);
        hourAllRadio = hourView.findViewById(R.id.rb_all_price);
        TextView searchView = hourView.findViewById(R.id.tv_search);
        RadioGroup hourGroup = hourView.findViewById(R.id.rg_pop_select);
        hour0To5Radio = hourView.findViewById(R.id.rb_price_10);
        hour5To10Radio = hourView.findViewById(R.id.rb_price_20);
        hour10To15Radio = hourView.findViewById(R.id.rb_price_30);
        hour15To20Radio = hourView.findViewById(R.id.rb_price_40);
        hourMoreRadio = hourView.findViewById(R.id.rb_price_more);
        hour0To5Radio.setText("0-5" + unitLabel);
        hour5To10Radio.setText("5-10" + unitLabel);
        hour10To15Radio.setText("10-15" + unitLabel);
        hour15To20Radio.setText("15-20" + unitLabel);
        hourMoreRadio.setText("20" + unitLabel + "以上");
        hourSeekBar = hourView.findViewById(R.id.bSeekBar);
        // A focusable popup with a background drawable and outside-touchable set closes when the
        // user taps outside it, and that path runs the dismiss listener below.
        hourPopup = new PopupWindow(hourView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        hourPopup.setBackgroundDrawable(new BitmapDrawable());
        hourPopup.setOutsideTouchable(true);
        hourPopup.setFocusable(true);
        hourPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        hourPopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        hourGroup.setOnCheckedChangeListener(new ClassHourRadioListener(this, selectText));
        resetView.setOnClickListener(new ClassHourResetListener(this));
        searchView.setOnClickListener(new ClassHourConfirmListener(this));
        // The tab returns to grey only when both class-hour bounds are empty, so a confirmed range
        // keeps it highlighted after closing.
        hourPopup.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(searchParams.classHour) && TextUtils.isEmpty(searchParams.classHour1)) {
                binding.tvClassHour.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.ivClassHourUp.setVisibility(View.GONE);
                binding.ivClassHourDown.setVisibility(View.VISIBLE);
            }
            binding.viewMask.setVisibility(View.GONE);
        });
        selectText.setText(rangeMin + "-" + rangeMax + unitLabel);
        hourSeekBar.setOnSeekBarChangeListener(new RangeSeekListener(this, selectText));
    }

    private void showTrainTypePopup() {
        View view = getLayoutInflater().inflate(R.layout.px_type_select_dialog, null);
        preJobRadio = view.findViewById(R.id.rb_gangqian);
        onJobRadio = view.findViewById(R.id.rb_zaigang);
        transferRadio = view.findViewById(R.id.rb_zhuangang);
        specialRadio = view.findViewById(R.id.rb_zhuanxiang);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        trainTypePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        trainTypePopup.setBackgroundDrawable(new BitmapDrawable());
        trainTypePopup.setOutsideTouchable(true);
        trainTypePopup.setFocusable(true);
        trainTypePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        trainTypePopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        if (searchParams.trainType == 1) {
            preJobRadio.setChecked(true);
        } else if (searchParams.trainType == 2) {
            onJobRadio.setChecked(true);
        } else if (searchParams.trainType == 3) {
            transferRadio.setChecked(true);
        } else if (searchParams.trainType == 4) {
            specialRadio.setChecked(true);
        }
        group.setOnCheckedChangeListener(new TrainTypeListener(this));
        // On close, the training type is checked against isCurrentYearUser. 0 with pre-job forces
        // on-the-job, and 1 with on-the-job or transfer forces pre-job, each with a dialog. Type 4
        // and an unknown status (-1) are left as chosen. The label and radio are then synced to
        // the final value.
        trainTypePopup.setOnDismissListener(() -> {
            // 按学员是否本年度岗前培训人员纠正培训类型并提示
            if (isCurrentYearUser != -1) {
                String message = "";
                if (isCurrentYearUser == 0 && searchParams.trainType == 1) {
                    searchParams.trainType = 2;
                    message = "您非本年度岗前培训人员，请选择在岗培训/转岗培训课程。";
                } else if (isCurrentYearUser == 1 && (searchParams.trainType == 2 || searchParams.trainType == 3)) {
                    searchParams.trainType = 1;
                    message = "您为本年度岗前培训人员，请选择岗前培训课程。";
                }
                if (!TextUtils.isEmpty(message))
                    new SimpleCommonDialog(hostActivity, message, "", false, null).showSafely();
            }
            if (searchParams.trainType == 1) {
                binding.tvTrainType.setText("岗前培训");
                preJobRadio.setChecked(true);
            } else if (searchParams.trainType == 2) {
                binding.tvTrainType.setText("在岗培训");
                onJobRadio.setChecked(true);
            } else if (searchParams.trainType == 3) {
                binding.tvTrainType.setText("转岗培训");
                transferRadio.setChecked(true);
            } else if (searchParams.trainType == 4) {
                binding.tvTrainType.setText("专项培训");
                specialRadio.setChecked(true);
            }
            binding.viewMask.setVisibility(View.GONE);
        });
    }

    private void showMoneyPopup() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = view.findViewById(R.id.select_text);
        TextView resetView = view.findViewById(R.id.tv_reset);
        moneyAllRadio = view.findViewById(R.id.rb_all_price);
        money0To10Radio = view.findViewById(R.id.rb_price_10);
        money10To20Radio = view.findViewById(R.id.rb_price_20);
        money20To30Radio = view.findViewById(R.id.rb_price_30);
        money30To40Radio = view.findViewById(R.id.rb_price_40);
        TextView searchView = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        moneySeekBar = view.findViewById(R.id.bSeekBar);
        moneyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        moneyPopup.setBackgroundDrawable(new BitmapDrawable());
        moneyPopup.setOutsideTouchable(true);
        moneyPopup.setFocusable(true);
        moneyPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        moneyPopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        group.setOnCheckedChangeListener(new PriceRadioListener(this, selectText));
        resetView.setOnClickListener(new PriceResetListener(this));
        searchView.setOnClickListener(new CourseConfirmClickListener(this));
        // As with class hours, the price tab goes back to grey only when both money bounds are
        // empty.
        moneyPopup.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(searchParams.money) && TextUtils.isEmpty(searchParams.money1)) {
                binding.tvPrice.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.ivPriceUp.setVisibility(View.GONE);
                binding.ivPriceDown.setVisibility(View.VISIBLE);
            }
            binding.viewMask.setVisibility(View.GONE);
        });
        selectText.setText(rangeMin + "-" + rangeMax + "元");
        moneySeekBar.setOnSeekBarChangeListener(new PriceRangeChangeListener(this, selectText));
    }

    /**
     * Radio ids are set to the sort codes 0 to 6 rather than resource ids, which the lint
     * suppression allows, so the click listener can read the code straight from the id.
     */
    @SuppressLint("ResourceType")
    private void showSortPopup() {
        View sortView = getLayoutInflater().inflate(R.layout.price_sort_pop_jpk, null);
        RadioGroup sortGroup = sortView.findViewById(R.id.rg_sort_price);
        List<SortTypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new SortTypeBean("恢复默认", 0));
        typeBeans.add(new SortTypeBean("按上架时间正序", 1));
        typeBeans.add(new SortTypeBean("按上架时间倒序", 2));
        typeBeans.add(new SortTypeBean("按课时正序", 3));
        typeBeans.add(new SortTypeBean("按课时倒序", 4));
        typeBeans.add(new SortTypeBean("按销量正序", 5));
        typeBeans.add(new SortTypeBean("按销量倒序", 6));
        for (SortTypeBean entry : typeBeans) {
            RadioButton radio = new RadioButton(hostActivity);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
            drawable.setBounds(0, 0, DensityUtil.dpToPx(11.0F), DensityUtil.dpToPx(8.0F));
            radio.setCompoundDrawables(null, null, drawable, null);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(42.0F));
            layoutParams.setMargins(DensityUtil.dpToPx(15.0F), 0, DensityUtil.dpToPx(26.0F), 0);
            radio.setButtonDrawable(null);
            radio.setHeight(DensityUtil.dpToPx(42.0F));
            radio.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            // The popup is built once and cached, so "restore default" (id 0) is checked only on
            // first build; afterwards the group keeps the user's last pick.
            radio.setChecked(entry.getId() == 0);
            radio.setText(entry.getSortName());
            radio.setId(entry.getId());
            radio.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            radio.setOnClickListener(new SortOptionListener(this, radio));
            sortGroup.addView(radio, layoutParams);
        }
        sortPopup = new PopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortPopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        // Closing the sort popup always copies sortType into the search and reloads page 1, even
        // when the order is unchanged. The tab turns grey only for code 0.
        sortPopup.setOnDismissListener(() -> {
            if (sortType == 0) {
                binding.tvSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.ivSortUp.setVisibility(View.GONE);
                binding.ivSortDown.setVisibility(View.VISIBLE);
            }
            binding.viewMask.setVisibility(View.GONE);
            searchParams.defaultSortType = sortType;
            pageNo = 1;
            searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
            presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
        });
    }

    /**
     * Option ids depend on the year: 2025 uses 2168, 2170 and 2169, and other years use 1806, 1807
     * and 1805. With jobTypeId 0, the first option is shown as checked, e.g. id 1806 for 2024.
     */
    @SuppressLint("ResourceType")
    private void showJobCategoryPopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_year_layout, null);
        RadioGroup group = view.findViewById(R.id.rg_year_train);
        List<SortTypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new SortTypeBean("专业技术岗", year == 2025 ? 2168 : 1806));
        typeBeans.add(new SortTypeBean("工勤技能岗", year == 2025 ? 2170 : 1807));
        typeBeans.add(new SortTypeBean("管理岗", year == 2025 ? 2169 : 1805));
        for (SortTypeBean entry : typeBeans) {
            RadioButton radio = new RadioButton(hostActivity);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(42.0F));
            radio.setButtonDrawable(null);
            radio.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            radio.setChecked(entry.getId() == jobTypeId || (jobTypeId == 0 && entry.getSortName().equals("专业技术岗")));
            radio.setText(entry.getSortName());
            radio.setId(entry.getId());
            radio.setGravity(Gravity.CENTER);
            radio.setOnClickListener(new SortTypeListener(this, entry));
            group.addView(radio, layoutParams);
        }
        jobCategoryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        jobCategoryPopup.setBackgroundDrawable(new BitmapDrawable());
        jobCategoryPopup.setOutsideTouchable(true);
        jobCategoryPopup.setFocusable(true);
        jobCategoryPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        jobCategoryPopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        jobCategoryPopup.setOnDismissListener(() -> binding.viewMask.setVisibility(View.GONE));
    }

    @SuppressLint("ResourceType")
    private void showYearPopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_year_layout, null);
        RadioGroup group = view.findViewById(R.id.rg_year_train);
        // yearList is assigned only in showIdList, when a non-empty list and a positive default
        // year arrive. Each radio's id is the year itself, and the checked one compares the
        // unboxed value with year.
        for (Integer entry : yearList) {
            RadioButton radio = new RadioButton(hostActivity);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(42.0F));
            radio.setButtonDrawable(null);
            radio.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            radio.setChecked(entry == year);
            radio.setText(entry + "");
            radio.setId(entry);
            radio.setGravity(Gravity.CENTER);
            radio.setOnClickListener(new YearSelectListener(this, radio));
            group.addView(radio, layoutParams);
        }
        binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivYearUp.setVisibility(View.VISIBLE);
        binding.ivYearDown.setVisibility(View.GONE);

        yearPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        yearPopup.setBackgroundDrawable(new BitmapDrawable());
        yearPopup.setOutsideTouchable(true);
        yearPopup.setFocusable(true);
        yearPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        yearPopup.showAsDropDown(binding.llFilterBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        // A year change is detected by comparing searchParams.year, which still holds the old
        // value, with year. Marks and job type are tied to a year, so both are reset before page 1
        // is reloaded for the new year.
        yearPopup.setOnDismissListener(() -> {
            binding.viewMask.setVisibility(View.GONE);
            if (searchParams.year != year) {
                if (searchParams.marklist != null) searchParams.marklist.clear();
                markId = 0;
                defaultMarkId = 0;
                markSelectedIndexes = null;
                markSelection = null;
                binding.tvMark.setText("标签");
                binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.ivMarkUp.setVisibility(View.GONE);
                binding.ivMarkDown.setVisibility(View.VISIBLE);

                searchParams.jobTypeId = 0;
                jobTypeId = 0;
                binding.tvJobType.setText("专业技术岗");
                searchParams.year = year;
                pageNo = 1;
                searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
                if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19)
                    presenter.loadGoodClasses(year);
                else presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
            }
        });
    }

    /**
     * Cart refresh and cart close events reload page 1, going through the good-class request first
     * in the same province-19 case as elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_SHOPPING || event.getType() == CommentEvent.CLOSE_SHOPPING) {
            pageNo = 1;
            searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
            if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19)
                presenter.loadGoodClasses(year);
            else presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
        }
    }

    /**
     * A new year list is adopted only when it is non-empty and defaultYear is positive; otherwise
     * the current year is kept. A course load is triggered either way, so the list appears even
     * without years.
     */
    @Override
    public void showIdList(ArrayList<Integer> result, int defaultYear) {//年份列表
        if (result != null && result.size() > 0 && defaultYear > 0) {
            year = defaultYear;
            this.defaultYear = defaultYear;
            searchParams.year = year;
            yearList = result;
            binding.tvYear.setText(year + "年");
            binding.llYear.setVisibility(View.VISIBLE);
        }
        if (ZJApp.isRole21Sub283() && pageType == 0)
            binding.llJobType.setVisibility(View.VISIBLE);
        if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19)
            presenter.loadGoodClasses(year);
        else presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
    }

    /**
     * A complete profile (isWhole) goes through checkVipAccess and then checkPostponeFor. For
     * isRole19 in 2022, a free course first needs a confirmation dialog. An incomplete profile
     * opens the edit page when a unit is set (getUnit above 0), otherwise unit selection.
     */
    @Override
    public void showCheckInfo(CheckInfoBean result) {
        if (result.isIsWhole()) {
            if (checkVipAccess()) {
                if (isFreeCourse && year == 2022 && ZJApp.isRole19()) {
                    new SimpleCommonDialog(hostActivity, "学员您好：\n如您已在其它平台购买学习过该免费课程，在本平台重复购买学习将无法获得课程学时，确认要加入购物车吗？", "温馨提示",
                            true, () -> ((HomePresenter2) presenter).checkPostponeFor(year, searchParams.trainType, checkedId)).showSafely();
                } else presenter.checkPostponeFor(year, searchParams.trainType, checkedId);
            }
        } else
            new SimpleCommonDialog(hostActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒",
                    true, () -> {
                if (result.getUnit() > 0) openActivity(RegisterEditActivity.class);
                else openActivity(SelectUnitActivity.class);
            }).showSafely();
    }

    /**
     * Every good-class course is tagged with course type 1 before it is stored. With null data,
     * courseList keeps its previous contents.
     */
    @Override
    public void selectGoodClass(GoodClassBean.DataBean dataBean) {
        if (dataBean != null && dataBean.getList() != null) {
            courseList = dataBean.getList();
            if (courseList.size() > 0) {
                for (CourseBean entry : courseList) {
                    entry.setCourseType(1);
                }
            }
        }
        // With no active filter on pageType 0 for isRole19, a default mark is applied, using one
        // id for the production server and another otherwise. That path reloads through
        // refreshCourses; all other cases load the list directly.
        if (!hasActiveFilter() && pageType == 0 && ZJApp.isRole19())
            applyMarkFilter(ServerConfig.useProduction ? 1474 : 7, markLabel);
        else presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
    }

    @Override
    public void showGoodClass(GoodClassBean.DataBean good) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // Unit 0 means class hours (unitType 2) and unit 1 means credits (unitType 3). The tab
        // text and the hour-popup labels follow unitLabel.
        if (good.getClassConf() != null) {
            if (good.getClassConf().getUnit() == 0) {// 0 课时  1 学分
                unitLabel = "课时";
                binding.tvClassHour.setText(unitLabel);
                unitType = 2;
            } else if (good.getClassConf().getUnit() == 1) {
                unitLabel = "学分";
                binding.tvClassHour.setText(unitLabel);
                unitType = 3;
            }
        }
        // data is the same list object as good.getList(), so the removals and the prepend below
        // are also seen by the later good.getList() size checks.
        if (good.getList() != null) {
            List<CourseBean> data = good.getList();
            List<CourseBean> onCourseList = new ArrayList<>();
            onCourseList.addAll(courseList);
            // For pre-job training on pageType 0 with city 257, the good-class copy is filtered by
            // name, and its ids are removed from the page so no course shows twice. Example:
            // courseList ids [5,8], no search text, page [3,5,9] becomes [3,9] and then [5,8,3,9]
            // on page 1. In every other case the copy is emptied.
            if (searchParams.trainType == 1 && pageType == 0 && onCourseList.size() > 0 && !TextUtils.isEmpty(AccountPrefs.getShiId()) && Integer.valueOf(AccountPrefs.getShiId()) == 257) {
                if (!TextUtils.isEmpty(searchParams.name) && onCourseList.size() > 0) {
                    Iterator<CourseBean> iter = onCourseList.iterator();
                    while (iter.hasNext()) if (!iter.next().getName().contains(searchParams.name)) iter.remove();
                }
                if (onCourseList.size() > 0)
                    for (CourseBean entry : onCourseList) {
                        Iterator<CourseBean> it = data.iterator();
                        while (it.hasNext()) if (it.next().getId() == entry.getId()) it.remove();
                    }
            } else onCourseList.clear();

            if (courseAdapter == null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new GoodCourseAdapter(good.getList());
                binding.recyclerView.setAdapter(courseAdapter);
            }
            totalCount = good.getTotal();
            // Page 1 replaces the data and scrolls to the top. The search tip appears only for an
            // active filter with results, or with prepended pre-job courses. It reads "N条结果，"
            // normally, or only "本次搜索结果中" without a count when good classes were prepended.
            if (pageNo == 1) {
                if (hasActiveFilter()) {
                    if (good.getList().size() > 0 || (onCourseList.size() > 0 && searchParams.trainType == 1)) {
                        if (onCourseList.size() > 0 && searchParams.trainType == 1 && pageType == 0) {
                            binding.searchTip.tvTipPrefix.setVisibility(View.GONE);
                            binding.searchTip.tvTipSuffix.setText("本次搜索结果中");
                            binding.searchTip.tvTipCount.setText("");
                        } else {
                            binding.searchTip.tvTipPrefix.setVisibility(View.VISIBLE);
                            binding.searchTip.tvTipCount.setText(good.getTotal() + "");
                            binding.searchTip.tvTipSuffix.setText("条结果，");
                        }
                        binding.searchTip.llTip.setVisibility(View.VISIBLE);
                        binding.searchTip.tvTipQuestion.setVisibility(View.VISIBLE);
                        binding.searchTip.tvYes.setVisibility(View.VISIBLE);
                        binding.searchTip.tvNot.setVisibility(View.VISIBLE);
                    } else binding.searchTip.llTip.setVisibility(View.GONE);
                } else binding.searchTip.llTip.setVisibility(View.GONE);
                if (onCourseList.size() > 0) data.addAll(0, onCourseList);
                courseAdapter.setNewData(data);
                binding.recyclerView.scrollToPosition(0);
                courseAdapter.setCourseMode(searchParams.trainType);
            } else {
                courseAdapter.addData(good.getList());
                courseAdapter.loadMoreComplete();
            }
            courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCount)));
            // Load-more ends when the server reports the last page or returns an empty page. In
            // the prepend case the size already includes the prepended courses.
            if (good.isLastPage() || good.getList().size() == 0) {
                courseAdapter.loadMoreComplete();
                courseAdapter.loadMoreEnd();
            }
        } else if (pageNo == 1) {
            courseAdapter.setNewData(good.getList());
        } else courseAdapter.loadMoreEnd();
        // The cart summary is refreshed after every list response, so the totals stay in step with
        // what was just shown.
        loadUnitInfo();
    }

    /**
     * Replaces marklist with a new list holding only the given id, and also sets defaultMarkId so
     * later refreshCourses(false) and searchByName calls restore it. Reloads through
     * refreshCourses(false), which keeps that mark.
     */
    public void applyMarkFilter(int defaultSelection, String defaultLabel) {
        this.searchParams.marklist = new ArrayList<>();
        this.markId = defaultSelection;
        this.defaultMarkId = defaultSelection;
        this.markLabel = defaultLabel;
        this.markName = defaultLabel;
        if (!this.searchParams.marklist.contains(this.markId)) this.searchParams.marklist.add(markId);
        binding.tvMark.setText(markLabel);
        binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivMarkUp.setVisibility(View.VISIBLE);
        binding.ivMarkDown.setVisibility(View.GONE);
        refreshCourses(false);
    }

    /**
     * A new picker is built on every tap from freshly loaded marks. Its listener turns the
     * reported index path into markId from the deepest level reached; for isRole19 items have no
     * children, so only one level exists.
     */
    @Override
    public void showClassMark(ClassMarkModel entries) {
        dismissLoading();
        markItems = buildMarkItems(entries);
        markPicker = new AddressPickerView(getActivity(), markItems, ZJApp.isRole19());
        markPicker.setListener(indices -> {
            markSelection = indices;
            if (indices.length == 1) markId = Integer.parseInt(markItems.get(markSelection[0]).getValue());
            if (indices.length == 2) markId = Integer.parseInt(markItems.get(markSelection[0]).getChildren().get(markSelection[1]).getId());
            if (indices.length == 3) markId = Integer.parseInt(markItems.get(markSelection[0]).getChildren().get(markSelection[1]).getAreas().get(markSelection[2]).getId());
        });
        showMarkPicker();
    }

    /**
     * Builds one picker item per mark, with children only for non-isRole19 accounts. When a mark's
     * id equals defaultMarkId, it is flagged and its index is stored so the picker opens with it
     * selected. Without a match, markSelectedIndexes keeps its earlier value.
     */
    private List<AddressBean> buildMarkItems(ClassMarkModel mark) {
        markAddressList = new ArrayList<>();
        for (int i = 0; i < mark.getData().size(); i++) {
            AddressBean address = new AddressBean();
            address.setLabel(mark.getData().get(i).getName());
            address.setValue("" + mark.getData().get(i).getId());
            if (mark.getData().get(i).getId() == defaultMarkId) {
                address.setStatus(true);
                markSelectedIndexes = new int[]{i};
            }
            List<AddressBean.CityBean> cities = new ArrayList<>();
            if (!ZJApp.isRole19()) {
                if (mark.getData().get(i).getSecond() != null) {
                    for (int j = 0; j < mark.getData().get(i).getSecond().size(); j++) {
                        AddressBean.CityBean cityBean = address.new CityBean();
                        cityBean.setName(mark.getData().get(i).getSecond().get(j).getName());
                        cityBean.setId("" + mark.getData().get(i).getSecond().get(j).getId());
                        cities.add(cityBean);
                    }
                    address.setChildren(cities);
                }
            }
            markAddressList.add(address);
        }
        return markAddressList;
    }

    private void showMarkPicker() {
        binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivMarkUp.setVisibility(View.VISIBLE);
        binding.ivMarkDown.setVisibility(View.GONE);
        binding.viewMask.setVisibility(View.VISIBLE);
        markPicker.setSelectedIndexs(markSelectedIndexes);
        markPicker.showAsDropDown(binding.llFilterBar);
        markPicker.setTitle("选择标签");
        markPicker.hideTitle();
        // Close and search both just dismiss the picker. The dismiss listener below then applies
        // markId, so every way of closing gives the same result.
        markPicker.getCloseButton().setOnClickListener(view -> markPicker.dismiss());
        // Reset clears the selection and points searchParams.marklist at markIdList. The dismiss
        // handler then clears that same list before re-adding any chosen mark.
        markPicker.getRestView().setOnClickListener(view -> {
            markId = 0;
            marksChanged = false;
            markSelection = null;
            markSelectedIndexes = null;
            markCheckedIds.clear();
            markIdList.clear();
            markPicker.setSelectedIndexs(markSelection);
            searchParams.marklist = markIdList;
        });
        markPicker.getSearchView().setOnClickListener(view -> markPicker.dismiss());
        // marklist is rebuilt from markId alone. A mark different from the default sets
        // defaultMarkId to 0 so refreshes stop re-adding it. Example: default 7 active and user
        // picks 12 gives marklist [12] and defaultMarkId 0. If markSelection is null, the tab text
        // is left as it was.
        markPicker.setOnDismissListener(() -> {
            searchParams.marklist.clear();
            binding.viewMask.setVisibility(View.GONE);
            if (markId > 0) {
                if (markId != defaultMarkId && defaultMarkId != 0) defaultMarkId = 0;
                markSelectedIndexes = markSelection;
                if (!searchParams.marklist.contains(markId)) searchParams.marklist.add(markId);
                marksChanged = true;
                if (markSelectedIndexes != null) {
                    if (markSelectedIndexes.length == 1)
                        binding.tvMark.setText(markItems.get(markSelectedIndexes[0]).getLabel());
                    else if (markSelectedIndexes.length == 2)
                        binding.tvMark.setText(markItems.get(markSelectedIndexes[0]).getChildren().get(markSelectedIndexes[1]).getName());
                    else if (markSelectedIndexes.length == 3)
                        binding.tvMark.setText(markItems.get(markSelectedIndexes[0]).getChildren().get(markSelectedIndexes[1]).getAreas().get(markSelectedIndexes[2]).getName());
                }
            } else binding.tvMark.setText("标签");
            if (searchParams.marklist != null && searchParams.marklist.size() == 0) {
                markSelection = null;
                markSelectedIndexes = null;
            }
            updateMarkStatus();
            pageNo = 1;
            presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
        });
    }

    /**
     * Highlights the mark tab while markId is positive and greys it otherwise, then hides the mask
     * in both cases.
     */
    private void updateMarkStatus() {
        if (markId > 0) {
            binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivMarkUp.setVisibility(View.VISIBLE);
            binding.ivMarkDown.setVisibility(View.GONE);
        } else {
            binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.ivMarkUp.setVisibility(View.GONE);
            binding.ivMarkDown.setVisibility(View.VISIBLE);
        }
        binding.viewMask.setVisibility(View.GONE);
    }

    /**
     * Blocks purchase when the stored province is 21 or 26, the city is 283 or 334, and the
     * presenter's isOpen flag is false. It shows a city-specific registration notice and returns
     * false; in all other cases it returns true.
     */
    private boolean checkVipAccess() {//对外开放判断
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && (Integer.valueOf(AccountPrefs.getShengId()) == 21 || Integer.valueOf(AccountPrefs.getShengId()) == 26)
                && !TextUtils.isEmpty(AccountPrefs.getShiId())
                && (Integer.valueOf(AccountPrefs.getShiId()) == 283 || Integer.valueOf(AccountPrefs.getShiId()) == 334)
                && !((HomePresenter2) presenter).isOpen) {
            if (Integer.valueOf(AccountPrefs.getShiId()) == 283)
                new SimpleCommonDialog(hostActivity, "学员您好：如果您是柳州地区培训学员请到柳州市事业单位工作人员培训管理平台（https://portal-one.example）进行注册。如您已注册请刷新页面进行购买。", "提示", null).showSafely();
            else if (Integer.valueOf(AccountPrefs.getShiId()) == 334)
                new SimpleCommonDialog(hostActivity, "学员您好：如果您是昭通地区培训学员请到昭通市事业单位工作人员培训管理平台（https://portal-two.example）进行注册。如您已注册请刷新页面进行购买。", "提示", null).showSafely();
            return false;
        }
        return true;
    }

    /**
     * Builds a three-level title tree: title, city, area. Each title's city list is read without a
     * null check, so it must be non-null; area lists may be null and are then left unset.
     */
    private List<AddressBean> buildTitleItems(TitleModel title) {
        titleItems = new ArrayList<>();
        for (int i = 0; i < title.getData().size(); i++) {
            AddressBean address = new AddressBean();
            address.setLabel(title.getData().get(i).getName());
            address.setValue("" + title.getData().get(i).getId());
            List<AddressBean.CityBean> cities = new ArrayList<>();
            for (int j = 0; j < title.getData().get(i).getCity().size(); j++) {
                AddressBean.CityBean cityBean = address.new CityBean();
                cityBean.setName(title.getData().get(i).getCity().get(j).getName());
                cityBean.setId("" + title.getData().get(i).getCity().get(j).getId());
                cities.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areas = new ArrayList<>();
                if (title.getData().get(i).getCity().get(j).getArea() != null) {
                    for (int k = 0; k < title.getData().get(i).getCity().get(j).getArea().size(); k++) {
                        AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                        areaBean.setName(title.getData().get(i).getCity().get(j).getArea().get(k).getName());
                        areaBean.setId("" + title.getData().get(i).getCity().get(j).getArea().get(k).getId());
                        areas.add(areaBean);
                    }
                    cityBean.setAreas(areas);
                }
            }
            address.setChildren(cities);
            titleItems.add(address);
        }
        return titleItems;
    }

    @Override
    public void showTitle(TitleModel title) {
        dismissLoading();
        titleAddressList = buildTitleItems(title);
        titlePicker = new AddressPickerView(getActivity(), titleAddressList, false);
        titlePicker.setOnDismissListener(new PopupDismissListener(this));
        // Records the picked index path and the full id path, root first, along with a
        // concatenated label. At this point nothing is sent; only the search button confirms the
        // choice.
        titlePicker.setListener(indices -> {
            titleSelection = indices;
            titleIds.clear();
            if (indices.length == 1) {
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getValue()));
                titleLabel = titleAddressList.get(indices[0]).getLabel();
            }
            if (indices.length == 2) {
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getValue()));
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getChildren().get(indices[1]).getId()));
                titleLabel = titleAddressList.get(indices[0]).getLabel() + titleAddressList.get(indices[0]).getChildren().get(indices[1]).getName();
            }
            if (indices.length == 3) {
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getValue()));
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getChildren().get(indices[1]).getId()));
                titleIds.add(Integer.parseInt(titleAddressList.get(indices[0]).getChildren().get(indices[1]).getAreas().get(indices[2]).getId()));
                titleLabel = titleAddressList.get(indices[0]).getLabel() + titleAddressList.get(indices[0]).getChildren().get(indices[1]).getName() + titleAddressList.get(indices[0]).getChildren().get(indices[1]).getAreas().get(indices[2]).getName();
            }
        });
        showTitlePicker();
    }

    final void resetTitleView() {
        binding.tvTitle.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.ivTitleUp.setVisibility(View.GONE);
        binding.ivTitleDown.setVisibility(View.VISIBLE);
    }

    private void showTitlePicker() {
        binding.tvTitle.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivTitleUp.setVisibility(View.VISIBLE);
        binding.ivTitleDown.setVisibility(View.GONE);
        binding.viewMask.setVisibility(View.VISIBLE);
        titlePicker.setSelectedIndexs(titleSelection);
        titlePicker.showAsDropDown(binding.llFilterBar);
        titlePicker.setTitle("选择职称");
        titlePicker.hideTitle();
        // Closing without a confirmed title discards the working pick. After an earlier confirm it
        // restores the confirmed index path and copies zcIds back into titleIds, which holds only
        // the deepest id.
        titlePicker.getCloseButton().setOnClickListener(view -> {
            if (!titleSelectedFlag) {
                titleSelection = null;
                titleIds.clear();
                zcIds.clear();
                resetTitleView();
            } else {
                titleSelection = confirmedTitleSelection;
                titleIds.clear();
                titleIds.addAll(zcIds);
            }
            titlePicker.dismiss();
        });
        // Reset clears both working and confirmed titles and reloads page 1 at once, without
        // waiting for the picker to close.
        titlePicker.getRestView().setOnClickListener(view -> {
            titleCleared = true;
            titleSelection = null;
            titleIds.clear();
            zcIds.clear();
            titleSelectedFlag = false;
            titlePicker.setSelectedIndexs(titleSelection);
            searchParams.zclist = zcIds;
            pageNo = 1;
            searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
            presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
        });
        // Search confirms the pick. Only the deepest id of the path goes into zclist, e.g. path
        // [3,15,42] gives zclist [42]. An empty pick counts as clearing and greys the tab.
        titlePicker.getSearchView().setOnClickListener(view -> {
            if (titleIds != null && titleIds.size() == 0) {
                resetTitleView();
                titleCleared = true;
                titleSelectedFlag = false;
            } else {
                titleSelectedFlag = true;
                titleCleared = false;
            }
            if (titleCleared) {
                titleSelection = null;
                titleIds.clear();
                zcIds.clear();
            }
            titlePicker.dismiss();
            confirmedTitleSelection = titleSelection;
            zcIds.clear();
            if (titleIds != null && titleIds.size() > 0)
                zcIds.add(titleIds.get(titleIds.size() - 1));
            searchParams.zclist = zcIds;
            pageNo = 1;
            searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
            presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
        });
        // Cleared on every show; reset and an empty search set it again before they use it.
        titleCleared = false;
    }

    @Override
    public void showIndustries(IndustryModel industryModel) {
        dismissLoading();
        binding.tvIndustry.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivIndustryUp.setVisibility(View.VISIBLE);
        binding.ivIndustryDown.setVisibility(View.GONE);
        industries = industryModel.getData();
        // An empty result builds no popup, so industryPopup stays null and the next tap fetches
        // industries again.
        if (industries == null || industries.size() == 0) return;
        // A synthetic "全部" entry with id 0 is put first and flagged. Any entry whose id matches
        // industryId is flagged too, and its position becomes industryIndex and industryPos.
        IndustryModel.DataBean model = new IndustryModel.DataBean();
        model.setId(0);
        model.setSelect(true);
        model.setIndustryName("全部");
        industries.add(0, model);
        for (int i = 0; i < industries.size(); i++) {
            if (industryId == industries.get(i).getId()) {
                industries.get(i).setSelect(true);
                industryPos = industryIndex = i;
            }
        }
        industryPopup = new IndustryDialog2(getActivity(), industries);
        industryPopup.showAsDropDown(binding.llFilterBar);
        if (!TextUtils.isEmpty(industryKeyword))
            industryPopup.setSelectedText(industryKeyword);
        else industryPopup.setSelectedText("请选择");
        binding.viewMask.setVisibility(View.VISIBLE);
        industryPopup.hideBottomLine();
        // Tapping the selected row does nothing. Any other row moves the flag, stores its id as
        // the single hyList value and reloads page 1. Picking "全部" stores id 0, so hyList becomes
        // [0], and updateIndustryStatus greys the tab because it checks for an id above 0.
        industryPopup.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (industryIndex == position) return;
            if (industryIndex >= 0) industries.get(industryIndex).setSelect(false);
            industries.get(position).setSelect(true);
            industryPopup.setSelectedText(industries.get(position).getIndustryName());
            industryPopup.getAdapter().notifyDataSetChanged();
            industryIndex = position;
            if (industryIndex != -1) {
                industryPos = industryIndex;
                industryId = industryPopup.getAdapter().getData().get(industryIndex).getId();
                industryName = industryPopup.getAdapter().getData().get(industryIndex).getIndustryName();
            }
            if (searchParams.hyList == null) searchParams.hyList = new ArrayList<>();
            if (industryId != -1) {
                searchParams.hyList.clear();
                searchParams.hyList.add(industryId);
                binding.tvIndustry.setText(industryName);
            } else binding.tvIndustry.setText("行业");
            pageNo = 1;
            searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
            presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
            industryPopup.dismiss();
        });
        industryPopup.setOnDismissListener(this::updateIndustryStatus);
    }

    private String industryName;

    /**
     * Returns early while the popup is still showing, so the tab and mask are updated only after
     * it closes or when called without the popup open.
     */
    private void updateIndustryStatus() {
        if (industryPopup != null && industryPopup.isShowing()) return;
        if (industryId > 0) {
            binding.tvIndustry.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivIndustryUp.setVisibility(View.VISIBLE);
            binding.ivIndustryDown.setVisibility(View.GONE);
        } else {
            binding.tvIndustry.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.ivIndustryUp.setVisibility(View.GONE);
            binding.ivIndustryDown.setVisibility(View.VISIBLE);
        }
        binding.viewMask.setVisibility(View.GONE);
    }

    /**
     * Request failure: the refresh indicator closes, and on later pages pageNo steps back and
     * load-more is marked failed, so a retry asks for the same page.
     */
    @Override
    public void showToast2(String msg) {
        binding.refreshLayout.finishRefresh();
        if (pageNo > 1) {
            pageNo--;
            courseAdapter.loadMoreFail();
        }
    }

    /**
     * Loads the cart summary through loadUnitInfo.
     */
    @Override
    public void showLoading2() {
        loadUnitInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_shopping:
                openActivity(ShoppingCarActivity.class);
                break;
            // Both answers turn the tip into a plain "N条结果。" line with the question and buttons
            // hidden. "Not" also opens feedback with the current total count.
            case R.id.tv_yes:
                if (courseList.size() > 0) binding.searchTip.llTip.setVisibility(View.GONE);
                binding.searchTip.tvTipSuffix.setText("条结果。");
                binding.searchTip.tvTipQuestion.setVisibility(View.GONE);
                binding.searchTip.tvYes.setVisibility(View.GONE);
                binding.searchTip.tvNot.setVisibility(View.GONE);
                break;
            case R.id.tv_not:
                if (courseList.size() > 0) binding.searchTip.llTip.setVisibility(View.GONE);
                binding.searchTip.tvTipSuffix.setText("条结果。");
                binding.searchTip.tvTipQuestion.setVisibility(View.GONE);
                binding.searchTip.tvYes.setVisibility(View.GONE);
                binding.searchTip.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCount);
                break;
        }
    }

    /**
     * The pageType argument stored here is read back in initViews, so every instance should be
     * created through this factory.
     */
    public static JPKChildFragment newInstance(int pageType) {
        JPKChildFragment fragment = new JPKChildFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Accepts the requested year only when it is in yearList; otherwise it falls back to
     * defaultYear, which is 0 until showIdList has run. No reload happens here.
     */
    public void setDefaultYear(int year) {
        if (yearList != null && yearList.contains(year)) this.year = year;
        else this.year = defaultYear;
    }

    /**
     * Does nothing until initViews has created the presenter and binding. flag true skips
     * re-adding defaultMarkId; pull-to-refresh passes true, and setTrainType and applyMarkFilter
     * pass false.
     */
    public void refreshCourses(boolean flag) {
        if (presenter == null || binding == null) return;
        pageNo = 1;
        searchParams.name = ((JPKTabFragment) getParentFragment()).getSearchText();
        if (presenter == null) presenter = new HomePresenter2(this);
        // Province 19 uses marks only, so industry and title filters are cleared. Other provinces
        // use industry and title, so marks are cleared and the tab layout follows the same rules
        // as initViews. This path always calls loadCourseList, never the good-class request.
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
            searchParams.year = year;
            if (searchParams.hyList != null) searchParams.hyList.clear();
            if (searchParams.zclist != null) searchParams.zclist.clear();
            binding.llMark.setVisibility(View.VISIBLE);
            binding.llIndustry.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            if (pageType == 0 && !flag && defaultMarkId > 0) {
                markId = defaultMarkId;
                if (!searchParams.marklist.contains(markId)) searchParams.marklist.add(markId);
                binding.tvMark.setText(markLabel);
                binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.ivMarkUp.setVisibility(View.VISIBLE);
                binding.ivMarkDown.setVisibility(View.GONE);
            }
        } else {
            searchParams.year = year;
            if (searchParams.marklist != null) searchParams.marklist.clear();
            binding.llMark.setVisibility(View.GONE);
            binding.llIndustry.setVisibility(View.VISIBLE);
            if (ZJApp.isRole21Sub283()) {
                if (pageType == 0)
                    binding.llJobType.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.GONE);
            } else binding.llTitle.setVisibility(View.VISIBLE);
            if (pageType == 1) binding.llIndustry.setVisibility(View.GONE);
        }
        binding.tvYear.setText(year + "年");
        presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
    }

    /**
     * Sets the new name and can reset training type to its default. The visible tabs and filters
     * are then adjusted as in refreshCourses. The reload happens through loadYearList and
     * showIdList, so nothing is requested when no account is signed in.
     */
    public void searchByName(String name, boolean resetTrainType) {
        if (presenter == null || binding == null) return;
        pageNo = 1;
        searchParams.name = name;
        if (presenter == null) return;
        if (resetTrainType) {
            if (pageType == 0 && !TextUtils.isEmpty(AccountPrefs.getShiId()) && Integer.valueOf(AccountPrefs.getShiId()) == 257) {
                searchParams.trainType = 1;
                binding.tvTrainType.setText("岗前培训");
            } else {
                searchParams.trainType = 2;
                binding.tvTrainType.setText("在岗培训");
            }
        }
        if (ZJApp.isRole19()) {
            searchParams.year = year;
            if (searchParams.hyList != null) searchParams.hyList.clear();
            if (searchParams.zclist != null) searchParams.zclist.clear();
            binding.llMark.setVisibility(View.VISIBLE);
            binding.llIndustry.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            if (pageType == 0 && defaultMarkId > 0) {
                markId = defaultMarkId;
                if (!searchParams.marklist.contains(markId)) searchParams.marklist.add(markId);
                binding.tvMark.setText(markLabel);
                binding.tvMark.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.ivMarkUp.setVisibility(View.VISIBLE);
                binding.ivMarkDown.setVisibility(View.GONE);
            }
        } else {
            binding.llMark.setVisibility(View.GONE);
            if (searchParams.marklist != null) searchParams.marklist.clear();
            binding.llIndustry.setVisibility(View.VISIBLE);
            if (ZJApp.isRole21Sub283()) {
                if (pageType == 0)
                    binding.llJobType.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.GONE);
            } else binding.llTitle.setVisibility(View.VISIBLE);
            if (pageType == 1) binding.llIndustry.setVisibility(View.GONE);
        }
        binding.tvYear.setText(year + "年");
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserInfoData() != null)
            presenter.loadYearList(AccountPrefs.getUserInfoData().getUnitProvince(), AccountPrefs.getUserInfoData().getUnitCity(), AccountPrefs.getUserInfoData().getUnitArea());
    }

    /**
     * The status is reset on each call. After an 800 ms delay the training type is corrected the
     * same way as in the training-type popup, and the current page is reloaded only when it
     * actually changed.
     */
    @Override
    public void showLiuZhouInfo(LiuZhouInfoBean bean) {
        isCurrentYearUser = -1;//每次进来初始化
        if (bean != null && bean.getIsCurrentYearUser() != null) isCurrentYearUser = bean.getIsCurrentYearUser();
        if (isCurrentYearUser != -1)
            new Handler().postDelayed(() -> {
                if (isCurrentYearUser == 0 && searchParams.trainType == 1) {
                    searchParams.trainType = 2;
                    binding.tvTrainType.setText("在岗培训");
                    presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
                } else if (isCurrentYearUser == 1 && (searchParams.trainType == 2 || searchParams.trainType == 3)) {
                    searchParams.trainType = 1;
                    binding.tvTrainType.setText("岗前培训");
                    presenter.loadCourseList(searchParams.courseType, pageNo, 20, searchParams);
                }
            }, 800);
    }

    /**
     * Type 4 (special training) hides the filter bar and course list and shows the special panel
     * instead; types 1 to 3 restore the list. Any type then reloads through refreshCourses(false).
     */
    public void setTrainType(int trainType) {
        searchParams.trainType = trainType;
        binding.llSpecialTrain.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llFilterContent.setVisibility(View.VISIBLE);
        if (trainType == 1) binding.tvTrainType.setText("岗前培训");
        else if (trainType == 2) binding.tvTrainType.setText("在岗培训");
        else if (trainType == 3) binding.tvTrainType.setText("转岗培训");
        else if (trainType == 4) {
            binding.tvTrainType.setText("专项培训");
            binding.llFilterContent.setVisibility(View.GONE);
            binding.llSpecialTrain.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            courseAdapter.setEmptyView(EmptyViewUtil.createTextEmptyView(hostActivity, "暂无相关数据"));
        }
        binding.tvTrainType.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivTrainTypeUp.setVisibility(View.VISIBLE);
        binding.ivTrainTypeDown.setVisibility(View.GONE);
        refreshCourses(false);
    }

    /**
     * Only signed-in accounts request the cart, and the response is handled by
     * ShoppingCartCallback.
     */
    public void loadUnitInfo() {//登录后加载购物车统计
        if (AccountPrefs.isAccountSigned()) ApiRepository.getInstance().getShoppingCart(new ShoppingCartCallback(this));
    }


    /**
     * Counts and sums cart items: type 0 as professional and type 1 as public, adding
     * getShowResult to each total, while the price of every item goes into the amount due. The
     * unit word comes from the last item, or stays 课时 for an empty cart. Example: a type 0 item
     * (2, price 10) and a type 1 item (1.5, price 5) give 1 and 1 courses and a total of 15.
     */
    void updateCartSummary(List<ShoppingCarModel> cartItems) {
        int publicCourseCount = 0, professionalCourseCount = 0;
        double publicTotal = 0, shouldPayMoney = 0, professionalTotal = 0;
        String units = "课时";
        for (ShoppingCarModel model : cartItems) {
            units = model.getUnit() == 0 ? "课时" : "学分";
            if (model.getType() == 0) {
                professionalCourseCount++;
                professionalTotal += model.getShowResult();
            } else if (model.getType() == 1) {
                publicCourseCount++;
                publicTotal += model.getShowResult();
            }
            shouldPayMoney += model.getPrice();
        }
        binding.tvCartSummary.setText(Html.fromHtml("专业科目 <font color='#ff4936'>" + professionalCourseCount + "</font> 门 <font color='#ff4936'>" + NumberFormatter.formatMoneyTrimmed(professionalTotal) + "</font> " + units + "        公共科目 <font color='#ff4936'>" + publicCourseCount + "</font> 门 <font color='#ff4936'>" + NumberFormatter.formatMoneyTrimmed(publicTotal) + "</font> " + units));
        binding.tvTotalMoney.setText(getString(R.string.total_money, shouldPayMoney));
    }
}
