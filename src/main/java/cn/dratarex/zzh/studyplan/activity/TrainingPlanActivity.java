/*
 * Lists training plans 20 per page and lets the user activate one. initViews binds the layout and
 * creates the presenter; initListeners needs both, so it must run after it, then builds the
 * adapter and requests page 1. showPlans fills or extends the list and wires item clicks and
 * load-more. An item click calls presenter.addPlan, whose result arrives in showAddPlanResult and
 * may open the plan detail screen. pageIndex is the page cursor shared by refresh, load-more and
 * showPlans.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityTrainingPlanBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.studyplan.adapter.TrainPlanAdapter;
import cn.dratarex.zzh.studyplan.presenter.AddPlanPresenter;
import cn.dratarex.zzh.studyplan.view.TrainPlanListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrainingPlanActivity extends BaseActivity<TrainPlanListView, AddPlanPresenter> implements TrainPlanListView {
    private ActivityTrainingPlanBinding binding;

    private TrainPlanAdapter adapter;

    private int pageIndex = 1;
    /**
     * Static handle to the live screen, set in initListeners and cleared in onDestroy.
     */
    public static TrainingPlanActivity instance;
    private CustomLoadMoreView loadMoreView;

    /**
     * Supplies the layout resource that initViews inflates through DataBindingUtil.
     */
    protected int confirmExit() {
        return R.layout.activity_training_plan;
    }

    /**
     * Initial backing list for the adapter. It starts empty, so the empty view shows until a page
     * arrives.
     */
    private List<TrainPlanModel.DataBean.ListBean> planList = new ArrayList<>();

    @Override
    protected void initListeners() {
        super.initListeners();
        instance = this;
        adapter = new TrainPlanAdapter(planList);
        //设置列表显示模式
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置空布局
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img,
                "暂无结果", "去购课", () -> {
                    // The empty view's button posts a CLASS_QUALITY CommentEvent with position 0
                    // over EventBus, then finishes this screen, leaving the next step to its
                    // subscribers.
                    CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                    event.position = 0;
                    EventBus.getDefault().post(event);
                    finish();
                }));
        binding.recyclerView.setAdapter(adapter);
        // Refresh goes back to page 1 so showPlans replaces the list rather than appending.
        // finishRefresh(5000) closes the indicator after 5000 ms in case no response closes it
        // sooner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            presenter.updatePlanSchedule(-1, -1, 0, pageIndex, 20);
            binding.refreshLayout.finishRefresh(5000);
        });
        // The first load also shows the loading indicator, which showPlans dismisses.
        pageIndex = 1;
        showLoading();
        presenter.updatePlanSchedule(-1, -1, 0, pageIndex, 20);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // binding must be set here, since initListeners uses its recycler view and refresh layout.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        presenter = new AddPlanPresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.titleBar.tvTitle.setText("选择计划");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void showAddPlanResult(AddPlanModel addPlanModel,TrainPlanModel.DataBean.ListBean data) {
        dismissLoading();
            Bundle bundle = new Bundle();
            // Detail opens for activation status 0, 3 or 4 with role status 0 to 2, and for
            // activation status 5 with role status 0 to 5. For example, activation 3 with role 4
            // does nothing, and any other activation status is ignored.
            int activateStatus = data.getActivateStatus();
            if (activateStatus == 0 || activateStatus == 3 || activateStatus == 4) {

                int roleStatus = data.getRoleStatus();
                if (roleStatus == 0 || roleStatus == 1 || roleStatus == 2) {
                    openPlanDetail(addPlanModel, data, bundle);
                }
            } else if (activateStatus == 5) {
                int roleStatus = data.getRoleStatus();
                if (roleStatus == 0 || roleStatus == 1 || roleStatus == 2 || roleStatus == 3 ||
                        roleStatus == 4 || roleStatus == 5) {
                    openPlanDetail(addPlanModel, data, bundle);
                }
            }


    }

    public void openPlanDetail(AddPlanModel addPlanModel, TrainPlanModel.DataBean.ListBean data, Bundle bundle) {
        // A fast repeat tap is dropped before any analytics event or navigation happens.
        if (ClickUtil.isFastClick())
            return;
        Map<String, String> map = new HashMap<>();
        // Type 0 logs the first package label and any other type the second, under the plan_detail
        // event.
        map.put("计划包类型", data.getType() == 0 ? "固定包" : "自修包");
        AnalyticsHelper.logEventWithParams(activity, "plan_detail", map);
        // The flag is cleared on the item before serialization, so the detail screen receives it
        // as false.
        data.setMyPlanList(false);
        Intent intent = new Intent(this, NewTrainPlanDetailActivity.class);
        // The detail screen gets the plan id, the user plan id from the add-plan response, and the
        // whole item as Gson JSON.
        intent.putExtra("PlanId", data.getPlanId());
        intent.putExtra("userPlanId", addPlanModel.getData());
        intent.putExtra("data", GsonUtil.getInstance().toJson(data));
        startActivity(intent);
    }

    @Override
    public void showPlans(TrainPlanModel plan) {

        dismissLoading();
        binding.refreshLayout.finishRefresh();
        // A null or empty list leaves the shown data untouched, but the handlers below are still
        // installed.
        if (plan.getData().getList() != null && plan.getData().getList().size() > 0) {
            // Rebuilds the adapter and layout manager if none exists, matching the setup in
            // initListeners.
            if (adapter == null) {
                //设置列表显示模式
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new TrainPlanAdapter(planList);
                binding.recyclerView.setAdapter(adapter);
            }
            // Page 1, from the first load or a refresh, replaces the shown data; later pages are
            // appended.
            if (pageIndex == 1) {
                adapter.setNewData(plan.getData().getList());
            } else {
                adapter.addData(plan.getData().getList());
            }
        }
        adapter.setLoadMoreView(loadMoreView);
        // Click and load-more handlers are re-registered on every response. The load-more lambda
        // captures this response's plan, whose total decides when loading stops.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanModel.DataBean.ListBean data = (TrainPlanModel.DataBean.ListBean) adapter.getData().get(position);
            // Roles 0 to 2 activate the plan through addPlan, and roles 6 to 8 only show a toast.
            // Both paths return silently when DateUtil.isNotExpired is false for the plan's end
            // against the server time.
            if (data.getRoleStatus() == 0
                    || data.getRoleStatus() == 1 || data.getRoleStatus() == 2) {
                if(!DateUtil.isNotExpired(data.getEnd(),data.getSysTime()))
                    return;
                presenter.addPlan(data.getPlanId(), data.getPrId(), data);
            } else if (data.getRoleStatus() == 6 || data.getRoleStatus() == 7 || data.getRoleStatus() == 8) {
                if(!DateUtil.isNotExpired(data.getEnd(),data.getSysTime()))
                    return;
                showToast("很抱歉，集体报名不可直接激活");
            }
        });
        adapter.setOnLoadMoreListener(() -> loadMore(adapter, plan), binding.recyclerView);
        // Ends the current load-more round so the next scroll to the bottom can trigger loadMore
        // again.
        adapter.loadMoreComplete();
    }

    /**
     * Stops load-more once the loaded count reaches the server total, e.g. 20 items of a total of
     * 20; below that it advances pageIndex and requests that page.
     */
    private void loadMore(TrainPlanAdapter adapter, TrainPlanModel plan) {
        if (adapter.getData().size() >= plan.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            pageIndex++;
            presenter.updatePlanSchedule(-1, -1, 0, pageIndex, 20);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another screen may have replaced the static field already, so it is cleared only while
        // it still refers to this one.
        if (instance == this) {
            instance = null;
        }
    }
}
