/*
 * Lists courses that can be added to a plan, lets the user narrow the list by tag, price range,
 * learning-time range, sort order and keyword, and collects a capped selection to submit or pay
 * for. Every filter lives in trainAddCourseModel; each change resets pageNum to 1 and calls
 * presenter.addCourse. The presenter answers through showAddResult, which fills the adapter and
 * rebinds item-click and load-more handling. Selected items are kept in selectedCourses with
 * running price and learning-time totals, which clearSummary resets together. initViews creates
 * the binding and presenter and reads the arguments that initData and the popups depend on.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.presenter.TrainAddCoursePresenter;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainAddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.TrainPlanAddView;
import cn.dratarex.zzh.view.MyBidirectionalSeekBar;
import cn.jzvd.KeyBoardUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TrainPlanAddView so presenter results arrive in showAddResult, showClassMark and
 * clearForm.
 */
public class GxFragment extends BaseFragment<TrainPlanAddView, TrainAddCoursePresenter> implements TrainPlanAddView {
    FragmentTrainAddcourseBinding binding;
    /**
     * Query sent on every addCourse call; the popups, search box and sort selection each write
     * into it before a reload.
     */
    TrainAddCourseModel trainAddCourseModel = new TrainAddCourseModel();
    /**
     * Maximum number of courses that may be ticked; the item click handler refuses a new tick once
     * selectedCourses reaches it.
     */
    private int canAddCount;
    private boolean fromStudyPlan;
    private TrainAddCourseAdapter courseAdapter;
    /**
     * One-based page index; 1 means showAddResult replaces the list and clears the selection,
     * higher values append.
     */
    int pageNum = 1;
    /**
     * Ticked courses across all loaded pages, matched by classId; their order sets the order of
     * ids sent on submit.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> selectedCourses = new ArrayList<>();

    private AddressPickerPopup classifyDialog;


    private boolean sortAsc = true;
    private boolean classifyOpened = false;

    /**
     * Bounds shown in the price popup title when it is first built, e.g. "0-0元" while both are
     * still 0.
     */
    int priceMinValue;
    int priceMaxValue;
    /**
     * Running sum of selected course prices, kept in step with selectedCourses by add2/subtract2
     * and zeroed by clearSummary.
     */
    private double totalPrice;
    private int totalCourseCount;
    /**
     * Seek bar positions restored whenever the price popup is reopened.
     */
    int priceSeekBarMax;
    int priceSeekBarMin;
    int priceCheckedType;
    /**
     * Radio to restore on reopen: 0 checks the all-prices radio, 1 to 4 check the four fixed price
     * radios in order.
     */
    int priceSelectedIndex;
    MyBidirectionalSeekBar priceSeekBar;
    PopupWindow priceDialog;
    RadioButton priceAllRadio;
    private RadioButton price10Radio;
    private RadioButton price20Radio;
    private RadioButton price30Radio;
    private RadioButton price40Radio;

    PopupWindow learnTimePopup;
    int learnTimeMinValue;
    int learnTimeMaxValue;
    /**
     * Running sum of selected courses' learning time, updated the same way as totalPrice.
     */
    private double totalLearnTime;
    int learnTimeSeekBarMax;
    int learnTimeSeekBarMin;
    int learnTimeCheckedType;
    /**
     * Same restore scheme as priceSelectedIndex: 0 checks the all radio, 1 to 4 the first four
     * range radios.
     */
    int learnTimeSelectedIndex;
    MyBidirectionalSeekBar learnTimeSeekBar;
    RadioButton learnTimeAllRadio;
    /**
     * Unit label, set in showAddResult from studyScore (0 gives "课时", 1 gives "学分") and used for
     * the learning-time tab and popup labels.
     */
    String unitText;
    private RadioButton learnTime10Radio, learnTime20Radio, learnTime30Radio, learnTime40Radio, learnTimeMoreRadio;

    PopupWindow sortPopup;
    /**
     * -1 means no sort chosen; initData and the sort popup's dismiss handler copy these into the
     * query, and the dismiss handler greys the tab while sortOrderAsc is still -1.
     */
    int sortOrderAsc = -1;
    int sortOrderType = -1;

    private int[] classifyCheckedIds;
    /**
     * Index path chosen in the tag picker: one entry for a top-level tag, two for a second-level
     * tag, null for none.
     */
    private int[] classifySelectedPath;

    private List<AddressBean> addressList;
    private int classifyUnit;

