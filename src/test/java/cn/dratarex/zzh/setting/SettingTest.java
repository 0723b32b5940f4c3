package cn.dratarex.zzh.setting;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActivityAboutUsBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.setting.activity.AboutUsActivity;
import cn.dratarex.zzh.setting.activity.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings/about/update check/logout and agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.idle(1100); // the login button ignores a tap within ClickUtil's interval of the last test's tap
        AppTestSupport.signIn();
    }

    @Test
    public void aboutUsChecksForUpdateAndOpensAgreements() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.signed_only_view).getVisibility());
        AppTestSupport.tap(setting.findViewById(R.id.rl_about_us));
        AboutUsActivity about = AppTestSupport.follow(setting, AboutUsActivity.class);
        ActivityAboutUsBinding b = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(b.layoutMiddle);
        AppTestSupport.idle(1500);
        assertTrue(AppTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("您当前已经是最新版本"));

        AppTestSupport.idle(1100);
        AppTestSupport.tap(b.layoutBottom);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/testCard/serviceDeal.html"));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(b.layoutFooter);
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("url").endsWith("/testCard/PrivacyPolicy.html"));
    }

    @Test
    public void logoutFromSettingsClearsTheSession() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(setting.findViewById(R.id.tv_logout));
        AppTestSupport.idle(300);
        Dialog confirm = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && AppTestSupport.texts(shown.getWindow().getDecorView()).contains("确定要退出？")) {
                confirm = shown;
            }
        }
        assertTrue(confirm != null);
        AppTestSupport.tap(confirm.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(500);
        assertFalse(AccountPrefs.isAccountSigned());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("login_home", false));
    }

}
