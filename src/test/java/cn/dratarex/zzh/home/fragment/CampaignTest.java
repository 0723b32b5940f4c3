package cn.dratarex.zzh.home.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.ActivityH5Activity;
import cn.dratarex.zzh.activity.CourseBuyActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.ActivityShareDialog;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.js.JSInterface;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The year-end report banner (isActivity=1) and its page, and the type 6 pop-up's course bundle up to the cart. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    private static final String PASSWORD = "Zj123456";
    /** The report banner is the third banner of the feed. */
    private static final int REPORT_BANNER = 2;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static void logIn(LoginActivity login, String id, String password) {
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEdit.setText(id);
        binding.passwordEdit.setText(password);
        AppTestSupport.tap(binding.agreeCheckBox);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(login.findViewById(R.id.login_tv));
        for (int i = 0; i < 50 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        assertTrue(AccountPrefs.isAccountSigned());
    }

    private static void signInFresh() throws Exception {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), Accounts.register("活动测试", PASSWORD), PASSWORD);
    }

    private static HomeFragment openFeed(HomeActivity home) {
        AppTestSupport.idle(2500);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** The banner turns by itself: waits until it turns to the report banner, then taps the page it shows. */
    private static void tapReportBanner(HomeFragment feed) throws ReflectiveOperationException {
        ViewPager pager = feed.binding.bannerLayout.getViewPager();
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        AppTestSupport.idle(1100);
        AppTestSupport.idleUntil(() -> pager.getCurrentItem() % 3 == REPORT_BANNER, 20000);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if ((int) position.get(child.getLayoutParams()) == pager.getCurrentItem() && pager.getCurrentItem() % 3 == REPORT_BANNER) {
                AppTestSupport.tap(child.findViewById(R.id.iv_banner));
                AppTestSupport.idle(800);
                return;
            }
        }
        throw new AssertionError("report banner not shown");
    }

    private static void checkReportPageAndBackBridge(HomeActivity home) throws ReflectiveOperationException {
        ActivityH5Activity page = AppTestSupport.follow(home, ActivityH5Activity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.matches("http://h5\\.example/enderYear\\?endType=2&authKey=[0-9a-f]+&isActivity=1"));
        WebView web = page.findViewById(R.id.testWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Its share control asks the page for the link to share...
        AppTestSupport.tap(page.findViewById(R.id.ivRight));
        AppTestSupport.idle(200);
        assertEquals("javascript:getReportUrl()", shadowOf(web).getLastLoadedUrl());
        // ...which the page's "androidShareImg" bridge reports: the share sheet opens.
        Object share = shadowOf(web).getJavascriptInterface("androidShareImg");
        java.lang.reflect.Method report = share.getClass().getDeclaredMethod("reportUrl", String.class);
        report.setAccessible(true);
        report.invoke(share, "http://h5.example/enderYear/share");
        AppTestSupport.idle(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ActivityShareDialog && sheet.isShowing());
        sheet.dismiss();
        // The page's "back" bridge closes the screen.
        ((JSInterface) shadowOf(web).getJavascriptInterface("back")).finishActivity();
        AppTestSupport.idle(200);
        assertTrue(page.isFinishing());
    }

    @Test
    public void reportBannerOpensTheYearEndPageWhoseBackBridgeClosesIt() throws Exception {
        // The seeded user has studied, so the report exists.
        AppTestSupport.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment feed = openFeed(home);
        dismissPopup();
        tapReportBanner(feed);
        checkReportPageAndBackBridge(home);
    }

    @Test
    public void signedOutReportBannerAsksForLoginThenOpensThePage() throws Exception {
        String id = Accounts.register("活动测试", PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment feed = openFeed(home);
        tapReportBanner(feed);
        LoginActivity login = AppTestSupport.follow(home, LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("is_Activity", false));
        logIn(login, id, PASSWORD);
        AppTestSupport.idle(800);
        // A fresh user has not studied: the feed says there is no report instead of opening the page.
        String shown = "";
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = d.findViewById(R.id.dialog_content);
            shown += d.getClass().getSimpleName() + (d.isShowing() && content instanceof TextView ? ":" + ((TextView) content).getText() : "") + " ";
        }
        assertTrue(shown, shown.contains("HomeActivityDialog:抱歉哦，2020年您没有在示例平台学习"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static void dismissPopup() {
        Dialog pop = ShadowDialog.getLatestDialog();
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    private static CourseBuyActivity openBundleFromPopup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openFeed(home);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop != null && pop.isShowing());
        AppTestSupport.idle(1100);
        // The pop's picture is what a finger taps.
        AppTestSupport.tap(pop.findViewById(R.id.iv_pop_image));
        AppTestSupport.idle(200);
        assertTrue(!pop.isShowing());
        CourseBuyActivity bundle = AppTestSupport.follow(home, CourseBuyActivity.class);
        AppTestSupport.idle(800);
        return bundle;
    }

    @Test
    public void bundlePopupAddsAllItsCoursesToTheCart() throws Exception {
        signInFresh();
        CourseBuyActivity bundle = openBundleFromPopup();
        assertEquals(2, ((RecyclerView) bundle.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        TextView buy = bundle.findViewById(R.id.tv_buy);
        assertEquals("一键购买全部课程", buy.getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(buy);
        AppTestSupport.idle(800);
        AppTestSupport.follow(bundle, ShoppingCarActivity.class);
        assertTrue(bundle.isFinishing());

        // Both courses are now in the cart: the bundle offers the cart instead.
        CourseBuyActivity again = openBundleFromPopup();
        assertEquals("去购物车结算", ((TextView) again.findViewById(R.id.tv_buy)).getText().toString());
        assertEquals("2", ((TextView) again.findViewById(R.id.cart_count_text)).getText().toString());
    }
}
