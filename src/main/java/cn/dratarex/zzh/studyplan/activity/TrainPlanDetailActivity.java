/*
 * Shows one training plan and lets the user choose its courses before activating or paying for it.
 * The header comes from the plan summary passed as JSON in the "data" extra. The course list is
 * rebuilt in showDetail from the plan's fixed courses and the user's own courses, grouped into
 * required, elective and free sections. Taps change the selection in `items`. checkAndBuy checks
 * that selection against the plan's ";"-separated configure string. DoAddAndDelete then saves new
 * courses and unbinds removed ones, and onFetchEnd and hideDialog continue from there. `temp`,
 * `itemID` and `islearn` carry state between those steps, so their order matters.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.model.CheckCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalDataModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityTrainplanDetailBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.studyplan.adapter.TrainPlanDetailAdapter;
import cn.dratarex.zzh.studyplan.presenter.TrainPlanDetailPresenter;
import cn.dratarex.zzh.studyplan.view.TrainPlanDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 获取计划详情页
 */
public class TrainPlanDetailActivity extends BaseActivity<TrainPlanDetailView, TrainPlanDetailPresenter> implements TrainPlanDetailView, View.OnClickListener {
    /**
     * Created in initViews; every later use of the list and the two action buttons goes through
     * it.
     */
    private ActivityTrainplanDetailBinding mBinding;
    private TrainPlanDetailAdapter mTrainPlanDetailAdapter;
    private int planId;
    /**
     * Flattened rows: section headers (listItemType 1) and course rows (listItemType 2). The same
     * list instance is passed to the adapter constructor and to setNewData.
     */
    private List<TrainPlanDetalDataModel> allItems = new ArrayList<>();//所有的课程列表的集合
    /**
     * Courses already saved in the user's plan, as of the last showDetail. DoAddAndDelete compares
     * the selection against this list.
     */
    private List<TrainPlanDetalDataModel> useritems = new ArrayList<>();//自购包的课程集合
    /**
     * Current selection. showDetail resets it to the free courses, item clicks toggle paid courses
     * in and out, and every rule check counts this list.
     */
    private List<TrainPlanDetalDataModel> items = new ArrayList<>();//选中的课程集合
    /**
     * Created by setEditable and set to null again when its confirm action runs. The isShowing
     * guards stop a second dialog from stacking on top of it.
     */
    private SimpleCommonDialog dia;//提示删除操作弹窗

    private ImageView iv_detail_bg;
    private TextView tv_detail_type;
    private TextView tv_detail_status;
    private TextView tv_plan_title;
    private TextView tv_detail_date;
    private TextView tv_claim_content;
    private TextView tv_show;
    private ImageView iv_show_image;
    /**
     * Appended with classIds both by showDetail (user courses) and by DoAddAndDelete (courses to
     * save).
     */
    private ArrayList<Integer> classIDS = new ArrayList<>();//用于存放选中的课程的id
    private boolean isOpen = false;//佣户是否点击了课程类别描述展开和收起
    private TextView tv_description_content;

    private Intent intent;
    private Bundle bundle;
    /**
     * The course the user tapped to delete. onFetchEnd treats a non-null value as "a single
     * deletion finished" and null as "part of a batch sync". That is why DoAddAndDelete clears it
     * before its own bindCourse.
     */
    private TrainPlanDetalDataModel temp;
    /**
     * Data index of the tapped row, recorded together with temp.
     */
    private int position;//删除课程的位置

    /**
     * Plan summary parsed from the "data" extra. It drives the header, which buttons show, the
     * rule checks, the activation condition and the routing to payment or detail.
     */
    private TrainPlanModel.DataBean.ListBean seller;

    private int userPlanId;
    /**
     * 保存课程id的集合
     */
    private String itemID = "";
    /**
     * 保存是否购买状态
     */
    private String isBuyState = "";
    /**
     * Filled by checkSelection or by the strict self-study branch of checkAndBuy: typecountN
     * counts selected courses with learnType N, and typehourN sums their learnTime.
     */
    private double typecount0, typecount1, typecount2, typehour0, typehour1, typehour2;
    /**
     * Latch set by hasUnbought; checkAndBuy resets it before each check.
     */
    private boolean unByClass;

    /**
     * Latch set by hasMandatory; checkAndBuy resets it before each check.
     */
    private boolean isMust;

    /**
     * Assigned in initViews and cleared in onDestroy, so other screens can reach the live activity
     * through this static field.
     */
    public static TrainPlanDetailActivity instance;
    /**
     * Set by checkAndBuy. It is true when every selected paid course is already bought, so
     * hideDialog offers direct activation instead of calling checkCourse.
     */
    private boolean islearn;

