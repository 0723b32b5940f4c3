/*
 * Lets the user pick courses for a study plan from one list that switches between two sources
 * through a radio group: paid courses, loaded in pages, and the plan's not-yet-added courses,
 * loaded in one request. Tab changes call PaidClassPresenter, whose results come back through the
 * PlanClassView callbacks showPaidInfo, showUnAddClasses and showError, which rebuild the
 * adapter's list. Item taps toggle a check flag on each AddCourseCommonModel, while checkedCount
 * keeps the total within canAddCount. The confirm button either saves the checked ids to the plan
 * or, on the plan-course tab, opens an order screen for them.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.response.AddCourseCommonModel;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityAddCourseBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.presenter.PaidClassPresenter;
import cn.dratarex.zzh.studyplan.adapter.AddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.PlanClassView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加课程
 */
public class AddCourseListActivity extends BaseActivity<PlanClassView, PaidClassPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PlanClassView {

    int userPlanId ;
    int planId ;
    int planClassType ;
    private int activeType ;
    private int studyScore ;
    private int priceType ;
    private int canAddCount ;
    /**
     * Number of items currently checked; reset to 0 whenever the list is reloaded or cleared, and
     * compared with canAddCount before a new item may be checked.
     */
    private int checkedCount ;
    private boolean haveCertificate;
    ActivityAddCourseBinding binding;
    private List<AddCourseCommonModel> dataList = new ArrayList<>();
    AddCourseAdapter adapter;
    /**
     * When false, showPaidInfo replaces the list with the new page; when true, it appends the page
     * to what is already shown.
     */
    boolean isLoadingMore;

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        // The presenter is created here so that it exists before initListeners triggers the first
        // load.
        presenter = new PaidClassPresenter(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        Bundle data = getIntent().getExtras();
        planId = data.getInt("planId");
        planClassType = data.getInt("planClassType");
        activeType = data.getInt("activeType");
        userPlanId = data.getInt("userPlanId");
        studyScore = data.getInt("studyScore");
        priceType = data.getInt("priceType");
        canAddCount = data.getInt("canAddCount");
        haveCertificate= data.getBoolean("haveCertificate");
        // Checking the first tab can fire onCheckedChanged, which loads the paid list; that can
        // happen before the adapter below is created, which is why onCheckedChanged checks adapter
        // for null.
        binding.rbAddCourse.setChecked(true);
        adapter = new AddCourseAdapter(dataList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new AddCourseLoadMoreListener(this), binding.recyclerView);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            AddCourseCommonModel model = (AddCourseCommonModel) baseAdapter.getData().get(position);
            // Unchecking is always allowed, but a new check is refused once the limit is reached.
            // With canAddCount 3 and checkedCount 3, tapping an unchecked item shows the limit
            // dialog, while tapping a checked one drops the count to 2. A canAddCount of 0 blocks
            // every new check.
            if (checkedCount >= canAddCount && !model.getIsCheck()) {
                SimpleCommonDialog dialog = new SimpleCommonDialog(AddCourseListActivity.this,
                        "您所选择的选修课已达到计划要求上限，最多只能添加" + canAddCount + "门选修课，如有需要可分次添加", "提示", null);
                dialog.show();
                return;
            }
            model.setIsCheck(!model.getIsCheck());
            if (model.getIsCheck()) {
                checkedCount++;
                // The payload 1 or 0 requests a partial update of that single item rather than a
                // full rebind.
                baseAdapter.notifyItemChanged(position, 1);
            } else {
                checkedCount--;
                baseAdapter.notifyItemChanged(position, 0);
            }
            // The count and button colour are updated only on the paid-course tab; on the
            // plan-course tab the button keeps its payment label.
            if (binding.rbAddCourse.isChecked()) {
                if (checkedCount > 0) {
                    binding.tvSureAdd.setText("确定（" + checkedCount + "）");
                    binding.tvSureAdd.setFocusable(true);
                    binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                } else {
                    binding.tvSureAdd.setText("确定");
                    binding.tvSureAdd.setFocusable(false);
                    binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                }
            }
        });
    }

    protected int confirmExit() {
        return R.layout.activity_add_course;
    }

    /**
     * 切换tab
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // The list is emptied, paging is re-enabled and the count is zeroed before the first
            // page of paid classes is requested. The buy-course link is shown only when activeType
            // is 1.
            case R.id.rb_add_course://我的课程
                binding.tvSureAdd.setText("确定");
                if (adapter != null) {
                    adapter.getData().clear();
                    adapter.setEnableLoadMore(true);
                }
                checkedCount = 0;
                if (activeType== 1) {
                    binding.tvGoBuyCourse.setVisibility(View.VISIBLE);
                }
                isLoadingMore = false;
                presenter.loadPaidClasses(planId, planClassType, false);
                if (checkedCount == 0) {
                    binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                }
                break;
            // Plan courses arrive in one request, so load-more is switched off; the button becomes
            // the payment action and stays highlighted even with no selection.
            case R.id.rb_plan_course://计划内课程
                if (adapter != null) {
                    adapter.getData().clear();
                    adapter.setEnableLoadMore(false);
                }
                checkedCount = 0;
                binding.tvSureAdd.setText("去支付");
                binding.tvGoBuyCourse.setVisibility(View.GONE);
                isLoadingMore = false;
                presenter.loadUnaddedClasses(planId, userPlanId);
                binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tv_cancel) {//取消选中的选修课程
            List<AddCourseCommonModel> dataList = adapter.getData();
            boolean isSelected = false;
            for (AddCourseCommonModel model : dataList) {
                if (model.getIsCheck()) {
                    model.setIsCheck(!model.getIsCheck());
                    isSelected = true;
                }
            }
            if (isSelected) {
                checkedCount = 0;
                if (binding.rbAddCourse.isChecked()) {
                    binding.tvSureAdd.setText("确定");
                    binding.tvSureAdd.setFocusable(false);
                    binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                }
                adapter.notifyDataSetChanged();
            } else {
                finish();
            }
        } else if (id == R.id.tv_go_buy_course) {
            goToBuyCourse();
        } else if (id == R.id.tv_sure_add) {
            // Ignores a tap that follows the previous one too quickly, so one selection is not
            // submitted twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            List<AddCourseCommonModel> dataList = adapter.getData();
            StringBuffer sb = new StringBuffer();//课程ID
            StringBuffer addPlanListSb = new StringBuffer();//是否加入计划
            ArrayList<Integer> orderClassIds = new ArrayList<>();//选中课程的ID列表
            // sb gets each checked class id followed by a comma, so ids 12 and 15 give "12,15,".
            // addPlanListSb gets a "1" for each checked course, comma-separated, with no comma
            // after the flag of the list's final item. orderClassIds holds the same ids as
            // integers for the order screen.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getIsCheck()) {
                    sb.append(dataList.get(i).getClassId());
                    sb.append(",");
                    if (i == dataList.size() - 1) {
                        addPlanListSb.append("1");
                    } else {
                        addPlanListSb.append("1,");
                    }
                    orderClassIds.add(dataList.get(i).getClassId());
                }
            }
            if (sb.toString().length() < 1) {
                showToast("请选择课程");
            } else {
                // The current tab is read from the button label, where "去支付" means the plan-course
                // tab. On the paid-course tab with an existing certificate, the user must confirm
                // first because adding invalidates the certificate; AddCourseSubmitCallback
                // receives both built strings.
                if (haveCertificate&&!binding.tvSureAdd.getText().equals("去支付")) {//已经持有证书
                    new SimpleTwoClickDialog(activity, "确定添加所选课程至计划包，原有证书将失效并删除，需新添加课程合格后重新申请证书，是否继续添加？", "提示", "放弃添加", "继续添加", new AddCourseSubmitCallback(this, sb, addPlanListSb)).showDialog();
                } else {//没有证书，或者是去支付的情况
                    if (binding.tvSureAdd.getText().equals("去支付")) {//去支付
                        ShoppingOrderActivity.startFromPlan(activity, ShoppingOrderActivity.TYPE_CLASS, userPlanId, planId, 0, 0, 0, 1, orderClassIds,null, true, planId,false);
                    } else {
                        presenter.savePlanClass(userPlanId, sb.toString(), addPlanListSb.toString(), 0);
                    }
                }
            }
        }
    }

    @Subscribe
    public void successBuyCourse(CommentEvent event) {
        if (event.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            // If the first tab is already checked, setChecked fires no change, so the reset and
            // the reload are done here explicitly.
            binding.rbAddCourse.setChecked(true);
            checkedCount = 0;
            binding.tvSureAdd.setText("确定");
            binding.tvSureAdd.setFocusable(false);
            binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
            isLoadingMore = false;
            presenter.loadPaidClasses(planId, planClassType, false);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Clears the adapter's current list, then redraws.
     */
    @Override
    public void showEmpty() {
        if (adapter != null) {
            adapter.getData().clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Code 200 is treated as a successful save: the screen closes and ADD_COURSE_SUCCESS_EVENT
        // is posted for other screens. Any other code only shows the message.
        if (code == 200) {
            finish();
            CommentEvent commentEvent = new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT);
            EventBus.getDefault().post(commentEvent);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showPaidInfo(FindUserPaidModel paidInfo) {
        List<AddCourseCommonModel> dataList = new ArrayList<>();
        // Ends the pending load-more state first, whatever this response holds.
        adapter.loadMoreComplete();
        adapter.setEmptyView(EmptyViewUtil.createEmptyViewWithAction(activity,R.mipmap.no_data_img, "您没有可选择的课程", "去购课", new AddCourseListRefreshCallback(this)));
        if (paidInfo != null && paidInfo.getData() != null) {
            if (paidInfo.getData().getPlanList() != null && paidInfo.getData().getPlanList().getList() != null) {
                if (paidInfo.getData().getPlanList().getList().size() > 0) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // Each paid entry becomes an unchecked model with typeAdapter 1.
                    for (FindUserPaidModel.DataBean.PlanListBean.ListBean bean : paidInfo.getData().getPlanList().getList()) {
                        AddCourseCommonModel planClassModel = new AddCourseCommonModel();
                        planClassModel.setClassType(bean.getClassType());
                        planClassModel.setLearnTime(bean.getLearnTime());
                        planClassModel.setClassId(bean.getClassId());
                        planClassModel.setClassName(bean.getClassName());
                        String teacher = bean.getFirstTeacher();
                        planClassModel.setTeacher(teacher);
                        planClassModel.setIsBuy(bean.getBuyStatus());
                        planClassModel.setImg(bean.getImg());
                        planClassModel.setHourCoefficient(bean.getCoefficient());
                        planClassModel.setIsCheck(false);
                        planClassModel.setPrice(bean.getPrice());
                        planClassModel.setClassUnit(bean.getClassUnit());
                        planClassModel.setTypeAdapter(1);
                        dataList.add(planClassModel);
                    }
                    if (!isLoadingMore) {
                        adapter.setNewData(dataList);
                    } else {
                        adapter.addData(dataList);
                    }
                } else {
                    // An empty later page keeps the bottom bar, since items from earlier pages are
                    // still listed; only an empty first load hides it.
                    if (!isLoadingMore) {
                        binding.bottomLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!isLoadingMore) {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }
        }
        // Paging stops once the response marks the last page; a null response leaves paging as it
        // was.
        if (paidInfo != null && paidInfo.getData() != null && paidInfo.getData().getPlanList() != null
                && paidInfo.getData().getPlanList().isIsLastPage()) {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showUnAddClasses(PlanUnAddClassModel unAddClassBean) {
        List<AddCourseCommonModel> dataList = new ArrayList<>();
        adapter.getData().clear();
        // Load-more is ended because this source has no further pages.
        adapter.loadMoreEnd(true);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity,R.mipmap.no_data_img, "暂无数据"));
        // unAddClassBean and its getData() are used without checks, so the presenter must pass a
        // model with data. Each entry becomes an unchecked model with typeAdapter 2, and classHour
        // is stored as learnTime.
        if (unAddClassBean.getData().getPlanList() != null && unAddClassBean.getData().getPlanList().size() > 0) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            List<PlanUnAddClassModel.DataBean.PlanListBean> planList = unAddClassBean.getData().getPlanList();
            for (PlanUnAddClassModel.DataBean.PlanListBean bean : planList) {
                AddCourseCommonModel planClassModel = new AddCourseCommonModel();
                planClassModel.setClassId(bean.getClassId());
                planClassModel.setClassName(bean.getClassName());
                planClassModel.setClassType(bean.getClassType());
                planClassModel.setLearnType(bean.getLearnType());
                planClassModel.setTeacher(bean.getTeacher());
                planClassModel.setLearnTime(bean.getClassHour());
                planClassModel.setEnableTime(bean.getEnableTime());
                planClassModel.setClassTime(bean.getClassTime());
                planClassModel.setTest(bean.getTest());
                planClassModel.setHourCoefficient(bean.getHourCoefficient());
                planClassModel.setIsBuy(bean.getIsBuy());
                planClassModel.setImg(bean.getImg());
                planClassModel.setIsCheck(false);
                planClassModel.setTypeAdapter(2);
                planClassModel.setPrice(bean.getPrice());
                planClassModel.setClassUnit(bean.getClassUnit());
                dataList.add(planClassModel);
            }
            adapter.addData(dataList);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectedIds(ArrayList<Integer> ids) {

    }

    /**
     * 去购课
     */
    final void goToBuyCourse() {
        Bundle bundle = new Bundle();
        // planClassType 0, 1 and 2 are passed on as "type"; any other value leaves "type" out of
        // the bundle.
        switch (planClassType) {
            case 0:
                bundle.putInt("type", 0);
                break;
            case 1:
                bundle.putInt("type", 1);
                break;
            case 2:
                bundle.putInt("type", 2);
                break;
            default:
                break;
        }
        bundle.putInt("planId", planId);
        bundle.putInt("studyScore",studyScore);
        bundle.putInt("userPlanId",userPlanId);
        bundle.putInt("canAddCount",canAddCount);
        bundle.putInt("priceType",priceType);
        bundle.putBoolean("fromStudyPlan",true);
        startActivityWithBundle(TrainAddCourseActivity.class, bundle);
    }
}
