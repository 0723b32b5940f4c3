/*
 * Lists type-3 training plans for a chosen major and lets the user pick that major from a dropdown
 * dialog. The last chosen major's id and name are kept in AccountPrefs, and initData reloads their
 * plans at once. Without a saved major, the list shows an empty hint instead. A tap on the
 * industry row requests the major list until showIndustryPopup has built the dialog from such a
 * list; later taps reuse the dialog. Plans arrive 20 per page in showPlans. Tapping an eligible
 * plan asks the presenter to add it, and showAddPlanResult then opens its detail screen.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.zzh.databinding.FragmentTrainPlanZhuangangBinding;
import cn.dratarex.zzh.home.dialog.MajorDialog;
import cn.dratarex.zzh.studyplan.presenter.AddPlanPresenter;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainPlanAdapter;
import cn.dratarex.zzh.studyplan.view.TrainPlanListView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanGangTrainPlanFragment extends BaseFragment<TrainPlanListView, AddPlanPresenter> implements TrainPlanListView {

    FragmentTrainPlanZhuangangBinding binding;

    private TrainPlanAdapter planAdapter;

    /**
     * Page number starting at 1. It is reset to 1 for each new search and incremented only by
     * loadMorePlans. showPlans uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private List<TrainPlanModel.DataBean.ListBean> planList = new ArrayList<>();

    private LoadMoreView loadMoreView;
    //弹出选择框
    MajorDialog industryPopup;
    /**
     * Major options from the last fetch; each item's select flag marks its highlighted row in the
     * dialog.
     */
    List<XueLiModel.DataBean> industryList = new ArrayList<>();
    /**
     * -1 means no major is chosen. A saved id is restored in initData only when it is above 0.
     */
    int selectedProfessionId = -1;
    private String selectedProfession;
    /**
     * selectedIndex is the row of the committed major and pendingIndex the row highlighted in the
     * open dialog; -1 means no row.
     */
    int selectedIndex = -1;
    int pendingIndex = -1;


    @Override
    protected void initData() {
        super.initData();
        planAdapter = new TrainPlanAdapter(planList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "暂时没有计划，请先选择专业吧～"));
        binding.recyclerView.setAdapter(planAdapter);
        pageIndex = 1;

        // Restores the major saved by the last search. Only a positive id with a non-empty name
        // triggers an immediate load.
        selectedProfessionId =  AccountPrefs.getPlanMajorId();
        selectedProfession = AccountPrefs.getPlanMajorName();

        if (selectedProfessionId > 0 && !TextUtils.isEmpty(selectedProfession)) {
            showLoading();
            // Arguments: plan type 3, -1, the major id, the page and a page size of 20. The dialog
            // search and loadMorePlans make the same call.
            presenter.updatePlanSchedule(3, -1, selectedProfessionId, pageIndex, 20);
            selectedProfession = AccountPrefs.getPlanMajorName();
            binding.selectedLayout.setVisibility(View.VISIBLE);
            // A name longer than 15 characters shows its first 12 characters followed by "...".
            binding.selectedText.setText(selectedProfession.length() > 15 ? selectedProfession.substring(0, 12) + "..." : selectedProfession);
            binding.changeText.setText("更换专业");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding, click listener, presenter and load-more view are all created here, because
        // initData uses each of them.
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        presenter = new AddPlanPresenter(this);
        loadMoreView = new LoadMoreView();
    }


    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_plan_zhuangang;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Requests the major list from ApiRepository with a result listener bound to this fragment.
     */
    public void performLazyInit() {
        ApiRepository.getInstance().getEducation("zybq",new XueLiResultListener(this));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_industry) {
            // Until showIndustryPopup has created the dialog, a tap only requests the list.
            if (industryPopup == null) {
                performLazyInit();
            } else {
                // Re-syncs the highlights to the committed major and drops any row that was
                // highlighted but never searched. If the id is missing from the list, no row is
                // marked and pendingIndex stays -1.
                pendingIndex = -1;
                for (int i = 0; i < industryList.size(); i++) {
                    XueLiModel.DataBean dataBean = industryList.get(i);
                    if (selectedProfessionId == dataBean.getId()) {
                        selectedIndex = i;
                        pendingIndex = i;
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }

                }
                binding.dropdownMask.setVisibility(View.VISIBLE);
                industryPopup.showAsDropDown(binding.industryAnchor);
                industryPopup.setMajorData(industryList);
            }
        }
    }

    @Override
    public void showAddPlanResult(AddPlanModel model, TrainPlanModel.DataBean.ListBean selectPlanId) {
        dismissLoading();

        Bundle bundle = new Bundle();
        // Opens the detail only for activate status 0, 3 or 4 with role status 0–2, or for
        // activate status 5 with role status 0–5. Any other pair only hides the loading state.
        int activateStatus = selectPlanId.getActivateStatus();
        if (activateStatus == 0 || activateStatus == 3 || activateStatus == 4) {
            int roleStatus = selectPlanId.getRoleStatus();
            if (roleStatus == 0 || roleStatus == 1 || roleStatus == 2 )
            {
                openPlanDetail(model, selectPlanId,bundle);
            }
        } else if (activateStatus == 5) {
            int roleStatus = selectPlanId.getRoleStatus();
            if (roleStatus == 0 || roleStatus == 1 || roleStatus ==2
                    || roleStatus == 3 || roleStatus == 4 || roleStatus == 5)
            {
                openPlanDetail(model, selectPlanId,bundle);
            }
        }
    }


    public void openPlanDetail(AddPlanModel model, TrainPlanModel.DataBean.ListBean selectPlanId,Bundle bundle) {
        // Quick repeat taps return early, so only one detail screen is started.
        if (ClickUtil.isFastClick()) return;
        // The flag is cleared before the plan is serialized, so the detail screen receives it as
        // false.
        selectPlanId.setMyPlanList(false);
        Intent intent = new Intent(getActivity(), NewTrainPlanDetailActivity.class);
        intent.putExtra("PlanId", selectPlanId.getPlanId());
        // The data from the presenter's add result is passed on as the user plan id.
        intent.putExtra("userPlanId", model.getData());
        intent.putExtra("data", GsonUtil.getInstance().toJson(selectPlanId));
        startActivity(intent);
    }

    void showIndustryPopup(XueLiModel xueLiModel) {
        dismissLoading();
        binding.changeText.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.industryArrow.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // An empty or missing list returns before a dialog is created. After a first fetch,
        // industryPopup stays null and the next tap fetches again.
        industryList = xueLiModel.getData();
        if (industryList == null || industryList.size() == 0) {
            return;
        }
        // Marks the committed major's row. If the id is not found, pendingIndex and selectedIndex
        // keep their earlier values.
        for (int i = 0; i < industryList.size(); i++) {
            if (selectedProfessionId == industryList.get(i).getId()) {
                industryList.get(i).setSelect(true);
                pendingIndex = i;
                selectedIndex = i;
            }
        }
        industryPopup = new MajorDialog(getActivity(), industryList);
        industryPopup.setOnDismissListener(new XueLiDismissListener(this));
        industryPopup.showAsDropDown(binding.industryAnchor);

        if (!TextUtils.isEmpty(selectedProfession)) {
            industryPopup.setSelectedText(selectedProfession);
        }

        binding.dropdownMask.setVisibility(View.VISIBLE);

        // Item taps only move the highlight: unmark the old pending row, mark the new one and
        // remember it. Nothing is committed or saved until the search text is clicked.
        industryPopup.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (pendingIndex == position) return;
            if (pendingIndex >= 0) {
                industryList.get(pendingIndex).setSelect(false);
            }
            industryList.get(position).setSelect(true);
            industryPopup.getAdapter().notifyDataSetChanged();
            pendingIndex = position;
        });

        // Search commits the pending row, saves the major to AccountPrefs, updates the header and
        // reloads page 1. With no pending row the previous major is reused. With no major at all,
        // it only shows a toast and the dialog stays open.
        industryPopup.getSearchText().setOnClickListener(view -> {
            pageIndex = 1;
            if (pendingIndex != -1) {
                selectedIndex = pendingIndex;
                selectedProfessionId = industryPopup.getAdapter().getData().get(pendingIndex).getId();
                selectedProfession = industryPopup.getAdapter().getData().get(pendingIndex).getValue();
            }
            if (TextUtils.isEmpty(selectedProfession)) {
                showToast("请选择专业");
                return;
            }

            AccountPrefs.setPlanMajorName(selectedProfession);
            AccountPrefs.setPlanMajorId(selectedProfessionId);

            binding.selectedLayout.setVisibility(View.VISIBLE);
            // On this path, a name longer than 15 characters keeps its first 13 characters
            // followed by "...".
            binding.selectedText.setText(selectedProfession.length() > 15 ? selectedProfession.substring(0, 13) + "..." : selectedProfession);
            binding.changeText.setText("更换专业");
            presenter.updatePlanSchedule(3, -1, selectedProfessionId, pageIndex, 20);
            industryPopup.dismiss();
        });
    }

    @Override
    public void showPlans(TrainPlanModel model) {
        dismissLoading();

        // Page 1 replaces the adapter's data and later pages append to it. An empty page 1 clears
        // the list so the empty view shows; an empty later page changes nothing.
        if (model.getData().getList() != null && model.getData().getList().size() > 0) {
            if (planAdapter == null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                planAdapter = new TrainPlanAdapter(planList);
                binding.recyclerView.setAdapter(planAdapter);
            }
            if (pageIndex == 1) {
                planAdapter.setNewData(model.getData().getList());
            } else {
                planAdapter.addData(model.getData().getList());
            }
        } else {
            if (pageIndex == 1) {
                planAdapter.getData().clear();
                planAdapter.notifyDataSetChanged();
            }
        }
        // The listeners are reattached on every response, so loadMorePlans always receives the
        // latest model and its total.
        planAdapter.setLoadMoreView(loadMoreView);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanModel.DataBean.ListBean data = (TrainPlanModel.DataBean.ListBean) adapter.getData().get(position);
            // Role status 0–2 adds the plan through the presenter, and 6–8 only shows a
            // group-enrolment toast. Both require DateUtil to report the plan as not expired;
            // other statuses do nothing.
            if (data.getRoleStatus() == 0 || data.getRoleStatus() == 1 || data.getRoleStatus() == 2) {
                if (DateUtil.isNotExpired(data.getEnd(), data.getSysTime())) {
                    presenter.addPlan(data.getPlanId(), data.getPrId(), data);
                }
            } else if (data.getRoleStatus() == 6 || data.getRoleStatus() == 7 || data.getRoleStatus() == 8) {
                if (DateUtil.isNotExpired(data.getEnd(), data.getSysTime())) {
                    showToast("很抱歉，集体报名不可直接激活");
                }
            }
        });
        planAdapter.setOnLoadMoreListener(() -> loadMorePlans(planAdapter, model), binding.recyclerView);
        // Ends the current load-more state, so the next scroll to the bottom can request another
        // page.
        planAdapter.loadMoreComplete();


    }

    private void loadMorePlans(TrainPlanAdapter adapter, TrainPlanModel model) {
        // Stops once the adapter holds at least the reported total. Example: with a total of 45
        // and 40 rows loaded, page 3 is requested; at 45 rows, loadMoreEnd is called.
        if (adapter.getData().size() >= model.getData().getTotal())
            adapter.loadMoreEnd();
        else {
            pageIndex++;
            presenter.updatePlanSchedule(3, -1, selectedProfessionId, pageIndex, 20);
        }
    }

}
