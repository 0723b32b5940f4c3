package cn.dratarex.zzh.live;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.SmsLoginTest;
import cn.dratarex.zzh.login.LoginTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start reminder sent to a new phone, proven by the SMS code sent to it (BindPhoneDialog's input step). */
@RunWith(RobolectricTestRunner.class)
public class LiveBindPhoneTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void reminderGoesToNewPhoneOnlyWithItsCode() throws Exception {
        String id = Accounts.register("提醒", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        String phone = "137" + id.substring(9, 17);
        LiveDetailsActivity details = LiveRoomTest.openDetails(LiveReplayTest.ENDED_PAID_CLASS);

        AppTestSupport.tap(details.findViewById(R.id.tv_live_remind));
        AppTestSupport.idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Accounts.phoneOf(id), ((TextView) dialog.findViewById(R.id.tv_confirm_phone)).getText().toString());
        AppTestSupport.idle(200);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_phone_sure_change));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_input_phone).getVisibility());
        // The input panel was GONE until this tap: let it be laid out before tapping in it, as a user waits for it to show.
        AppTestSupport.idleUntil(() -> dialog.findViewById(R.id.tv_get_code).getWidth() > 0, 2000);
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_get_code));
        AppTestSupport.idle(800);
        SmsLoginTest.slide(true);
        AppTestSupport.idleUntil(() -> {
            try {
                return !LiveReplayTest.rows("sms", "phone", phone).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 20000);
        List<JsonObject> sms = LiveReplayTest.rows("sms", "phone", phone);
        assertEquals("toast: " + AppTestSupport.toast(), 1, sms.size());
        String code = sms.get(0).get("code").getAsString();

        // A wrong code is refused and sets nothing.
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        AppTestSupport.tap(dialog.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertEquals("验证码错误请重新输入", AppTestSupport.toast());
        assertTrue(LiveReplayTest.rows("userLive", "tel", phone).isEmpty());

        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        AppTestSupport.tap(dialog.findViewById(R.id.dialog_sure));
        AppTestSupport.idleUntil(() -> "关闭提醒".equals(((TextView) details.findViewById(R.id.tv_remind)).getText().toString()), 10000);
        List<JsonObject> remind = LiveReplayTest.rows("userLive", "tel", phone);
        assertEquals(1, remind.size());
        assertEquals(LiveReplayTest.ENDED_PAID_CLASS, remind.get(0).get("classId").getAsInt());
        assertEquals(1, remind.get(0).get("remind").getAsInt());
        assertEquals("关闭提醒", ((TextView) details.findViewById(R.id.tv_remind)).getText().toString());
    }
}
