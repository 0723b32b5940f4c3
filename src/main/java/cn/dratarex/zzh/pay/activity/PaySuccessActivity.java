/*
 * Shows the result screen after a payment or submission and routes the user onward. The launch
 * helpers pack fromPlan, type and backPlanDetail into the intent. initViews reads them back into
 * fields, adjusts labels and button visibility, may ask the server for a tip, and closes the
 * payment screen. The same fields then steer onClick and the back key, which close different sets
 * of earlier screens through ActivityStack and post CommentEvent messages on the default EventBus.
 * Extras that are absent fall back to false, or to -1 for type, so those cases take the default
 * branches.
 */
package cn.dratarex.zzh.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityPaySuccessBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.StudyPlanActivity;
import cn.dratarex.zzh.studyplan.activity.AddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.studyplan.activity.TrainingPlanActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianCourseAuditionActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeijianOrderActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    /**
     * Binding for the inflated layout; it is created in initViews and used only there.
     */
    private ActivityPaySuccessBinding binding;
    /**
     * True when the purchase came from a plan flow; it is checked before type in the study button,
     * the title back button and the back key.
     */
    private boolean fromPlan;
    /**
     * Only matters together with fromPlan, where it selects the plan-study label and the
     * add-course-success route.
     */
    private boolean backPlanDetail;
    /**
     * Switches the title and result texts to the submission wording and reveals the submit tip.
     */
    private boolean courseUnitPay;
    /**
     * Purchase kind taken from the intent, -1 when missing; the values 1, 3 and 4 each change the
     * layout or the navigation.
     */
    private int type;

    /**
     * Starts the screen with only fromPlan set, so initViews reads type back as -1 and
     * backPlanDetail as false.
     */
    public static void launch(Context context, boolean fromPlan) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        bundle.putBoolean("fromPlan", fromPlan);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Asks ApiRepository for tips; the callback may then show a notice dialog over this screen. It
     * runs only for type 1.
     */
    private void requestPayStatus() {
        ApiRepository.getInstance().getTips(new PaySuccessResultCallback(this));
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The layout id comes from confirmExit, and this screen is registered as the click
        // listener for the root binding and the title bar, which is how onClick receives the
        // button taps.
        binding = (ActivityPaySuccessBinding) DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);

        binding.includeTitle.setClickListener(this);
        binding.includeTitle.tvTitle.setText("付款成功");
        // Extras are read after the default title is set, so the courseUnitPay branch can
        // overwrite it.
        courseUnitPay = getIntent().getBooleanExtra("courseUnitPay", false);
        fromPlan = getIntent().getBooleanExtra("fromPlan", false);
        type = getIntent().getIntExtra("type", -1);
        backPlanDetail = getIntent().getBooleanExtra("backPlanDetail", false);
        if (courseUnitPay) {
            binding.includeTitle.tvTitle.setText("提交成功");
            binding.tvPayResult.setText("提交成功");
            binding.tvSubmitTip.setVisibility(View.VISIBLE);
        }
        if (fromPlan) {
            binding.tvToStudy.setText("去添加课程");
        }
        // Checked after the plain fromPlan label so that when both flags are set, this later text
        // wins.
        if (fromPlan && backPlanDetail) {
            binding.tvToStudy.setText("去计划学习");
        }
        if (type == 3) {
            // Type 3 posts its purchase event as soon as the screen is built, not on a tap.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.BUY_LIVE_SUCCESS));
            binding.studyNow.setVisibility(View.VISIBLE);
        }
        if (type == 4) {
            // Type 4 relabels both buttons and hides tvBackMain, leaving the study and continue
            // actions.
            binding.studyNow.setVisibility(View.VISIBLE);
            binding.tvBackMain.setVisibility(View.GONE);
            binding.studyNow.setText("继续选课");
            binding.tvToStudy.setText("去学习");
        }
        if (type == 1) {
            requestPayStatus();
        }
        // The payment screen is finished once this screen is set up, so backing out does not land
        // on it again.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);
    }

    @Override
    public void onClick(View v) {
        // Each button closes its own set of earlier screens through finishActivity, which is
        // handed static instance fields kept by those screen classes.
        switch (v.getId()) {
            //去学习
            case R.id.tvToStudy:
                // Plan flow: close the shopping order and training add-course screens, then post
                // whichever of the two success events backPlanDetail selects.
                if (fromPlan) {
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                    ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                    if (backPlanDetail) {
                        ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
                    } else {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
                    }
                    finish();
                } else if (type == 4) {
                    ActivityStack.getInstance().finishActivity(PayActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeiJianCourseAuditionActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeiJianProjectDetailActivity.instance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST_BUY_SUCCESS));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.STUDY_WEIJIAN_PROJECT));
                    finish();
                } else {
                    // Default path closes the plan and order screens and opens HomeActivity with
                    // position 2 in its bundle.
                    ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    ActivityStack.getInstance().finishActivity(StudyPlanActivity.current);
                    ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 2);
                    startActivityWithBundle(HomeActivity.class, bundle);
                }
                break;
            //返回首页
            case R.id.tvBackMain:
                // Returns home whatever fromPlan or type holds, after closing the plan screens.
                ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(StudyPlanActivity.current);
                ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                launchActivity(HomeActivity.class);
                finish();
                break;
            //继续选课
            case R.id.study_now:
                // Both branches end by finishing this screen; type 4 clears the project screens,
                // and any other type clears the payment and shopping order screens and refreshes
                // live details.
                if (type == 4) {
                    ActivityStack.getInstance().finishActivity(PayActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeiJianCourseAuditionActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeiJianProjectDetailActivity.instance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST_BUY_SUCCESS));
                } else {
                    ActivityStack.getInstance().finishActivity(PayActivity.instance);
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                }
                finish();
                break;
            case R.id.ivBack:
                // Title-bar back follows three routes: plan flow, type 3, and everything else.
                if (fromPlan) {
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                    ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);

                    if (backPlanDetail) {
                        ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
                    } else {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
                    }
                } else {
                    if (type == 3) {
                        ActivityStack.getInstance().finishActivity(PayActivity.instance);
                        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                        finish();
                    } else {
                        // Outside the plan flow, any type but 3 closes the plan and order screens
                        // and posts four refresh events: shopping, payment return, course progress
                        // and test card.
                        ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                        ActivityStack.getInstance().finishActivity(StudyPlanActivity.current);
                        ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; returning true keeps the base class from handling it,
        // while other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In the plan flow the back key posts the plain plan-purchase event whatever
            // backPlanDetail holds.
            if (fromPlan) {
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
            } else {
                if (type == 3) {
                    ActivityStack.getInstance().finishActivity(PayActivity.instance);
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.currentInstance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                    finish();
                } else {
                    // Closes the study-plan, plan detail, training plan, order and plan tab
                    // screens, then posts the four refresh events.
                    ActivityStack.getInstance().finishActivity(StudyPlanActivity.current);
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                    ActivityStack.getInstance().finishActivity(WeijianOrderActivity.instance);
                    ActivityStack.getInstance().finishActivity(TrainPlanTabActivity.instance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
                    //刷新购物车
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full launcher: it packs fromPlan, type and backPlanDetail under the same keys initViews
     * reads, so the key strings must stay in step.
     */
    public static void launchWithType(Context context, boolean fromPlan, int type, boolean backPlanDetail) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        bundle.putBoolean("fromPlan", fromPlan);
        bundle.putInt("type", type);
        bundle.putBoolean("backPlanDetail", backPlanDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout resource that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_pay_success;
    }
}
