/*
 * Lists the courses of a plan that are not yet added, as a two-column grid with check marks, and
 * sends the chosen ones to the order screen. initViews builds the binding and adapter, which
 * initData needs before it reads its arguments and asks PaidClassPresenter for the list; the
 * answer comes back through showUnAddClasses. Tapping an item toggles it and keeps checkedCount
 * and totalHours in step. The pay button gathers the checked class ids for the presenter, and
 * showSelectedIds then either opens the order screen or first asks for confirmation.
 */
package cn.dratarex.zzh.studyplan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.response.AddCourseCommonModel;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.FragmentAddCourseBinding;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.presenter.PaidClassPresenter;
import cn.dratarex.zzh.studyplan.adapter.AddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.PlanClassView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlanUnAddFragment extends BaseFragment<PlanClassView, PaidClassPresenter> implements PlanClassView {
    FragmentAddCourseBinding binding;
    private AddCourseAdapter adapter;
    /**
     * After the first load this is the same list handed to adapter.setNewData, so showEmpty can
     * clear the shown data through it.
     */
    private List<AddCourseCommonModel> courseList = new ArrayList();
    private boolean haveCertificate;
    private int checkedCount;
    private double totalHours;
    private int planId;
    private int userPlanId;
    private int canAddCount;

    /**
     * Packs the four values under the keys that initData reads back; the keys must stay in step
     * with those reads.
     */
    public static PlanUnAddFragment newInstance(int planId, int userPlanId, int canAddCount, boolean haveCertificate) {
        Bundle args = new Bundle();
        args.putInt("planId", planId);
        args.putInt("userPlanId", userPlanId);
        args.putInt("canAddCount", canAddCount);
        args.putBoolean("haveCertificate", haveCertificate);
        PlanUnAddFragment fragment = new PlanUnAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.binding = (FragmentAddCourseBinding) DataBindingUtil.bind(this.rootView);
        this.binding.setClickHandler(this);
        this.adapter = new AddCourseAdapter(this.courseList);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.binding.recyclerView.setAdapter(this.adapter);
        // The learn time is added through NumberFormatter.add2 on check and removed through
        // subtract2 on uncheck, so totalHours follows the checked items as long as it starts at 0.
        // The payload 1 or 0 asks the adapter for a partial redraw of that item only.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            AddCourseCommonModel addCourseCommonModel = (AddCourseCommonModel) adapter.getData().get(position);
            addCourseCommonModel.setIsCheck(!addCourseCommonModel.getIsCheck());
            if (addCourseCommonModel.getIsCheck()) {
                this.checkedCount++;
                adapter.notifyItemChanged(position, Integer.valueOf(1));
                this.totalHours = NumberFormatter.add2(this.totalHours, addCourseCommonModel.getLearnTime());
            } else {
                this.checkedCount--;
                adapter.notifyItemChanged(position, Integer.valueOf(0));
                this.totalHours = NumberFormatter.subtract2(this.totalHours, addCourseCommonModel.getLearnTime());
            }
            this.binding.tvCheckedCount.setText("" + this.checkedCount);
            this.binding.tvTotalHours.setText("" + this.totalHours);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        this.presenter = new PaidClassPresenter(this);
        this.planId = getArguments().getInt("planId");
        this.userPlanId = getArguments().getInt("userPlanId");
        this.canAddCount = getArguments().getInt("canAddCount");
        this.haveCertificate = getArguments().getBoolean("haveCertificate");
        // Only the pay bar is used here; the add bar and the add button are hidden.
        this.binding.layoutPay.setVisibility(View.VISIBLE);
        this.adapter.setEmptyView(EmptyViewUtil.createEmptyView(this.hostActivity, R.mipmap.no_data_img, "暂无数据"));
        this.binding.layoutAdd.setVisibility(View.GONE);
        this.binding.tvAddCourse.setVisibility(View.GONE);
        this.presenter.loadUnaddedClasses(this.planId, this.userPlanId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_course;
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
     * Clears both totals and their labels, then reloads; showUnAddClasses rebuilds every item with
     * its check flag false, so the list and the counters start over together.
     */
    public void resetCheckedCount() {
        this.checkedCount = 0;
        this.totalHours = 0;
        this.binding.tvCheckedCount.setText("" + this.checkedCount);
        this.binding.tvTotalHours.setText("" + this.totalHours);
        this.binding.tvAddCourse.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
        this.presenter.loadUnaddedClasses(this.planId, this.userPlanId);
    }

    @Override
    public void onClick(View v) {
        // ClickUtil.isFastClick drops a press that follows another too quickly.
        if (v.getId() == R.id.tv_pay_plan && !ClickUtil.isFastClick()) {
            List<AddCourseCommonModel> list = this.adapter.getData();
            // courseIds is rebuilt on each press from the items' check flags, not from
            // checkedCount, and showSelectedIds later passes this same list to the order screen.
            this.courseIds = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                if (((AddCourseCommonModel) list.get(i)).getIsCheck()) {
                    this.courseIds.add(Integer.valueOf(((AddCourseCommonModel) list.get(i)).getClassId()));
                }
            }
            // With nothing checked a toast is shown and no request is sent.
            if (this.courseIds.size() < 1) {
                showToast("请选择课程");
            } else {
                ((PaidClassPresenter) this.presenter).loadClassesByIds(this.courseIds);
            }
        }
    }

    private SimpleCommonDialog commonDialog;
    private ArrayList<Integer> courseIds;

    @Override
    public void showUnAddClasses(PlanUnAddClassModel planUnAddClassModel) {
        List<AddCourseCommonModel> courseList = new ArrayList();
        // A null or empty plan list hides the bottom bar and returns without touching the adapter,
        // so the items already shown stay.
        if (planUnAddClassModel.getData().getPlanList() == null || planUnAddClassModel.getData().getPlanList().size() <= 0) {
            this.binding.llBottomBar.setVisibility(View.GONE);
            return;
        }
        this.binding.llBottomBar.setVisibility(View.VISIBLE);
        // Each entry becomes an item of adapter type 2 with its check flag cleared; the plan's
        // class hour becomes the item's learn time, which the click handler sums.
        for (PlanUnAddClassModel.DataBean.PlanListBean planListBean : planUnAddClassModel.getData().getPlanList()) {
            AddCourseCommonModel addCourseCommonModel = new AddCourseCommonModel();
            addCourseCommonModel.setClassId(planListBean.getClassId());
            addCourseCommonModel.setClassName(planListBean.getClassName());
            addCourseCommonModel.setClassType(planListBean.getClassType());
            addCourseCommonModel.setLearnType(planListBean.getLearnType());
            addCourseCommonModel.setTeacher(planListBean.getTeacher());
            addCourseCommonModel.setLearnTime(planListBean.getClassHour());
            addCourseCommonModel.setEnableTime(planListBean.getEnableTime());
            addCourseCommonModel.setClassTime(planListBean.getClassTime());
            addCourseCommonModel.setTest(planListBean.getTest());
            addCourseCommonModel.setHourCoefficient(planListBean.getHourCoefficient());
            addCourseCommonModel.setIsBuy(planListBean.getIsBuy());
            addCourseCommonModel.setImg(planListBean.getImg());
            addCourseCommonModel.setIsCheck(false);
            addCourseCommonModel.setTypeAdapter(2);
            addCourseCommonModel.setPrice(planListBean.getPrice());
            addCourseCommonModel.setClassUnit(planListBean.getClassUnit());
            courseList.add(addCourseCommonModel);
        }
        this.adapter.setNewData(courseList);
        this.courseList = courseList;
    }

    @Override
    public void showPaidInfo(FindUserPaidModel acApplyModel) {
    }

    @Override
    public void showSelectedIds(ArrayList<Integer> selectedCourseIds) {
        // A null or empty result opens the order screen at once; any other result first shows a
        // confirmation dialog. In both paths the order screen gets courseIds from the last pay
        // press, not the ids passed in.
        if (selectedCourseIds == null || selectedCourseIds.size() <= 0) {
            ShoppingOrderActivity.startFromPlan(this.hostActivity, ShoppingOrderActivity.TYPE_CLASS, this.userPlanId, this.planId, 0, 0, 0, 1, this.courseIds, null, true, this.planId, true);
            return;
        }
        // A dialog is built only when none is showing, so repeated callbacks do not stack dialogs;
        // if one is showing this call does nothing.
        if (this.commonDialog == null || !this.commonDialog.isShowing()) {
            this.commonDialog = new SimpleCommonDialog(this.hostActivity, "您所选的课程内包含已购课，可直接到我的课程页面添加，是否继续购买？", "提示", true, new SimpleCallback() {
                @Override
                public void onDone() {
                    ShoppingOrderActivity.startFromPlan(PlanUnAddFragment.this.hostActivity, ShoppingOrderActivity.TYPE_CLASS, PlanUnAddFragment.this.userPlanId, PlanUnAddFragment.this.planId, 0, 0, 0, 1, PlanUnAddFragment.this.courseIds, null, true, PlanUnAddFragment.this.planId, true);
                }
            });
            this.commonDialog.showSafely();
        }
    }

    @Override
    public void showEmpty() {
        if (this.courseList != null) {
            this.courseList.clear();
        }
        // The null check lets this run before initViews has created the adapter.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int statusCode, String message) {
        // A status of 200 arriving here counts as success: the host activity is closed and an
        // ADD_COURSE_SUCCESS_EVENT is posted on the default EventBus. Any other status shows its
        // message as a toast.
        if (statusCode == 200) {
            getActivity().finish();
            EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
        } else {
            showToast(message);
        }
    }
}
