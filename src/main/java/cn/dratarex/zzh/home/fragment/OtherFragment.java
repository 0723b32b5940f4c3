/*
 * Shows a paged, filterable course list inside a parent CorseTabFragment, from which a course can
 * be opened or added to the shopping cart. Every filter writes into one shared SearchModel: title
 * and tag pickers, an industry dialog, and popups for price, class hours, price order and course
 * type. Applying a filter resets pageNum to 1 and calls getClassData with 20 and the model, so
 * earlier filters stay in force. The presenter answers through the ClassView callbacks, chiefly
 * getclassdata, which replaces or appends rows and shows a result count while a search term is
 * active. Each popup is built on first use and then reused, and popBgView is visible only while
 * one is open.
 */
package cn.dratarex.zzh.home.fragment;

import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {
    private FragmentContentBinding binding;
    /**
     * Tag-picker flag: set after a reset or a search with nothing picked, and in that case the
     * search clears both tag lists. markshow and the picker's dismiss listener set it back to
     * false.
     */
    private boolean isrest;
    /**
     * Title-picker counterpart of isrest: set by a reset or an empty search, cleared again at the
     * end of titleshow.
     */
    private boolean isrest1;
    /**
     * Unit word for class hours ("课时" or "学分") taken from the latest getclassdata response. It is
     * used in the class-hour header, bucket labels and range text.
     */
    private String classUint;
    private RadioButton priceReset;
    /**
     * True once a tag search has applied a non-empty selection. It decides whether closing the tag
     * picker keeps the selection and the red header or clears both.
     */
    private boolean ismarkselect;
    /**
     * Price bucket picked in the popup but not yet searched: 0 all, 1 to 4 the ten-yuan bands from
     * 0-10 up to 30-40, 5 above 40.
     */
    private int pricePosition;
    private RadioButton rb_price10, rb_price20, rb_price30, rb_price40;
    private RadioButton classHourReset;
    private RadioButton rb_class_hour10, rb_class_hour20, rb_class_hour30, rb_class_hour40, rb_class_hourmore;
    private int classHourPosition;
    /**
     * Sort direction copied into model.isAsc when the sort popup closes: -1 by default, 0 for the
     * high option, 1 for the low option. orderType below follows the same values.
     */
    private int isAsc = -1;
    private int orderType = -1;
    /**
     * True once a title search has applied a non-empty selection; read by the close button and by
     * the picker's dismiss listener.
     */
    private boolean istitleselect;
    private PopupWindow mPriceSortPop;

    public int getCourseType() {
        return courseType;
    }

    /**
     * Sets the course type from outside the popup and mirrors it into the model as courseType + 1,
     * so -1 becomes 0 (no filter) and 0 becomes 1. Example: setCourseType(1) stores 2 and turns
     * the header red. It uses binding, so it needs initViews to have run first. It does not send a
     * request.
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
     * Pending course type chosen in the popup: -1 all, 0 and 1 the two kinds. Requests carry it
     * plus one, so a model.courseType of 0 means no filter.
     */
    private int courseType = -1;
    private int type;
    /**
     * Applied price range. It is copied from minPriceValue/maxPriceValue when search is tapped,
     * and restored into the seek bar when the popup reopens.
     */
    private int maxPValue;
    private int minPValue;
    /**
     * Pending class-hour range, set by a bucket choice or a seek bar drag. It becomes the applied
     * minXFValue/maxXFValue only on search.
     */
    private int maxClassHourValue;
    private int minClassHourValue;
    /**
     * Applied class-hour range. It is restored into the seek bar when the class-hour popup is
     * reopened on the applied bucket.
     */
    private int maxXFValue;
    private int minXFValue;
    /**
     * Shared request state: every filter writes here and every getClassData call sends it.
     */
    private SearchModel model = new SearchModel();
    /**
     * zclist holds the ids along the path picked in the title picker, one to three levels deep.
     * zclist2 holds only the deepest of them and is what a search sends.
     */
    private List<Integer> zclist = new ArrayList<>();
    private List<Integer> zclist2 = new ArrayList<>();
    /**
     * Tag counterparts of zclist/zclist2, with up to two levels picked.
     */
    private List<Integer> marklist = new ArrayList<>();
    private List<Integer> marklist2 = new ArrayList<>();
    private AddressPickerPopup areaPickerViewtitle;
    /**
     * Picker indices of the last title choice, fed back through setSelection each time the picker
     * is shown. Null means nothing is selected. markSelected below does the same for tags.
     */
    private int[] titleSelected;
    private AddressPickerPopup areaPickerViewtitletwo;
    private int[] markSelected;
    private List<AddressBean> titleData;
    private List<AddressBean> addressBeans;
    private List<AddressBean> markBeans;
    private GoodCourseAdapter adapter;
    /**
     * Industry row highlighted in the dialog but not yet searched; -1 when none.
     */
    private int selectIndustry = -1;
    private IndustryDialog industryDialog;
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    /**
     * Id of the industry applied by the last search, -1 when none. searchPosition holds its row
     * index in industryModels.
     */
    private int industry = -1;
    private int searchPosition = -1;
    private int minPriceValue, maxPriceValue;
    private MyBidirectionalSeekBar priceSeekBar, classHourSeekBar;
    private PopupWindow mPricePop;
    private PopupWindow mClassHourPop;
    private PopupWindow mCourseTypePop;
    /**
     * Page to request. Filter changes and refreshes reset it to 1, loadMore raises it, and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    private CustomLoadMoreView loadMoreView;
    /**
     * Course whose cart button was tapped. checkUserInfoIsAll reads it later, when the profile
     * check answers.
     */
    private int courseId;
    private boolean isResetIndustry;
    /**
     * Applied bucket codes for price and class hours, using the same 0-5 scheme as pricePosition;
     * 0 means no range is applied.
     */
    private int searchPricePosition;
    private int searchClassHourPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Binds the layout and creates the presenter and load-more view. initData and the listeners
     * use binding and presenter, which are first assigned here. binding.setClick(this) routes the
     * search-title clicks to onClick.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);
        presenter = new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();
    }

    /**
     * Sets up the list adapter and its click, cart and load-more hooks, then sends the first
     * request. The same request is repeated on each pull-to-refresh.
     */
    @Override
    protected void initData() {
        super.initData();

        adapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecycleview.setAdapter(adapter);
        adapter.setShowBuyStatus(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is saved before infoWholeChk because the check's answer arrives later in
                // checkUserInfoIsAll. That method then adds this id to the cart.
                if (view.getId() == R.id.iv_add_cart) {
                    courseId = ((CourseBean) adapter.getData().get(position)).getId();
                    presenter.infoWholeChk();
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isFastClick()) {//防重复点击
                // Reads the row from the fragment's adapter field, not from the lambda parameter
                // of the same name.
                GoodCourseDetailsActivity.start(getContext(), ((CourseBean) OtherFragment.this.adapter.getData().get(position)).getId());
            }
        });
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.myRecycleview);
        adapter.setLoadMoreView(loadMoreView);

        // First load: both sort fields start at -1. The search text comes from the parent
        // fragment, which must be a CorseTabFragment for this cast to succeed.
        model.isAsc = isAsc;
        model.orderType = orderType;
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        presenter.getClassData(2, pageNum, 20, model);
        // Feedback empty view for searches with no hits. getclassdata swaps it for a plain
        // placeholder when no search term is active.
        adapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(hostActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> {
            //跳转意见反馈界面
            FeedBackActivity.openThis(getActivity(),"精品课查询反馈");
        }));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            presenter.getClassData(2, pageNum, 20, model);
            // Asks the refresh layout to finish after 5000 ms at the latest. getclassdata and
            // getclassdataError end it as soon as a response arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Wires the seven filter headers. Each one turns its header red and opens its picker, popup or
     * dialog, building it on first use.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        // Only a check opens the picker. The first open fetches titles, and gettitle then builds
        // and shows the picker; later opens reuse it through titleshow.
        binding.zcCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                if (areaPickerViewtitle == null) {
                    showLoading();
                    presenter.getTitle();
                } else {
                    titleshow();
                }
            }
        });
        binding.markCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                if (areaPickerViewtitletwo == null) {
                    showLoading();
                    // Tags are fetched with model.year only at the first open, because the picker
                    // built in getmark is reused afterwards.
                    presenter.getMark(2, model.year);
                } else {
                    markshow();
                }
            }
        });
        // Runs on every change of this toggle, checked or not. With no dialog yet it fetches
        // industries, and getIndustry builds and shows the dialog.
        binding.industryCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (industryDialog == null) {
                showLoading();
                presenter.getIndustry();
            } else {
                industryDialog.showDialog();
            }
        });
        binding.priceCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                // Nothing is built or shown once the host activity is destroyed. Building the
                // popup also shows it, so only the reuse branch calls showAsDropDown. On reuse,
                // the applied bucket is re-checked, which runs the group listener in
                // initPricePopWindow.
                if (!getActivity().isDestroyed()) {
                    if (mPricePop == null)
                        initPricePopWindow();
                    else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPricePop.showAsDropDown(binding.line);

                        if (searchPricePosition != 0) {
                            // The applied range is set directly, because re-checking a button that
                            // is already checked fires no group event.
                            priceSeekBar.setProgress(minPValue, maxPValue);
                            if (searchPricePosition == 1) rb_price10.setChecked(true);
                            if (searchPricePosition == 2) rb_price20.setChecked(true);
                            if (searchPricePosition == 3) rb_price30.setChecked(true);
                            if (searchPricePosition == 4) rb_price40.setChecked(true);
                        } else {
                            priceReset.setChecked(true);
                        }
                    }
                }
            }
        });

        binding.timeCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (mClassHourPop == null)
                        initClassHourPopWindow();
                    else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mClassHourPop.showAsDropDown(binding.line);
                        // Same restore as for price: the applied class-hour range first, then the
                        // applied bucket's button.
                        if (searchClassHourPosition != 0) {
                            classHourSeekBar.setProgress(minXFValue, maxXFValue);
                            if (searchClassHourPosition == 1) rb_class_hour10.setChecked(true);
                            if (searchClassHourPosition == 2) rb_class_hour20.setChecked(true);
                            if (searchClassHourPosition == 3) rb_class_hour30.setChecked(true);
                            if (searchClassHourPosition == 4) rb_class_hour40.setChecked(true);
                        } else {
                            classHourReset.setChecked(true);
                        }
                    }
                }
            }
        });

        binding.priceSort.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                binding.priceSort.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.priceSortTopImg.setVisibility(View.VISIBLE);
                binding.priceSortBottomImg.setVisibility(View.GONE);
                // The sort popup holds no range to restore; reuse only shows it again.
                if (!getActivity().isDestroyed()) {
                    if (mPriceSortPop == null)
                        initPriceSortPop();
                    else {
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mPriceSortPop.showAsDropDown(binding.line);
                    }
                }
            }
        });
        binding.courseCheck.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
                binding.coursecTopImg.setVisibility(View.VISIBLE);
                binding.courseBottomImg.setVisibility(View.GONE);
                if (!getActivity().isDestroyed()) {
                    if (mCourseTypePop == null)
                        initCourseTypePopWindow();
                    else {
                        // Re-checks the button for the applied model.courseType (0 all, 1 the
                        // first kind, otherwise the second). Its group listener then resets the
                        // pending courseType to the applied one.
                        if (model.courseType == 0) rb_courseReset.setChecked(true);
                        else if (model.courseType == 1) rb_zyCourse.setChecked(true);
                        else rb_gxCourse.setChecked(true);
                        binding.popBgView.setVisibility(View.VISIBLE);
                        mCourseTypePop.showAsDropDown(binding.line);
                    }
                }
            }
        });
    }

    private RadioButton rb_courseReset;
    private RadioButton rb_gxCourse;
    private RadioButton rb_zyCourse;

    /**
     * Builds and shows the course-type popup. Radio choices only change the pending courseType
     * field; search copies it into the model as courseType + 1, and reset applies "all" at once.
     * Dismissing by any route reverts the radio to the applied type.
     */
    private void initCourseTypePopWindow() {
        View view = getLayoutInflater().inflate(R.layout.course_type_select_dialog, null);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        rb_courseReset = view.findViewById(R.id.rb_all_course);
        rb_zyCourse = view.findViewById(R.id.rb_zy_course);
        rb_gxCourse = view.findViewById(R.id.rb_gx_course);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup rgPopSelect = view.findViewById(R.id.rg_pop_select);
        mCourseTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mCourseTypePop.setBackgroundDrawable(new BitmapDrawable());
        mCourseTypePop.setOutsideTouchable(true);
        mCourseTypePop.setFocusable(true);
        mCourseTypePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mCourseTypePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // The initial check happens before the group listener is attached, so it leaves the
        // pending courseType unchanged.
        if (model.courseType == 0) rb_courseReset.setChecked(true);
        else if (model.courseType == 1) rb_zyCourse.setChecked(true);
        else rb_gxCourse.setChecked(true);
        rgPopSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Pending mapping: all → -1, rb_zy_course → 0, rb_gx_course → 1.
                switch (checkedId) {
                    case R.id.rb_all_course: //全部课程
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
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset applies "all" (model.courseType 0) and reloads, but leaves the popup open.
                // This and the search below pass 0 as the first getClassData argument, where the
                // other filters pass 2.
                rb_courseReset.setChecked(true);
                model.courseType = 0;
                pageNum = 1;
                presenter.getClassData(0, pageNum, 20, model);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the pending choice: -1, 0 and 1 become 0, 1 and 2 in the model.
                model.courseType = courseType + 1;
                pageNum = 1;
                presenter.getClassData(0, pageNum, 20, model);
                mCourseTypePop.dismiss();
            }
        });
        mCourseTypePop.setOnDismissListener(() -> {
            // Re-checking the applied button fires the group listener and drops any unapplied
            // choice. Example: the model holds 1, the user taps rb_gx_course (courseType 1) and
            // taps outside; rb_zyCourse is re-checked and courseType returns to 0.
            if (model.courseType == 0) {
                binding.courseCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.coursecTopImg.setVisibility(View.GONE);
                binding.courseBottomImg.setVisibility(View.VISIBLE);
                rb_courseReset.setChecked(true);
            } else {
                if (model.courseType == 1) rb_zyCourse.setChecked(true);
                else rb_gxCourse.setChecked(true);
            }
            // Unchecking the header lets the next tap check it again, and that check reopens the
            // popup.
            binding.courseCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });
    }

    /**
     * Builds and shows the price-order popup. Picking any option sets isAsc/orderType and closes
     * the popup, and the dismiss listener copies both into the model and reloads page 1.
     */
    private void initPriceSortPop() {
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup rgSortPrice = view.findViewById(R.id.rg_sort_price);
        RadioButton tvAll = view.findViewById(R.id.rb_sort_all);
        RadioButton tvSortHigh = view.findViewById(R.id.rb_sort_high);
        RadioButton tvSortLow = view.findViewById(R.id.rb_sort_low);
        // Three separate drawables, each given bounds of 11 by 8 dp, because setCompoundDrawables
        // draws each drawable at the bounds already set on it.
        Drawable rbSortAll = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable rbSortHigh = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable rbSortLow = getResources().getDrawable(R.drawable.bg_price_sort);
        rbSortAll.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        rbSortHigh.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        rbSortLow.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
        tvAll.setCompoundDrawables(null, null, rbSortAll, null);
        tvSortHigh.setCompoundDrawables(null, null, rbSortHigh, null);
        tvSortLow.setCompoundDrawables(null, null, rbSortLow, null);
        mPriceSortPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        mPriceSortPop.setOutsideTouchable(true);
        mPriceSortPop.setFocusable(true);
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Checked before the group listener is attached, so this default neither dismisses the
        // popup nor reloads.
        tvAll.setChecked(true);
        rgSortPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case pairs isAsc with orderType: the all option -1/-1, rb_sort_high 0/0,
                // rb_sort_low 1/1. The buttons are re-checked by hand so only one shows as
                // selected.
                switch (checkedId) {
                    case R.id.rb_sort_all://综合排序
                        isAsc = -1;
                        orderType = -1;
                        tvAll.setChecked(true);
                        tvSortHigh.setChecked(false);
                        tvSortLow.setChecked(false);
                        break;
                    case R.id.rb_sort_high:
                        isAsc = 0;
                        orderType = 0;
                        tvSortHigh.setChecked(true);
                        tvAll.setChecked(false);
                        tvSortLow.setChecked(false);
                        break;
                    case R.id.rb_sort_low:
                        orderType = 1;
                        isAsc = 1;
                        tvSortLow.setChecked(true);
                        tvAll.setChecked(false);
                        tvSortHigh.setChecked(false);
                        break;
                }
                // Any choice closes the popup at once; the request is sent from the dismiss
                // listener.
                mPriceSortPop.dismiss();
            }
        });
        // Every dismissal, including a tap outside with no change, copies the sort into the model
        // and reloads page 1. The header turns grey only when the order is back to -1.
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
            presenter.getClassData(2, pageNum, 20, model);
        });
    }

    /**
     * Builds and shows the price popup. A bucket radio sets the pending bounds and the seek bar
     * refines them; search copies them to the applied range and the model's money fields. Reset
     * clears the range and reloads while leaving the popup open.
     */
    private void initPricePopWindow() {
        // 价格筛选
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView textViewProgress = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        priceReset = view.findViewById(R.id.rb_all_price);
        rb_price10 = view.findViewById(R.id.rb_price_10);
        rb_price20 = view.findViewById(R.id.rb_price_20);
        rb_price30 = view.findViewById(R.id.rb_price_30);
        rb_price40 = view.findViewById(R.id.rb_price_40);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup rgPopSelect = view.findViewById(R.id.rg_pop_select);
        priceSeekBar = view.findViewById(R.id.bSeekBar);
        mPricePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        mPricePop.setOutsideTouchable(true);
        mPricePop.setFocusable(true);
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPricePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);

        rgPopSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The seek bar and range text are shown for bounded buckets and hidden again below
                // for "all" and "above 40".
                textViewProgress.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                // Bucket table. Example: rb_price_20 gives min 10, max 20, position 2.
                // rb_price_more gives min 40 and max 0, and that 0 later becomes an empty upper
                // bound.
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
                priceSeekBar.setNumber(minPriceValue, maxPriceValue);
                // Returning to the applied bucket shows the applied sub-range. Example: 12-18
                // applied in bucket 2, then bucket 2 re-picked, shows "12-18元"; another bucket
                // resets the progress and shows its preset bounds.
                if (searchPricePosition == pricePosition) {
                    textViewProgress.setText(minPValue + "-" + maxPValue + "元");
                    priceSeekBar.setProgress(minPValue, maxPValue);
                } else {
                    priceSeekBar.setProgress(0, 0);
                    textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sets the applied bucket to 0 first, so that re-checking "all" and any
                // later reopen restore nothing. The model's price bounds are emptied before the
                // reload.
                searchPricePosition = 0;
                priceReset.setChecked(true);
                minPriceValue = 0;
                maxPriceValue = 0;
                model.money = "";
                model.money1 = "";
                pageNum = 1;
                presenter.getClassData(2, pageNum, 20, model);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search trace: pending 0-10 gives money "" and money1 "10"; pending 40-0 gives
                // money "40" and money1 "". A 0-0 range counts as bucket 0, meaning no price
                // filter.
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;
                if (minPValue == 0 && maxPValue == 0) pricePosition = 0;
                searchPricePosition = pricePosition;
                model.money = minPValue == 0 ? "" : "" + minPValue;
                model.money1 = maxPValue == 0 ? "" : "" + maxPValue;
                // Dismiss comes after the model fields are set, because its listener reads
                // money/money1 to choose the header colour.
                mPricePop.dismiss();
                pageNum = 1;
                presenter.getClassData(2, pageNum, 20, model);
            }
        });

        // The header stays red while either bound is set. Unchecking it lets the next tap reopen
        // the popup.
        mPricePop.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(model.money) && TextUtils.isEmpty(model.money1)) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });
        // Initial text from the pending values, "0-0元" until a bucket is picked or the bar is
        // dragged.
        textViewProgress.setText(minPriceValue + "-" + maxPriceValue + "元");
        // Dragging only changes the pending bounds; nothing is sent until search is tapped.
        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minValue, int maxValue) {
                maxPriceValue = maxValue;
                minPriceValue = minValue;
                textViewProgress.setText(minValue + "-" + maxValue + "元");
            }
        });
    }

    // 学时筛选
    private void initClassHourPopWindow() {
        // Builds and shows the class-hour popup. It reuses the price layout and its view ids,
        // relabelled with classUint and using five-unit buckets. Flow, restore and reset match the
        // price popup, writing model.classHour and classHour1.
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tvProgress = view.findViewById(R.id.select_text);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        classHourReset = view.findViewById(R.id.rb_all_price);
        TextView tvSearch = view.findViewById(R.id.tv_search);
        RadioGroup rgPopSelect = view.findViewById(R.id.rg_pop_select);
        rb_class_hour10 = view.findViewById(R.id.rb_price_10);
        rb_class_hour20 = view.findViewById(R.id.rb_price_20);
        rb_class_hour30 = view.findViewById(R.id.rb_price_30);
        rb_class_hour40 = view.findViewById(R.id.rb_price_40);
        rb_class_hourmore = view.findViewById(R.id.rb_price_more);
        // Labels use the unit held in classUint when the popup is built, e.g. "0-5课时" or "20学分以上".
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

        rgPopSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvProgress.setVisibility(View.VISIBLE);
                classHourSeekBar.setVisibility(View.VISIBLE);
                // Buckets step by five. Example: rb_price_30 gives min 10, max 15, position 3;
                // rb_price_more gives min 20 and an open upper bound.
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
                // Returning to the applied bucket restores the applied sub-range; any other bucket
                // shows its preset bounds.
                if (searchClassHourPosition == classHourPosition) {
                    tvProgress.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    tvProgress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchClassHourPosition = 0;
                classHourReset.setChecked(true);
                minClassHourValue = 0;
                maxClassHourValue = 0;
                model.classHour = "";
                model.classHour1 = "";
                pageNum = 1;
                presenter.getClassData(2, pageNum, 20, model);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search trace: pending 15-20 sends classHour "15" and classHour1 "20"; the
                // above-20 bucket sends "20" and "". A 0-0 range counts as no class-hour filter.
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;
                if (minXFValue == 0 && maxXFValue == 0) classHourPosition = 0;
                searchClassHourPosition = classHourPosition;
                model.classHour = minXFValue == 0 ? "" : "" + minXFValue;
                model.classHour1 = maxXFValue == 0 ? "" : "" + maxXFValue;
                mClassHourPop.dismiss();
                pageNum = 1;
                presenter.getClassData(2, pageNum, 20, model);
            }
        });

        // Header colour follows the model's class-hour fields, which are already set because
        // search writes them before dismissing.
        mClassHourPop.setOnDismissListener(() -> {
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
            public void onProgressChanged(int minValue, int maxValue) {
                maxClassHourValue = maxValue;
                minClassHourValue = minValue;
                tvProgress.setText(minValue + "-" + maxValue + classUint);
            }
        });
    }

    @Override
    public void addUserPlanClass() {

    }

    /**
     * Highlights the title header, restores the last selection and shows the picker. The close,
     * reset and search handlers are attached on every call. Search sends only the deepest picked
     * id; close drops a selection that was never searched.
     */
    private void titleshow() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        areaPickerViewtitle.setSelection(titleSelected);
        binding.popBgView.setVisibility(View.VISIBLE);
        areaPickerViewtitle.showAsDropDown(binding.line);
        areaPickerViewtitle.setTitle("选择职称");
        areaPickerViewtitle.showBottomLine();
        areaPickerViewtitle.hideTitleLayout();
        // Close keeps a searched selection. Otherwise it clears the pending path and greys the
        // header before dismissing.
        areaPickerViewtitle.getCloseButton().setOnClickListener(view -> {
            if (!istitleselect) {
                titleSelected = null;
                zclist.clear();
                zclist2.clear();
                titleCheckDown();
            }
            areaPickerViewtitle.dismiss();
        });
        // Reset clears every title choice and reloads page 1 while the picker stays open.
        // model.zclist is pointed at the now-empty zclist2.
        areaPickerViewtitle.getResetButton().setOnClickListener(view -> {
            isrest1 = true;
            istitleselect = false;
            titleSelected = null;
            zclist.clear();
            zclist2.clear();
            areaPickerViewtitle.setSelection(titleSelected);
            model.zclist = zclist2;
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, model);
        });
        // istitleselect is set before dismiss, because the picker's dismiss listener from gettitle
        // reads it to decide whether the header turns grey.
        areaPickerViewtitle.getSearchView().setOnClickListener(view -> {
            if (zclist != null && zclist.size() == 0) {
                titleCheckDown();
                istitleselect = false;
                isrest1 = true;
            } else {
                istitleselect = true;
                isrest1 = false;
            }
            if (isrest1) {
                titleSelected = null;
                zclist.clear();
                zclist2.clear();
            }
            areaPickerViewtitle.dismiss();
            // Only the deepest id is kept: picking three levels fills zclist with three ids, and
            // only the third goes into zclist2.
            if (zclist != null && zclist.size() > 0)
                zclist2.add(zclist.get(zclist.size() - 1));
            // The request gets its own copy, so a later zclist2.clear() in the picker leaves the
            // applied title filter alone.
            model.zclist = new ArrayList<>(zclist2);
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, model);
        });
        // Starts each showing with the reset flag cleared.
        isrest1 = false;
    }

    /**
     * Looks up the status bar height through the platform's internal dimension class by
     * reflection. It returns the height in pixels, or -1 if any step throws.
     */
    private int getStateBar() {
        Class<?> c = null;
        Object dimens = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            dimens = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds a resource id, which getDimensionPixelSize turns into pixels.
            x = Integer.parseInt(field.get(dimens).toString());
            sbar = getResources().getDimensionPixelSize(x);
            return sbar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Greys the title header and unchecks it. Unchecking fires the zcCheck listener, which acts
     * only on a check, so the picker is not reopened.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Tag counterpart of titleshow for the second picker. It restores markSelected and reattaches
     * the close, reset and search handlers on every call.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        areaPickerViewtitletwo.setSelection(markSelected);
        binding.popBgView.setVisibility(View.VISIBLE);
        areaPickerViewtitletwo.showAsDropDown(binding.line);
        areaPickerViewtitletwo.setTitle("选择标签");
        areaPickerViewtitletwo.showBottomLine();
        areaPickerViewtitletwo.hideTitleLayout();
        // Close keeps a searched tag selection. Otherwise it clears the pending tags and greys the
        // header.
        areaPickerViewtitletwo.getCloseButton().setOnClickListener(view -> {
            if (!ismarkselect) {
                markSelected = null;
                marklist.clear();
                marklist2.clear();
                markCheckDown();
            }
            areaPickerViewtitletwo.dismiss();
        });
        // Reset empties both tag lists, points model.marklist at the empty marklist2 and reloads
        // page 1; the picker stays open.
        areaPickerViewtitletwo.getResetButton().setOnClickListener(view -> {
            isrest = true;
            ismarkselect = false;
            markSelected = null;
            marklist.clear();
            marklist2.clear();
            areaPickerViewtitletwo.setSelection(markSelected);
            model.marklist = marklist2;
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, model);
        });
        // With nothing picked the search clears the tag filter. Otherwise the last picked id is
        // sent, which is the second-level id when two levels were chosen.
        areaPickerViewtitletwo.getSearchView().setOnClickListener(view -> {
            if (marklist != null && marklist.size() == 0) {
                markCheckDown();
                isrest = true;
                ismarkselect = false;
            } else {
                isrest = false;
                ismarkselect = true;
            }
            if (isrest) {
                markSelected = null;
                marklist.clear();
                marklist2.clear();
            }
            areaPickerViewtitletwo.dismiss();
            if (marklist != null && marklist.size() > 0)
                marklist2.add(marklist.get(marklist.size() - 1));
            // The request gets its own copy, so a later marklist2.clear() in the picker leaves
            // the applied tag filter alone.
            model.marklist = new ArrayList<>(marklist2);
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, model);

        });
        isrest = false;
    }

    /**
     * Turns the three-level title data into AddressBean/CityBean/AreaBean nodes for the picker,
     * with the label from each name and the value from each id as a string. It also stores the
     * result in addressBeans.
     */
    private List<AddressBean> getTitleData(TitleModel model) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean bean = new AddressBean();
            bean.setLabel(model.getData().get(i).getName());
            bean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                // CityBean and AreaBean are inner classes, so each is created through its parent
                // instance.
                AddressBean.CityBean cityBean = bean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getCity().get(j).getName());
                cityBean.setValue(model.getData().get(i).getCity().get(j).getId() + "");
                cityBeans.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(model.getData().get(i).getCity().get(j).getArea().get(k).getName());
                    areaBean.setValue(model.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);
            }
            bean.setChildren(cityBeans);
            addressBeans.add(bean);
        }

        return addressBeans;
    }

    /**
     * Builds the title picker from the fetched data and shows it. The loading indicator started by
     * the zcCheck listener is dismissed first, and the data is logged as JSON.
     */
    @Override
    public void gettitle(TitleModel model) {
        Log.e("精品课", new Gson().toJson(model));
        dismissLoading();
        titleData = getTitleData(model);
        areaPickerViewtitle = new AddressPickerPopup(getActivity(), titleData, false);
        areaPickerViewtitle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!istitleselect)
                    titleCheckDown();
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        // Picking only fills the pending path (zclist), with one id per picked level; zclist2 is
        // refilled on search. Example: selected [1, 0] adds the ids of the second top item and of
        // its first child.
        areaPickerViewtitle.setListener(selected -> {
            titleSelected = selected;
            zclist.clear();
            zclist2.clear();
            if (selected.length == 1) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
            }
            if (selected.length == 2) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getValue()));
            }
            if (selected.length == 3) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getValue()));
            }
        });
        titleshow();
    }

    @Override
    public void gettitleflat() {

    }

    /**
     * Two-level version of getTitleData for tags: parents from getData, children from getSecond.
     * It also stores the result in markBeans.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel model) {
        markBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            //添加父目录
            AddressBean bean = new AddressBean();
            bean.setLabel(model.getData().get(i).getName());
            bean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> list = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                //添加子目录
                AddressBean.CityBean cityBean = bean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                list.add(cityBean);
            }
            bean.setChildren(list);
            markBeans.add(bean);
        }
        return markBeans;
    }

    /**
     * Builds the tag picker from the fetched data and shows it through markshow, after dismissing
     * the loading indicator.
     */
    @Override
    public void getmark(ClassMarkModel model) {
        dismissLoading();
        // Local list, distinct from the titleData field that holds the title tree.
        List<AddressBean> titleData = getTitleDatatwo(model);
        areaPickerViewtitletwo = new AddressPickerPopup(getActivity(), titleData, false);
        areaPickerViewtitletwo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!ismarkselect) {
                    binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                    binding.markTopImg.setVisibility(View.GONE);
                    binding.markBottomImg.setVisibility(View.VISIBLE);
                    binding.markCheck.setChecked(false);
                }
                // Clears the reset flag on every close; the tag search sets it again as needed.
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);

            }
        });
        // Picking fills marklist with one or two ids by level; the search button decides what is
        // sent.
        areaPickerViewtitletwo.setListener(selected -> {
            markSelected = selected;
            marklist.clear();
            marklist2.clear();
            if (selected.length == 1) {
                marklist.add(Integer.parseInt(titleData.get(markSelected[0]).getValue()));
            }
            if (selected.length == 2) {
                marklist.add(Integer.parseInt(titleData.get(markSelected[0]).getValue()));
                marklist.add(Integer.parseInt(titleData.get(markSelected[0]).getChildren().get(markSelected[1]).getValue()));
            }
        });
        markshow();
    }

    @Override
    public void getmarkflat() {

    }

    /**
     * Builds and shows the industry dialog. Row taps only move the pending highlight
     * (selectIndustry); search applies it as model.hyList and searchPosition; reset clears
     * everything and reloads. Closing without search puts the highlight back on the applied row.
     */
    @Override
    public void getIndustry(IndustryModel model) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);


        industryModels = model.getData();
        // With no industries the dialog is not created, so the next header tap fetches again;
        // changeHYView greys the header, since no dialog is showing.
        if (industryModels == null || industryModels.size() == 0) {
            showToast("很抱歉，暂无行业信息");
            changeHYView();
            return;
        }

        industryDialog = new IndustryDialog(getActivity(), industryModels);
        industryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On close without search: if nothing is applied, the pending highlight is
                // cleared; if an applied row exists and differs from the pending one, the
                // highlight moves back to the applied row.
                if (industry == -1 && selectIndustry != -1) {//当职务选择重置，并且有默认选中
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryDialog.getAdapter().notifyDataSetChanged();
                } else if (searchPosition > -1 && searchPosition != selectIndustry) {//有查询行业，并且查询到不是选中的
                    if (selectIndustry != -1) industryModels.get(selectIndustry).setSelect(false);
                    industryModels.get(searchPosition).setSelect(true);
                    industryDialog.getAdapter().notifyDataSetChanged();
                }
                changeHYView();
            }
        });
        industryDialog.setCanceledOnTouchOutside(false);
        industryDialog.showDialog();
        // List height is the screen height minus 165 dp, 85 dp and the status bar. If those come
        // to 495, 255 and 72 px on a 2000 px screen, the list gets 1178 px. A -1 from getStateBar
        // makes it one pixel taller.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) industryDialog.getRecyclerView().getLayoutParams();
        layoutParams.height = DensityUtil.getScreenHeight() - DensityUtil.dpToPx(165) - DensityUtil.dpToPx(85) - getStateBar();
        industryDialog.getRecyclerView().setLayoutParams(layoutParams);
        // Tapping the highlighted row does nothing; any other row takes over the single highlight.
        industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (selectIndustry == position)
                return;
            if (selectIndustry >= 0)
                industryModels.get(selectIndustry).setSelect(false);
            industryModels.get(position).setSelect(true);
            industryDialog.getAdapter().notifyDataSetChanged();
            selectIndustry = position;
        });
        // Reset unhighlights both the pending and the applied rows, clears the id and both
        // indices, and reloads page 1. The dialog stays open, so changeHYView leaves the header as
        // it is for now.
        industryDialog.getRest().setOnClickListener(view -> {
            if (this.model.hyList != null)
                this.model.hyList.clear();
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
            if (this.model.hyList != null)
                this.model.hyList.clear();
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, this.model);
        });
        // Close button repeats the dismiss-listener restore before cancelling the dialog.
        industryDialog.getImageView().setOnClickListener(view -> {
            if (industry == -1 && selectIndustry != -1) {//当职务选择重置，并且有默认选中
                industryModels.get(selectIndustry).setSelect(false);
                selectIndustry = -1;
                industryDialog.getAdapter().notifyDataSetChanged();
            } else if (searchPosition > -1 && searchPosition != selectIndustry) {//有查询行业，并且查询到不是选中的
                if (selectIndustry != -1) industryModels.get(selectIndustry).setSelect(false);
                industryModels.get(searchPosition).setSelect(true);
                industryDialog.getAdapter().notifyDataSetChanged();
            }
            industryDialog.cancel();
            changeHYView();
        });
        // A pending row becomes the applied one, and its id replaces the model's industry list.
        // With no pending row, any earlier applied industry stays in hyList.
        industryDialog.getSearch().setOnClickListener(view -> {
            if (selectIndustry != -1) {
                searchPosition = selectIndustry;
                industry = industryDialog.getAdapter().getData().get(selectIndustry).getId();
            }

            if (this.model.hyList == null) this.model.hyList = new ArrayList<Integer>();
            if (industry != -1) {
                this.model.hyList.clear();
                this.model.hyList.add(industry);
            }
            pageNum = 1;
            presenter.getClassData(2, pageNum, 20, this.model);
            industryDialog.cancel();
            changeHYView();
        });
        industryDialog.setTitle("选择行业");
    }

    /**
     * 改变行业筛选样式
     */
    private void changeHYView() {
        // Returns early while the dialog is open. After it closes, the header is red only while an
        // industry search is applied.
        if (industryDialog != null && industryDialog.isShowing())
            return;

        if (searchPosition > -1 ) {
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
     * Receives CommentEvent posts on the main thread. The PROGRESS_SELECT case takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        switch (event.getType()) {
            case CommentEvent.PROGRESS_SELECT:
                break;
        }
    }

    /**
     * Handles a page of results. It sets the class-hour unit, replaces the list on page 1 or
     * appends on later pages, and updates load-more state. Page-1 results also drive the
     * result-count bar, shown only when haveSearchTerm finds a filter and the list has rows.
     */
    @Override
    public void getclassdata(GoodClassBean.DataBean data) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // Unit 0 means class hours ("课时"), 1 means credits ("学分"). Other values keep the previous
        // unit.
        if (data.getClassConf()!=null){
            if (data.getClassConf().getUnit() == 0) {
                classUint="课时";
                binding.timeCheck.setText(classUint);
                type=2;
            }else if (data.getClassConf().getUnit() == 1){
                classUint="学分";
                binding.timeCheck.setText(classUint);
                type=3;
            }
        }
        if (data.getList() != null) {

            // Recreates the adapter only if it is missing; initData normally sets it up first.
            if (adapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GoodCourseAdapter(data.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            if (pageNum == 1) {
                adapter.setNewData(data.getList());
                // The count bar shows the server's total and the "need feedback?" prompt; onClick
                // collapses the prompt.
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
                    // With no search term, an empty list shows a "coming soon" placeholder instead
                    // of the feedback view.
                    adapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "即将上线，敬请期待……"));
                    binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                }
                binding.myRecycleview.scrollToPosition(0);
            } else {
                // Later pages append and clear the loading footer. loadMoreEnd then stops further
                // requests when the server marks the last page.
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            }
            if (data.isLastPage()) adapter.loadMoreEnd();
        } else {
            // A missing list on page 1 resets the adapter with it, and on later pages ends loading
            // more.
            if (pageNum == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.loadMoreEnd();
            }
        }

    }

    /**
     * Answer to the profile check started by the cart button. A complete profile adds the saved
     * courseId to the cart. Otherwise a dialog offers to finish the profile, opening the edit
     * screen when the unit is above 0 and unit selection otherwise.
     */
    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        if (checkInfoBean.isIsWhole())
            presenter.addShoppingCar(1, courseId);
        else {
            new SimpleCommonDialog(hostActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒", true, new SimpleCallback() {
                @Override
                public void onDone() {
                    if (checkInfoBean.getUnit() > 0)
                        openActivity(RegisterEditActivity.class);
                    else
                        openActivity(SelectUnitActivity.class);
                }
            }).showDialog();
        }
    }

    /**
     * Posts REFRESH_SHOPPING so that other EventBus subscribers can update the cart.
     */
    @Override
    public void addShoppingCarSuccess() {
        showToast("商品成功添加到购物车");
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.dratarex.zzh.event.CommentEvent(cn.dratarex.zzh.event.CommentEvent.REFRESH_SHOPPING));
    }

    /**
     * This list is handled exactly like a normal results page.
     */
    @Override
    public void getAreaMustCourse(GoodClassBean.DataBean dataBean) {
        getclassdata(dataBean);
    }

    /**
     * A failed later page lowers pageNum again, so the retry from the load-more footer asks for
     * the same page. A failed page 1 keeps the current rows.
     */
    @Override
    public void getclassdataError(String msg) {
        binding.refreshLayout.finishRefresh();
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    //加载更多
    private void loadMore() {
        // The page is raised before the request; getclassdataError undoes this if the request
        // fails.
        pageNum++;
            presenter.getClassData(2, pageNum, 20, model);
    }

    /**
     * Handles the "did this help?" prompt in the result bar. Both answers shorten the text and
     * hide the prompt, and "no" also opens the feedback screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_not://提交意见反馈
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
     * Reloads page 1 with the parent's current search text. It does nothing until initViews has
     * set presenter and binding.
     */
    public void reloadData() {
        if (presenter != null && binding != null) {
            pageNum = 1;

            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            if (presenter != null)
                presenter.getClassData(2, pageNum, 20, model);
        }
    }

    /**
     * Like reloadData(), but with the given search text, which is stored in the model for later
     * pages and refreshes.
     */
    public void reloadData(String content) {
        if (presenter != null && binding != null) {
            pageNum = 1;
            model.name = content;
            if (presenter != null)
                presenter.getClassData(2, pageNum, 20, model);
        }
    }


    /**
     * 是否进行了搜索
     */
    private boolean haveSearchTerm() {

        // True when any list filter or the search text is set. A one-sided range counts: classHour
        // "20" with an empty upper bound, or money1 "10" (10 > 0). Course type and sort order are
        // not checked.
        if (model.hyList != null && model.hyList.size() > 0)//是否筛选了行业
            return true;
        if (model.marklist != null && model.marklist.size() > 0)//是否筛选了标签
            return true;
        if (model.zclist != null && model.zclist.size() > 0)//是否筛选了职称
            return true;
        if (TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour))//是否筛选了课时
            return true;
        if (!TextUtils.isEmpty(model.classHour1) && Integer.parseInt(model.classHour1) > 0)//是否筛选了课时
            return true;

        if (TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money))//是否筛选了价格
            return true;
        if (!TextUtils.isEmpty(model.money1) && Integer.parseInt(model.money1) > 0)//是否筛选了价格
            return true;

        if (!TextUtils.isEmpty(model.name))
            return true;
        return false;
    }

}
