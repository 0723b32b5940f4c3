package cn.dratarex.zzh.card;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentActivationActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentMethodActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentResultActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.studyplan.fragment.TrainPlanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A plan that a unit pays for or a card key activates (plan 303) opens the choice of pay ways right after it is
 * joined and its course chosen: a card number and password activate it, group pay sends the request to the unit.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanCardActivationTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void buyer() throws Exception {
        AppTestSupport.startProviders();
        Buyers.signInNew();
    }

    @Test
    public void cardKeyActivatesThePlan() throws Exception {
        PaymentActivationActivity activation = activationScreen(R.id.card_realte);
        PaymentResultActivity result = submit(activation, "PK20260002", "402917");
        assertTrue(result != null);
        assertEquals(1, myPlan().get("is_use").getAsInt());
    }

    @Test
    public void wrongCardKeyLeavesThePlanInactive() throws Exception {
        PaymentActivationActivity activation = activationScreen(R.id.card_realte);
        ((EditText) activation.findViewById(R.id.card_number_edit)).setText("PK20260001");
        ((EditText) activation.findViewById(R.id.card_password_edit)).setText("111111");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(activation.findViewById(R.id.sure_tv));
        AppTestSupport.idle(1000);
        assertFalse(activation.isFinishing());
        assertEquals(0, myPlan().get("is_use").getAsInt());
    }

    @Test
    public void groupPayIsSentToTheUnitForAPlanJustJoined() throws Exception {
        PaymentActivationActivity activation = activationScreen(R.id.jiti_relate);
        assertEquals("集体支付", ((TextView) activation.findViewById(R.id.title_text)).getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(activation.findViewById(R.id.sure_tv));
        AppTestSupport.idle(1000);
        PaymentResultActivity result = AppTestSupport.follow(activation, PaymentResultActivity.class);
        assertEquals("集体支付申请已发送单位管理员审核,\n请注意查看审核结果!",
                ((TextView) result.findViewById(R.id.result_tv)).getText().toString());
        // The unit has not paid yet: the plan, with its chosen course, waits.
        assertEquals(0, myPlan().get("is_use").getAsInt());
    }

    // ------------------------------------------------------------------ steps

    /**
     * Home's 选择计划, the 岗前 tab's 公需课 page: joining plan 303 opens its course choice; its one elective course is
     * ticked, then 激活 and the confirmation open the pay ways of its pay type (card or group), where the given way
     * and 确定 are tapped. (The plan's detail in my plans offers no 激活 while the plan is not in effect.)
     */
    private static PaymentActivationActivity activationScreen(int way) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(home.findViewById(R.id.ll_choose_plan));
        AppTestSupport.idle(1000);
        TrainPlanTabActivity tabs = AppTestSupport.follow(home, TrainPlanTabActivity.class);
        AppTestSupport.idle(2000);
        BaseQuickAdapter<TrainPlanModel.DataBean.ListBean, ?> plans = adapter(planPage(tabs.getSupportFragmentManager(), 1, 1)
                .getView().findViewById(R.id.recycler_view_plan));
        int at = -1;
        for (int i = 0; i < plans.getData().size(); i++) {
            at = plans.getData().get(i).getPlanId() == 303 ? i : at;
        }
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(plans, at);
        AppTestSupport.idle(1000);
        NewTrainPlanDetailActivity choice = AppTestSupport.follow(tabs, NewTrainPlanDetailActivity.class);
        AppTestSupport.idle(2000);
        RecyclerView electives = choice.findViewById(R.id.rv_optional);
        electives.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        electives.layout(0, 0, 1080, electives.getMeasuredHeight());
        AppTestSupport.tap(electives.getChildAt(0).findViewById(R.id.rl_select));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(choice.findViewById(R.id.tv_activation_plan));
        AppTestSupport.idle(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定选中课程为计划学习课程进行支付吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(confirm.findViewById(R.id.tv_go_next));
        AppTestSupport.idle(2000);
        return payWay(AppTestSupport.follow(choice, PaymentMethodActivity.class), way);
    }

    /** Taps the given way on the pay-way screen, then 确定. */
    private static PaymentActivationActivity payWay(PaymentMethodActivity method, int way) {
        View option = method.findViewById(way);
        assertTrue(option.isShown());
        AppTestSupport.tap(option);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(method.findViewById(R.id.sure_tv));
        AppTestSupport.idle(500);
        return AppTestSupport.follow(method, PaymentActivationActivity.class);
    }

    /** The plan list page of a training type (tab) and subject type (inner page). */
    private static TrainPlanFragment planPage(FragmentManager fm, int trainType, int cType) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TrainPlanFragment && f.getArguments().getInt("pageType") == trainType
                    && f.getArguments().getInt("courseType") == cType) {
                return (TrainPlanFragment) f;
            }
            TrainPlanFragment in = f.isAdded() ? planPage(f.getChildFragmentManager(), trainType, cType) : null;
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    private static PaymentResultActivity submit(PaymentActivationActivity activation, String number, String password) {
        ((EditText) activation.findViewById(R.id.card_number_edit)).setText(number);
        ((EditText) activation.findViewById(R.id.card_password_edit)).setText(password);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(activation.findViewById(R.id.sure_tv));
        AppTestSupport.idle(1000);
        return AppTestSupport.follow(activation, PaymentResultActivity.class);
    }

    /** The user's plan 303 as the back end lists it. */
    private static JsonObject myPlan() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 10);
        q.addProperty("planName", "");
        JsonArray list = Buyers.api("plan/app/plan/myPlanList", q).getAsJsonObject("data").getAsJsonArray("list");
        return list.get(0).getAsJsonObject();
    }
}
