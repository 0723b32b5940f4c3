package cn.dratarex.zzh.card;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.studyplan.activity.PaymentActivationActivity;
import cn.dratarex.zzh.studyplan.activity.PaymentResultActivity;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A chosen plan whose pay type is a card key (plan 303) is activated from its detail screen with
 * a card number and password. The seeded plans have single pay types, so PlanDetailActivity goes straight to
 * PaymentActivationActivity (PaymentMethodActivity only offers a choice for mixed pay types).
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
        PaymentActivationActivity activation = activationScreen();
        PaymentResultActivity result = submit(activation, "PK20260002", "402917");
        assertTrue(result != null);
        assertEquals(1, planInUse());
    }

    @Test
    public void wrongCardKeyLeavesThePlanInactive() throws Exception {
        PaymentActivationActivity activation = activationScreen();
        ((EditText) activation.findViewById(R.id.card_number_edit)).setText("PK20260001");
        ((EditText) activation.findViewById(R.id.card_password_edit)).setText("111111");
        AppTestSupport.idle(1100);
        activation.findViewById(R.id.sure_tv).performClick();
        AppTestSupport.idle(1000);
        assertFalse(activation.isFinishing());
        assertEquals(0, planInUse());
    }

    // ------------------------------------------------------------------ steps

    /** Chooses plan 303 on the back end, opens its detail as StudyPlanActivity does and taps the buy/activate button. */
    private static PaymentActivationActivity activationScreen() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("planId", 303);
        int userPlanId = Buyers.api("plan/app/plan/addUserPlan", q).get("data").getAsInt();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)
                .putExtra("userPlanId", userPlanId).putExtra("prid", 3031).putExtra("planId", 303)
                .putExtra("priceType", 0).putExtra("studyScore", 6).putExtra("isEnd", 0);
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        Dialog hint = ShadowDialog.getLatestDialog();
        if (hint != null && hint.isShowing()) {
            hint.dismiss();
        }
        AppTestSupport.idle(1100);
        detail.findViewById(R.id.tv_again_buy).performClick();
        AppTestSupport.idle(1000);
        return AppTestSupport.follow(detail, PaymentActivationActivity.class);
    }

    private static PaymentResultActivity submit(PaymentActivationActivity activation, String number, String password) {
        ((EditText) activation.findViewById(R.id.card_number_edit)).setText(number);
        ((EditText) activation.findViewById(R.id.card_password_edit)).setText(password);
        AppTestSupport.idle(1100);
        activation.findViewById(R.id.sure_tv).performClick();
        AppTestSupport.idle(1000);
        return AppTestSupport.follow(activation, PaymentResultActivity.class);
    }

    /** isUse of the user's plan 303 as the back end lists it. */
    private static int planInUse() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 10);
        q.addProperty("planName", "");
        JsonArray list = Buyers.api("plan/app/plan/myPlanList", q).getAsJsonObject("data").getAsJsonArray("list");
        return list.get(0).getAsJsonObject().get("is_use").getAsInt();
    }
}
