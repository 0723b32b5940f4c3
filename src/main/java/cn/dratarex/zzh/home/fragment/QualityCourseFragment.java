/*
 * Shows a paged, filterable course list. Its query lives in one shared SearchModel, built from the
 * parent CorseTabFragment's search text, the page type and seven filter controls: course type,
 * price sort, price range, class-hour range, two cascading pickers and industry. ClassPresenter
 * fetches pages of 20, and its view callbacks (getclassdata, gettitle, getmark, getIndustry,
 * checkUserInfoIsAll) drive the UI. Each filter popup is built lazily the first time its toggle is
 * checked, then reused and re-synced to the applied state. Every filter request first resets
 * pageNum to 1. Dismiss listeners return a toggle to its idle grey look only when its filter is
 * not applied.
 */
package cn.dratarex.zzh.home.fragment;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.zzh.R;
import cn.dratarex.app.EventTracker;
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
import cn.dratarex.zzh.home.dialog.IndustryPop;
import cn.dratarex.zzh.home.presenter.ClassPresenter;
import cn.dratarex.zzh.home.view.ClassView;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;
import cn.dratarex.zzh.view.MyBidirectionalSeekBar;
import cn.jzvd.KeyBoardUtils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精品课Fragment
 */
@SuppressWarnings("ALL")
public class QualityCourseFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {
    /**
     * 1-based page of the current query. LoadMore increments it, getclassdataError rolls it back,
     * and every new query sets it to 1 before calling the presenter.
     */
    private int pageNum=1;
    private GoodCourseAdapter adapter;
    private CustomLoadMoreView loadMoreView;
    private int type;
    private List<ClassModel.DataBean.CourseDetailBean.ListBean> listBeans=new ArrayList<>();
    private AddressPickerPopup pickerViewPopZC;
    private AddressPickerPopup pickerViewPopBQ;
    /**
     * Unit label ("课时" or "学分") chosen in getclassdata from the response's class config. It is
     * shown on timeCheck and appended to the class-hour popup texts.
     */
    private String classUint;
    private PopupWindow mPop;
    private RadioButton priceReset;
    private MyBidirectionalSeekBar priceSeekBar;
    /**
     * minPriceValue/maxPriceValue are the working price range while the popup is open, written by
     * the radio buttons and the seek bar. minPValue/maxPValue below hold the range last applied by
     * the search button.
     */
    private int minPriceValue;
    private int minPValue;
    private int maxPriceValue;
    private int maxPValue;
    /**
     * Index of the checked price radio: 0 all, 1 to 4 the fixed buckets, 5 "more".
     * searchPricePosition holds the index that was last applied.
     */
    private int pricePosition;
    private PopupWindow mPricePop;
    private RadioButton classHourReset;
    private MyBidirectionalSeekBar classHourSeekBar;
    /**
     * Class-hour counterparts of the price fields. minClassHourValue/maxClassHourValue are the
     * working values, minXFValue/maxXFValue the applied ones, and
     * classHourPosition/searchClassHourPosition use the same 0 to 5 indexing as the price radios.
     */
    private int minClassHourValue;
    private int classHourPosition;
    private int maxClassHourValue;
    private int minXFValue;
    private int maxXFValue;
    private PopupWindow mClassHourPop;
    private RadioButton rb_class_hour10;
    private RadioButton rb_class_hour20;
    private RadioButton rb_class_hour30;
    private RadioButton rb_class_hour40;
    private RadioButton rb_class_hourmore;
    private PopupWindow mCourseTypePop;
    private RadioButton rb_courseReset;
    private RadioButton rb_zyCourse;
    private RadioButton rb_gxCourse;
    /**
     * Index path last reported by the first cascading picker. It is handed back to setSelection
     * each time the picker is shown, so the previous choice reappears.
     */
    private int titleSelect[];
    private List<AddressBean> titleData;
    /**
     * zclist holds the ids along the whole selected path. zclist2 holds only the id that is
     * actually sent, the last element of zclist.
     */
    private List<Integer> zclist = new ArrayList<>();
    private int[] titlerest;
    private List<AddressBean> addressBeans;
    private List<AddressBean> markBeans;
    private List<Integer> zclist2 = new ArrayList<>();
    /**
     * istitleselect is true once a non-empty picker selection has been applied by search. While it
     * is false, closing the picker resets the toggle. isrest1 marks that the current action is a
     * reset.
     */
    private boolean istitleselect;
    private boolean isrest1;
    private FragmentContentBinding binding;
    private PopupWindow mPriceSortPop;
    /**
     * Same roles as titleSelect, zclist, zclist2, istitleselect and isrest, but for the second
     * (tag) picker.
     */
    private int markSelect[];
    private List<Integer> marklist = new ArrayList<>();
    private List<Integer> marklist2 = new ArrayList<>();
    private boolean ismarkselect;
    private boolean isrest;
    private int pageType;
    private RadioButton rb_price10;
    private RadioButton rb_price20;
    private RadioButton rb_price30;
    private RadioButton rb_price40;
    private int[] markrest;
    /**
     * Row highlighted in the industry popup but not yet applied; -1 means none.
     */
    private int selectIndustry = -1;
    private IndustryPop industryPop;
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    private boolean isResetIndustry;
    private String industryName;
    /**
     * Id of the applied industry filter. Both -1 and 0 are treated as "none" by setIndustryId and
     * changeHYView.
     */
    private int industry = -1;
    /**
     * Row index of the applied industry in industryModels, or -1. The dismiss and close handlers
     * restore the highlight to this row.
     */
    private int searchPosition = -1;
    /**
     * Course type picked in the course-type popup but not yet applied. The radio mapping is 2 for
     * all, 0 for rb_zy_course and 1 for rb_gx_course. model.courseType holds the applied value.
     */
    private int courseType = -1;
    /**
     * Pending sort. -1/-1 is the default order, rb_sort_high gives isAsc 0 with orderType 1, and
     * rb_sort_low gives isAsc 1 with orderType 1. They are copied into model when the sort popup
     * is dismissed.
     */
    private int isAsc = -1;
    private int orderType = -1;
    /**
     * Display labels of the chosen picker path and of the applied industry. They are only passed
     * to EventTracker.searchStat.
     */
    private String zhicheng;
    private String hangye;
    /**
     * The single query object sent with every getClassData call. Each filter handler writes its
     * part into it, so filters combine across popups.
     */
    private SearchModel model = new SearchModel();
    private int searchPricePosition;
    private int searchClassHourPosition;
    /**
     * Id of the course whose cart icon was tapped. It is kept here while the asynchronous profile
     * check runs, then read by checkUserInfoIsAll.
     */
    private int courseId;

