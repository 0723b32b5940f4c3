package cn.dratarex.zzh.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.card.activity.ActivationTestCardActivity;
import cn.dratarex.zzh.card.activity.TestCardActivity;
import cn.dratarex.zzh.order.Buyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An exam card is activated by its number and password and then listed. TestCardActivity is
 * opened as the Home/Study "考试卡" tool does (launchActivity(TestCardActivity.class), guarded by ZJApp.isDebuggable).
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
    public void activatedCardIsListed() throws Exception {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        ActivationTestCardActivity activation = activate(cards, "EC20260002", "660318");
        assertTrue(activation.isFinishing());
        assertEquals(1, listed());
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("卡号：EC20260002", ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_number)).getText().toString());
    }

    @Test
    public void wrongCardPasswordIsRefused() throws Exception {
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        AppTestSupport.idle(1000);
        ActivationTestCardActivity activation = activate(cards, "EC20260001", "000000");
        assertFalse(activation.isFinishing());
        assertEquals("卡号或密码错误", toast());
        assertEquals(0, listed());
    }

    private static ActivationTestCardActivity activate(TestCardActivity cards, String number, String password) {
        cards.findViewById(R.id.rl_active).performClick();
        ActivationTestCardActivity activation = AppTestSupport.follow(cards, ActivationTestCardActivity.class);
        ((EditText) activation.findViewById(R.id.et_card_number)).setText(number);
        ((EditText) activation.findViewById(R.id.et_password)).setText(password);
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        activation.findViewById(R.id.tvActivation).performClick();
        AppTestSupport.idle(1500);
        return activation;
    }

    private static int listed() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 10);
        return Buyers.api("exam/app/examineCard/getList", q).getAsJsonObject("data").get("total").getAsInt();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.toast_text)).getText());
    }
}
