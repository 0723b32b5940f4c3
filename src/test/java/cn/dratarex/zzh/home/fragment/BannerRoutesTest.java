package cn.dratarex.zzh.home.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.VideoH5Activity;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Where Home's banners of the other types lead (teacher, live, web link, PDF, feedback, login first). */
@RunWith(RobolectricTestRunner.class)
public class BannerRoutesTest {
    private HomeActivity home;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void openHome() {
        AppTestSupport.startProviders();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1000);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // start-up screens are not what these tests look at
        }
    }

    /** Taps a banner made from the given fields (as the server sends them) and returns what it started. */
    private Intent tap(String json) {
        HomeBannerModel.HomeBanner banner = new Gson().fromJson(json, HomeBannerModel.HomeBanner.class);
        AppTestSupport.idle(1100);
        new BannerClickListener(null, banner, home).onClick(null);
        AppTestSupport.idle(100);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void bannerTypesOpenTheirScreens() {
        assertEquals(TeacherDetailActivity.class.getName(), target(tap("{type:1,redirect:'2',isActivity:0,needLogin:0}")));
        assertEquals(LiveDetailsActivity.class.getName(), target(tap("{type:3,redirect:'1',isActivity:0,needLogin:0}")));
        Intent web = tap("{type:4,redirect:'https://h5.example/notice.html',isActivity:0,needLogin:0}");
        assertEquals(VideoH5Activity.class.getName(), target(web));
        assertEquals("https://h5.example/notice.html", web.getStringExtra("url"));
        // A PDF goes to an outside viewer.
        Intent pdf = tap("{type:4,redirect:'https://h5.example/guide.pdf',isActivity:0,needLogin:0}");
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://h5.example/guide.pdf", pdf.getDataString());
        assertEquals(MyFeedBackActivity.class.getName(), target(tap("{type:5,redirect:'',isActivity:0,needLogin:0}")));
        // The opened web page's back arrow closes it.
        VideoH5Activity page = Robolectric.buildActivity(VideoH5Activity.class, web).setup().get();
        AppTestSupport.tap(page.findViewById(R.id.ivBack));
        assertTrue(page.isFinishing());
    }

    @Test
    public void badLinksAndLoginOnlyBannersDoNotOpenTheirTarget() {
        assertNull(tap("{type:4,redirect:'不是 地址',isActivity:0,needLogin:0}"));
        assertEquals("地址格式不准确",
                AppTestSupport.toast());
        assertNull(tap("{type:4,redirect:'',isActivity:0,needLogin:0}"));
        // Signed out, a banner that needs login only opens the login screen.
        Intent login = tap("{type:2,redirect:'101',isActivity:0,needLogin:1}");
        assertEquals(LoginActivity.class.getName(), target(login));
        assertFalse(login.getBooleanExtra("is_Activity", true));
    }
}
