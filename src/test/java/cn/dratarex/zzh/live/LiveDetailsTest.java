package cn.dratarex.zzh.live;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A live class's detail page — reminder, and the paid class's button leading to checkout (at the class's price), not the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsTest {
    static final int PAID_CLASS = 502;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void remindConfirmsPhoneAndUnboughtPaidClassGoesToCheckout() throws Exception {
        AppTestSupport.signIn();
        LiveDetailsActivity details = LiveRoomTest.openDetails(PAID_CLASS);
        TextView remind = details.findViewById(R.id.tv_remind);

        AppTestSupport.tap(details.findViewById(R.id.tv_live_remind));
        AppTestSupport.idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800138000", ((TextView) dialog.findViewById(R.id.tv_confirm_phone)).getText().toString());
        AppTestSupport.tap(dialog.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertEquals("关闭提醒", remind.getText().toString());
        assertEquals(1, LiveRoomTest.userLive(PAID_CLASS, "remind"));

        AppTestSupport.idle(600);
        AppTestSupport.tap(details.findViewById(R.id.tv_live_remind));
        AppTestSupport.idle(1000);
        assertEquals("开启提醒", remind.getText().toString());
        assertEquals(0, LiveRoomTest.userLive(PAID_CLASS, "remind"));

        assertTrue(((TextView) details.findViewById(R.id.tv_time)).getText().toString().endsWith("报名学习"));
        AppTestSupport.idle(600);
        AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
        AppTestSupport.idle(1000);
        ShoppingOrderActivity checkout = AppTestSupport.follow(details, ShoppingOrderActivity.class);
        AppTestSupport.idle(1000);
        // The checkout prices the live class (99) and keeps it, with no "courses removed" notice.
        assertEquals("¥99.0", ((TextView) checkout.findViewById(R.id.tv_pay_price)).getText().toString());
        android.view.View rows = checkout.findViewById(R.id.rv_courses);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertTrue(AppTestSupport.texts(rows).contains("临床急救技能直播班"));
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last == dialog || !last.isShowing());
    }

    @Test
    public void introBeginningWithBlankLinesIsCollapsedAndOpens() throws Exception {
        String intro = "\n\n心肺复苏、气道异物梗阻与创伤止血包扎的规范操作，\n结合案例讲解院前急救的要点。";
        Object st = AppTestSupport.backendState();
        JsonObject paid = null;
        synchronized (st) {
            for (JsonObject c : AppTestSupport.table(st, "liveClasses")) {
                if (c.get("id").getAsInt() == PAID_CLASS) {
                    paid = c;
                    c.addProperty("summary", intro);
                }
            }
        }
        try {
            LiveDetailsActivity details = LiveRoomTest.openDetails(PAID_CLASS);
            TextView shown = details.findViewById(R.id.tv_teacher_intro);
            // Longer than two lines: the page shows it shortened, with "展开" to read it whole.
            assertEquals(View.VISIBLE, details.findViewById(R.id.tv_intro).getVisibility());
            assertTrue(shown.getText().toString().endsWith("..."));
            AppTestSupport.tap(details.findViewById(R.id.tv_open));
            AppTestSupport.idle(300);
            assertEquals(intro, shown.getText().toString());
        } finally {
            synchronized (st) {
                paid.remove("summary");
            }
        }
    }
}
