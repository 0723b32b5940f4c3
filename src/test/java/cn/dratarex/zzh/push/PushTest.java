package cn.dratarex.zzh.push;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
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
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.base.dialog.MyDialog;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.SplashActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push (Umeng): code 7003 signs the user out, a NOTIFICATION of type 1 opens the live class it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void agreeAndStartPush() {
        AppTestSupport.startProviders();
        // As on first launch: the agreement is accepted, and the app starts push (PushHelper.init) after it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1500);
        for (int i = 0; i < 100 && !(ZJApp.pushAgent != null && ZJApp.pushAgent.getMessageHandler() != null
                && "init".equals(ZJApp.pushAgent.getMessageHandler().getClass().getEnclosingMethod().getName())); i++) {
            AppTestSupport.idle(100);
        }
        assertEquals("init", ZJApp.pushAgent.getMessageHandler().getClass().getEnclosingMethod().getName());
    }

    /** Forgets the screens started so far (splash, login). */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    private static UMessage message(String extra) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"m" + System.nanoTime() + "\",\"display_type\":\"custom\","
                + "\"body\":{\"custom\":\"\"},\"extra\":" + extra + "}"));
    }

    private static void receive(UMessage msg) {
        ((UmengMessageHandler) ZJApp.pushAgent.getMessageHandler()).dealWithCustomMessage(RuntimeEnvironment.getApplication(), msg);
        AppTestSupport.idle(500);
    }

    @Test
    public void logoutMessageSignsOutThroughDialogToLogin() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(2100); // more than 2 s after the login
        drain();
        receive(message("{\"code\":\"7003\",\"token\":\"elsewhere\"}"));

        assertFalse(AccountPrefs.isAccountSigned());
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof MyDialog ? shown : dialog;
        }
        assertTrue(dialog.isShowing());
        AppTestSupport.tap(dialog.findViewById(R.id.dialog_sure));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("GO_HOME", false));
        assertEquals("elsewhere", login.getStringExtra("tokenKey"));
    }

    @Test
    public void liveNotificationOpensTheLiveClassItNames() throws Exception {
        drain();
        UMessage msg = message("{\"code\":\"NOTIFICATION\",\"type\":\"1\",\"typeId\":\"501\"}");
        ((UmengNotificationClickHandler) ZJApp.pushAgent.getNotificationClickHandler()).dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);

        Application app = RuntimeEnvironment.getApplication();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("COURSE_ID", 0));
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, open).setup().get();
        AppTestSupport.idle(1500);
        TextView name = details.findViewById(R.id.tv_tags);
        assertNotNull(name);
        assertTrue(name.getText().toString().contains("新时代职业素养直播课"));
    }
}
