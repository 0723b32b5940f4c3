package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The catalogue tab lists courses, filters them by a price preset, and adds one to the cart on the server. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static JPKChildFragment openCatalogue() {
        AppTestSupport.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        home.findViewById(android.R.id.content);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JPKTabFragment) {
                ((JPKTabFragment) f).getView();
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof JPKChildFragment && child.isVisible()) {
                        AppTestSupport.idle(1500);
                        return (JPKChildFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no catalogue page");
    }

    @Test
    public void catalogueListsCoursesAndAddsOneToTheServerCart() {
        JPKChildFragment page = openCatalogue();
        assertTrue(page.courseAdapter.getData().size() > 0);
        CourseBean course = page.courseAdapter.getData().get(0);
        assertFalse(course.isAddCart());

        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart));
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
        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first course the seeded user neither holds nor has in the cart.
        int at = 0;
        while (page.courseAdapter.getData().get(at).isAddCart() || page.courseAdapter.getData().get(at).getBuyStatus() == 1) {
            at++;
        }
        int cid = page.courseAdapter.getData().get(at).getId();
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(at).itemView);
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
