/*
 * Shows a paged list of projects filtered by training year, subject and credit type, plus the host
 * activity's search text, and lets the user open one project or pick several for a combined
 * checkout. Every query goes through presenter.loadPagedCourses with the same set of fields. The
 * presenter answers through the WeijianSubjectView callbacks: setYears starts the first load,
 * showProjects fills or appends pages, and navigateNext acts after checkCompletion. pageNum, year,
 * subjectId, typeId, isBatch and selectedProjects are shared by the click handlers, popups and
 * callbacks, so a filter change resets pageNum to 1 before loading. EventBus refresh events reset
 * the list and the selection summary.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.databinding.FragmentWeijianLayoutBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.weijian.SubjectPop;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeijianOrderActivity;
import cn.dratarex.zzh.weijian.adapter.WeiJianAdapter;
import cn.dratarex.zzh.weijian.presenter.CoursePagePresenter;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WeiJianFragment extends BaseFragment<WeijianSubjectView, CoursePagePresenter> implements WeijianSubjectView {

    /**
     * Next page to request. 1 starts a fresh query that replaces the list, and showProjects
     * advances it after each page that is not the last.
     */
    int pageNum = 1;

    FragmentWeijianLayoutBinding binding;
    /**
     * Backing list handed to the adapter; refreshList clears it through adapter.getData().
     */
    List<WeiJianListBean> projectList = new ArrayList<>();
    WeiJianAdapter adapter;
    /**
     * Batch mode shows the selection bar and the adapter's select mode, and sends 0 instead of -1
     * as the last query argument. It also makes navigateNext submit every item in
     * selectedProjects.
     */
    boolean isBatch;
    private List<Integer> yearList;
    private List<SubjectListBean.DataBean> subjects = new ArrayList<>();
    /**
     * 0 means no year filter, shown as the idle "培训年份" label.
     */
    int year = 0;
    /**
     * -1 means no credit type filter; showProjects and the credit popup's dismiss handler both
     * test against it.
     */
    int typeId = -1;
    /**
     * 0 means all subjects; otherwise it holds the id picked from the right-hand list of the
     * subject popup.
     */
    private int subjectId;
    /**
     * First-level entry currently highlighted in the subject popup; it is cleared when "all
     * subjects" is picked.
     */
    SubjectListBean.DataBean parentSubject;
    /**
     * Second-level subject whose id is held in subjectId.
     */
    SubjectListBean.DataBean selectedSubject;
    private SubjectPop subjectPopup;
    PopupWindow creditPopup, yearPopup;
    RadioButton allButton, oneButton;
    private String noticeText = "卫健类课程仅限需要在卫健委科教信息平台进行学分认定的学员进行学习，如您需进行卫健学分认定，请先至卫健委科教信息平台进行注册。";
    /**
     * Project tapped last; navigateNext uses it for the detail screen and for a single-item
     * submit.
     */
    WeiJianListBean selectedProject;
    List<WeiJianListBean> selectedProjects = new ArrayList<>();
    /**
     * Tells navigateNext which action to take. It is true when the submit button started
     * checkCompletion, which leads to the order screen. It is false when an item tap started it,
     * which leads to the detail screen.
     */
    boolean submitting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weijian_layout;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        // Set by newInstance; this line expects the arguments to be present.
        isBatch = getArguments().getBoolean("isBatch");
        presenter = new CoursePagePresenter(this);
        // Years come back through setYears, which also starts the first page load, so the list
        // waits for the year list.
        presenter.loadYears(0);
        presenter.loadMaxMoney();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        binding.setFragment(this);
        adapter = new WeiJianAdapter(projectList);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_data_img, "暂无项目"));
        // Load-more uses pageNum as advanced by showProjects, so it fetches the next page with the
        // current filters.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadPagedCourses(pageNum, ((WeiJianProjectActivity) getActivity()).getSearchText(), subjectId, typeId, year, isBatch ? 0 : -1);
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Reads through the field adapter, because the lambda parameter of the same name hides
            // it.
            selectedProject = (WeiJianListBean) WeiJianFragment.this.adapter.getData().get(position);
            // Marks this as a single-item check, so navigateNext opens the detail screen.
            submitting = false;
            presenter.checkCompletion();
        });
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new ProjectRefreshListener(this));
    }

    @Override
    public void setYears(ArrayList<Integer> yearList) {
        this.yearList = yearList;
        // With no years, the year filter row is hidden and year keeps its current value, which is
        // 0 at start.
        if (this.yearList == null || this.yearList.size() == 0) {
            binding.rlYear.setVisibility(View.GONE);
        }
        if (null != this.yearList && this.yearList.size() > 0) {
            // Preselects the first year. For example, a list [x, 0] makes x the active filter and
            // paints the label as selected.
            year = this.yearList.get(0);
            binding.tvYear.setText(year + "年");
            binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivYearArrowSelected.setVisibility(View.VISIBLE);
            binding.ivYearArrow.setVisibility(View.GONE);
        }
        // Runs whatever the year outcome, so this callback is what starts the first page load.
        presenter.loadPagedCourses(pageNum, ((WeiJianProjectActivity) getActivity()).getSearchText(), subjectId, typeId, year, isBatch ? 0 : -1);
    }

    @SuppressLint("ResourceType")
    private void showYearPopup() {
        // Years are not loaded yet, so there is nothing to offer.
        if (yearList == null) {
            return;
        }
        View contentView = getLayoutInflater().inflate(R.layout.pop_year_layout, null);
        RadioGroup trainRadioGroup = contentView.findViewById(R.id.rg_year_train);

        // A fresh group is built on every call, with one button per year and the current year
        // checked.
        for (Integer yearInt : yearList) {
            RadioButton radioButton = new RadioButton(hostActivity);
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(42f));
            radioButton.setButtonDrawable(null);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
            drawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));
            radioButton.setCompoundDrawables(null, null, drawable, null);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            radioButton.setChecked(yearInt == year);
            // 0 is the all-years entry; one special year gets a make-up suffix, matching
            // applyYearFilter.
            if (yearInt == 0) {
                radioButton.setText("所有年份");
            } else if (yearInt == 2023) {
                radioButton.setText(yearInt + "补学");
            } else {
                radioButton.setText(yearInt + "");
            }
            // The button id is the year itself, so the group and its listener can identify a
            // choice by year.
            radioButton.setId(yearInt);
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setPadding(DensityUtil.dp2px(16f), 0, DensityUtil.dp2px(26f), 0);
            radioButton.setOnClickListener(new YearSwitchClickListener(this, radioButton));

            trainRadioGroup.addView(radioButton, param);
        }

        // Styles the label as active while the popup is open; the dismiss handler undoes this only
        // if no year is set.
        binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivYearArrowSelected.setVisibility(View.VISIBLE);
        binding.ivYearArrow.setVisibility(View.GONE);

        yearPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        yearPopup.setBackgroundDrawable(new BitmapDrawable());
        yearPopup.setOutsideTouchable(true);
        yearPopup.setFocusable(true);
        yearPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        yearPopup.showAsDropDown(binding.llFilter, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        yearPopup.setOnDismissListener(() -> {
            // Restores the idle label when year is 0, meaning no filter remains after closing.
            if (year == 0) {
                binding.tvYear.setText("培训年份");
                binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_33));
                binding.ivYearArrowSelected.setVisibility(View.GONE);
                binding.ivYearArrow.setVisibility(View.VISIBLE);
            }
            binding.viewMask.setVisibility(View.GONE);
        });
    }

    /**
     * Built once by onClick; later taps reopen the same popup, so the "all" button is checked only
     * at creation.
     */
    private void showCreditTypePopup() {
        View contentView = getLayoutInflater().inflate(R.layout.credit_type_pop_wj, null);
        RadioGroup trainRadioGroup = contentView.findViewById(R.id.rg_credit_type);
        allButton = contentView.findViewById(R.id.rb_credit_type_all);
        oneButton = contentView.findViewById(R.id.rb_credit_type_one);
        Drawable allDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable oneDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        allDrawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));
        oneDrawable.setBounds(0, 0, DensityUtil.dp2px(11f), DensityUtil.dp2px(8f));

        allButton.setCompoundDrawables(null, null, allDrawable, null);
        oneButton.setCompoundDrawables(null, null, oneDrawable, null);
        creditPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        creditPopup.setBackgroundDrawable(new BitmapDrawable());
        creditPopup.setOutsideTouchable(true);
        creditPopup.setFocusable(true);
        creditPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        creditPopup.showAsDropDown(binding.llFilter, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        allButton.setChecked(true);
        trainRadioGroup.setOnCheckedChangeListener(new CreditTypeCheckListener(this));
        creditPopup.setOnDismissListener(() -> {
            // Reverts the label style only when no credit type was chosen, leaving a chosen type
            // highlighted.
            if (typeId == -1) {
                binding.ivCreditTypeArrow.setVisibility(View.VISIBLE);
                binding.ivCreditTypeArrowSelected.setVisibility(View.GONE);
                binding.tvCreditType.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.black_66));
            }
            binding.viewMask.setVisibility(View.GONE);
        });
    }

    /**
     * Starts a new query from page 1 after clearing the shown items, so the list stays empty until
     * showProjects fills it.
     */
    public void refreshList() {
        pageNum = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadPagedCourses(pageNum, ((WeiJianProjectActivity) getActivity()).getSearchText(), subjectId, typeId, year, isBatch ? 0 : -1);
    }

    @Override
    public void onClick(View v) {
        // Debounce: a tap too soon after the previous one is ignored.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_year:
                showYearPopup();
                break;
            case R.id.rl_subject:
                binding.ivSubjectArrow.setVisibility(View.GONE);
                binding.ivSubjectArrowSelected.setVisibility(View.VISIBLE);
                binding.tvSubject.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.clr_FF4936));
                if (!getActivity().isDestroyed()) {
                    // The first tap loads subjects, and showSubjects builds the popup; later taps
                    // reuse it.
                    if (null == subjectPopup) {
                        presenter.loadSubjects();
                    } else {
                        // With no subject chosen, the right-hand child list is emptied so a
                        // previous parent's children are not shown.
                        if (subjectId == 0) {
                            subjectPopup.getRightAdapter().getData().clear();
                            subjectPopup.getRightAdapter().notifyDataSetChanged();
                        }
                        binding.viewMask.setVisibility(View.VISIBLE);
                        subjectPopup.showAsDropDown(binding.llFilter);
                    }
                }
                break;
            case R.id.rl_credit_type:
                binding.ivCreditTypeArrow.setVisibility(View.GONE);
                binding.ivCreditTypeArrowSelected.setVisibility(View.VISIBLE);
                binding.tvCreditType.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.clr_FF4936));
                if (!getActivity().isDestroyed()) {
                    if (null == creditPopup) {
                        showCreditTypePopup();
                    } else {
                        binding.viewMask.setVisibility(View.VISIBLE);
                        creditPopup.showAsDropDown(binding.llFilter);
                    }
                }
                break;
            // Enters batch mode with an empty selection and reloads page 1. showProjects then
            // shows the batch bar and switches the adapter to select mode.
            case R.id.tv_select_more:
                isBatch = true;
                selectedProjects.clear();
                binding.llBatchBar.setVisibility(View.VISIBLE);
                binding.tvSelectMore.setVisibility(View.GONE);
                pageNum = 1;
                presenter.loadPagedCourses(pageNum, ((WeiJianProjectActivity) getActivity()).getSearchText(), subjectId, typeId, year, isBatch ? 0 : -1);
                break;
            case R.id.tv_submit:
                // Needs at least one selected project; setting submitting routes the completion
                // result to the order screen.
                if (selectedProjects.size() > 0) {
                    submitting = true;
                    presenter.checkCompletion();
                } else {
                    showToast("请选择要结算的项目");
                }
        }
    }

    @Subscribe
    public void onEventBusAction(CommentEvent commentEvent) {
        // Both refresh types reset the list, the selection and its summary, and reload the maximum
        // discount.
        if (commentEvent.getType() == CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST || commentEvent.getType() == CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST_BUY_SUCCESS) {
            refreshList();
            selectedProjects.clear();
            presenter.loadMaxMoney();
            binding.tvSelectedCount.setText("已选:0");
            binding.tvTotal.setText("合计:￥0");
            binding.refreshLayout.finishRefresh(5000);
        }
    }

    /**
     * initData reads "isBatch" from these arguments, so the fragment is created through here.
     */
    public static WeiJianFragment newInstance(boolean isBatch) {
        WeiJianFragment fragment = new WeiJianFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isBatch", isBatch);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showMessage(String msg) {
        // Shows the fixed notice text in a dialog; msg is not used in the text.
        SimpleCommonDialog dialog = new SimpleCommonDialog(hostActivity, noticeText, "温馨提示", null);
        dialog.showSafely();
    }

    @Override
    public void navigateNext() {
        // Submit path. In batch mode it collects the ids of all selected projects, otherwise only
        // the tapped one; for example, selections with ids 3 and 8 give [3, 8].
        if (submitting) {
            ArrayList<Integer> planIds = new ArrayList<>();
            if (isBatch) {
                for (WeiJianListBean projectBean : selectedProjects) {
                    planIds.add(projectBean.getId());
                }
            } else {
                planIds.add(selectedProject.getId());
            }
            WeijianOrderActivity.start(getActivity(), planIds);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("project_bean", selectedProject);
            // A buyStatus of 1 opens the detail screen as an owned project.
            params.putBoolean("isMyProject", selectedProject.getBuyStatus() == 1);
            params.putInt("userPlanId", selectedProject.getUserPlanId());
            openActivity(WeiJianProjectDetailActivity.class, params);
        }
    }

    @Override
    public void showProjects(List<WeiJianListBean> projects, boolean noMore) {
        binding.refreshLayout.finishRefresh();
        // The "暂无项目" empty view is set again when search text, a subject or a credit type narrows
        // the list.
        if (!TextUtils.isEmpty(((WeiJianProjectActivity) getActivity()).getSearchText()) || subjectId > 0 || typeId > -1) {
            adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_data_img, "暂无项目"));
        }

        // Re-marks projects already in selectedProjects, so the selection survives paging and
        // reloads. Ids are boxed, hence intValue. For example, selected ids {5, 9} and a page
        // containing 9 mark only that project.
        if (selectedProjects != null && selectedProjects.size() > 0 && projects != null && projects.size() > 0) {
            for (WeiJianListBean project : projects) {
                for (WeiJianListBean selectedProject : selectedProjects) {
                    if (project.getId().intValue() == selectedProject.getId().intValue()) {
                        project.setSelectStatus(true);
                    }
                }
            }
        }
        // Page 1 replaces the adapter data; later pages append.
        if (pageNum == 1) {
            adapter.setNewData(projects);
        } else {
            adapter.addData(projects);
        }
        adapter.loadMoreComplete();
        // The last page ends load-more and leaves pageNum unchanged; otherwise pageNum moves on,
        // so after page 1 with more to come the next load asks for 2.
        if (noMore) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }
        // Re-applies the batch UI after every page, because setNewData replaces the items.
        if (isBatch) {
            binding.llBatchBar.setVisibility(View.VISIBLE);
            binding.tvSelectMore.setVisibility(View.GONE);
            adapter.setSelectMode(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSubjects(SubjectListBean subjectList) {
        showSubjectPopup(subjectList);
    }

    @Override
    public void showDiscount(double maxDiscount, double discount) {
        // The banner stays hidden unless the maximum is positive.
        if (maxDiscount > 0) {
            binding.tvMaxDiscount.setVisibility(View.VISIBLE);
            binding.tvMaxDiscount.setText("最高优惠" + NumberFormatter.formatMoneyTrimmed(maxDiscount));
        }
    }

    private void showSubjectPopup(SubjectListBean bean) {
        Rect rect = new Rect();
        binding.llFilter.getWindowVisibleDisplayFrame(rect);
        System.out.println("");
        // subjects is the list from the bean. A synthetic "全部学科" entry is inserted at index 0,
        // which is why left position 0 means all subjects.
        subjects = bean.getData();
        // rect.bottom, the bottom of the visible window frame, is passed to SubjectPop.
        subjectPopup = new SubjectPop(hostActivity, rect.bottom);
        subjectPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        subjectPopup.showAsDropDown(binding.llFilter, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        SubjectListBean.DataBean subjectAll = new SubjectListBean.DataBean("全部学科", 1);
        subjects.add(0, subjectAll);
        subjectPopup.getLeftAdapter().setNewData(subjects);
        subjectPopup.getLeftAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Picking "all" when already unfiltered just closes the popup. Otherwise it clears
            // both highlights, sets subjectId to 0 and reloads.
            if (position == 0) {
                if (subjectId == 0) {
                    subjectPopup.dismiss();
                    return;
                }
                subjectId = 0;
                if (parentSubject != null) {
                    parentSubject.setSelect(false);
                }
                subjectPopup.getLeftAdapter().notifyDataSetChanged();
                if (selectedSubject != null) {
                    selectedSubject.setSelect(false);
                }
                subjectPopup.getRightAdapter().notifyDataSetChanged();
                subjectPopup.dismiss();

                refreshList();
            } else {
                // Re-tapping the highlighted parent does nothing. Another parent takes the
                // highlight and fills the right list with a copy of its children.
                SubjectListBean.DataBean subject = (SubjectListBean.DataBean) subjectPopup.getLeftAdapter().getData().get(position);
                if (subject.isSelect()) {
                    return;
                }
                if (parentSubject != null) {
                    parentSubject.setSelect(false);
                }
                subject.setSelect(true);
                parentSubject = subject;
                List<SubjectListBean.DataBean> child = new ArrayList<>();
                child.addAll(subject.getSecond());
                subjectPopup.getRightAdapter().setNewData(child);
                subjectPopup.getLeftAdapter().notifyDataSetChanged();
            }
        });
        subjectPopup.getRightAdapter().setOnItemClickListener((adapter, view, position) -> {
            SubjectListBean.DataBean dataBean = (SubjectListBean.DataBean) subjectPopup.getRightAdapter().getData().get(position);
            // Tapping the current subject only closes the popup. A new one takes the highlight,
            // sets subjectId and the label, and reloads from page 1.
            if (subjectId == dataBean.getId()) {
                subjectPopup.dismiss();
                return;
            }
            if (dataBean.isSelect()) {
                return;
            }
            if (selectedSubject != null) {
                selectedSubject.setSelect(false);
            }
            dataBean.setSelect(true);
            selectedSubject = dataBean;
            subjectId = selectedSubject.getId();
            binding.tvSubject.setText(selectedSubject.getName());
            subjectPopup.getRightAdapter().notifyDataSetChanged();
            subjectPopup.dismiss();
            refreshList();
        });
        subjectPopup.setOnDismissListener(() -> {
            binding.viewMask.setVisibility(View.GONE);
            // With no subject chosen, closing clears the parent highlight and restores the idle
            // "学科" label.
            if (subjectId == 0) {
                if (parentSubject != null) {
                    parentSubject.setSelect(false);
                }
                subjectPopup.getLeftAdapter().notifyDataSetChanged();
                binding.ivSubjectArrow.setVisibility(View.VISIBLE);
                binding.ivSubjectArrowSelected.setVisibility(View.GONE);
                binding.tvSubject.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.black_66));
                binding.tvSubject.setText("学科");
            }
        });
    }

    /**
     * Recomputes the count and total of selectedProjects, summing prices with
     * NumberFormatter.add2. For example, prices 12.5 and 7.5 give "已选:2" and a total formatted
     * from 20.
     */
    final void updateSelectedSummary() {
        if (selectedProjects != null && selectedProjects.size() > 0) {
            double total = 0;
            for (WeiJianListBean selectedProject : selectedProjects) {
                total = NumberFormatter.add2(selectedProject.getPrice(), total);
            }
            binding.tvSelectedCount.setText("已选:" + selectedProjects.size());
            binding.tvTotal.setText("合计:￥" + NumberFormatter.formatMoneyTrimmed(total));
        } else {
            binding.tvSelectedCount.setText("已选:0");
            binding.tvTotal.setText("合计:￥0");
        }
    }

    /**
     * Expects year to already hold the new choice; it closes the popup, updates the label and
     * reloads page 1.
     */
    final void applyYearFilter() {
        yearPopup.dismiss();
        // The special make-up year gets a suffixed label and a notice dialog the user must
        // acknowledge.
        if (year == 2023) {
            binding.tvYear.setText(year + "补学");
            SimpleCommonDialog dialog = new SimpleCommonDialog(hostActivity, "学员您好!如您有特殊原因未能获得2023年度继续医学教育学分，可通过个人账号在湖南省卫健委科教信息平台上提出申请，单位审核通过后，在本网站上补学并获得2023年度学分，未在科教平台提出申请，提出申请但单位未审核的情况下，学习记录将无法导入科教平台，由此产生的后果自负。", "提示", false, null);
            dialog.showSafely();
            dialog.setSubtitle("我已知晓");
        } else {
            binding.tvYear.setText(year + "年");
        }
        // 0 replaces the label set above with the idle "培训年份" text and styling.
        if (year == 0) {
            binding.tvYear.setText("培训年份");
            binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_33));
            binding.ivYearArrowSelected.setVisibility(View.GONE);
            binding.ivYearArrow.setVisibility(View.VISIBLE);
        }
        pageNum = 1;
        presenter.loadPagedCourses(pageNum, ((WeiJianProjectActivity) getActivity()).getSearchText(), subjectId, typeId, year, isBatch ? 0 : -1);
    }
}
