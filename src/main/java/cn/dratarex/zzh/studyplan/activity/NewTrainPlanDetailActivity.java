package cn.dratarex.zzh.studyplan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.CheckCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalDataModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityNewTrainplanDetailBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.adapter.NewTrainPlanDetailAdapter;
import cn.dratarex.zzh.studyplan.presenter.TrainPlanDetailPresenter;
import cn.dratarex.zzh.studyplan.view.TrainPlanDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the click listener for the data-bound layout, so all
 * presenter replies and button taps land in this one class and work on the same fields.
 */
public class NewTrainPlanDetailActivity extends BaseActivity<TrainPlanDetailView, TrainPlanDetailPresenter> implements TrainPlanDetailView, View.OnClickListener {

    /**
     * Static handle set in initViews and cleared in onDestroy; showBatchBar passes it to
     * ActivityStack to close this screen from a callback.
     */
    public static NewTrainPlanDetailActivity instance;

    private ActivityNewTrainplanDetailBinding binding;
    private NewTrainPlanDetailAdapter mustAdapter;

    /**
     * Empty starting list handed to all three adapters in initListeners; showDetail clears it and
     * then gives each adapter its own freshly built list.
     */
    private List<TrainPlanDetalDataModel> allCourses = new ArrayList<>();
    /**
     * Courses the server reports as already bound to the user's plan, rebuilt by showDetail.
     * addOrDeleteCourses compares the selection against it by classId, and onFetchEnd drops a
     * deleted course from it so a later diff does not try to unbind it again.
     */
    private List<TrainPlanDetalDataModel> userCourses = new ArrayList<>();
    /**
     * Every ticked course across the three lists and the single source for the activation checks
     * and the add/unbind diff. Each add or remove here is paired with the matching count,
     * learn-time and price update, and the row's isselect flag is kept in step with membership.
     */
    private List<TrainPlanDetalDataModel> selectedCourses = new ArrayList<>();

    /**
     * Class ids gathered from bound courses in showDetail and from save requests in
     * addOrDeleteCourses, with duplicates skipped there; showTotal and startPaymentMethodActivity
     * pass it to the order and payment screens.
     */
    private ArrayList<Integer> selectedClassIds = new ArrayList<>();

    private NewTrainPlanDetailAdapter optionalAdapter;
    private NewTrainPlanDetailAdapter freeAdapter;
    private Bundle extras;
    private Intent intent;

    /**
     * Read from the launching Intent; a missing extra leaves it at 0.
     */
    private int planId;
    private TrainPlanModel.DataBean.ListBean plan;
    /**
     * Unit label appended to the time totals and rule texts: 课时 when the plan's studyScore is 0,
     * otherwise 学分.
     */
    private String timeUnit;
    /**
     * 1 when DateUtil reports the plan end as past relative to the plan's own sysTime, else 0.
     * Every selection handler and the activate button show a toast and stop when it is 1, and
     * refreshPriceViews never enables the button then.
     */
    private int expired;
    private boolean initialized = false;
    /**
     * courseToDelete stays non-null from a delete tap until onFetchEnd has applied the removal,
     * which is how onFetchEnd recognises a deletion reply; clickedCourse is the last tapped row in
     * any list.
     */
    private TrainPlanDetalDataModel courseToDelete, clickedCourse;
    /**
     * Comma-joined class ids and matching isBuy flags still waiting to be saved when
     * addOrDeleteCourses has to unbind first; onFetchEnd sends them once the unbind reply arrives.
     */
    private String classIdsToAdd, isBuysToAdd;
    /**
     * learnType of the course being deleted, captured at tap time so onFetchEnd knows which
     * adapter and which tallies to adjust: 0 the required list, 1 the optional list.
     */
    private int deleteLearnType;
    /**
     * activateAfterSelect true means no purchase is needed, so hideDialog offers direct activation
     * instead of the server course check. The three *AllChecked flags mirror the check-all
     * controls, and canActivate is recomputed by each refreshPriceViews call.
     */
    private boolean activateAfterSelect = false, mustAllChecked, optionalAllChecked, freeAllChecked, canActivate;
    /**
     * planMode encodes the isStrict/type pair: 0 strict type 0, 1 strict type 1, 3 lenient type 0,
     * 4 lenient type 1. extraCourseCount counts optional courses bound outside the plan;
     * clickedPosition is the adapter position of the row being deleted.
     */
    private int planMode, userPlanId, extraCourseCount, clickedPosition;
    /**
     * Counts are doubles so they share the time sums' formatting. selectedPrice sums the prices of
     * selected required and optional courses whose isBuy is not 1; free rows never change it.
     */
    private double freeCount, optionalCount, mustCount, freeLearnTime, optionalLearnTime, mustLearnTime, selectedPrice;
    /**
     * configure fields read here: 0-1 required count range, 2-3 required time range, 5-6 optional
     * count range, 7-8 optional time range, 10-11 free count range, 12-13 free time range, and 14
     * a flag forwarded to the free adapter.
     */
    private String[] configure;
    /**
     * Deletion confirmation kept in a field so setEditable can refuse to open a second one while
     * it is still showing.
     */
    private SimpleCommonDialog dialog;

    /**
     * Mirrors the plan's isHidePrice; when true the activate button shows no amount.
     */
    private boolean isHidePrice = false;