    /**
     * The type goes in under "pageType". initViews reads it back, and initData copies it into
     * model.trainType, which is also passed to the detail page and the cart request.
     */
    public static QualityCourseFragment newInstance(int type) {
        QualityCourseFragment fragment = new QualityCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    /**
     * Creates the data binding, the presenter and the load-more view before initData and
     * initListeners use them.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);
        presenter = new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.rlIndustry.setVisibility(View.VISIBLE);
        // Relies on the arguments bundle written by newInstance.
        pageType = getArguments().getInt("pageType");
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts empty. The first response fills it through setNewData in
        // getclassdata.
        adapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecycleview.setAdapter(adapter);
        // Tapping the cart icon only records the course id and asks for a profile-completeness
        // check. Adding to the cart happens later, in checkUserInfoIsAll.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_add_cart) {
                courseId = ((CourseBean) adapter.getData().get(position)).getId();
                presenter.infoWholeChk();
            }
        });
        adapter.setShowBuyStatus(true);
        adapter.setOnLoadMoreListener(() -> {
            LoadMore();
        }, binding.myRecycleview);
        // ClickUtil.isFastClick filters rapid repeat taps, so a double tap opens the detail page
        // once.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (!ClickUtil.isFastClick()) {
                GoodCourseDetailsActivity.start(getContext(), 0, ((CourseBean) adapter.getData().get(position)).getId(), model.trainType, true);
            }
        });
        // Shown when the list is empty. Its button opens the feedback page with the same subject
        // as the "tv_not" answer in onClick.
        adapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> {
            FeedBackActivity.openThis(getActivity(), "精品课查询反馈");
        }));
        adapter.setLoadMoreView(loadMoreView);
        // The parent must be a CorseTabFragment; the cast fails otherwise. Its search text becomes
        // the name filter.
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        model.isAsc = isAsc;
        model.trainType = pageType;
        model.orderType = orderType;
        // The first query uses course type 2, the value the course-type popup maps to its "all"
        // radio.
        model.courseType = 2;
        presenter.getClassData( model.courseType, pageNum, 20, model);
        // Pull-to-refresh keeps every filter, re-reads the parent's search text and restarts at
        // page 1. finishRefresh(5000) is a delayed fallback close; a response closes the spinner
        // sooner via getclassdata or getclassdataError.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            presenter.getClassData( model.courseType, pageNum, 20, model);
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Renders one page. Unit 0 sets the label "课时" and type 2, unit 1 sets "学分" and type 3. On
     * page 1 the list is replaced and scrolled to the top; later pages are appended and load-more
     * is marked complete. A last page also stops further load-more. A null list on page 1 clears
     * the adapter, which shows the empty view; on a later page it just ends load-more.
     */
    @Override
    public void getclassdata(GoodClassBean.DataBean bean) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        if (bean.getClassConf() != null) {
            if (bean.getClassConf().getUnit() == 0) {
                classUint = "课时";
                binding.timeCheck.setText(classUint);
                type = 2;
            } else if (bean.getClassConf().getUnit() == 1) {
                classUint = "学分";
                binding.timeCheck.setText(classUint);
                type = 3;
            }
        }
        if (bean.getList() != null) {
            // The adapter is built in initData, so this branch runs only if a response arrives
            // before that.
            if (adapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GoodCourseAdapter(bean.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            if (pageNum == 1) {
                // The "N results" header appears only for page 1 of a filtered query with hits.
                // For example, a name search with total 57 shows "57" followed by "条结果，" and the
                // yes/no feedback prompt.
                if (haveSearchTerm()) {
                    if (bean.getList().size() > 0) {
                        binding.layoutIncludeTitle.tvResultNum.setText("" + bean.getTotal());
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
                adapter.setNewData(bean.getList());
                binding.myRecycleview.scrollToPosition(0);
            } else {
                adapter.addData(bean.getList());
                adapter.loadMoreComplete();
            }
            if (bean.isLastPage()) {
                adapter.loadMoreEnd();
            }
        } else {
            if (pageNum == 1) {
                adapter.setNewData(bean.getList());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * A complete profile adds the stored courseId to the cart under the current trainType.
     * Otherwise a dialog opens, and confirming it goes to RegisterEditActivity when the profile
     * already has a unit (getUnit() > 0), else to SelectUnitActivity.
     */
    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        if (checkInfoBean.isIsWhole()) {
            presenter.addShoppingCar(model.trainType, courseId);
        } else {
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

    @Override
    public void addShoppingCarSuccess() {
        showToast("商品成功添加到购物车");
        // Broadcasts REFRESH_SHOPPING so other EventBus subscribers can refresh the cart.
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.dratarex.zzh.event.CommentEvent(cn.dratarex.zzh.event.CommentEvent.REFRESH_SHOPPING));
    }

    @Override
    public void getAreaMustCourse(GoodClassBean.DataBean dataBean) {
        // Area-course responses use the same DataBean shape, so they are rendered by the same code
        // path.
        getclassdata(dataBean);
    }

    @Override
    public void getclassdataError(String string) {
        binding.refreshLayout.finishRefresh();
        // Rolls the page back so the next load-more retries it. For example, page 3 fails, pageNum
        // returns to 2, and the next LoadMore asks for 3 again. A failed page 1 only stops the
        // refresh spinner and keeps the current list.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    private void LoadMore() {
        // The page is advanced before the request; getclassdataError undoes this on failure.
        pageNum++;
        presenter.getClassData( model.courseType, pageNum, 20, model);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The first check shows a loading indicator and asks the presenter for picker data;
        // gettitle then builds and shows the picker. Later checks reuse it through titleshow.
        binding.zcCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (pickerViewPopZC == null) {
                    showLoading();
                    presenter.getTitle();
                } else {
                    titleshow();
                }
            }
        });
        binding.markCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (pickerViewPopBQ == null) {
                    showLoading();
                    // The tag picker's data request passes 1 and model.year. getmark builds the
                    // picker.
                    presenter.getMark(1, model.year);
                } else {
                    markshow();
                }
            }
        });
        // Runs on every change of the toggle, checked or not. Before reshowing, the select flags
        // are rebuilt from the applied industry id, which drops any unsaved highlight and
        // refreshes searchPosition.
        binding.industryCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (industryPop == null) {
                showLoading();
                presenter.getIndustry();
            } else {
                for (int i = 0; i < industryModels.size(); i++) {
                    IndustryModel.DataBean bean = industryModels.get(i);
                    if (industry == bean.getId()) {
                        searchPosition = i;
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                binding.popBgView.setVisibility(View.VISIBLE);
                industryPop.showAsDropDown(binding.line);
                industryPop.updateDialog(industryModels);
            }
        });
        // Highlights the toggle and flips its arrow, then builds the price popup on first use or
        // reshows it.
        binding.priceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                // Skips showing the popup when the host activity is already destroyed.
                if (!getActivity().isDestroyed()) {
                    if (mPricePop == null) {
                        initPricePopWindow();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPricePop.showAsDropDown(binding.line);
                        //加载搜索条件 选中之前选的
                        if (searchPricePosition != 0) {
                            // The progress is set first; the radio check below fires the group
                            // listener, which sees searchPricePosition equal to pricePosition and
                            // re-applies minPValue/maxPValue. Checking an already-checked radio
                            // fires no callback.
                            priceSeekBar.setProgress(minPValue, maxPValue);
                            if (searchPricePosition == 1) {
                                rb_price10.setChecked(true);
                            }
                            if (searchPricePosition == 2) {
                                rb_price20.setChecked(true);
                            }
                            if (searchPricePosition == 3) {
                                rb_price30.setChecked(true);
                            }
                            if (searchPricePosition == 4) {
                                rb_price40.setChecked(true);
                            }
                        } else {
                            // With no applied price, the popup reopens on the "all" radio.
                            priceReset.setChecked(true);
                        }
                    }
                }
            }
        });
        // Same flow as the price toggle, using the class-hour popup and the applied
        // minXFValue/maxXFValue.
        binding.timeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (mClassHourPop == null) {
                        initClassHourPopWindow();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mClassHourPop.showAsDropDown(binding.line);
                        if (searchClassHourPosition != 0) {
                            classHourSeekBar.setProgress(minXFValue, maxXFValue);
                            if (searchClassHourPosition == 1) {
                                rb_class_hour10.setChecked(true);
                            }
                            if (searchClassHourPosition == 2) {
                                rb_class_hour20.setChecked(true);
                            }
                            if (searchClassHourPosition == 3) {
                                rb_class_hour30.setChecked(true);
                            }
                            if (searchClassHourPosition == 4) {
                                rb_class_hour40.setChecked(true);
                            }
                        } else {
                            classHourReset.setChecked(true);
                        }
                    }
                }
            }
        });
        // The sort popup is reshown with whatever radio was last checked, because its radios live
        // on in the reused view.
        binding.priceSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceSortTopImg.setVisibility(View.VISIBLE);
                binding.priceSortBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (mPriceSortPop == null) {
                        initPriceSortPop();
                    } else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPriceSortPop.showAsDropDown(binding.line);
                    }
                }
            }
        });
        binding.courseCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.coursecTopImg.setVisibility(View.VISIBLE);
                binding.courseBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (mCourseTypePop == null) {
                        initCourseTypePopWindow();
                    } else {

                        // Syncs the radios to the applied model.courseType before showing, so a
                        // choice made and not searched is discarded.
                        if (model.courseType == 2) {
                            rb_courseReset.setChecked(true);
                        } else if (model.courseType == 0) {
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
     * 精品课类型筛选
     */
    private void initCourseTypePopWindow() {
        // Builds the course-type popup on first use. Radio changes only record a pending type;
        // "search" applies it and "reset" applies "all" right away.
        View view = getLayoutInflater().inflate(R.layout.course_type_select_dialog, null);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        rb_courseReset = view.findViewById(R.id.rb_all_course);
        rb_zyCourse = view.findViewById(R.id.rb_zy_course);
        rb_gxCourse = view.findViewById(R.id.rb_gx_course);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        // A focusable popup with a background drawable and outside-touchable set, so tapping
        // outside or pressing back dismisses it and runs the dismiss listener.
        mCourseTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mCourseTypePop.setBackgroundDrawable(new BitmapDrawable());
        mCourseTypePop.setOutsideTouchable(true);
        mCourseTypePop.setFocusable(true);
        mCourseTypePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mCourseTypePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Initial radio state follows the applied course type, using the same mapping as the
        // reopen branch in initListeners.
        if (model.courseType == 2) {
            rb_courseReset.setChecked(true);
        } else if (model.courseType == 0) {
            rb_zyCourse.setChecked(true);
        } else {
            rb_gxCourse.setChecked(true);
        }
        // Only stores the pending value in courseType; model is not touched until "search".
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all_course:
                        courseType = 2;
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
        // Reset applies "all" (2) and queries at once. The popup stays open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_courseReset.setChecked(true);
                model.courseType = 2;
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
            }
        });
        // Commits the pending courseType into model, reloads page 1 and closes the popup.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.courseType = courseType;
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
                mCourseTypePop.dismiss();
            }
        });
        // The toggle goes back to the idle look only for "all". Course type 1 hides the industry
        // row, and other values show it. Unchecking courseCheck here does not reopen anything,
        // because its listener acts only on isChecked.
        mCourseTypePop.setOnDismissListener(() -> {
            if (model.courseType == 2) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.coursecTopImg.setVisibility(View.GONE);
                binding.courseBottomImg.setVisibility(View.VISIBLE);
                rb_courseReset.setChecked(true);
            } else if (model.courseType == 0) {
                rb_zyCourse.setChecked(true);
            } else {
                rb_gxCourse.setChecked(true);
            }
            if (model.courseType == 1) {
                binding.rlIndustry.setVisibility(View.GONE);
            } else {
                binding.rlIndustry.setVisibility(View.VISIBLE);
            }

            binding.courseCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });
    }

    /**
     * 价格排序
     */
    private void initPriceSortPop() {
        // Builds the price-sort popup. Picking any option dismisses it, and the dismiss listener
        // runs the query.
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup group = view.findViewById(R.id.rg_sort_price);
        RadioButton rb_sort_all = view.findViewById(R.id.rb_sort_all);
        RadioButton rb_sort_high = view.findViewById(R.id.rb_sort_high);
        RadioButton rb_sort_low = view.findViewById(R.id.rb_sort_low);

        // Three separate drawable instances, so each radio button holds its own drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableHigh = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableLow = getResources().getDrawable(R.drawable.bg_price_sort);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        drawableHigh.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        drawableLow.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        rb_sort_all.setCompoundDrawables(null, null, drawable, null);
        rb_sort_high.setCompoundDrawables(null, null, drawableHigh, null);
        rb_sort_low.setCompoundDrawables(null, null, drawableLow, null);

        mPriceSortPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        mPriceSortPop.setOutsideTouchable(true);
        mPriceSortPop.setFocusable(true);
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Checked before the group listener is attached, so this initial default does not dismiss
        // the popup.
        rb_sort_all.setChecked(true);
        // Every choice dismisses the popup at once; the query is sent from the dismiss listener.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //默认排序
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
                mPriceSortPop.dismiss();
            }
        });
        // Any dismissal applies isAsc/orderType and reloads page 1, including one caused by an
        // outside touch. The toggle returns to the idle look only for the default order.
        mPriceSortPop.setOnDismissListener(() -> {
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
            presenter.getClassData( model.courseType, pageNum, 20, model);
        });
    }

    /**
     * 金额筛选
     */
    private void initPricePopWindow() {
        // Builds the price-range popup. Radio buttons set bucket bounds, the seek bar narrows
        // them, and "search" copies them into the applied fields and into model.money/money1.
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView textViewProgress = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        priceReset = view.findViewById(R.id.rb_all_price);
        rb_price10 = view.findViewById(R.id.rb_price_10);
        rb_price20 = view.findViewById(R.id.rb_price_20);
        rb_price30 = view.findViewById(R.id.rb_price_30);
        rb_price40 = view.findViewById(R.id.rb_price_40);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        priceSeekBar = view.findViewById(R.id.bSeekBar);
        // Same popup configuration as the other filters: full width, dismissed by an outside
        // touch.
        mPricePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        mPricePop.setOutsideTouchable(true);
        mPricePop.setFocusable(true);
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPricePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Sets the working bounds for the bucket and limits the seek bar to them. For example,
        // rb_price_20 gives min 10 and max 20 with position 2. "All" and "more" hide the seek bar.
        // If this bucket is the applied one, the applied sub-range is restored; otherwise the bar
        // resets to (0,0) and the label shows the full bucket, e.g. "10-20元".
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                textViewProgress.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxPriceValue = 0;
                        minPriceValue = 0;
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
                        minPriceValue = 20;
                        maxPriceValue = 30;
                        pricePosition = 3;
                        break;
                    case R.id.rb_price_40:
                        maxPriceValue = 40;
                        minPriceValue = 30;
                        pricePosition = 4;
                        break;
                    case R.id.rb_price_more:
                        minPriceValue = 40;
                        maxPriceValue = 0;
                        textViewProgress.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 5;
                        break;
                }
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
        // Clears the applied price filter, checks "all" and queries at once. The popup stays open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPricePosition = 0;
                priceReset.setChecked(true);
                minPriceValue = 0;
                maxPriceValue = 0;
                model.money = "";
                model.money1 = "";
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
            }
        });
        // Commits the working range. A 0/0 range counts as "all" (position 0). A zero bound is
        // sent as an empty string, so "more" (40, 0) gives money "40" and money1 "".
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;
                if (minPValue == 0 && maxPValue == 0) {
                    pricePosition = 0;
                }
                searchPricePosition = pricePosition;
                model.money = minPValue == 0 ? "" : minPValue + "";
                model.money1 = maxPValue == 0 ? "" : maxPValue + "";
                mPricePop.dismiss();
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
            }
        });
        // The toggle stays highlighted only while money or money1 is non-empty.
        mPricePop.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(model.money) && TextUtils.isEmpty(model.money1)) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });
        //设置progress当前值

        textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");
        // Dragging overwrites the working range; nothing is applied until "search".
        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int leftProgress, int rightProgress) {
                maxPriceValue = rightProgress;
                minPriceValue = leftProgress;
                textViewProgress.setText(leftProgress + "-" + rightProgress + "元");
            }
        });
    }

    /**
     * 课时筛选
     */
    private void initClassHourPopWindow() {
        // Builds the class-hour popup from the same layout as the price popup and relabels its
        // buckets with classUint: 0-5, 5-10, 10-15, 15-20 and "20…以上". The rb_price_* ids
        // therefore stand for class-hour buckets here.
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tvProgress = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        classHourReset = view.findViewById(R.id.rb_all_price);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup group = view.findViewById(R.id.rg_pop_select);
        rb_class_hour10 = view.findViewById(R.id.rb_price_10);
        rb_class_hour20 = view.findViewById(R.id.rb_price_20);
        rb_class_hour30 = view.findViewById(R.id.rb_price_30);
        rb_class_hour40 = view.findViewById(R.id.rb_price_40);
        rb_class_hourmore = view.findViewById(R.id.rb_price_more);
        rb_class_hour10.setText("0-5" + classUint);
        rb_class_hour20.setText("5-10" + classUint);
        rb_class_hour30.setText("10-15" + classUint);
        rb_class_hour40.setText("15-20" + classUint);
        rb_class_hourmore.setText("20" + classUint + "以上");
        classHourSeekBar = view.findViewById(R.id.bSeekBar);
        mClassHourPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mClassHourPop.setBackgroundDrawable(new BitmapDrawable());
        mClassHourPop.setOutsideTouchable(true);
        mClassHourPop.setFocusable(true);
        mClassHourPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mClassHourPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Same logic as the price radios, with 5-unit buckets. For example, rb_price_40 gives min
        // 15 and max 20 with position 4, and "more" gives 20 and 0 with the seek bar hidden.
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
                        minClassHourValue = 10;
                        maxClassHourValue = 15;
                        classHourPosition = 3;
                        break;
                    case R.id.rb_price_40:
                        maxClassHourValue = 20;
                        minClassHourValue = 15;
                        classHourPosition = 4;
                        break;
                    case R.id.rb_price_more:
                        minClassHourValue = 20;
                        maxClassHourValue = 0;
                        tvProgress.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 5;
                        break;
                }
                classHourSeekBar.setNumber(minClassHourValue, maxClassHourValue);
                if (searchClassHourPosition == classHourPosition) {
                    tvProgress.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
                }
            }
        });
        // Clears the applied class-hour filter and queries at once. The popup stays open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchClassHourPosition = 0;
                classHourReset.setChecked(true);
                minClassHourValue = 0;
                maxClassHourValue = 0;
                model.classHour = "";
                model.classHour1 = "";
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
            }
        });
        // Commits the working range into minXFValue/maxXFValue. A zero bound becomes an empty
        // model.classHour or classHour1, and 0/0 counts as "all".
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;
                if (minXFValue == 0 && maxXFValue == 0) {
                    classHourPosition = 0;
                }
                searchClassHourPosition = classHourPosition;
                model.classHour = minXFValue == 0 ? "" : minXFValue + "";
                model.classHour1 = maxXFValue == 0 ? "" : maxXFValue + "";
                mClassHourPop.dismiss();
                pageNum = 1;
                presenter.getClassData( model.courseType, pageNum, 20, model);
            }
        });
        // The toggle stays highlighted only while classHour or classHour1 is non-empty.
        mClassHourPop.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(model.classHour) && TextUtils.isEmpty(model.classHour1)) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.timeTopImg.setVisibility(View.GONE);
                binding.timeBottomImg.setVisibility(View.VISIBLE);
            }
            binding.timeCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });
        //设置progress当前值

        tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
        // Dragging overwrites the working range; nothing is applied until "search".
        classHourSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int leftProgress, int rightProgress) {
                maxClassHourValue = rightProgress;
                minClassHourValue = leftProgress;
                tvProgress.setText(leftProgress + "-" + rightProgress + classUint);
            }
        });
    }

    /**
     * Shows the first cascading picker with the last index path restored. The button listeners are
     * reattached on every show, and each one captures the current field state.
     */
    private void titleshow() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        pickerViewPopZC.setSelection(titleSelect);
        pickerViewPopZC.showAsDropDown(binding.line);
        pickerViewPopZC.setTitle("选择职称");
        pickerViewPopZC.showBottomLine();
        pickerViewPopZC.hideTitleLayout();
        // Closing without an applied selection throws away the pending path and resets the toggle.
        // With an applied selection, the pending edits stay in zclist until the next search.
        pickerViewPopZC.getCloseButton().setOnClickListener(view -> {
            if (!istitleselect) {
                titleSelect = null;
                zclist.clear();
                zclist2.clear();
                titleCheckDown();
            }
            pickerViewPopZC.dismiss();
        });
        // Reset clears the selection and queries at once with an empty zclist2. The popup stays
        // open.
        pickerViewPopZC.getResetButton().setOnClickListener(view -> {
            isrest1 = true;
            titleSelect = null;
            zclist.clear();
            zclist2.clear();
            istitleselect = false;
            pickerViewPopZC.setSelection(titleSelect);
            model.zclist = zclist2;
            pageNum = 1;
            presenter.getClassData( model.courseType, pageNum, 20, model);
        });
        // Search with an empty path behaves like a reset. Otherwise it marks the filter applied
        // and sends only the last id of the path. For example, a path of three ids [a, b, c] sends
        // [c].
        pickerViewPopZC.getSearchView().setOnClickListener(view -> {
            if (zclist != null && zclist.size() == 0) {
                titleCheckDown();
                isrest1 = true;
                istitleselect = false;
            } else {
                istitleselect = true;
                isrest1 = false;
            }
            if (isrest1) {
                titleSelect = null;
                zclist.clear();
                zclist2.clear();
            }
            pickerViewPopZC.dismiss();
            if (zclist != null && zclist.size() > 0) {
                zclist2.add(zclist.get(zclist.size() - 1));
            }
            // The request gets its own copy, so a later zclist2.clear() in the picker leaves the
            // applied title filter alone.
            model.zclist = new ArrayList<>(zclist2);
            pageNum = 1;
            presenter.getClassData( model.courseType, pageNum, 20, model);
            EventTracker.searchStat(model.courseType, zhicheng, hangye, ((CorseTabFragment) getParentFragment()).getSearchData());
        });
        // Cleared after wiring, so reset state never carries over to the next show.
        isrest1 = false;
    }


    /**
     * Reads the platform's internal status_bar_height dimen by reflection and converts it to
     * pixels. Any exception yields -1.
     */
    private int getStateBar() {
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object dimens = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(dimens).toString());
            height = getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
            height = -1;
        }
        return height;
    }

    /**
     * Returns the toggle to its idle colour and arrow, then unchecks it. The zcCheck listener
     * ignores the unchecked state, so this does not reopen the picker.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    /**
     * Tag-picker counterpart of titleCheckDown.
     */
    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Mirror of titleshow for the tag picker, using markSelect, marklist and marklist2 and the
     * flags ismarkselect and isrest.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        pickerViewPopBQ.setSelection(markSelect);
        pickerViewPopBQ.showAsDropDown(binding.line);
        pickerViewPopBQ.setTitle("选择标签");
        pickerViewPopBQ.showBottomLine();
        pickerViewPopBQ.hideTitleLayout();
        // Without an applied tag selection, closing discards the pending one and resets the
        // toggle.
        pickerViewPopBQ.getCloseButton().setOnClickListener(view -> {
            if (!ismarkselect) {
                markSelect = null;
                marklist.clear();
                marklist2.clear();
                markCheckDown();
            }
            pickerViewPopBQ.dismiss();
        });
        // Reset clears the tags and reloads page 1 with an empty marklist2. The popup stays open.
        pickerViewPopBQ.getResetButton().setOnClickListener(view -> {
            isrest = true;
            ismarkselect = false;
            markSelect = null;
            marklist.clear();
            marklist2.clear();
            pickerViewPopBQ.setSelection(markSelect);
            model.marklist = marklist2;
            pageNum = 1;
            presenter.getClassData( model.courseType, pageNum, 20, model);
        });
        // An empty pending selection is treated as a reset; otherwise the tag filter is marked
        // applied.
        pickerViewPopBQ.getSearchView().setOnClickListener(view -> {
            if (marklist != null && marklist.size() == 0) {
                markCheckDown();
                isrest = true;
                ismarkselect = false;
            } else {
                ismarkselect = true;
                isrest = false;
            }
            if (isrest) {
                markSelect = null;
                marklist.clear();
                marklist2.clear();
            }
            pickerViewPopBQ.dismiss();
            if (marklist != null && marklist.size() > 0) {
                // As with the title filter, only the last (deepest) tag id is sent; the request
                // gets its own copy of marklist2.
                marklist2.add(marklist.get(marklist.size() - 1));
            }
            model.marklist = new ArrayList<>(marklist2);
            pageNum = 1;
            presenter.getClassData( model.courseType, pageNum, 20, model);
        });
        isrest = false;
    }

    /**
     * Turns the two-level tag response into picker nodes. Each first-level entry becomes an
     * AddressBean and each second-level entry a CityBean, with ids converted to strings. The list
     * is also kept in markBeans.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel model) {
        markBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(i).getName());
            addressBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean city = addressBean.new CityBean();
                city.setLabel(model.getData().get(i).getSecond().get(j).getName());
                city.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(city);
            }
            addressBean.setChildren(cityBeans);
            markBeans.add(addressBean);
        }
        return markBeans;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(CommentEvent commentEvent) {
        commentEvent.getType();

    }

    /**
     * Turns the three-level title response into a picker tree (AddressBean, CityBean, AreaBean),
     * with ids converted to strings. The result is also stored in addressBeans.
     */
    private List<AddressBean> getTitleData(TitleModel model) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(i).getName());
            addressBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                AddressBean.CityBean city = addressBean.new CityBean();
                city.setLabel(model.getData().get(i).getCity().get(j).getName());
                city.setValue(model.getData().get(i).getCity().get(j).getId() + "");
                cityBeans.add(city);
                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean area = city.new AreaBean();
                    area.setLabel(model.getData().get(i).getCity().get(j).getArea().get(k).getName());
                    area.setValue(model.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                    areaBeans.add(area);
                }
                city.setChildren(areaBeans);
            }
            addressBean.setChildren(cityBeans);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }

    /**
     * Builds the first cascading picker from the response and shows it at once. The selection
     * listener turns each index path into ids and a display label. For example, a path {2, 0}
     * gives zclist = [id of node 2, id of its child 0] and zhicheng = both labels joined.
     */
    @Override
    public void gettitle(TitleModel model) {
        Log.e("精品课", new Gson().toJson(model));
        dismissLoading();
        titleData = getTitleData(model);
        pickerViewPopZC = new AddressPickerPopup(getActivity(), titleData, false);
        // Any dismissal hides the dim background and clears the reset flag. The toggle is reset
        // only when no selection has been applied.
        pickerViewPopZC.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!istitleselect) {
                    titleCheckDown();
                }
                isrest1 = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        pickerViewPopZC.setListener(addclass -> {
            titleSelect = addclass;
            // Both lists are cleared on every pick, so zclist always describes the latest path
            // only. zclist2 is refilled on search.
            zclist.clear();
            zclist2.clear();
            if (addclass.length == 1) {
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getValue()));
                zhicheng = titleData.get(addclass[0]).getLabel();
            }
            if (addclass.length == 2) {
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getChildren().get(addclass[1]).getValue()));
                zhicheng = titleData.get(addclass[0]).getLabel() + titleData.get(addclass[0]).getChildren().get(addclass[1]).getLabel();
            }
            if (addclass.length == 3) {
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getChildren().get(addclass[1]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(addclass[0]).getChildren().get(addclass[1]).getChildren().get(addclass[2]).getValue()));
                zhicheng = titleData.get(addclass[0]).getLabel() + titleData.get(addclass[0]).getChildren().get(addclass[1]).getLabel()
                        + titleData.get(addclass[0]).getChildren().get(addclass[1]).getChildren().get(addclass[2]).getLabel();
            }
        });
        titleshow();
    }

    /**
     * Builds and shows the tag picker. Its tree is two levels deep, so the listener handles paths
     * of length 1 or 2.
     */
    @Override
    public void getmark(ClassMarkModel model) {
        dismissLoading();
        List<AddressBean> addressBeans = getTitleDatatwo(model);
        pickerViewPopBQ = new AddressPickerPopup(getActivity(), addressBeans, false);
        // Tag counterpart of the first picker's dismiss handling.
        pickerViewPopBQ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!ismarkselect) {
                    markCheckDown();
                }
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        pickerViewPopBQ.setListener(addclass -> {
            markSelect = addclass;
            marklist.clear();
            marklist2.clear();
            if (addclass.length == 1) {
                marklist.add(Integer.parseInt(addressBeans.get(addclass[0]).getValue()));
            }
            if (addclass.length == 2) {
                marklist.add(Integer.parseInt(addressBeans.get(addclass[0]).getValue()));
                marklist.add(Integer.parseInt(addressBeans.get(addclass[0]).getChildren().get(addclass[1]).getValue()));
            }
        });
        markshow();
    }

    @Override
    public void gettitleflat() {

    }

    @Override
    public void getmarkflat() {

    }

    /**
     * First-time setup of the industry popup, run when the industry data arrives. An empty or null
     * list returns before the popup is built. Otherwise the applied industry id is matched to a
     * row, which sets both selectIndustry and searchPosition.
     */
    @Override
    public void getIndustry(IndustryModel model) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        industryModels = model.getData();
        if (industryModels == null || industryModels.size() == 0) {
            return;
        }
        changeHYView();
        for (int i = 0; i < industryModels.size(); i++) {
            if (industry == industryModels.get(i).getId()) {
                industryModels.get(i).setSelect(true);
                selectIndustry = i;
                searchPosition = i;
            }
        }
        industryPop = new IndustryPop(getActivity(), industryModels);
        // The condition reads (applied id not -1 and not 0) or (nothing highlighted). In that case
        // the highlight snaps back to the applied row: with row 4 applied and row 7 tapped,
        // dismissal clears 7 and marks 4. Otherwise nothing is applied but a row is highlighted,
        // and that highlight is cleared.
        industryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (industry != -1 && industry != 0 || selectIndustry == -1) {
                    //条件生效后，选择别的行业然后点击空白处之类的 恢复为之前搜索的位置
                    if (searchPosition > -1 && searchPosition != selectIndustry) {
                        if (selectIndustry != -1) {
                            industryModels.get(selectIndustry).setSelect(false);
                        }
                        industryModels.get(searchPosition).setSelect(true);
                        industryPop.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    //条件没有生效
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryPop.getAdapter().notifyDataSetChanged();
                }
                binding.popBgView.setVisibility(View.GONE);
                changeHYView();
            }
        });
        industryPop.showAsDropDown(binding.line);
        if (!TextUtils.isEmpty(industryName)) {
            industryPop.setTitleTxt(industryName);
        }
        binding.popBgView.setVisibility(View.VISIBLE);
        // Single selection. Tapping the highlighted row does nothing; tapping another moves the
        // highlight and the title text. Nothing is applied until search.
        industryPop.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (selectIndustry == position) {
                return;
            }
            if (selectIndustry >= 0) {
                industryModels.get(selectIndustry).setSelect(false);
            }
            industryModels.get(position).setSelect(true);
            industryPop.setTitleTxt(industryModels.get(position).getIndustryName());
            industryPop.getAdapter().notifyDataSetChanged();
            selectIndustry = position;
        });
        // Reset clears the industry from model, un-highlights both the pending and the applied
        // rows, zeroes every industry index and queries at once. The popup stays open.
        industryPop.getRest().setOnClickListener(view -> {
            if (this.model.hyList != null) {
                this.model.hyList.clear();
            }
            if (selectIndustry >= 0) {
                industryModels.get(selectIndustry).setSelect(false);
                industryPop.getAdapter().notifyDataSetChanged();
            }
            if (searchPosition > -1) {
                industryModels.get(searchPosition).setSelect(false);
                industryPop.getAdapter().notifyDataSetChanged();
            }
            industryName = "";
            industryPop.setTitleTxt("");
            industry = -1;
            selectIndustry = -1;
            searchPosition = -1;
            changeHYView();
            pageNum = 1;
            presenter.getClassData( this.model.courseType, pageNum, 20, this.model);
        });
        // Closing mirrors the dismiss rule. A pending row with nothing applied is cleared;
        // otherwise the highlight returns to the applied row.
        industryPop.getImageView().setOnClickListener(view -> {
            if ((industry == -1 && selectIndustry != -1)) {
                industryModels.get(selectIndustry).setSelect(false);
                selectIndustry = -1;
                industryPop.getAdapter().notifyDataSetChanged();
            } else if (searchPosition > -1 && searchPosition != selectIndustry) {
                if (selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                }
                industryModels.get(searchPosition).setSelect(true);
                industryPop.getAdapter().notifyDataSetChanged();
            }
            industryPop.dismiss();
            changeHYView();
        });
        // Commits the highlighted row as the applied industry, taking the id and name from the
        // popup adapter's data. model.hyList then holds exactly that one id, and page 1 is
        // reloaded.
        industryPop.getSearch().setOnClickListener(view -> {
            if (selectIndustry != -1) {
                searchPosition = selectIndustry;
                industry = ((IndustryModel.DataBean) industryPop.getAdapter().getData().get(selectIndustry)).getId();
                hangye = ((IndustryModel.DataBean) industryPop.getAdapter().getData().get(selectIndustry)).getIndustryName();
            }
            if (this.model.hyList == null) {
                this.model.hyList = new ArrayList<>();
            }
            if (industry != -1) {
                this.model.hyList.clear();
                this.model.hyList.add(industry);//传参设置行业
            }
            pageNum = 1;
            presenter.getClassData( this.model.courseType, pageNum, 20, this.model);
            EventTracker.searchStat(this.model.courseType, zhicheng, hangye, ((CorseTabFragment) getParentFragment()).getSearchData());
            industryPop.dismiss();
            changeHYView();
        });
    }

    /**
     * 处理是否选择展示行业
     */
    private void changeHYView() {
        if (industryPop != null) {
            if (industryPop.isShowing()) {
                return;
            }
        }
        if (searchPosition <= -1 && industry <= 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        } else {
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Reloads page 1 with the parent's current search text, keeping every filter. It does nothing
     * before initViews has created the binding and the presenter.
     */
    public void reloadData() {
        if (presenter == null || binding == null) {
            return;
        }
        pageNum = 1;
        model.name =((CorseTabFragment) getParentFragment()).getSearchData();
        if (presenter==null)
        {
            presenter = new ClassPresenter(this);
        }
        presenter.getClassData( model.courseType, pageNum, 20, model);

    }

    /**
     * Same as reloadData() but takes the name from the caller. It also reports the search to
     * EventTracker, using the parent's search text.
     */
    public void reloadData(String name) {
        if (presenter == null || binding == null) {
            return;
        }
        pageNum = 1;
        model.name=name;
        if (presenter == null) {
            return;
        }
        presenter.getClassData( model.courseType, pageNum, 20, model);
        EventTracker.searchStat(model.courseType, zhicheng, hangye, ((CorseTabFragment) getParentFragment()).getSearchData());
    }

    /**
     * Handles the yes/no answer under the result count. Either answer ends the sentence with
     * "条结果。" and hides the prompt; "not" also opens the feedback page.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_not:
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                FeedBackActivity.openThis(getActivity(), "精品课查询反馈");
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
     * Applies a course type from outside without sending a query; the caller must reload. It
     * touches the binding, so it must be called after initViews. Type 2 leaves the toggle's look
     * untouched, and type 1 hides the industry row.
     */
    public void setCourseType(int type) {
        this.courseType = type;
        model.courseType = this.courseType;
        if (model.courseType != 2) {
            binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.coursecTopImg.setVisibility(View.VISIBLE);
            binding.courseBottomImg.setVisibility(View.GONE);
        }
        //课程类型为 共修课隐藏行业
        if (model.courseType == 1) {
            binding.rlIndustry.setVisibility(View.GONE);
        } else {
            binding.rlIndustry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies an industry from outside and reloads page 1. An id of -1 or 0 clears the filter,
     * stored as -1. Any other id replaces model.hyList with that single id. searchPosition is not
     * changed here; the industry toggle rebuilds it from the id the next time it is used.
     */
    public void setIndustryId(int industryId, String industryName) {
        this.industry = industryId;
        if (model.hyList == null) {
            model.hyList = new ArrayList<>();
        }
        if (industry == -1 || industry == 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
            model.hyList.clear();
            industry = -1;
        } else {
            this.industryName = industryName;
            model.hyList.clear();
            binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
            model.hyList.add(industryId);//传参设置行业
        }
        if (industryPop != null) {
            if (industry != -1) {
                industryPop.setTitleTxt(industryName);
            } else {
                industryPop.setTitleTxt("");
            }
        }
        reloadData();
    }

    @Override
    public void addUserPlanClass() {

    }

    /**
     * True when any filter or a name is present; getclassdata uses it to decide whether to show
     * the result header. A range counts as a filter if only the lower bound is set, or if the
     * upper bound parses above 0. For example, classHour "20" with an empty classHour1 gives true,
     * and so does money1 "10".
     */
    private boolean haveSearchTerm() {
        if (model.hyList != null && model.hyList.size() > 0) {
            return true;
        }
        if (model.marklist != null && model.marklist.size() > 0) {
            return true;
        }
        if (model.zclist != null && model.zclist.size() > 0) {
            return true;
        }
        if ((TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour)) || (!TextUtils.isEmpty(model.classHour1)) && Integer.parseInt(model.classHour1) > 0) {
            return true;
        }
        if ((TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money)) || (!TextUtils.isEmpty(model.money1)) && Integer.parseInt(model.money1) > 0) {
            return true;
        }
        if (!TextUtils.isEmpty(model.name)) {
            return true;
        }

        return false;
    }

}
