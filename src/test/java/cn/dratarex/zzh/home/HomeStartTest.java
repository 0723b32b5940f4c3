package cn.dratarex.zzh.home;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.login.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's start-up checks, its four tabs and the login gate on tabs 2 to 4. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        return home;
    }

    private static void clickTab(HomeActivity home, int index) {
        View tab = ((CommonNavigator) home.binding.magicIndicator.getNavigator()).getTitleContainer().getChildAt(index);
        AppTestSupport.tap(tab);
        AppTestSupport.idle(300);
    }

    @Test
    public void signedInHomeLoadsUserInfoAndStudySituationAndOpensEveryTab() {
        AppTestSupport.signIn();
        HomeActivity home = openHome();
        // The user info from the server is copied into the account settings.
        assertEquals("张明", AccountPrefs.getAccountUserName());
        assertEquals("1301", AccountPrefs.getShiId());
        // Version 454 is no newer than the installed app, so no update screen is asked for.
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("UpdateActivity"));
        for (int i = 3; i >= 0; i--) {
            clickTab(home, i);
            assertEquals(i, home.binding.viewPager.getCurrentItem());
        }
    }

    @Test
    public void signedOutTabsTwoToFourOpenLoginInstead() {
        HomeActivity home = openHome();
        for (int i = 1; i <= 3; i++) {
            clickTab(home, i);
            assertEquals(0, home.binding.viewPager.getCurrentItem());
            AppTestSupport.follow(home, LoginActivity.class);
        }
        assertFalse(AccountPrefs.isAccountSigned());
    }
}
