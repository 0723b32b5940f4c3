package cn.dratarex.zzh.login;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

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
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.dialog.AgreementDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.resetpwd.activity.ResetPwdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement box, password login, a wrong password refused, a weak password prompts a change. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    public static LoginActivity typeAndLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEdit.setText(account);
        binding.passwordEdit.setText(password);
        // The box beside the agreement words: a tap ticks it (and only once).
        AppTestSupport.tap(binding.agreeCheckBox);
        assertTrue(binding.agreeCheckBox.isChecked());
        ShadowDialog.reset();
        ShadowToast.reset();
        AppTestSupport.idle(600);
        AppTestSupport.tap(login.findViewById(R.id.login_tv));
        for (int i = 0; i < 30 && !AccountPrefs.isAccountSigned() && ShadowToast.shownToastCount() == 0
                && ShadowDialog.getLatestDialog() == null; i++) {
            AppTestSupport.idle(100);
        }
        AppTestSupport.idle(300);
        return login;
    }


    @Test
    public void agreementWordsTickTheBoxAndUnreadAgreementStopsTheLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        TextView words = login.findViewById(R.id.tv_agree);
        assertEquals("我已阅读并同意", words.getText().toString());
        AppTestSupport.tap(words);
        assertTrue(binding.agreeCheckBox.isChecked());
        AppTestSupport.tap(binding.agreeCheckBox);
        assertFalse(binding.agreeCheckBox.isChecked());
        // Unticked, the login button asks for the agreement first.
        binding.accountEdit.setText(AppTestSupport.USER_ID);
        binding.passwordEdit.setText(AppTestSupport.USER_PASSWORD);
        AppTestSupport.idle(600);
        AppTestSupport.tap(login.findViewById(R.id.login_tv));
        AppTestSupport.idle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        assertFalse(AccountPrefs.isAccountSigned());
    }

    @Test
    public void typingTheIdLightsTheIdIconNotThePasswordLock() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        ImageView idIcon = login.findViewById(R.id.user_id_img);
        ImageView lock = login.findViewById(R.id.user_psw_img);
        int lockShown = shadowOf(lock.getDrawable()).getCreatedFromResId();
        binding.accountEdit.setText(AppTestSupport.USER_ID);
        assertEquals(R.mipmap.user_id_yellow, shadowOf(idIcon.getDrawable()).getCreatedFromResId());
        assertEquals(lockShown, shadowOf(lock.getDrawable()).getCreatedFromResId());
        binding.accountEdit.setText("");
        assertEquals(R.mipmap.user_id_black, shadowOf(idIcon.getDrawable()).getCreatedFromResId());
        assertEquals(lockShown, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void idAndPasswordSignInSavesTheSession() {
        LoginActivity login = typeAndLogin(AppTestSupport.USER_ID, AppTestSupport.USER_PASSWORD);
        assertTrue(AccountPrefs.isAccountSigned());
        assertFalse(AccountPrefs.getAccountToken().isEmpty());
        assertEquals("张明", AccountPrefs.getAccountUserName());
        assertEquals("13800138000", AccountPrefs.getAccountPhone());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = typeAndLogin(AppTestSupport.USER_ID, "Wrong1234");
        assertFalse(AccountPrefs.isAccountSigned());
        assertFalse(login.isFinishing());
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(d);
        assertTrue(shown, d != null && d.isShowing() || shown.contains("密码错误"));
        // a wrong try does not lock the right password out
        typeAndLogin(AppTestSupport.USER_ID, AppTestSupport.USER_PASSWORD);
        assertTrue(AccountPrefs.isAccountSigned());
    }

    @Test
    public void weakPasswordAsksForANewOne() throws Exception {
        String id = Accounts.register("weak", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(500);
        typeAndLogin(id, "123456");
        assertTrue(AccountPrefs.isAccountSigned());
        Dialog prompt = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SimpleCommonDialog && d.isShowing()) {
                prompt = d;
            }
        }
        assertTrue(String.valueOf(ShadowDialog.getShownDialogs()), prompt != null);
        AppTestSupport.tap(prompt.findViewById(R.id.dialog_sure));
        AppTestSupport.follow(home, ResetPwdActivity.class);
    }
}
