package cn.dratarex.zzh.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.login.MyFaceLivenessActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.FaceLoginTest;
import cn.dratarex.zzh.login.RegisterTest;
import cn.dratarex.zzh.login.activity.ChangePhoneActivity;
import cn.dratarex.zzh.setting.activity.EmailEditActivity;
import cn.dratarex.zzh.setting.activity.SafeCenterActivity;
import cn.dratarex.zzh.widget.ToggleView;
import com.baidu.idl.face.platform.FaceStatusEnum;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The security centre turns face login on (enrolment) and off, shows and changes third-party binds, edits the e-mail. */
@RunWith(RobolectricTestRunner.class)
public class SafeCenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Home -> 我的 -> 安全中心. */
    private static ActivityController<SafeCenterActivity> openFromMy() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        click(home.getWindow().getDecorView(), "我的");
        AppTestSupport.idle(500);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home started on its own is not what this test follows
        }
        AppTestSupport.tap(home.findViewById(R.id.ll_safe_center));
        ActivityController<SafeCenterActivity> safe = Robolectric.buildActivity(SafeCenterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        AppTestSupport.idle(1000);
        return safe;
    }

    /** Clicks the first view showing the text (or its nearest clickable parent). */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            AppTestSupport.tap(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(SafeCenterActivity safe, int id) {
        return ((TextView) safe.findViewById(id)).getText().toString();
    }

    @Test
    public void faceLoginIsEnrolledThenTurnedOff() throws Exception {
        FaceLoginTest.signInFresh();
        SafeCenterActivity safe = openFromMy().get();
        ToggleView toggle = safe.findViewById(R.id.toggle_face_login);
        assertFalse(toggle.isOpened());

        AppTestSupport.tap(toggle);
        AppTestSupport.idle(300);
        Intent capture = shadowOf(safe).peekNextStartedActivityForResult().intent;
        MyFaceLivenessActivity face = AppTestSupport.follow(safe, MyFaceLivenessActivity.class);
        face.onLivenessCompletion(FaceStatusEnum.OK, "", FaceLoginTest.capturedFace());
        AppTestSupport.idle(1500);
        assertEquals(9001, shadowOf(face).getResultCode());
        assertTrue(face.isFinishing());
        shadowOf(safe).receiveResult(capture, 9001, new Intent());
        assertTrue(toggle.isOpened());
        assertEquals(1, FaceLoginTest.securityInfo().get("faceLogin").getAsInt());

        AppTestSupport.idle(1100);
        AppTestSupport.tap(toggle);
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertFalse(toggle.isOpened());
        assertEquals(0, FaceLoginTest.securityInfo().get("faceLogin").getAsInt());
    }

    @Test
    public void thirdPartyBindShownBoundAndUnbound() throws Exception {
        FaceLoginTest.signInFresh();
        String wechat = "wx-" + System.nanoTime();
        JsonObject bind = new JsonObject();
        bind.addProperty("oauthType", 2);
        bind.addProperty("unionid", wechat);
        Accounts.post("user/app/user/oauthBind", bind, AccountPrefs.getAccountToken());

        SafeCenterActivity safe = openFromMy().get();
        assertEquals("已绑定", text(safe, R.id.tv_wechat));
        assertEquals("未绑定", text(safe, R.id.tv_qq));

        // unbinding WeChat asks first
        AppTestSupport.tap(safe.findViewById(R.id.rl_wechat));
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertEquals("未绑定", text(safe, R.id.tv_wechat));
        assertFalse(FaceLoginTest.securityInfo().get("wechatBind").getAsBoolean());
        JsonObject login = new JsonObject();
        login.addProperty("oauthType", 2);
        login.addProperty("unionid", wechat);
        assertEquals(0, Accounts.post("user/app/user/oauthLogin", login, null).getAsJsonObject("data").get("bindStatus").getAsInt());

        // binding QQ: the sign-in service answers as the SDK would once the user agreed
        AppTestSupport.idle(1100);
        AppTestSupport.tap(safe.findViewById(R.id.rl_qq));
        AppTestSupport.idle(300);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.getDb().put("unionid", "qq-" + System.nanoTime());
        HashMap<String, Object> user = new HashMap<>();
        user.put("nickname", "小明");
        user.put("gender", "男");
        user.put("figureurl_qq_2", "");
        qq.getPlatformActionListener().onComplete(qq, Platform.ACTION_USER_INFOR, user);
        AppTestSupport.idle(1500);
        assertEquals("已绑定", text(safe, R.id.tv_qq));
        assertTrue(FaceLoginTest.securityInfo().get("qqBind").getAsBoolean());
    }

    @Test
    public void phoneIsChangedByCodeAndShown() throws Exception {
        FaceLoginTest.signInFresh();
        ActivityController<SafeCenterActivity> controller = openFromMy();
        SafeCenterActivity safe = controller.get();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(safe.findViewById(R.id.rl_phone));
        ShadowActivity.IntentForResult asked = shadowOf(safe).peekNextStartedActivityForResult();
        ChangePhoneActivity change = AppTestSupport.follow(safe, ChangePhoneActivity.class);
        controller.pause();
        String phone = Accounts.phoneOf(Accounts.newIdNumber());
        RegisterTest.enterCode(change, RegisterTest.sendCode(change, phone));
        assertTrue(change.isFinishing());
        shadowOf(safe).receiveResult(asked.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        controller.resume();
        AppTestSupport.idle(500);
        assertEquals(phone, text(safe, R.id.tv_phone));
        assertEquals(phone, Accounts.post("user/app/user/appuserInfo", new JsonObject(), AccountPrefs.getAccountToken())
                .getAsJsonObject("data").getAsJsonObject("user").get("tel").getAsString());
    }

    @Test
    public void emailIsCheckedAndChanged() throws Exception {
        String id = FaceLoginTest.signInFresh();
        SafeCenterActivity safe = openFromMy().get();
        assertEquals(Accounts.emailOf(id), text(safe, R.id.tv_email));
        AppTestSupport.tap(safe.findViewById(R.id.rl_email));
        EmailEditActivity edit = AppTestSupport.follow(safe, EmailEditActivity.class);

        ((EditText) edit.findViewById(R.id.et_email)).setText("not-an-email");
        AppTestSupport.idle(1100);
        ShadowToast.reset();
        AppTestSupport.tap(edit.findViewById(R.id.submission_tv));
        AppTestSupport.idle(300);
        assertEquals("邮箱格式不正确", AppTestSupport.toast());
        assertFalse(edit.isFinishing());

        String email = "new" + System.nanoTime() + "@example.com";
        ((EditText) edit.findViewById(R.id.et_email)).setText(email);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.submission_tv));
        AppTestSupport.idle(1000);
        assertEquals("邮箱修改成功", AppTestSupport.toast());
        assertTrue(edit.isFinishing());
        assertEquals(email, FaceLoginTest.securityInfo().get("email").getAsString());
        assertEquals(email, AccountPrefs.getUserEmail());
    }
}