    @Override
    protected void initListeners() {
        super.initListeners();
        bundle = getIntent().getExtras();
        intent = getIntent();
        // Both ids fall back to 0 when the extra is missing.
        planId = intent.getIntExtra("PlanId", 0);
        userPlanId = intent.getIntExtra("userPlanId", 0);
        // The loading dialog opened here is closed at the end of showDetail.
        showLoadingDialog(false);

        presenter.loadPlanHistory(userPlanId, planId);
        // Must parse to a non-null plan summary, because bindPlanHeader and nearly every later
        // branch dereference seller.
        seller = GsonUtil.getInstance().fromJson(intent.getStringExtra("data"), TrainPlanModel.DataBean.ListBean.class);
        // Inflated with no parent and added as the adapter header, so adapter positions are one
        // higher than indexes into the data list.
        View headerView = getLayoutInflater().inflate(R.layout.headerview_plan_detail, null);
        initHeaderView(headerView);
        // Fills configureParts, which bindCourseSummary and checkAndBuy index later, so it has to
        // run before the first showDetail.
        bindPlanHeader(seller);
        mTrainPlanDetailAdapter = new TrainPlanDetailAdapter(allItems);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mTrainPlanDetailAdapter);
        mTrainPlanDetailAdapter.addHeaderView(headerView);
        // Only course rows react to clicks. Free courses (learnType 2) cannot be deselected. pos
        // is a data index, so the refresh uses pos + 1 to skip the header: tapping data row 2
        // refreshes adapter row 3, with payload 0 for a deselect and 1 for a select.
        mTrainPlanDetailAdapter.setOnItemClickListener((adapter, view, pos) -> {
            TrainPlanDetalDataModel trainPlanDetalDataModel = mTrainPlanDetailAdapter.getData().get(pos);
            if (trainPlanDetalDataModel.listItemType != 2) return;
            if (2 != trainPlanDetalDataModel.learnType)
                if (trainPlanDetalDataModel.isselect) {
                    items.remove(trainPlanDetalDataModel);
                    trainPlanDetalDataModel.isselect = false;
                    mTrainPlanDetailAdapter.notifyItemChanged(pos + 1, 0);
                } else {
                    items.add(trainPlanDetalDataModel);
                    trainPlanDetalDataModel.isselect = true;
                    mTrainPlanDetailAdapter.notifyItemChanged(pos + 1, 1);
                }

        });
        // Handles the per-row action button. Repeated fast clicks are dropped. A bought row (isBuy
        // 1) first asks the presenter for its buy state and re-shows any existing dialog. Any
        // other row is unbound at once by its pcId.
        mTrainPlanDetailAdapter.setListener((item, pos) -> {
            if (ClickUtil.isFastClick()) return;
            position = pos;
            temp = (TrainPlanDetalDataModel) item;
            //判断点击事件是课程删除和购买状态
            if (temp.isBuy == 1) {
                presenter.checkBuyState(temp.classId);
                if (dia != null) dia.showSafely();
            } else {
                // Reads the id from the launch extras bundle rather than the userPlanId field;
                // both come from the same "userPlanId" extra, and getInt returns 0 when it is
                // absent.
                if (!TextUtils.isEmpty(bundle.getInt("userPlanId") + ""))
                    presenter.bindCourse(bundle.getInt("userPlanId"), "" + temp.pcId);
                else
                    ToastUtil.postTextToast("删除失败，请重试!");
            }
        });
    }

    private void initHeaderView(View headerView) {
        iv_detail_bg = headerView.findViewById(R.id.iv_detail_bg);
        tv_detail_type = headerView.findViewById(R.id.tv_detail_type);
        tv_detail_status = headerView.findViewById(R.id.tv_detail_status);
        tv_plan_title = headerView.findViewById(R.id.tv_plan_title);
        tv_detail_date = headerView.findViewById(R.id.tv_detail_date);
        tv_claim_content = headerView.findViewById(R.id.tv_claim_content);
        tv_show = headerView.findViewById(R.id.tv_show);
        iv_show_image = headerView.findViewById(R.id.iv_show_image);
        tv_description_content = headerView.findViewById(R.id.tv_description_content);
        // Switches the description between unlimited lines and a three-line preview, swapping the
        // label and arrow icon to match.
        tv_show.setOnClickListener(v -> {
            if (!isOpen) {
                tv_description_content.setMaxLines(Integer.MAX_VALUE);
                tv_show.setText("收起");
                iv_show_image.setImageResource(R.drawable.ic_up_gray);
                isOpen = true;
            } else {
                tv_description_content.setMaxLines(3);
                tv_show.setText("展开");
                iv_show_image.setImageResource(R.drawable.ic_down_gray);
                isOpen = false;
            }
        });
    }


    /**
     * Syncs the selection with the server. If the user has no saved courses yet, the selection's
     * classIds and isBuy flags are joined into comma lists and saved in one call. For example,
     * classIds 11 and 12 with isBuy 1 and 0 become "11,12" and "1,0". An empty selection sends
     * nothing.
     */
    private void DoAddAndDelete() {
        int i = 0;
        if (useritems.size() == 0) {
            if (items.size() > 0) {
                String classIds = "";
                String buyStates = "";
                for (i = 0; i < items.size(); i++) {
                    if (i == items.size() - 1) {
                        classIds += items.get(i).classId;
                        buyStates += items.get(i).isBuy;

                    } else {
                        classIds += items.get(i).classId + ",";
                        buyStates += items.get(i).isBuy + ",";
                    }
                }
                //plan 用户计划id classids 计划课程id isBuy 是否购买
                presenter.savePlanInfo(userPlanId, classIds, buyStates, 1);
            }
            // Logged whether or not a save was sent.
            Log.e("DoAddAndDelete", "user无数据");
        } else {
            // When the user already has saved courses, both lists are copied and matching classIds
            // are cancelled out. Example: selection {1,2,3} against saved {2,4} leaves {1,3} to
            // save and {4} to unbind.
            List<TrainPlanDetalDataModel> toSave = new ArrayList<>();
            List<TrainPlanDetalDataModel> toDelete = new ArrayList<>();
            toSave.addAll(items); //需要上传的课程的id
            toDelete.addAll(useritems);//从集合中需要删除的课程的id
            Log.e("数据长度", toSave.size() + "--" + toDelete.size() + "--");
            // Iterates backwards so each remove does not shift indexes still to be visited. The
            // break makes each selected course cancel at most one saved course, so duplicate
            // classIds are paired one to one.
            for (int j = toSave.size() - 1; j >= 0; j--) {
                for (int k = toDelete.size() - 1; k >= 0; k--) {
                    if (toSave.get(j).classId == toDelete.get(k).classId) {
                        Log.e("删除元素", toSave.get(j).classId + "--" + toDelete.get(k).classId + "--");
                        toSave.remove(j);
                        toDelete.remove(k);
                        break;
                    }
                }
            }
            Log.e("数据长度", toSave.size() + "**" + toDelete.size() + "**");
            // Cleared first so that onFetchEnd never saves ids left over from an earlier sync.
            this.itemID = "";
            this.isBuyState = "";
            if (toSave.size() > 0) {
                String itemID = "";
                String isbuy = "";
                for (i = 0; i < toSave.size(); i++) {
                    if (i == toSave.size() - 1) {
                        itemID += toSave.get(i).classId;
                        isbuy += toSave.get(i).isBuy;
                    } else {
                        itemID += toSave.get(i).classId + ",";
                        isbuy += toSave.get(i).isBuy + ",";
                    }
                    classIDS.add(toSave.get(i).classId);
                }
                // Kept in fields because, when there is also something to unbind, the save is
                // deferred until onFetchEnd runs after bindCourse.
                this.itemID = itemID;
                this.isBuyState = isbuy;
            }
            if (toDelete.size() > 0) {
                String itemid = "";
                for (i = 0; i < toDelete.size(); i++) {
                    if (i == toDelete.size() - 1) {
                        // Removals are sent by pcId, while saves are sent by classId.
                        itemid += toDelete.get(i).pcId;
                    } else {
                        itemid += toDelete.get(i).pcId + ",";
                    }
                }
                Log.e("需要删除的课程的id字符串", itemid);
                // A null temp makes onFetchEnd continue the batch: it saves the pending itemID, or
                // calls hideDialog when nothing is pending.
                temp = null;
                presenter.bindCourse(userPlanId, itemid);
            }
            // Saves right away only when there is nothing to unbind; otherwise onFetchEnd performs
            // the save.
            if (toSave.size() > 0 && toDelete.size() <= 0)
                presenter.savePlanInfo(userPlanId, itemID, isBuyState, 1);
            if (toSave.size() == 0 && toDelete.size() == 0) {
                //选中课程与自购课程完全一致时无需保存，直接进入后续流程
                hideDialog();
            }
            Log.e("DoAddAndDelete", "user有数据");
        }
    }

    /**
     * 分发服务器返回的课程数据
     *
     * @param entity  数据模型
     * @param mustItems  必修或者是简单模式下的数据展示的集合
     * @param optionalItems  选修
     * @param freeItems  免费
     */
    public void distributePlanClasses(TrainPlanDetalModel entity, List<TrainPlanDetalDataModel> mustItems, List<TrainPlanDetalDataModel> optionalItems, List<TrainPlanDetalDataModel> freeItems) {
        // Turns each fixed plan course into a row. Free courses are forced to selected and bought.
        // When the user has saved courses, a row becomes isplancourse only if a saved course
        // shares its classId, and it takes that saved course's pcId and isBuy. With no saved
        // courses, every row is marked isplancourse.
        for (TrainPlanDetalModel.DataBean.PlanClassListBean temp : entity.getData().getPlanClassList()) {
            TrainPlanDetalDataModel item = new TrainPlanDetalDataModel();
            item.classId = temp.getClassId();
            item.className = temp.getClassName();
            item.classTime = temp.getClassTime();
            item.classType = temp.getClassType();
            item.enableTime = temp.getEnableTime();
            item.hourCoefficient = temp.getHourCoefficient();
            // The package type is copied onto each row so the adapter can render it per package
            // kind.
            item.type = seller.getType();
            item.listItemType = 2;
            item.iself = false;
            item.price = temp.getPrice();
            item.img = temp.getImg();
            if (2 == temp.getLearnType()) {
                item.isselect = true;
                item.isBuy = 1;
            } else {
                item.isBuy = temp.getIsBuy();
                item.isselect = false;
            }
            item.learnTime = temp.getClassHour();
            item.learnType = temp.getLearnType();
            item.pcId = temp.getPcId();
            item.teacher = temp.getTeacher();
            item.test = temp.getTest();
            if (entity.getData().getUserClassList().size() > 0) {
                for (TrainPlanDetalModel.DataBean.UserClassListBean bean : entity.getData().getUserClassList())
                    if (bean.getClassId() == item.classId) {
                        item.isplancourse = true;
                        // Taking the user's pcId means a later delete of this row unbinds the
                        // user's own record.
                        item.pcId = bean.getPcId();
                        item.isBuy = bean.getIsBuy();
                        Log.e("自购包状态改变", "change");
                    }
            } else item.isplancourse = true;
            // A learnType other than 0, 1 or 2 builds the row but adds it to no section, so it is
            // not shown.
            switch (temp.getLearnType()) {
                case 0://必修
                    mustItems.add(item);
                    break;
                case 1://选修
                    optionalItems.add(item);
                    break;
                case 2://免费
                    freeItems.add(item);
                    break;
            }
        }
    }

    /**
     * 分发用户自购包数据
     *
     * @param entity  数据模型
     * @param mustItems  必修或者是简单模式下的数据展示的集合
     * @param optionalItems  选修
     * @param freeItems  免费
     */
    public void distributeUserClasses(TrainPlanDetalModel entity, List<TrainPlanDetalDataModel> mustItems, List<TrainPlanDetalDataModel> optionalItems, List<TrainPlanDetalDataModel> freeItems) {
        // Same mapping for the user's own courses, except that isplancourse is not set and free
        // courses keep the server's isBuy instead of being forced to 1.
        for (TrainPlanDetalModel.DataBean.UserClassListBean temp : entity.getData().getUserClassList()) {
            TrainPlanDetalDataModel item = new TrainPlanDetalDataModel();

            item.classId = temp.getClassId();
            item.className = temp.getClassName();
            item.classTime = temp.getClassTime();
            item.classType = temp.getClassType();
            item.type = seller.getType();
            item.enableTime = temp.getEnableTime();
            item.hourCoefficient = temp.getHourCoefficient();
            item.isBuy = temp.getIsBuy();
            item.listItemType = 2;
            item.price = temp.getPrice();
            item.img = temp.getImg();
            if (2 == temp.getLearnType()) {
                item.isselect = true;
            } else {
                item.isselect = false;
            }
            item.iself = false;
            item.learnTime = temp.getClassHour();
            item.learnType = temp.getLearnType();
            item.pcId = temp.getPcId();
            item.teacher = temp.getTeacher();
            item.test = temp.getTest();
            switch (temp.getLearnType()) {
                case 0://必修
                    mustItems.add(item);
                    break;
                case 1://选修
                    optionalItems.add(item);
                    break;
                case 2://免费
                    freeItems.add(item);
                    break;
            }
        }
    }

    @Override
    public void hideDialog() {
        // Runs once the sync has nothing left to do. It deletes the plan when all of these hold:
        // the package is fixed (type 0) or is self-study with priceType 0, activateStatus is 5,
        // and the plan came from the user's list. Otherwise it confirms activation when everything
        // was already bought, or asks the presenter to check the courses. Example: type 1 with
        // priceType 2 always takes the else branch.
        if ((seller.getType() == 0 || (seller.getType() == 1 && seller.getPriceType() == 0))
                && 5 == seller.getActivateStatus() && seller.isMyPlanList()) {
            presenter.deletePlan(userPlanId);
        } else {
            if (islearn) {
                createConfirmDialog("确定激活该计划？", view -> presenter.loadPlanCourses(userPlanId));//执行激活计划
            } else presenter.checkCourse(userPlanId);

        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout id comes from confirmExit; both the title bar and the binding route their
        // clicks to onClick.
        mBinding = DataBindingUtil.setContentView(activity, confirmExit());
        mBinding.titleBar.setClickListener(this);
        mBinding.setClickListener(this);
        // Lays the content out under the status bar and switches the status bar to dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.titleBar.tvTitle.setText("培训计划");
        // initListeners calls presenter, so it relies on this assignment having happened first.
        presenter = new TrainPlanDetailPresenter(this);
        instance = this;
    }


    @Override
    public void stopRefresh() {
        // Opens the payment success screen with its flag set to true.
        PaySuccessActivity.launch(this, true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.postTextToast(message);
    }

    @Override
    public void showBatchBar() {
        // Closes the payment-method and plan-tab screens through their static instances, then
        // opens plan detail, which also finishes this screen.
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
        goToPlanDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening TrainAddCourseActivity. The adapter data is
        // cleared first because showDetail only appends to allItems, the list handed to the
        // adapter; without the clear, rows would be duplicated.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            mTrainPlanDetailAdapter.getData().clear();
            showLoadingDialog(false);
            presenter.loadPlanHistory(userPlanId, planId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                if (ClickUtil.isFastClick()) return;
                finish();
                break;
            case R.id.tv_again_buy://再次添加课程
                if (ClickUtil.isFastClick()) return;
                Bundle bundle = new Bundle();
                // Copies cType 0 to 2 into "type"; any other value leaves "type" unset.
                switch (seller.getCType()) {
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
                bundle.putInt("studyScore", seller.getStudyScore());
                bundle.putInt("userPlanId", userPlanId);//添加userPlanID
                startActivityWithOptions(TrainAddCourseActivity.class, bundle, 100, null);
                break;

            case R.id.tv_again_buy2://校验所选课程后激活或支付
                if (ClickUtil.isFastClick()) return;
                checkAndBuy();
                break;
        }
    }

    @Override
    public void onFetchStart() {
    }

    @Override
    public void onFetchEnd() {
        // Two cases, told apart by temp. With temp set, a single deletion finished: a row not
        // belonging to the plan is removed from the list, while a plan row stays but is marked
        // unbought. With temp null, this is a batch step: the pending save is sent, or the flow
        // moves on to hideDialog.
        if (temp != null) {
            if (!temp.isplancourse) {
                //证明在当前userid的自购包里面 只有isplancourse不为true的时候才可以移除掉集合里的数据
                mTrainPlanDetailAdapter.getData().remove(temp);
                mTrainPlanDetailAdapter.notifyDataSetChanged();
            } else {
                temp.isBuy = 0;
                mTrainPlanDetailAdapter.notifyDataSetChanged();
            }
            temp = null;
        } else {
            if (!TextUtils.isEmpty(itemID)) {
                presenter.savePlanInfo(userPlanId, itemID, isBuyState, 1);
            } else {
                hideDialog();
            }
        }
    }

    @Override
    public void showTotal(int total) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showDetail(TrainPlanDetalModel entity) {
        // Rebuilds the whole list from a plan detail response. The section lists are local, while
        // useritems and items are reset from the response.
        List<TrainPlanDetalDataModel> mustItems = new ArrayList<>();
        List<TrainPlanDetalDataModel> optionalItems = new ArrayList<>();
        List<TrainPlanDetalDataModel> freeItems = new ArrayList<>();
        useritems.clear();
        // With no plan courses and no user courses, both action buttons are hidden.
        if (entity.getData().getPlanClassList().size() == 0 && entity.getData().getUserClassList().size() == 0) {
            mBinding.tvAgainBuy.setVisibility(View.GONE);
            mBinding.tvAgainBuy2.setVisibility(View.GONE);
        } else {
            // useritems is rebuilt from the server's user list. Only this copy carries the course
            // unit.
            if (entity.getData().getUserClassList() != null && entity.getData().getUserClassList().size() > 0) {
                useritems.clear();
                for (TrainPlanDetalModel.DataBean.UserClassListBean temp : entity.getData().getUserClassList()) {
                    TrainPlanDetalDataModel item = new TrainPlanDetalDataModel();

                    item.classId = temp.getClassId();
                    item.className = temp.getClassName();
                    item.classTime = temp.getClassTime();
                    item.classType = temp.getClassType();
                    item.enableTime = temp.getEnableTime();
                    item.hourCoefficient = temp.getHourCoefficient();
                    item.isBuy = temp.getIsBuy();
                    item.listItemType = 2;
                    item.price = temp.getPrice();
                    item.unit = temp.getClassUnit();
                    item.img = temp.getImg();
                    if (2 == temp.getLearnType()) {
                        item.isselect = true;
                    } else {
                        item.isselect = false;
                    }
                    item.iself = false;
                    item.learnTime = temp.getClassHour();
                    item.learnType = temp.getLearnType();
                    item.pcId = temp.getPcId();
                    item.teacher = temp.getTeacher();
                    item.test = temp.getTest();
                    useritems.add(item);
                    classIDS.add(temp.getClassId());
                }
            }
            // Three cases. Only plan courses: plan rows. Only user courses: user rows. Otherwise
            // both kinds are merged, and that includes the case of two empty lists, where neither
            // distributor adds anything.
            if (entity.getData().getUserClassList().size() == 0 && entity.getData().getPlanClassList().size() > 0) {//证明只有固定计划数据
                distributePlanClasses(entity, mustItems, optionalItems, freeItems);
            } else if (entity.getData().getUserClassList().size() > 0 && entity.getData().getPlanClassList().size() == 0) {//证明只有用户自购计划数据

                distributeUserClasses(entity, mustItems, optionalItems, freeItems);
            } else {
                distributePlanClasses(entity, mustItems, optionalItems, freeItems);//证明是固定计划数据和用户一块混合显示数据
                try {
                    // Runs after distributePlanClasses, which still needed the full user list to
                    // find matches. It then removes from the entity's user list every course the
                    // plan already contains, so distributeUserClasses adds only the user's extra
                    // courses. If the plan lists a classId twice, the second iterator.remove
                    // throws IllegalStateException; the catch prints it and the filtering stops.
                    for (Iterator<TrainPlanDetalModel.DataBean.UserClassListBean> iterator = entity.getData().getUserClassList().iterator(); iterator.hasNext(); ) {
                        TrainPlanDetalModel.DataBean.UserClassListBean userclass = iterator.next();
                        for (TrainPlanDetalModel.DataBean.PlanClassListBean planclass : entity.getData().getPlanClassList()) {
                            if (userclass.getClassId() == planclass.getClassId()) {
                                iterator.remove();

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity.getData().getUserClassList() != null && entity.getData().getUserClassList().size() > 0)
                    distributeUserClasses(entity, mustItems, optionalItems, freeItems);
            }
        }
        // Section header rows: listItemType 1 marks a header, classType 0, 1 or 2 chooses the
        // section, and each header carries the package type and the configure string.
        TrainPlanDetalDataModel mustHeader = new TrainPlanDetalDataModel();
        TrainPlanDetalDataModel optionalHeader = new TrainPlanDetalDataModel();
        TrainPlanDetalDataModel freeHeader = new TrainPlanDetalDataModel();

        mustHeader.listItemType = 1;
        mustHeader.classType = 0;
        mustHeader.type = seller.getType();
        mustHeader.c_configure = seller.getConfigure();
        optionalHeader.listItemType = 1;
        optionalHeader.classType = 1;

        optionalHeader.type = seller.getType();
        optionalHeader.c_configure = seller.getConfigure();
        freeHeader.listItemType = 1;
        freeHeader.type = seller.getType();

        freeHeader.classType = 2;
        freeHeader.c_configure = seller.getConfigure();

        // A header is inserted only in front of a non-empty section.
        if (mustItems.size() > 0)
            mustItems.add(0, mustHeader);
        if (optionalItems.size() > 0)
            optionalItems.add(0, optionalHeader);
        // The selection restarts with just the free courses, which are always preselected. freeHeader
        // is inserted after the copy, so the header never enters `items`.
        items.clear();
        if (freeItems.size() > 0) {
            items.addAll(freeItems);
            freeItems.add(0, freeHeader);
        }

        // Sections are appended in the order required, elective, free, without clearing allItems
        // first.
        allItems.addAll(mustItems);
        allItems.addAll(optionalItems);
        allItems.addAll(freeItems);
        String unitType;
        // A plan with studyScore 0 counts in class hours, otherwise in credits. The label is
        // stored on seller, which goToCardPayment later serializes.
        if (seller.getStudyScore() == 0) unitType = "课时";
        else {
            unitType = "学分";
        }
        seller.setUnittype(unitType);
        bindCourseSummary(seller, unitType);
        //设置其他的数据
        mTrainPlanDetailAdapter.setNewData(allItems);

        if (entity.getData() != null) {

            ImageLoader.load(activity, iv_detail_bg, seller.getImg());
            // Shows the course category label for cType 0 to 2.
            switch (seller.getCType()) {
                case 0:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_major_course_bg);
                    tv_detail_type.setText("专业科目");
                    break;
                case 1:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_public_course_bg);
                    tv_detail_type.setText("公共科目");
                    break;
                case 2:
                    tv_detail_type.setBackgroundResource(R.mipmap.iv_comprehensive_course_bg);
                    tv_detail_type.setText("综合课");
                    break;
            }
            // A fixed package (type 0) offers only the validate/activate button; a self-study
            // package (type 1) also offers adding more courses.
            switch (seller.getType()) {
                case 0:
                    mBinding.tvAgainBuy.setVisibility(View.GONE);
                    mBinding.tvAgainBuy2.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    mBinding.tvAgainBuy.setVisibility(View.VISIBLE);
                    mBinding.tvAgainBuy2.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Closes the loading dialog opened before loadPlanHistory.
        dismissLoading();
    }


    private void bindPlanHeader(TrainPlanModel.DataBean.ListBean seller) {
        // Only a fixed package shows a price.
        String plantype = seller.getType() == 0 ? "(固定包)" : "(自修包)";
        if (seller.getType() == 0) {

            tv_detail_status.setText("￥" + seller.getPrice());
        } else tv_detail_status.setVisibility(View.GONE);
        tv_plan_title.setText(seller.getYear() + "年" + seller.getPlanName() + plantype);
        tv_detail_date.setText("计划期限：" + seller.getStart() + "——" + seller.getEnd());
        // The configure string is split on ";". The code reads index pairs 0-1 (required count
        // range), 2-3 (required hour range), 5-6 (elective count range), 7-8 (elective hour range)
        // and 10-11 (free count range). With fewer than 12 parts, bindCourseSummary throws
        // ArrayIndexOutOfBoundsException.
        configureParts = seller.getConfigure().split(";");

        tv_description_content.setText(seller.getDescribe());
    }

    private void bindCourseSummary(TrainPlanModel.DataBean.ListBean seller, String unitType) {
        // Example: parts "1;3;10;20;x;0;2;0;8;x;0;5" with unit 课时 start the text with "1-3门必修课
        // (10-20)课时". A non-strict plan (isStrict 0) appends the advisory suffix.
        String string = configureParts[0] + "-" + configureParts[1] + "门必修课"
                + " (" + configureParts[2] + "-" + configureParts[3] + ")" + unitType + "、" +
                configureParts[5] + "-" + configureParts[6] + "门选修课" + "(" + configureParts[7] + "-" +
                configureParts[8] + ")" + unitType +
                "、" +
                configureParts[10] + "-" + configureParts[11] + "门免费课";
        if (seller.getIsStrict() == 0) tv_claim_content.setText(string + "建议要求");
        else tv_claim_content.setText(string);
    }

    @Override
    public void showCheckResult(CheckCourseModel model) {
        // A result of 0 means the selection can go on to payment. Any other value is a classId,
        // and each selected course with that classId is named in a toast.
        if (model.getData() == 0) {
            goToCardPayment();
        } else {
            //提示已在其他计划中添加过的课程
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).classId == model.getData()) {
                    ToastUtil.postTextToast(items.get(i).className + "已在其他计划添加");
                }
            }
        }
    }

    /**
     * 跳转计划学习详情页
     */
    private void goToPlanDetail() {
        // Passes the plan ids to the detail screen. isEnd is 1 when DateUtil.isNotExpired returns
        // false for the plan end date against the server time. This screen then finishes.
        Bundle bundle = new Bundle();
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("prid", seller.getPrId());
        bundle.putInt("planId", seller.getPlanId());
        if (!DateUtil.isNotExpired(seller.getEnd(), seller.getSysTime())) {
            bundle.putInt("isEnd", 1);
        } else bundle.putInt("isEnd", 0);
        startActivityWithBundle(PlanDetailActivity.class, bundle);
        finish();
    }

    /**
     * 跳转支付页面
     *
     */
    private void goToCardPayment() {
        // Hands the full plan summary to the payment screen as JSON, along with both ids.
        Bundle bundle = new Bundle();
        bundle.putString("name", "card_realte");
        bundle.putString("data", GsonUtil.getInstance().toJson(seller));
        bundle.putInt("userplanid", userPlanId);
        bundle.putInt("planId", planId);
        startActivityWithBundle(PaymentActivationActivity.class, bundle);
    }

    private String[] configureParts;

    /**
     * Branches on isStrict × type; any other combination does nothing. Advisory fixed packages
     * only need one required course. Advisory self-study goes straight to loadPlanCourses when
     * nothing is selected; otherwise it buys first if something is unbought, or syncs directly.
     */
    private void checkAndBuy() {
        unByClass = false;
        isMust = false;
        if (seller.getIsStrict() == 0 && seller.getType() == 0) {
            //建议类型的固定包
            if (hasMandatory())
                confirmPurchase();
            else createConfirmDialog("请至少添加一门必修课程!", null);
        } else if (seller.getIsStrict() == 0 && seller.getType() == 1) {
            //建议类型的自修包
            if (items.size() > 0) {
                if (hasUnbought()) {
                    islearn = false;
                    confirmPurchase();
                } else {
                    islearn = true;
                    DoAddAndDelete();
                }
            } else
                presenter.loadPlanCourses(userPlanId);
        } else if (seller.getIsStrict() == 1 && seller.getType() == 0) {
            //强制类型的固定包
            if (!checkSelection()) return;
                // checkSelection has already shown its own dialog when it returned false. Counts
                // must fall inside the inclusive ranges [parts0, parts1] for required and [parts5,
                // parts6] for elective courses. Example: ranges 1-3 and 10-20 accept two required
                // courses of 6 hours each (count 2, 12 hours).
                if ((typecount0 >= Integer.parseInt(configureParts[0]) && typecount0 <= Integer.parseInt(configureParts[1])) && (typecount1 >= Integer.parseInt(configureParts[5]) && typecount1 <= Integer.parseInt(configureParts[6]))
                        ) {
                    // 校验必修、选修课程的学时范围
                    if (typehour0 >= Integer.parseInt(configureParts[2]) && typehour1 >= Integer.parseInt(configureParts[7])
                            && typehour0 <= Integer.parseInt(configureParts[3]) && typehour1 <= Integer.parseInt(configureParts[8])
                            )
                        confirmPurchase();
                    else {
                        showSelectionTip();
                    }

                } else {
                    showSelectionTip();
                }

        } else if (seller.getIsStrict() == 1 && seller.getType() == 1) {
            //强制类型的自修包
            typehour1 = 0;
            typehour0 = 0;
            typecount2 = 0;
            typecount1 = 0;
            typecount0 = 0;
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).learnType == 0) {
                        typecount0++;
                        typehour0 += items.get(i).learnTime;
                    }
                    if (items.get(i).learnType == 1) {
                        typecount1++;
                        typehour1 += items.get(i).learnTime;
                    }
                    if (items.get(i).learnType == 2) {
                        typecount2++;
                        typehour2 += items.get(i).learnTime;
                    }
                }
            }
            // When unbought paid courses are selected, the flow goes through purchase confirmation
            // with islearn false. Otherwise it syncs directly with islearn true, so hideDialog
            // offers activation.
            if (hasUnbought()) {
                if ((typecount0 >= Integer.parseInt(configureParts[0]) && typecount0 <= Integer.parseInt(configureParts[1])) && (typecount1 >= Integer.parseInt(configureParts[5]) && typecount1 <= Integer.parseInt(configureParts[6]))
                        ) {
                    // 校验必修、选修课程的学时范围
                    if (typehour0 >= Integer.parseInt(configureParts[2]) && typehour1 >= Integer.parseInt(configureParts[7])
                            && typehour0 <= Integer.parseInt(configureParts[3]) && typehour1 <= Integer.parseInt(configureParts[8])
                            ) {
                        islearn = false;
                        confirmPurchase();
                    } else {
                        showSelectionTip();
                    }

                } else {
                    showSelectionTip();
                }
            } else {
                if ((typecount0 >= Integer.parseInt(configureParts[0]) && typecount0 <= Integer.parseInt(configureParts[1])) && (typecount1 >= Integer.parseInt(configureParts[5]) && typecount1 <= Integer.parseInt(configureParts[6]))
                        ) {
                    // 校验必修、选修课程的学时范围
                    if (typehour0 >= Integer.parseInt(configureParts[2]) && typehour1 >= Integer.parseInt(configureParts[7])
                            && typehour0 <= Integer.parseInt(configureParts[3]) && typehour1 <= Integer.parseInt(configureParts[8])
                            ) {
                        islearn = true;
                        DoAddAndDelete();

                    } else {
                        showSelectionTip();
                    }

                } else {
                    showSelectionTip();
                }
            }
        }
    }

    private void showSelectionTip() {
        // Shared message for any strict range check that fails.
        createConfirmDialog("请选择满足计划学习要求的课程\n进行激活操作！", null);
    }

    /**
     * Because checkAndBuy resets isMust first, the result is true exactly when some selected
     * course is required (learnType 0).
     */
    private boolean hasMandatory() {
        if (items.size() > 0)
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i).learnType == 0)) {
                    isMust = true;
                    break;
                }
            }
        return isMust;
    }

    private void confirmPurchase() {
        // Same activation condition as in hideDialog (&& binds tighter than ||), and only the
        // message differs. Both dialogs run DoAddAndDelete when confirmed.
        if (5 == seller.getActivateStatus() && (seller.getType() == 0 || seller.getType() == 1 && seller.getPriceType() == 0) && seller.isMyPlanList()) {
            createConfirmDialog("确定激活该计划？", view -> {
                if (!TextUtils.isEmpty("" + userPlanId)) {
                    DoAddAndDelete();//执行添加操作
                }
            });
        } else
            createConfirmDialog("确定选中课程为计划学习课程进行支付吗？", view -> {
                DoAddAndDelete();
            });
    }


    /**
     * Resets the counters and recounts the selection. It returns true only when at least one
     * required or elective course is selected. Otherwise it shows its own dialog, distinguishing
     * an empty selection from a selection of free courses only.
     */
    private boolean checkSelection() {
        typehour1 = 0;
        typehour0 = 0;
        typecount2 = 0;
        typecount1 = 0;
        typecount0 = 0;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).learnType == 0) {
                    typecount0++;
                    typehour0 += items.get(i).learnTime;
                }
                if (items.get(i).learnType == 1) {
                    typecount1++;
                    typehour1 += items.get(i).learnTime;
                }
                if (items.get(i).learnType == 2) {
                    typecount2++;
                    typehour2 += items.get(i).learnTime;
                }
            }
            if (typecount0 > 0 || typecount1 > 0) {
                return true;
            } else {
                createConfirmDialog("请至少添加一门非免费课程!", null);
                return false;
            }
        } else {
            createConfirmDialog("请至少添加一门课程!", null);
            return false;
        }
    }

    /**
     * 选中的课程中是否有未购买的非免费课程
     *
     * @return true表示有未购买的收费课程
     */
    private boolean hasUnbought() {
        // Free courses are ignored here, so a selection made only of free courses returns false.
        if (items.size() > 0)
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i).isBuy == 0) && items.get(i).learnType != 2) {
                    unByClass = true;
                    break;
                }
            }
        return unByClass;
    }

    @Override
    public void setEditable(boolean wasBuy) {
        // wasBuy only changes the warning text. A dialog that is already showing blocks a new one.
        // On confirm, temp's pcId is unbound, and onFetchEnd then removes or resets that row.
        if (wasBuy) {
            if (dia != null && dia.isShowing()) return;
            dia = new SimpleCommonDialog(activity, "您在自购课中已有此课程，删除后将在学习中心自购课内累计本课程的观看时长，是否继续删除？"
                    , "提示", true, () -> {
                dia = null;
                if (!TextUtils.isEmpty("" + bundle.getInt("userPlanId")))
                    presenter.bindCourse(bundle.getInt("userPlanId"), "" + temp.pcId);
                else ToastUtil.postTextToast("删除失败，请重试!");

            });
            dia.showSafely();
        } else {
            if (dia != null && dia.isShowing()) return;
            dia = new SimpleCommonDialog(activity, "删除课程后，此课程将移至学习中心自购课，是否继续删除？"
                    , "提示", true, () -> {
                dia = null;
                if (!TextUtils.isEmpty("" + bundle.getInt("userPlanId")))
                    presenter.bindCourse(bundle.getInt("userPlanId"), "" + temp.pcId);
                else ToastUtil.postTextToast("删除失败，请重试!");

            });
            dia.showSafely();
        }
    }

    /**
     * A single-button dialog. The dialog is cancelled before the optional listener runs, so the
     * listener can open another dialog; passing null makes it a plain notice.
     */
    private RegisterDialog createConfirmDialog(String messageText, OnViewClickListener listener) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContent(messageText);
        dialog.hideLeaveButton();
        dialog.setNextText("确定");
        dialog.getNextButton().setOnClickListener(v -> {
            dialog.cancel();
            if (listener != null) listener.onClick(v);
        });

        return dialog;
    }

    /**
     * Layout id used by initViews.
     */
    protected int confirmExit() {
        return R.layout.activity_trainplan_detail;
    }
}
