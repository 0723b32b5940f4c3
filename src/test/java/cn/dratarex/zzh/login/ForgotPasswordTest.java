package cn.dratarex.zzh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.login.activity.ForgetPswActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.login.activity.PswResultActivity;
import cn.dratarex.zzh.login.fragment.EmailFragment;
import cn.dratarex.zzh.login.fragment.MessageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is replaced and sent by SMS or e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String PASSWORD = "Old12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static ForgetPswActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.idle(600);
        AppTestSupport.tap(login.findViewById(R.id.forget_psw_tv));
        return AppTestSupport.follow(login, ForgetPswActivity.class);
    }

    private static View page(ForgetPswActivity forget, Class<? extends Fragment> type) {
        for (Fragment f : forget.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void submit(View page, int idField, String id, int otherField, String other) {
        ((EditText) page.findViewById(idField)).setText(id);
        ((EditText) page.findViewById(otherField)).setText(other);
        AppTestSupport.tap(page.findViewById(R.id.commint_tv));
        AppTestSupport.idle(1500);
    }

    @Test
    public void smsResetSendsANewPassword() throws Exception {
        String id = Accounts.register("找回", PASSWORD);
        ForgetPswActivity forget = openFromLogin();
        submit(page(forget, MessageFragment.class), R.id.id_edit, id, R.id.phone_edit, Accounts.phoneOf(id));
        PswResultActivity result = AppTestSupport.follow(forget, PswResultActivity.class);
        assertEquals("新密码已发送到手机", ((TextView) result.findViewById(R.id.result_tv)).getText().toString());
        assertNotEquals(200, Accounts.loginCode(id, PASSWORD));
    }

    @Test
    public void emailResetSendsANewPassword() throws Exception {
        String id = Accounts.register("找回", PASSWORD);
        ForgetPswActivity forget = openFromLogin();
        submit(page(forget, EmailFragment.class), R.id.id_et, id, R.id.email_et, Accounts.emailOf(id));
        PswResultActivity result = AppTestSupport.follow(forget, PswResultActivity.class);
        assertEquals("新密码已发送到邮箱中", ((TextView) result.findViewById(R.id.result_tv)).getText().toString());
        assertNotEquals(200, Accounts.loginCode(id, PASSWORD));
    }

    @Test
    public void phoneOfAnotherUserChangesNothing() throws Exception {
        String id = Accounts.register("找回", PASSWORD);
        ForgetPswActivity forget = openFromLogin();
        submit(page(forget, MessageFragment.class), R.id.id_edit, id, R.id.phone_edit, "13800138000");
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(200, Accounts.loginCode(id, PASSWORD));
    }
}
