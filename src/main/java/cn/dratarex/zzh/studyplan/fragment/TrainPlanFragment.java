/*
 * Shows a paged list of training plans, 20 per request, and lets the user activate a plan and open
 * its detail screen. initViews reads pageType and the plan type from the arguments and creates
 * AddPlanPresenter, and initData, which needs those values, builds the adapter and requests page
 * 1. Each showPlans response replaces or extends the list and installs the item-click and
 * load-more handlers again. An item click asks the presenter to add the plan, and the answer
 * arrives in showAddPlanResult, which opens the detail screen only for certain status pairs.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.FragmentTrainPlanBinding;
import cn.dratarex.zzh.studyplan.presenter.AddPlanPresenter;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainPlanAdapter;
import cn.dratarex.zzh.studyplan.view.TrainPlanListView;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanFragment extends BaseFragment<TrainPlanListView, AddPlanPresenter> implements TrainPlanListView {
    private FragmentTrainPlanBinding binding;
    private CustomLoadMoreView loadMoreView;
    private int pageType;
    private TrainPlanAdapter trainPlanAdapter;
    private int pageNum = 1;
    private int myPlanType;
    private List<TrainPlanModel.DataBean.ListBean> planList = new ArrayList();

    /**
     * The second value is stored under the key "courseType", which initViews reads back into
     * myPlanType.
     */
    public static TrainPlanFragment newInstance(int type, int myPlanType) {
        TrainPlanFragment fragmentTrainPlan = new TrainPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("courseType", myPlanType);
        fragmentTrainPlan.setArguments(bundle);
        return fragmentTrainPlan;
    }

    @Override
    protected void initData() {
        super.initData();
        this.trainPlanAdapter = new TrainPlanAdapter(this.planList);
        this.binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Page type 4 gets a text-only empty view and, in initViews, a visible divider; every
        // other type gets the image empty view.
        if (this.pageType != 4) {
            this.trainPlanAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this.hostActivity, R.mipmap.no_data_img, "暂无数据"));
        } else {
            this.trainPlanAdapter.setEmptyView(EmptyViewUtil.createTextEmptyView(this.hostActivity, "暂时未定制专项培训计划~"));
        }
        this.binding.recyclerViewPlan.setAdapter(this.trainPlanAdapter);
        // A pull to refresh restarts at page 1 so showPlans replaces the list. The 5000 given to
        // finishRefresh is a delay, and showPlans also ends the refresh when the response arrives.
        this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageNum = 1;
            ((AddPlanPresenter) this.presenter).updatePlanSchedule(this.pageType, this.myPlanType, 0, this.pageNum, 20);
            this.binding.refreshLayout.finishRefresh(5000);
        });
        this.pageNum = 1;
        showLoading();
        this.presenter.updatePlanSchedule(this.pageType, this.myPlanType, 0, this.pageNum, 20);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.binding = (FragmentTrainPlanBinding) DataBindingUtil.bind(this.rootView);
        this.binding.setClickHandler(this);
        this.presenter = new AddPlanPresenter(this);
        this.loadMoreView = new CustomLoadMoreView();
        this.pageType = getArguments().getInt("pageType");
        this.myPlanType = getArguments().getInt("courseType");
        if (this.pageType == 4) {
            this.binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            this.binding.dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_plan;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showAddPlanResult(AddPlanModel addPlanModel, TrainPlanModel.DataBean.ListBean plan) {
        dismissLoading();
        Bundle bundle = new Bundle();
        // The detail screen opens only for these pairs: activate status 0, 3 or 4 with role status
        // 0, 1, 2 or 9, and activate status 5 with role status 0 to 5 or 9. For example, activate
        // 5 with role 4 opens it, while activate 3 with role 4 does nothing.
        switch (plan.getActivateStatus()) {
            case 0:
            case 3:
            case 4:
                switch (plan.getRoleStatus()) {
                    case 0:
                    case 1:
                    case 2:
                    case 9:
                        openPlanDetail(addPlanModel, plan, bundle);
                        return;
                    default:
                        return;
                }
            case 5:
                switch (plan.getRoleStatus()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                        openPlanDetail(addPlanModel, plan, bundle);
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }

    public void openPlanDetail(AddPlanModel addPlanModel, TrainPlanModel.DataBean.ListBean plan, Bundle bundle) {
        // The plan's my-plan flag is set to false before the plan is serialized to JSON, so the
        // detail screen receives it as false. The user plan id comes from the add response's data.
        if (!ClickUtil.isFastClick()) {
            plan.setMyPlanList(false);
            Intent intent = new Intent(getActivity(), NewTrainPlanDetailActivity.class);
            intent.putExtra("PlanId", plan.getPlanId());
            intent.putExtra("userPlanId", addPlanModel.getData());
            intent.putExtra("data", GsonUtil.getInstance().toJson(plan));
            startActivity(intent);
        }
    }

    @Override
    public void showPlans(TrainPlanModel trainPlanModel) {
        dismissLoading();
        this.binding.refreshLayout.finishRefresh();
        // A null or empty list leaves the shown data unchanged. Otherwise page 1 replaces the data
        // and later pages append to it.
        if (trainPlanModel.getData().getList() != null && trainPlanModel.getData().getList().size() > 0) {
            if (this.trainPlanAdapter == null) {
                this.binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
                this.trainPlanAdapter = new TrainPlanAdapter(this.planList);
                this.binding.recyclerViewPlan.setAdapter(this.trainPlanAdapter);
            }
            if (this.pageNum == 1) {
                this.trainPlanAdapter.setNewData(trainPlanModel.getData().getList());
            } else {
                this.trainPlanAdapter.addData(trainPlanModel.getData().getList());
            }
        }
        this.trainPlanAdapter.setLoadMoreView(this.loadMoreView);
        // Role status 0, 1, 2 or 9 with a plan end not yet passed, as judged by
        // DateUtil.isNotExpired against the item's sysTime, asks the presenter to add the plan.
        // Role 6, 7 or 8 within the same window only shows a toast, and other cases do nothing.
        this.trainPlanAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanModel.DataBean.ListBean listBean = (TrainPlanModel.DataBean.ListBean) adapter.getData().get(position);
            if (listBean.getRoleStatus() != 0 && listBean.getRoleStatus() != 1 && listBean.getRoleStatus() != 2 && listBean.getRoleStatus() != 9) {
                if ((listBean.getRoleStatus() == 6 || listBean.getRoleStatus() == 7 || listBean.getRoleStatus() == 8) && DateUtil.isNotExpired(listBean.getEnd(), Long.valueOf(listBean.getSysTime()))) {
                    showToast("很抱歉，集体报名不可直接激活");
                }
            } else if (DateUtil.isNotExpired(listBean.getEnd(), Long.valueOf(listBean.getSysTime()))) {
                ((AddPlanPresenter) this.presenter).addPlan(listBean.getPlanId(), listBean.getPrId(), listBean);
            }
        });
        this.trainPlanAdapter.setOnLoadMoreListener(() -> {
            // The total comes from the response that installed this handler, which is the latest
            // one. Example: with a total of 45, sizes of 20 and 40 request pages 2 and 3, and at
            // 45 the adapter is told there is no more.
            if (this.trainPlanAdapter.getData().size() >= trainPlanModel.getData().getTotal()) {
                this.trainPlanAdapter.loadMoreEnd();
                return;
            }
            this.pageNum++;
            this.presenter.updatePlanSchedule(this.pageType, this.myPlanType, 0, this.pageNum, 20);
        }, this.binding.recyclerViewPlan);
        // Ends the current load-more state after each response so the next scroll to the bottom
        // can ask for another page.
        this.trainPlanAdapter.loadMoreComplete();
    }
}
