/*
 * Shows a paged list of courses and lets the user narrow it with dropdown filters for tags,
 * industry, price, class hours or credits, course type and price order. Every filter writes into
 * the one shared SearchModel `model`, resets pageNum to 1 and calls presenter.getClassData.
 * Results come back through the ClassView callbacks: getclassdata replaces the list for page 1 and
 * appends it for later pages, and getclassdataError rolls the page back. Each popup or dialog is
 * built on the first tap of its tab and then reused. The "search…" fields remember the last
 * applied choice so a reopened popup can restore it. Tapping the cart icon first asks the
 * presenter whether the profile is complete, and checkUserInfoIsAll then either adds the course or
 * shows a prompt.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.addressselect.AddressPickerPopup;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.ClassModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.FragmentContentBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedBackActivity;
import cn.dratarex.zzh.home.adapter.GoodCourseAdapter;
import cn.dratarex.zzh.home.dialog.IndustryDialog;
import cn.dratarex.zzh.home.presenter.ClassPresenter;
import cn.dratarex.zzh.home.view.ClassView;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;
import cn.dratarex.zzh.view.MyBidirectionalSeekBar;
import cn.jzvd.KeyBoardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ClassView: the presenter created in initViews is given this fragment and reports
 * results through the view methods below.
 */
public class PublicDemandFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {
    /**
     * Bound in initViews; every view access goes through it, so setCourseType and the reload
     * methods need initViews to have run first.
     */
    private FragmentContentBinding binding;

    private PopupWindow mPop;
    /**
     * Each popup stays null until its tab is first checked; the tab's listener then builds it with
     * the matching init method, and later checks only re-show it.
     */
    private PopupWindow mPriceSortPop;
    private PopupWindow mCourseTypePop;
    private PopupWindow mPricePop;
    private PopupWindow mClassHourPop;

    /**
     * Created in getmark once the tag data arrives; while it is null, checking the tag tab
     * requests the data instead of showing a popup.
     */
    private AddressPickerPopup pickerViewPopBQ;

    private List<AddressBean> addressBeans;
    private List<AddressBean> markBeans;

    private List<AddressBean> titleData;
    private List<AddressBean> titleData1;
    /**
     * Indices picked in the tag picker, one entry for a first-level choice or two when a child is
     * also picked; null means no selection and is passed back to setSelection to restore the
     * picker.
     */
    private int[] p;
    /**
     * Set true when the tag filter is reset or searched with nothing picked; the picker's dismiss
     * listener and the end of markshow clear it again.
     */
    private boolean isrest;
    private boolean isrest1;
    private boolean istitleselect;
    /**
     * True once a tag search was applied with a selection; while true, closing the picker keeps
     * the tag tab highlighted and an uncheck of the tab reopens it.
     */
    private boolean ismarkselect;
    private boolean isResetIndustry;
    private int userplanid;
    private int[] titlerest;
    private int[] markrest;
    private static boolean isadd;
    private List<Integer> zclist = new ArrayList<>();
    private List<Integer> zclist2 = new ArrayList<>();

    /**
     * Ids of the current, not yet searched, tag selection: the first-level id, followed by the
     * child id when a child was picked.
     */
    private List<Integer> marklist = new ArrayList<>();
    /**
     * Tag ids actually sent; a search fills it with the last element of marklist only.
     */
    private List<Integer> marklist2 = new ArrayList<>();
    boolean ishave = false;
    /**
     * One-based page being shown; every filter change resets it to 1, LoadMore raises it and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    private CustomLoadMoreView loadMoreView;
    private GoodCourseAdapter adapter;
    private List<ClassModel.DataBean.CourseDetailBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Single request model shared by all filters, so each request carries every active filter
     * together with the search text.
     */
    private SearchModel model = new SearchModel();
    /**
     * Set to 2 or 3 from the unit in the course response, following the same unit choice as
     * classUint.
     */
    private int type;
    /**
     * Course whose cart icon was tapped; kept because the profile check answers later in
     * checkUserInfoIsAll, which then adds this id to the cart.
     */
    private int courseId;
    /**
     * Filled from the class config of a course response and appended to the class-hour labels and
     * range text.
     */
    private String classUint;//课时还是学分
    private IndustryDialog industryDialog;
    private int selectIndustry = -1;// 控制行业点击选中的位置
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    private int industry = -1;// 搜索选中的行业id
    private int searchPosition = -1; // 搜索选中的行业id位置
    /**
     * Pending course type: -1 for all, 0 and 1 for the two specific types; model.courseType holds
     * this value plus one, so 0 in the model means no type filter.
     */
    private int courseType = -1;// 课程类型
    /**
     * -1 means no price sort; high-to-low sets 0 and low-to-high sets 1, both together with
     * orderType 1.
     */
    private int isAsc = -1;// 是否升序
    private int orderType = -1;// 排序类型 1价格
    private RadioButton priceReset;
    private RadioButton classHourReset;
    private RadioButton rb_price10;
    private RadioButton rb_price20;
    private RadioButton rb_price30;
    private RadioButton rb_price40;

    private RadioButton rb_class_hour10;
    private RadioButton rb_class_hour20;
    private RadioButton rb_class_hour30;
    private RadioButton rb_class_hour40;
    private RadioButton rb_class_hourmore;

    private RadioButton rb_zyCourse;
    private RadioButton rb_gxCourse;
    private RadioButton rb_courseReset;