    /**
     * Layout resource that initViews inflates through data binding.
     */
    protected int confirmExit() {
        return R.layout.activity_new_trainplan_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Data binding replaces the content view, so views are reached through binding;
        // setClickListener routes the layout's click handlers to onClick.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);

        // Lets content draw under the status bar with dark status icons, which is why the title
        // bar starts transparent below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Created here, before initListeners, because initListeners issues a presenter request
        // straight away.
        presenter = new TrainPlanDetailPresenter(this);

        instance = this;

        // The title bar starts invisible; the custom scroll view receives it and the cover image
        // through its fading setters.
        binding.layoutTitleBar.setAlpha(0);

        binding.scrollView.setFadingView(binding.layoutTitleBar);
        binding.scrollView.setFadingHeightView(binding.ivPlanCover);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.postTextToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used to open TrainAddCourseActivity. On an OK result the
        // required and optional lists are emptied and the whole plan reloaded, so newly added
        // courses and every tally come from showDetail rather than being patched here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            //填充数据
            mustAdapter.getData().clear();
            optionalAdapter.getData().clear();

            showLoadingDialog(false);
            presenter.loadPlanHistory(userPlanId, planId);
        }

    }

    @SuppressLint("NewApi")
    @Override
    protected void initListeners() {
        super.initListeners();

        extras = getIntent().getExtras();
        intent = getIntent();
        planId = intent.getIntExtra("PlanId", 0);
        userPlanId = intent.getIntExtra("userPlanId", 0);

        // The loading dialog stays up until onFetchStart or showDetail dismisses it.
        showLoadingDialog(false);
        presenter.loadPlanHistory(userPlanId, planId);

        // The plan arrives as JSON under "data". Everything below, refreshPriceViews included,
        // reads plan and configure, so this parse has to come before the rule texts, the mode
        // selection and the first price refresh.
        plan = GsonUtil.getInstance().fromJson(intent.getStringExtra("data"), TrainPlanModel.DataBean.ListBean.class);

        if (plan.getStudyScore() == 0) {
            timeUnit = "课时";
        } else {
            timeUnit = "学分";
        }

        // The expiry test compares the plan end with the sysTime carried in the plan.
        if (!DateUtil.isNotExpired(plan.getEnd(), plan.getSysTime())) {
            //已过期
            expired = 1;
        } else {
            expired = 0;
        }

        binding.tvPlanName.setText(plan.getPlanName());
        ImageLoader.loadImage(this, binding.ivPlanCover, plan.getImg());

        // Split once and reused by the rule texts, refreshPriceViews, onActivateClick and the
        // add-course cap. A string with fewer than 14 fields makes the index reads below throw
        // ArrayIndexOutOfBoundsException.
        configure = plan.getConfigure().split(";");

        // Field 14 is optional: only with 15 or more fields and a value of 1 is the free adapter
        // told to count learn time; otherwise the flag is false.
        boolean countLearnTime = configure.length > 14 && Integer.valueOf(configure[14]) == 1;

        // Each rule text shows a count range and a time range; for example fields "1;3;10;30" give
        // "(1-3门  10-30学分)" when studyScore is non-zero.
        binding.tvMustRule.setText("(" + configure[0] + "-" + configure[1] + "门 " + " " + configure[2] + "-" + configure[3] + (plan.getStudyScore() == 0 ? "课时" : "学分") + ")");
        binding.tvOptionalRule.setText("(" + configure[5] + "-" + configure[6] + "门 " + " " + configure[7] + "-" + configure[8] + (plan.getStudyScore() == 0 ? "课时" : "学分") + ")");
        binding.tvFreeRule.setText("(" + configure[10] + "-" + configure[11] + "门 " + " " + configure[12] + "-" + configure[13] + (plan.getStudyScore() == 0 ? "课时" : "学分") + ")");

        // The progress rows pair each live tally with its allowed range, e.g. "/ (1-3) 门必修课"
        // beside the required count.
        binding.tvMustCountRange.setText("/ (" + configure[0] + "-" + configure[1] + ") 门必修课");
        binding.tvMustTimeRange.setText("/ " + "(" + configure[2] + "-" + configure[3] + ")" + (plan.getStudyScore() == 0 ? "课时" : "学分"));

        binding.tvOptionalCountRange.setText("/ (" + configure[5] + "-" + configure[6] + ") 门选修课");
        binding.tvOptionalTimeRange.setText("/ " + "(" + configure[7] + "-" + configure[8] + ")" + (plan.getStudyScore() == 0 ? "课时" : "学分"));

        binding.tvFreeCountRange.setText("/ (" + configure[10] + "-" + configure[11] + ") 门免费课");
        binding.tvFreeTimeRange.setText("/ " + "(" + configure[12] + "-" + configure[13] + ")" + (plan.getStudyScore() == 0 ? "课时" : "学分"));

        // Initial button label. Type 1 plans show the plan price when priceType is 0 and ¥0.00
        // otherwise, and a bare label when prices are hidden or when a priceType 0 plan comes from
        // the user's own list. Type 0 plans hide the add-course row and show the price unless the
        // plan is the user's or prices are hidden. For type 1 with priceType 1, refreshPriceViews
        // then replaces the label with the running selectedPrice.
        isHidePrice = plan.getIsHidePrice() == 1;
        if (plan.getType() == 1) {
            binding.layoutAddCourse.setVisibility(View.VISIBLE);
            if (plan.getPriceType() == 0) {
                if (isHidePrice) {
                    binding.tvActivationPlan.setText("激活");
                } else {
                    binding.tvActivationPlan.setText("激活  ¥" + NumberFormatter.formatMoneyDouble(plan.getPrice()));
                }
            } else {
                if (isHidePrice) {
                    binding.tvActivationPlan.setText("激活");
                } else {
                    binding.tvActivationPlan.setText("激活  ¥0.00");
                }
            }
            if (plan.isMyPlanList() && plan.getPriceType() == 0) {
                binding.tvActivationPlan.setText("激活");
            }
        } else {
            binding.layoutAddCourse.setVisibility(View.GONE);
            if (plan.isMyPlanList()) {
                binding.tvActivationPlan.setText("激活");
            } else {
                if (isHidePrice) {
                    binding.tvActivationPlan.setText("激活");
                } else {
                    binding.tvActivationPlan.setText("激活  ¥" + NumberFormatter.formatMoneyDouble(plan.getPrice()));
                }
            }
        }
        // Any isStrict/type pair outside 0 and 1 leaves planMode at its default 0, which
        // refreshPriceViews treats as a strict plan.
        if (plan.getIsStrict() == 0 && plan.getType() == 1) {
            planMode = 4;
        } else if (plan.getIsStrict() == 0 && plan.getType() == 0) {
            planMode = 3;
        } else if (plan.getIsStrict() == 1 && plan.getType() == 0) {
            planMode = 0;
        } else if (plan.getIsStrict() == 1 && plan.getType() == 1) {
            planMode = 1;
        }

        // First refresh shows zero tallies with the rule colours before any course data has
        // arrived.
        refreshPriceViews();

        // All three adapters start on the same empty list; showDetail later gives each its own
        // list.
        mustAdapter = new NewTrainPlanDetailAdapter(allCourses);
        optionalAdapter = new NewTrainPlanDetailAdapter(allCourses);
        freeAdapter = new NewTrainPlanDetailAdapter(allCourses);
        // Only the free list receives the configure field 14 flag.
        freeAdapter.setCountLearnTime(countLearnTime);

        binding.rvMust.setLayoutManager(new NewTrainPlanGridLayoutManager(this, this, 2));
        binding.rvMust.setAdapter(mustAdapter);
        // Taps on a required row either toggle its selection or start its deletion; the expiry
        // guard runs first, so nothing changes on an expired plan.
        mustAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (expired == 1) {
                //过期
                showToast("该计划已过期");
                return;
            }

            clickedCourse = mustAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_course_image:
                case R.id.rl_select:
                    // Rows with learnType 2 ignore taps in this list; free rows are toggled only
                    // in the free list.
                    if (clickedCourse.learnType == 2) {
                        //免费课程不可点击删除
                    } else {
                        // Deselect path: removes the course from selectedCourses, rolls back
                        // count, time and unpaid price, and turns check-all off. Example:
                        // learnTime 4, price 30 and isBuy 0 move mustLearnTime from 12 to 8 and
                        // selectedPrice from 50 to 20; with isBuy 1 the price stays at 50.
                        if (clickedCourse.isselect) {
                            selectedCourses.remove(clickedCourse);
                            clickedCourse.isselect = false;
                            mustAdapter.notifyItemChanged(position, 0);
                            mustCount--;
                            mustLearnTime = NumberFormatter.subtract2(mustLearnTime, clickedCourse.learnTime);
                            selectedPrice = NumberFormatter.subtract2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                            if (mustAllChecked) {
                                mustAllChecked = false;
                                binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                                binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                            }
                        } else {
                            selectedCourses.add(clickedCourse);
                            clickedCourse.isselect = true;
                            mustAdapter.notifyItemChanged(position, 1);
                            mustCount++;
                            mustLearnTime = NumberFormatter.add2(mustLearnTime, clickedCourse.learnTime);
                            selectedPrice = NumberFormatter.add2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                            // Check-all turns on once every row in the list is selected, e.g. when
                            // the third of three rows is ticked.
                            if (mustCount == mustAdapter.getData().size()) {
                                mustAllChecked = true;
                                binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                                binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                            }
                        }
                        refreshPriceViews();
                    }
                    break;

                // A bought course (isBuy 1) is first checked with checkBuyState; an unbought one
                // is unbound at once by its pcId, the same call the setEditable dialogs make after
                // confirmation. courseToDelete, its learnType and the tap position are saved first
                // because onFetchEnd needs them after the reply.
                case R.id.iv_del_course:
                    //删除必修课程
                    clickedPosition = position;
                    courseToDelete = clickedCourse;
                    deleteLearnType = courseToDelete.learnType;
                    if (courseToDelete.isBuy == 1) {
                        presenter.checkBuyState(courseToDelete.classId);
                    } else {
                        presenter.bindCourse(userPlanId, "" + courseToDelete.pcId);
                    }
                    break;

            }

        });

        binding.rvOptional.setLayoutManager(new NewTrainPlanSpanLayoutManager(this, this, 2));
        binding.rvOptional.setAdapter(optionalAdapter);
        // Same toggle rules as the required list, applied to the optional tallies; rows with
        // learnType 2 are ignored here too.
        optionalAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (expired == 1) {
                //过期
                showToast("该计划已过期");
                return;
            }

            clickedCourse = (TrainPlanDetalDataModel) optionalAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_course_image:
                case R.id.rl_select:
                    if (clickedCourse.learnType == 2) {
                        //免费课程不可点击
                    } else {
                        if (clickedCourse.isselect) {
                            selectedCourses.remove(clickedCourse);
                            clickedCourse.isselect = false;
                            optionalAdapter.notifyItemChanged(position, 0);
                            optionalCount--;
                            optionalLearnTime = NumberFormatter.subtract2(optionalLearnTime, clickedCourse.learnTime);
                            selectedPrice = NumberFormatter.subtract2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                            if (optionalAllChecked) {
                                optionalAllChecked = false;
                                binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                                binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                            }
                        } else {
                            selectedCourses.add(clickedCourse);
                            clickedCourse.isselect = true;
                            optionalAdapter.notifyItemChanged(position, 1);
                            optionalCount++;
                            optionalLearnTime = NumberFormatter.add2(optionalLearnTime, clickedCourse.learnTime);
                            selectedPrice = NumberFormatter.add2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                            if (optionalCount == optionalAdapter.getData().size()) {
                                optionalAllChecked = true;
                                binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                                binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                            }
                        }
                        refreshPriceViews();
                    }
                    break;

                case R.id.iv_del_course:
                    // The optional delete action ignores rapid repeat taps so one course is not
                    // unbound twice in quick succession.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }

                    courseToDelete = clickedCourse;
                    deleteLearnType = courseToDelete.learnType;

                    // Stored so onFetchEnd can refresh this row after the server reply.
                    clickedPosition = position;

                    if (courseToDelete.isBuy == 1) {
                        presenter.checkBuyState(courseToDelete.classId);
                    } else {
                        presenter.bindCourse(userPlanId, "" + courseToDelete.pcId);
                    }
                    break;

            }

        });

        binding.rvFree.setLayoutManager(new NewTrainPlanColumnLayoutManager(this, this, 2));
        binding.rvFree.setAdapter(freeAdapter);
        // Free rows only toggle: there is no delete action, and neither selecting nor deselecting
        // touches selectedPrice.
        freeAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (expired == 1) {
                //过期
                showToast("该计划已过期");
                return;
            }

            clickedCourse = (TrainPlanDetalDataModel) freeAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_course_image:
                case R.id.rl_select:
                    if (clickedCourse.isselect) {
                        selectedCourses.remove(clickedCourse);
                        clickedCourse.isselect = false;
                        freeAdapter.notifyItemChanged(position, 0);
                        freeCount--;
                        freeLearnTime = NumberFormatter.subtract2(freeLearnTime, clickedCourse.learnTime);
                        if (freeAllChecked) {
                            freeAllChecked = false;
                            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                        }
                    } else {
                        selectedCourses.add(clickedCourse);
                        clickedCourse.isselect = true;
                        freeAdapter.notifyItemChanged(position, 1);
                        freeCount++;
                        freeLearnTime = NumberFormatter.add2(freeLearnTime, clickedCourse.learnTime);
                        if (freeCount == freeAdapter.getData().size()) {
                            freeAllChecked = true;
                            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                        }
                    }
                    refreshPriceViews();
                    break;

            }

        });
    }

    @Override
    public void hideDialog() {
        // Reached once the add/unbind round trip has nothing left to send. A plan in the user's
        // own list with activateStatus 5 that is type 0, or type 1 with priceType 0, is deleted
        // through the presenter. Otherwise activateAfterSelect chooses between a confirm dialog
        // that loads the plan courses and the server course check.
        if ((plan.getType() == 0 || (plan.getType() == 1 && plan.getPriceType() == 0)) &&
                plan.getActivateStatus() == 5 && plan.isMyPlanList()) {
            presenter.deletePlan(userPlanId);
        } else {
            if (activateAfterSelect) {
                showActivateDialog("确定激活该计划？", view -> {
                    presenter.loadPlanCourses(userPlanId);
                });
            } else {
                presenter.checkCourse(userPlanId);
            }
        }
    }

    /**
     * 激活按钮的点击事件在这里处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                finish();
                break;

            // Expired plans get a toast instead of activation; otherwise the click is logged for
            // analytics and onActivateClick validates the selection.
            case R.id.tv_activation_plan:
                if (expired == 1) {
                    //过期
                    showToast("该计划已过期");
                    return;
                }

                AnalyticsHelper.logEvent(activity, "plan_active_button");
                onActivateClick();
                break;

            // A second activate entry guarded only against fast repeat clicks, with no expiry
            // check.
            case R.id.tv_again_buy2:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                onActivateClick();
                break;

            // The flag is flipped and the control restyled before toggleFreeCheckAll, which reads
            // the new flag to decide whether to select or clear every row.
            case R.id.rl_free_check_all: //免费课全选
                if (expired == 1) {
                    //过期
                    showToast("该计划已过期");
                    return;
                }

                if (!freeAllChecked) {
                    freeAllChecked = true;
                    binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    freeAllChecked = false;
                    binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleFreeCheckAll();
                break;

            // Same pattern for the required list: flip, restyle, then toggleMustCheckAll applies
            // the flag to every row.
            case R.id.rl_must_check_all: //必修课全选
                if (expired == 1) {
                    //过期
                    showToast("该计划已过期");
                    return;
                }

                if (!mustAllChecked) {
                    mustAllChecked = true;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    mustAllChecked = false;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleMustCheckAll();
                break;

            // Same pattern for the optional list, applied by toggleOptionalCheckAll.
            case R.id.rl_xuan_check_all: //选修课全选
                if (expired == 1) {
                    //过期
                    showToast("该计划已过期");
                    return;
                }

                if (!optionalAllChecked) {
                    optionalAllChecked = true;
                    binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    optionalAllChecked = false;
                    binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleOptionalCheckAll();
                break;

            case R.id.tv_add_course: //添加计划外的课程
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // Optional courses bound outside the plan are capped at configure[6], the optional
                // count maximum. With a maximum of 3 and two extras the add screen receives
                // canAddCount 1; with three extras this dialog blocks further adds.
                if (extraCourseCount >= Integer.parseInt(configure[6])) {
                    new SimpleCommonDialog(NewTrainPlanDetailActivity.this, "添加的课程数量已达最大值，不能再添加了哦！如需添加课程，请删除后继续添加", "提示", null).show();
                    return;
                }

                Bundle bundle = new Bundle();

                // The plan's CType 0, 1 or 2 is copied into "type"; any other value sends no type
                // key at all.
                switch (plan.getCType()) {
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
                bundle.putInt("studyScore", plan.getStudyScore());
                bundle.putInt("userPlanId", userPlanId);
                bundle.putInt("canAddCount", (Integer.parseInt(configure[6]) - extraCourseCount));
                bundle.putInt("priceType", plan.getPriceType());

                // Request code 100 brings the result back to onActivityResult, which reloads the
                // plan.
                startActivityWithOptions(TrainAddCourseActivity.class, bundle, 100, null);
                break;

            case R.id.tv_plan_info: //点击计划详情
                showPlanInfoDialog();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static handle keeps it from pointing at a destroyed screen.
        instance = null;
    }

    @Override
    protected void onResume() {
        // The same page name goes to EventTracker: ignoreEvent on resume and trackEvent on pause.
        EventTracker.ignoreEvent("激活计划选课页面");
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackEvent("激活计划选课页面", (Map) null);
    }

    @Override
    public void onFetchStart() {
        // The loading dialog is dismissed as soon as the presenter reports a fetch start.
        dismissLoading();
    }

    @Override
    public void onFetchEnd() {

        // A non-null courseToDelete marks this reply as the end of a single-course deletion;
        // otherwise it belongs to the activation flow.
        if (courseToDelete != null) {
            TrainPlanDetalDataModel clickedCourse = courseToDelete;

            // deleteLearnType picks the list: 0 adjusts the required list and tallies, 1 the
            // optional ones; any other value changes no list but still runs the visibility updates
            // and the userCourses cleanup below.
            if (deleteLearnType == 0) {

                //对选中的模型进行操作
                if (clickedCourse.isselect) {
                    selectedCourses.remove(clickedCourse);
                    clickedCourse.isselect = false;
                    mustAdapter.notifyItemChanged(clickedPosition, 0);
                    mustCount--;
                    mustLearnTime = NumberFormatter.subtract2(mustLearnTime, clickedCourse.learnTime);
                    selectedPrice = NumberFormatter.subtract2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                }

                // After the rollback the check-all state is re-evaluated; e.g. with 2 of 3 rows
                // selected, deleting the unselected outside-plan course leaves 2 selected of 2
                // rows and turns check-all on.
                if (mustCount == mustAdapter.getData().size()) {
                    mustAllChecked = true;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                }
                refreshPriceViews();

                // A plan course stays in the list and only loses its bought state; a course bound
                // outside the plan is removed from the adapter.
                if (!clickedCourse.isplancourse) {
                    mustAdapter.getData().remove(clickedCourse);
                } else {
                    clickedCourse.isBuy = 0;
                }
                mustAdapter.notifyDataSetChanged();
            } else if (deleteLearnType == 1) {
                //对选中的模型进行操作

                if (clickedCourse.isselect) {
                    selectedCourses.remove(clickedCourse);
                    clickedCourse.isselect = false;
                    optionalAdapter.notifyItemChanged(clickedPosition, 0);
                    optionalCount--;
                    optionalLearnTime = NumberFormatter.subtract2(optionalLearnTime, clickedCourse.learnTime);
                    selectedPrice = NumberFormatter.subtract2(selectedPrice, clickedCourse.isBuy != 1 ? clickedCourse.price : 0);
                }

                // Removing an outside-plan optional course frees one slot under the configure[6]
                // cap checked by the add-course button.
                if (!clickedCourse.isplancourse) {
                    extraCourseCount--;
                    optionalAdapter.getData().remove(clickedCourse);
                } else {
                    clickedCourse.isBuy = 0;
                }

                optionalAdapter.notifyDataSetChanged();

                if (optionalCount == optionalAdapter.getData().size()) {
                    optionalAllChecked = true;
                    binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                }
                refreshPriceViews();
            }

            // Empty sections are hidden, and the empty placeholder shows only when both the
            // required and the optional lists are empty; the free section is not touched here.
            if (mustAdapter.getData().size() == 0) {
                binding.layoutMust.setVisibility(View.GONE);
            }
            if (optionalAdapter.getData().size() == 0) {
                binding.layoutOptional.setVisibility(View.GONE);
            }
            if (mustAdapter.getData().size() == 0 && optionalAdapter.getData().size() == 0) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
            }
            // Every userCourses entry with the deleted classId is dropped so the next
            // addOrDeleteCourses diff does not unbind it again; walking backwards keeps the
            // remaining indexes valid while removing.
            for (int i = userCourses.size() - 1; i >= 0; i--) {
                if (userCourses.get(i).classId == courseToDelete.classId) {
                    userCourses.remove(i);
                }
            }
            // Clearing marks the deletion as handled, so the next reply takes the activation
            // branch.
            courseToDelete = null;

        } else {
            // In the activation flow a pending add list left by addOrDeleteCourses is saved after
            // the unbind reply; with nothing pending the flow moves on to hideDialog.
            if (!TextUtils.isEmpty(classIdsToAdd)) {
                presenter.savePlanInfo(userPlanId, classIdsToAdd, isBuysToAdd, 1);
            } else {
                hideDialog();
            }
        }

    }

    /**
     * Builds the server calls that make the plan's bound courses match the current selection. With
     * no bound courses, every selected course is saved in one savePlanInfo call, or with nothing
     * selected a confirm dialog loads the plan courses. Otherwise selected and bound courses are
     * matched by classId: leftovers on the bound side are unbound, leftovers on the selected side
     * are saved, and a full match goes straight to hideDialog.
     */
    private void addOrDeleteCourses() {
        //根据用户的所有自购课程与后台数据进行对比，若无自购课程或者数据有不同则对用户课程进行增删，若数据一直则不对课程进行任何操作
        if (userCourses.size() == 0) {
            //没有用户数据
            if (selectedCourses.size() > 0) {
                // Ids and isBuy flags are joined in matching order with commas and no trailing
                // separator; selected classIds 11 and 12 with isBuy 0 and 1 give "11,12" and
                // "0,1". This branch uses local strings and leaves classIdsToAdd unchanged.
                String classIds = "", isbuys = "";
                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (i == selectedCourses.size() - 1) {
                        classIds += selectedCourses.get(i).classId;
                        isbuys += selectedCourses.get(i).isBuy;
                    } else {
                        classIds += selectedCourses.get(i).classId + ",";
                        isbuys += selectedCourses.get(i).isBuy + ",";
                    }
                    if (!selectedClassIds.contains(selectedCourses.get(i).classId)) {
                        selectedClassIds.add(selectedCourses.get(i).classId);
                    }
                }

                EventTracker.reportPlanCourseSelection(userPlanId + "", classIds, 0);

                presenter.savePlanInfo(userPlanId, classIds, isbuys, 1);
            } else {
                //无数据处理

                showActivateDialog("确定激活该计划？", view -> {
                    if (!TextUtils.isEmpty(userPlanId + "")) {
                        presenter.loadPlanCourses(userPlanId);
                    }
                });
            }
            Log.e("DoAddAndDelete", "user无数据");
        } else {
            //有用户数据
            List<TrainPlanDetalDataModel> sCourses = new ArrayList<>();
            List<TrainPlanDetalDataModel> uCourses = new ArrayList<>();
            sCourses.addAll(selectedCourses);
            uCourses.addAll(userCourses);

            Log.e("数据长度", sCourses.size() + "--" + uCourses.size() + "--");

            // Each selected course cancels at most one bound course with the same classId because
            // of the break, and iterating from the end keeps index i valid after removal. Selected
            // 11, 12, 13 against bound 12, 14 leaves 11 and 13 to add and 14 to unbind.
            for (int i = sCourses.size() - 1; i >= 0; i--) {
                for (int j = uCourses.size() - 1; j >= 0; j--) {
                    //sCourses.get(i)为学员已经选好的课程
                    if (sCourses.get(i).classId == uCourses.get(j).classId) {
                        //对比所有的课程，对相同的课程进行删除
                        Log.e("删除元素", sCourses.get(i).classId + "--" + uCourses.get(j).classId + "--");
                        sCourses.remove(i);
                        uCourses.remove(j);
                        break;
                    }
                }
            }

            Log.e("数据长度", sCourses.size() + "**" + uCourses.size() + "**");

            // Courses left in sCourses are new; their ids and flags go into the fields so
            // onFetchEnd can still save them after an unbind reply.
            if (sCourses.size() > 0) {
                //需要新加入的课程
                classIdsToAdd = "";
                isBuysToAdd = "";
                for (int i = 0; i < sCourses.size(); i++) {
                    if (i == sCourses.size() - 1) {
                        classIdsToAdd += sCourses.get(i).classId;
                        isBuysToAdd += sCourses.get(i).isBuy;
                    } else {
                        classIdsToAdd += sCourses.get(i).classId + ",";
                        isBuysToAdd += sCourses.get(i).isBuy + ",";
                    }
                    if (!selectedClassIds.contains(sCourses.get(i).classId)) {
                        selectedClassIds.add(sCourses.get(i).classId);
                    }
                }
            }

            // Bound courses the learner did not tick again, including plan courses they already
            // held, are unbound by pcId in one call. Any adds then wait for onFetchEnd, because
            // savePlanInfo is called here only when nothing needs unbinding.
            if (uCourses.size() > 0) {
                //需要删除的课程
                String pcIds = "";
                for (int i = 0; i < uCourses.size(); i++) {
                    if (i == uCourses.size() - 1) {
                        pcIds += uCourses.get(i).pcId;
                    } else {
                        pcIds += uCourses.get(i).pcId + ",";
                    }
                }
                Log.e("需要删除的课程的id字符串", pcIds);

                EventTracker.reportPlanCourseSelection(userPlanId + "", pcIds, 1);

                presenter.bindCourse(userPlanId, pcIds);
            }

            if (sCourses.size() > 0 && uCourses.size() <= 0) {
                //添加课程
                EventTracker.reportPlanCourseSelection(userPlanId + "", classIdsToAdd, 0);
                presenter.savePlanInfo(userPlanId, classIdsToAdd, isBuysToAdd, 1);
            }
            // With both leftovers empty the selection already matches the server, so the flow
            // skips straight to hideDialog.
            if (sCourses.size() == 0 && uCourses.size() == 0) {
                hideDialog();
            }
            Log.e("DoAddAndDelete", "user有数据");
        }
    }

    /**
     * 激活
     */
    private void onActivateClick() {
        // The branch follows the isStrict/type pair, the same pairs that set planMode; a pair
        // matching none of the four does nothing.
        boolean needPurchase = false;
        // Lenient type 0: one selected required course is enough to go on to confirmActivate.
        if (plan.getIsStrict() == 0 && plan.getType() == 0) {
            boolean hasMustLearn = false;
            if (selectedCourses.size() > 0) {
                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (selectedCourses.get(i).learnType == 0) {
                        hasMustLearn = true;//如果有必修课的情况下进行确定激活
                        break;
                    }
                }
            }
            if (hasMustLearn) {
                confirmActivate();
            } else {
                showActivateDialog("请至少添加一门必修课程!", null);
            }
        } else if (plan.getIsStrict() == 0 && plan.getType() == 1) {
            // Lenient type 1: there are no count rules. Any selected non-free course with isBuy 0
            // sends the pay flow through confirmActivate; otherwise activateAfterSelect is set and
            // the selection is synced directly so hideDialog can offer activation. An empty
            // selection gets a confirm dialog that loads the plan courses.
            if (selectedCourses.size() > 0) {
                if (selectedCourses.size() > 0) {
                    for (int i = 0; i < selectedCourses.size(); i++) {
                        if (selectedCourses.get(i).isBuy == 0 && selectedCourses.get(i).learnType != 2) {
                            needPurchase = true;
                            break;
                        }
                    }
                }
                if (needPurchase) {
                    activateAfterSelect = false;
                    confirmActivate();
                } else {
                    activateAfterSelect = true;
                    addOrDeleteCourses();
                }
            } else {
                showActivateDialog("确定激活该计划？", view -> {
                    if (!TextUtils.isEmpty(userPlanId + "")) {
                        presenter.loadPlanCourses(userPlanId);
                    }
                });
            }
        } else if (plan.getIsStrict() == 1 && plan.getType() == 0) {
            // Strict type 0: validateSelectedCourses rebuilds the tallies and rejects empty or
            // free-only selections, then required and optional counts and times must lie inside
            // their configure ranges, bounds included. Free ranges are not checked here. With
            // required ranges 1-3 and 10-30, two courses of 6 each pass with count 2 and time 12.
            if (!validateSelectedCourses()) {
                return;
            }

            if (mustCount >= Integer.parseInt(configure[0]) && mustCount <= Integer.parseInt(configure[1]) &&
                    optionalCount >= Integer.parseInt(configure[5]) && optionalCount <= Integer.parseInt(configure[6])) {
                if (mustLearnTime >= Integer.parseInt(configure[2]) && optionalLearnTime >= Integer.parseInt(configure[7]) &&
                        mustLearnTime <= Integer.parseInt(configure[3]) && optionalLearnTime <= Integer.parseInt(configure[8])) {
                    confirmActivate();
                } else {
                    showSelectHint();
                }
            } else {
                showSelectHint();
            }
        } else if (plan.getIsStrict() == 1 && plan.getType() == 1) {

            // Strict type 1 rebuilds the tallies from selectedCourses without the empty check,
            // applies the same range test, and needsPurchase decides between the pay flow and a
            // direct sync.
            freeLearnTime = 0;
            optionalLearnTime = 0;
            mustLearnTime = 0;
            freeCount = 0;
            optionalCount = 0;
            mustCount = 0;

            if (selectedCourses.size() > 0) {

                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (selectedCourses.get(i).learnType == 0) {
                        mustCount++;
                        mustLearnTime += selectedCourses.get(i).learnTime;
                    }
                    if (selectedCourses.get(i).learnType == 1) {
                        optionalCount++;
                        optionalLearnTime += selectedCourses.get(i).learnTime;
                    }
                    if (selectedCourses.get(i).learnType == 2) {
                        freeCount++;
                        freeLearnTime += selectedCourses.get(i).learnTime;
                    }
                }
            }

            if (needsPurchase()) {
                if (mustCount >= Integer.parseInt(configure[0]) && mustCount <= Integer.parseInt(configure[1]) &&
                        optionalCount >= Integer.parseInt(configure[5]) && optionalCount <= Integer.parseInt(configure[6])) {
                    if (mustLearnTime >= Integer.parseInt(configure[2]) && optionalLearnTime >= Integer.parseInt(configure[7]) &&
                            mustLearnTime <= Integer.parseInt(configure[3]) && optionalLearnTime <= Integer.parseInt(configure[8])) {
                        activateAfterSelect = false;
                        confirmActivate();
                    } else {
                        showSelectHint();
                    }
                } else {
                    showSelectHint();
                }
            } else {
                if (mustCount >= Integer.parseInt(configure[0]) && mustCount <= Integer.parseInt(configure[1]) &&
                        optionalCount >= Integer.parseInt(configure[5]) && optionalCount <= Integer.parseInt(configure[6])) {
                    if (mustLearnTime >= Integer.parseInt(configure[2]) && optionalLearnTime >= Integer.parseInt(configure[7]) &&
                            mustLearnTime <= Integer.parseInt(configure[3]) && optionalLearnTime <= Integer.parseInt(configure[8])) {
                        activateAfterSelect = true;
                        addOrDeleteCourses();
                    } else {
                        showSelectHint();
                    }
                } else {
                    showSelectHint();
                }
            }
        }
    }

    /**
     * Requests the pay type for this user plan; showCheckResult calls it when no selected course
     * conflicts with another plan.
     */
    private void checkPlanStatus() {
        presenter.loadPayType(userPlanId, 0);
    }

    /**
     * Rebuilds all six tallies from scratch out of selectedCourses, so the rule checks do not
     * depend on the running totals. It returns false after showing a dialog when nothing is
     * selected or only free courses are; two free courses, for example, leave required and
     * optional counts at 0.
     */
    private boolean validateSelectedCourses() {
        freeLearnTime = 0;
        optionalLearnTime = 0;
        mustLearnTime = 0;
        freeCount = 0;
        optionalCount = 0;
        mustCount = 0;
        if (selectedCourses.size() > 0) {
            for (int i = 0; i < selectedCourses.size(); i++) {
                if (selectedCourses.get(i).learnType == 0) {
                    mustCount++;
                    mustLearnTime += selectedCourses.get(i).learnTime;
                }
                if (selectedCourses.get(i).learnType == 1) {
                    optionalCount++;
                    optionalLearnTime += selectedCourses.get(i).learnTime;
                }
                if (selectedCourses.get(i).learnType == 2) {
                    freeCount++;
                    freeLearnTime += selectedCourses.get(i).learnTime;
                }
            }
            if (mustCount > 0 || optionalCount > 0) {
                return true;
            } else {
                showActivateDialog("请至少添加一门非免费课程!", null);
                return false;
            }
        } else {
            showActivateDialog("请至少添加一门课程!", null);
            return false;
        }
    }

    /**
     * True as soon as one selected non-free course has isBuy 0; free courses never force payment,
     * and an empty selection returns false.
     */
    private boolean needsPurchase() {
        boolean needPurchase = false;
        if (selectedCourses.size() > 0) {
            for (int i = 0; i < selectedCourses.size(); i++) {
                if (selectedCourses.get(i).isBuy == 0 && selectedCourses.get(i).learnType != 2) {
                    needPurchase = true;//如果有不是免费课的课程需要购买时进行确定激活
                    break;
                }
            }
        }
        return needPurchase;
    }

    /**
     * Both dialogs lead to the same sync followed by the loading dialog. The activate wording is
     * used for a plan in the user's list with activateStatus 5 that is type 0, or type 1 with
     * priceType 0, which is the same test hideDialog uses to delete the plan; the pay wording is
     * used otherwise.
     */
    private void confirmActivate() {
        if (plan.getActivateStatus() == 5 && (plan.getType() == 0 || (plan.getType() == 1 && plan.getPriceType() == 0)) && plan.isMyPlanList()) {
            showActivateDialog("确定激活该计划？", view -> {
                if (!TextUtils.isEmpty(userPlanId + "")) {
                    addOrDeleteCourses();
                    showLoadingDialog(false);
                }
            });
        } else {
            showActivateDialog("确定选中课程为计划学习课程进行支付吗？", view -> {
                addOrDeleteCourses();
                showLoadingDialog(false);
            });
        }
    }

    /**
     * Shared hint shown whenever a count or time falls outside the plan's ranges.
     */
    private void showSelectHint() {
        showActivateDialog("请选择满足计划学习要求的课程\n进行激活操作！", null);
    }

    /**
     * Redraws tallies, colours and the activate button from the fields alone, so callers must
     * update counts, times and selectedPrice before calling it.
     */
    private void refreshPriceViews() {

        Log.i("计划外选修课数量", "====" + extraCourseCount);

        // Only type 1 plans with priceType 1 show the running selectedPrice on the button; other
        // plans keep the label set in initListeners.
        if (plan.getType() == 1 && plan.getPriceType() == 1) {
            if (plan.getIsHidePrice() == 1) {
                binding.tvActivationPlan.setText("激活");
            } else {
                binding.tvActivationPlan.setText("激活  ¥" + NumberFormatter.formatMoneyDouble(selectedPrice));
            }
        }

        binding.tvMustCount.setText(NumberFormatter.trimTrailingZerosDouble(mustCount));
        binding.tvOptionalCount.setText(NumberFormatter.trimTrailingZerosDouble(optionalCount));
        binding.tvFreeCount.setText(NumberFormatter.trimTrailingZerosDouble(freeCount));

        binding.tvMustTime.setText(NumberFormatter.trimTrailingZerosDouble(mustLearnTime));
        binding.tvOptionalTime.setText(NumberFormatter.trimTrailingZerosDouble(optionalLearnTime));
        binding.tvFreeTime.setText(NumberFormatter.trimTrailingZerosDouble(freeLearnTime));

        // Strict modes, including any unmatched pair, colour each of the six values green inside
        // its range and red outside, bounds inclusive. Unlike onActivateClick, enabling the button
        // here also requires the free count and time ranges; free range 0-5 with 6 free courses
        // selected turns the free count red and disables the button.
        switch (planMode) {
            case 0:
            case 1:
                //计划规则判断
                if (mustCount >= Integer.parseInt(configure[0]) && mustCount <= Integer.parseInt(configure[1])) {
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                if (optionalCount >= Integer.parseInt(configure[5]) && optionalCount <= Integer.parseInt(configure[6])) {
                    binding.tvOptionalCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvOptionalCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                if (freeCount >= Integer.parseInt(configure[10]) && freeCount <= Integer.parseInt(configure[11])) {
                    binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                if (mustLearnTime >= Integer.parseInt(configure[2]) && mustLearnTime <= Integer.parseInt(configure[3])) {
                    binding.tvMustTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvMustTime.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                if (optionalLearnTime >= Integer.parseInt(configure[7]) && optionalLearnTime <= Integer.parseInt(configure[8])) {
                    binding.tvOptionalTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvOptionalTime.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                if (freeLearnTime >= Integer.parseInt(configure[12]) && freeLearnTime <= Integer.parseInt(configure[13])) {
                    binding.tvFreeTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                } else {
                    binding.tvFreeTime.setTextColor(getResources().getColor(R.color.clr_FF4936));
                }

                // 所有数量与时长都在计划要求范围内时才可激活
                if (mustCount >= Integer.parseInt(configure[0]) && mustCount <= Integer.parseInt(configure[1]) &&
                        optionalCount >= Integer.parseInt(configure[5]) && optionalCount <= Integer.parseInt(configure[6]) &&
                        freeCount >= Integer.parseInt(configure[10]) && freeCount <= Integer.parseInt(configure[11])) {
                    if (mustLearnTime >= Integer.parseInt(configure[2]) && optionalLearnTime >= Integer.parseInt(configure[7]) &&
                            mustLearnTime <= Integer.parseInt(configure[3]) && optionalLearnTime <= Integer.parseInt(configure[8]) &&
                            freeLearnTime >= Integer.parseInt(configure[12]) && freeLearnTime <= Integer.parseInt(configure[13])) {
                        canActivate = true;
                    } else {
                        canActivate = false;
                    }
                } else {
                    canActivate = false;
                }

                if (canActivate && expired == 0) {
                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    binding.tvActivationPlan.setClickable(true);
                } else {
                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.color_99));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                    binding.tvActivationPlan.setClickable(false);
                }
                break;

            // Lenient type 0: one selected required course enables the button and turns every
            // value green; otherwise only the required values turn red, and the other colours keep
            // their last state.
            case 3:
                if (mustCount > 0 && expired == 0) {
                    canActivate = true;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvOptionalCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_00B662));

                    binding.tvMustTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvOptionalTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvFreeTime.setTextColor(getResources().getColor(R.color.clr_00B662));

                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    binding.tvActivationPlan.setClickable(true);
                } else {
                    canActivate = false;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
                    binding.tvMustTime.setTextColor(getResources().getColor(R.color.clr_FF4936));

                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.color_99));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                    binding.tvActivationPlan.setClickable(false);
                }
                break;


            // Lenient type 1 has no rules, so the button is enabled whenever the plan is not
            // expired; an expired plan leaves the button's state unchanged.
            case 4:
                if (expired == 0) {
                    canActivate = true;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvOptionalCount.setTextColor(getResources().getColor(R.color.clr_00B662));

                    binding.tvMustTime.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvOptionalTime.setTextColor(getResources().getColor(R.color.clr_00B662));

                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    binding.tvActivationPlan.setClickable(true);
                }
                break;

        }

        // The total covers required plus optional time only, with free time excluded; 12.5 and 7.5
        // sum to 20.0, formatted by trimTrailingZerosDouble before timeUnit is appended.
        binding.tvTotalTime.setText(NumberFormatter.trimTrailingZerosDouble(mustLearnTime + optionalLearnTime) + timeUnit);

    }

    /**
     * Selecting adds only rows that are not yet selected, so no course is counted twice; clearing
     * walks every row and decrements once per row without testing isselect. Free rows never touch
     * selectedPrice.
     */
    private void toggleFreeCheckAll() {
        List<TrainPlanDetalDataModel> rows = freeAdapter.getData();
        if (freeAllChecked) {
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).isselect) {
                    selectedCourses.add(rows.get(i));
                    rows.get(i).isselect = true;
                    freeAdapter.notifyItemChanged(i, 1);
                    freeCount++;
                    freeLearnTime = NumberFormatter.add2(freeLearnTime, rows.get(i).learnTime);
                }
            }
        } else {
            for (int i = 0; i < rows.size(); i++) {
                selectedCourses.remove(rows.get(i));
                rows.get(i).isselect = false;
                freeAdapter.notifyItemChanged(i, 0);
                freeCount--;
                freeLearnTime = NumberFormatter.subtract2(freeLearnTime, rows.get(i).learnTime);
            }
        }
        refreshPriceViews();

    }

    /**
     * Like the free version, but each newly selected row also adds its price unless bought; rows
     * priced 20 (isBuy 0) and 30 (isBuy 1), both unselected, raise selectedPrice by 20 when
     * check-all is turned on.
     */
    private void toggleMustCheckAll() {
        List<TrainPlanDetalDataModel> rows = mustAdapter.getData();
        if (mustAllChecked) {
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).isselect) {
                    selectedCourses.add(rows.get(i));
                    rows.get(i).isselect = true;
                    mustAdapter.notifyItemChanged(i, 1);
                    mustCount++;
                    mustLearnTime = NumberFormatter.add2(mustLearnTime, rows.get(i).learnTime);
                    selectedPrice = NumberFormatter.add2(selectedPrice, rows.get(i).isBuy == 1 ? 0 : rows.get(i).price);
                }
            }
        } else {
            for (int i = 0; i < rows.size(); i++) {
                selectedCourses.remove(rows.get(i));
                rows.get(i).isselect = false;
                mustAdapter.notifyItemChanged(i, 0);
                mustCount--;
                mustLearnTime = NumberFormatter.subtract2(mustLearnTime, rows.get(i).learnTime);
                selectedPrice = NumberFormatter.subtract2(selectedPrice, rows.get(i).isBuy == 1 ? 0 : rows.get(i).price);
            }
        }
        refreshPriceViews();

    }

    /**
     * Same rules as the required version, applied to the optional list and tallies.
     */
    private void toggleOptionalCheckAll() {
        List<TrainPlanDetalDataModel> rows = optionalAdapter.getData();
        if (optionalAllChecked) {
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).isselect) {
                    selectedCourses.add(rows.get(i));
                    rows.get(i).isselect = true;
                    optionalAdapter.notifyItemChanged(i, 1);
                    optionalCount++;
                    optionalLearnTime = NumberFormatter.add2(optionalLearnTime, rows.get(i).learnTime);
                    selectedPrice = NumberFormatter.add2(selectedPrice, rows.get(i).isBuy == 1 ? 0 : rows.get(i).price);
                }
            }
        } else {
            for (int i = 0; i < rows.size(); i++) {
                selectedCourses.remove(rows.get(i));
                rows.get(i).isselect = false;
                optionalAdapter.notifyItemChanged(i, 0);
                optionalCount--;
                optionalLearnTime = NumberFormatter.subtract2(optionalLearnTime, rows.get(i).learnTime);
                selectedPrice = NumberFormatter.subtract2(selectedPrice, rows.get(i).isBuy == 1 ? 0 : rows.get(i).price);
            }
        }
        refreshPriceViews();

    }

    /**
     * Builds a full-width dialog anchored to the bottom with a slide animation, showing the plan
     * name, its start and end, a rule summary and the description; tapping the left area dismisses
     * it through PlanDetailDismissClickListener.
     */
    private void showPlanInfoDialog() {


        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);

        // 创建Dialog
        final android.app.Dialog listDialog = new android.app.Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_left = dialogView.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new PlanDetailDismissClickListener(this, listDialog));
        listDialog.setContentView(dialogView);
        listDialog.show();

        Window window = listDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);

        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口的对齐方式
        lp.gravity = Gravity.BOTTOM;
        // 设置窗口属性
        window.setAttributes(lp);

        TextView tv_plan_name = dialogView.findViewById(R.id.tv_plan_name);
        TextView tv_plan_time = dialogView.findViewById(R.id.tv_plan_time);
        TextView tv_plan_yaoqiu = dialogView.findViewById(R.id.tv_plan_yaoqiu);
        TextView tv_plan_des = dialogView.findViewById(R.id.tv_plan_des);
        LinearLayout ll_des = dialogView.findViewById(R.id.ll_des);


        tv_plan_name.setText(plan.getPlanName());
        tv_plan_time.setText("计划期限：" + plan.getStart() + "——" + plan.getEnd());
        // A local configure is split again from the same plan string and shadows the field inside
        // this method.
        String[] configure = plan.getConfigure().split(";");

        String mustRule = "";
        String optionalRule = "";
        String freeRule = "";

        // A category whose count range is "0"-"0" is left out of the summary entirely.
        if (isZeroConfig(configure[0], configure[1])) {
            mustRule = "";
        } else {
            mustRule = configure[0] + "-" + configure[1] + "门必修课（" + configure[2] + "-" + configure[3] + timeUnit + "）";
        }

        if (isZeroConfig(configure[5], configure[6])) {
            optionalRule = "";
        } else {
            optionalRule = configure[5] + "-" + configure[6] + "门选修课（" + configure[7] + "-" + configure[8] + timeUnit + "）";
        }

        if (isZeroConfig(configure[10], configure[11])) {
            freeRule = "";
        } else {
            freeRule = configure[10] + "-" + configure[11] + "门免费课（" + configure[12] + "-" + configure[13] + timeUnit + "）";
        }
        // "、" joins only non-empty parts; a required rule and a free rule with no optional rule
        // give "计划要求：" followed by the required rule, "、" and the free rule.
        tv_plan_yaoqiu.setText("计划要求：" + mustRule + (TextUtils.isEmpty(mustRule) || TextUtils.isEmpty(optionalRule + freeRule) ? "" : "、")
                + optionalRule + (TextUtils.isEmpty(optionalRule) || TextUtils.isEmpty(freeRule) ? "" : "、") + freeRule);

        // With no description, the whole description row is hidden.
        if (TextUtils.isEmpty(plan.getDescribe())) {
            ll_des.setVisibility(View.GONE);
        } else {
            tv_plan_des.setText(plan.getDescribe());
        }

    }

    /**
     * Opens the plan detail screen with the user plan id, prid, plan id and the expiry flag, then
     * closes the TrainingPlanActivity instance and this screen.
     */
    private void gotoPlanDetail() {
        Bundle pBundle = new Bundle();
        pBundle.putInt("userPlanId", userPlanId);
        pBundle.putInt("prid", plan.getPrId());
        pBundle.putInt("planId", plan.getPlanId());
        pBundle.putInt("isEnd", expired);
        startActivityWithBundle(PlanDetailActivity.class, pBundle);
        ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
        finish();
    }


    /**
     * Rebuilds the screen from the server model: check-all flags and their styles reset, all lists
     * and tallies are zeroed, and the views are refreshed once before rows are built so stale
     * numbers never remain on screen.
     */
    @Override
    public void showDetail(TrainPlanDetalModel model) {
        mustAllChecked = false;
        optionalAllChecked = false;
        freeAllChecked = false;

        isHidePrice = (model.getData().getIsHidePrice() == 1);

        binding.ivOptionalCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvOptionalCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));

        allCourses.clear();
        userCourses.clear();
        selectedCourses.clear();
        selectedClassIds.clear();

        freeLearnTime = 0;
        optionalLearnTime = 0;
        mustLearnTime = 0;
        freeCount = 0;
        optionalCount = 0;
        mustCount = 0;
        selectedPrice = 0;
        refreshPriceViews();

        List<TrainPlanDetalDataModel> mustCourses = new ArrayList<>();
        List<TrainPlanDetalDataModel> optionalCourses = new ArrayList<>();
        List<TrainPlanDetalDataModel> freeCourses = new ArrayList<>();

        // userCourses gets one entry per bound course, and selectedClassIds gets every bound
        // classId, duplicates included.
        if (model.getData().getPlanClassList().size() != 0 || model.getData().getUserClassList().size() != 0) {

            if (model.getData().getUserClassList() != null && model.getData().getUserClassList().size() > 0) {
                userCourses.clear();
                for (TrainPlanDetalModel.DataBean.UserClassListBean bean : model.getData().getUserClassList()) {
                    TrainPlanDetalDataModel userCourse = new TrainPlanDetalDataModel();
                    userCourse.classId = bean.getClassId();
                    userCourse.className = bean.getClassName();
                    userCourse.classTime = bean.getClassTime();
                    userCourse.classType = bean.getClassType();
                    userCourse.enableTime = bean.getEnableTime();
                    userCourse.hourCoefficient = bean.getHourCoefficient();
                    userCourse.isBuy = bean.getIsBuy();
                    userCourse.listItemType = 2;
                    userCourse.price = bean.getPrice();
                    userCourse.unit = bean.getClassUnit();
                    userCourse.img = bean.getImg();

                    userCourse.iself = false;
                    userCourse.learnTime = bean.getClassHour();
                    userCourse.learnType = bean.getLearnType();
                    userCourse.pcId = bean.getPcId();//删除计划或添加课程的id
                    userCourse.teacher = bean.getTeacher();
                    userCourse.test = bean.getTest();

                    userCourses.add(userCourse);
                    selectedClassIds.add(bean.getClassId());
                }
            }

            // Three cases: only plan courses yield plan rows; only bound courses become
            // outside-plan rows; with both, plan rows come first, bound courses whose classId
            // appears in the plan are removed from the model's user list, and only the rest become
            // outside-plan rows.
            if (model.getData().getUserClassList().size() == 0 && model.getData().getPlanClassList().size() > 0) {
                splitPlanCourses(model, mustCourses, optionalCourses, freeCourses);
            } else if (model.getData().getUserClassList().size() > 0 && model.getData().getPlanClassList().size() == 0) {
                splitUserCourses(model, mustCourses, optionalCourses, freeCourses);
            } else if (model.getData().getPlanClassList().size() > 0 && model.getData().getUserClassList().size() > 0) {
                splitPlanCourses(model, mustCourses, optionalCourses, freeCourses);
                try {
                    // The iterator removes matches from the model's own user list; userCourses was
                    // already filled above and still holds them.
                    Iterator<TrainPlanDetalModel.DataBean.UserClassListBean> iterator = model.getData().getUserClassList().iterator();
                    while (iterator.hasNext()) {
                        TrainPlanDetalModel.DataBean.UserClassListBean userClass = iterator.next();
                        for (TrainPlanDetalModel.DataBean.PlanClassListBean planBean : model.getData().getPlanClassList()) {
                            if (userClass.getClassId() == planBean.getClassId()) {
                                iterator.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model.getData().getUserClassList() != null && model.getData().getUserClassList().size() > 0) {
                    splitUserCourses(model, mustCourses, optionalCourses, freeCourses);
                }

                Log.i("计划外选修课数量", "====" + extraCourseCount);

            }

        }

        // Each section is shown only when it has rows, and the empty placeholder only when all
        // three are empty.
        if (mustCourses.size() == 0) {
            binding.layoutMust.setVisibility(View.GONE);
        } else {
            binding.layoutMust.setVisibility(View.VISIBLE);
        }
        if (optionalCourses.size() == 0) {
            binding.layoutOptional.setVisibility(View.GONE);
        } else {
            binding.layoutOptional.setVisibility(View.VISIBLE);
        }
        if (freeCourses.size() == 0) {
            binding.layoutFree.setVisibility(View.GONE);
        } else {
            binding.layoutFree.setVisibility(View.VISIBLE);
        }
        if (mustCourses.size() == 0 && optionalCourses.size() == 0 && freeCourses.size() == 0) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
        }
        // The adapters get the new lists, and refreshPriceViews runs again so free courses
        // preselected by splitUserCourses appear in the tallies.
        mustAdapter.setNewData(mustCourses);
        optionalAdapter.setNewData(optionalCourses);
        freeAdapter.setNewData(freeCourses);
        refreshPriceViews();

        dismissLoading();
    }

    /**
     * Turns bound courses into rows marked as outside the plan and sorts them by learnType; rows
     * with any other learnType are dropped. extraCourseCount is reset and recounted from the
     * optional rows, and the add-course cap reads it.
     */
    public void splitUserCourses(TrainPlanDetalModel model, List<TrainPlanDetalDataModel> mustCourses,
                                 List<TrainPlanDetalDataModel> optionalCourses,
                                 List<TrainPlanDetalDataModel> freeCourses) {
        extraCourseCount = 0;
        for (TrainPlanDetalModel.DataBean.UserClassListBean bean : model.getData().getUserClassList()) {
            TrainPlanDetalDataModel row = new TrainPlanDetalDataModel();
            row.classId = bean.getClassId();
            row.className = bean.getClassName();
            row.classTime = bean.getClassTime();
            row.classType = bean.getClassType();
            row.type = plan.getType();
            row.enableTime = bean.getEnableTime();
            row.hourCoefficient = bean.getHourCoefficient();
            row.isBuy = bean.getIsBuy();
            row.listItemType = 2;
            row.img = bean.getImg();
            row.price = bean.getPrice();

            // A user-held free course starts marked selected, and the switch below adds it to
            // selectedCourses and to the free tallies.
            if (bean.getLearnType() == 2) {
                row.isselect = true;
            } else {
                row.isselect = false;
            }

            row.isplancourse = false;
            row.iself = false;
            row.learnTime = bean.getClassHour();
            row.learnType = bean.getLearnType();
            row.pcId = bean.getPcId();//删除计划或添加课程的id
            row.teacher = bean.getTeacher();
            row.test = bean.getTest();

            switch (row.learnType) {
                case 0:
                    mustCourses.add(row);
                    break;
                case 1:
                    extraCourseCount++;//计划外选修课数量
                    optionalCourses.add(row);
                    break;
                case 2:
                    selectedCourses.add(row);
                    freeCount++;
                    freeLearnTime = NumberFormatter.add2(freeLearnTime, row.learnTime);
                    freeCourses.add(row);
                    break;
            }

        }
    }

    /**
     * True only when both strings are exactly "0"; any other text, even one that parses to zero,
     * counts as a non-zero range.
     */
    private boolean isZeroConfig(String a, String b) {
        return "0".equals(a) && "0".equals(b);
    }

    /**
     * Creates a row for every plan course, marked as a plan course. When the user already holds
     * the same classId, the row takes the user's pcId and isBuy, so deletion and pricing use the
     * bound record. Rows are sorted by the plan's learnType, and other values are dropped.
     */
    public void splitPlanCourses(TrainPlanDetalModel model, List<TrainPlanDetalDataModel> mustCourses,
                                 List<TrainPlanDetalDataModel> optionalCourses, List<TrainPlanDetalDataModel> freeCourses) {
        for (TrainPlanDetalModel.DataBean.PlanClassListBean bean : model.getData().getPlanClassList()) {
            TrainPlanDetalDataModel row = new TrainPlanDetalDataModel();
            row.classId = bean.getClassId();
            row.className = bean.getClassName();
            row.classTime = bean.getClassTime();
            row.classType = bean.getClassType();
            row.enableTime = bean.getEnableTime();
            row.hourCoefficient = bean.getHourCoefficient();
            row.isBuy = bean.getIsBuy();
            row.type = plan.getType();
            row.listItemType = 2;
            row.iself = false;
            row.price = bean.getPrice();
            row.img = bean.getImg();
            row.isplancourse = true;
            row.learnTime = bean.getClassHour();
            row.learnType = bean.getLearnType();
            row.pcId = bean.getPcId();//删除计划或添加课程的id
            row.teacher = bean.getTeacher();
            row.test = bean.getTest();

            if (model.getData().getUserClassList().size() > 0) {
                for (TrainPlanDetalModel.DataBean.UserClassListBean userClass : model.getData().getUserClassList()) {
                    if (userClass.getClassId() == row.classId) {
                        row.isplancourse = true;
                        row.pcId = userClass.getPcId();
                        row.isBuy = userClass.getIsBuy();
                        Log.e("自购包状态改变", "change");
                    }
                }
            }

            switch (bean.getLearnType()) {//学习类型 0必修 1选修 2免费
                case 0:
                    mustCourses.add(row);
                    break;
                case 1:
                    optionalCourses.add(row);
                    break;
                case 2:
                    freeCourses.add(row);
                    break;
            }
        }
    }

    /**
     * Data 0 means no conflict and the flow continues to checkPlanStatus. Any other value is a
     * classId: each selected course with that id is reported as already added to another plan, and
     * the loading dialog is dismissed without going further.
     */
    @Override
    public void showCheckResult(CheckCourseModel course) {
        if (course.getData() == 0) {
            checkPlanStatus();
        } else {
            for (int i = 0; i < selectedCourses.size(); i++) {
                if (selectedCourses.get(i).classId == course.getData()) {
                    ToastUtil.postTextToast(selectedCourses.get(i).className + "已在其他计划添加");
                }
            }


            dismissLoading();
        }
    }

    /**
     * type 0 opens the plan order screen with selectedClassIds; 2 and 1 open
     * PaymentActivationActivity tagged card_realte or jiti_relate; any other value opens
     * PaymentMethodActivity. This screen finishes in every case.
     */
    @Override
    public void showTotal(int type) {
        if (type == 0) {
            AnalyticsHelper.logEvent(activity, "plan_sure_order");
            ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, plan.getPlanId(), 0, 0, 0, 1, selectedClassIds, null);
        } else if (type == 2) {
            Bundle blb = new Bundle();
            blb.putString("name", "card_realte");
            blb.putString("data", GsonUtil.getInstance().toJson(plan));
            blb.putInt("userplanid", userPlanId);//计划激活id
            blb.putInt("planId", planId);//计划id
            startActivityWithBundle(PaymentActivationActivity.class, blb);
        } else if (type == 1) {
            Bundle blb = new Bundle();
            blb.putString("name", "jiti_relate");
            blb.putString("data", GsonUtil.getInstance().toJson(plan));
            blb.putInt("userplanid", userPlanId);//计划激活id
            blb.putInt("planId", planId);//计划id
            startActivityWithBundle(PaymentActivationActivity.class, blb);
        } else {
            startPaymentMethodActivity();
        }
        finish();
        dismissLoading();
    }

    private void startPaymentMethodActivity() {
        // The selected class ids travel as an Integer ArrayList extra together with both plan ids
        // and the plan JSON.
        Intent intent = new Intent(this, PaymentMethodActivity.class);
        intent.putExtra("list", selectedClassIds);
        intent.putExtra("userPlanId", userPlanId);
        intent.putExtra("planId", planId);
        intent.putExtra("data", GsonUtil.getInstance().toJson(plan));
        startActivity(intent);
    }


    /**
     * Shows a single-button prompt; the button cancels the dialog before running the listener, so
     * a null listener makes the prompt purely informational. Closing the dialog logs
     * plan_active_close.
     */
    private RegisterDialog showActivateDialog(String text, OnViewClickListener listener) {

        RegisterDialog confirmDialog = new RegisterDialog(this, -1);
        confirmDialog.showSafely();
        confirmDialog.setTitleText("提示");
        confirmDialog.setContent(text);
        confirmDialog.hideLeaveButton();
        confirmDialog.setNextText("确定");
        confirmDialog.setCloseListener(() -> {
            AnalyticsHelper.logEvent(activity, "plan_active_close");
        });
        confirmDialog.getNextButton().setOnClickListener(v -> {
            confirmDialog.cancel();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return confirmDialog;
    }

    @Override
    public void stopRefresh() {
        // Opens the pay success screen with the flag false.
        PaySuccessActivity.launch(this, false);
    }

    @Override
    public void showBatchBar() {
        // Closes the payment method screen and this screen through ActivityStack, then
        // gotoPlanDetail opens the plan detail.
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
        gotoPlanDetail();
    }

    @Override
    public void setEditable(boolean wasBuy) {
        // wasBuy only chooses the wording. While a dialog is already showing no second one opens;
        // confirming unbinds courseToDelete by pcId, and onFetchEnd then applies the removal to
        // the lists.
        if (wasBuy) {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            dialog = new SimpleCommonDialog(activity, "您在自购课中已有此课程，删除后将在学习中心自购课内累计本课程的观看时长，是否继续删除？", "提示", true, () -> {
                dialog = null;
                presenter.bindCourse(userPlanId, "" + courseToDelete.pcId);
            });
            dialog.showSafely();
        } else {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            dialog = new SimpleCommonDialog(activity, "删除课程后，此课程将移至学习中心自购课，是否继续删除？", "提示", true, () -> {
                dialog = null;
                presenter.bindCourse(userPlanId, "" + courseToDelete.pcId);
            });
            dialog.showSafely();
        }
    }


}
