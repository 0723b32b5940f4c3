/*
 * Shows a paged two-column grid of courses fetched through TrainAddCoursePresenter and lets the
 * user pick up to canAddCount of them, keeping a running count and learn-time total, then submits
 * the picked class IDs to the plan. Every search and filter change writes into the one shared
 * query object, sets pageNo back to 1 and asks the presenter to reload; the presenter answers
 * through showAddResult, which replaces the list on page 1 and appends on later pages. The title
 * and tag filters build their AreaPickerDialog lazily: the first tab tap asks the presenter for
 * data, and showTitles or showClassMark builds the dialog from the answer. Price and learn-time
 * ranges are set in a popup created anew on each tap. A successful submit comes back through
 * clearForm, which closes the host activity.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.addressselect.AreaPickerDialog;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.FragmentTrainAddcourseBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.studyplan.presenter.TrainAddCoursePresenter;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainAddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.TrainPlanAddView;
import cn.jzvd.KeyBoardUtils;

import com.google.gson.Gson;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

// 精品课
public class ZGKFragment extends BaseFragment<TrainPlanAddView, TrainAddCoursePresenter> implements TrainPlanAddView {
    private FragmentTrainAddcourseBinding binding;
    private TrainAddCourseAdapter courseAdapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * Sum of learnTime over chosenCourses, kept with NumberFormatter.add2 and subtract2 as items
     * are toggled; zeroed with the selection whenever page 1 loads.
     */
    private double totalLearnTime;
    /**
     * Single query object sent on every load, so title, tag, price, learn-time and search values
     * all persist together until each control clears its own field.
     */
    private TrainAddCourseModel query = new TrainAddCourseModel();
    /**
     * pageNo is the page last requested; every filter or search sets it to 1 and load-more
     * increments it, and showAddResult reads it to choose between replacing and appending.
     */
    private int planType, pageNo = 1, planId, userPlanId, canAddCount, studyScore;
    /**
     * Picked courses across all loaded pages; their classIds are used to re-mark matching items
     * when a new page arrives.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> chosenCourses = new ArrayList<>();

    /**
     * Option trees handed to the pickers; titleAddressList and titleBeans end up holding the same
     * list built by convertTitles.
     */
    private List<AddressBean> titleAddressList, titleBeans, classBeans;
    private AreaPickerDialog titleDialog, classDialog;
    /**
     * Index path last reported by each picker's select listener; fed back into setSelection so a
     * reopened dialog shows the previous pick.
     */
    private int[] titleSelectedIndexes, classSelectedIndexes;
    private String selectedClassFy, selectedTitle;
    /**
     * Snapshot of the tag value and indexes taken when a non-empty tag search is confirmed; the
     * tag dialog's close button restores it to drop unconfirmed picks.
     */
    private String confirmedClassFy;
    private int[] confirmedClassIndexes;
    /**
     * titleConformed and classConformed become true on reset or on a search with nothing picked,
     * which tells the search handler to clear the pending selection; each show and each cancel
     * sets them back to false.
     */
    private boolean titleConformed, classConformed, fromStudyPlan;
    /**
     * True while a non-empty title or tag filter has been confirmed with search; decides whether
     * the tab stays highlighted when its dialog closes.
     */
    private boolean titleChecked, classChecked;
    private PopupWindow filterPopup;
    /**
     * Popup type used by the learn-time tab: stays 0 until the first non-empty result sets 2
     * (hours) or 3 (credits) from studyScore.
     */
    private int filterMode;

    /**
     * Packs the plan settings into the argument Bundle; initViews reads them back under the same
     * keys, so a key renamed here must be renamed there too.
     */
    public static ZGKFragment newInstance(int planId, int userPlanId, int studyScore, int planType, int canAddCount, boolean fromStudyPlan) {
        ZGKFragment addCourseFragment = new ZGKFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CAN_ADD_COUNT", canAddCount); // 计划最高可添加的数量
        bundle.putInt("PLAN_TYPE", planType); // 计划类型
        bundle.putInt("PLANID", planId); // 计划Id
        bundle.putInt("USERPLANID", userPlanId); // USERPLANID
        bundle.putInt("studyScore", studyScore);
        bundle.putBoolean("fromStudyPlan", fromStudyPlan);
        addCourseFragment.setArguments(bundle);
        return addCourseFragment;
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // -1 is returned when the lookup fails, so the dialog height formula then subtracts -1 and
        // comes out one pixel taller.
        int statusBarHeight = -1;
        try {
            // Reads the framework's internal status_bar_height resource id by reflection and
            // resolves it to pixels through this fragment's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String height = clazz.getField("status_bar_height").get(object).toString();
            int heightResult = Integer.parseInt(height);
            statusBarHeight = getResources().getDimensionPixelSize(heightResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Returns the tag tab to its grey, arrow-down, unchecked look; unchecking matters because the
     * check listener reacts only to a change to checked, so the next tap can reopen the dialog.
     */
    private void resetClassTab(){
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }
    /**
     * Highlights the tag tab, restores the last index path and opens the dialog, then reattaches
     * its button listeners on every show.
     */
    private void showClassDialog(){
        binding.markCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        classDialog.setSelection(classSelectedIndexes);
        classDialog.show();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) classDialog.getViewPager().getLayoutParams();
        // ViewPager height is the screen height less 165dp, 125dp and the status bar, e.g. a
        // 2000px screen at density 3 with a 75px status bar gives 2000 - 495 - 375 - 75 = 1055px.
        params.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(165) - DensityUtil.dp2px(125) - getStatusBarHeight();
        classDialog.getViewPager().setLayoutParams(params);
        classDialog.setTitleText("选择标签");
        classDialog.showBottomLine();
        // The select listener writes query.classFyStr as soon as a tag is tapped, so closing must
        // undo that: with no confirmed tag the pick is dropped and the tab reset, otherwise the
        // confirmed snapshot is put back.
        classDialog.getCloseButton().setOnClickListener(v -> {
            if (!classChecked) {
                classSelectedIndexes = null;
                query.classFyStr = "";
                resetClassTab();
            } else {
                classSelectedIndexes = confirmedClassIndexes;
                query.classFyStr = confirmedClassFy;
            }
            classDialog.dismiss();
        });
        // Reset clears the tag filter and reloads page 1 but leaves the dialog open so another tag
        // can be picked.
        classDialog.getRestButton().setOnClickListener(v -> {
            classConformed = true;
            classSelectedIndexes = null;
            classChecked = false;
            query.classFyStr = selectedClassFy = "";
            classDialog.setSelection(classSelectedIndexes);
            pageNo = 1;
            presenter.addCourse(pageNo, query);
        });
        // With nothing picked the tab is reset and the flags mark the filter cleared; otherwise
        // the current value and indexes are saved as the confirmed snapshot before the reload.
        classDialog.getSearchText().setOnClickListener(v -> {
            if (TextUtils.isEmpty(query.classFyStr)){
                resetClassTab();
                classConformed = true;
                classChecked = false;
            }else{
                classConformed = false;
                classChecked = true;
                confirmedClassFy = query.classFyStr;
                confirmedClassIndexes = classSelectedIndexes;
            }
            // classConformed is true here only through the empty branch above or an earlier reset,
            // and then any pending indexes are dropped too.
            if (classConformed){
                classSelectedIndexes = null;
                query.classFyStr = "";
            }
            classDialog.dismiss();
            pageNo = 1;
            presenter.addCourse(pageNo, query);
        });
        // Cleared after each show so a reset from a previous session does not carry into this one.
        classConformed = false;
    }

    /**
     * Clears only the selection list and the two counters; the isIschose flags on adapter items
     * stay set, so callers that need the checkmarks gone clear them first.
     */
    private void clearChosenCourses() {
        totalLearnTime = 0;
        chosenCourses.clear();
        binding.selectCountText.setText("" + chosenCourses.size());
        binding.selectClassHourText.setText("" + totalLearnTime);
    }

    /**
     * Title-tab version of resetClassTab, with the same unchecking reason.
     */
    private void resetTitleTab(){
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }
    /**
     * Same flow as showClassDialog but for titles; no confirmed snapshot is kept here, so when a
     * title is already applied, closing leaves query.titleStr as the picker last set it.
     */
    private void showTitleDialog(){
        binding.zcCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        titleDialog.setSelection(titleSelectedIndexes);
        titleDialog.show();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleDialog.getViewPager().getLayoutParams();
        params.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(165) - DensityUtil.dp2px(125) - getStatusBarHeight();
        titleDialog.getViewPager().setLayoutParams(params);
        titleDialog.setTitleText("选择职称");
        titleDialog.showBottomLine();
        // With no confirmed title, the unconfirmed pick written by the select listener is dropped
        // and the tab reset.
        titleDialog.getCloseButton().setOnClickListener(v -> {
            if (!titleChecked) {
                titleSelectedIndexes = null;
                query.titleStr = "";
                resetTitleTab();
            }
            titleDialog.dismiss();
        });
        titleDialog.getRestButton().setOnClickListener(v -> {
            titleConformed = true;
            titleChecked = false;
            titleSelectedIndexes = null;
            query.titleStr = selectedTitle = "";
            titleDialog.setSelection(titleSelectedIndexes);
            pageNo = 1;
            presenter.addCourse(pageNo, query);
        });
        // An empty query.titleStr resets the tab and marks the filter cleared; a non-empty one
        // marks it applied, then page 1 reloads.
        titleDialog.getSearchText().setOnClickListener(v -> {
            if (TextUtils.isEmpty(query.titleStr)){
                resetTitleTab();
                titleConformed = true;
                titleChecked = false;
            }else{
                titleConformed = false;
                titleChecked = true;
            }
            if (titleConformed){
                titleSelectedIndexes = null;
                query.titleStr = "";
            }
            titleDialog.dismiss();
            pageNo = 1;
            presenter.addCourse(pageNo, query);
        });
        titleConformed = false;
    }

    @Override
    protected void initData() {
        super.initData();
        // 查询初始数据
        binding.addcourseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.addcourseRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img,"暂无结果"));
        // isBuy and orderType are fixed for every request from this screen; later filters never
        // change them.
        query.planClassType = planType;
        query.planId = planId;
        query.isBuy = 1;
        query.orderType = -1;
        pageNo = 1;
        // Casts the host to TrainAddCourseActivity, so this fragment must be hosted by that
        // activity; carries any search text already typed there into the first load.
        query.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        presenter.addCourse(pageNo, query);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.zcCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                // The first title tap shows loading and fetches titles; showTitles then builds the
                // dialog and opens it, and later taps reuse it.
                if (titleDialog == null) {
                    showLoading();
                    presenter.loadTitles();
                }else{
                    showTitleDialog();
                }
            }
        });
        binding.markCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (classDialog == null) {
                    showLoading();
                    presenter.loadClassMarks(0);
                }else{
                    showClassDialog();
                }
            }
        });
        // The price tab always opens the popup as type 1; the time tab passes filterMode, which is
        // 0 until a non-empty result has arrived.
        binding.priceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.priceTopImg.setVisibility(View.VISIBLE);
                binding.priceBottomImg.setVisibility(View.GONE);
                showFilterPopup(true, 1);
            }
        });
        binding.timeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.FD6F43));
                binding.timeTopImg.setVisibility(View.VISIBLE);
                binding.timeBottomImg.setVisibility(View.GONE);
                showFilterPopup(false, filterMode);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        presenter = new TrainAddCoursePresenter(this);
        loadMoreView = new CustomLoadMoreView();
        // Routes the layout's click bindings to onClick below.
        binding.setClickHandler(this);
        fromStudyPlan = getArguments().getBoolean("fromStudyPlan");
        planType = getArguments().getInt("PLAN_TYPE");
        canAddCount = getArguments().getInt("CAN_ADD_COUNT");
        planId = getArguments().getInt("PLANID");
        userPlanId = getArguments().getInt("USERPLANID");
        studyScore = getArguments().getInt("studyScore");
        binding.checkboxView.setVisibility(View.GONE);
        binding.totalMoneyText.setVisibility(View.INVISIBLE);
        binding.totalDesText.setVisibility(View.INVISIBLE);
        binding.totalDesYuanText.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the host activity when its search text changes; the presenter check covers a call
     * made before initViews has created it.
     */
    public void search(String searchedText) {
        pageNo = 1;
        query.search = searchedText;
        if (presenter != null) {
            presenter.addCourse(pageNo, query);
        }
    }

    /**
     * Does nothing when no course is picked; otherwise unmarks the loaded items, resets the
     * counters and redraws the grid.
     */
    public void clearCourseSelection() {
        if (chosenCourses.size() > 0) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).isIschose()) {
                    courseAdapter.getData().get(i).setIschose(false);
                }
            }
            clearChosenCourses();
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // First cancel tap drops any picks and redraws; only a tap with nothing picked closes
            // the activity.
            case R.id.tv_cancle: // 取消，退出
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (chosenCourses.size() > 0) {
                    for (int i = 0; i < courseAdapter.getData().size(); i++) {
                        if (courseAdapter.getData().get(i).isIschose()) {
                            courseAdapter.getData().get(i).setIschose(false);
                        }
                    }
                    clearChosenCourses();
                    courseAdapter.notifyDataSetChanged();
                } else {
                    getActivity().finish();
                }
                break;
            // Builds parallel comma lists, one "1" per course, e.g. classIds 12, 34 and 56 give
            // "12,34,56" and "1,1,1".
            case R.id.tv_addcourse: // 将已选课程添加到计划中
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (chosenCourses.size() == 0) {
                    ToastUtil.postTextToast("请选择需要添加的课程");
                } else {
                    StringBuffer classId = new StringBuffer();
                    StringBuffer classFy = new StringBuffer();
                    for (int i = 0; i < chosenCourses.size(); i++) {
                        if (i == chosenCourses.size() - 1) {
                            classId.append(chosenCourses.get(i).getClassId());
                            classFy.append("1");
                        } else {
                            classId.append(chosenCourses.get(i).getClassId() + ",");
                            classFy.append("1,");
                        }
                    }
                    // Last argument is 0 when opened from a study plan and 1 otherwise; the stored
                    // user plan id is cleared right after the request is sent, without waiting for
                    // its result.
                    presenter.submitPlanCourse(userPlanId, classId.toString(), classFy.toString(), fromStudyPlan ? 0 : 1);
                    AccountPrefs.clearUserPlanId();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearForm() {
        ToastUtil.postTextToast("课程添加成功");
        TrainAddCourseActivity activity = (TrainAddCourseActivity) hostActivity;
        if (activity != null) {
            new Handler().postDelayed(() -> {
                activity.finishWithResult();
            }, 500);
        }
    }

    @Override
    public void showAddResult(TrainPlanAddCourseModel result, String msg) {
        KeyBoardUtils.hideSoftInput(getActivity());
        if (pageNo == 1) { // 第一页，清除已添加的课程项
            clearChosenCourses();
        }
        if (result.getData().getList().getList() != null && result.getData().getList().getList().size() > 0) {
            // Labels the time tab and totals as hours when studyScore is 0 or credits when it is
            // 1, and sets filterMode to match; any other value leaves them unchanged.
            if (studyScore == 0) {
                binding.timeCheck.setText("课时");// 课程筛选条件
                binding.classHourType0Text.setText("已选课时：");
                binding.classHourType1Text.setText("课时");
                filterMode = 2;
            } else if (studyScore == 1) {
                binding.timeCheck.setText("学分");
                binding.classHourType0Text.setText("已选学分：");
                binding.classHourType1Text.setText("学分");
                filterMode = 3;
            }

            // Only reached if initData has not created the adapter; this fallback uses a
            // single-column list instead of the grid.
            if (courseAdapter == null) {
                binding.addcourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.addcourseRecyclerView.setAdapter(courseAdapter);
            }
            // Marks incoming items whose classId matches a picked course, so picks made on earlier
            // pages still show as chosen after more pages load.
            if (chosenCourses != null && chosenCourses.size() != 0) {
                if (result.getData().getList().getList() != null && result.getData().getList().getList().size() > 0) {
                    // 比较两个list的classId，将已选的课程在新的列表中标明
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean chosenItem : chosenCourses) {
                        for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean listItem : result.getData().getList().getList()) {
                            if (chosenItem.getClassId() == listItem.getClassId()) {
                                listItem.setIschose(true);
                            }
                        }
                    }
                }
            }
            // Page 1 replaces the adapter data and later pages append to it; loadMoreComplete lets
            // the next scroll trigger load-more again.
            if (pageNo == 1) {
                courseAdapter.setNewData(result.getData().getList().getList());
            } else {
                courseAdapter.addData(result.getData().getList().getList());
            }
            courseAdapter.loadMoreComplete();
            courseAdapter.setLoadMoreView(loadMoreView);
        } else {
            // An empty or missing list goes straight to setNewData whatever the page number,
            // leaving the adapter showing its empty view.
            courseAdapter.setNewData(result.getData().getList().getList());
        }
        courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img,"暂无结果"));

        //////////////////////////////////////////	Item click event starts here	//////////////////////////////////////////
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean mData = courseAdapter.getData().get(position);
            KeyBoardUtils.hideSoftInput(getActivity());
            if (courseAdapter.getData().get(position).isIschose()) { // 当前项为已选状态 需要将它从已选列表中剔除
                courseAdapter.getData().get(position).setIschose(false);
                // Removes every entry with the tapped item's classId.
                for (int i = 0; i < chosenCourses.size(); i++) {
                    if (chosenCourses.get(i).getClassId() == courseAdapter.getData().get(position).getClassId()) {
                        chosenCourses.remove(i);
                    }
                }
                // 更新已选数目和总课时
                totalLearnTime = NumberFormatter.subtract2(totalLearnTime, mData.getLearnTime());
                binding.selectCountText.setText("" + chosenCourses.size());
                binding.selectClassHourText.setText("" + totalLearnTime);
                // The payload passed to notifyItemChanged is 0 for an unpick and 1 for a pick, so
                // the adapter can refresh just that item.
                courseAdapter.notifyItemChanged(position, 0);
            } else { // 当前项为未选状态 需要将它添加到已选列表中
                // Picks stop at canAddCount, so an argument of 0 allows no picks at all.
                if (chosenCourses.size() >= canAddCount) {
                    new SimpleCommonDialog(getActivity(), "选择添加的课程数量已达最大值，不能再添加了哦！", "提示", null).show();
                    return;
                }
                courseAdapter.getData().get(position).setIschose(true);
                chosenCourses.add(courseAdapter.getData().get(position));
                // 更新已选数目和总课时
                totalLearnTime = NumberFormatter.add2(totalLearnTime, mData.getLearnTime());
                binding.selectCountText.setText("" + chosenCourses.size());
                binding.selectClassHourText.setText("" + totalLearnTime);
                courseAdapter.notifyItemChanged(position, 1);
            }
        });
        //////////////////////////////////////////	Item click event ends here	//////////////////////////////////////////
        // 加载更多
        courseAdapter.setOnLoadMoreListener(() -> loadMoreCourses(courseAdapter, result), binding.addcourseRecyclerView);
    }


    /**
     * Ends load-more when that page was the last; otherwise requests the next page with the same
     * query, and showAddResult appends it.
     */
    private void loadMoreCourses(TrainAddCourseAdapter theAdapter, TrainPlanAddCourseModel theResult) {
        if (theResult.getData().getList().isIsLastPage()) {
            theAdapter.loadMoreEnd();
        } else {
            pageNo++;
            presenter.addCourse(pageNo, query);
        }
    }

    /**
     * Turns the three-level title data (data, city, area) into the AddressBean tree
     * AreaPickerDialog expects, with names as labels and ids as string values.
     */
    private List<AddressBean> convertTitles(TitleModel model) {
        titleBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean titleBean = new AddressBean();
            titleBean.setLabel(model.getData().get(i).getName());
            titleBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> children = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                AddressBean.CityBean cityBean = titleBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getCity().get(j).getName());
                cityBean.setValue(model.getData().get(i).getCity().get(j).getId() + "");
                children.add(cityBean);
                List<AddressBean.CityBean.AreaBean> childrenChildren = new ArrayList<>();
                for (int x = 0; x < model.getData().get(i).getCity().get(j).getArea().size(); x++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(model.getData().get(i).getCity().get(j).getArea().get(x).getName());
                    areaBean.setValue(model.getData().get(i).getCity().get(j).getArea().get(x).getId() + "");
                    childrenChildren.add(areaBean);
                }
                cityBean.setChildren(childrenChildren);
            }
            titleBean.setChildren(children);
            titleBeans.add(titleBean);
        }
        return titleBeans;
    }

    @Override
    public void showTitles(TitleModel model) {
        Log.e("精品课", new Gson().toJson(model));
        dismissLoading();

        titleAddressList = convertTitles(model);
        // 初始化选择器
        titleDialog = new AreaPickerDialog(getContext(), R.style.Dialog_Class, titleAddressList, Gravity.BOTTOM, false);
        WindowManager.LayoutParams lp = titleDialog.getWindow().getAttributes();
        lp.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(165);
        titleDialog.getWindow().setAttributes(lp);
        titleDialog.setCanceledOnTouchOutside(true);
        // Cancelling by an outside touch greys the tab only when no title has been confirmed, and
        // clears the reset flag.
        titleDialog.setOnCancelListener(dialog -> {
            if (!titleChecked) {
                resetTitleTab();
            }
            titleConformed = false;
        });
        // 设置监听事件
        titleDialog.setSelectListener(selectedIndexes -> {
            titleSelectedIndexes = selectedIndexes;
            selectedTitle = "";
            if (selectedIndexes.length == 1) {
                selectedTitle = titleAddressList.get(titleSelectedIndexes[0]).getValue();
            }
            if (selectedIndexes.length == 2) {
                selectedTitle = titleAddressList.get(titleSelectedIndexes[0]).getChildren().get(titleSelectedIndexes[1]).getValue();
            }
            if (selectedIndexes.length == 3) {
                selectedTitle = titleAddressList.get(titleSelectedIndexes[0]).getChildren().get(titleSelectedIndexes[1]).getChildren().get(titleSelectedIndexes[2]).getValue();
            }
            query.titleStr = selectedTitle;
        });
        showTitleDialog();
    }

    /**
     * Two-level version of convertTitles for tags: top items and their second-level children, also
     * stored in classBeans.
     */
    private List<AddressBean> convertClassMarks(ClassMarkModel model) {
        classBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean titleBean = new AddressBean();
            titleBean.setLabel(model.getData().get(i).getName());
            titleBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> childrenChild = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++){
                AddressBean.CityBean cityBean = titleBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                childrenChild.add(cityBean);
            }
            titleBean.setChildren(childrenChild);
            classBeans.add(titleBean);
        }
        return classBeans;
    }

    @Override
    public void showClassMark(ClassMarkModel model) {
        dismissLoading();
        List<AddressBean> addressList = convertClassMarks(model);

        // 初始化选择器
        classDialog = new AreaPickerDialog(getContext(), R.style.Dialog_Class, addressList, Gravity.BOTTOM, false);
        WindowManager.LayoutParams lp = classDialog.getWindow().getAttributes();
        lp.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(165);
        classDialog.getWindow().setAttributes(lp);
        classDialog.setCanceledOnTouchOutside(true);
        classDialog.setOnCancelListener(dialog -> {
            if (!classChecked) {
                resetClassTab();
            }
            classConformed = false;
        });
        //设置监听事件
        classDialog.setSelectListener(selectedIndexes -> {
            classSelectedIndexes = selectedIndexes;
            selectedClassFy = "";
            // An index path of length 1 picks a top-level tag and length 2 a child tag; any other
            // length leaves the value empty.
            if (selectedIndexes.length == 1) {
                selectedClassFy = addressList.get(classSelectedIndexes[0]).getValue();
            }
            if (selectedIndexes.length == 2) {
                selectedClassFy = addressList.get(classSelectedIndexes[0]).getChildren().get(classSelectedIndexes[1]).getValue();
            }
            query.classFyStr = selectedClassFy;
        });
        showClassDialog();
    }

    @Override
    public void showIndustries(IndustryModel model) {}

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    // 筛选
    private boolean priceFilterDefault = true, hasPendingFilter = false;
    /**
     * Builds a new range popup on each tap: type 1 filters price and 0, 2 or 3 filter learn time,
     * with hints set for 1, 2 and 3 only. priceFilterDefault is shared by both kinds: while true a
     * 0 bound shows as an empty box, once a search has run it shows as "0".
     */
    private void showFilterPopup(boolean isCost, int type) {
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setOutsideTouchable(true);
        filterPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        filterPopup.setFocusable(true);
        TextView minLabel = view.findViewById(R.id.textview1);
        TextView maxLabel = view.findViewById(R.id.textview2);
        EditText minInput = view.findViewById(R.id.edittext1);
        EditText maxInput = view.findViewById(R.id.edittext2);
        TextView rest_tv = (RTextView) view.findViewById(R.id.rest_tv);
        TextView search_tv = view.findViewById(R.id.search_tv);
        switch (type) {
            case 1: // 金额
                minInput.setHint("请输入金额");
                maxInput.setHint("请输入金额");
                break;
            case 2: // 课时数
                minInput.setHint("请输入课时");
                maxInput.setHint("请输入课时");
                break;
            case 3: // 课程学分
                minInput.setHint("请输入学分");
                maxInput.setHint("请输入学分");
                break;
            default:
                break;
        }
        // The extra labels beside the boxes are shown only for the price popup.
        if (isCost) {
            minLabel.setVisibility(View.VISIBLE);
            maxLabel.setVisibility(View.VISIBLE);
        }

        if (priceFilterDefault) {
            if (type == 1) {
                minInput.setText(query.priceBegin == 0 ? "" : query.priceBegin + "");
                maxInput.setText(query.priceEnd == 0 ? "" : query.priceEnd + "");
            } else {
                minInput.setText(query.learnTimeBegin == 0 ? "" : query.learnTimeBegin + "");
                maxInput.setText(query.learnTimeEnd == 0 ? "" : query.learnTimeEnd + "");
            }
        } else {
            if (type == 1) {
                minInput.setText(query.priceBegin == 0 ? "0" : query.priceBegin + "");
                maxInput.setText(query.priceEnd == 0 ? "0" : query.priceEnd + "");
            } else {
                minInput.setText(query.learnTimeBegin == 0 ? "0" : query.learnTimeBegin + "");
                maxInput.setText(query.learnTimeEnd == 0 ? "0" : query.learnTimeEnd + "");
            }
        }

        // Reset clears the boxes and the bounds of this popup's kind, restores the empty-box
        // display and reloads page 1 with the popup left open.
        rest_tv.setOnClickListener(v -> {
            minInput.setText("");
            maxInput.setText("");
            switch (type) {
                case 1: // 金额
                    query.priceBegin = 0;
                    query.priceEnd = 0;
                    break;
                case 0:
                case 2: // 课时数
                case 3: // 课程学分
                    query.learnTimeBegin = 0;
                    query.learnTimeEnd = 0;
                    break;
                default:
                    break;
            }
            priceFilterDefault = true;
            pageNo = 1;
            presenter.addCourse(pageNo, query);
        });

        // Search parses the boxes as integers into the bounds for this popup's kind, reloads page
        // 1 and closes the popup.
        search_tv.setOnClickListener(v -> {
            priceFilterDefault = false;

            switch (type) {
                case 1: // 金额
                    if (!TextUtils.isEmpty(minInput.getText().toString()) && !TextUtils.isEmpty(maxInput.getText().toString())) { // 都有值
                        // A reversed range is swapped, e.g. 50 and 20 give begin 20 and end 50; an
                        // empty side is stored as 0, the same value the dismiss listener reads as
                        // no bound.
                        if (Integer.parseInt(minInput.getText().toString()) > Integer.parseInt(maxInput.getText().toString())) {
                            query.priceBegin = Integer.parseInt(TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? "0" : maxInput.getText().toString().trim());
                            query.priceEnd = Integer.parseInt(TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? "0" : minInput.getText().toString().trim());
                            minInput.setText(TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? "0" : maxInput.getText().toString().trim());
                            maxInput.setText(!TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? minInput.getText().toString().trim() : "0");
                        } else {
                            query.priceBegin = Integer.parseInt(TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? "0" : minInput.getText().toString().trim());
                            query.priceEnd = Integer.parseInt(!TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? maxInput.getText().toString().trim() : "0");
                        }
                    } else if (!TextUtils.isEmpty(minInput.getText().toString()) && TextUtils.isEmpty(maxInput.getText().toString())) {
                        query.priceBegin = Integer.parseInt(!TextUtils.isEmpty(minInput.getText().toString().trim())
                                ? minInput.getText().toString().trim() : "0");
                        query.priceEnd = 0;
                    } else if (TextUtils.isEmpty(minInput.getText().toString()) && !TextUtils.isEmpty(maxInput.getText().toString())) {
                        query.priceEnd = Integer.parseInt(!TextUtils.isEmpty(maxInput.getText().toString().trim())
                                ? maxInput.getText().toString().trim() : "0");
                        query.priceBegin = 0;
                    } else { // 都为空的情况
                        query.priceBegin = 0;
                        query.priceEnd = 0;
                        priceFilterDefault = true;
                    }
                    pageNo = 1;
                    presenter.addCourse(pageNo, query);
                    break;
                case 0:
                case 2: // 课时数
                case 3: // 课程学分
                    if (!TextUtils.isEmpty(minInput.getText().toString()) && !TextUtils.isEmpty(maxInput.getText().toString())) { // 都有值
                        if (Integer.parseInt(minInput.getText().toString()) > Integer.parseInt(maxInput.getText().toString())) {
                            query.learnTimeBegin = Integer.parseInt(TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? "0" : maxInput.getText().toString().trim());
                            query.learnTimeEnd = Integer.parseInt(TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? "0" : minInput.getText().toString().trim());
                            minInput.setText(TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? "0" : maxInput.getText().toString().trim());
                            maxInput.setText(!TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? minInput.getText().toString().trim() : "0");
                        } else {
                            query.learnTimeBegin = Integer.parseInt(TextUtils.isEmpty(minInput.getText().toString().trim())
                                    ? "0" : minInput.getText().toString().trim());
                            query.learnTimeEnd = Integer.parseInt(!TextUtils.isEmpty(maxInput.getText().toString().trim())
                                    ? maxInput.getText().toString().trim() : "0");
                        }
                    } else if (!TextUtils.isEmpty(minInput.getText().toString()) && TextUtils.isEmpty(maxInput.getText().toString())) {
                        query.learnTimeBegin = Integer.parseInt(!TextUtils.isEmpty(minInput.getText().toString().trim())
                                ? minInput.getText().toString().trim() : "0");
                        query.learnTimeEnd = 0;
                    } else if (TextUtils.isEmpty(minInput.getText().toString()) && !TextUtils.isEmpty(maxInput.getText().toString())) {
                        query.learnTimeEnd = Integer.parseInt(!TextUtils.isEmpty(maxInput.getText().toString().trim())
                                ? maxInput.getText().toString().trim() : "0");
                        query.learnTimeBegin = 0;
                    } else { // 都为空的情况
                        query.learnTimeBegin = 0;
                        query.learnTimeEnd = 0;
                        priceFilterDefault = true;
                    }
                    pageNo = 1;
                    presenter.addCourse(pageNo, query);
                    break;
                default:
                    break;
            }
            filterPopup.dismiss();
            binding.popBag.setVisibility(View.GONE);
        });

        // Greys the tab only when both bounds of its kind are 0, and always unchecks it so the
        // next tap reopens the popup; also hides the dim backdrop for dismissals that did not go
        // through search.
        filterPopup.setOnDismissListener(() -> {
            if (type == 1) { // 课程价格
                if (query.priceBegin == 0 && query.priceEnd == 0) {
                    binding.priceCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                    binding.priceTopImg.setVisibility(View.GONE);
                    binding.priceBottomImg.setVisibility(View.VISIBLE);
                }
                binding.priceCheck.setChecked(false);
            }else{ // 课程时长
                if (query.learnTimeBegin == 0 && query.learnTimeEnd == 0) {
                    binding.timeCheck.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_66));
                    binding.timeTopImg.setVisibility(View.GONE);
                    binding.timeBottomImg.setVisibility(View.VISIBLE);
                }
                binding.timeCheck.setChecked(false);
            }
            binding.popBag.setVisibility(View.GONE);
        });

        // Drops the popup below the checkbox row and shows the backdrop behind it.
        filterPopup.showAsDropDown(binding.checkboxView, 0, 0);
        binding.popBag.setVisibility(View.VISIBLE);
    }
}