    /**
     * Range being edited in the price popup, set by a band radio or by dragging the seek bar; it
     * only reaches the request when search copies it into minPValue and maxPValue.
     */
    private int minPriceValue;
    private int maxPriceValue;
    private int minClassHourValue;
    private int maxClassHourValue;
    /**
     * Index of the checked price radio: 0 for all, 1 to 4 for the 10-yuan bands, 5 for the
     * open-ended band above 40.
     */
    private int pricePosition;
    private int classHourPosition;
    /**
     * Radio index that was in force at the last price search; reopening the popup uses it to
     * re-check that radio and restore the applied slider range.
     */
    private int searchPricePosition;
    private int searchClassHourPosition;
    /**
     * Price range applied at the last search; it is also shown again when the user re-picks the
     * band that was applied.
     */
    private int minPValue;
    private int maxPValue;
    /**
     * Class-hour range applied at the last search, mirroring minPValue and maxPValue.
     */
    private int minXFValue;
    private int maxXFValue;
    private MyBidirectionalSeekBar priceSeekBar;
    private MyBidirectionalSeekBar classHourSeekBar;

    public int getCourseType() {
        return courseType;
    }

    /**
     * Stores the -1/0/1 type and maps it into the model, e.g. setCourseType(0) gives
     * model.courseType 1 and a highlighted tab, while setCourseType(-1) gives 0 and the plain tab.
     * No request is sent here, so the caller has to reload.
     */
    public void setCourseType(int courseType) {
        this.courseType = courseType;
        model.courseType = courseType + 1;

        if (model.courseType > 0) {
            binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.coursecTopImg.setVisibility(View.VISIBLE);
            binding.courseBottomImg.setVisibility(View.GONE);
        } else {
            binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.coursecTopImg.setVisibility(View.GONE);
            binding.courseBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the layout, routes the data-binding click handlers to onClick and creates the
     * presenter before initData first uses it.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding = (FragmentContentBinding) DataBindingUtil.bind(rootView);
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);

        presenter = new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();

        binding.jobTitleRl.setVisibility(View.GONE);


    }

