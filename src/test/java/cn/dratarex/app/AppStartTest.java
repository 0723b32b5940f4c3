package cn.dratarex.app;

import cn.dratarex.app.AppTestSupport;
import android.app.Dialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.zzh.common.util.AgreementChecker;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.SplashActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void firstLaunchShowsAgreementThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing());

        AppTestSupport.tap(agreement.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1500);
        assertTrue(AgreementChecker.getInstance(splash).isAgreed());

        HomeActivity home = AppTestSupport.follow(splash, HomeActivity.class);
        assertTrue(home.findViewById(android.R.id.content) != null);
    }
}
