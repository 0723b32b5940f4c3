/*
 * Lets the user pick courses to add to a study plan. newInstance packs the plan settings into
 * arguments that initData reads back before it creates the presenter and asks for the first page,
 * so initViews must already have bound the layout. Results come back through the PlanClassView
 * callbacks: showPaidInfo turns each bean into an unchecked AddCourseCommonModel and either
 * replaces or appends the adapter data, depending on isLoadingMore. Item clicks toggle a model and
 * keep selectedCount, totalPrice and the confirm button in step, up to canAddCount, and confirming
 * sends the checked ids to savePlanClass.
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
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.databinding.FragmentAddCourseBinding;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.presenter.PaidClassPresenter;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.adapter.AddCourseAdapter;
import cn.dratarex.zzh.studyplan.view.PlanClassView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCourseFragment extends BaseFragment<PlanClassView, PaidClassPresenter> implements PlanClassView {

    private AddCourseAdapter courseAdapter;
    FragmentAddCourseBinding binding;
    //计划ID
    int planId;
    //用户计划ID
    int userPlanId;
    //计划课程学习类型
    int planClassType;
    //学分
    private int studyScore;
    /**
     * Running sum of the prices of checked items. It is updated through NumberFormatter
     * add2/subtract2 on each toggle, reset to 0 by performLazyInit and shown in tvTotal.
     */
    private double totalPrice;
    //是否正在进行加载
    boolean isLoadingMore;
    //可选择课程上限，从上一个页面传过来
    private int canAddCount;
    //已选择的课程数
    private int selectedCount;
    //价格类型
    private int priceType;

    /**
     * 页面激活类型
     **/
    private int activeType;

    //是否含有证书
    private boolean haveCertificate;


    /**
     * The initial backing list handed to the adapter in initViews; later pages reach the adapter
     * through setNewData or addData.
     */
    private List<AddCourseCommonModel> courseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_course;
    }

    @Override
    protected void initData() {
        super.initData();

        //通过构造器创建打开一个本Fragment的presenter
        presenter = new PaidClassPresenter(this);

        // These keys are the ones newInstance writes; an int key that is missing reads as 0 and a
        // missing boolean reads as false.
        planId = getArguments().getInt("planId");
        userPlanId = getArguments().getInt("userPlanId");
        planClassType = getArguments().getInt("planClassType");
        studyScore = getArguments().getInt("studyScore");
        priceType = getArguments().getInt("priceType");
        canAddCount = getArguments().getInt("canAddCount");
        activeType = getArguments().getInt("activeType");
        haveCertificate = getArguments().getBoolean("haveCertificate");

        // showLoading pairs with the dismissLoading at the top of showPaidInfo. The false flag is
        // the value the load-more listener passes as true, so this request is a fresh first load.
        showLoading();
        presenter.loadPaidClasses(planId, planClassType, false);
        binding.tvSureAdd.setText("确定");
        //激活类型
        if (activeType == 1) {
            binding.layoutActive.setVisibility(View.VISIBLE);
        }
        // selectedCount is still 0 on the first load, so the button starts with bg_eee_4dp, the
        // same background the click handler restores when the count drops back to 0.
        if (selectedCount == 0) {
            binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
        }
        binding.layoutExtra.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // binding is only assigned here, so every binding access elsewhere in this class depends
        // on this having run first.
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);

        courseAdapter = new AddCourseAdapter(courseList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(courseAdapter);
        // When the adapter asks for more, isLoadingMore is set so that showPaidInfo appends
        // instead of replacing; nothing but performLazyInit sets it back to false.
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                presenter.loadPaidClasses(planId, planClassType, isLoadingMore);
            }
        }, binding.recyclerView);

        courseAdapter.setOnItemClickListener((adapter, view, position) -> {

            AddCourseCommonModel model = (AddCourseCommonModel) adapter.getData().get(position);
            // Checking another item is refused once selectedCount reaches canAddCount, but a
            // checked item can still be unchecked. For example, with canAddCount 3 and three items
            // selected, only unchecking works.
            if (selectedCount >= canAddCount && !model.getIsCheck()) {
                //若已超限取消点击
                new SimpleCommonDialog(getActivity(), "您所选择的选修课已达到计划要求上限，最多只能添加" + canAddCount + "门选修课，如有需要可分次添加", "提示", null).show();

                return;
            }
            model.setIsCheck(!model.getIsCheck());
            if (model.getIsCheck()) {
                ++selectedCount;
                // The payload 1 after checking and 0 after unchecking is passed to the adapter as
                // a partial-update hint for that one item.
                adapter.notifyItemChanged(position, 1);
                totalPrice = NumberFormatter.add2(totalPrice, model.getPrice());
            } else {
                --selectedCount;
                adapter.notifyItemChanged(position, 0);
                totalPrice = NumberFormatter.subtract2(totalPrice, model.getPrice());
            }
            // The labels are refreshed after every toggle, and the button text carries the count,
            // e.g. 确定（2） with two items checked.
            binding.tvSelectedCount.setText(selectedCount + "");
            binding.tvTotal.setText(totalPrice + "");
            if (selectedCount > 0) {
                binding.tvSureAdd.setText("确定（" + selectedCount + "）");
                // Focusability follows the selection, but onClick still checks for at least one
                // checked item on its own.
                binding.tvSureAdd.setFocusable(true);
                binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            } else {
                binding.tvSureAdd.setText("确定");
                binding.tvSureAdd.setFocusable(false);
                binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
            }

        });


        binding.tvTip.setText("课程加入此计划后将不能加入其他计划！");
        binding.tvTip.setSelected(true);
    }

    /**
     * Resets the counters and the confirm button, then reloads the first page. That load goes
     * through setNewData with freshly built unchecked models, so the items on screen match the
     * zeroed selectedCount and totalPrice.
     */
    public void performLazyInit() {
        selectedCount = 0;
        totalPrice = 0.00d;
        binding.tvSureAdd.setText("确定");
        binding.tvSureAdd.setFocusable(false);
        binding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));

        isLoadingMore = false;
        presenter.loadPaidClasses(planId, planClassType, false);

        binding.tvSelectedCount.setText(selectedCount + "");
        binding.tvTotal.setText(totalPrice + "");
    }

    /**
     * Code 200 is handled as success: the host activity is finished and ADD_COURSE_SUCCESS_EVENT
     * is posted on the default EventBus. Any other code only shows msg as a toast.
     */
    @Override
    public void showError(int code, String msg) {
        if (code == 200) {
            getActivity().finish();
            CommentEvent event = new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT);
            EventBus.getDefault().post(event);
        } else {
            showToast(msg);
        }

    }

    @Override
    public void showEmpty() {
        // Clears courseList and the adapter's current list, then refreshes the adapter.
        if (courseList != null) {
            courseList.clear();
        }
        if (courseAdapter != null) {
            courseAdapter.getData().clear();
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPaidInfo(FindUserPaidModel paidModel) {
        dismissLoading();
        List<AddCourseCommonModel> tempList = new ArrayList<>();
        // loadMoreComplete runs on every response so that the adapter can ask for further pages,
        // until loadMoreEnd(true) below stops paging on the last page.
        courseAdapter.loadMoreComplete();


        // A null model or null data skips both the list handling and the last-page check, leaving
        // the adapter data as it was.
        if (paidModel != null && paidModel.getData() != null) {

            if (paidModel.getData().getPlanList() != null && paidModel.getData().getPlanList().getList() != null) {
                // A non-empty page shows the bottom bar, and each bean becomes an unchecked item
                // with type adapter 1.
                if (paidModel.getData().getPlanList().getList().size() > 0) {
                    binding.layoutBottom.setVisibility(View.VISIBLE);

                    for (FindUserPaidModel.DataBean.PlanListBean.ListBean bean : paidModel.getData().getPlanList().getList()) {
                        AddCourseCommonModel model = new AddCourseCommonModel();
                        model.setClassType(bean.getClassType());
                        model.setLearnTime(bean.getLearnTime());
                        model.setClassId(bean.getClassId());
                        model.setClassName(bean.getClassName());
                        model.setTeacher(bean.getFirstTeacher());
                        model.setIsBuy(bean.getBuyStatus());
                        model.setImg(bean.getImg());
                        model.setHourCoefficient(bean.getCoefficient());
                        model.setIsCheck(false);
                        model.setPrice(bean.getPrice());
                        model.setClassUnit(bean.getClassUnit());
                        model.setTypeAdapter(1);
                        tempList.add(model);
                    }
                    // A first load replaces the adapter data, while load-more appends, so items
                    // already checked on earlier pages keep their state.
                    if (!isLoadingMore) {
                        courseAdapter.setNewData(tempList);
                    } else {
                        courseAdapter.addData(tempList);
                    }

                } else {
                    // An empty or missing list hides the bottom bar only on a first load; during
                    // load-more, the items already shown keep it visible.
                    if (!isLoadingMore) {
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!isLoadingMore) {
                    binding.layoutBottom.setVisibility(View.GONE);
                }
            }

            if (paidModel.getData().getPlanList() != null && paidModel.getData().getPlanList().isIsLastPage()) {
                courseAdapter.loadMoreEnd(true);
            }
        }

        // The empty view is rebuilt on every response. Its button opens TrainAddCourseActivity
        // through jumpToTrainAddCourse and ignores rapid repeat taps by way of
        // ClickUtil.isFastClick.
        courseAdapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity, R.mipmap.no_data_img, "您没有可选择的课程", "去购课", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick()) {

                    return;
                }
                jumpToTrainAddCourse();
            }
        }));
    }

    @Override
    public void showUnAddClasses(PlanUnAddClassModel models) {

    }

    @Override
    public void showSelectedIds(ArrayList<Integer> selectedIds) {

    }

    /**
     * Returns false even though showError posts to EventBus, because posting does not require this
     * fragment to be registered as a subscriber.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * 跳转到课程加入
     **/
    void jumpToTrainAddCourse() {
        // The type key copies planClassType only for 0, 1 and 2, and any other value leaves type
        // out of the bundle. The other plan fields are passed on as they are, together with
        // fromStudyPlan true.
        Bundle bundle = new Bundle();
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
        }
        bundle.putInt("planId", planId);
        bundle.putInt("studyScore", studyScore);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("canAddCount", canAddCount);
        bundle.putInt("priceType", priceType);
        bundle.putBoolean("fromStudyPlan", true);

        openActivity(TrainAddCourseActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_buy_course) {
            //跳转加课界面
            jumpToTrainAddCourse();

        } else if (id == R.id.tv_pay_plan) {
            if (ClickUtil.isFastClick()) {
                return;
            }

            // Ids are collected from the adapter's current data, so checked items from every
            // loaded page are included.
            List<AddCourseCommonModel> list = courseAdapter.getData();
            ArrayList<Integer> idList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsCheck()) {
                    idList.add(list.get(i).getClassId());
                }
            }
            if (idList.size() < 1) {
                showToast("请选择课程");
                return;
            } else {
                ShoppingOrderActivity.startFromPlan(hostActivity, ShoppingOrderActivity.TYPE_CLASS, 0, 0, 0, 0, 0, 1, idList, null, true, planId, false);
            }

        } else if (id == R.id.tv_sure_add) {
            if (ClickUtil.isFastClick()) {
                return;
            }

            List<AddCourseCommonModel> list = courseAdapter.getData();
            // classIds gets a comma after every id, e.g. ids 7 and 9 give "7,9,". isFaces gets one
            // "1" per checked item, followed by a comma unless that item is the last element of
            // the list, e.g. checked indexes 0 and 2 of three items give "1,1".
            final StringBuffer classIds = new StringBuffer();
            final StringBuffer isFaces = new StringBuffer();
            //存放选择的id
            ArrayList<Integer> chooseClassIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsCheck()) {
                    classIds.append(list.get(i).getClassId() + ",");
                    if (i == list.size() - 1) {
                        isFaces.append("1");
                    } else {
                        isFaces.append("1" + ",");
                    }
                    chooseClassIds.add(list.get(i).getClassId());
                }
            }

            // An empty classIds means no item is checked.
            if (classIds.toString().length() < 1) {
                showToast("请选择课程");
                return;
            }
            // With an existing certificate, the user has to confirm first. Only
            // DualCallback.onSuccess calls savePlanClass, and onFailure leaves everything
            // unchanged.
            if (haveCertificate) {
                new SimpleTwoClickDialog(hostActivity, "确定添加所选课程至计划包，原有证书将失效并删除，需新添加课程合格后重新申请证书，是否继续添加？", "提示", "放弃添加", "继续添加",
                        new DualCallback() {

                            @Override
                            public void onSuccess() {
                                presenter.savePlanClass(userPlanId, classIds.toString(), isFaces.toString(), 0);
                            }

                            @Override
                            public void onFailure() {

                            }
                        }).showDialog();
            } else {
                presenter.savePlanClass(userPlanId, classIds.toString(), isFaces.toString(), 0);
            }
        }
    }

    /**
     * 创建实例并传入参数
     */
    public static AddCourseFragment newInstance(int planId, int userPlanId, int planClassType, int studyScore, int priceType, int canAddCount, int activeType, boolean haveCertificate) {

        // These keys are read back in initData; renaming one on only one side makes that value
        // fall back to 0 or false.
        Bundle args = new Bundle();
        args.putInt("planId", planId);
        args.putInt("userPlanId", userPlanId);
        args.putInt("planClassType", planClassType);
        args.putInt("studyScore", studyScore);
        args.putInt("priceType", priceType);
        args.putInt("canAddCount", canAddCount);
        args.putInt("activeType", activeType);
        args.putBoolean("haveCertificate", haveCertificate);

        AddCourseFragment fragment = new AddCourseFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