    /**
     * One load-more footer instance, reinstalled after every result.
     */
    private CustomLoadMoreView loadMoreView;
    private int planId;
    private int userPlanId;
    private int studyScore;
    private int planType;

    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels; any exception leaves -1, which makes the height sum in showClassifyPopup one
     * pixel larger.
     */
    private int getStatusBarHeight() {
        int result = -1;
        try {
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object dimens = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(dimens).toString());
            result = getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 判断是否有搜索条件
     */
    private boolean hasSearchCondition() {
        // A condition exists when any text filter (title, tag, keyword, industry) is non-empty;
        // otherwise the numeric ranges below decide.
        if (TextUtils.isEmpty(trainAddCourseModel.titleStr) && TextUtils.isEmpty(trainAddCourseModel.classFyStr)
                && TextUtils.isEmpty(trainAddCourseModel.search) && TextUtils.isEmpty(trainAddCourseModel.industryStr)) {
            // A price range counts when priceEnd > 0, or when priceEnd is 0 but priceBegin > 0 (an
            // open upper end); e.g. begin 40, end 0 counts, while begin 0, end 0 does not.
            if (trainAddCourseModel.priceEnd <= 0 && (trainAddCourseModel.priceEnd != 0 || trainAddCourseModel.priceBegin <= 0)) {
                // Same rule for learning time: begin 20, end 0 counts as a condition, begin 0, end
                // 0 does not.
                if (trainAddCourseModel.learnTimeEnd <= 0
                        && (trainAddCourseModel.learnTimeBegin <= 0 || trainAddCourseModel.learnTimeEnd != 0)) {
                    return false;
                }
            }
        }
        return true;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * First query: page 1 of plan courses with planClassType 1, isBuy 0, no sort, and the keyword
     * currently in the host activity's search box.
     */
    @Override
    protected void initData() {
        super.initData();
        //默认添加2列
        binding.addcourseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.addcourseRecyclerView.setAdapter(courseAdapter);
        // Placeholder empty view with no text until the first result installs a search-aware one.
        courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, ""));
        trainAddCourseModel.planClassType = 1;
        trainAddCourseModel.planId = planId;//计划id
        trainAddCourseModel.isBuy = 0;
        trainAddCourseModel.isAsc = sortOrderAsc;
        trainAddCourseModel.orderType = sortOrderType;
        pageNum = 1;
        //这里想办法不用强转
        trainAddCourseModel.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        // The loading indicator is dismissed in showAddResult or showClassMark when the presenter
        // answers.
        presenter.addCourse(pageNum, trainAddCourseModel);
        showLoading();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //分类
        binding.markCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // First open has no picker yet, so tag data is requested and showClassMark builds and
            // shows it; later opens reuse the picker and only restore the selection.
            if (isChecked) {
                if (classifyDialog == null) {
                    showLoading();
                    presenter.loadClassMarks(0);
                } else {
                    showClassifyPopup();
                }
            }
        });
        //价格筛选
        binding.priceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Highlights the tab and flips its arrow; the first check builds the popup, later
            // checks reopen it and restore the last seek-bar range and radio.
            if (isChecked) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                if (priceDialog == null) {
                    showPricePopup();
                } else {
                    binding.popBag.setVisibility(View.VISIBLE);
                    priceDialog.showAsDropDown(binding.line);
                    // Nonzero index means a fixed range was last chosen, so both the seek bar and
                    // the matching radio are restored.
                    if (priceSelectedIndex != 0) {
                        priceSeekBar.setProgress(priceSeekBarMin, priceSeekBarMax);
                        if (priceSelectedIndex == 1)
                            price10Radio.setChecked(true);
                        if (priceSelectedIndex == 2)
                            price20Radio.setChecked(true);
                        if (priceSelectedIndex == 3)
                            price30Radio.setChecked(true);
                        if (priceSelectedIndex == 4)
                            price40Radio.setChecked(true);
                    } else {
                        priceAllRadio.setChecked(true);
                    }
                }
            }
        });
        //学习时长
        binding.timeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern as the price tab, using the learning-time popup and its saved index and
            // seek-bar positions.
            if (isChecked) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));//从灰色变成橙色
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                if (learnTimePopup == null) {
                    showLearnTimePopup();
                } else {
                    binding.popBag.setVisibility(View.VISIBLE);
                    learnTimePopup.showAsDropDown(binding.line);
                    if (learnTimeSelectedIndex != 0) {
                        learnTimeSeekBar.setProgress(learnTimeSeekBarMin, learnTimeSeekBarMax);
                        if (learnTimeSelectedIndex == 1)
                            learnTime10Radio.setChecked(true);
                        if (learnTimeSelectedIndex == 2)
                            learnTime20Radio.setChecked(true);
                        if (learnTimeSelectedIndex == 3)
                            learnTime30Radio.setChecked(true);
                        if (learnTimeSelectedIndex == 4)
                            learnTime40Radio.setChecked(true);
                    } else {
                        learnTimeAllRadio.setChecked(true);
                    }
                }
            }
        });
        //课程排序
        binding.priceSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Builds the sort popup on first use and only reopens it afterwards; nothing is shown
            // once the host activity is destroyed.
            if (isChecked) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.priceSortTopImg.setVisibility(View.VISIBLE);
                binding.priceSortBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (sortPopup == null) {
                        showSortPopup();
                    } else {
                        binding.popBag.setVisibility(View.VISIBLE);
                        sortPopup.showAsDropDown(binding.line);
                    }
                }
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding, presenter and load-more footer are created here because initData and the
        // listeners use them.
        binding = DataBindingUtil.bind(rootView);
        this.presenter = new TrainAddCoursePresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.setClickHandler(this);
        binding.layoutSearchNumTitle.setClickHandler(this);
        // Arguments must exist with the keys written by newInstance; creating the fragment any
        // other way leaves getArguments null.
        fromStudyPlan = getArguments().getBoolean("FROM_STUDY_PLAN");
        canAddCount = getArguments().getInt("CAN_ADD_COUNT");
        planId = getArguments().getInt("PLANID");
        planType = getArguments().getInt("PLAN_TYPE");
        userPlanId = getArguments().getInt("USERPLANID");
        studyScore = getArguments().getInt("studyScore");//课时或学分
        // Job-title filtering is hidden; showIndustries and showTitles are empty for the same
        // reason.
        binding.jobTitleLayout.setVisibility(View.GONE);
        // In the study-plan flow the confirm button leads to payment, matching the branch in
        // onClick.
        if (fromStudyPlan) {
            binding.confirmText.setText("去支付");
        }
    }

    @Override
    public void showIndustries(IndustryModel industryModel) {

    }

    @Override
    public void showTitles(TitleModel model) {

    }

    /**
     * Highlights the tag tab, restores the last picked path and shows the picker below the divider
     * line.
     */
    private void showClassifyPopup() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        classifyDialog.setSelection(classifySelectedPath);
        binding.popBag.setVisibility(View.VISIBLE);
        classifyDialog.showAsDropDown(binding.line);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) classifyDialog.getViewPager().getLayoutParams();
        // Pager height is screen height minus 165dp, 125dp and the status bar; e.g. a 1920px
        // screen at density 3 with a 72px bar gives 1920 - 495 - 375 - 72 = 978px.
        linearParams.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(165) - DensityUtil.dp2px(125) - getStatusBarHeight();
        classifyDialog.getViewPager().setLayoutParams(linearParams);
        classifyDialog.setTitle("选择标签");
        classifyDialog.showBottomLine();
        // Closing without a confirmed tag drops whatever was browsed and resets the tab; after a
        // confirmation it restores the last confirmed path and tag instead, so browsing is not
        // applied. No reload happens here.
        classifyDialog.getCloseButton().setOnClickListener(v -> {
            if (!classifyConfirmed) {
                classifyCheckedIds = null;
                trainAddCourseModel.classFyStr = "";
                resetClassifyButton();
            } else {
                classifySelectedPath = confirmedClassifyPath;
                trainAddCourseModel.classFyStr = confirmedClassify;
            }
            classifyDialog.dismiss();
        });
        // Reset clears the tag and both flags and reloads page 1 immediately while the picker
        // stays open.
        classifyDialog.getResetButton().setOnClickListener(v -> {
            classifyReset = true;
            classifySelectedPath = null;
            classifyConfirmed = false;
            selectedClassify = trainAddCourseModel.classFyStr = "";
            classifyDialog.setSelection(classifySelectedPath);
            trainAddCourseModel.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, trainAddCourseModel);
        });
        // Search confirms the current tag: a non-empty tag is remembered as the confirmed one, an
        // empty one resets the tab; then the picker closes and page 1 reloads.
        classifyDialog.getSearchView().setOnClickListener(v -> {
            if (TextUtils.isEmpty(trainAddCourseModel.classFyStr)) {
                resetClassifyButton();
                classifyReset = true;
                classifyConfirmed = false;
            } else {
                classifyReset = false;
                classifyConfirmed = true;
                confirmedClassify = trainAddCourseModel.classFyStr;
                confirmedClassifyPath = classifySelectedPath;
            }
            // classifyReset is true here only on the empty-tag path, so path and tag end up
            // cleared before the query is sent.
            if (classifyReset) {
                classifySelectedPath = null;
                trainAddCourseModel.classFyStr = "";
            }
            classifyDialog.dismiss();
            trainAddCourseModel.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, trainAddCourseModel);
        });

        // Listeners are set again on every show, replacing the earlier ones, and the reset flag
        // starts false for each opening.
        classifyReset = false;

    }

    /**
     * Turns the two-level tag data into the picker's AddressBean tree: each top-level tag becomes
     * a label with its id as a string value, and its second-level tags become children, e.g. id 7
     * becomes value "7". The list is also kept in addressList.
     */
    private List<AddressBean> buildAddressData(ClassMarkModel classMarkModel) {
        addressList = new ArrayList<>();

        for (int i = 0; i < classMarkModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(classMarkModel.getData().get(i).getName());
            addressBean.setValue("" + classMarkModel.getData().get(i).getId());

            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            // Child order matches the server's order, so picker index paths map straight back into
            // this list.
            for (int j = 0; j < classMarkModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(classMarkModel.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(classMarkModel.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);
            }
            addressBean.setChildren(cityBeans);
            addressList.add(addressBean);
        }

        return addressList;
    }

    /**
     * Tag popup state: classifyConfirmed with confirmedClassify and confirmedClassifyPath hold the
     * last applied tag so closing can restore it, and classifyReset marks a cleared selection.
     */
    boolean classifyReset;
    private String selectedClassify;
    boolean classifyConfirmed;
    private String confirmedClassify;
    private int[] confirmedClassifyPath;
    private void showSortPopup() {
        // Builds the sort popup once; later taps reopen the same window.
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup rgSort = view.findViewById(R.id.rg_sort_price);
        RadioButton rbSortAll = view.findViewById(R.id.rb_sort_all);
        RadioButton rbSortHigh = view.findViewById(R.id.rb_sort_high);
        RadioButton rbSortLow = view.findViewById(R.id.rb_sort_low);
        Drawable drawableAll = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableHigh = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableLow = getResources().getDrawable(R.drawable.bg_price_sort);
        // Each radio gets its own drawable bounded to 11x8dp and placed on its right side.
        drawableAll.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        drawableHigh.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        drawableLow.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        rbSortAll.setCompoundDrawables(null, null, drawableAll, null);
        rbSortHigh.setCompoundDrawables(null, null, drawableHigh, null);
        rbSortLow.setCompoundDrawables(null, null, drawableLow, null);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup, which runs the dismiss handler below.
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortPopup.showAsDropDown(binding.line, 0, 0);
        binding.popBag.setVisibility(View.VISIBLE);
        // Checked before the group listener is attached, so this initial check triggers no sort
        // change.
        rbSortAll.setChecked(true);
        rgSort.setOnCheckedChangeListener(new SortCheckedListener(this, rbSortAll, rbSortHigh, rbSortLow));
        // Closing the sort popup always applies the chosen order and reloads page 1, even when
        // nothing changed.
        sortPopup.setOnDismissListener(() -> {
            if (sortOrderAsc == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }

            // Unchecking the tab lets the next tap fire its checked listener again, because that
            // listener only reacts to a change.
            binding.priceSort.setChecked(false);
            binding.popBag.setVisibility(View.GONE);

            trainAddCourseModel.isAsc = sortOrderAsc;
            trainAddCourseModel.orderType = sortOrderType;
            //这里想办法不用强转
            trainAddCourseModel.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            pageNum = 1;
            presenter.addCourse(pageNum, trainAddCourseModel);

        });

    }


    /**
     * Returns the tag tab to its idle look: grey text, down arrow, unchecked.
     */
    final void resetClassifyButton() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Builds the price popup once; the radios are kept in fields so a later reopen can restore
     * them.
     */
    private void showPricePopup() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tvTitle = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        priceAllRadio = view.findViewById(R.id.rb_all_price);
        price10Radio = view.findViewById(R.id.rb_price_10);
        price20Radio = view.findViewById(R.id.rb_price_20);
        price30Radio = view.findViewById(R.id.rb_price_30);
        price40Radio = view.findViewById(R.id.rb_price_40);

        TextView tvSubmit = view.findViewById(R.id.tv_search);
        RadioGroup rgType = view.findViewById(R.id.rg_pop_select);

        priceSeekBar = view.findViewById(R.id.bSeekBar);

        priceDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        priceDialog.setBackgroundDrawable(new BitmapDrawable());
        priceDialog.setOutsideTouchable(true);
        priceDialog.setFocusable(true);
        priceDialog.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        priceDialog.showAsDropDown(binding.line);
        binding.popBag.setVisibility(View.VISIBLE);
        // Radio, reset, confirm and seek-bar events go to listener objects that receive this
        // fragment and, where given, the title view.
        rgType.setOnCheckedChangeListener(new PriceCheckedListener(this, tvTitle));
        tvReset.setOnClickListener(new ResetPriceListener(this));
        tvSubmit.setOnClickListener(new PriceConfirmListener(this));
        priceDialog.setOnDismissListener(() -> {
            // The tab stays highlighted after closing only while a price bound is set; with both
            // at 0 it turns grey again.
            if (trainAddCourseModel.priceBegin == 0 && trainAddCourseModel.priceEnd == 0) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceCheck.setChecked(false);
            binding.popBag.setVisibility(View.GONE);
        });

        tvTitle.setText(priceMinValue + "-" + priceMaxValue + "元");

        priceSeekBar.setOnSeekBarChangeListener(new PriceRangeChangeListener(this, tvTitle));

    }

    private void showLearnTimePopup() {
        // Reuses the price popup layout, so its view ids carry price names while the radios are
        // relabelled as learning-time ranges.
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tvTitle = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        learnTimeAllRadio = view.findViewById(R.id.rb_all_price);
        TextView tvSubmit = view.findViewById(R.id.tv_search);
        RadioGroup rgType = view.findViewById(R.id.rg_pop_select);

        learnTime10Radio = view.findViewById(R.id.rb_price_10);
        learnTime20Radio = view.findViewById(R.id.rb_price_20);
        learnTime30Radio = view.findViewById(R.id.rb_price_30);
        learnTime40Radio = view.findViewById(R.id.rb_price_40);
        learnTimeMoreRadio = view.findViewById(R.id.rb_price_more);
        // Labels follow unitText, e.g. with "课时" the radios read "0-5课时" through "15-20课时" and
        // "20课时以上".
        learnTime10Radio.setText("0-5" + unitText);
        learnTime20Radio.setText("5-10" + unitText);
        learnTime30Radio.setText("10-15" + unitText);
        learnTime40Radio.setText("15-20" + unitText);
        learnTimeMoreRadio.setText("20" + unitText + "以上");

        learnTimeSeekBar = view.findViewById(R.id.bSeekBar);

        learnTimePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        learnTimePopup.setBackgroundDrawable(new BitmapDrawable());
        learnTimePopup.setOutsideTouchable(true);
        learnTimePopup.setFocusable(true);
        learnTimePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        learnTimePopup.showAsDropDown(binding.line);
        binding.popBag.setVisibility(View.VISIBLE);
        rgType.setOnCheckedChangeListener(new PriceRadioCheckListener(this, tvTitle));
        tvReset.setOnClickListener(new ResetLearnTimeListener(this));
        tvSubmit.setOnClickListener(new LearnTimeConfirmListener(this));

        // Tab stays highlighted only while a learning-time bound is set, then is unchecked so the
        // next tap reopens the popup.
        learnTimePopup.setOnDismissListener(() -> {
            if (trainAddCourseModel.learnTimeBegin == 0 && trainAddCourseModel.learnTimeEnd == 0) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.timeTopImg.setVisibility(View.GONE);
                binding.timeBottomImg.setVisibility(View.VISIBLE);
            }
            binding.timeCheck.setChecked(false);
            binding.popBag.setVisibility(View.GONE);
        });
        // Initial title from the stored bounds, e.g. "0-0课时" before any range is chosen.
        tvTitle.setText(learnTimeMinValue + "-" + learnTimeMaxValue + unitText);//显示默认的值

        learnTimeSeekBar.setOnSeekBarChangeListener(new LearnTimeRangeListener(this, tvTitle));

    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps on the cancel and add buttons are ignored via ClickUtil.isFastClick.
        switch (v.getId()) {
            case R.id.tv_cancle:
                if (ClickUtil.isFastClick()) return;
                // Cancel first clears the current selection; only a cancel with nothing selected
                // closes the screen.
                if (selectedCourses.size() > 0) {
                    for (int i = 0; i < courseAdapter.getData().size(); i++) {
                        if (courseAdapter.getData().get(i).isIschose()) {
                            courseAdapter.getData().get(i).setIschose(false);
                        }
                    }
                    clearSummary();
                    courseAdapter.notifyDataSetChanged();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_addcourse:
                if (ClickUtil.isFastClick()) return;
                // Empty selection shows a hint and sends nothing.
                if (selectedCourses.size() == 0) {
                    ToastUtil.postTextToast("请选择需要添加的课程");
                    return;
                }
                // Ids and buy statuses are joined with commas in selection order, e.g. courses 12
                // and 15 with statuses 0 and 1 give "12,15" and "0,1".
                StringBuffer sb = new StringBuffer();
                StringBuffer sbBuyStatus = new StringBuffer();
                ArrayList<Integer> classIds = new ArrayList<>();
                for (int i = 0; i < selectedCourses.size(); i++) {

                    if (i == selectedCourses.size() - 1) {
                        sb.append(selectedCourses.get(i).getClassId());
                        sbBuyStatus.append(selectedCourses.get(i).getBuyStatus());
                    } else {
                        sb.append(selectedCourses.get(i).getClassId() + ",");
                        sbBuyStatus.append(selectedCourses.get(i).getBuyStatus() + ",");
                    }
                    classIds.add(selectedCourses.get(i).getClassId());
                }
                // Study-plan flow opens the order screen with the id list; otherwise the selection
                // is submitted and the presenter later calls clearForm.
                if (fromStudyPlan) {//去支付
                    ShoppingOrderActivity.startFromPlan(hostActivity, ShoppingOrderActivity.TYPE_CLASS, userPlanId, planId, 0, 0, 0, 1, classIds, null, true, planId, false);
                } else {
                    presenter.submitPlanCourse(userPlanId, sb.toString(), sbBuyStatus.toString(), fromStudyPlan ? 0 : 1);
                }
                // Stored user plan id is cleared on both paths once the request or order screen
                // has been started.
                AccountPrefs.clearUserPlanId();
                break;
            case R.id.tv_yes:
                //清空搜索结果，还原title
                binding.layoutSearchNumTitle.tvResultSuffix.setText("条结果。");
                // Either answer to the result prompt hides it and restores the plain suffix; "not
                // helpful" also opens feedback with the total course count.
                binding.layoutSearchNumTitle.tvHelpful.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.tvYes.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.tvNot.setVisibility(View.GONE);

                break;
            case R.id.tv_not:
                //清空搜索结果，还原title
                binding.layoutSearchNumTitle.tvResultSuffix.setText("条结果。");
                binding.layoutSearchNumTitle.tvHelpful.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.tvYes.setVisibility(View.GONE);
                binding.layoutSearchNumTitle.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCourseCount);
                //反馈意见

                break;
            default:
                break;
        }
    }

    /**
     * Public so the host can drop the selection; it does nothing when no course is ticked.
     */
    public void clearSelectedCourses() {
        if (selectedCourses.size() > 0) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).isIschose()) {
                    courseAdapter.getData().get(i).setIschose(false);
                }
            }
            clearSummary();
            courseAdapter.notifyDataSetChanged();

        }
    }

    private void clearSummary() {
        // Resets both totals and the list together and shows them, so the counters read "0", "0.0"
        // and "0.0".
        totalLearnTime = 0;
        totalPrice = 0;
        selectedCourses.clear();
        binding.selectCountText.setText(selectedCourses.size() + "");
        binding.selectClassHourText.setText(totalLearnTime + "");
        binding.totalMoneyText.setText(totalPrice + "");
    }

    @Override
    public void clearForm() {
        ToastUtil.postTextToast("课程添加成功");
        // Confirms success, then after 500 ms finishes the host with a result, skipped if the
        // fragment has already left its activity.
        new Handler().postDelayed(() -> {
            if (getActivity() != null) ((TrainAddCourseActivity) getActivity()).finishWithResult();
        }, 500L);
    }

    public void setSearchKeyword(String s) {//搜索
        // Keyword searches always restart at page 1; the presenter check covers calls made before
        // initViews has created it.
        pageNum = 1;
        trainAddCourseModel.search = s;
        if (null != presenter) {
            ((TrainAddCoursePresenter) presenter).addCourse(pageNum, trainAddCourseModel);
        }
    }

    /**
     * Packs the arguments under the keys initViews reads; this is the way to create the fragment.
     */
    public static GxFragment newInstance(int planId, int userPlanId, int studyScore, int planType, int canAddCount, boolean fromStudyPlan) {
        GxFragment addCourseListFragment = new GxFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_STUDY_PLAN", fromStudyPlan);
        bundle.putInt("PLAN_TYPE", planType);
        bundle.putInt("PLANID", planId);
        bundle.putInt("PLANID", planId);
        bundle.putInt("USERPLANID", userPlanId);
        bundle.putInt("studyScore", studyScore);
        bundle.putInt("CAN_ADD_COUNT", canAddCount);
        addCourseListFragment.setArguments(bundle);
        return addCourseListFragment;
    }

    @Override
    public void showAddResult(TrainPlanAddCourseModel trainPlanAddCourseModel, String s) {
        // Stops the loader and hides the keyboard, then shows the bottom bar and counters, which
        // an empty search result may hide again below.
        dismissLoading();
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.bottomView.setVisibility(View.VISIBLE);
        binding.countLayout.setVisibility(View.VISIBLE);
        // A first page means a new query, so earlier selections and totals are dropped.
        if (pageNum == 1) {//默认填充第一页
            clearSummary();
        }

        // Page list present: fill the list; otherwise the null list is passed on to the adapter.
        if (trainPlanAddCourseModel.getData().getList().getList() != null) {


            //学分类型，学时类型
            if (studyScore == 0) {//课时
                // Unit also decides the tab and summary labels; classifyUnit records 2 for class
                // hours and 3 for credits.
                unitText = "课时";
                binding.timeCheck.setText(unitText);
                classifyUnit = 2;
            } else if (studyScore == 1) {//学分
                unitText = "学分";
                binding.timeCheck.setText(unitText);
                classifyUnit = 3;
            }

            binding.classHourType0Text.setText("已选" + unitText + "：");
            binding.classHourType1Text.setText(unitText);
            //默认线性布局
            if (courseAdapter == null) {
                // Fallback one-column list when no adapter exists yet.
                binding.addcourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.addcourseRecyclerView.setAdapter(courseAdapter);
            }
            //本次列表中已经选中的课程保持勾选
            if (selectedCourses != null && selectedCourses.size() != 0 && trainPlanAddCourseModel.getData().getList().getList() != null && trainPlanAddCourseModel.getData().getList().getList().size() > 0) {
                // Marks incoming items whose classId is already selected; after page 1 has cleared
                // the list this only affects later pages.
                for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean t : selectedCourses) {
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean listBean : trainPlanAddCourseModel.getData().getList().getList()) {
                        if (t.getClassId() == listBean.getClassId()) {
                            listBean.setIschose(true);
                        }
                    }
                }
            }
            // Total across all pages, shown in the result banner and passed to the feedback
            // screen.
            totalCourseCount = trainPlanAddCourseModel.getData().getList().getTotal();

            // Page 1 replaces the adapter data; later pages append.
            if (pageNum == 1) {
                courseAdapter.setNewData(trainPlanAddCourseModel.getData().getList().getList());
                if (hasSearchCondition()) {
                    // With a search condition and hits, the banner shows the total, e.g. "37条结果，"
                    // followed by the helpful prompt.
                    if (trainPlanAddCourseModel.getData().getList().getList().size() > 0) {
                        binding.layoutSearchNumTitle.tvResultCount.setText(trainPlanAddCourseModel.getData().getList().getTotal() + "");
                        binding.layoutSearchNumTitle.layoutSearchResult.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.tvResultSuffix.setText("条结果，");
                        binding.layoutSearchNumTitle.tvHelpful.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.tvYes.setVisibility(View.VISIBLE);
                        binding.layoutSearchNumTitle.tvNot.setVisibility(View.VISIBLE);
                        binding.bottomView.setVisibility(View.VISIBLE);
                    } else {
                        // No hits for a search: bottom bar, counters and banner are hidden and a
                        // feedback empty view is shown.
                        binding.bottomView.setVisibility(View.GONE);
                        binding.countLayout.setVisibility(View.GONE);
                        binding.layoutSearchNumTitle.layoutSearchResult.setVisibility(View.GONE);
                        courseAdapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCourseCount)));
                    }
                } else {
                    // Without any filter the result banner stays hidden.
                    binding.layoutSearchNumTitle.layoutSearchResult.setVisibility(View.GONE);
                }
            } else {
                courseAdapter.addData(trainPlanAddCourseModel.getData().getList().getList());
            }
            //搜索课程和反馈
            if (hasSearchCondition()) {
                // Empty view is chosen again for every page, offering feedback only when a search
                // condition is active.
                courseAdapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.start(hostActivity, 0, FeedType.JPK, totalCourseCount)));
            } else {
                courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "暂无结果"));
            }
            // Ends the current load-more cycle and reinstalls the shared footer.
            courseAdapter.loadMoreComplete();
            courseAdapter.setLoadMoreView(loadMoreView);
        } else {
            courseAdapter.setNewData(trainPlanAddCourseModel.getData().getList().getList());

        }

        // Item clicks toggle selection; the listener is rebound on every result so it reads the
        // adapter's current data.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean item = courseAdapter.getData().get(position);
            KeyBoardUtils.hideSoftInput(getActivity());
            // Deselect removes every selected entry with the same classId and subtracts the item's
            // price and learning time from the totals.
            if (courseAdapter.getData().get(position).isIschose()) {
                courseAdapter.getData().get(position).setIschose(false);
                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (selectedCourses.get(i).getClassId() == courseAdapter.getData().get(position).getClassId()) {
                        selectedCourses.remove(i);
                    }
                }
                courseAdapter.notifyItemChanged(position, 0);//没选中
                // Totals are recalculated through NumberFormatter, then all three counters are
                // refreshed together.
                totalPrice = NumberFormatter.subtract2(totalPrice, item.getPrice());
                totalLearnTime = NumberFormatter.subtract2(totalLearnTime, item.getLearnTime());
                binding.selectCountText.setText(selectedCourses.size() + "");
                binding.selectClassHourText.setText(totalLearnTime + "");
                binding.totalMoneyText.setText(totalPrice + "");
            } else {
                // Limit check before ticking, e.g. with canAddCount 3 and three selected, a fourth
                // tap only shows the dialog; with canAddCount 0 nothing can be ticked.
                if (selectedCourses.size() >= canAddCount) {
                    new SimpleCommonDialog(getActivity(), "选择添加的课程数量已达最大值，不能再添加了哦！", "提示", null).show();
                    return;
                }
                // Ticks the item, records it, redraws it with payload 1, and adds its price and
                // learning time to the totals.
                courseAdapter.getData().get(position).setIschose(true);
                selectedCourses.add((TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) courseAdapter.getData().get(position));
                courseAdapter.notifyItemChanged(position, 1);//选中了
                totalPrice = NumberFormatter.add2(totalPrice, item.getPrice());
                totalLearnTime = NumberFormatter.add2(totalLearnTime, item.getLearnTime());

                binding.selectCountText.setText(selectedCourses.size() + "");
                binding.selectClassHourText.setText(totalLearnTime + "");
                binding.totalMoneyText.setText(totalPrice + "");

            }
        });
        // Load-more captures this response, so the newest page's last-page flag decides whether
        // another page is requested.
        courseAdapter.setOnLoadMoreListener(() -> loadMoreCourses(courseAdapter, trainPlanAddCourseModel), binding.addcourseRecyclerView);
    }

    /**
     * Stops paging on the last page; otherwise advances pageNum and requests the next page with
     * the unchanged query.
     */
    private void loadMoreCourses(TrainAddCourseAdapter courseAdapter, TrainPlanAddCourseModel t) {//加载更多
        if (t.getData().getList().isIsLastPage()) {
            courseAdapter.loadMoreEnd();
        } else {
            pageNum++;
            presenter.addCourse(pageNum, trainAddCourseModel);
        }
    }

    @Override
    public void showClassMark(ClassMarkModel classMarks) {
        // Tag data arrived, so the picker is built once from it and shown; later tab taps reuse
        // it.
        dismissLoading();
        List<AddressBean> list = buildAddressData(classMarks);
        classifyDialog = new AddressPickerPopup(getActivity(), list, false);
        classifyDialog.setOnDismissListener(new GxDismissListener(this));
        // Maps the picked index path to a tag id, e.g. path [2, 0] gives the first child of the
        // third top-level tag; the id is written into the query at once, and the close handler
        // restores the confirmed tag if the user leaves without searching.
        classifyDialog.setListener(selectValue -> {
            classifySelectedPath = selectValue;
            selectedClassify = "";
            if (selectValue.length == 1) {
                selectedClassify = list.get(classifySelectedPath[0]).getValue();
            }
            if (selectValue.length == 2) {
                selectedClassify = list.get(classifySelectedPath[0]).getChildren().get(classifySelectedPath[1]).getValue();
            }
            trainAddCourseModel.classFyStr = selectedClassify;
        });
        // Shows the freshly built picker, which also installs its close, reset and search
        // handlers.
        showClassifyPopup();
    }

}
