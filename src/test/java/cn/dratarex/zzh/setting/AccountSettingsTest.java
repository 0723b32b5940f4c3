package cn.dratarex.zzh.setting;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.SettingDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.resetpwd.activity.ResetPwdActivity;
import cn.dratarex.zzh.setting.activity.AccountWriteOffActivity;
import cn.dratarex.zzh.setting.activity.SettingActivity;
import cn.dratarex.zzh.setting.activity.WriteOffVerifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Change password, delete the account, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private static final String PASSWORD = "Abc12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static String signInFresh() throws Exception {
        String id = Accounts.register("测试", PASSWORD);
        LoginTest.typeAndLogin(id, PASSWORD);
        assertTrue(AccountPrefs.isAccountSigned());
        return id;
    }

    @Test
    public void logOutFromSettingsReturnsHomeSignedOut() {
        AppTestSupport.signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(setting.findViewById(R.id.tv_logout));
        AppTestSupport.idle(200);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sure), sure instanceof SettingDialog && sure.isShowing());
        AppTestSupport.tap(sure.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(300);
        assertFalse(AccountPrefs.isAccountSigned());
        assertTrue(android.text.TextUtils.isEmpty(AccountPrefs.getAccountToken()));
        assertTrue(setting.isFinishing());
        AppTestSupport.follow(setting, HomeActivity.class);
    }

    private static ResetPwdActivity changePassword(String old, String pwd, String confirm) {
        Intent intent = new Intent().putExtra("hasPwd", true);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
        ((EditText) reset.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) reset.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        ShadowToast.reset();
        AppTestSupport.tap(reset.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1500);
        return reset;
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        String id = signInFresh();
        ResetPwdActivity reset = changePassword(PASSWORD, "Xyz98765", "Xyz98765");
        assertEquals("密码修改成功", AppTestSupport.toast());
        assertTrue(reset.isFinishing());
        assertEquals(200, Accounts.loginCode(id, "Xyz98765"));
        assertNotEquals(200, Accounts.loginCode(id, PASSWORD));
    }

    @Test
    public void passwordChangeRefusesWrongOldMismatchOrWeakNew() throws Exception {
        String id = signInFresh();
        changePassword("Nope12345", "Xyz98765", "Xyz98765");
        assertEquals("原密码错误", AppTestSupport.toast());
        changePassword(PASSWORD, "Xyz98765", "Xyz98764");
        assertEquals("新密码与确认密码不一致", AppTestSupport.toast());
        changePassword(PASSWORD, "12345678", "12345678");
        assertEquals("密码需为8-16位字母、数字组合", AppTestSupport.toast());
        assertEquals(200, Accounts.loginCode(id, PASSWORD));
    }

    @Test
    public void deletedAccountIsSignedOutAndGone() throws Exception {
        String id = signInFresh();
        AccountWriteOffActivity notice = Robolectric.buildActivity(AccountWriteOffActivity.class).setup().get();
        ShadowToast.reset();
        AppTestSupport.tap(notice.findViewById(R.id.submission_tv));
        AppTestSupport.idle(600);
        assertEquals("请先阅读并同意注销须知", AppTestSupport.toast());
        AppTestSupport.tap(notice.findViewById(R.id.agree_check_box));
        AppTestSupport.tap(notice.findViewById(R.id.submission_tv));
        WriteOffVerifyActivity verify = AppTestSupport.follow(notice, WriteOffVerifyActivity.class);

        // a wrong password keeps the account
        ((EditText) verify.findViewById(R.id.et_password)).setText("Wrong1234");
        AppTestSupport.tap(verify.findViewById(R.id.submission_tv));
        AppTestSupport.idle(200);
        // The two-choice dialog: "确认注销" starts the deletion, "我再想想" keeps the account.
        Dialog ask = ShadowDialog.getLatestDialog();
        TextView delete = ask.findViewById(R.id.dialog_cancel);
        assertEquals("确认注销", delete.getText().toString());
        assertEquals("我再想想", ((TextView) ask.findViewById(R.id.dialog_sure)).getText().toString());
        AppTestSupport.tap(delete);
        AppTestSupport.idle(1500);
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals(200, Accounts.loginCode(id, PASSWORD));

        ((EditText) verify.findViewById(R.id.et_password)).setText(PASSWORD);
        AppTestSupport.tap(verify.findViewById(R.id.submission_tv));
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel));
        AppTestSupport.idle(1500);
        assertFalse(AccountPrefs.isAccountSigned());
        assertNotEquals(200, Accounts.loginCode(id, PASSWORD));
        AppTestSupport.follow(verify, HomeActivity.class);
    }
}
