package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.databinding.ActivityHomeBinding;
import cn.dratarex.zzh.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a phone-sized screen, the catalogue tab lists courses, filters them by a price preset, and adds one to the cart on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CatalogueTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    /** Taps Home's 精品课 tab, as a user does, and waits for the shown catalogue page's courses. */
    private static JPKChildFragment openCatalogue() {
        AppTestSupport.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        ActivityHomeBinding b = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.tap(((CommonNavigator) b.magicIndicator.getNavigator()).getTitleContainer().getChildAt(1));
        JPKTabFragment tab = (JPKTabFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof JPKTabFragment).findFirst().get();
        JPKChildFragment page = (JPKChildFragment) tab.fragments.get(tab.binding.viewPager.getCurrentItem());
        AppTestSupport.idleUntil(() -> page.courseAdapter != null && !page.courseAdapter.getData().isEmpty(), 10000);
        return page;
    }

    @Test
    public void catalogueListsCoursesAndAddsOneToTheServerCart() {
        JPKChildFragment page = openCatalogue();
        assertTrue(page.courseAdapter.getData().size() > 0);
        CourseBean course = page.courseAdapter.getData().get(0);
        assertFalse(course.isAddCart());

        AppTestSupport.tap(AppTestSupport.shownRow(page.courseAdapter, 0).findViewById(R.id.iv_add_cart));
        AppTestSupport.idle(2000);

        // The cart list the server sends back now holds the course, and the cart bar shows.
        assertEquals(View.VISIBLE, page.binding.cartBar.getVisibility());
        assertEquals(course.getId(), page.shoppingCarList.get(0).getCid());
        assertTrue(page.courseAdapter.getData().get(0).isAddCart());
    }

    @Test
    public void notYetBoughtCourseOffersTheCartOnItsDetailAndAddsItThere() throws Exception {
        JPKChildFragment page = openCatalogue();
        AppTestSupport.idle(1100);
        // The first course the seeded user neither holds nor has in the cart.
        int at = 0;
        while (page.courseAdapter.getData().get(at).isAddCart() || page.courseAdapter.getData().get(at).getBuyStatus() == 1) {
            at++;
        }
        int cid = page.courseAdapter.getData().get(at).getId();
        AppTestSupport.tapRow(page.courseAdapter, at);
        GoodCourseDetailsActivity detail = AppTestSupport.follow(page.getActivity(), GoodCourseDetailsActivity.class);
        AppTestSupport.idle(2000);
        TextView add = detail.findViewById(R.id.tv_button);
        assertTrue(add.getText().toString().endsWith("加入购物车"));
        AppTestSupport.tap(add);
        AppTestSupport.idle(2000);
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            assertTrue(AppTestSupport.table(st, "cart").stream().anyMatch(o -> o.get("uid").getAsInt() == 1 && o.get("cid").getAsInt() == cid));
        }
    }

    @Test
    public void pricePresetWithConfirmListsOnlyCoursesInThatRange() {
        JPKChildFragment page = openCatalogue();
        int before = page.courseAdapter.getData().size();
        assertTrue(page.courseAdapter.getData().stream().anyMatch(c -> c.getPrice() < 30));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(page.binding.llPrice);
        AppTestSupport.idle(500);
        View popup = page.moneyPopup.getContentView();
        AppTestSupport.tap(popup.findViewById(R.id.rb_price_40));
        AppTestSupport.idle(300);
        AppTestSupport.tap(popup.findViewById(R.id.tv_search));
        AppTestSupport.idle(1500);
        assertFalse(page.courseAdapter.getData().isEmpty());
        assertTrue(page.courseAdapter.getData().size() < before);
        for (CourseBean c : page.courseAdapter.getData()) {
            assertTrue(c.getName() + " " + c.getPrice(), c.getPrice() >= 30 && c.getPrice() <= 40);
        }
    }

}