    /**
     * Sets up the course list and its handlers, then sends the first page-1 request with the
     * parent's search text and pull-to-refresh support.
     */
    @Override
    protected void initData() {
        super.initData();

        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setAdapter(adapter);
        adapter.setShowBuyStatus(true);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_add_cart) {
                    // The id is stored rather than passed on because the profile check answers
                    // asynchronously.
                    courseId = ((CourseBean) adapter.getData().get(position)).getId();
                    presenter.infoWholeChk();
                }
            }
        });

        adapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> {
            // Ignores a tap that ClickUtil reports as a fast repeat, so one tap opens one details
            // screen.
            if (!ClickUtil.isFastClick()) {
                GoodCourseDetailsActivity.start(getContext(), ((CourseBean) adapter.getData().get(position)).getId());
            }
        }));

        // Reaching the end of the list calls LoadMore, which asks for pageNum + 1 with the same
        // model.
        adapter.setOnLoadMoreListener(this::LoadMore, binding.myRecycleview);

        adapter.setLoadMoreView(loadMoreView);
        adapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈",
                () -> FeedBackActivity.openThis(getActivity(),"精品课查询反馈")));
        // Copies the sort defaults (-1, no sort) into the model so the first request matches the
        // state of the sort popup.
        model.isAsc = isAsc;
        model.orderType = orderType;
        // The parent has to be a CorseTabFragment; its search text becomes the name filter.
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        presenter.getClassData(1, pageNum, 20, model);


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            presenter.getClassData(1, pageNum, 20, model);//根据搜索内容重新请求数据
            // Ends the refresh animation after at most 5000 ms; getclassdata and getclassdataError
            // call finishRefresh() earlier when the response arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Each filter tab opens its popup when checked; the popups' dismiss listeners uncheck the tab
     * again, so the next tap raises a fresh check event.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        binding.markCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Shows the picker on a check, and also on an uncheck while a tag filter is applied.
            // The first time, it loads the tags for model.year and getmark shows the picker when
            // they arrive.
            if (isChecked || ismarkselect) {
                if (pickerViewPopBQ == null) {
                    showLoading();
                    presenter.getMark(0, model.year);
                } else {
                    markshow();
                }
            }
        });

        // Runs on any change of the checked state. The first time it loads the industries, and
        // getIndustry builds and shows the dialog; after that it re-shows the same dialog.
        binding.industryCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null == industryDialog) {
                showLoading();
                ((ClassPresenter)presenter).getIndustry();
            } else {
                industryDialog.showDialog();
            }
        });

        binding.priceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                // Skips showing when the host activity is already destroyed, since a popup needs a
                // live window to attach to.
                if (!getActivity().isDestroyed()) {
                    if (null == mPricePop) {
                        initPricePopWindow();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPricePop.showAsDropDown(binding.line);

                        // Restores the applied state. For example, after a search in band 2 with
                        // the slider at 12-18, searchPricePosition is 2 and minPValue/maxPValue
                        // are 12/18, so the slider returns to 12-18 and rb_price20 is checked.
                        if (searchPricePosition != 0) {  //非全部
                            priceSeekBar.setProgress(minPValue, maxPValue);
                            if (searchPricePosition == 1)
                                rb_price10.setChecked(true);
                            if (searchPricePosition == 2)
                                rb_price20.setChecked(true);
                            if (searchPricePosition == 3)
                                rb_price30.setChecked(true);
                            if (searchPricePosition == 4)
                                rb_price40.setChecked(true);
                        } else {
                            priceReset.setChecked(true);
                        }
                    }
                }
            }
        });

        binding.timeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (null == mClassHourPop) {
                        initClassHourPopWindow();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mClassHourPop.showAsDropDown(binding.line);

                        // Same restore as for price, using the applied class-hour band and range.
                        if (searchClassHourPosition != 0) {
                            classHourSeekBar.setProgress(minXFValue, maxXFValue);
                            if (searchClassHourPosition == 1)
                                rb_class_hour10.setChecked(true);
                            if (searchClassHourPosition == 2)
                                rb_class_hour20.setChecked(true);
                            if (searchClassHourPosition == 3)
                                rb_class_hour30.setChecked(true);
                            if (searchClassHourPosition == 4)
                                rb_class_hour40.setChecked(true);
                        } else {
                            classHourReset.setChecked(true);
                        }
                    }
                }
            }
        });

        // The sort radios are local to initPriceSortPop, so a reopened popup shows the radio as it
        // was last left.
        binding.priceSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceSortTopImg.setVisibility(View.VISIBLE);
                binding.priceSortBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (null == mPriceSortPop) {
                        initPriceSortPop();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPriceSortPop.showAsDropDown(binding.line);
                    }
                }
            }
        });

        // The course-type radio is synced to the applied model.courseType before the popup is
        // shown, so a pick that was never searched does not survive.
        binding.courseCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.coursecTopImg.setVisibility(View.VISIBLE);
                binding.courseBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (null == mCourseTypePop) {
                        initCourseTypePopWindow();
                    } else {
                        if (model.courseType == 0) {
                            rb_courseReset.setChecked(true);
                        } else if (model.courseType == 1) {
                            rb_zyCourse.setChecked(true);
                        } else {
                            rb_gxCourse.setChecked(true);
                        }
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mCourseTypePop.showAsDropDown(binding.line);
                    }
                }
            }
        });
    }


    /**
     * Builds the course-type popup and shows it at once, because this runs on the first check of
     * the tab. The radios only stage a type; search applies it, and reset applies "all" and
     * reloads while leaving the popup open.
     */
    private void initCourseTypePopWindow() {
        View view = getLayoutInflater().inflate(R.layout.course_type_select_dialog, null);

        TextView resetView = view.findViewById(R.id.tv_reset);
        rb_courseReset = view.findViewById(R.id.rb_all_course);
        rb_zyCourse = view.findViewById(R.id.rb_zy_course);
        rb_gxCourse = view.findViewById(R.id.rb_gx_course);
        TextView searchView = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);


        // A non-null background together with outside touch lets a tap outside the window dismiss
        // it, which runs the dismiss listener below.
        mCourseTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mCourseTypePop.setBackgroundDrawable(new BitmapDrawable());
        mCourseTypePop.setOutsideTouchable(true);  //设置外部可点击

        mCourseTypePop.setFocusable(true);  //使外部不可点击
        mCourseTypePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);         //设置窗口动画
        mCourseTypePop.showAsDropDown(binding.line, 0, 0);

        binding.popBgView.setVisibility(View.VISIBLE);    // 让整体背景显示

        // Matches the radio to a type that setCourseType may already have applied before the popup
        // existed.
        if (model.courseType == 0) {
            rb_courseReset.setChecked(true);
        } else if (model.courseType == 1) {
            rb_zyCourse.setChecked(true);
        } else {
            rb_gxCourse.setChecked(true);
        }

        // Only records the pending choice; nothing is requested until search is tapped.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all_course:
                        courseType = -1;
                        break;
                    case R.id.rb_zy_course:
                        courseType = 0;
                        break;
                    case R.id.rb_gx_course:
                        courseType = 1;
                        break;
                }
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking "all" fires the group listener when the radio changes, which returns
                // the pending courseType to -1.
                rb_courseReset.setChecked(true);

                model.courseType = 0;
                pageNum = 1;
                presenter.getClassData(0, pageNum, 20, model);
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the pending type into the model: -1 becomes 0 (all), 0 becomes 1 and 1
                // becomes 2.
                model.courseType = courseType + 1;

                pageNum = 1;
                presenter.getClassData(0, pageNum, 20, model);


                mCourseTypePop.dismiss();
            }
        });

        // Puts the radio back to the applied model.courseType, which also fires the group listener
        // and brings the pending courseType back in line. The tab loses its highlight only when no
        // type is applied.
        mCourseTypePop.setOnDismissListener(() -> {
            if (model.courseType == 0) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.coursecTopImg.setVisibility(View.GONE);
                binding.courseBottomImg.setVisibility(View.VISIBLE);
                rb_courseReset.setChecked(true);
            } else if (model.courseType == 1) {
                rb_zyCourse.setChecked(true);
            } else {
                rb_gxCourse.setChecked(true);
            }

            // Unchecking the tab lets the next tap fire its check listener again.
            binding.courseCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });

    }

    /**
     * Answer to presenter.infoWholeChk. With a complete profile it adds the stored courseId to the
     * cart; otherwise it prompts the user, and confirming opens the profile editor when a unit is
     * set (getUnit() > 0) or the unit picker when it is not.
     */
    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        if (checkInfoBean.isIsWhole()) {
            presenter.addShoppingCar(1, courseId);
        } else {
            //显示 dialog
            new SimpleCommonDialog(hostActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒", true, new SimpleCallback() {
                @Override
                public void onDone() {
                    if (checkInfoBean.getUnit() > 0) {
                        openActivity(RegisterEditActivity.class);
                    } else {
                        openActivity(SelectUnitActivity.class);
                    }
                }
            }).showDialog();
        }
    }

    /**
     * Builds the sort popup with three radios: no sort, high to low and low to high. Any choice
     * closes the popup, and the dismiss listener copies isAsc and orderType into the model and
     * reloads page 1, so a dismissal by tapping outside also re-runs the query.
     */
    private void initPriceSortPop() {
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);

        RadioGroup group = view.findViewById(R.id.rg_sort_price);

        RadioButton rb_sort_all = view.findViewById(R.id.rb_sort_all);
        RadioButton rb_sort_high = view.findViewById(R.id.rb_sort_high);
        RadioButton rb_sort_low = view.findViewById(R.id.rb_sort_low);

        Drawable allPriceDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable highPriceDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable lowPriceDrawable = getResources().getDrawable(R.drawable.bg_price_sort);

        // setCompoundDrawables draws each drawable at its current bounds, so each one gets an 11×8
        // dp box first.
        allPriceDrawable.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        highPriceDrawable.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        lowPriceDrawable.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));

        rb_sort_all.setCompoundDrawables(null, null, allPriceDrawable, null);
        rb_sort_high.setCompoundDrawables(null, null, highPriceDrawable, null);
        rb_sort_low.setCompoundDrawables(null, null, lowPriceDrawable, null);


        mPriceSortPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        mPriceSortPop.setOutsideTouchable(true);  //设置外部可点击
        mPriceSortPop.setFocusable(true);  //使外部不可点击
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);         //设置窗口动画
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);

        binding.popBgView.setVisibility(View.VISIBLE);    // 让整体背景显示
        // The default radio is checked before the group listener is attached, so this initial
        // check does not dismiss the popup right away.
        rb_sort_all.setChecked(true);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sort_all:
                        isAsc = -1;
                        orderType = -1;
                        rb_sort_all.setChecked(true);
                        rb_sort_high.setChecked(false);
                        rb_sort_low.setChecked(false);
                        break;
                    case R.id.rb_sort_high:
                        isAsc = 0;
                        orderType = 1;
                        rb_sort_high.setChecked(true);
                        rb_sort_all.setChecked(false);
                        rb_sort_low.setChecked(false);
                        break;
                    case R.id.rb_sort_low:
                        isAsc = 1;
                        orderType = 1;
                        rb_sort_low.setChecked(true);
                        rb_sort_all.setChecked(false);
                        rb_sort_high.setChecked(false);
                        break;
                }
                // The request is sent from the dismiss listener, so it happens after the popup has
                // closed.
                mPriceSortPop.dismiss();
            }
        });

        mPriceSortPop.setOnDismissListener(() -> {
            // The tab keeps its highlight while a price sort is active.
            if (isAsc == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }

            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);

            model.isAsc = isAsc;
            model.orderType = orderType;

            pageNum = 1;
            presenter.getClassData(1, pageNum, 20, model);
        });
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection and returns its size
     * in pixels, or -1 if any step throws. The industry dialog uses it when sizing its list.
     */
    private int getStateBar() {
        int stateBarHeight = -1;    //状态栏高度
        Class<?> mClass = null;
        Object mObject = null;
        Field mField = null;
        int mRes = -1;
        try {
            mClass = Class.forName("com.android.internal.R$dimen");
            mObject = mClass.newInstance();
            mField = mClass.getField("status_bar_height");
            mRes = Integer.parseInt(mField.get(mObject).toString());
            stateBarHeight = getResources().getDimensionPixelSize(mRes);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return stateBarHeight;
    }

    /**
     * Highlights the tag tab, restores the picker to the indices in p and shows it. It also
     * re-attaches the close, reset and search handlers each time the picker opens.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        pickerViewPopBQ.setSelection(p);
        binding.popBgView.setVisibility(View.VISIBLE);    // 让整体背景显示
        pickerViewPopBQ.showAsDropDown(binding.line);
        pickerViewPopBQ.setTitle("选择标签");
        pickerViewPopBQ.showBottomLine();
        pickerViewPopBQ.hideTitleLayout();
        // Closing without an applied tag drops the staged selection and returns the tab to normal;
        // with an applied tag, the staged state is kept.
        pickerViewPopBQ.getCloseButton().setOnClickListener(v -> {
            if (!ismarkselect) {
                p = null;
                marklist.clear();        //若第二栏没有点击  则 数据全部 重置
                marklist2.clear();        //若第二栏没有点击  则 数据全部 重置
                markCheckDown();
            }
            pickerViewPopBQ.dismiss();
        });
        // Clears both lists and the selection and reloads page 1 without a tag, while the picker
        // stays open.
        pickerViewPopBQ.getResetButton().setOnClickListener(v -> {
            isrest = true;
            p = null;
            ismarkselect = false;
            marklist.clear();        //若第二栏没有点击  则 数据全部 重置
            marklist2.clear();        //若第二栏没有点击  则 数据全部 重置
            pickerViewPopBQ.setSelection(p);
            // Here model.marklist is set to the emptied marklist2; a search gives the request
            // its own copy of the tag list.
            model.marklist = marklist2;
            pageNum = 1;
            presenter.getClassData(1, pageNum, 20, model);
        });
        // An empty marklist means nothing was picked, so the tag filter is treated as reset.
        // Otherwise the last picked id is sent: indices [2,3] give marklist [group id, child id]
        // and marklist2 [child id], while [2] sends the group id.
        pickerViewPopBQ.getSearchView().setOnClickListener(v -> {
            if (marklist != null && marklist.size() == 0) {     //若第二栏没有点击  则 除了上次选择的 被重置成默认  marklist.size=1 是上次点击的第一栏数据，所以这一栏没有点击  则 只有marklist.size=1
                markCheckDown();
                ismarkselect = false;
                isrest = true;
            } else {
                isrest = false;
                ismarkselect = true;
            }
            if (isrest) {
                p = null;
                marklist.clear();
                marklist2.clear();
                ismarkselect = false;
            }
            pickerViewPopBQ.dismiss();
            if (marklist != null && marklist.size() > 0) {
                marklist2.add(marklist.get(marklist.size() - 1));
            }
            model.marklist = new ArrayList<>(marklist2);
            pageNum = 1;
            presenter.getClassData(1, pageNum, 20, model);
        });
        isrest = false;
    }

    /**
     * Returns the zc tab to its unselected colour and arrow and unchecks it.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    /**
     * Returns the tag tab to its unselected style. Unchecking runs the markCheck listener, which
     * shows the picker again only while ismarkselect is true.
     */
    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }


    /**
     * Turns the two-level tag data into AddressBean groups with CityBean children, using the name
     * as label and the id as a string value. getmark later parses these values back into ids. It
     * replaces markBeans and yields an empty list for empty data.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel model) {
        markBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean provinceBean = new AddressBean();
            provinceBean.setLabel(model.getData().get(i).getName());
            provinceBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = provinceBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);
            }
            provinceBean.setChildren(cityBeans);
            markBeans.add(provinceBean);
        }
        return markBeans;
    }

    /**
     * Builds the price popup. A radio stages a band, such as 10-20 for rb_price_20, and dragging
     * the seek bar refines it. Search copies the staged range into the applied fields and the
     * model, reset clears the price filter and reloads, and the dismiss listener updates the tab.
     */
    private void initPricePopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);

        TextView textViewProgress = view.findViewById(R.id.select_text);
        TextView resetView = view.findViewById(R.id.tv_reset);
        priceReset = view.findViewById(R.id.rb_all_price);
        rb_price10 = view.findViewById(R.id.rb_price_10);
        rb_price20 = view.findViewById(R.id.rb_price_20);
        rb_price30 = view.findViewById(R.id.rb_price_30);
        rb_price40 = view.findViewById(R.id.rb_price_40);
        TextView searchView = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        priceSeekBar = view.findViewById(R.id.bSeekBar);

        mPricePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        mPricePop.setOutsideTouchable(true);  //设置外部可点击

        mPricePop.setFocusable(true);  //使外部不可点击
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);         //设置窗口动画
        mPricePop.showAsDropDown(binding.line, 0, 0);

        binding.popBgView.setVisibility(View.VISIBLE);    // 让整体背景显示

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The slider and its text are shown first and hidden again only for "all" and the
                // open-ended band, which have no range to drag.
                textViewProgress.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_all_price:
                        minPriceValue = 0;
                        maxPriceValue = 0;
                        textViewProgress.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 0;
                        break;
                    case R.id.rb_price_10:
                        maxPriceValue = 10;
                        minPriceValue = 0;
                        pricePosition = 1;
                        break;
                    case R.id.rb_price_20:
                        maxPriceValue = 20;
                        minPriceValue = 10;
                        pricePosition = 2;
                        break;
                    case R.id.rb_price_30:
                        maxPriceValue = 30;
                        minPriceValue = 20;
                        pricePosition = 3;
                        break;
                    case R.id.rb_price_40:
                        maxPriceValue = 40;
                        minPriceValue = 30;
                        pricePosition = 4;
                        break;
                    case R.id.rb_price_more:
                        maxPriceValue = 0;
                        minPriceValue = 40;
                        textViewProgress.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 5;
                        break;
                }

                // Hands the band limits to the seek bar. The applied range is shown again only
                // when the user re-picks the applied band; any other band starts from progress 0,0
                // and shows the band's own limits.
                priceSeekBar.setNumber(minPriceValue, maxPriceValue);
                if (searchPricePosition == pricePosition) {
                    textViewProgress.setText(minPValue + "-" + maxPValue + "元");
                    priceSeekBar.setProgress(minPValue, maxPValue);
                } else {
                    priceSeekBar.setProgress(0, 0);
                    textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");
                }

            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the applied band and price fields and reloads page 1, leaving the popup
                // open. Checking "all" also resets the staged range through the group listener.
                searchPricePosition = 0;
                priceReset.setChecked(true);

                minPriceValue = 0;
                maxPriceValue = 0;

                model.money = "";
                model.money1 = "";

                pageNum = 1;
                presenter.getClassData(1, pageNum, 20, model);
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;

                // A 0-0 range means no price filter, so the applied position is stored as 0 (all).
                if (minPValue == 0 && maxPValue == 0) {
                    pricePosition = 0;
                }
                searchPricePosition = pricePosition;


                // Zero becomes an empty field, meaning no limit: band 0-10 sends money "" and
                // money1 "10", and the band above 40 sends money "40" and an empty upper limit.
                model.money = minPValue == 0 ? "" : (minPValue + "");
                model.money1 = maxPValue == 0 ? "" : (maxPValue + "");

                mPricePop.dismiss();

                pageNum = 1;
                presenter.getClassData(1, pageNum, 20, model);
            }
        });

        // The tab keeps its highlight while either price limit is set.
        mPricePop.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(model.money) && TextUtils.isEmpty(model.money1)) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);
            }

            binding.priceCheck.setChecked(false);

            binding.popBgView.setVisibility(View.GONE);
        });

        // Shows the staged range as the popup first opens, before any band is picked.
        textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");

        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minProgress, int maxProgress) {
                // Dragging only changes the staged range; the model is untouched until search.
                maxPriceValue = maxProgress;
                minPriceValue = minProgress;
                textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");
            }

        });
    }

    /**
     * Same flow as the price popup, reusing its layout and ids, but with 5-unit bands labelled
     * with classUint. The values go to model.classHour and classHour1 and are remembered in
     * minXFValue and maxXFValue.
     */
    private void initClassHourPopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);

        TextView tvProgress = view.findViewById(R.id.select_text);
        TextView resetView = view.findViewById(R.id.tv_reset);
        classHourReset = view.findViewById(R.id.rb_all_price);
        TextView searchView = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        rb_class_hour10 = view.findViewById(R.id.rb_price_10);
        rb_class_hour20 = view.findViewById(R.id.rb_price_20);
        rb_class_hour30 = view.findViewById(R.id.rb_price_30);
        rb_class_hour40 = view.findViewById(R.id.rb_price_40);
        rb_class_hourmore = view.findViewById(R.id.rb_price_more);
        // The labels use classUint as it is when the popup is first built; a later response with
        // another unit does not relabel them.
        rb_class_hour10.setText("0-5" + classUint);
        rb_class_hour20.setText("5-10" + classUint);
        rb_class_hour30.setText("10-15" + classUint);
        rb_class_hour40.setText("15-20" + classUint);
        rb_class_hourmore.setText("20" + classUint + "以上");
        classHourSeekBar = view.findViewById(R.id.bSeekBar);

        mClassHourPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mClassHourPop.setBackgroundDrawable(new BitmapDrawable());
        mClassHourPop.setOutsideTouchable(true);  //设置外部可点击

        mClassHourPop.setFocusable(true);  //使外部不可点击
        mClassHourPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);         //设置窗口动画
        mClassHourPop.showAsDropDown(binding.line, 0, 0);

        binding.popBgView.setVisibility(View.VISIBLE);    // 让整体背景显示

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvProgress.setVisibility(View.VISIBLE);
                classHourSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxClassHourValue = 0;
                        minClassHourValue = 0;
                        tvProgress.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 0;
                        break;
                    case R.id.rb_price_10:
                        // rb_price_10 stages 0-5 here, and each following band is 5 units higher,
                        // up to the open-ended band that starts at 20.
                        maxClassHourValue = 5;
                        minClassHourValue = 0;
                        classHourPosition = 1;
                        break;
                    case R.id.rb_price_20:
                        maxClassHourValue = 10;
                        minClassHourValue = 5;
                        classHourPosition = 2;
                        break;
                    case R.id.rb_price_30:
                        maxClassHourValue = 15;
                        minClassHourValue = 10;
                        classHourPosition = 3;
                        break;
                    case R.id.rb_price_40:
                        maxClassHourValue = 20;
                        minClassHourValue = 15;
                        classHourPosition = 4;
                        break;
                    case R.id.rb_price_more:
                        maxClassHourValue = 0;
                        minClassHourValue = 20;
                        tvProgress.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 5;
                        break;
                }

                classHourSeekBar.setNumber(minClassHourValue, maxClassHourValue);
                // The applied class-hour range comes back only when its band is re-picked; other
                // bands start from 0,0.
                if (searchClassHourPosition == classHourPosition) {
                    tvProgress.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
                }
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the applied class-hour filter and reloads page 1 while the popup stays
                // open.
                searchClassHourPosition = 0;
                classHourReset.setChecked(true);

                minClassHourValue = 0;
                maxClassHourValue = 0;

                model.classHour = "";
                model.classHour1 = "";

                pageNum = 1;
                presenter.getClassData(1, pageNum, 20, model);
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;

                // A 0-0 range is stored as position 0, meaning no class-hour filter.
                if (minXFValue == 0 && maxXFValue == 0) {
                    classHourPosition = 0;
                }
                searchClassHourPosition = classHourPosition;


                // Zero means no limit: band 15-20 sends classHour "15" and classHour1 "20", and
                // the open-ended band sends "20" with an empty upper limit.
                model.classHour = minXFValue == 0 ? "" : (minXFValue + "");
                model.classHour1 = maxXFValue == 0 ? "" : (maxXFValue + "");

                mClassHourPop.dismiss();

                pageNum = 1;
                presenter.getClassData(1, pageNum, 20, model);
            }
        });

        mClassHourPop.setOnDismissListener(() -> {
            // The time tab keeps its highlight while either class-hour limit is set.
            if (TextUtils.isEmpty(model.classHour) && TextUtils.isEmpty(model.classHour1)) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.timeTopImg.setVisibility(View.GONE);
                binding.timeBottomImg.setVisibility(View.VISIBLE);
            }

            binding.timeCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });

        tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);

        classHourSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minProgress, int maxProgress) {
                // Dragging only updates the staged class-hour range and its label.
                maxClassHourValue = maxProgress;
                minClassHourValue = minProgress;
                tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
            }
        });
    }

    /**
     * Receives CommentEvent on the main thread; type 0 is matched and does nothing, and other
     * types reach no case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent commentEvent) {
        int type = commentEvent.getType();
        switch (type) {
            case 0:
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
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
     * Hides the keyboard and stops the refresh animation. It reads the unit from the class config:
     * 0 selects 课时 with type 2, 1 selects 学分 with type 3. Page 1 then replaces the list and page 2
     * onward appends, and isLastPage stops further load-more.
     */
    @Override
    public void getclassdata(GoodClassBean.DataBean data) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        if (data.getClassConf() != null) {
            if (data.getClassConf().getUnit() == 0) {
                classUint = "课时";
                binding.timeCheck.setText(classUint);
                type = 2;
            } else if (data.getClassConf().getUnit() == 1) {
                classUint = "学分";
                binding.timeCheck.setText(classUint);
                type = 3;
            }
        }
        if (data.getList() != null) {
            // The adapter is normally created in initData; this builds one from the response if it
            // is still missing.
            if (adapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GoodCourseAdapter(data.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            if (pageNum == 1) {
                // The result-count header appears only when a filter or search text is active and
                // the page has rows; tvResultNum shows the total count, not the page size.
                if (haveSearchTerm()) {
                    if (data.getList().size() > 0) {
                        binding.layoutIncludeTitle.tvResultNum.setText(data.getTotal() + "");
                        binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.VISIBLE);
                        binding.layoutIncludeTitle.tvEnd.setText("条结果，");
                        binding.layoutIncludeTitle.tvNeed.setVisibility(View.VISIBLE);
                        binding.layoutIncludeTitle.tvYes.setVisibility(View.VISIBLE);
                        binding.layoutIncludeTitle.tvNot.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                }

                adapter.setNewData(data.getList());
                // Scrolls back to the top so a new filter's first results start in view.
                binding.myRecycleview.scrollToPosition(0);
            } else {

                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            }
            if (data.isLastPage()) {
                adapter.loadMoreEnd();
            }
        } else {
            // With no list in the response, page 1 clears the adapter and later pages end
            // load-more.
            if (pageNum == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Confirms the addition and posts REFRESH_SHOPPING on the default EventBus so subscribers
     * showing the cart can refresh.
     */
    @Override
    public void addShoppingCarSuccess() {
        showToast("商品成功添加到购物车");
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.dratarex.zzh.event.CommentEvent(cn.dratarex.zzh.event.CommentEvent.REFRESH_SHOPPING));
    }

    @Override
    public void getAreaMustCourse(GoodClassBean.DataBean dataBean) {
        // Area course results go through the same list handling as a normal query.
        getclassdata(dataBean);
    }

    /**
     * Rolls the page back after a failed load-more so the next attempt asks for the same page:
     * failing on page 3 sets pageNum to 2, and the next LoadMore requests 3 again. A failed page-1
     * load only stops the refresh.
     */
    @Override
    public void getclassdataError(String error) {
        binding.refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Asks for the next page with the current model; getclassdata appends it because pageNum is
     * above 1.
     */
    private void LoadMore() {
        pageNum++;
        presenter.getClassData(1, pageNum, 20, model);
    }

    @Override
    public void addUserPlanClass() {

    }

    /**
     * Turns three-level data into AddressBean provinces with CityBean and AreaBean children, each
     * using the name as label and the id as a string value, and stores the result in addressBeans.
     */
    private List<AddressBean> getTitleData(TitleModel data) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            AddressBean provinceBean = new AddressBean();
            provinceBean.setLabel(data.getData().get(i).getName());
            provinceBean.setValue(data.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList();
            for (int j = 0; j < data.getData().get(i).getCity().size(); j++) {
                AddressBean.CityBean cityBean = provinceBean.new CityBean();
                cityBean.setLabel(data.getData().get(i).getCity().get(j).getName());
                cityBean.setValue(data.getData().get(i).getCity().get(j).getId() + "");
                cityBeans.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < data.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(data.getData().get(i).getCity().get(j).getArea().get(k).getName());
                    areaBean.setValue(data.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);
            }
            provinceBean.setChildren(cityBeans);
            addressBeans.add(provinceBean);
        }
        return addressBeans;
    }

    @Override
    public void gettitle(TitleModel data) {
    }

    @Override
    public void gettitleflat() {
    }

    @Override
    public void getmarkflat() {
    }

    /**
     * Builds the tag picker from the loaded data, then shows it through markshow. The selection
     * listener only stages ids in marklist; nothing is requested until the picker's search button
     * is tapped.
     */
    @Override
    public void getmark(ClassMarkModel data) {
        dismissLoading();
        titleData1 = getTitleDatatwo(data);
        pickerViewPopBQ = new AddressPickerPopup(getActivity(), titleData1, false);

        pickerViewPopBQ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the tab style unless a tag filter is applied, and clears the reset flag
                // for the next opening.
                if (!ismarkselect) {
                    markCheckDown();
                }
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        pickerViewPopBQ.setListener(indices -> {
            this.p = indices;
            // Each pick replaces the staged ids: indices [1,0] stage the id of group 1 followed by
            // the id of its first child.
            marklist.clear();
            marklist2.clear();
            if (indices.length == 1) {
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getValue()));
            }
            if (indices.length == 2) {
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getValue()));
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getChildren().get(this.p[1]).getValue()));
            }
        });
        markshow();
    }

    /**
     * Builds the industry dialog once the list loads. Rows only stage a choice in selectIndustry,
     * search applies it as industry and searchPosition, and reset clears all three. If the list
     * comes back empty, the dialog is not built, so the next tap on the tab requests the
     * industries again.
     */
    @Override
    public void getIndustry(IndustryModel model) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        industryModels = model.getData();

        if (null == industryModels || industryModels.size() == 0) {
            showToast("很抱歉，暂无行业信息");
            changeHYView();
            return;
        }

        industryDialog = new IndustryDialog(getActivity(), industryModels);
        industryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Undoes a staged row that was never searched: with nothing applied the highlight
                // is cleared, and with an applied row that differs, the applied row is highlighted
                // again.
                if (industry == -1 && selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryDialog.getAdapter().notifyDataSetChanged();
                } else if (searchPosition > -1 && searchPosition != selectIndustry) {
                    if (selectIndustry != -1) {
                        industryModels.get(selectIndustry).setSelect(false);
                    }
                    industryModels.get(searchPosition).setSelect(true);
                    industryDialog.getAdapter().notifyDataSetChanged();
                }

                changeHYView();
            }
        });
        // Touches outside do not close the dialog, leaving the close icon and search as the ways
        // this code closes it.
        industryDialog.setCanceledOnTouchOutside(false);
        industryDialog.showDialog();

        // 动态设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) industryDialog.getRecyclerView().getLayoutParams();
        // Fills the screen minus 250 dp of other content and the status bar: a 1920 px screen at
        // 3× density with a 72 px status bar gives 1920 − 495 − 255 − 72 = 1098 px.
        layoutParams.height = DensityUtil.getScreenHeight() - DensityUtil.dpToPx(165) - DensityUtil.dpToPx(85) - getStateBar();
        industryDialog.getRecyclerView().setLayoutParams(layoutParams);

        industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Single selection: tapping the highlighted row does nothing, and tapping another row
            // moves the highlight.
            if (selectIndustry == position) return;

            if (selectIndustry >= 0) {
                industryModels.get(selectIndustry).setSelect(false);
            }

            industryModels.get(position).setSelect(true);
            industryDialog.getAdapter().notifyDataSetChanged();

            selectIndustry = position;
        });

        // Clears the industry filter and every selection index, then reloads page 1 while the
        // dialog stays open. changeHYView returns early while the dialog is showing, so the tab
        // style is updated when the dialog's dismiss listener runs.
        industryDialog.getRest().setOnClickListener(view -> {
            if (this.model.hyList != null) {
                this.model.hyList.clear();
            }

            if (selectIndustry >= 0) {
                industryModels.get(selectIndustry).setSelect(false);
                industryDialog.getAdapter().notifyDataSetChanged();
            }

            if (searchPosition > -1) {
                industryModels.get(searchPosition).setSelect(false);
                industryDialog.getAdapter().notifyDataSetChanged();
            }

            industry = -1;
            selectIndustry = -1;
            searchPosition = -1;

            changeHYView();

            if (this.model.hyList != null) this.model.hyList.clear();

            pageNum = 1;
            presenter.getClassData(1, pageNum, 20, this.model);
        });

        // Reverts staged choices the same way as the dismiss listener, then cancels the dialog.
        industryDialog.getImageView().setOnClickListener(view -> {
            if (industry == -1 && selectIndustry != -1) {
                industryModels.get(selectIndustry).setSelect(false);
                selectIndustry = -1;
                industryDialog.getAdapter().notifyDataSetChanged();
            } else if (searchPosition > -1 && searchPosition != selectIndustry) {
                if (selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                }
                industryModels.get(searchPosition).setSelect(true);
                industryDialog.getAdapter().notifyDataSetChanged();
            }

            industryDialog.cancel();

            changeHYView();
        });

        industryDialog.getSearch().setOnClickListener(view -> {
            // Applies the staged row, taking the industry id from the adapter's data at that
            // position. With nothing staged, an earlier applied industry is sent again; with none
            // at all, hyList stays as it was.
            if (selectIndustry != -1) {
                searchPosition = selectIndustry;
                industry = ((IndustryModel.DataBean) industryDialog.getAdapter().getData().get(selectIndustry)).getId();
            }

            if (this.model.hyList == null) {
                this.model.hyList = new ArrayList<>();
            }
            if (industry != -1) {
                this.model.hyList.clear();
                this.model.hyList.add(industry);
            }

            pageNum = 1;
            presenter.getClassData(1, pageNum, 20, this.model);

            industryDialog.cancel();

            changeHYView();
        });

        industryDialog.setTitle("选择行业");
    }

    /**
     * Does nothing while the dialog is showing; otherwise it highlights the industry tab when an
     * industry is applied and clears the highlight when none is.
     */
    private void changeHYView() {
        if (null != industryDialog && industryDialog.isShowing()) return;

        if (searchPosition > -1) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        } else {
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reloads page 1 with the parent's current search text. Before the view and presenter exist it
     * does nothing.
     */
    public void reloadData() {
        if (presenter != null && binding != null) {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            if (presenter != null) {
                presenter.getClassData(1, pageNum, 20, model);
            }
        }
    }

    /**
     * Same as reloadData(), but with the given text as the name filter instead of reading the
     * parent's.
     */
    public void reloadData(String content) {
        if (presenter != null && binding != null) {
            pageNum = 1;
            model.name = content;
            if (presenter != null) {
                presenter.getClassData(1, pageNum, 20, model);
            }
        }
    }

    /**
     * Handles the two answer buttons in the result header. Both collapse the prompt and end the
     * sentence, and tv_not also opens the feedback screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not:
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                FeedBackActivity.openThis(getActivity(),"精品课查询反馈");
                break;
            case R.id.tv_yes:
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reports whether any filter or search text is active, which decides whether the result-count
     * header may appear.
     */
    private boolean haveSearchTerm() {
        if (null != model.hyList && model.hyList.size() > 0) return true;
        if (null != model.marklist && model.marklist.size() > 0) return true;
        if (null != model.zclist && model.zclist.size() > 0) return true;
        // A lower limit with no upper one counts, as with the open-ended band (classHour "20",
        // classHour1 ""); any positive upper limit counts too, such as band 0-5, which sends only
        // classHour1 "5".
        if (TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour)) return true;
        if (!TextUtils.isEmpty(model.classHour1) && Integer.parseInt(model.classHour1) > 0) return true;
        if (TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money)) return true;
        if (!TextUtils.isEmpty(model.money1) && Integer.parseInt(model.money1) > 0) return true;
        if (!TextUtils.isEmpty(model.name)) return true;

        return false;
    }
}
