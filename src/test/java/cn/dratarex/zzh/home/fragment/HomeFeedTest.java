package cn.dratarex.zzh.home.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home feed (banners, pop-up, live, hot courses, teachers) and a banner opening its course. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static HomeFragment openFeed(HomeActivity[] out) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(2500);
        out[0] = home;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** The page showing the banner with the given index (the banner loops, so positions repeat per banner count). */
    private static View bannerPage(ViewPager pager, int banner) {
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if ((int) position.get(child.getLayoutParams()) % 3 == banner) {
                    return child;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("banner page not laid out");
    }

    @Test
    public void signedInFeedShowsSectionsAndPopupAndBannerOpensItsCourse() {
        AppTestSupport.signIn();
        HomeActivity[] home = new HomeActivity[1];
        HomeFragment feed = openFeed(home);

        assertTrue(feed.binding.bannerLayout.getViewPager().getAdapter().getCount() >= 2);
        assertEquals(View.VISIBLE, feed.binding.layoutHomeLiveCourse.container.getVisibility());
        assertEquals(2, feed.binding.layoutHomeLiveCourse.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, feed.binding.layoutHotCourse.container.getVisibility());
        assertTrue(feed.binding.layoutHomeTeacherCourse.viewPager.getAdapter().getCount() > 0);
        // The type 6 pop-up (a course bundle) is shown to a signed-in user.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop != null && pop.isShowing());
        // Its close control closes it.
        AppTestSupport.tap(pop.findViewById(R.id.iv_close_pop));
        assertFalse(pop.isShowing());

        // The first banner is a type 2 banner for course 101.
        AppTestSupport.tap(bannerPage(feed.binding.bannerLayout.getViewPager(), 0).findViewById(R.id.iv_banner));
        GoodCourseDetailsActivity detail = AppTestSupport.follow(home[0], GoodCourseDetailsActivity.class);
        assertEquals(101, detail.getIntent().getIntExtra("COURSE_ID", 0));
    }

    @Test
    public void closingTheIndustryChooserKeepsTheFeed() {
        AppTestSupport.signIn();
        HomeActivity[] home = new HomeActivity[1];
        HomeFragment feed = openFeed(home);
        AppTestSupport.tap(feed.binding.layoutHomeMajorCourse.container.findViewById(R.id.type_right));
        AppTestSupport.idle(300);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser != null && chooser.isShowing());
        // Its close button keeps the (unchanged) selection and closes it.
        AppTestSupport.tap(chooser.findViewById(R.id.rl_left));
        AppTestSupport.idle(300);
        assertFalse(chooser.isShowing());
        assertFalse(home[0].isFinishing());
    }

    @Test
    public void signedOutUserGetsNoBundlePopup() {
        openFeed(new HomeActivity[1]);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop == null || !pop.isShowing());
    }
}
