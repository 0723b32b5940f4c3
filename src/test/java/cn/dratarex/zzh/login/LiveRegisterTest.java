package cn.dratarex.zzh.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.home.SplashActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.login.activity.ChangePhoneActivity;
import cn.dratarex.zzh.login.activity.LiveRegisterActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Quick registration from a live course (login opened with FROM_LIVE), then back to the course. */
@RunWith(RobolectricTestRunner.class)
public class LiveRegisterTest {
    private static final String PASSWORD = "Live1234";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    private ActivityController<LiveDetailsActivity> course;

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    /** Closes the live course so that its player and timers do not run on into the next test. */
    @After
    public void closeCourse() {
        if (course != null) {
            course.pause().stop().destroy();
            AppTestSupport.idle(300);
        }
    }

    @Test
    public void signingUpFromALiveCourseRegistersSignsInAndReturns() throws Exception {
        String id = Accounts.newIdNumber();
        String phone = Accounts.phoneOf(id);
        agreeOnFirstLaunch();
        LoginActivity login = loginFromLive();
        LiveRegisterActivity reg = openRegister(login);
        fill(reg, "直播学员", id, PASSWORD, PASSWORD);
        // greyed until the phone is bound as well
        assertFalse(reg.findViewById(R.id.tv_register).isEnabled());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(reg.findViewById(R.id.phone_view));
        RegisterTest.deliver(reg, RegisterTest.bindPhone(AppTestSupport.follow(reg, ChangePhoneActivity.class), phone));
        assertEquals(phone, ((TextView) reg.findViewById(R.id.tv_phone)).getText().toString());
        submit(reg);
        assertEquals("注册成功", AppTestSupport.toast());
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals("直播学员", AccountPrefs.getAccountUserName());
        assertEquals(phone, AccountPrefs.getAccountPhone());
        // both the register and the login screen close: the user is back on the live course
        assertTrue(reg.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(course.get().isFinishing());
        assertEquals(200, Accounts.loginCode(id, PASSWORD));
        assertTrue(AppTestSupport.table(AppTestSupport.backendState(), "users").stream()
                .anyMatch(u -> id.equals(u.get("idnumber").getAsString()) && phone.equals(u.get("tel").getAsString())));
    }

    @Test
    public void badFormAndTakenIdAreRefused() throws Exception {
        String taken = Accounts.register("已注册", PASSWORD);
        LiveRegisterActivity reg = openRegister(loginFromLive());
        ((TextView) reg.findViewById(R.id.tv_phone)).setText("13700137001");
        fill(reg, "直播学员", taken, "Live1234", "Live1235");
        submit(reg);
        assertEquals("两次密码不一致，请重新输入", AppTestSupport.toast());
        fill(reg, "直播学员", "110101199001011230", "Live1234", "Live1234");
        submit(reg);
        assertEquals("身份证号格式不正确", AppTestSupport.toast());
        fill(reg, "直播学员", taken, "Live1234", "Live1234");
        AppTestSupport.tap(reg.findViewById(R.id.cb_agree));
        submit(reg);
        assertEquals("请阅读并勾选注册协议及隐私政策", AppTestSupport.toast());
        AppTestSupport.tap(reg.findViewById(R.id.cb_agree));
        submit(reg);
        assertEquals("当前身份证号已注册，请直接登录", AppTestSupport.toast());
        assertFalse(AccountPrefs.isAccountSigned());
        assertFalse(reg.isFinishing());
        assertEquals(200, Accounts.loginCode(taken, PASSWORD));
    }

    /** As on first launch: the agreement is accepted, and the app starts push after it. */
    private static void agreeOnFirstLaunch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        for (int i = 0; i < 100 && ZJApp.pushAgent == null; i++) {
            AppTestSupport.idle(100);
        }
    }

    /** The live course's 立即报名 while signed out opens the login screen marked FROM_LIVE. */
    private LoginActivity loginFromLive() {
        course = Robolectric.buildActivity(LiveDetailsActivity.class, new Intent().putExtra("COURSE_ID", 501)).setup();
        LiveDetailsActivity details = course.get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
        LoginActivity login = AppTestSupport.follow(details, LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("FROM_LIVE", false));
        return login;
    }

    private static LiveRegisterActivity openRegister(LoginActivity login) {
        AppTestSupport.idle(1100);
        AppTestSupport.tap(login.findViewById(R.id.resign_tv));
        return AppTestSupport.follow(login, LiveRegisterActivity.class);
    }

    private static void fill(LiveRegisterActivity reg, String name, String id, String pwd, String confirm) {
        ((EditText) reg.findViewById(R.id.et_account)).setText(name);
        ((EditText) reg.findViewById(R.id.et_id_card)).setText(id);
        ((EditText) reg.findViewById(R.id.et_password)).setText(pwd);
        ((EditText) reg.findViewById(R.id.et_confirm_password)).setText(confirm);
        CheckBox agree = reg.findViewById(R.id.cb_agree);
        if (!agree.isChecked()) {
            AppTestSupport.tap(agree);
        }
    }

    private static void submit(LiveRegisterActivity reg) {
        ShadowToast.reset();
        View register = reg.findViewById(R.id.tv_register);
        assertTrue(register.isEnabled());
        AppTestSupport.tap(register);
        AppTestSupport.idle(1500);
    }
}
