package cn.dratarex.zzh.card;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.card.activity.ActivationTestCardActivity;
import cn.dratarex.zzh.card.activity.TestCardActivity;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An exam card is activated by its number and password and then listed with its price; a failed card offers a retake once
 * its attempts are used, a passed one its certificate. TestCardActivity is opened as the Home/Study "考试卡" tool does
 * (launchActivity(TestCardActivity.class), guarded by ZJApp.isDebuggable).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamCardTest {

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
    public void activatedCardIsListedAtItsPriceAndOffersRetakeOnceAttemptsAreUsed() throws Exception {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        ActivationTestCardActivity activation = activate(cards, "EC20260002", "660318");
        assertTrue(activation.isFinishing());
        assertEquals(1, listed());
        View row = row(cards);
        assertEquals("卡号：EC20260002", ((TextView) row.findViewById(R.id.tv_card_number)).getText().toString());
        assertEquals("¥20.0", ((TextView) row.findViewById(R.id.tv_card_price)).getText().toString());
        // Not taken yet: attempts remain, so the action buys nothing.
        tap(row);
        assertNull(shadowOf(cards).getNextStartedActivity());

        // Both attempts failed (the exam is taken on the exam site): the action now buys a retake of the same card.
        examTaken("EC20260002", 40, 0);
        examTaken("EC20260002", 50, 0);
        cards = reopen();
        row = row(cards);
        assertEquals("重新学习", ((TextView) row.findViewById(R.id.tv_card_action)).getText().toString());
        tap(row);
        Intent order = shadowOf(cards).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(801, order.getIntExtra("cardId", 0));
        assertEquals(1, order.getIntExtra("buyAgainst", 0));
    }

    @Test
    public void passedCardAppliesForItsCertificateAndDownloadsIt() throws Exception {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        assertTrue(activate(cards, "EC20260001", "551208").isFinishing());
        examTaken("EC20260001", 90, 1);
        cards = reopen();
        View row = row(cards);
        assertEquals("申请证书", ((TextView) row.findViewById(R.id.tv_card_action)).getText().toString());
        ShadowDialog.reset();
        tap(row);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1500);

        cards = reopen();
        row = row(cards);
        assertEquals("下载证书", ((TextView) row.findViewById(R.id.tv_card_action)).getText().toString());
        tap(row);
        Intent view = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void wrongCardPasswordIsRefused() throws Exception {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        ActivationTestCardActivity activation = activate(cards, "EC20260001", "000000");
        assertFalse(activation.isFinishing());
        assertEquals("卡号或密码错误", AppTestSupport.toast());
        assertEquals(0, listed());
    }

    private static ActivationTestCardActivity activate(TestCardActivity cards, String number, String password) {
        AppTestSupport.tap(cards.findViewById(R.id.rl_active));
        ActivationTestCardActivity activation = AppTestSupport.follow(cards, ActivationTestCardActivity.class);
        ((EditText) activation.findViewById(R.id.et_card_number)).setText(number);
        ((EditText) activation.findViewById(R.id.et_password)).setText(password);
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(activation.findViewById(R.id.tvActivation));
        AppTestSupport.idle(1500);
        return activation;
    }

    private static TestCardActivity reopen() {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        return cards;
    }

    /** The first card row, laid out as on a phone. */
    private static View row(TestCardActivity cards) {
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    private static void tap(View row) {
        View action = row.findViewById(R.id.tv_card_action);
        assertTrue(action.isShown() && action.getWidth() > 0);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(action);
        AppTestSupport.idle(300);
    }

    /**
     * Test-only stand-in for the exam site, where a card's exam is taken (the app has no screen for it): keeps a result for
     * the signed-in user's card in the in-process back end's state, as that site would.
     */
    private static void examTaken(String card, double score, int isPass) throws Exception {
        Object state = AppTestSupport.backendState();
        JsonObject row = new JsonObject();
        row.addProperty("card", card);
        row.addProperty("score", score);
        row.addProperty("isPass", isPass);
        row.addProperty("createDate", "2000-01-01 00:00:00");
        synchronized (state) {
            for (Object c : AppTestSupport.table(state, "userCards")) {
                if (card.equals(((JsonObject) c).get("card").getAsString())) {
                    row.add("uid", ((JsonObject) c).get("uid"));
                }
            }
            AppTestSupport.table(state, "examResults").add(row);
        }
    }

    private static int listed() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 10);
        return Buyers.api("exam/app/examineCard/getList", q).getAsJsonObject("data").get("total").getAsInt();
    }
}
